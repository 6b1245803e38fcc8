/*
 * An empty type with no fields and no behavior. Both constructors and the static init hook do
 * nothing. __hx_createEmpty and __hx_create let the Haxe runtime build instances reflectively, and
 * __hx_create ignores its argument array.
 */
package com.torvatro.core.querypatterns._QueryPatternConstructionCookie;

public class QueryPatternConstructionCookie extends haxe.lang.HxObject
{
	public    QueryPatternConstructionCookie()
	{
		com.torvatro.core.querypatterns._QueryPatternConstructionCookie.QueryPatternConstructionCookie.__hx_ctor_com_torvatro_core_querypatterns__QueryPatternConstructionCookie_QueryPatternConstructionCookie(this);
	}
	
	
	/**
	 * Skips the init hook entirely. __hx_createEmpty uses it when the runtime wants an instance
	 * without running construction logic.
	 */
	public   QueryPatternConstructionCookie(haxe.lang.EmptyObject empty){
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_querypatterns__QueryPatternConstructionCookie_QueryPatternConstructionCookie(com.torvatro.core.querypatterns._QueryPatternConstructionCookie.QueryPatternConstructionCookie cookie)
	{
	}
	
	
	public static  java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.querypatterns._QueryPatternConstructionCookie.QueryPatternConstructionCookie(haxe.lang.EmptyObject.EMPTY);
	}
	
	public static  java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.core.querypatterns._QueryPatternConstructionCookie.QueryPatternConstructionCookie();
	}
	
	
}
