/*
 * Builds overlay views and animations by passing script strings to Aid_YuCodeX. The variables
 * those scripts read, such as xdid, bt, content, position, styles, ssid and sstime, must be set by
 * the caller before each method runs. The card, warning and loading methods each create a fixed
 * block of view ids (1001–1010, 1021–1030, 1041–1044) under a parent id from the caller. The card
 * and warning methods then call an animation helper with their card id and a duration. Closing the
 * loading overlay acts on id 1041, so it only has an effect after the loading method has run.
 */
package com.talsavex.app;

import com.iapp.app.Aid_YuCodeX;

public class yui {
    /** 应用状态栏颜色 */
    public void yui_uycl61a58b2b7150(Aid_YuCodeX yc) {
        yc.uycl("(\"#ffffff\",true)");
        yc.java("(uycl, activity, \"android.app.Activity.getWindow\")");
        yc.java("(uycl, uycl, \"android.view.Window.getDecorView\")");
        // Calls setSystemUiVisibility with the given int flag on the decor view that the two
        // reflective calls above put into uycl.
        yc.java("(null, uycl, \"android.view.View.setSystemUiVisibility\", \"int\", \"8192\")");
    }

    /** 通用卡片布局 */
    public void yui_utw4b077c55b068(Aid_YuCodeX yc) {
        yc.endkeyboard();
        // Each later nvw names its parent by id, so a parent view must be created before any child
        // that refers to it.
        yc.nvw("(1001,xdid,\"线性布局\",\"width=-1\\nheight=-1\\norientation=vertical\\nbackground=17301522\\ngravity=center\\npaddingLeft=25dp\\npaddingRight=25dp\")");
        yc.nvw("(1002,1001,\"卡片\",\"width=-1\\nheight=-2\\napp_CardcornerRadius=4dp\\nlayout_margin=5dp\")");
        yc.nvw("(1003,1002,\"线性布局\",\"width=-1\\nheight=-1\\norientation=vertical\")");
        
        yc.nvw("(1004,1003,\"线性布局\",\"width=-1\\nheight=-2\\norientation=vertical\\npadding=8dp\\ngravity=center\")");
        // The caller's bt value is spliced into an attribute string stored in btsx, which the next
        // call uses as the title view's attributes.
        yc.ss("(\"width=-2\\nheight=-2\\ntext=\"+bt+\"\\ntextColor=#232323\\ntextSize=16sp\",btsx)");
        yc.nvw("(1005,1004,\"文本\",btsx)");
        yc.nvw("(1006,1003,\"线性布局\",\"width=-1\\nheight=1dp\\norientation=vertical\\nBackgroundColor=#F5F5F5\")");
        yc.nvw("(1007,1003,\"线性布局\",\"width=-1\\nheight=-2\\norientation=vertical\\npadding=7dp\\ngravity=center\")");
        yc.ss("(\"width=-2\\nheight=-2\\ntext=\"+content+\"\\ntextSize=13sp\\ntypeface=sans\\ntextColor=#9E9E9E\",zwsx)");
        yc.nvw("(1008,1007,\"文本\",zwsx)");
        yc.nvw("(1006,1003,\"线性布局\",\"width=-1\\nheight=1dp\\norientation=vertical\\nBackgroundColor=#F5F5F5\")");
        yc.nvw("(1009,1003,\"线性布局\",\"width=-1\\nheight=40dp\\norientation=vertical\\ngravity=center\")");
        yc.ss("(\"width=-2\\nheight=-2\\ntext=\"+buttontext+\"\\ntextColor=#000000\",ansx)");
        yc.nvw("(1010,1009,\"文本\",ansx)");
        // Copies the caller's code into ss.cmds so that the click handler, which runs later, can
        // still pass it to code.yui_code.
        yc.dims("   cmds=code", 1);
        yc.ssj("(1010,\"clicki\")\n{\nfn code.yui_code(ss.cmds)\n}");
        // Plays the scale animation on card 1002 for 300, with 1002 and 300 bound as that helper's
        // ssid and sstime.
        yc.function("   yui.yui_dh_ss(1002,300)");
        // An empty click handler on the full-screen root means a tap outside the card runs
        // nothing.
        yc.ssj("(1001,\"clicki\")\n{\n}");
    }

