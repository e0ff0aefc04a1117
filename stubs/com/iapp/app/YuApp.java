/*
 * Stand-in for the iApp runtime, written from the app's callers: not the real runtime. This is
 * its host: a headless screen model (views are attribute maps, lists are item maps), one UI
 * thread, the screen stack, the layouts and modules of the app's resources, its files, its
 * settings and a console that fires the screens' events. Drawing, animation and the device are
 * only recorded.
 */
package com.iapp.app;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class YuApp {
    /** An open screen: its variables (ss) and its views. */
    public final class Screen {
        public final String name;
        public final Map<String, Object> vars = Collections.synchronizedMap(new HashMap<>());
        public final Map<String, View> views = Collections.synchronizedMap(new LinkedHashMap<>());
        public volatile boolean ended;
        String statusBar;

        Screen(String name) {
            this.name = name;
        }

        /** Removes a view and all under it. */
        void remove(String id) {
            views.remove(id);
            for (View view : new ArrayList<>(views.values())) {
                if (view.parent.equals(id)) {
                    remove(view.id);
                }
            }
        }

        @Override
        public String toString() {
            return name.substring(0, name.indexOf('.'));
        }
    }

    public final class View {
        public final String id, parent, type;
        public final Map<String, Object> attrs = Collections.synchronizedMap(new LinkedHashMap<>());
        public Items list;
        Map<String, Object> start = Map.of();
        List<Yu.Statement> click;

        View(String id, String parent, String type) {
            this.id = id;
            this.parent = parent;
            this.type = type;
        }

        void set(String attr, Object value) {
            attrs.put(attr, value);
            if ((attr.equals("src") || attr.equals("background")) && value instanceof String name
                && name.startsWith("@") && YuApp.class.getResource("/" + name.substring(1)) == null) {
                print("missing resource " + name);
            }
        }

        /** attr=value */
        void set(String attr) {
            set(attr.substring(0, attr.indexOf('=')), attr.substring(attr.indexOf('=') + 1));
        }

        @Override
        public String toString() {
            return id + " " + parent + " " + type + " " + attrs;
        }
    }

    /** A list item: a value for each view id, and the views its item layout built. */
    public static final class Item {
        public final Map<String, Object> values = Collections.synchronizedMap(new LinkedHashMap<>());
        public final Map<String, View> views = Collections.synchronizedMap(new LinkedHashMap<>());
    }

    /** A list, and the list view that shows it with its item layout. */
    public static final class Items extends CopyOnWriteArrayList<Item> {
        View view;
        String layout;
    }

    /** A screen or item layout (views and events), or a module (function → method, params). */
    static final class Layout {
        final List<String[]> views = new ArrayList<>();
        final Map<String, String[]> on = new HashMap<>();
    }

    public final Map<String, Object> sss = Collections.synchronizedMap(new HashMap<>());
    /** Everything printed: screens opened and ended, toasts, browser, syso, missing resources. */
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());
    final long width = Long.getLong("iapp.width", 1080), height = Long.getLong("iapp.height", 1920);
    private final String server = System.getProperty("iapp.server");
    private final Path data = Path.of(System.getProperty("iapp.data", "device"));
    private final String packageName;
    private final List<Screen> stack = new CopyOnWriteArrayList<>();
    private final Map<String, Layout> layouts = new ConcurrentHashMap<>();
    private volatile Thread uiThread;
    private final ExecutorService ui = Executors.newSingleThreadExecutor(r -> {
        uiThread = new Thread(r, "ui");
        uiThread.setDaemon(true);
        return uiThread;
    });

    public YuApp(String packageName) {
        this.packageName = packageName;
    }

    public void open(String name) {
        onUi(() -> go(name));
    }

    public Screen top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** Runs iyu code as a new code unit of the top screen. */
    public void run(String code) {
        onUi(() -> new Yu(this, top()).run(code));
    }

    /** Reads one command a line; at the end of input the app exits. */
    public void console(InputStream in) {
        Scanner lines = new Scanner(in, StandardCharsets.UTF_8);
        while (lines.hasNextLine()) {
            command(lines.nextLine());
        }
        onUi(() -> {
            stack.forEach(screen -> screen.ended = true);
            stack.clear();
        });
    }

    /** Runs one console command on the top screen and waits for the event's UI part. */
    public void command(String line) {
        String[] words = line.trim().split(" +");
        if (words[0].equals("wait")) {
            try {
                Thread.sleep(Long.parseLong(words[1]));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } else if (!words[0].isEmpty()) {
            onUi(() -> event(top(), words, line));
        }
    }

    private void event(Screen s, String[] words, String line) {
        switch (words[0]) {
            case "show" -> print(show(s));
            case "click" -> {
                View view = s.views.get(words[1]);
                if (view != null && view.click != null) {
                    Yu.click(this, s, view);
                } else {
                    fire(s, s.name, "click " + words[1], "st_vW", view, "st_vId", Long.valueOf(words[1]));
                }
            }
            case "item" -> {
                Items list = s.views.get(words[1]).list;
                fire(s, list.layout, "click", "st_vW", list.get(Integer.parseInt(words[2])), "st_vId", Long.valueOf(words[1]));
            }
            case "text" -> s.views.get(words[1]).set("text", line.trim().split(" +", 3)[2]);
            case "key" -> fire(s, s.name, "keyboard " + words[1], "st_vId", Long.valueOf(words[1]), "st_kC", Long.valueOf(words[2]));
            case "back" -> {
                if (!fire(s, s.name, "downkey", "st_kC", 4L)) {
                    end(s);
                }
            }
            case "scroll" -> fire(s, s.name, "scrolled " + words[1], "st_vId", Long.valueOf(words[1]), "st_isB", true);
            case "touch" -> fire(s, s.name, "touch " + words[1], "st_vId", Long.valueOf(words[1]),
                "st_eA", Long.valueOf(words[2]), "st_eY", Long.valueOf(words[3]));
            default -> print("unknown command: " + line);
        }
    }

    private String show(Screen s) {
        StringBuilder out = new StringBuilder("screen " + s.name + " statusbar=" + s.statusBar);
        for (View view : new ArrayList<>(s.views.values())) {
            out.append('\n').append(view);
            for (int i = 0; view.list != null && i < view.list.size(); i++) {
                Item item = view.list.get(i);
                out.append("\n  item ").append(i).append(' ').append(item.values);
                item.views.forEach((id, v) -> v.attrs.forEach((attr, value) -> {
                    if (!Objects.equals(value, v.start.get(attr))) {
                        out.append(' ').append(id).append('.').append(attr).append('=').append(value);
                    }
                }));
            }
        }
        return out.toString();
    }

    /** Runs r on the UI thread and waits; inline when already on it. */
    void onUi(Runnable r) {
        if (Thread.currentThread() == uiThread) {
            r.run();
            return;
        }
        try {
            ui.submit(r).get();
        } catch (ExecutionException e) {
            throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
        } catch (InterruptedException e) {
            throw new Yu.End();
        }
    }

    void go(String name) {
        Screen s = new Screen(name);
        for (String[] words : layout(name).views) {
            s.views.put(words[1], view(words));
        }
        stack.add(s);
        print("screen opened: " + name);
        fire(s, name, "loading");
        fire(s, name, "loadingComplete");
    }

    void end(Screen s) {
        if (s.ended) {
            return;
        }
        boolean wasTop = s == top();
        s.ended = true;
        stack.remove(s);
        print("screen ended: " + s.name);
        if (wasTop && !stack.isEmpty()) {
            fire(top(), top().name, "restart");
        }
    }

    /** Builds each item's views from the item layout, fills them and runs its loading code. */
    void draw(Screen s, Items list) {
        if (list == null || list.view == null) {
            return;
        }
        for (Item item : list) {
            item.views.clear();
            for (String[] words : layout(list.layout).views) {
                View view = view(words);
                view.start = new HashMap<>(view.attrs);
                item.views.put(view.id, view);
            }
            item.values.forEach((id, value) -> {
                View view = item.views.get(id);
                if (view != null) {
                    view.set(view.type.equals("图像") ? "src" : "text", Yu.str(value));
                }
            });
            fire(s, list.layout, "loading", "st_vW", item);
        }
    }

    /** Layout line: view ID PARENT TYPE attr=value... */
    private View view(String[] words) {
        View view = new View(words[1], words[2], words[3]);
        for (String attr : Arrays.asList(words).subList(4, words.length)) {
            view.set(attr);
        }
        return view;
    }

    /** Runs the layout's event method, if it has one, with the event variables. */
    boolean fire(Screen s, String layout, String event, Object... vars) {
        String[] method = layout(layout).on.get(event);
        if (method != null) {
            invoke(layout.substring(0, layout.indexOf('.')), method[0], new Yu(this, s, vars));
        }
        return method != null;
    }

    void invoke(String cls, String method, Yu unit) {
        try {
            Class<?> c = Class.forName(packageName + "." + cls);
            c.getMethod(method, Aid_YuCodeX.class).invoke(c.getDeclaredConstructor().newInstance(), new Aid_YuCodeX(unit));
        } catch (ReflectiveOperationException e) {
            (e instanceof InvocationTargetException ? e.getCause() : e).printStackTrace();
        }
    }

    /** name.iyu: lines "view ..." and "on EVENT [ID] METHOD"; name.myu: lines "f(params) method". */
    Layout layout(String name) {
        return layouts.computeIfAbsent(name, n -> {
            Layout layout = new Layout();
            try (InputStream in = Objects.requireNonNull(YuApp.class.getResourceAsStream("/" + n), n)) {
                for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                    String[] words = line.trim().split(" +");
                    int open = line.indexOf('('), close = line.indexOf(')');
                    if (words[0].equals("view")) {
                        layout.views.add(words);
                    } else if (words[0].equals("on")) {
                        layout.on.put(String.join(" ", Arrays.asList(words).subList(1, words.length - 1)), new String[] {words[words.length - 1]});
                    } else if (open > 0) {
                        List<String> function = new ArrayList<>(List.of(line.substring(close + 1).trim()));
                        for (String param : line.substring(open + 1, close).split(",")) {
                            if (!param.isBlank()) {
                                function.add(param.trim());
                            }
                        }
                        layout.on.put(line.substring(0, open).trim(), function.toArray(new String[0]));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return layout;
        });
    }

    /** Posts data as a form when it is not null, else GETs; null on failure. */
    String http(String url, Object data, String charset) {
        try {
            if (server != null) {
                // When iapp.server is set, this stub swaps the url's scheme and host for that
                // value and keeps the path, so the request goes to that server rather than to the
                // host the url names, as a real runtime's request would.
                url = url.replaceFirst("^[a-zA-Z]+://[^/]+", server);
            }
            HttpURLConnection c = (HttpURLConnection) URI.create(url).toURL().openConnection();
            if (data != null) {
                c.setDoOutput(true);
                c.getOutputStream().write(Yu.str(data).getBytes(charset));
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), charset);
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** %path: the app's own folder; any other: the device's shared storage. */
    Path file(String path) {
        return path.startsWith("%") ? data.resolve("app").resolve(path.substring(1)) : data.resolve("sdcard").resolve(path);
    }

    String read(String path) {
        try {
            return Files.readString(file(path));
        } catch (IOException e) {
            return null;
        }
    }

    void write(String path, String text) {
        try {
            Files.createDirectories(file(path).getParent());
            Files.writeString(file(path), text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    boolean delete(String path) {
        try {
            return Files.deleteIfExists(file(path));
        } catch (IOException e) {
            return false;
        }
    }

    void print(String text) {
        log.add(text);
        System.out.println(text);
    }
}
