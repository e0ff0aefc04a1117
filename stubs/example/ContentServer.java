/*
 * Stand-in for the app's own servers (content.example, comic.example, api.example and
 * app.example), which can't be had: not the real servers. It answers on 127.0.0.1, whatever the
 * Host, computing every answer from the files of a data folder: /api/ajax_comic.php from
 * comics.json, any other path is sent as the file it names.
 */
package example;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import org.json.JSONArray;
import org.json.JSONObject;

public class ContentServer {
    private static final int PAGE = 3;

    /** Usage: ContentServer PORT [DATA_FOLDER]; port 0 takes any free port. */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Path.of(args.length > 1 ? args[1] : "stubs/data"));
        System.out.println("content server on http://127.0.0.1:" + server.getAddress().getPort());
    }

    public static HttpServer start(int port, Path data) throws IOException {
        JSONObject db = new JSONObject(Files.readString(data.resolve("comics.json")));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            Path file = data.resolve(path.substring(1));
            byte[] body = path.equals("/api/ajax_comic.php") ? api(db, form(exchange)).toString().getBytes(StandardCharsets.UTF_8)
                : Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8) + "&" + (query == null ? "" : query);
        Map<String, String> form = new HashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static JSONObject api(JSONObject db, Map<String, String> form) {
        String type = form.getOrDefault("type", "");
        switch (type) {
            case "tags":
                return new JSONObject().put("tagList", db.getJSONArray("tags"));
            case "comiclist": {
                JSONArray all = comics(db, comic -> comic.getJSONArray("tags").toList().contains(form.get("tagid")));
                int page = Integer.parseInt(form.getOrDefault("page", "1"));
                JSONArray list = new JSONArray();
                for (int i = (page - 1) * PAGE; i < Math.min(page * PAGE, all.length()); i++) {
                    list.put(all.get(i));
                }
                return new JSONObject().put("comic_list", list);
            }
            case "search":
                return new JSONObject().put("searchList",
                    comics(db, comic -> comic.getString("title").contains(form.getOrDefault("text", ""))));
            case "getComicProfile":
                for (Object o : db.getJSONArray("comics")) {
                    JSONObject comic = (JSONObject) o;
                    if (comic.getString("id").equals(form.get("comicID"))) {
                        JSONArray chapters = new JSONArray();
                        for (Object c : comic.getJSONArray("chapters")) {
                            chapters.put(new JSONObject().put("id", ((JSONObject) c).get("id")).put("title", ((JSONObject) c).get("title")));
                        }
                        return new JSONObject().put("data", new JSONObject().put("chapterList", chapters)
                            .put("comic", new JSONObject().put("title", comic.get("title")).put("img", comic.get("img"))));
                    }
                }
                return new JSONObject().put("msg", "漫画不存在");
            case "getChapterProfile":
                for (Object o : db.getJSONArray("comics")) {
                    for (Object c : ((JSONObject) o).getJSONArray("chapters")) {
                        JSONObject chapter = (JSONObject) c;
                        if (chapter.getString("id").equals(form.get("chapterid"))) {
                            JSONArray images = new JSONArray();
                            for (Object url : chapter.getJSONArray("images")) {
                                images.put(new JSONObject().put("url", url));
                            }
                            return new JSONObject().put("comic_images", images);
                        }
                    }
                }
                return new JSONObject().put("msg", "章节不存在");
            default:
                return new JSONObject().put("msg", "unknown type: " + type);
        }
    }

    /** The comics that match, each as a list item with the title of its newest chapter. */
    private static JSONArray comics(JSONObject db, Predicate<JSONObject> match) {
        JSONArray list = new JSONArray();
        for (Object o : db.getJSONArray("comics")) {
            JSONObject comic = (JSONObject) o;
            if (match.test(comic)) {
                list.put(new JSONObject().put("id", comic.get("id")).put("title", comic.get("title")).put("img", comic.get("img"))
                    .put("latest_comic_title", comic.getJSONArray("chapters").getJSONObject(0).get("title")));
            }
        }
        return list;
    }
}
