// Trio struct "serviceGroupIdNodeGroup" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ServiceGroupIdNodeGroup extends TrioObject
{
	public static String STRUCT_NAME = "serviceGroupIdNodeGroup";
	public static int STRUCT_NUM = 7738;
	// The struct is registered under 7738 with an empty field string. The class defines no field
	// accessors.
	public static boolean initialized = TrioObjectRegistry.register("serviceGroupIdNodeGroup", STRUCT_NUM, ServiceGroupIdNodeGroup.class, "");
	public ServiceGroupIdNodeGroup() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ServiceGroupIdNodeGroup(this); }
	// This constructor only makes the empty-object super call. It skips __hx_ctor, so TrioObject's
	// helper is not given 7738.
	public ServiceGroupIdNodeGroup(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ServiceGroupIdNodeGroup(ServiceGroupIdNodeGroup __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// The instance built here has not passed through TrioObject's helper, unlike the one from
	// __hx_create.
	public static Object __hx_createEmpty() { return new ServiceGroupIdNodeGroup(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ServiceGroupIdNodeGroup(); }
}
