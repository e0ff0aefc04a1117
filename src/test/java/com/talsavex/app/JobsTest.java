/*
 * Drives the app end to end. Each test builds a YuApp on a fresh temporary device folder and
 * points it at a local HTTP server over the files in stubs/data. It then opens a screen and types
 * console commands such as click, item, text, key, scroll, touch and back. Finally it checks view
 * attributes, lists, shared sss values, the log and files on the device. Results that arrive later
 * are waited for through await, which polls; variant serves an edited copy of the data; and exit
 * stops those extra servers and gives the app an empty console after each test.
 */
package com.talsavex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.iapp.app.YuApp;
import com.sun.net.httpserver.HttpServer;
import example.ContentServer;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** One test a job of the app, each through its screens as the console drives them. */
public class JobsTest {
    /**
     * Content shared by every test; variant edits a copy, so these files stay as they are.
     */
    private static final Path DATA = Path.of("stubs/data");
    /**
     * One server for the whole class, started once by serve.
     */
    private static HttpServer server;
    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();
    /**
     * Servers made by variant in the current test, all stopped by exit.
     */
    private final List<HttpServer> variants = new ArrayList<>();
    /**
     * JUnit builds a new JobsTest for each test, so this is null until that test's first start
     * call.
     */
    private YuApp app;
    /**
     * Temporary folder handed to the app as iapp.data; write and read resolve their paths against
     * it.
     */
    private Path device;

    /**
     * Port 0 lets the system pick a free port, which start reads back from the server address.
     */
    @BeforeClass
    public static void serve() throws IOException {
        server = ContentServer.start(0, DATA);
    }

    /**
     * Runs after every test, also one that failed; stop(0) closes each variant server without
     * waiting for open exchanges.
     */
    @After
    public void exit() {
        app.console(InputStream.nullInputStream());
        variants.forEach(s -> s.stop(0));
    }

    /** A new app on a fresh device, pointed at the server. */
    private void start(HttpServer content) throws IOException {
        // A test may call start more than once, and the app being replaced gets the same empty
        // console that exit gives the last one.
        if (app != null) {
            app.console(InputStream.nullInputStream());
        }
        // Each app gets its own empty device folder, so files written for an earlier app in the
        // same test are not seen.
        device = temp.newFolder().toPath();
        System.setProperty("iapp.server", "http://127.0.0.1:" + content.getAddress().getPort());
        System.setProperty("iapp.data", device.toString());
        app = new YuApp(IConfig.packageName());
    }

