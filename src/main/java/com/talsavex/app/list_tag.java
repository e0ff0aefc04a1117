package com.talsavex.app;

import com.iapp.app.Aid_YuCodeX;

public class list_tag
{
	public void onTagClick(Aid_YuCodeX x)
	{
		// 事件 - 点击 开始
		x.ulag("(st_vW,7,stxh)");
		// Writes the tapped tag's id into ss.mrtagid before the script below reads it to build the
		// page-1 list request.
		x.ulag("(st_vW,6,ss.mrtagid)");
		// Tapping the tag already checked does nothing. When moving back (old index above new),
		// the selection jumps to four before the tapped index, otherwise one after it, e.g. 5 to 2
		// selects -2. The list and page reset before the reload, and the loader is hidden
		// 1500 ms after the list is bound.
		if (x.is(x.f("(ss.check_xh==stxh)\n{\n}\nelse\n{\nss check_xh=stxh\nf(ss.temp_check>stxh)\n{\ns(ss.check_xh-4,hdlbxh)\n}\nelse\n{\ns(ss.check_xh+1,hdlbxh)\n}\nula(ss.list_tag)\nus(5,\"selection\",hdlbxh)\nug(5,\"count\",zs)\nss temp_check=stxh\nss comic_page=1\nss list_comic=null\nus(8,\"visibility\",\"visible\")\nt()\n{\nss(\"type=comiclist&tagid=\"+ss.mrtagid+\"&page=1\",comiclistpost)\nhs(\"https://comic.example/api/ajax_comic.php\",comiclistpost,\"utf-8\",null,false,comiclistv)\njson(comiclistv,comiclisto)\njson(comiclisto,\"list\",\"comic_list\",comiclist)\njson(comiclist,\"size\",comicsize)\nw(comicsize>0)\n{\ns-(1,comicsize)\njson(comiclist,\"data\",comicsize,comicitem)\njson(comicitem,\"get\",\"id\",comicid)\njson(comicitem,\"get\",\"title\",comictitle)\njson(comicitem,\"get\",\"img\",comicimg)\njson(comicitem,\"get\",\"latest_comic_title\",gxtext)\nula(ss.list_comic,3=comicimg,9=gxtext,5=comictitle,10=comicid)\n}\nufnsui()\n{\nuls(6,ss.list_comic,\"list_mh.iyu\",-2,-2)\nfn set.wglb(6,3)\nt()\n{\nstop(1500)\nufnsui()\n{\nss dba=null\nus(8,\"visibility\",\"invisible\")\n}\n}\n}\n}\n}"))) return;
		// 事件 - 点击 结束
	}

	public void onTagLoading(Aid_YuCodeX x)
	{
		// 初始化 1 开始
		x.ulag("(st_vW,7,xh)");
		x.gvs("(st_vW,list_tag.4,kp)");
		x.gvs("(st_vW,list_tag.2,wb)");
		// The checked row shows its indicator and a pink label with a 250 ms effect; every other
		// row is grey at 15sp with the indicator gone, so the look follows ss.check_xh only.
		if (x.is(x.f("(xh==ss.check_xh)\n{\nus(kp,\"visibility\",\"visible\")\nus(wb,\"textcolor\",\"#F06292\")\nfn yui.yui_dh_ss(wb,250)\nfn yui.yui_dh_ss(kp,250)\n}\nelse\n{\nus(kp,\"visibility\",\"gone\")\nus(wb,\"textsize\",\"15sp\")\nus(wb,\"textcolor\",\"#BDBDBD\")\n}"))) return;
		// 初始化 1 结束
	}

}
