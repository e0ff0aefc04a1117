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

    public boolean f(String code) {
        return yu.run("f" + code);
    }

    public boolean for_y(String code) {
        return yu.run("for" + code);
    }

    public boolean t(String code) {
        return yu.run("t" + code);
    }

    public boolean ssj(String code) {
        return yu.run("ssj" + code);
    }

    /** Sets a local (0) or a screen variable (1). */
    public void dims(String code, int screen) {
        yu.run((screen == 1 ? "ss " : "s ") + code);
    }

    public void function(String code) {
        yu.run("fn " + code);
    }

    public void end() {
        yu.run("end()");
    }

    public void endkeyboard() {
        yu.run("endkeyboard()");
    }

    public void s(String code) {
        yu.run("s" + code);
    }

    public void ss(String code) {
        yu.run("ss" + code);
    }

    public void sjia(String code) {
        yu.run("sjia" + code);
    }

    public void sjian(String code) {
        yu.run("sjian" + code);
    }

    public void sl(String code) {
        yu.run("sl" + code);
    }

    public void sgszl(String code) {
        yu.run("sgszl" + code);
    }

    public void json(String code) {
        yu.run("json" + code);
    }

    public void fr(String code) {
        yu.run("fr" + code);
    }

    public void fw(String code) {
        yu.run("fw" + code);
    }

    public void nvw(String code) {
        yu.run("nvw" + code);
    }

    public void us(String code) {
        yu.run("us" + code);
    }

    public void ug(String code) {
        yu.run("ug" + code);
    }

    public void gvs(String code) {
        yu.run("gvs" + code);
    }

    public void urvw(String code) {
        yu.run("urvw" + code);
    }

    public void ula(String code) {
        yu.run("ula" + code);
    }

    public void uls(String code) {
        yu.run("uls" + code);
    }

    public void ulag(String code) {
        yu.run("ulag" + code);
    }

    public void uigo(String code) {
        yu.run("uigo" + code);
    }

    public void uycl(String code) {
        yu.run("uycl" + code);
    }

    public void swh(String code) {
        yu.run("swh" + code);
    }

    public void ngde(String code) {
        yu.run("ngde" + code);
    }

    public void dh(String code) {
        yu.run("dh" + code);
    }

    public void dha(String code) {
        yu.run("dha" + code);
    }

    public void dhs(String code) {
        yu.run("dhs" + code);
    }

    public void dht(String code) {
        yu.run("dht" + code);
    }

    public void dhas(String code) {
        yu.run("dhas" + code);
    }

    public void tw(String code) {
        yu.run("tw" + code);
    }

    public void hws(String code) {
        yu.run("hws" + code);
    }

    public void syso(String code) {
        yu.run("syso" + code);
    }

    public void cls(String code) {
        yu.run("cls" + code);
    }

    public void java(String code) {
        yu.run("java" + code);
    }

    public void javax(String code) {
        yu.run("javax" + code);
    }

    public void javanew(String code) {
        yu.run("javanew" + code);
    }
}
