/*
 * Stand-in for the iApp runtime, written from the app's callers: not the real runtime. This is
 * its iyu interpreter. One Yu is one code unit of a screen: its locals, shared with the t() and
 * ufnsui() blocks it starts, and the commands, run on the host's headless screen model.
 */
package com.iapp.app;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

final class Yu {
    /** Thrown by endcode: ends the running code unit, or the thread a t() block runs on. */
    static final class End extends RuntimeException {
        End() {
            super(null, null, false, false);
        }
    }

    /** One statement and the block that follows it, if any. */
    record Statement(String line, List<Statement> body) {
    }

    private static final Pattern SET = Pattern.compile("(s|ss|sss)\\s+([^\\s=]+)\\s*=(.*)");
    private static final Pattern ITEM_VIEW = Pattern.compile(".+\\.\\d+");
    private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");

    final YuApp app;
    final YuApp.Screen screen;
    final Map<String, Object> locals = Collections.synchronizedMap(new HashMap<>());

    Yu(YuApp app, YuApp.Screen screen, Object... vars) {
        this.app = app;
        this.screen = screen;
        locals.put("activity", screen);
        for (int i = 0; i < vars.length; i += 2) {
            locals.put((String) vars[i], vars[i + 1]);
        }
    }

    /** Runs code as this unit; true when it ended with endcode. */
    boolean run(String code) {
        List<String> lines = new ArrayList<>();
        for (String line : code.split("\n")) {
            if (!line.isBlank()) {
                lines.add(line.trim());
            }
        }
        return unit(block(lines, new int[1]));
    }

    private boolean unit(List<Statement> code) {
        try {
            exec(code);
            return false;
        } catch (End e) {
            return true;
        }
    }

    /** Runs view click code as a new code unit of its screen. */
    static void click(YuApp app, YuApp.Screen screen, YuApp.View view) {
        new Yu(app, screen, "st_vW", view, "st_vId", Long.valueOf(view.id)).unit(view.click);
    }

    private static List<Statement> block(List<String> lines, int[] at) {
        List<Statement> out = new ArrayList<>();
        while (at[0] < lines.size()) {
            String line = lines.get(at[0]++);
            if (line.equals("}")) {
                break;
            }
            boolean open = at[0] < lines.size() && lines.get(at[0]).equals("{");
            if (open) {
                at[0]++;
            }
            out.add(new Statement(line, open ? block(lines, at) : null));
        }
        return out;
    }

    private void exec(List<Statement> code) {
        boolean taken = true;
        for (Statement statement : code) {
            String line = statement.line();
            if (line.startsWith("else")) {
                if (taken) {
                    continue;
                }
                line = line.substring(4).trim();
                if (line.isEmpty()) {
                    exec(statement.body());
                    taken = true;
                    continue;
                }
            }
            if (line.startsWith("f(")) {
                taken = Boolean.TRUE.equals(eval(line.substring(2, line.lastIndexOf(')'))));
                if (taken) {
                    exec(statement.body());
                }
            } else {
                taken = true;
                command(line, statement.body());
            }
        }
    }

