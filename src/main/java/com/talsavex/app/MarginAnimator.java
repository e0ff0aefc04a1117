/*
 * Script handlers that move view 2 by touch and widen it on load. onLoading sets for_start to 350
 * and, in a background loop, grows view 2's width one dp at a time. While the touch action equals
 * 2, onTouchMonitor shifts the top margin by 5 per event in the direction of the finger. temp_ysy
 * is the shared last-Y reference between touch events.
 */
package com.talsavex.app;

import com.iapp.app.Aid_YuCodeX;

public class MarginAnimator {
    public void onClick(Aid_YuCodeX aid_YuCodeX) {
    }

    public void onTouchMonitor(Aid_YuCodeX aid_YuCodeX) {
        // Y above temp_ysy adds 5 to for_start and Y below subtracts 5, each applied on the UI
        // thread as a dp top margin. Past 1650 the view is hidden and the margin is not changed.
        if (!aid_YuCodeX.is(aid_YuCodeX.f("(st_eA==2)\n{\nf(st_eY>ss.temp_ysy)\n{\nf(st_eY>1650)\n{\nus(2,\"visibility\",\"gone\")\n}\nt()\n{\ns+(5,ss.for_start)\nss(ss.for_start+\"dp\",bj)\nsyso(bj)\nufnsui()\n{\nus(2,\"layout_margintop\",bj)\n}\nstop(5)\n}\n}\nelse\n{\nt()\n{\ns-(5,ss.for_start)\nss(ss.for_start+\"dp\",bj)\nsyso(bj)\nufnsui()\n{\nus(2,\"layout_margintop\",bj)\n}\nstop(5)\n}\n}\n}\nelse\n{\nendcode\n}"))) {
            aid_YuCodeX.dims("   temp_ysy=st_eY", 1);
        }
    }

    public void onLoading(Aid_YuCodeX aid_YuCodeX) {
        aid_YuCodeX.dims("   for_start=350", 1);
        aid_YuCodeX.dims("  ii=0 ", 0);

        // Thirty passes, each adding 1 to ii on the UI thread and setting the width to ii dp, e.g.
        // 1dp, 2dp … 30dp, with a pause of 15 between passes.
        aid_YuCodeX.t("()\n{\nfor(1;30)\n{\nufnsui()\n{\ns+(1,ii)\nss(ii+\"dp\",szk)\nsyso(\"set:\"+szk)\nus(2,\"width\",szk)\n}\nstop(15)\n}\n}");
    }
}