    /** A server on a copy of the data with one file changed. */
    private HttpServer variant(String file, String from, String to) throws IOException {
        Path copy = temp.newFolder().toPath();
        // Files.walk lists each folder before what it holds, so a target folder exists before
        // files are copied into it; the first entry is DATA itself, which maps to copy.
        try (Stream<Path> files = Files.walk(DATA)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                // Relativizing against DATA keeps the layout, so stubs/data/yhmh/qd.php lands at
                // copy/yhmh/qd.php.
                Path target = copy.resolve(DATA.relativize(f).toString());
                if (Files.isDirectory(f)) {
                    Files.createDirectories(target);
                } else if (f.endsWith(file)) {
                    Files.writeString(target, Files.readString(f).replace(from, to));
                } else {
                    Files.copy(f, target);
                }
            }
        }
        // Kept in variants so exit stops it; the last element is the server just started.
        variants.add(ContentServer.start(0, copy));
        return variants.get(variants.size() - 1);
    }

    private void write(String path, String text) throws IOException {
        // Missing folders are made first, so a file like app/ls/Blue Harbor.x can be put on an
        // empty device.
        Files.createDirectories(device.resolve(path).getParent());
        Files.writeString(device.resolve(path), text);
    }

    private String read(String path) throws IOException {
        return Files.readString(device.resolve(path));
    }

    private Object attr(String view, String name) {
        // A missing view or an empty screen stack fails here with an exception, which await treats
        // as not ready yet.
        return app.top().views.get(view).attrs.get(name);
    }

    private boolean has(String view) {
        return app.top().views.containsKey(view);
    }

    private YuApp.Items list(String view) {
        return app.top().views.get(view).list;
    }

    private Object itemAttr(String list, int item, String view, String name) {
        // Looks a view up inside one item of a list by the item's index.
        return list(list).get(item).views.get(view).attrs.get(name);
    }

    private List<Object> titles(String list) {
        // Each list item keeps its title under value key 5.
        return list(list).stream().map(item -> item.values.get("5")).collect(Collectors.toList());
    }

    /**
     * Polls up to 200 times with 50 ms pauses, about ten seconds, before failing; a
     * RuntimeException from the condition counts as false rather than failing the test.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (RuntimeException e) {
                // not there yet
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    private void home() throws Exception {
        start(server);
        app.open("index.iyu");
        // The home screen is ready once comic list 6 holds the three comics of the first page.
        await(() -> list("6").size() == 3);
    }

    private void reader() throws Exception {
        home();
        app.command("item 6 2");
        // Opens the third comic from home and waits for the reader, marked by page view 502 and a
        // source on favourite button 42.
        await(() -> has("502") && attr("42", "src") != null);
    }

    @Test
    public void startStopsAtTheTaskPanelOrOpensIndex() throws Exception {
        start(server);
        app.open("mian.iyu");
        // With no task flag on the device the app must stay on mian.iyu with task panel 25 shown,
        // checked again after 2.5 s so that a late switch is caught.
        await(() -> "visible".equals(attr("25", "visibility")));
        await(() -> app.sss.get("appinfo") != null);
        Thread.sleep(2500);
        assertEquals("mian.iyu", app.top().name);

        // A new app whose device holds rw.x set to true must leave mian.iyu for index.iyu and log
        // that mian.iyu ended.
        start(server);
        write("sdcard/tencent/rw.x", "true");
        app.open("mian.iyu");
        await(() -> app.top().name.equals("index.iyu") && app.log.contains("screen ended: mian.iyu"));
    }

    @Test
    public void updateNoticeOpensTheUpdateUrl() throws Exception {
        // Serving version 2.0 must bring up update panel 38, whose text ends with the new version
        // after an arrow.
        start(variant("yhmh/rw/bz.json", "\"ver\":\"1.0\"", "\"ver\":\"2.0\""));
        app.open("mian.iyu");
        await(() -> "visible".equals(attr("38", "visibility")));
        assertTrue(((String) attr("42", "text")).endsWith(" => 2.0"));
        assertEquals("Update text", attr("45", "text"));
        // Clicking 46 must open the update link; the sleep then checks that the app stays on
        // mian.iyu with task panel 25 gone.
        app.command("click 46");
        assertTrue(app.log.contains("browser: http://app.example/yhmh/app.apk"));
        Thread.sleep(2500);
        assertEquals("mian.iyu", app.top().name);
        assertEquals("gone", attr("25", "visibility"));
    }

    @Test
    public void activationRefusesAnswersAndHandsBackTheFlag() throws Exception {
        start(server);
        app.open("mian.iyu");
        await(() -> "visible".equals(attr("25", "visibility")));
        // Kept to check the first screen after the app has moved on.
        YuApp.Screen mian = app.top();
        app.command("click 28");
        await(() -> list("9").size() == 3);
        // Answer box 15 is tried empty and then with abc; both must be refused with the same
        // toast, counted twice, leaving the app on zrw.iyu.
        app.command("click 17");
        app.command("text 15 abc");
        app.command("click 17");
        assertEquals(2, Collections.frequency(app.log, "toast: 答案错误！"));
        assertEquals("zrw.iyu", app.top().name);

        // With sss.jh set to ok, click 18 must go to index.iyu and end mian.iyu with its panel 25
        // hidden.
        app.sss.put("jh", "ok");
        app.command("click 18");
        assertEquals("index.iyu", app.top().name);
        assertEquals("gone", mian.views.get("25").attrs.get("visibility"));
        assertTrue(mian.ended);
    }

    @Test
    public void helpItemsShowTheirImageAndOpenTheirLink() throws Exception {
        start(server);
        app.open("zrw.iyu");
        // Waiting on item 2 makes sure all three help items are drawn; item 0 must show views 12
        // and 9 and item 1 must hide both.
        await(() -> itemAttr("9", 2, "12", "visibility") != null);
        for (String view : new String[] {"12", "9"}) {
            assertEquals("visible", itemAttr("9", 0, view, "visibility"));
            assertEquals("gone", itemAttr("9", 1, view, "visibility"));
        }
        // Clicking the first item opens web.iyu with that item's link in the url of view 2.
        app.command("item 9 0");
        assertEquals("web.iyu", app.top().name);
        assertEquals("http://img.example/help/1.jpg", attr("2", "url"));
    }

    @Test
    public void homeShowsTagsComicsAndFavourites() throws Exception {
        start(server);
        // One favourite in the form ,t(title)i(image)id(id).
        write("app/like.x", ",t(Paper Moon)i(http://img.example/104.jpg)id(104)");
        app.open("index.iyu");
        // Loading view 8 turning invisible marks the home lists as filled.
        await(() -> "invisible".equals(attr("8", "visibility")));
        assertEquals(23, list("5").size());
        // Tag items carry the numbers 1 to 23 under key 7, and only the first tag is highlighted,
        // by its marker view 4 and by the text color of view 2.
        for (int i = 0; i < 23; i++) {
            assertEquals(i + 1L, list("5").get(i).values.get("7"));
            assertEquals(i == 0 ? "visible" : "gone", itemAttr("5", i, "4", "visibility"));
            assertEquals(i == 0 ? "#F06292" : "#BDBDBD", itemAttr("5", i, "2", "textcolor"));
        }
        assertEquals("LinearLayoutManager(index,0,false)", attr("5", "setLayoutManager"));
        assertEquals(List.of("Iron Garden", "Red Harbor", "Blue Harbor"), titles("6"));
        assertEquals("StaggeredGridLayoutManager(3,1)", attr("6", "setLayoutManager"));
        assertEquals(List.of("Paper Moon"), titles("30"));
    }

    @Test
    public void tagSwitchReloadsTheComics() throws Exception {
        home();
        // Picking the second tag must reload list 6 with that tag's comics and move the marker to
        // item 1.
        app.command("item 5 1");
        await(() -> titles("6").equals(List.of("Glass City", "Paper Moon")));
        for (int i = 0; i < 23; i++) {
            assertEquals(i == 1 ? "visible" : "gone", itemAttr("5", i, "4", "visibility"));
        }
        await(() -> "invisible".equals(attr("8", "visibility")));
        // Picking the same tag again must not load: the loading view stays invisible and list 6 is
        // still the same object.
        YuApp.Items shown = list("6");
        app.command("item 5 1");
        assertEquals("invisible", attr("8", "visibility"));
        assertSame(shown, list("6"));
    }

    @Test
    public void scrollingToTheBottomAppendsTheNextPage() throws Exception {
        home();
        // Scrolling to the end appends the next page's two comics after the first three.
        app.command("scroll 6");
        await(() -> list("6").size() == 5);
        assertEquals(List.of("Silent Tide", "Paper Moon"), titles("6").subList(3, 5));
    }

    @Test
    public void tabsSwitchPanelsAndReloadFavourites() throws Exception {
        home();
        // Tab 23 shows panel 2 and hides 26; tab 20 does the opposite and reloads favourites from
        // the like.x written just before.
        app.command("click 23");
        assertEquals("visible", attr("2", "visibility"));
        assertEquals("gone", attr("26", "visibility"));
        write("app/like.x", ",t(Paper Moon)i(http://img.example/104.jpg)id(104)");
        app.command("click 20");
        assertEquals("visible", attr("26", "visibility"));
        assertEquals("gone", attr("2", "visibility"));
        assertEquals(List.of("Paper Moon"), titles("30"));
        // With like.x emptied, a second click on the tab already shown leaves the list as it was.
        write("app/like.x", "");
        app.command("click 20");
        assertEquals(List.of("Paper Moon"), titles("30"));
    }

    @Test
    public void clickingAComicOpensTheReader() throws Exception {
        home();
        // The comic's id and title must reach the reader through sss.comicid and sss.mhtitle.
        app.command("item 6 2");
        assertEquals("viewcomic.iyu", app.top().name);
        assertEquals("101", app.sss.get("comicid"));
        assertEquals("Blue Harbor", app.sss.get("mhtitle"));
    }

    @Test
    public void searchFindsTitlesOnEnterOnly() throws Exception {
        start(server);
        app.open("search.iyu");
        app.command("text 3 Harbor");
        // Key code 65 starts no search, while 66, Android's Enter code, shows loading view 11 and
        // fills list 10 with the matching titles.
        app.command("key 3 65");
        assertEquals("invisible", attr("11", "visibility"));
        app.command("key 3 66");
        assertEquals("visible", attr("11", "visibility"));
        await(() -> titles("10").equals(List.of("Red Harbor", "Blue Harbor")));
        YuApp.Items found = list("10");
        // The second search must end with the loading view hidden and the earlier result list
        // object kept.
        app.command("text 3 Garden");
        app.command("key 3 66");
        await(() -> "invisible".equals(attr("11", "visibility")));
        assertSame(found, list("10"));
        // Views 4 and 5 each close the search screen, leaving no screen on top.
        app.command("click 4");
        assertNull(app.top());
        app.open("search.iyu");
        app.command("click 5");
        assertNull(app.top());
    }

    @Test
    public void adsShowFromTheServedAppInfo() throws Exception {
        start(server);
        app.open("mian.iyu");
        // Ads depend on the appinfo that mian.iyu loads, so that screen runs first.
        await(() -> app.sss.get("appinfo") != null);
        app.open("search.iyu");
        // Banner 1071 goes under view 12 here and under view 11 on ds.iyu; insert 1061 goes under
        // view 1.
        assertEquals("12", app.top().views.get("1071").parent);
        assertEquals("Banner title", attr("1076", "text"));
        assertEquals("1", app.top().views.get("1061").parent);
        assertEquals("Insert text", attr("1069", "text"));
        // Clicks on banner and insert must open their links, and 1066 must then remove the insert
        // and its text view.
        app.command("click 1080");
        app.command("click 1064");
        assertTrue(app.log.containsAll(List.of("browser: http://ads.example/banner", "browser: http://ads.example/insert")));
        app.command("click 1066");
        assertFalse(has("1061") || has("1069"));
        app.open("ds.iyu");
        assertEquals("11", app.top().views.get("1071").parent);
    }

    @Test
    public void readerShowsTheOldestChapterAndWhereReadingStopped() throws Exception {
        start(server);
        // The task flag skips the panel, and the ls record says reading stopped at Chapter 2.
        write("sdcard/tencent/rw.x", "true");
        write("app/ls/Blue Harbor.x", "Chapter 2");
        app.open("mian.iyu");
        await(() -> list("6").size() == 3);
        app.command("item 6 2");
        // Loading view 43 turning invisible marks the reader as ready.
        await(() -> "invisible".equals(attr("43", "visibility")));
        assertTrue(((String) attr("43", "width")).endsWith("dp"));
        assertEquals("Blue Harbor", attr("4", "text"));
        assertEquals("@mmexport1732345950703.png", attr("42", "src"));
        assertEquals("上次看到 => Chapter 2", attr("45", "text"));
        // Chapter list 39 runs oldest first, and the first chapter is the one highlighted and
        // shown, its pages 1 and 2 in views 502 and 501, although the record names Chapter 2.
        assertEquals(List.of("Chapter 1", "Chapter 2", "Chapter 3"), titles("39"));
        assertEquals("#FC6979", itemAttr("39", 0, "4", "backgroundcolor"));
        assertEquals("#BDBDBD", itemAttr("39", 1, "4", "backgroundcolor"));
        assertEquals("http://img.example/101/1/2.jpg", attr("501", "background"));
        assertEquals("http://img.example/101/1/1.jpg", attr("502", "background"));
        assertEquals("500", app.top().views.get("1071").parent);

        // Going back from the first chapter has no chapter to open and must only show a toast.
        app.command("click 35");
        await(() -> app.log.contains("toast: 该章节暂时没有，请反馈或者等待添加..."));
    }

    @Test
    public void clicksToggleTheToolbar() throws Exception {
        reader();
        // Clicks on 27 toggle toolbar 2; a click on page 501 hides it.
        app.command("click 27");
        assertEquals("gone", attr("2", "visibility"));
        app.command("click 27");
        assertEquals("visible", attr("2", "visibility"));
        app.command("click 501");
        assertEquals("gone", attr("2", "visibility"));
    }

    @Test
    public void favouriteAddsAndRemovesTheComic() throws Exception {
        reader();
        // Favouriting appends the comic's record to like.x and swaps the icon; after back,
        // switching tab 23 then tab 20 reloads the favourites list so it shows the comic.
        app.command("click 42");
        assertTrue(read("app/like.x").contains(",t(Blue Harbor)i(http://img.example/101.jpg)id(101)"));
        assertEquals("@mmexport1732345952297.png", attr("42", "src"));
        app.command("back");
        app.command("click 23");
        app.command("click 20");
        assertEquals(List.of("Blue Harbor"), titles("30"));

        // Reopened, the comic shows as a favourite; a second click removes its record and restores
        // the first icon.
        app.command("item 6 2");
        await(() -> "@mmexport1732345952297.png".equals(attr("42", "src")));
        app.command("click 42");
        assertFalse(read("app/like.x").contains("Blue Harbor"));
        assertEquals("@mmexport1732345950703.png", attr("42", "src"));
    }

    @Test
    public void chaptersMoveTheHighlightAndTheRecord() throws Exception {
        reader();
        // Next-chapter button 34 moves the highlight and the record to Chapter 2 and loads its
        // first page; button 35 goes back to Chapter 1.
        app.command("click 34");
        assertEquals("#FC6979", itemAttr("39", 1, "4", "backgroundcolor"));
        assertEquals("Chapter 2", read("app/ls/Blue Harbor.x"));
        await(() -> "http://img.example/101/2/1.jpg".equals(attr("502", "background")));
        app.command("click 35");
        await(() -> "http://img.example/101/1/1.jpg".equals(attr("502", "background")));
        assertEquals("#FC6979", itemAttr("39", 0, "4", "backgroundcolor"));
        assertEquals("Chapter 1", read("app/ls/Blue Harbor.x"));

        // Panel 31 opens with 33 and closes with 32 or with back, and that back leaves the reader
        // open.
        app.command("click 33");
        assertEquals("visible", attr("31", "visibility"));
        app.command("click 32");
        assertEquals("gone", attr("31", "visibility"));
        app.command("click 33");
        app.command("back");
        assertEquals("gone", attr("31", "visibility"));
        // Picking chapter 3 from the list moves the highlight and the record as the buttons do; a
        // further back leaves the reader for index.iyu.
        app.command("item 39 2");
        assertEquals("#FC6979", itemAttr("39", 2, "4", "backgroundcolor"));
        assertEquals("Chapter 3", read("app/ls/Blue Harbor.x"));
        await(() -> "http://img.example/101/3/2.jpg".equals(attr("501", "background")));
        app.command("back");
        assertEquals("index.iyu", app.top().name);
    }

    @Test
    public void cardButtonsRunTheirCode() throws Exception {
        start(server);
        app.open("ds.iyu");
        YuApp.Screen ds = app.top();
        // Each card runs its button code on click 1010: here the link opens and close(yui_utw)
        // removes card 1001.
        app.run("fn yui.yui_utw(1,\"Title\",\"Text\",\"OK\",\"open_url(http://x.example);close(yui_utw);\")");
        assertEquals("Title", attr("1005", "text"));
        app.command("click 1010");
        assertTrue(app.log.contains("browser: http://x.example"));
        assertFalse(has("1001"));
        // With close first, the code after it must still run.
        app.run("fn yui.yui_utw(1,\"T\",\"U\",\"V\",\"close(yui_utw);open_url(http://y.example)\")");
        app.command("click 1010");
        assertTrue(app.log.contains("browser: http://y.example"));

        // Button code may open another card, which reuses view 1005 on ds, and may go to another
        // screen.
        app.run("fn yui.yui_utw(1,\"A\",\"B\",\"C\",\"yui_utw(1,Inner,D,E,x);uigo(web.iyu);\")");
        app.command("click 1010");
        assertEquals("Inner", ds.views.get("1005").attrs.get("text"));
        assertEquals("web.iyu", app.top().name);
        // After end() runs from the button, ds must be on top again.
        app.run("fn yui.yui_utw(1,\"A\",\"B\",\"C\",\"end();\")");
        app.command("click 1010");
        assertSame(ds, app.top());
    }

    @Test
    public void warningsLoadingAndAnimations() throws Exception {
        start(server);
        app.open("ds.iyu");
        // A warning with top gravity slides in from -600 and goes away by itself; the center one
        // animates with dhs and is closed early by click 1027.
        app.run("fn yui.yui_warn(1,\"W\",\"Text\",\"top\",300)");
        assertEquals("top", attr("1021", "gravity"));
        assertTrue(attr("1022", "dh").toString().contains("dht=[0, 0, -600, 0]"));
        await(() -> !has("1021"));
        app.run("fn yui.yui_warn(1,\"W\",\"Text\",\"center\",60000)");
        assertTrue(attr("1022", "dh").toString().contains("dhs="));
        app.command("click 1027");
        assertFalse(has("1021"));

        // Loading style 2 uses the styleb image, and closing the loading removes view 1041.
        app.run("fn yui.yui_loading(1,2,\"#ffffff\")");
        assertEquals("@loading-styleb.png", attr("1042", "src"));
        assertTrue(attr("1041", "dh").toString().contains("dha=[false, true]"));
        app.run("fn yui.yui_closeloading()");
        await(() -> !has("1041"));
        // The right-to-left animation on view 11 runs from 600 to 0 over the given 200.
        app.run("fn yui.yui_dh_right_to_left(11,200)");
        assertTrue(attr("11", "dh").toString().contains("dht=[600, 0, 0, 0], duration=200"));
    }

    @Test
    public void progressBarAdvances() throws Exception {
        start(server);
        app.open("search.iyu");
        // Records the first margin and width of bar 11, then waits for both to change.
        await(() -> attr("11", "layout_marginleft") != null);
        Object left = attr("11", "layout_marginleft"), width = attr("11", "width");
        await(() -> !left.equals(attr("11", "layout_marginleft")) && !width.equals(attr("11", "width")));
    }

    @Test
    public void touchMovesThePanel() throws Exception {
        start(server);
        app.open("MarginAnimator.iyu");
        // Width 30dp marks the panel as set up; the touch at 900 puts it at 345dp, and the one at
        // 1700 at 350dp and hidden.
        await(() -> "30dp".equals(attr("2", "width")));
        app.command("touch 1 2 900");
        await(() -> "345dp".equals(attr("2", "layout_margintop")));
        app.command("touch 1 2 1700");
        await(() -> "350dp".equals(attr("2", "layout_margintop")));
        assertEquals("gone", attr("2", "visibility"));
        // The touch after that must leave temp_ysy at the 1700 of the last move.
        app.command("touch 1 1 100");
        assertEquals(1700L, app.top().vars.get("temp_ysy"));
    }

    @Test
    public void adSwitchOffShowsNoAds() throws Exception {
        // Serving adSwitch set to no must keep both ad views off the search screen.
        start(variant("yhmh/qd.php", "\"adSwitch\":\"ok\"", "\"adSwitch\":\"no\""));
        app.open("mian.iyu");
        await(() -> app.sss.get("appinfo") != null);
        app.open("search.iyu");
        assertFalse(has("1071") || has("1061"));
    }

    @Test
    public void taskSwitchOffOpensIndexAndRedoAsksAgain() throws Exception {
        // Two escaped values are swapped between keys of bz.json; the first variant turns one
        // switch off, and the app must go straight to index.iyu.
        String on = "\"\\u5f00\"", off = "\"\\u5173\"";
        start(variant("yhmh/rw/bz.json", "5173\":" + on, "5173\":" + off));
        app.open("mian.iyu");
        await(() -> app.top().name.equals("index.iyu"));

        // The second variant turns another switch on: with rw.x true on the device the panel still
        // shows, and rw.x is deleted.
        start(variant("yhmh/rw/bz.json", "505a\":" + off, "505a\":" + on));
        write("sdcard/tencent/rw.x", "true");
        app.open("mian.iyu");
        await(() -> "visible".equals(attr("25", "visibility")));
        assertFalse(Files.exists(device.resolve("sdcard/tencent/rw.x")));
    }
}
