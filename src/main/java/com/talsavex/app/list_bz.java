/*
 * Row script. On load, background 12 and title 9 show only when field 14 contains "http", and are
 * hidden otherwise. A click saves field 14 as weburl and opens web.iyu.
 */
package com.talsavex.app;

import com.iapp.app.Aid_YuCodeX;

public class list_bz {
    public void onClick(Aid_YuCodeX aid_YuCodeX) {
        aid_YuCodeX.ulag("(st_vW,14,sss.weburl)");
        aid_YuCodeX.uigo("(\"web.iyu\")");
    }

    public void onLoading(Aid_YuCodeX aid_YuCodeX) {
        aid_YuCodeX.gvs("(st_vW,list_bz.12,bj)");//背景
        aid_YuCodeX.gvs("(st_vW,list_bz.9,wb)");//文本标题
        aid_YuCodeX.ulag("(st_vW,14,img)");
        if (aid_YuCodeX.is(aid_YuCodeX.f("(img?\"http\")\n{\nus(bj,\"visibility\",\"visible\")\nus(wb,\"visibility\",\"visible\")\n}\nelse\n{\nus(bj,\"visibility\",\"gone\")\nus(wb,\"visibility\",\"gone\")\n}"))) {
        }
    }
}
