// Trio struct "episodeGuide1OnDemandContentSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class EpisodeGuide1OnDemandContentSearch extends TrioObject
{
	public static String STRUCT_NAME = "episodeGuide1OnDemandContentSearch";
	public static int STRUCT_NUM = 7272;
	// register runs during class initialization, so TrioObjectRegistry is told about this struct
	// only once the class has been initialized.
	public static boolean initialized = TrioObjectRegistry.register("episodeGuide1OnDemandContentSearch", STRUCT_NUM, EpisodeGuide1OnDemandContentSearch.class, "");
	// Two-step construction: the superclass gets EMPTY, then the static helper hands STRUCT_NUM to
	// TrioObject.
	public EpisodeGuide1OnDemandContentSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_EpisodeGuide1OnDemandContentSearch(this); }
	public EpisodeGuide1OnDemandContentSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_EpisodeGuide1OnDemandContentSearch(EpisodeGuide1OnDemandContentSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Produces an instance that never went through the helper, so it carries no struct number from
	// this class.
	public static Object __hx_createEmpty() { return new EpisodeGuide1OnDemandContentSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new EpisodeGuide1OnDemandContentSearch(); }
}
