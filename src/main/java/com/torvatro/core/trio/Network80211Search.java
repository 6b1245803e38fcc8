// Trio struct "network80211Search" of the wire protocol.
package com.torvatro.core.trio;

/**
 * The rawtypes suppression covers the raw haxe.root.Array parameter of __hx_create.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Network80211Search extends TrioObject
{
	public static String STRUCT_NAME = "network80211Search";
	public static int STRUCT_NUM = 7491;
	// Registers network80211Search under 7491 with the class object, during class initialization.
	public static boolean initialized = TrioObjectRegistry.register("network80211Search", STRUCT_NUM, Network80211Search.class, "");
	// Only this constructor runs the helper, so only objects built through it or __hx_create pass
	// 7491 to TrioObject.
	public Network80211Search() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Network80211Search(this); }
	public Network80211Search(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Network80211Search(Network80211Search __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new Network80211Search(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new Network80211Search(); }
}
