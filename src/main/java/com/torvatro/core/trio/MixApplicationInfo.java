// Trio struct "mixApplicationInfo" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MixApplicationInfo extends TrioObject
{
	public static String STRUCT_NAME = "mixApplicationInfo";
	public static int STRUCT_NUM = 7454;
	// Struct 7454 has one descriptor entry, "p254mixs", at field number 254. No accessor is
	// declared here, so the field has to be read from mFields by number.
	public static boolean initialized = TrioObjectRegistry.register("mixApplicationInfo", STRUCT_NUM, MixApplicationInfo.class, "p254mixs");
	// This constructor passes EMPTY to super and then runs the static helper, which hands
	// STRUCT_NUM to TrioObject's helper. The EmptyObject constructor below skips that second step.
	public MixApplicationInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MixApplicationInfo(this); }
	public MixApplicationInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MixApplicationInfo(MixApplicationInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds the instance through the EmptyObject constructor, so TrioObject's helper never
	// receives 7454. __hx_create, by contrast, ignores arr and builds a fully constructed
	// instance.
	public static Object __hx_createEmpty() { return new MixApplicationInfo(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MixApplicationInfo(); }
}
