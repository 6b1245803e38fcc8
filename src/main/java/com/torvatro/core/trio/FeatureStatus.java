// Trio struct "featureStatus" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class FeatureStatus extends TrioObject
{
	public static String STRUCT_NAME = "featureStatus";
	public static int STRUCT_NUM = 7283;
	// name uses 178, as in Feature, and enabled uses 361, as in EpisodeGuide1ContentSearch.
	public static boolean initialized = TrioObjectRegistry.register("featureStatus", STRUCT_NUM, FeatureStatus.class, "S178name A361enabled");
	public FeatureStatus() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_FeatureStatus(this); }
	public FeatureStatus(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_FeatureStatus(FeatureStatus __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new FeatureStatus(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new FeatureStatus(); }
	// Converted through Runtime.toString, the same way as Feature.get_name.
	public final String get_name() { return haxe.lang.Runtime.toString(this.mFields.get(178)); }
	// Runtime.toBool turns the value stored at key 361 into a primitive boolean. The method is
	// final like get_name.
	public final boolean get_enabled() { return haxe.lang.Runtime.toBool(this.mFields.get(361)); }
}
