// Trio struct "emergencyAlertDisplayNotification" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class EmergencyAlertDisplayNotification extends BodyNotification
{
	public static String STRUCT_NAME = "emergencyAlertDisplayNotification";
	public static int STRUCT_NUM = 7263;
	// Tokens pair 956 with errorString, 1173 with field1173 (suffix StreamingContentAvType), 1174
	// with field1174, and 1175 with mediaUrl. Numbers 956 and 1175 also appear in EamDisplayEvent.
	public static boolean initialized = TrioObjectRegistry.register("emergencyAlertDisplayNotification", STRUCT_NUM, EmergencyAlertDisplayNotification.class, "S956errorString G1173field1173:StreamingContentAvType A1174field1174 S1175mediaUrl");
	public EmergencyAlertDisplayNotification() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_EmergencyAlertDisplayNotification(this); }
	public EmergencyAlertDisplayNotification(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// The class extends BodyNotification, but this helper passes 7263 directly to TrioObject's
	// constructor helper.
	public static void __hx_ctor_com_torvatro_core_trio_EmergencyAlertDisplayNotification(EmergencyAlertDisplayNotification __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new EmergencyAlertDisplayNotification(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new EmergencyAlertDisplayNotification(); }
}
