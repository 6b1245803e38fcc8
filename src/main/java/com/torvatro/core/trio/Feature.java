// Trio struct "feature" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Feature extends TrioObject
{
	public static String STRUCT_NAME = "feature";
	public static int STRUCT_NUM = 7280;
	// The descriptor pairs 178 with name, the key get_name reads.
	public static boolean initialized = TrioObjectRegistry.register("feature", STRUCT_NUM, Feature.class, "S178name");
	public Feature() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Feature(this); }
	public Feature(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Feature(Feature __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new Feature(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new Feature(); }
	// Reads key 178 and converts it with haxe.lang.Runtime.toString. The method is final, so
	// subclasses cannot change the lookup.
	public final String get_name() { return haxe.lang.Runtime.toString(this.mFields.get(178)); }
}
