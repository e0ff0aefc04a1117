/*
 * Moves view id right 1dp per step across k, the screen width. It widens from 50dp until the width
 * passes k/2, pausing a random 1–5 each step, then restarts through jdt.jdt(id).
 */
package com.talsavex.app;

import com.iapp.app.Aid_YuCodeX;

public class jdt {
    public void jdt1590c41396de(Aid_YuCodeX aid_YuCodeX) {
        aid_YuCodeX.swh("(\"w\",k)");
        aid_YuCodeX.s("(k/2,ifk)");
        aid_YuCodeX.dims("  i=1 ", 0);
        aid_YuCodeX.dims("  wi=50 ", 0);
        aid_YuCodeX.t("()\n{\nfor(1;k)\n{\nsran(1,5,randstop)\nss(i+\"dp\",setlayleft)\nss(wi+\"dp\",setwidth)\nufnsui()\n{\nus(id,\"width\",setwidth)\nus(id,\"layout_marginleft\",setlayleft)\n}\ns+(1,i)\nf(wi<=ifk)\n{\ns+(1,wi)\n}\nstop(randstop)\n}\nufnsui()\n{\nfn jdt.jdt(id)\n}\n}");
    }
}