    private void command(String line, List<Statement> body) {
        Matcher set = SET.matcher(line);
        if (set.matches()) {
            String scope = set.group(1);
            set((scope.equals("s") ? "" : scope + ".") + set.group(2), eval(set.group(3)));
            return;
        }
        if (line.startsWith("fn ")) {
            call(line.substring(3).trim());
            return;
        }
        if (line.equals("endcode")) {
            throw new End();
        }
        int open = line.indexOf('(');
        String name = line.substring(0, open);
        List<String> a = split(line.substring(open + 1, line.lastIndexOf(')')), name.equals("for") ? ';' : ',');
        Object[] v = new Object[a.size()];
        for (int i = 0; i < v.length; i++) {
            v[i] = eval(a.get(i));
        }
        String last = a.get(a.size() - 1);
        switch (name) {
            case "s" -> set(last, v[0]);
            case "ss" -> set(last, str(v[0]));
            case "s+", "sjia" -> set(last, num(a.size() == 3 ? dbl(v[0]) + dbl(v[1]) : dbl(v[1]) + dbl(v[0])));
            case "s-", "sjian" -> set(last, num(a.size() == 3 ? dbl(v[0]) - dbl(v[1]) : dbl(v[1]) - dbl(v[0])));
            case "sran" -> set(last, ThreadLocalRandom.current().nextLong((long) dbl(v[0]), (long) dbl(v[1]) + 1));
            case "sj" -> {
                String text = str(v[0]), from = str(v[1]);
                int i = text.indexOf(from), j = i < 0 ? -1 : text.indexOf(str(v[2]), i + from.length());
                set(last, j < 0 ? null : text.substring(i + from.length(), j));
            }
            case "sr" -> set(last, str(v[0]).replace(str(v[1]), str(v[2])));
            case "sl" -> set(last, str(v[0]).split(Pattern.quote(str(v[1])), -1));
            case "sgsz" -> {
                String[] array = (String[]) v[0];
                int i = (int) dbl(v[1]);
                set(last, array != null && i >= 0 && i < array.length ? array[i] : null);
            }
            case "sgszl" -> set(last, v[0] == null ? 0L : (long) ((String[]) v[0]).length);
            case "json" -> set(last, json(v));
            case "hs" -> set(last, app.http(str(v[0]), v[1], str(v[2])));
            case "fr" -> set(last, app.read(str(v[0])));
            case "fw" -> app.write(str(v[0]), str(v[1]));
            case "fd" -> set(last, app.delete(str(v[0])));
            case "fe" -> set(last, Files.exists(app.file(str(v[0]))));
            case "nvw" -> {
                YuApp.View view = app.new View(str(v[0]), v[1] instanceof YuApp.View p ? p.id : str(v[1]), str(v[2]));
                for (String attr : str(v[3]).split("\n")) {
                    view.set(attr);
                }
                screen.views.put(view.id, view);
            }
            case "us" -> {
                YuApp.View view = view(v[0]);
                if (view != null) {
                    view.set(str(v[1]), v[2]);
                }
            }
            case "ug" -> {
                YuApp.View view = view(v[0]);
                Object value = view == null ? null
                    : "count".equals(v[1]) ? (long) (view.list == null ? 0 : view.list.size()) : view.attrs.get(str(v[1]));
                set(last, value == null && "text".equals(v[1]) ? "" : value);
            }
            case "urvw" -> screen.remove(str(v[0]));
            case "gvs" -> set(last, a.size() == 2 ? view(v[0]) : ((YuApp.Item) v[0]).views.get(str(v[1])));
            case "ssj" -> view(v[0]).click = body;
            case "ula" -> {
                YuApp.Items list = (YuApp.Items) v[0];
                if (a.size() == 1) {
                    app.draw(screen, list);
                    return;
                }
                if (list == null) {
                    set(a.get(0), list = new YuApp.Items());
                }
                YuApp.Item item = new YuApp.Item();
                for (String pair : a.subList(1, a.size())) {
                    int eq = pair.indexOf('=');
                    item.values.put(pair.substring(0, eq).trim(), eval(pair.substring(eq + 1)));
                }
                list.add(item);
            }
            case "uls" -> {
                YuApp.View view = view(v[0]);
                YuApp.Items list = v[1] == null ? new YuApp.Items() : (YuApp.Items) v[1];
                list.view = view;
                list.layout = str(v[2]);
                view.list = list;
                app.draw(screen, list);
            }
            case "ulag" -> set(last, ((YuApp.Item) v[0]).values.get(str(v[1])));
            case "uigo" -> app.go(str(v[0]));
            case "end" -> app.end(screen);
            case "endkeyboard" -> {
            }
            case "uycl" -> screen.statusBar = str(v[0]) + "," + str(v[1]);
            case "swh" -> set(last, "w".equals(v[0]) ? app.width : app.height);
            case "ngde" -> set(last, "gradient" + Arrays.toString(Arrays.copyOf(v, v.length - 1)));
            case "dha", "dhs", "dht", "dhas", "dhast" -> {
                Map<String, Object> animation = Collections.synchronizedMap(new LinkedHashMap<>());
                animation.put(name, Arrays.asList(v).subList(1, v.length));
                set(a.get(0), animation);
            }
            case "dh" -> animation(v[0]).put(str(v[1]), v.length > 2 ? v[2] : true);
            case "dhon" -> animation(v[0]).put("dhon", body);
            case "tw" -> app.print("toast: " + str(v[0]));
            case "hws" -> app.print("browser: " + str(v[0]));
            case "cls" -> set(last, v[0]);
            case "javanew" -> {
                String cls = str(v[1]);
                StringJoiner call = new StringJoiner(",", cls.substring(cls.lastIndexOf('.') + 1) + "(", ")");
                for (int i = 3; i < v.length; i += 2) {
                    call.add(str(v[i]));
                }
                set(a.get(0), call.toString());
            }
            case "java", "javax" -> {
                String method = str(v[name.equals("java") ? 2 : 3]);
                method = method.substring(method.lastIndexOf('.') + 1);
                if (v[1] instanceof YuApp.View view) {
                    view.set(method, v[v.length - 1]);
                }
                if (!a.get(0).equals("null")) {
                    set(a.get(0), method + "()");
                }
            }
            case "t" -> {
                Thread thread = new Thread(() -> unit(body));
                thread.setDaemon(true);
                thread.start();
            }
            case "ufnsui" -> app.onUi(() -> {
                if (screen.ended) {
                    throw new End();
                }
                exec(body);
            });
            case "for" -> {
                long to = (long) dbl(v[1]);
                for (long i = (long) dbl(v[0]); i <= to; i++) {
                    exec(body);
                }
            }
            case "w" -> {
                while (Boolean.TRUE.equals(eval(a.get(0)))) {
                    exec(body);
                }
            }
            case "stop" -> {
                try {
                    Thread.sleep((long) dbl(v[0]));
                } catch (InterruptedException e) {
                    throw new End();
                }
            }
            case "syso" -> app.print(str(v[0]));
            default -> throw new IllegalArgumentException("unknown command: " + line);
        }
    }

