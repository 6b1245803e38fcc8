// Trio struct "socuOnDemandAvailability" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SocuOnDemandAvailability extends TrioObject
{
	public static String STRUCT_NAME = "socuOnDemandAvailability";
	public static int STRUCT_NUM = 7774;
	// Three fields: cdnIds at 1998, odODs at 1999 and offerDetails at 2001.
	public static boolean initialized = TrioObjectRegistry.register("socuOnDemandAvailability", STRUCT_NUM, SocuOnDemandAvailability.class, "g1998cdnIds p1999odODs T2001offerDetails");
	// No-arg path, also used by __hx_create: sentinel super call, then TrioObject's init routine
	// receives 7774 through STRUCT_NUM.
	public SocuOnDemandAvailability() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SocuOnDemandAvailability(this); }
	public SocuOnDemandAvailability(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SocuOnDemandAvailability(SocuOnDemandAvailability __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SocuOnDemandAvailability(haxe.lang.EmptyObject.EMPTY); }
	// arr is not read; every call returns a new, separately initialized object.
	public static Object __hx_create(haxe.root.Array arr) { return new SocuOnDemandAvailability(); }
}
