/*
 * Runs a small command language: the string in code is split on semicolons and each part is
 * checked in order for known commands. Supported commands close view 1001, open a URL, show a
 * dialog via yui_utw with five fields, switch page, stop the script, or end.
 */
package com.talsavex.app;

import com.iapp.app.Aid_YuCodeX;

public class code {
    public void runCode(Aid_YuCodeX aid_YuCodeX) {
        aid_YuCodeX.sl("(code,\";\",codesz)");
        aid_YuCodeX.sgszl("(codesz,szzs)");
        // szzs becomes the last index. For example, "a();b()" splits into 2 parts, so szzs is 1.
        aid_YuCodeX.sjian("(1,szzs)");
        aid_YuCodeX.dims("  a=0 ", 0);
        // Matching is by substring and the tests are not exclusive, so one part can trigger
        // several branches. yui_utw arguments are split on commas into exactly five positions.
        if (aid_YuCodeX.is(aid_YuCodeX.for_y("(0;szzs)\n{\nsgsz(codesz,a,cmd)\nsyso(a+\":\"+cmd)\nf(cmd?\"close(\")\n{\nsj(cmd,\"close(\",\")\",cs)\nf(cs?\"yui_utw\")\n{\nurvw(1001)\n}\n}\nf(cmd?\"endcode()\")\n{\nendcode\n}\nf(cmd?\"open_url(\")\n{\nsj(cmd,\"open_url(\",\")\",tzurl)\nhws(tzurl)\n}\nf(cmd?\"yui_utw(\")\n{\nsj(cmd,\"yui_utw(\",\")\",yui_utw_cs)\nsl(yui_utw_cs,\",\",yui_utw_sz)\nsgsz(yui_utw_sz,0,xdid)\nsgsz(yui_utw_sz,1,bt)\nsgsz(yui_utw_sz,2,nr)\nsgsz(yui_utw_sz,3,an)\nsgsz(yui_utw_sz,4,cod)\nfn yui.yui_utw(xdid,bt,nr,an,cod)\n}\nf(cmd?\"uigo(\")\n{\nsj(cmd,\"uigo(\",\")\",jm)\nuigo(jm)\n}\nf(cmd?\"end(\")\n{\nend()\n}\ns+(1,a)\n}"))) {
        }
    }
}
