/*
 * On load, shows a sample banner ad inside view 11 through ad.ad_hf.
 */
package com.talsavex.app;

import com.iapp.app.Aid_YuCodeX;

public class ds {
    public void onLoading(Aid_YuCodeX aid_YuCodeX) {
        aid_YuCodeX.function("   ad.ad_hf(11,\"\",\"标题\",\"介绍\",\"按钮名称\",\"#000000\",\"https://www.baidu.com\")");
    }
}
