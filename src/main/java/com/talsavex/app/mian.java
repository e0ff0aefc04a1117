package com.talsavex.app;

import com.iapp.app.Aid_YuCodeX;

public class mian
{
	public void onClickFirst(Aid_YuCodeX x)
	{
		// 事件 - 点击 开始
		// 事件 - 点击 结束
	}

	public void onClickOpenQuiz(Aid_YuCodeX x)
	{
		// 事件 - 点击 开始
		x.uigo("(\"zrw.iyu\")");
		// 事件 - 点击 结束
	}

	public void onClickThird(Aid_YuCodeX x)
	{
		// 事件 - 点击 开始
		// 事件 - 点击 结束
	}

	public void onClickOpenLink(Aid_YuCodeX x)
	{
		// 事件 - 点击 开始
		x.hws("(ss.apkurl)");
		// 事件 - 点击 结束
	}

	public void onLoadingStart(Aid_YuCodeX x)
	{
		// 初始化 1 开始
		x.uycl("(\"#00000000\",false)");
		x.t("()\n{\nhs(\"https://app.example/yhmh/qd.php\",null,\"utf-8\",null,false,sss.appinfo)\n}");
		// The update panel appears when the reported version is above 1.0 and also sets ss.apkurl
		// for the link button. If the reset flag is "开" the task file is deleted first, so the
		// following existence check fails and the task panel shows again. In every other case the
		// index screen opens after 2000 ms and this screen ends.
		x.t("()\n{\nhs(\"https://app.example/yhmh/rw/bz.json\",null,\"utf-8\",null,false,v)\njson(v,o)\njson(o,\"get\",\"update\",update)\njson(update,uo)\njson(uo,\"get\",\"ver\",ver)\njson(uo,\"get\",\"text\",utxt)\njson(uo,\"get\",\"url\",ss.apkurl)\nf(ver>1.0)\n{\nufnsui()\n{\nus(38,\"visibility\",\"visible\")\nus(42,\"text\",\"\u6700\u65b0\u7248\u5df2\u53d1\u5e03 => \"+ver)\nus(45,\"text\",utxt)\ndhas(sx,39,\"scaleX\",0.4,0.8,1)\ndh(sx,\"duration\",400)\ndhas(sy,39,\"scaleY\",0.4,0.8,1)\ndh(sy,\"duration\",550)\ndh(sx,\"start\")\ndh(sy,\"start\")\nendcode\n}\n}\njson(o,\"get\",\"set\",set)\njson(set,seo)\njson(seo,\"get\",\"\u4efb\u52a1\u5f00\u5173\",\u4efb\u52a1\u5f00\u5173)\njson(seo,\"get\",\"\u4efb\u52a1\u91cd\u505a\",\u4efb\u52a1\u91cd\u505a)\nf(\u4efb\u52a1\u91cd\u505a==\"\u5f00\")\n{\nfd(\"tencent/rw.x\",scrwwj)\n}\nf(\u4efb\u52a1\u5f00\u5173==\"\u5f00\")\n{\nfe(\"tencent/rw.x\",cz)\nf(cz!=true)\n{\nufnsui()\n{\nus(25,\"visibility\",\"visible\")\ndhas(sx,26,\"scaleX\",0.4,0.8,1)\ndh(sx,\"duration\",400)\ndhas(sy,26,\"scaleY\",0.4,0.8,1)\ndh(sy,\"duration\",550)\ndh(sx,\"start\")\ndh(sy,\"start\")\n}\n}\nelse\n{\nufnsui()\n{\nt()\n{\nstop(2000)\nufnsui()\n{\nuigo(\"index.iyu\")\nend()\n}\n}\n}\n}\n}\nelse\n{\nufnsui()\n{\nt()\n{\nstop(2000)\nufnsui()\n{\nuigo(\"index.iyu\")\nend()\n}\n}\n}\n}\n}");
		// 初始化 1 结束
	}

	/**
	 * Returning with sss.jh set to "ok" hides the task panel and moves straight on to the index
	 * screen.
	 */
	public void onRestart(Aid_YuCodeX x)
	{
		// 继续 开始
		if (x.is(x.f("(sss.jh==\"ok\")\n{\nus(25,\"visibility\",\"gone\")\nuigo(\"index.iyu\")\nend()\n}"))) return;
		// 继续 结束
	}

}
