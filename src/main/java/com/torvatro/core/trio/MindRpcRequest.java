// Trio struct "mindRpcRequest" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MindRpcRequest extends TrioObject
{
	public static String STRUCT_NAME = "mindRpcRequest";
	public static int STRUCT_NUM = 7450;
	// Five fields appear here; create fills four of them (1324, 1457, 1341, 421) and leaves flag,
	// 1458, unset.
	public static boolean initialized = TrioObjectRegistry.register("mindRpcRequest", STRUCT_NUM, MindRpcRequest.class, "P1324schemaVersion A1457monitoring 81341request 4421rpcId A1458flag");
	public MindRpcRequest() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MindRpcRequest(this); }
	public MindRpcRequest(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MindRpcRequest(MindRpcRequest __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Boxes schemaVersion and rpcId to Integer and monitoring to Boolean, and stores request as
	// given. Key 421 is shared with MindRpcCancel, MindRpcRequestUpdate and MindRpcResponse; for
	// example, create(1, false, req, 7) puts 7 under 421 and req under 1341.
	public static MindRpcRequest create(int schemaVersion, boolean monitoring, ITrioObject request, int rpcId) { MindRpcRequest me = new MindRpcRequest(); me.mFields.set(1324, (Object) schemaVersion); me.mFields.set(1457, (Object) monitoring); me.mFields.set(1341, (Object) request); me.mFields.set(421, (Object) rpcId); return me; }
	public static Object __hx_createEmpty() { return new MindRpcRequest(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MindRpcRequest(); }
}
