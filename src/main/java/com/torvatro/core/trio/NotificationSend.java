// Trio struct "notificationSend" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Ties this class to trio struct number 5122 through TrioObjectRegistry and gives the Haxe runtime
 * two ways to build it: fully constructed, which runs the TrioObject setup with STRUCT_NUM, or as
 * an empty shell that skips that setup.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NotificationSend extends TrioObject
{
	public static String STRUCT_NAME = "notificationSend";
	public static int STRUCT_NUM = 5122;
	// Static initializers run top to bottom, so STRUCT_NUM already holds 5122 when register is
	// called here.
	public static boolean initialized = TrioObjectRegistry.register("notificationSend", STRUCT_NUM, NotificationSend.class, "T1600bodyNotification");
	public NotificationSend() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NotificationSend(this); }
	public NotificationSend(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_NotificationSend(NotificationSend __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NotificationSend(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NotificationSend(); }
}
