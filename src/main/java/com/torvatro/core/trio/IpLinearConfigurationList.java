// Trio struct "ipLinearConfigurationList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class IpLinearConfigurationList extends ProvisioningInfo implements ITrioObjectList
{
	public static String STRUCT_NAME = "ipLinearConfigurationList";
	public static int STRUCT_NUM = 7375;
	// One field, ipLinearConfiguration, under number 6108; get_elements reads the same key.
	public static boolean initialized = TrioObjectRegistry.register("ipLinearConfigurationList", STRUCT_NUM, IpLinearConfigurationList.class, "p6108ipLinearConfiguration");
	public IpLinearConfigurationList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_IpLinearConfigurationList(this); }
	public IpLinearConfigurationList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes the instance and 7375 straight to TrioObject's helper.
	public static void __hx_ctor_com_torvatro_core_trio_IpLinearConfigurationList(IpLinearConfigurationList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new IpLinearConfigurationList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new IpLinearConfigurationList(); }
	// Returns key 6108 as an untyped Object, so the caller has to cast it.
	public Object get_elements() { return this.mFields.get(6108); }
}
