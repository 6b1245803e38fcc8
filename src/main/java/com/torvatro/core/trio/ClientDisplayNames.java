// Trio struct "clientDisplayNames" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registered as 7141 with an empty descriptor; instances come from the constructors or the two
 * __hx_create hooks.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ClientDisplayNames extends TrioObject
{
	public static String STRUCT_NAME = "clientDisplayNames";
	public static int STRUCT_NUM = 7141;
	public static boolean initialized = TrioObjectRegistry.register("clientDisplayNames", STRUCT_NUM, ClientDisplayNames.class, "");
	public ClientDisplayNames() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ClientDisplayNames(this); }
	public ClientDisplayNames(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ClientDisplayNames(ClientDisplayNames __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ClientDisplayNames(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and uses the no-arg constructor, so the instance is initialized with 7141,
	// unlike the one from __hx_createEmpty.
	public static Object __hx_create(haxe.root.Array arr) { return new ClientDisplayNames(); }
}
