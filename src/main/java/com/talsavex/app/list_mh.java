/*
 * Row click that stores the comic's id and title globally, then opens viewcomic.iyu.
 */
package com.talsavex.app;

import com.iapp.app.Aid_YuCodeX;

public class list_mh {
    public void onClick(Aid_YuCodeX aid_YuCodeX) {
        aid_YuCodeX.ulag("(st_vW,10,sss.comicid)");
        aid_YuCodeX.ulag("(st_vW,5,sss.mhtitle)");
        aid_YuCodeX.uigo("(\"viewcomic.iyu\")");
    }
}
