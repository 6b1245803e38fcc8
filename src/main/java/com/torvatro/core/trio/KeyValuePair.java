// Trio struct "keyValuePair" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares struct 7390 with four descriptor fields and a create factory that fills only field 924.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class KeyValuePair extends TrioObject
{
	public static String STRUCT_NAME = "keyValuePair";
	public static int STRUCT_NUM = 7390;
	public static boolean initialized = TrioObjectRegistry.register("keyValuePair", STRUCT_NUM, KeyValuePair.class, "o13adId [30field30 7924field924 S413keyName");
	public KeyValuePair() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_KeyValuePair(this); }
	public KeyValuePair(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_KeyValuePair(KeyValuePair __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds through the full constructor, then stores field924 under key 924, matching the
	// 7924field924 token; adId (13), field30 and keyName (413) stay unset.
	public static KeyValuePair create(String field924) { KeyValuePair me = new KeyValuePair(); me.mFields.set(924, (Object) field924); return me; }
	public static Object __hx_createEmpty() { return new KeyValuePair(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new KeyValuePair(); }
}
