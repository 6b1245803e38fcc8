// Trio struct "mindRpcResponse" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MindRpcResponse extends TrioObject
{
	public static String STRUCT_NAME = "mindRpcResponse";
	public static int STRUCT_NUM = 7452;
	public static boolean initialized = TrioObjectRegistry.register("mindRpcResponse", 7452, MindRpcResponse.class, "T764actualResponse A420cacheControl P1324field1324 P421field421 A1459isClosing 46037rpcid #6038timeoutError %6001value");
	public MindRpcResponse() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MindRpcResponse(this); }
	public MindRpcResponse(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MindRpcResponse(MindRpcResponse __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, 7452); }
	public static MindRpcResponse create(boolean value, Object timeoutError, int rpcid) { MindRpcResponse me = new MindRpcResponse(); me.mFields.set(6001, (Object) value); me.mFields.set(6038, (Object) timeoutError); me.mFields.set(6037, (Object) rpcid); return me; }
	public static Object __hx_createEmpty() { return new MindRpcResponse(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MindRpcResponse(); }
}
