// Trio struct "sessionCreate" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SessionCreate extends TrioObject
{
	public static String STRUCT_NAME = "sessionCreate";
	public static int STRUCT_NUM = 7744;
	// Twelve field tokens are registered, from assetId to tuningKey. Only streamingDeviceType
	// carries a type suffix, SessionDeviceType.
	public static boolean initialized = TrioObjectRegistry.register("sessionCreate", STRUCT_NUM, SessionCreate.class, "S34assetId 7590customerId S536field536 /6000id T667ipAddress A670isPpvSupported S668locId /36partnerId S665partnerServicesBodyId +6070sessionStatus G267streamingDeviceType:SessionDeviceType S186tuningKey");
	public SessionCreate() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SessionCreate(this); }
	public SessionCreate(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SessionCreate(SessionCreate __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// The method sets four of the twelve fields: partnerId under 36, customerId under 590,
	// sessionStatus under 6070 and id under 6000. The parameter order does not follow the key
	// order. customerId is a String, while partnerId and id are Id objects, and each is stored as
	// passed.
	public static SessionCreate create(Id partnerId, String customerId, SessionStatus sessionStatus, Id id) { SessionCreate me = new SessionCreate(); me.mFields.set(36, (Object) partnerId); me.mFields.set(590, (Object) customerId); me.mFields.set(6070, (Object) sessionStatus); me.mFields.set(6000, (Object) id); return me; }
	public static Object __hx_createEmpty() { return new SessionCreate(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SessionCreate(); }
}
