/*
 * Main page script. On first load it sets a gradient background and nav "a". Once loading
 * completes it fetches tags and the first page of comics on background threads, binding lists 5
 * and 6. Scrolling to the bottom appends later pages, with comic_page, mrtagid and the dba guard
 * shared with that initial load. The tabs swap icons, colours and which of views 2 and 26 is
 * visible, and both load paths rebuild list 30 from %like.x.
 */
package com.talsavex.app;

import com.iapp.app.Aid_YuCodeX;

public class index {
    public void onClickSearch(Aid_YuCodeX aid_YuCodeX) {
        aid_YuCodeX.uigo("(\"search.iyu\")");
    }

    public void onScrolled(Aid_YuCodeX aid_YuCodeX) {
        // dba acts as a busy flag: it is set before the request and cleared 1500 after the list
        // refresh, so scroll events in between are ignored. comic_page is incremented before
        // posting, so after the initial page 1 the next request asks for page 2. Items are read
        // from the last index down, e.g. size 3 gives data 2, 1, 0, and are appended to
        // list_comic. Spinner 8 is shown during the load.
        if (aid_YuCodeX.is(aid_YuCodeX.f("(st_isB==true)\n{\nf(ss.dba==null)\n{\nss dba=0\nus(8,\"visibility\",\"visible\")\ns+(1,ss.comic_page)\nt()\n{\nss(\"type=comiclist&tagid=\"+ss.mrtagid+\"&page=\"+ss.comic_page,comiclistpost)\nsyso(comiclistpost)\nhs(\"https://content.example/api/ajax_comic.php\",comiclistpost,\"utf-8\",null,false,comiclistv)\nsyso(comiclistv)\njson(comiclistv,comiclisto)\njson(comiclisto,\"list\",\"comic_list\",comiclist)\njson(comiclist,\"size\",comicsize)\nw(comicsize>0)\n{\ns-(1,comicsize)\njson(comiclist,\"data\",comicsize,comicitem)\njson(comicitem,\"get\",\"id\",comicid)\njson(comicitem,\"get\",\"title\",comictitle)\njson(comicitem,\"get\",\"img\",comicimg)\njson(comicitem,\"get\",\"latest_comic_title\",gxtext)\nula(ss.list_comic,3=comicimg,9=gxtext,5=comictitle,10=comicid)\n}\nufnsui()\n{\nula(ss.list_comic)\nt()\n{\nstop(1500)\nufnsui()\n{\nss dba=null\nus(8,\"visibility\",\"invisible\")\n}\n}\n}\n}\n}\n}"))) {
        }
    }

    public void onClickTabA(Aid_YuCodeX aid_YuCodeX) {
        // Returns at once if tab a is already active. Each comma-separated entry in %like.x holds
        // t(title), i(image) and id(id). Entries are walked from the last index to the first, and
        // any without a title are skipped before list 30 is bound with set.wglb(30,3).
        if (aid_YuCodeX.is(aid_YuCodeX.f("(ss.nav==\"a\")\n{\n}\nelse\n{\nss nav=\"a\"\nus(21,\"src\",\"@mmexport1732344396485.png\")\nus(22,\"textcolor\",\"#F06979\")\nus(24,\"src\",\"@mmexport1732344397869.png\")\nus(25,\"textcolor\",\"#BDBDBD\")\nus(2,\"visibility\",\"gone\")\nus(26,\"visibility\",\"visible\")\nfr(\"%like.x\",like)\nsl(like,\",\",likes)\nsgszl(likes,likezs)\ns-(1,likezs)\ns as=likezs\nfor(0;likezs)\n{\nsgsz(likes,as,it)\nsj(it,\"t(\",\")\",titl)\nsj(it,\"i(\",\")\",img)\nsj(it,\"id(\",\")\",cid)\nf(titl!=null)\n{\nula(list_like,3=img,9=\"\",5=titl,10=cid)\n}\ns-(1,as)\n}\nuls(30,list_like,\"list_mh.iyu\",-2,-2)\nfn set.wglb(30,3)\n}"))) {
        }
    }

    public void onClickTabB(Aid_YuCodeX aid_YuCodeX) {
        // The same as tab a for icons and colours, but view 2 is shown and 26 hidden, and no list
        // data is touched.
        if (aid_YuCodeX.is(aid_YuCodeX.f("(ss.nav==\"b\")\n{\n}\nelse\n{\nss nav=\"b\"\nus(21,\"src\",\"@mmexport1732344394967.png\")\nus(22,\"textcolor\",\"#BDBDBD\")\nus(24,\"src\",\"@mmexport1732344399272.png\")\nus(25,\"textcolor\",\"#F06979\")\nus(2,\"visibility\",\"visible\")\nus(26,\"visibility\",\"gone\")\n}"))) {
        }
    }

