// Trio struct "softwareVersionEvent" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SoftwareVersionEvent extends TrioObject
{
	public static String STRUCT_NAME = "softwareVersionEvent";
	public static int STRUCT_NUM = 7784;
	// Empty descriptor and no factory, so neither construction path in this class writes any
	// field.
	public static boolean initialized = TrioObjectRegistry.register("softwareVersionEvent", STRUCT_NUM, SoftwareVersionEvent.class, "");
	public SoftwareVersionEvent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SoftwareVersionEvent(this); }
	public SoftwareVersionEvent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SoftwareVersionEvent(SoftwareVersionEvent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an instance from the EmptyObject constructor, which does nothing beyond the sentinel
	// super call and does not pass 7784 to TrioObject's init.
	public static Object __hx_createEmpty() { return new SoftwareVersionEvent(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored.
	public static Object __hx_create(haxe.root.Array arr) { return new SoftwareVersionEvent(); }
}
