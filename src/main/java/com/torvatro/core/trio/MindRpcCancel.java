// Trio struct "mindRpcCancel" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Holds a single rpcId field under key 421, the key MindRpcRequest and MindRpcResponse also use
 * for rpcId.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MindRpcCancel extends TrioObject
{
	public static String STRUCT_NAME = "mindRpcCancel";
	public static int STRUCT_NUM = 7449;
	// The descriptor mentions only rpcId with 421, the key create writes.
	public static boolean initialized = TrioObjectRegistry.register("mindRpcCancel", STRUCT_NUM, MindRpcCancel.class, "4421rpcId");
	public MindRpcCancel() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MindRpcCancel(this); }
	public MindRpcCancel(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MindRpcCancel(MindRpcCancel __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// The int is boxed to Integer before it is stored; for example, create(5) stores Integer 5
	// under 421 on a fully constructed instance.
	public static MindRpcCancel create(int rpcId) { MindRpcCancel me = new MindRpcCancel(); me.mFields.set(421, (Object) rpcId); return me; }
	public static Object __hx_createEmpty() { return new MindRpcCancel(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MindRpcCancel(); }
}
