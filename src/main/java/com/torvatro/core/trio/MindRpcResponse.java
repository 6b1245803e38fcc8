// Trio struct "mindRpcResponse" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MindRpcResponse extends TrioObject
{
	public static String STRUCT_NAME = "mindRpcResponse";
	public static int STRUCT_NUM = 7452;
	// Lists headers (420) in addition to the three fields create writes; create never sets 420.
	public static boolean initialized = TrioObjectRegistry.register("mindRpcResponse", STRUCT_NUM, MindRpcResponse.class, "?420headers A1459isFinal P1324schemaVersion 8764response 4421rpcId");
	public MindRpcResponse() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MindRpcResponse(this); }
	public MindRpcResponse(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MindRpcResponse(MindRpcResponse __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Unlike MindRpcRequest.create, response is typed Object, not ITrioObject, so any value can be
	// stored under 764. isFinal and rpcId are boxed; for example, create(true, r, 7) stores
	// Boolean true under 1459, r under 764 and Integer 7 under 421.
	public static MindRpcResponse create(boolean isFinal, Object response, int rpcId) { MindRpcResponse me = new MindRpcResponse(); me.mFields.set(1459, (Object) isFinal); me.mFields.set(764, (Object) response); me.mFields.set(421, (Object) rpcId); return me; }
	public static Object __hx_createEmpty() { return new MindRpcResponse(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MindRpcResponse(); }
}
