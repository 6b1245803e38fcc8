// Trio struct "mindRpcRequestUpdate" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Pairs a request object with an rpc id under the same keys MindRpcRequest uses, 1341 and 421.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MindRpcRequestUpdate extends TrioObject
{
	public static String STRUCT_NAME = "mindRpcRequestUpdate";
	public static int STRUCT_NUM = 7451;
	// The descriptor lists exactly the two fields that create fills.
	public static boolean initialized = TrioObjectRegistry.register("mindRpcRequestUpdate", STRUCT_NUM, MindRpcRequestUpdate.class, "81341request 4421rpcId");
	public MindRpcRequestUpdate() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MindRpcRequestUpdate(this); }
	public MindRpcRequestUpdate(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MindRpcRequestUpdate(MindRpcRequestUpdate __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Sets only those two fields; unlike MindRpcRequest.create, there is no schemaVersion or
	// monitoring argument. For example, create(r, 3) stores r under 1341 and Integer 3 under 421.
	public static MindRpcRequestUpdate create(ITrioObject request, int rpcId) { MindRpcRequestUpdate me = new MindRpcRequestUpdate(); me.mFields.set(1341, (Object) request); me.mFields.set(421, (Object) rpcId); return me; }
	public static Object __hx_createEmpty() { return new MindRpcRequestUpdate(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MindRpcRequestUpdate(); }
}