    /** 警告卡片 */
    public void yui_warn611cf66a0ed0(Aid_YuCodeX yc) {
        yc.endkeyboard();
        yc.ss("(\"width=-1\\nheight=-1\\norientation=vertical\\ngravity=\"+position,positionbj)");
        yc.nvw("(1021,wxdid,\"线性布局\",positionbj)");
        yc.nvw("(1022,1021,\"卡片\",\"width=-1\\nheight=-2\\nlayout_margin=30dp\\napp_CardcornerRadius=6dp\")");
        yc.nvw("(1023,1022,\"线性布局\",\"width=-1\\nheight=-1\\norientation=vertical\")");
        yc.nvw("(1024,1023,\"线性布局\",\"width=-1\\nheight=-2\\norientation=horizontal\\ngravity=center_vertical\\npadding=8dp\")");
        yc.ss("(\"width=-2\\nheight=-2\\ntext=\"+wbt+\"\\ntextColor=#232323\\ntextSize=15sp\",wbtsx)");
        yc.nvw("(1025,1024,\"文本\",wbtsx)");
        yc.nvw("(1026,1024,\"线性布局\",\"width=-1\\nheight=-2\\norientation=vertical\\ngravity=right\")");
        yc.nvw("(1027,1026,\"图像\",\"width=25dp\\nheight=25dp\\nsrc=@zy/ic_publish_dialog.png\\nscaleType=centercrop\")");
        yc.nvw("(1028,1023,\"线性布局\",\"width=-1\\nheight=1dp\\norientation=vertical\\nBackgroundColor=#F5F5F5\")");
        yc.nvw("(1029,1023,\"线性布局\",\"width=-1\\nheight=-2\\norientation=vertical\\npadding=8dp\")");
        yc.ss("(\"width=-2\\nheight=-2\\ntext=\"+wtext+\"\\ntextColor=#9E9E9E\\ntextSize=14sp\",wzwsx)");
        yc.nvw("(1030,1029,\"文本\",wzwsx)");
        // The script picks the entry animation for card 1022 by position ("top", "center" or
        // "bottom"). The handlers below are registered only when yc.is reports false for this
        // conditional.
        if (!yc.is(yc.f("(position==\"top\")\n{\nfn yui.yui_dh_top(1022,500)\n}\nelse f(position==\"center\")\n{\nfn yui.yui_dh_ss(1022,500)\n}\nelse f(position==\"bottom\")\n{\nfn yui.yui_dh_bottom(1022,500)\n}"))) {
            yc.ssj("(1027,\"clicki\")\n{\nurvw(1021)\n}");
            // Waits wtime on a background thread and then removes 1021 on the UI thread, so the
            // warning closes itself unless the icon closed it first.
            yc.t("()\n{\nstop(wtime)\nufnsui()\n{\nurvw(1021)\n}\n}");
            yc.ssj("(1021,\"clicki\")\n{\n}");
        }
    }

