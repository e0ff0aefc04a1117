/*
 * Runs a comic search screen. Pressing Enter posts the input text to the search API on a
 * background thread and binds the returned items to the list in view 10. View 11 stays visible
 * until 2500 ms after the list is bound. Loading styles the screen, and loading completion reads
 * ad settings from sss.appinfo.
 */
package com.talsavex.app;

import com.iapp.app.Aid_YuCodeX;

public class search
{
	public void onClickClose(Aid_YuCodeX x)
	{
		// 事件 - 点击 开始
		x.end();
		// 事件 - 点击 结束
	}

	public void onClickBack(Aid_YuCodeX x)
	{
		// 事件 - 点击 开始
		x.end();
		// 事件 - 点击 结束
	}

	/**
	 * Key code 66 is Enter. ss.sou works as a busy flag, so a second Enter during a search is
	 * ignored until the flag is reset to null after the delay.
	 */
	public void onKeyboard(Aid_YuCodeX x)
	{
		// 事件 - 键盘 开始
		if (x.is(x.f("(st_kC==66)\n{\nf(ss.sou==null)\n{\nss sou=0\nendkeyboard()\nus(11,\"visibility\",\"visible\")\nt()\n{\nug(st_vId,\"text\",txt)\nhs(\"https://comic.example/api/ajax_comic.php\",\"type=search&text=\"+txt,\"utf-8\",null,false,v)\njson(v,o)\njson(o,\"list\",\"searchList\",searchlist)\njson(searchlist,\"size\",dx)\nw(dx>0)\n{\ns-(1,dx)\njson(searchlist,\"data\",dx,comicitem)\njson(comicitem,\"get\",\"id\",comicid)\njson(comicitem,\"get\",\"title\",comictitle)\njson(comicitem,\"get\",\"img\",comicimg)\njson(comicitem,\"get\",\"latest_comic_title\",gxtext)\nula(list_comic,3=comicimg,9=gxtext,5=comictitle,10=comicid)\n}\nufnsui()\n{\nuls(10,list_comic,\"list_mh.iyu\",-2,-2)\nfn set.wglb(10,3)\nt()\n{\nstop(2500)\nufnsui()\n{\nss sou=null\nus(11,\"visibility\",\"invisible\")\n}\n}\n}\n}\n}\n}"))) return;
		// 事件 - 键盘 结束
	}

	public void onLoading(Aid_YuCodeX x)
	{
		// 初始化 1 开始
		x.uycl("(\"#ffffff\",false)");
		x.endkeyboard();
		x.ngde("(0,0,\"#FCE4EC|#FFEBEE|#fafafa\",\"#FAFAFA\",\"bltr\",jbs)");
		x.us("(2,\"background\",jbs)");
		x.ngde("(0,0,\"#FCE4EC|#FFEBEE|#fafafa\",\"#FAFAFA\",\"bltr\",jbs)");
		x.us("(7,\"background\",jbs)");
		x.function("   jdt.jdt(11)");
		// 初始化 1 结束
	}

	public void onLoadingComplete(Aid_YuCodeX x)
	{
		// 初始化 1 开始
		x.json("(sss.appinfo,\"get\",\"ad\",ad)");
		// Ads are set up only when adSwitch equals "ok". The banner fields go to ad.ad_hf with
		// view 12, and the insert fields go to ad.ad_cp.
		x.json("(ad,\"get\",\"adSwitch\",adkg)");
		if (x.is(x.f("(adkg==\"ok\")\n{\njson(ad,\"get\",\"banner\",hf)\njson(hf,\"get\",\"icon\",hftp)\njson(hf,\"get\",\"title\",hfmc)\njson(hf,\"get\",\"text\",hfjs)\njson(hf,\"get\",\"btntext\",anmc)\njson(hf,\"get\",\"btnbgcolor\",btbg)\njson(hf,\"get\",\"btnurl\",btnurl)\nfn ad.ad_hf(12,hftp,hfmc,hfjs,anmc,btbg,btnurl)\njson(ad,\"get\",\"insert\",in)\njson(in,\"get\",\"icon\",inicon)\njson(in,\"get\",\"text\",injs)\njson(in,\"get\",\"url\",inurl)\nfn ad.ad_cp(1,inicon,injs,inurl)\n}"))) return;
		// 初始化 1 结束
	}

}
