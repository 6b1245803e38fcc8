// Trio struct "featureFailure" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class FeatureFailure extends TrioObject
{
	public static String STRUCT_NAME = "featureFailure";
	// Kept above initialized, since register reads it while the class initializes.
	public static int STRUCT_NUM = 7281;
	// The literal name here is separate from STRUCT_NAME. register's result is stored in
	// initialized.
	public static boolean initialized = TrioObjectRegistry.register("featureFailure", STRUCT_NUM, FeatureFailure.class, "");
	public FeatureFailure() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_FeatureFailure(this); }
	// Leaves out the helper call, so the instance is not given STRUCT_NUM. This is the form
	// __hx_createEmpty builds.
	public FeatureFailure(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_FeatureFailure(FeatureFailure __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new FeatureFailure(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new FeatureFailure(); }
}
