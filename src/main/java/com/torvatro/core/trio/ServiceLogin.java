// Trio struct "serviceLogin" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ServiceLogin extends TrioObject
{
	public static String STRUCT_NAME = "serviceLogin";
	public static int STRUCT_NUM = 7740;
	// Six field tokens are registered, from domain to applicationVersion, among them samlToken and
	// deviceId. No member of this class sets or reads them.
	public static boolean initialized = TrioObjectRegistry.register("serviceLogin", STRUCT_NUM, ServiceLogin.class, "S9104domain S9106samlToken S9107deviceId T9108deviceConfiguration S9109applicationName S9110applicationVersion");
	// The full constructor sends STRUCT_NUM 7740 to TrioObject through the __hx_ctor helper.
	public ServiceLogin() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ServiceLogin(this); }
	public ServiceLogin(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ServiceLogin(ServiceLogin __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ServiceLogin(haxe.lang.EmptyObject.EMPTY); }
	// The array is ignored, and the result is a fully constructed ServiceLogin.
	public static Object __hx_create(haxe.root.Array arr) { return new ServiceLogin(); }
}
