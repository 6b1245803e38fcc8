// Trio struct "ipVodConfigurationList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class IpVodConfigurationList extends ProvisioningInfo implements ITrioObjectList
{
	public static String STRUCT_NAME = "ipVodConfigurationList";
	public static int STRUCT_NUM = 7380;
	// One field, ipVodConfiguration, number 6109, which get_elements reads.
	public static boolean initialized = TrioObjectRegistry.register("ipVodConfigurationList", STRUCT_NUM, IpVodConfigurationList.class, "p6109ipVodConfiguration");
	public IpVodConfigurationList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_IpVodConfigurationList(this); }
	public IpVodConfigurationList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_IpVodConfigurationList(IpVodConfigurationList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new IpVodConfigurationList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new IpVodConfigurationList(); }
	// Returns key 6109 untyped, so no type check happens here.
	public Object get_elements() { return this.mFields.get(6109); }
}
