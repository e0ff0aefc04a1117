/*
 * Chapter row script. onLoading paints a row pink when its field 7 equals check_chapterxh and grey
 * otherwise. A click marks that chapter and refreshes the list so every row repaints. It then
 * rebuilds container 500 under 27 and loads the chapter's images on a background thread, adding
 * one full-width layout per image.
 */
package com.talsavex.app;

import com.iapp.app.Aid_YuCodeX;

public class list_chapter {
    public void onClick(Aid_YuCodeX aid_YuCodeX) {
        // Clearing addad lets the banner ad be inserted again for this chapter.
        aid_YuCodeX.dims("   addad=null", 1);
        aid_YuCodeX.ulag("(st_vW,5,chat)");
        aid_YuCodeX.ss("(\"%ls/\"+sss.mhtitle+\".x\",mhfile)");
        aid_YuCodeX.fw("(mhfile,chat)");//创建你的章节观看后的记录
        aid_YuCodeX.ulag("(st_vW,6,chapterid)");//返回id
        // Set before the refresh below, so onLoading colours this row pink.
        aid_YuCodeX.ulag("(st_vW,7,ss.check_chapterxh)");
        aid_YuCodeX.ula("(ss.list_chapter)");
        aid_YuCodeX.ulag("(st_vW,8,stxh)");//确定开始观看章节
        aid_YuCodeX.dims("   startchapterid=stxh", 1);
        aid_YuCodeX.dims("   zchapters=stxh", 1);
        aid_YuCodeX.urvw("(500)");//移除旧的漫画内容布局
        aid_YuCodeX.us("(43,\"visibility\",\"visible\")");
        aid_YuCodeX.ss("(\"%ls/\"+sss.mhtitle+\".x\",mhfile)");//文件路径
        // sckd reads back the name just written, so label 45 shows the chapter that was clicked.
        aid_YuCodeX.fr("(mhfile,sckd)");
        aid_YuCodeX.ss("(\"上次看到 => \"+sckd,sz)");
        if (!aid_YuCodeX.is(aid_YuCodeX.f("(sckd!=null)\n{\nus(45,\"text\",sz)\n}"))) {
            // New image views take IDs from 501 upward, one per image, read from the last index
            // down, with spaces removed from each URL. A response containing 不存在 shows a message
            // and stops. Tapping an image toggles toolbar 2 through closetool with a 100
            // animation. The ad is added under 500 only while adkg is "ok" and addad is null, and
            // setting addad to "no" limits it to once per click. Spinner 43 is hidden 2500 after
            // the loop.
            aid_YuCodeX.t("()\n{\ns startnevid=501\nufnsui()\n{\nss(\"width=-1\\nheight=-1\\norientation=vertical\",xxbjsxx)\nnvw(500,27,\"线性布局\",xxbjsxx)\n}\nhs(\"https://content.example/api/ajax_comic.php\",\"type=getChapterProfile&chapterid=\"+chapterid,\"utf-8\",null,false,cpv)\njson(cpv,cpo)\nf(cpv?\"不存在\")\n{\nufnsui()\n{\ntw(\"该章节暂时没有，请反馈或者等待添加...\",0)\nendcode\n}\n}\njson(cpo,\"list\",\"comic_images\",comicimages)\njson(comicimages,\"size\",comicimagesize)\nw(comicimagesize>0)\n{\nufnsui()\n{\ns-(1,comicimagesize)\njson(comicimages,\"data\",comicimagesize,imgar)\njson(imgar,\"get\",\"url\",imgurl)\nsr(imgurl,\" \",\"\",imgurl)\nss(\"width=-1\\nheight=-2\\norientation=vertical\\nbackground=\"+imgurl,xxbjsx)\nnvw(startnevid,500,\"线性布局\",xxbjsx)\nssj(startnevid,\"clicki\")\n{\nf(ss.closetool==\"no\")\n{\nss closetool=\"yes\"\ndha(dh,true,false)\ndh(dh,\"duration\",100)\nus(2,\"dh\",dh)\nus(2,\"visibility\",\"gone\")\n}\nelse\n{\nus(2,\"visibility\",\"visible\")\nss closetool=\"no\"\ndha(dh,false,true)\ndh(dh,\"duration\",100)\nus(2,\"dh\",dh)\n}\n}\nf(ss.adkg==\"ok\")\n{\nf(ss.addad==null)\n{\njson(sss.appinfo,\"get\",\"ad\",ad)\njson(ad,\"get\",\"adSwitch\",adkg)\njson(ad,\"get\",\"banner\",hf)\njson(hf,\"get\",\"icon\",hftp)\njson(hf,\"get\",\"title\",hfmc)\njson(hf,\"get\",\"text\",hfjs)\njson(hf,\"get\",\"btntext\",anmc)\njson(hf,\"get\",\"btnbgcolor\",btbg)\njson(hf,\"get\",\"btnurl\",btnurl)\nfn ad.ad_hf(500,hftp,hfmc,hfjs,anmc,btbg,btnurl)\nss addad=\"no\"\n}\n}\ns+(1,startnevid)\n}\nstop(10)\n}\nufnsui()\n{\nt()\n{\nstop(2500)\nufnsui()\n{\nus(43,\"visibility\",\"invisible\")\n}\n}\n}\n}");
        }
    }

    public void onLoading(Aid_YuCodeX aid_YuCodeX) {
        aid_YuCodeX.ulag("(st_vW,7,xh)");
        aid_YuCodeX.gvs("(st_vW,list_chapter.4,kp)");//背景
        aid_YuCodeX.gvs("(st_vW,list_chapter.5,wb)");//文本
        if (aid_YuCodeX.is(aid_YuCodeX.f("(xh==ss.check_chapterxh)\n{\nus(kp,\"backgroundcolor\",\"#FC6979\")\nus(wb,\"textcolor\",\"#FC6979\")\n}\nelse\n{\nus(kp,\"backgroundcolor\",\"#BDBDBD\")\nus(wb,\"textcolor\",\"#BDBDBD\")\n}"))) {
        }
    }
}
