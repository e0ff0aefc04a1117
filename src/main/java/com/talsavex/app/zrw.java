/*
 * Runs a quiz activation page. On load, a background thread fetches a JSON document, keeps its
 * answer in ss.da and fills list view 9 with one item per entry. On submit, the text of view 15 is
 * compared with ss.da. A match writes a flag file and closes the page.
 */
package com.talsavex.app;

import com.iapp.app.Aid_YuCodeX;

public class zrw {
    /** 关闭页面 */
    public void clicki356dd8a2e6e7(Aid_YuCodeX yc) {
        yc.end();
    }

    /** 提交答案 */
    public void clicki2219beef88a2(Aid_YuCodeX yc) {
        yc.dhas("(sx,16,\"scaleX\",0.4,0.8,1)");
        yc.dh("(sx,\"duration\",400)");
        yc.dhas("(sy,16,\"scaleY\",0.4,0.8,1)");
        yc.dh("(sy,\"duration\",550)");
        yc.dh("(sx,\"start\")");
        yc.dh("(sy,\"start\")");
        // Reads view 15's text into dda, the value compared with ss.da below.
        yc.ug("(15,\"text\",dda)");
        if (yc.is(yc.f("(dda==ss.da)\n{\ntw(\"激活成功\",0)\nfw(\"tencent/rw.x\",\"true\")\nsss jh=\"ok\"\nend()\n}\nelse\n{\ntw(\"答案错误！\",0)\n}"))) {
        }
    }

    /** 加载题目数据 */
    public void loading80e7cfe13a8e(Aid_YuCodeX yc) {
        yc.uycl("(\"#CFD8DC\",true)");
        // The loop counts bsize down while a walks indexes up from 0. The list is bound on the UI
        // thread only after every item has been added.
        yc.t("()\n{\nhs(\"https://app.example/rw/bz.json\",null,\"utf-8\",null,false,v)\njson(v,o)\njson(o,\"get\",\"da\",ss.da)\njson(o,\"list\",\"list\",bzlist)\njson(bzlist,\"size\",bsize)\ns a=0\nw(bsize>0)\n{\ns-(1,bsize)\njson(bzlist,\"data\",a,bzitem)\njson(bzitem,\"get\",\"title\",bztitle)\njson(bzitem,\"get\",\"text\",bztext)\njson(bzitem,\"get\",\"img\",bzimg)\nula(list_bz,5=bztitle,8=bztext,13=bzimg,14=bzimg)\ns+(1,a)\n}\nufnsui()\n{\nuls(9,list_bz,\"list_bz.iyu\",-1,-2)\n}\n}");
    }
}