    public void onLoadingFirst(Aid_YuCodeX aid_YuCodeX) {
        aid_YuCodeX.uycl("(\"#00000000\",false)");
        // A gradient is built into jbs and then used as view 3's background on the next line.
        aid_YuCodeX.ngde("(0,0,\"#FCE4EC|#FFEBEE|#fafafa\",\"#FAFAFA\",\"bltr\",jbs)");
        aid_YuCodeX.us("(3,\"background\",jbs)");//背景使用渐变
        // Starting nav at "a" means the first tap on tab a does nothing.
        aid_YuCodeX.dims("   nav=\"a\"", 1);
        aid_YuCodeX.function("   jdt.jdt(10)");
    }

    public void onLoadingComplete(Aid_YuCodeX aid_YuCodeX) {
        // Starts at 1 because onScrolled increments it before each later request.
        aid_YuCodeX.dims("   comic_page=1", 1);
        // Tag data at index 22 supplies the default mrtagid, which the comic request below and
        // onScrolled both use. Tags are appended last-first with tag_xh counting up from 1. The
        // comic fetch is started only after the tag list is bound to view 5, and spinner 8 is
        // hidden once list 6 is bound.
        aid_YuCodeX.t("()\n{\nhs(\"https://content.example/api/ajax_comic.php\",\"type=tags\",\"utf-8\",null,false,tagv)\njson(tagv,tagjson)\njson(tagjson,\"list\",\"tagList\",taglist)\njson(taglist,\"size\",tagsize)\njson(taglist,\"data\",22,g)\njson(g,\"get\",\"id\",ss.mrtagid)\nss tag_xh=1\nss check_xh=1\nw(tagsize>0)\n{\ns-(1,tagsize)\njson(taglist,\"data\",tagsize,tagitem)\njson(tagitem,\"get\",\"title\",tagname)\njson(tagitem,\"get\",\"id\",tagid)\nula(ss.list_tag,2=tagname,6=tagid,7=ss.tag_xh)\ns+(1,ss.tag_xh)\n}\nufnsui()\n{\nuls(5,ss.list_tag,\"list_tag.iyu\",-2,-2)\nfn set.hxlb(5)\nt()\n{\nss(\"type=comiclist&tagid=\"+ss.mrtagid+\"&page=1\",comiclistpost)\nhs(\"https://content.example/api/ajax_comic.php\",comiclistpost,\"utf-8\",null,false,comiclistv)\njson(comiclistv,comiclisto)\njson(comiclisto,\"list\",\"comic_list\",comiclist)\njson(comiclist,\"size\",comicsize)\nw(comicsize>0)\n{\ns-(1,comicsize)\njson(comiclist,\"data\",comicsize,comicitem)\njson(comicitem,\"get\",\"id\",comicid)\njson(comicitem,\"get\",\"title\",comictitle)\njson(comicitem,\"get\",\"img\",comicimg)\njson(comicitem,\"get\",\"latest_comic_title\",gxtext)\nula(ss.list_comic,3=comicimg,9=gxtext,5=comictitle,10=comicid)\n}\nufnsui()\n{\nuls(6,ss.list_comic,\"list_mh.iyu\",-2,-2)\nfn set.wglb(6,3)\nus(8,\"visibility\",\"invisible\")\n}\n}\n}\n}");
        aid_YuCodeX.fr("(\"%like.x\",like)");
        aid_YuCodeX.sl("(like,\",\",likes)");
        aid_YuCodeX.sgszl("(likes,likezs)");
        // as starts at the last index and counts down, just as in the tab a handler.
        aid_YuCodeX.sjian("(1,likezs)");
        aid_YuCodeX.dims("  as=likezs ", 0);
        if (!aid_YuCodeX.is(aid_YuCodeX.for_y("(0;likezs)\n{\nsgsz(likes,as,it)\nsj(it,\"t(\",\")\",titl)\nsj(it,\"i(\",\")\",img)\nsj(it,\"id(\",\")\",cid)\nf(titl!=null)\n{\nula(list_like,3=img,9=\"\",5=titl,10=cid)\n}\ns-(1,as)\n}"))) {
            aid_YuCodeX.uls("(30,list_like,\"list_mh.iyu\",-2,-2)");
            aid_YuCodeX.function("   set.wglb(30,3)");
        }
    }
}
