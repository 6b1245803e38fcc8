// Trio struct "hostAndPort" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares the struct "hostAndPort", number 7344, with an empty descriptor string. It defines no
 * accessors, only the constructors and factories shared by every struct class.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HostAndPort extends TrioObject
{
	// This field is not used by the register call below, which passes its own literal.
	public static String STRUCT_NAME = "hostAndPort";
	public static int STRUCT_NUM = 7344;
	public static boolean initialized = TrioObjectRegistry.register("hostAndPort", STRUCT_NUM, HostAndPort.class, "");
	public HostAndPort() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_HostAndPort(this); }
	public HostAndPort(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_HostAndPort(HostAndPort __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new HostAndPort(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new HostAndPort(); }
}
