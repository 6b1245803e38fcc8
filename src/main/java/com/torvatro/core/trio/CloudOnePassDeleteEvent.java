// Trio struct "cloudOnePassDeleteEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CloudOnePassDeleteEvent extends TrioObject
{
	public static String STRUCT_NAME = "cloudOnePassDeleteEvent";
	// Kept above initialized so the register call sees 7150, since static fields initialize top to
	// bottom.
	public static int STRUCT_NUM = 7150;
	// Registers with no fields listed, so instances carry no payload of their own.
	public static boolean initialized = TrioObjectRegistry.register("cloudOnePassDeleteEvent", STRUCT_NUM, CloudOnePassDeleteEvent.class, "");
	public CloudOnePassDeleteEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CloudOnePassDeleteEvent(this); }
	// Does not pass STRUCT_NUM on to TrioObject. Reached via __hx_createEmpty.
	public CloudOnePassDeleteEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CloudOnePassDeleteEvent(CloudOnePassDeleteEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new CloudOnePassDeleteEvent(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and runs the full constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new CloudOnePassDeleteEvent(); }
}
