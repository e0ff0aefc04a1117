/*
 * Handles the events of a comic reading screen by passing script text to the Aid_YuCodeX that
 * every method receives. The load-complete handler fetches the comic profile and chapter list. It
 * stores the list and the current chapter index under names that the scripts read back as
 * ss.chaptersl, ss.zchapters and ss.check_chapterxh. It then builds one row per image of the
 * chapter at that index inside target 500. The two chapter-step handlers shift that index with
 * sjia or sjian and rerun the same image-loading script, so they depend on the load-complete
 * script having set those names first.
 */
package com.talsavex.app;

import com.iapp.app.Aid_YuCodeX;

/**
 * Declares no fields, so handlers share state only through names written with dims and read back
 * inside script strings as ss.<name>.
 */
public class viewcomic {
   /**
    * Sets up the progress strip on target 43. The script repeats k times, applies s+(1,wi) only
    * while wi<=ifk, and finally calls jdt.jdt(xx).
    */
   public void loading53b20a24eb82(Aid_YuCodeX ayx){
ayx.uycl("(\"#8e000000\",false)");
// closetool must start as no, because the toggle scripts test for no first and take the hiding
// branch for target 2 on the first tap.
ayx.dims("   closetool=\"no\"",1);
ayx.gvs("(43,xx)");
ayx.swh("(\"w\",k)");
ayx.s("(k/2,ifk)");
// wi begins at 50, so the script's wi<=ifk test is false from the first pass whenever ifk is below
// 50.
ayx.dims("  i=1 ",0);
ayx.dims("  wi=50 ",0);
// 进度条动画
ayx.t("()\n{\nfor(1;k)\n{\nsran(1,5,randstop)\nss(i+\"dp\",setlayleft)\nss(wi+\"dp\",setwidth)\nufnsui()\n{\nus(43,\"width\",setwidth)\nus(43,\"layout_marginleft\",setlayleft)\n}\ns+(1,i)\nf(wi<=ifk)\n{\ns+(1,wi)\n}\nstop(randstop)\n}\nufnsui()\n{\nfn jdt.jdt(xx)\n}\n}");

   }
   /**
    * The if body is empty, so only the f call matters. Its script flips closetool between no and
    * yes and hides or shows target 2 with a 100 duration. Each image row's clicki script embeds
    * the same block, so tapping an image and pressing this button share one state.
    */
   public void clicki42ca489f10c8(Aid_YuCodeX ayx){
        // 切换工具栏显示
if (ayx.is(ayx.f("(ss.closetool==\"no\")\n{\nss closetool=\"yes\"\ndha(dh,true,false)\ndh(dh,\"duration\",100)\nus(2,\"dh\",dh)\nus(2,\"visibility\",\"gone\")\n}\nelse\n{\nus(2,\"visibility\",\"visible\")\nss closetool=\"no\"\ndha(dh,false,true)\ndh(dh,\"duration\",100)\nus(2,\"dh\",dh)\n}"))) {}
   }
   /**
    * Delegates solely to ayx.end(), with no other step.
    */
   public void clicki09ffd7a4218f(Aid_YuCodeX ayx){
        //结束
ayx.end();
   }
   /**
    * Matches clickiee8dbd428de3 step for step, except that it calls sjia where that method calls
    * sjian. Resetting addad to null lets the advert branch in the image script run again for the
    * newly loaded chapter.
    */
   public void clicki1af1afde4c9d(Aid_YuCodeX ayx){
  ayx.dims("   addad=null",1);
   ayx.us("(43,\"visibility\",\"visible\")");
   // The value xyz goes back into check_chapterxh, and sjia also receives ss.zchapters. That value
   // then picks the entry xyzj from ss.chaptersl's data, whose id and title drive the request and
   // the progress file.
   ayx.sjia("(ss.check_chapterxh,1,xyz)");
  ayx.dims("   check_chapterxh=xyz",1);
   ayx.sjia("(1,ss.zchapters)");
   ayx.json("(ss.chaptersl,\"data\",ss.zchapters,xyzj)");
  ayx.json("(xyzj,\"get\",\"id\",chapterstid)");
  ayx.json("(xyzj,\"get\",\"title\",chaptert)");
// 记录阅读进度
   ayx.ss("(\"%ls/\"+ss.comicti+\".x\",mhfile)");
  ayx.fw("(mhfile,chaptert)");
   ayx.ula("(ss.list_chapter)");
   ayx.ss("(\"%ls/\"+sss.mhtitle+\".x\",mhfile)");
  ayx.fr("(mhfile,sckd)");
   ayx.ss("(\"上次看到 => \"+sckd,sz)");
   // The loading steps below run only when is returns false for the f call, whose script sets
   // target 45 to sz only when sckd!=null.
   if (!ayx.is(ayx.f("(sckd!=null)\n{\nus(45,\"text\",sz)\n}"))) {
    // The script creates container 500 under 27 and starts startnevid at 501, stepping it after
    // each image row. It queries the chapter's images by chapterstid and takes the endcode branch
    // when the reply contains 不存在. It strips spaces from each url before using it as a row
    // background. The advert banner is added only while ss.adkg is ok and ss.addad is null, and it
    // is marked no afterwards.
    ayx.urvw("(500)");
   //请求云数据
    ayx.t("()\n{\ns startnevid=501\nufnsui()\n{\nss(\"width=-1\\nheight=-1\\norientation=vertical\",xxbjsxx)\nnvw(500,27,\"线性布局\",xxbjsxx)\n}\nhs(\"https://api.example/api/ajax_comic.php\",\"type=getChapterProfile&chapterid=\"+chapterstid,\"utf-8\",null,false,cpv)\njson(cpv,cpo)\nf(cpv?\"不存在\")\n{\nufnsui()\n{\ntw(\"该章节暂时没有，请反馈或者等待添加...\",0)\nendcode\n}\n}\njson(cpo,\"list\",\"comic_images\",comicimages)\njson(comicimages,\"size\",comicimagesize)\nw(comicimagesize>0)\n{\nufnsui()\n{\ns-(1,comicimagesize)\njson(comicimages,\"data\",comicimagesize,imgar)\njson(imgar,\"get\",\"url\",imgurl)\nsr(imgurl,\" \",\"\",imgurl)\nss(\"width=-1\\nheight=-2\\norientation=vertical\\nbackground=\"+imgurl,xxbjsx)\nnvw(startnevid,500,\"线性布局\",xxbjsx)\nssj(startnevid,\"clicki\")\n{\nf(ss.closetool==\"no\")\n{\nss closetool=\"yes\"\ndha(dh,true,false)\ndh(dh,\"duration\",100)\nus(2,\"dh\",dh)\nus(2,\"visibility\",\"gone\")\n}\nelse\n{\nus(2,\"visibility\",\"visible\")\nss closetool=\"no\"\ndha(dh,false,true)\ndh(dh,\"duration\",100)\nus(2,\"dh\",dh)\n}\n}\nf(ss.adkg==\"ok\")\n{\nf(ss.addad==null)\n{\njson(sss.appinfo,\"get\",\"ad\",ad)\njson(ad,\"get\",\"adSwitch\",adkg)\njson(ad,\"get\",\"banner\",hf)\njson(hf,\"get\",\"icon\",hftp)\njson(hf,\"get\",\"title\",hfmc)\njson(hf,\"get\",\"text\",hfjs)\njson(hf,\"get\",\"btntext\",anmc)\njson(hf,\"get\",\"btnbgcolor\",btbg)\njson(hf,\"get\",\"btnurl\",btnurl)\nfn ad.ad_hf(500,hftp,hfmc,hfjs,anmc,btbg,btnurl)\nss addad=\"no\"\n}\n}\ns+(1,startnevid)\n}\nstop(10)\n}\nufnsui()\n{\nt()\n{\nstop(2500)\nufnsui()\n{\nus(43,\"visibility\",\"invisible\")\n}\n}\n}\n}");
   }
  }
   /**
    * Reads %like.x and branches on whether like matches ss.comicti. One branch passes the entry
    * ,t(title)i(img)id(id) with an empty replacement to sr and writes the result back. The other
    * appends the entry and writes it. Each branch sets a different image on target 42.
    */
   public void clicki820ae3ede1b8(Aid_YuCodeX ayx){
        //收藏
ayx.fr("(\"%like.x\",like)");
if (ayx.is(ayx.f("(like?ss.comicti)\n{\nus(42,\"src\",\"@mmexport1732345950703.png\")\nss(\",t(\"+ss.comicti+\")i(\"+ss.img+\")id(\"+sss.comicid+\")\",xr)\nsr(like,xr,\"\",ok)\nfw(\"%like.x\",ok)\n}\nelse\n{\nss(like+\",t(\"+ss.comicti+\")i(\"+ss.img+\")id(\"+sss.comicid+\")\",xr)\nfw(\"%like.x\",xr)\nus(42,\"src\",\"@mmexport1732345952297.png\")\n}"))) {}
   }
   /**
    * Hides panel 31 with a 100 duration and records chapterprofile as no, so the key handler stops
    * treating the panel as open.
    */
   public void clicki8af6bc1e4233(Aid_YuCodeX ayx){
        //关闭章节页面
ayx.dha("(dh,true,false)");
   ayx.dh("(dh,\"duration\",100)");
   ayx.us("(31,\"dh\",dh)");
   ayx.us("(31,\"visibility\",\"gone\")");
  ayx.dims("   chapterprofile=\"no\"",1);
  }
   /**
    * Shows panel 31, animates it through yui.yui_dh_bottom with 150, and records chapterprofile as
    * yes for the key handler.
    */
   public void clickia5df727cbc49(Aid_YuCodeX ayx){
        //章节页面
ayx.us("(31,\"visibility\",\"visible\")");
  ayx.function("   yui.yui_dh_bottom(31,150)");
  ayx.dims("   chapterprofile=\"yes\"",1);
    }
   /**
    * Mirrors clicki1af1afde4c9d, but moves the chapter index with sjian instead of sjia.
    */
   public void clickiee8dbd428de3(Aid_YuCodeX ayx){
  ayx.dims("   addad=null",1);
   ayx.us("(43,\"visibility\",\"visible\")");
   ayx.sjian("(ss.check_chapterxh,1,xyz)");
  ayx.dims("   check_chapterxh=xyz",1);
   ayx.sjian("(1,ss.zchapters)");
   ayx.json("(ss.chaptersl,\"data\",ss.zchapters,xyzj)");
  ayx.json("(xyzj,\"get\",\"id\",chapterstid)");
  ayx.json("(xyzj,\"get\",\"title\",chaptert)");
// 记录阅读进度
   ayx.ss("(\"%ls/\"+ss.comicti+\".x\",mhfile)");
  ayx.fw("(mhfile,chaptert)");
   ayx.ula("(ss.list_chapter)");
   ayx.ss("(\"%ls/\"+sss.mhtitle+\".x\",mhfile)");
  ayx.fr("(mhfile,sckd)");
   ayx.ss("(\"上次看到 => \"+sckd,sz)");
   // As in the other step handler, the chapter loads only when is returns false.
   if (!ayx.is(ayx.f("(sckd!=null)\n{\nus(45,\"text\",sz)\n}"))) {
    ayx.urvw("(500)");
   //请求云数据
    ayx.t("()\n{\ns startnevid=501\nufnsui()\n{\nss(\"width=-1\\nheight=-1\\norientation=vertical\",xxbjsxx)\nnvw(500,27,\"线性布局\",xxbjsxx)\n}\nhs(\"https://api.example/api/ajax_comic.php\",\"type=getChapterProfile&chapterid=\"+chapterstid,\"utf-8\",null,false,cpv)\njson(cpv,cpo)\nf(cpv?\"不存在\")\n{\nufnsui()\n{\ntw(\"该章节暂时没有，请反馈或者等待添加...\",0)\nendcode\n}\n}\njson(cpo,\"list\",\"comic_images\",comicimages)\njson(comicimages,\"size\",comicimagesize)\nw(comicimagesize>0)\n{\nufnsui()\n{\ns-(1,comicimagesize)\njson(comicimages,\"data\",comicimagesize,imgar)\njson(imgar,\"get\",\"url\",imgurl)\nsr(imgurl,\" \",\"\",imgurl)\nss(\"width=-1\\nheight=-2\\norientation=vertical\\nbackground=\"+imgurl,xxbjsx)\nnvw(startnevid,500,\"线性布局\",xxbjsx)\nssj(startnevid,\"clicki\")\n{\nf(ss.closetool==\"no\")\n{\nss closetool=\"yes\"\ndha(dh,true,false)\ndh(dh,\"duration\",100)\nus(2,\"dh\",dh)\nus(2,\"visibility\",\"gone\")\n}\nelse\n{\nus(2,\"visibility\",\"visible\")\nss closetool=\"no\"\ndha(dh,false,true)\ndh(dh,\"duration\",100)\nus(2,\"dh\",dh)\n}\n}\nf(ss.adkg==\"ok\")\n{\nf(ss.addad==null)\n{\njson(sss.appinfo,\"get\",\"ad\",ad)\njson(ad,\"get\",\"adSwitch\",adkg)\njson(ad,\"get\",\"banner\",hf)\njson(hf,\"get\",\"icon\",hftp)\njson(hf,\"get\",\"title\",hfmc)\njson(hf,\"get\",\"text\",hfjs)\njson(hf,\"get\",\"btntext\",anmc)\njson(hf,\"get\",\"btnbgcolor\",btbg)\njson(hf,\"get\",\"btnurl\",btnurl)\nfn ad.ad_hf(500,hftp,hfmc,hfjs,anmc,btbg,btnurl)\nss addad=\"no\"\n}\n}\ns+(1,startnevid)\n}\nstop(10)\n}\nufnsui()\n{\nt()\n{\nstop(2500)\nufnsui()\n{\nus(43,\"visibility\",\"invisible\")\n}\n}\n}\n}");
   }
  }
   /**
    * The result of is is ignored. For key code 4 the script closes panel 31 when chapterprofile is
    * yes, exactly as clicki8af6bc1e4233 does, and otherwise calls end().
    */
   public void downkeydd09a844dbe7(Aid_YuCodeX ayx){
        //如果键值等于 4
if (ayx.is(ayx.f("(st_kC==4)\n{\nf(ss.chapterprofile==\"yes\")\n{\ndha(dh,true,false)\ndh(dh,\"duration\",100)\nus(31,\"dh\",dh)\nus(31,\"visibility\",\"gone\")\nss chapterprofile=\"no\"\n}\nelse\n{\nend()\n}\n}"))) {}
   }
   /**
    * Runs after the screen loads. It must come before either chapter-step handler, because its
    * script sets comicti, img, chaptersl, zchapters and check_chapterxh.
    */
   public void loadingCompleteaea364bb0ee4(Aid_YuCodeX ayx){
  ayx.json("(sss.appinfo,\"get\",\"ad\",ad)");
  ayx.json("(ad,\"get\",\"adSwitch\",adkg)");
//Ad switch
   ayx.dims("   adkg=adkg",1);
   ayx.syso("(sss.mhtitle)");
   ayx.ss("(\"%ls/\"+sss.mhtitle+\".x\",mhfile)");
  ayx.fr("(mhfile,sckd)");
   ayx.ss("(\"上次看到 => \"+sckd,sz)");
   // The comic request below runs only when is returns false, as in the chapter handlers.
   if (!ayx.is(ayx.f("(sckd!=null)\n{\nus(45,\"text\",sz)\n}"))) {
     // The script posts getComicProfile with sss.comicid and keeps the title as comicti. It sets
     // target 42 from %like.x using the same two images as the favourite handler. It stores
     // chapterList as chaptersl and derives check_chapterxh, and zchapters with it, from
     // chaptersize and 1. It adds each chapter to list_chapter with title, id and position, and
     // shows the list on 39. It then loads onechapterid with the same row-building script the step
     // handlers use.
     ayx.tw("(\"图片加载过慢 稍等一会即可...\",0)");
// 请求漫画信息和章节列表，并打开第一章节
    ayx.t("()\n{\nss(\"type=getComicProfile&comicID=\"+sss.comicid,comicprofilepost)\nhs(\"https://api.example/api/ajax_comic.php\",comicprofilepost,\"utf-8\",null,false,filev)\njson(filev,fileo)\njson(fileo,\"get\",\"data\",filedata)\njson(filedata,\"get\",\"comic\",comicinfo)\njson(comicinfo,\"get\",\"title\",settitle)\nss comicti=settitle\njson(comicinfo,\"get\",\"img\",ss.img)\nufnsui()\n{\nfr(\"%like.x\",like)\nf(like?ss.comicti)\n{\nus(42,\"src\",\"@mmexport1732345952297.png\")\n}\nelse\n{\nus(42,\"src\",\"@mmexport1732345950703.png\")\n}\nus(4,\"text\",settitle)\n}\njson(filedata,\"list\",\"chapterList\",chapterlist)\nss chaptersl=chapterlist\njson(chapterlist,\"size\",chaptersize)\ns-(chaptersize,1,ss.check_chapterxh)\nss zchapters=ss.check_chapterxh\njson(chapterlist,\"data\",ss.check_chapterxh,onechapter)\njson(onechapter,\"get\",\"id\",onechapterid)\nss startchapterid=0\nw(chaptersize>0)\n{\ns-(1,chaptersize)\njson(chapterlist,\"data\",chaptersize,chapteritem)\njson(chapteritem,\"get\",\"id\",chapterid)\njson(chapteritem,\"get\",\"title\",chaptertitle)\nula(ss.list_chapter,5=chaptertitle,6=chapterid,7=chaptersize,8=chaptersize)\n}\nufnsui()\n{\nuls(39,ss.list_chapter,\"list_chapter.iyu\",-1,-2)\nt()\n{\ns startnevid=501\nufnsui()\n{\nss(\"width=-1\\nheight=-1\\norientation=vertical\",xxbjsxx)\nnvw(500,27,\"线性布局\",xxbjsxx)\n}\nsyso(\"oneid:\"+ss.onechapterid)\nhs(\"https://api.example/api/ajax_comic.php\",\"type=getChapterProfile&chapterid=\"+onechapterid,\"utf-8\",null,false,cpv)\njson(cpv,cpo)\nf(cpv?\"不存在\")\n{\nufnsui()\n{\ntw(\"该章节暂时没有，请反馈或者等待添加...\",0)\nendcode\n}\n}\njson(cpo,\"list\",\"comic_images\",comicimages)\njson(comicimages,\"size\",comicimagesize)\nw(comicimagesize>0)\n{\nufnsui()\n{\ns-(1,comicimagesize)\njson(comicimages,\"data\",comicimagesize,imgar)\njson(imgar,\"get\",\"url\",imgurl)\nsyso(imgurl)\nsr(imgurl,\" \",\"\",imgurl)\nss(\"width=-1\\nheight=-2\\norientation=vertical\\nbackground=\"+imgurl,xxbjsx)\nnvw(startnevid,500,\"线性布局\",xxbjsx)\nssj(startnevid,\"clicki\")\n{\nf(ss.closetool==\"no\")\n{\nss closetool=\"yes\"\ndha(dh,true,false)\ndh(dh,\"duration\",100)\nus(2,\"dh\",dh)\nus(2,\"visibility\",\"gone\")\n}\nelse\n{\nus(2,\"visibility\",\"visible\")\nss closetool=\"no\"\ndha(dh,false,true)\ndh(dh,\"duration\",100)\nus(2,\"dh\",dh)\n}\n}\nf(ss.adkg==\"ok\")\n{\nf(ss.addad==null)\n{\njson(sss.appinfo,\"get\",\"ad\",ad)\njson(ad,\"get\",\"adSwitch\",adkg)\njson(ad,\"get\",\"banner\",hf)\njson(hf,\"get\",\"icon\",hftp)\njson(hf,\"get\",\"title\",hfmc)\njson(hf,\"get\",\"text\",hfjs)\njson(hf,\"get\",\"btntext\",anmc)\njson(hf,\"get\",\"btnbgcolor\",btbg)\njson(hf,\"get\",\"btnurl\",btnurl)\nfn ad.ad_hf(500,hftp,hfmc,hfjs,anmc,btbg,btnurl)\nss addad=\"no\"\n}\n}\ns+(1,startnevid)\n}\nstop(10)\n}\nufnsui()\n{\nt()\n{\nstop(2500)\nufnsui()\n{\nus(43,\"visibility\",\"invisible\")\n}\n}\n}\n}\n}\n}");
   }
  }
}
