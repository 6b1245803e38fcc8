// Trio struct "syncRequest" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SyncRequest extends TrioObject
{
	public static String STRUCT_NAME = "syncRequest";
	public static int STRUCT_NUM = 7828;
	// The requestId entry carries 6064, the key create writes.
	public static boolean initialized = TrioObjectRegistry.register("syncRequest", STRUCT_NUM, SyncRequest.class, "[2110field2110 /6064requestId");
	public SyncRequest() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SyncRequest(this); }
	public SyncRequest(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SyncRequest(SyncRequest __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores requestId under 6064 on a fully constructed instance; the other descriptor field is
	// not set here, and requestId is not checked for null.
	public static SyncRequest create(Id requestId) { SyncRequest me = new SyncRequest(); me.mFields.set(6064, (Object) requestId); return me; }
	public static Object __hx_createEmpty() { return new SyncRequest(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is not read; the full constructor runs.
	public static Object __hx_create(haxe.root.Array arr) { return new SyncRequest(); }
}
