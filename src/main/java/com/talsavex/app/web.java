/*
 * Runs one iyu us statement that puts sss.weburl into the url attribute of view 2.
 */
package com.talsavex.app;

import com.iapp.app.Aid_YuCodeX;

public class web {
    public void loading(Aid_YuCodeX aid_YuCodeX) {
        aid_YuCodeX.us("(2,\"url\",sss.weburl)");
    }
}
