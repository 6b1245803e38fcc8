// Trio struct "eamDisplayEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class EamDisplayEvent extends TrioObject
{
	public static String STRUCT_NAME = "eamDisplayEvent";
	public static int STRUCT_NUM = 7259;
	// Tokens pair 956 with text, 1175 with mediaUrl, 9470 with allowUserToExit, and 9471 with
	// mediaAvType, which carries the StreamingContentAvType suffix.
	// EmergencyAlertDisplayNotification uses 956 and 1175 too, with 956 named errorString there.
	public static boolean initialized = TrioObjectRegistry.register("eamDisplayEvent", STRUCT_NUM, EamDisplayEvent.class, "S956text S1175mediaUrl A9470allowUserToExit G9471mediaAvType:StreamingContentAvType");
	public EamDisplayEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_EamDisplayEvent(this); }
	public EamDisplayEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Binds 7259 through TrioObject's helper. The EmptyObject constructor bypasses it.
	public static void __hx_ctor_com_torvatro_core_trio_EamDisplayEvent(EamDisplayEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new EamDisplayEvent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new EamDisplayEvent(); }
}
