// Trio struct "updateTemplate" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class UpdateTemplate extends TrioObject
{
	public static String STRUCT_NAME = "updateTemplate";
	public static int STRUCT_NUM = 7925;
	// A single field, value, whose entry contains 6001, the key that create writes.
	public static boolean initialized = TrioObjectRegistry.register("updateTemplate", STRUCT_NUM, UpdateTemplate.class, "46001value");
	// Full construction tagged with 7925.
	public UpdateTemplate() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_UpdateTemplate(this); }
	public UpdateTemplate(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_UpdateTemplate(UpdateTemplate __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// The int is boxed to an Integer by the Object cast and stored under 6001, so for example
	// create(5) writes 5 there.
	public static UpdateTemplate create(int value) { UpdateTemplate me = new UpdateTemplate(); me.mFields.set(6001, (Object) value); return me; }
	public static Object __hx_createEmpty() { return new UpdateTemplate(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored, and the result has no value set.
	public static Object __hx_create(haxe.root.Array arr) { return new UpdateTemplate(); }
}