    /** 显示 Loading */
    public void yui_loading0d8a8e84ce82(Aid_YuCodeX yc) {
        yc.endkeyboard();
        yc.nvw("(1041,loadingid,\"线性布局\",\"width=-1\\nheight=-1\\norientation=vertical\\ngravity=center\\nbackground=17301522\")");
        yc.nvw("(1043,1041,\"卡片\",\"width=60dp\\nheight=60dp\\napp_CardcornerRadius=8dp\\nlayout_margin=5dp\")");
        yc.nvw("(1044,1043,\"线性布局\",\"width=-1\\nheight=-1\\norientation=vertical\\ngravity=center\\nbackgroundColor=\"+stylecolor)");
        // Each styles value from 1 to 4 creates image 1042 with its own animation sequence, and
        // dhon restarts that sequence when it ends, so it loops. For style 1 one loop is
        // 350+500+150+300 = 1300.
        if (!yc.is(yc.f("(styles==1)\n{\nss(\"width=30dp\\nheight=30dp\\nsrc=@loading-stylea.png\",loadstyle)\nnvw(1042,1044,\"图像\",loadstyle)\ndhas(ydya,1042,\"translationX\",-20,20)\ndh(ydya,\"duration\",350)\ndhas(ydyq,1042,\"translationY\",0,15)\ndh(ydyq,\"duration\",500)\ndhas(ydyb,1042,\"translationX\",20,-20)\ndh(ydyb,\"duration\",150)\ndhas(ydyw,1042,\"translationY\",15,0)\ndh(ydyw,\"duration\",300)\ndhast(loadingdhast,\"sequen\",ydya,ydyq,ydyb,ydyw)\ndh(loadingdhast,\"start\")\ndhon(loadingdhast)\n{\ndh(loadingdhast,\"start\")\n}\n}"))
         && !yc.is(yc.f("(styles==2)\n{\nss(\"width=30dp\\nheight=30dp\\nsrc=@loading-styleb.png\",loadstyle)\nnvw(1042,1044,\"图像\",loadstyle)\ndhas(xzdha,1042,\"rotation\",45,-45)\ndh(xzdha,\"duration\",800)\ndhas(xzdhb,1042,\"rotation\",-45,45)\ndh(xzdhb,\"duration\",800)\ndhast(loadingstyleb,\"sequen\",xzdha,xzdhb)\ndh(loadingstyleb,\"start\")\ndhon(loadingstyleb)\n{\ndh(loadingstyleb,\"start\")\n}\n}"))
         && !yc.is(yc.f("(styles==3)\n{\nss(\"width=30dp\\nheight=30dp\\nsrc=@loading-stylec.png\",loadstyle)\nnvw(1042,1044,\"图像\",loadstyle)\ndhas(xza,1042,\"rotation\",0,-360)\ndh(xza,\"duration\",800)\ndhas(xzb,1042,\"rotation\",-360,0)\ndh(xzb,\"duration\",800)\ndhast(xzdh,\"sequen\",xza,xzb)\ndh(xzdh,\"start\")\ndhon(xzdh)\n{\ndh(xzdh,\"start\")\n}\n}"))
         && !yc.is(yc.f("(styles==4)\n{\nss(\"width=30dp\\nheight=30dp\\nsrc=@loading-styled.png\",loadstyle)\nnvw(1042,1044,\"图像\",loadstyle)\ndhas(tmd,1042,\"alpha\",1,0.3,1,0.3)\ndh(tmd,\"duration\",1500)\ndhas(tmb,1042,\"alpha\",0.3,1,0.3,1)\ndh(tmb,\"duration\",1500)\ndhast(tmds,\"sequen\",tmd,tmb)\ndh(tmds,\"start\")\ndhon(tmds)\n{\ndh(tmds,\"start\")\n}\n}"))) {
            // Gives the backdrop an empty click handler, then attaches an animation to 1041 that
            // takes 300.
            yc.ssj("(1041,\"clicki\")\n{\n}");
            yc.dha("(jx,false,true)");
            yc.dh("(jx,\"duration\",300)");
            yc.us("(1041,\"dh\",jx)");
        }
    }

    /** 关闭 Loading */
    public void yui_closeloading9807886ceca4(Aid_YuCodeX yc) {
        // Uses the reverse of the true/false pair set when the loading overlay is shown.
        yc.dha("(jy,true,false)");
        yc.dh("(jy,\"duration\",300)");
        yc.us("(1041,\"dh\",jy)");
        // The wait of 300 matches the animation duration, so 1041 is removed on the UI thread only
        // after the closing animation has finished.
        yc.t("()\n{\nstop(300)\nufnsui()\n{\nurvw(1041)\n}\n}");
    }

    /** 播放缩放动画 */
    public void yui_dh_ss08875d68888b(Aid_YuCodeX yc) {
        yc.dhs("(ssdh,0.5,1,0.5,1,1,0.5,1,0.5)");
        yc.dh("(ssdh,\"duration\",sstime)");
        yc.us("(ssid,\"dh\",ssdh)");
    }

    /** 播放顶部进入动画 */
    public void yui_dh_topd6a3782e7441(Aid_YuCodeX yc) {
        // Arguments are fromX, toX, fromY, toY: the view starts 600 above its place and slides
        // down to 0. The bottom, left and right helpers change only which value is ±600.
        yc.dht("(topdh,0,0,-600,0)");
        yc.dh("(topdh,\"duration\",toptime)");
        yc.us("(topid,\"dh\",topdh)");
    }

    /** 播放底部进入动画 */
    public void yui_dh_bottom4a7bc9d7cda3(Aid_YuCodeX yc) {
        yc.dht("(bodh,0,0,600,0)");
        yc.dh("(bodh,\"duration\",botime)");
        yc.us("(boid,\"dh\",bodh)");
    }

    /** 播放从左侧滑入动画 */
    public void yui_dh_left_to_right20d7ab13ca0f(Aid_YuCodeX yc) {
        yc.dht("(lrdh,-600,0,0,0)");
        yc.dh("(lrdh,\"duration\",lrtime)");
        yc.us("(lrid,\"dh\",lrdh)");
    }

    /** 播放从右侧滑入动画 */
    public void yui_dh_right_to_leftc801d73c0172(Aid_YuCodeX yc) {
        yc.dht("(rgdh,600,0,0,0)");
        yc.dh("(rgdh,\"duration\",rgtime)");
        yc.us("(rgid,\"dh\",rgdh)");
    }
}
