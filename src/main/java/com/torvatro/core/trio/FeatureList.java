// Trio struct "featureList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Satisfies ITrioObjectList through get_elements. Unlike EpisodeGuide1ContentList, it has no
 * create factory.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class FeatureList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "featureList";
	public static int STRUCT_NUM = 7282;
	// 1124 is the number the descriptor pairs with feature, and the key get_elements reads.
	public static boolean initialized = TrioObjectRegistry.register("featureList", STRUCT_NUM, FeatureList.class, "p1124feature");
	public FeatureList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_FeatureList(this); }
	public FeatureList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_FeatureList(FeatureList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new FeatureList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new FeatureList(); }
	// Returns the raw stored entry without conversion. It yields whatever mFields holds for key
	// 1124, set or not.
	public Object get_elements() { return this.mFields.get(1124); }
}