    /** fn module.function(args): the module's method, in a new code unit of this screen. */
    private void call(String text) {
        int dot = text.indexOf('.'), open = text.indexOf('(');
        String module = text.substring(0, dot);
        String[] function = app.layout(module + ".myu").on.get(text.substring(dot + 1, open));
        List<String> args = split(text.substring(open + 1, text.lastIndexOf(')')), ',');
        Yu unit = new Yu(app, screen);
        for (int i = 1; i < function.length; i++) {
            unit.locals.put(function[i], eval(args.get(i - 1)));
        }
        app.invoke(module, function[0], unit);
    }

    private YuApp.View view(Object v) {
        return v instanceof YuApp.View view ? view : screen.views.get(str(v));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> animation(Object v) {
        return (Map<String, Object>) v;
    }

    private static Object json(Object[] v) {
        try {
            Object o = v[0] instanceof String text ? new JSONTokener(text).nextValue() : v[0];
            if (v.length == 2) {
                return o instanceof JSONObject || o instanceof JSONArray ? o : null;
            }
            if (v.length == 3) {
                return (long) ((JSONArray) o).length();
            }
            Object r = switch (str(v[1])) {
                case "list" -> ((JSONObject) o).optJSONArray(str(v[2]));
                case "data" -> ((JSONArray) o).opt((int) dbl(v[2]));
                default -> ((JSONObject) o).opt(str(v[2]));
            };
            return r instanceof Number n ? num(n.doubleValue()) : r == JSONObject.NULL ? null : r;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private Object get(String name) {
        if (name.startsWith("sss.")) {
            return app.sss.get(name.substring(4));
        }
        if (name.startsWith("ss.")) {
            return screen.vars.get(name.substring(3));
        }
        if (ITEM_VIEW.matcher(name).matches()) {
            return Long.valueOf(name.substring(name.lastIndexOf('.') + 1));
        }
        return locals.get(name);
    }

    private void set(String name, Object value) {
        name = name.trim();
        if (name.startsWith("sss.")) {
            app.sss.put(name.substring(4), value);
        } else if (name.startsWith("ss.")) {
            screen.vars.put(name.substring(3), value);
        } else {
            locals.put(name, value);
        }
    }

    /** Splits an argument list at the separators that stand outside text and brackets. */
    private static List<String> split(String s, char separator) {
        List<String> out = new ArrayList<>();
        int depth = 0, start = 0;
        boolean quoted = false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (quoted) {
                if (c == '\\') {
                    i++;
                } else if (c == '"') {
                    quoted = false;
                }
            } else if (c == '"') {
                quoted = true;
            } else if (c == '(') {
                depth++;
            } else if (c == ')') {
                depth--;
            } else if (c == separator && depth == 0) {
                out.add(s.substring(start, i).trim());
                start = i + 1;
            }
        }
        out.add(s.substring(start).trim());
        return out;
    }

    static String str(Object v) {
        return String.valueOf(v);
    }

    static double dbl(Object v) {
        if (v instanceof Number n) {
            return n.doubleValue();
        }
        try {
            return Double.parseDouble(str(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Whole numbers stay whole. */
    static Object num(double d) {
        return d == Math.rint(d) && Math.abs(d) < 1e15 ? (Object) (long) d : d;
    }

    private Object eval(String expression) {
        return expression.isEmpty() ? null : new Expression(expression).compare();
    }

    /** comparison: sum (op sum)*; sum: product (+|- product)*; product: unary (*|/ unary)*. */
    private final class Expression {
        private final String s;
        private int i;

        Expression(String s) {
            this.s = s;
        }

        Object compare() {
            Object a = sum();
            while (true) {
                space();
                String op = null;
                for (String o : new String[] {"==", "!=", ">=", "<=", ">", "<", "?"}) {
                    if (s.startsWith(o, i)) {
                        op = o;
                        break;
                    }
                }
                if (op == null) {
                    return a;
                }
                i += op.length();
                a = compare(op, a, sum());
            }
        }

        private Object compare(String op, Object a, Object b) {
            if (op.equals("?")) {
                return a != null && str(a).contains(str(b));
            }
            if (a == null || b == null) {
                return op.equals("==") ? a == b : op.equals("!=") && a != b;
            }
            int c = numeric(a) && numeric(b) ? Double.compare(dbl(a), dbl(b)) : str(a).compareTo(str(b));
            return switch (op) {
                case "==" -> c == 0;
                case "!=" -> c != 0;
                case ">" -> c > 0;
                case "<" -> c < 0;
                case ">=" -> c >= 0;
                default -> c <= 0;
            };
        }

        private boolean numeric(Object v) {
            return v instanceof Number || NUMBER.matcher(str(v)).matches();
        }

        private Object sum() {
            Object a = product();
            while (space() && (s.charAt(i) == '+' || s.charAt(i) == '-')) {
                char op = s.charAt(i++);
                Object b = product();
                a = op == '-' ? num(dbl(a) - dbl(b))
                    : a instanceof Number && b instanceof Number ? num(dbl(a) + dbl(b)) : str(a) + str(b);
            }
            return a;
        }

        private Object product() {
            Object a = unary();
            while (space() && (s.charAt(i) == '*' || s.charAt(i) == '/')) {
                char op = s.charAt(i++);
                double b = dbl(unary());
                a = num(op == '*' ? dbl(a) * b : dbl(a) / b);
            }
            return a;
        }

        private Object unary() {
            space();
            char c = s.charAt(i);
            if (c == '-') {
                i++;
                return num(-dbl(unary()));
            }
            if (c == '(') {
                i++;
                Object v = compare();
                space();
                i++;
                return v;
            }
            if (c == '"') {
                StringBuilder text = new StringBuilder();
                for (i++; s.charAt(i) != '"'; i++) {
                    char d = s.charAt(i);
                    if (d == '\\') {
                        d = s.charAt(++i);
                        d = d == 'n' ? '\n' : d;
                    }
                    text.append(d);
                }
                i++;
                return text.toString();
            }
            int start = i;
            while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_' || s.charAt(i) == '.')) {
                i++;
            }
            String word = s.substring(start, i);
            if (Character.isDigit(c)) {
                return num(Double.parseDouble(word));
            }
            return switch (word) {
                case "true" -> true;
                case "false" -> false;
                case "null" -> null;
                default -> get(word);
            };
        }

        /** Skips blanks; true while text is left. */
        private boolean space() {
            while (i < s.length() && s.charAt(i) == ' ') {
                i++;
            }
            return i < s.length();
        }
    }
}
