/*
 * Stand-in for the iApp runtime, written from the app's callers: not the real runtime. Each
 * method runs one iyu statement, its name followed by the text it is given, as a code unit of
 * the screen that called it (see Yu and YuApp).
 */
package com.iapp.app;

public class Aid_YuCodeX {
    private final Yu yu;

    Aid_YuCodeX(Yu yu) {
        this.yu = yu;
    }

    /** True when the code that gave this status ended with endcode. */
    public boolean is(boolean ended) {
        return ended;
    }

    public boolean f(String a) {
        return yu.run("f" + a);
    }

    public boolean for_y(String a) {
        return yu.run("for" + a);
    }

    public boolean t(String a) {
        return yu.run("t" + a);
    }

    public boolean ssj(String a) {
        return yu.run("ssj" + a);
    }

    /** Sets a local (0) or a screen variable (1). */
    public void dims(String a, int screen) {
        yu.run((screen == 1 ? "ss " : "s ") + a);
    }

    public void function(String a) {
        yu.run("fn " + a);
    }

    public void end() {
        yu.run("end()");
    }

    public void endkeyboard() {
        yu.run("endkeyboard()");
    }

    public void s(String a) {
        yu.run("s" + a);
    }

    public void ss(String a) {
        yu.run("ss" + a);
    }

    public void sjia(String a) {
        yu.run("sjia" + a);
    }

    public void sjian(String a) {
        yu.run("sjian" + a);
    }

    public void sl(String a) {
        yu.run("sl" + a);
    }

    public void sgszl(String a) {
        yu.run("sgszl" + a);
    }

    public void json(String a) {
        yu.run("json" + a);
    }

    public void fr(String a) {
        yu.run("fr" + a);
    }

    public void fw(String a) {
        yu.run("fw" + a);
    }

    public void nvw(String a) {
        yu.run("nvw" + a);
    }

    public void us(String a) {
        yu.run("us" + a);
    }

    public void ug(String a) {
        yu.run("ug" + a);
    }

    public void gvs(String a) {
        yu.run("gvs" + a);
    }

    public void urvw(String a) {
        yu.run("urvw" + a);
    }

    public void ula(String a) {
        yu.run("ula" + a);
    }

    public void uls(String a) {
        yu.run("uls" + a);
    }

    public void ulag(String a) {
        yu.run("ulag" + a);
    }

    public void uigo(String a) {
        yu.run("uigo" + a);
    }

    public void uycl(String a) {
        yu.run("uycl" + a);
    }

    public void swh(String a) {
        yu.run("swh" + a);
    }

    public void ngde(String a) {
        yu.run("ngde" + a);
    }

    public void dh(String a) {
        yu.run("dh" + a);
    }

    public void dha(String a) {
        yu.run("dha" + a);
    }

    public void dhs(String a) {
        yu.run("dhs" + a);
    }

    public void dht(String a) {
        yu.run("dht" + a);
    }

    public void dhas(String a) {
        yu.run("dhas" + a);
    }

    public void tw(String a) {
        yu.run("tw" + a);
    }

    public void hws(String a) {
        yu.run("hws" + a);
    }

    public void syso(String a) {
        yu.run("syso" + a);
    }

    public void cls(String a) {
        yu.run("cls" + a);
    }

    public void java(String a) {
        yu.run("java" + a);
    }

    public void javax(String a) {
        yu.run("javax" + a);
    }

    public void javanew(String a) {
        yu.run("javanew" + a);
    }
}
