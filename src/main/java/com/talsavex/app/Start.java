/*
 * Builds the app for its configured package, opens mian.iyu, then reads console commands from
 * standard input.
 */
package com.talsavex.app;

import com.iapp.app.YuApp;

public class Start {
    public static void main(String[] args) {
        YuApp app = new YuApp(IConfig.packageName());
        app.open("mian.iyu");
        app.console(System.in);
    }
}
