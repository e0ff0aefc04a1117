/*
 * Attaches a layout manager to the RecyclerView found by the caller's id. It builds the manager
 * and calls setLayoutManager through reflection.
 */
package com.talsavex.app;

import com.iapp.app.Aid_YuCodeX;

public class set
{
	public void setGridLayout(Aid_YuCodeX x)
	{
		// 调用函数 开始
		x.gvs("(id,\u5bf9\u8c61)");
		x.cls("(\"androidx.recyclerview.widget.RecyclerView\",\u5217\u8868\u7c7b)");
		x.cls("(\"androidx.recyclerview.widget.StaggeredGridLayoutManager\",\u5e03\u5c40\u7ba1\u7406\u7c7b)");
		// Orientation 1 is StaggeredGridLayoutManager.VERTICAL, so num sets the column count; for
		// example, num 3 gives three columns.
		x.javanew("(\u5e03\u5c40,\u5e03\u5c40\u7ba1\u7406\u7c7b,\"int\",num,\"int\",1)");
		x.javax("(null,\u5bf9\u8c61,\u5217\u8868\u7c7b,\"setLayoutManager\",\"androidx.recyclerview.widget.RecyclerView$LayoutManager\",\u5e03\u5c40)");
		// 调用函数 结束
	}

	public void setLinearLayout(Aid_YuCodeX x)
	{
		// 调用函数 开始
		x.gvs("(id,\u5bf9\u8c61)");
		x.cls("(\"androidx.recyclerview.widget.RecyclerView\",\u5217\u8868\u7c7b)");
		x.cls("(\"androidx.recyclerview.widget.LinearLayoutManager\",\u5e03\u5c40\u7ba1\u7406\u7c7b)");
		// Orientation 0 is HORIZONTAL, and false keeps the normal item order, which gives a list
		// that scrolls sideways.
		x.javanew("(\u5e03\u5c40,\u5e03\u5c40\u7ba1\u7406\u7c7b,\"Context\",activity,\"int\",0,\"boolean\",false)");
		x.javax("(null,\u5bf9\u8c61,\u5217\u8868\u7c7b,\"setLayoutManager\",\"androidx.recyclerview.widget.RecyclerView$LayoutManager\",\u5e03\u5c40)");
		// 调用函数 结束
	}

}
