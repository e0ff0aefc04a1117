/*
 * Returns the project's package name as a fixed string.
 */
package com.talsavex.app;

public final class IConfig {
    /**
     * 这里会返回当前工程的包名
     */
    public static final String packageName(){
        return "com.talsavex.app";
    }
}
