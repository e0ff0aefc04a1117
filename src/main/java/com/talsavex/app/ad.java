/*
 * Builds advert views at runtime by chaining nvw calls that name a new view ID, a parent ID and a
 * property string. buildCpaAd makes a full-screen overlay holding a card, and ad_hf4f1ec6164148
 * makes a compact banner row under the view in id. Both read script variables that must already be
 * set when called, such as cpimg, cpms and link, or iconurl, hftitle, hfjs, btg, btext and
 * btonurl. Click handlers attached with ssj read URLs stored in the ss scope, so the stored values
 * must outlive the method.
 */
package com.talsavex.app;

import com.iapp.app.Aid_YuCodeX;

public class ad {

    public void buildCpaAd(Aid_YuCodeX aid_YuCodeX) {
        //创建自己的布局
        aid_YuCodeX.nvw("(1061,xdida,\"线性布局\",\"width=-1\\nheight=-1\\norientation=vertical\\nbackground=" + 17301522 + "\\ngravity=center\")");
        // The card is fixed at 350dp high. Image 1063 and layout 1064 both fill it, so the layout
        // is drawn over the picture.
        aid_YuCodeX.nvw("(1062,1061,\"卡片\",\"width=-1\\nheight=350dp\\nlayout_margin=25dp\\napp_CardcornerRadius=10dp\")");
        aid_YuCodeX.nvw("(1063,1062,\"图像\",\"width=-1\\nheight=-1\\nsrc=\"+cpimg+\"\\nscaleType=centercrop\")");
        aid_YuCodeX.nvw("(1064,1062,\"线性布局\",\"width=-1\\nheight=-1\\norientation=vertical\")");
        // 1065 sits at the top with right gravity, so the 30dp close icon 1066 lands in the
        // top-right corner.
        aid_YuCodeX.nvw("(1065,1064,\"线性布局\",\"width=-1\\nheight=-2\\norientation=vertical\\ngravity=right\")");
        aid_YuCodeX.nvw("(1066,1065,\"图像\",\"width=30dp\\nheight=30dp\\nsrc=@ad_cp_close.png\")");
        // 1067 fills the rest with bottom gravity, which pushes the 45dp caption bar 1068 to the
        // card's lower edge.
        aid_YuCodeX.nvw("(1067,1064,\"线性布局\",\"width=-1\\nheight=-1\\norientation=vertical\\ngravity=bottom\")");
        aid_YuCodeX.nvw("(1068,1067,\"线性布局\",\"width=-1\\nheight=45dp\\norientation=vertical\\ngravity=center_vertical\\nbackground="+17301523+"\")");
        // The caption properties concatenate cpms, so they are built into cpwb first and passed to
        // nvw as a variable.
        aid_YuCodeX.ss("(\"width=-2\\nheight=-2\\ntext=\"+cpms+\"\\nlayout_marginLeft=3dp\\ntextColor=#ffffff\\ntextSize=15sp\\nsingleLine=true\\nellipsize=middle\",cpwb)");
        aid_YuCodeX.nvw("(1069,1068,\"文本\",cpwb)");
        // Copied into ss so the click handler, which runs later, can still read the link.
        aid_YuCodeX.dims("   tzlj=link", 1);
        // Tapping the card body opens tzlj.
        aid_YuCodeX.ssj("(1064,\"clicki\")\n{\nhws(ss.tzlj)\n}");
        // Tapping the close icon removes root 1061 and with it every child view.
        aid_YuCodeX.ssj("(1066,\"clicki\")\n{\nurvw(1061)\n}");
        aid_YuCodeX.ssj("(1061,\"clicki\")\n{\n}");
        // The card is animated last, after all views and handlers exist.
        aid_YuCodeX.function("   yui.yui_dh_ss(1062,500)");
    }


    /**
     * IDs 1071–1080 are fixed, and the row's root card is attached to the view passed in id.
     */
    public void ad_hf4f1ec6164148(Aid_YuCodeX aid_YuCodeX) {
        aid_YuCodeX.nvw("(1071,id,\"卡片\",\"width=-1\\nheight=-2\\nlayout_margin=8dp\\napp_CardcornerRadius=8dp\\napp_CardElevation=0dp\")");
        aid_YuCodeX.nvw("(1072,1071,\"线性布局\",\"width=-1\\nheight=-1\\norientation=horizontal\\ngravity=center_vertical\\npadding=10dp\")");

        aid_YuCodeX.nvw("(1073,1072,\"卡片\",\"width=45dp\\nheight=45dp\\napp_CardElevation=0dp\\napp_CardcornerRadius=6dp\")");
        aid_YuCodeX.ss("(\"width=-1\\nheight=-1\\nsrc=\"+iconurl,icontp)");
        aid_YuCodeX.nvw("(1074,1073,\"图像\",icontp)");

        // A width of 0 with weight 1 lets the text column take whatever space the icon and button
        // leave.
        aid_YuCodeX.nvw("(1075,1072,\"线性布局\",\"width=-0\\nheight=-2\\norientation=vertical\\nlayout_weight=1\\nlayout_marginLeft=6dp\")");
        aid_YuCodeX.ss("(\"width=-2\\nheight=-2\\ntext=\"+hftitle+\"\\ntextColor=#000000\\nlayout_marginBottom=3dp\\ntextSize=15sp\\ntypeface=sans\",tkj)");
        aid_YuCodeX.nvw("(1076,1075,\"文本\",tkj)");
        aid_YuCodeX.ss("(\"width=-2\\nheight=-2\\ntext=\"+hfjs+\"\\ntextSize=11sp\\ntextColor=#BDBDBD\\nellipsize=end\\nsingleLine=true\",jkj)");
        aid_YuCodeX.nvw("(1077,1075,\"文本\",jkj)");

        aid_YuCodeX.nvw("(1078,1072,\"卡片\",\"width=55dp\\nheight=30dp\\nlayout_marginLeft=6dp\\napp_CardcornerRadius=8dp\\napp_CardElevation=0dp\")");
        // btg becomes the button's background colour.
        aid_YuCodeX.ss("(\"width=-1\\nheight=-1\\norientation=vertical\\nBackgroundColor=\"+btg+\"\\ngravity=center\",bg)");
        aid_YuCodeX.nvw("(1079,1078,\"线性布局\",bg)");
        aid_YuCodeX.ss("(\"width=-2\\nheight=-2\\ntext=\"+btext+\"\\ntextSize=12sp\\ntextColor=#ffffff\",bt)");
        aid_YuCodeX.nvw("(1080,1079,\"文本\",bt)");

        // Saved in ss so the button handler can read it after this method returns.
        aid_YuCodeX.dims("   onurl=btonurl", 1);

        // The tap first animates the button's container 1079 for 100 and then opens onurl.
        aid_YuCodeX.ssj("(1080,\"clicki\")\n{\nfn yui.yui_dh_ss(1079,100)\nhws(ss.onurl)\n}");
    }
}
