// Trio struct "episodeGuide1Info" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class EpisodeGuide1Info extends TrioObject
{
	public static String STRUCT_NAME = "episodeGuide1Info";
	public static int STRUCT_NUM = 7270;
	// Only two fields. seasonNumber carries 318, as in EpisodeGuide1Content and
	// EpisodeGuide1ContentSearch.
	public static boolean initialized = TrioObjectRegistry.register("episodeGuide1Info", STRUCT_NUM, EpisodeGuide1Info.class, "G244episodeGuideType l318seasonNumber");
	// The usual path: super with EMPTY, then the static helper that passes STRUCT_NUM on to
	// TrioObject's own helper.
	public EpisodeGuide1Info() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_EpisodeGuide1Info(this); }
	public EpisodeGuide1Info(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_EpisodeGuide1Info(EpisodeGuide1Info __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new EpisodeGuide1Info(haxe.lang.EmptyObject.EMPTY); }
	// arr is not read. The result is built by the no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new EpisodeGuide1Info(); }
}
