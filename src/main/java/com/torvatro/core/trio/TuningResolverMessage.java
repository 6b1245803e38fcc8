// Trio struct "tuningResolverMessage" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TuningResolverMessage extends TrioObject
{
	public static String STRUCT_NAME = "tuningResolverMessage";
	public static int STRUCT_NUM = 7884;
	// Two fields, 2315 and 2316. Field 2316 names TuningResolverMessageType, whose four wire
	// numbers are set in TuningResolverMessageTypeUtils. No factory here sets either field.
	public static boolean initialized = TrioObjectRegistry.register("tuningResolverMessage", STRUCT_NUM, TuningResolverMessage.class, "S2315msgDetail G2316msgType:TuningResolverMessageType");
	public TuningResolverMessage() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TuningResolverMessage(this); }
	public TuningResolverMessage(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7884 to TrioObject's initializer, completing the public constructor's setup after
	// super.
	public static void __hx_ctor_com_torvatro_core_trio_TuningResolverMessage(TuningResolverMessage __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TuningResolverMessage(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new TuningResolverMessage(); }
}
