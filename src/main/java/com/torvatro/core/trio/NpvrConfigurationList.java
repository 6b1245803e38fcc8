// Trio struct "npvrConfigurationList" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers struct 7545 as a list whose elements sit in mFields under key 6121, the number beside
 * npvrConfiguration in its descriptor. The class extends ProvisioningInfo, implements
 * ITrioObjectList, and exposes that key through get_elements.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NpvrConfigurationList extends ProvisioningInfo implements ITrioObjectList
{
	public static String STRUCT_NAME = "npvrConfigurationList";
	public static int STRUCT_NUM = 7545;
	public static boolean initialized = TrioObjectRegistry.register("npvrConfigurationList", STRUCT_NUM, NpvrConfigurationList.class, "p6121npvrConfiguration");
	public NpvrConfigurationList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_NpvrConfigurationList(this); }
	public NpvrConfigurationList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7545 directly to TrioObject's helper even though the direct superclass is
	// ProvisioningInfo.
	public static void __hx_ctor_com_torvatro_core_trio_NpvrConfigurationList(NpvrConfigurationList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new NpvrConfigurationList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new NpvrConfigurationList(); }
	// Returns the raw, untyped value, so callers must cast it themselves.
	public Object get_elements() { return this.mFields.get(6121); }
}
