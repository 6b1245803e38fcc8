// Trio struct "featureStatusList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * List wrapper whose elements sit under a single key. It has no factory, so instances come from
 * the constructors.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class FeatureStatusList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "featureStatusList";
	public static int STRUCT_NUM = 7284;
	// The number 6104 is paired with featureStatus here, and get_elements reads the same key.
	public static boolean initialized = TrioObjectRegistry.register("featureStatusList", STRUCT_NUM, FeatureStatusList.class, "p6104featureStatus");
	public FeatureStatusList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_FeatureStatusList(this); }
	public FeatureStatusList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_FeatureStatusList(FeatureStatusList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// The EmptyObject constructor skips the helper, so the result carries no struct number.
	public static Object __hx_createEmpty() { return new FeatureStatusList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new FeatureStatusList(); }
	// No conversion: the stored entry is returned as Object.
	public Object get_elements() { return this.mFields.get(6104); }
}
