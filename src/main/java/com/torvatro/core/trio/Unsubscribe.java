// Trio struct "unsubscribe" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Unsubscribe extends TrioObject
{
	public static String STRUCT_NAME = "unsubscribe";
	public static int STRUCT_NUM = 7923;
	// Two Id fields: requestId under 6064 and unsubscribeId under 6089, matching the keys that
	// create writes.
	public static boolean initialized = TrioObjectRegistry.register("unsubscribe", STRUCT_NUM, Unsubscribe.class, "/6064requestId /6089unsubscribeId");
	// Tags the object with 7923 through the helper.
	public Unsubscribe() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Unsubscribe(this); }
	public Unsubscribe(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Unsubscribe(Unsubscribe __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Writes both keys from the arguments in one step; the argument order matches the descriptor
	// order, requestId first.
	public static Unsubscribe create(Id requestId, Id unsubscribeId) { Unsubscribe me = new Unsubscribe(); me.mFields.set(6064, (Object) requestId); me.mFields.set(6089, (Object) unsubscribeId); return me; }
	public static Object __hx_createEmpty() { return new Unsubscribe(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused and no fields are set.
	public static Object __hx_create(haxe.root.Array arr) { return new Unsubscribe(); }
}
