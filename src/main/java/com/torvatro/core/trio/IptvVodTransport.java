// Trio struct "iptvVodTransport" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares struct 7382, a Transport subclass registered with exactly the same field descriptor as
 * IpVodTransport, so the two differ only in name and number.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class IptvVodTransport extends Transport
{
	public static String STRUCT_NAME = "iptvVodTransport";
	public static int STRUCT_NUM = 7382;
	// Registration happens once, when the class is initialized, and the boolean result is kept
	// only to trigger it.
	public static boolean initialized = TrioObjectRegistry.register("iptvVodTransport", STRUCT_NUM, IptvVodTransport.class, "T350asset F1355field1355 P468field468 S228nptString K49partnerContentId");
	public IptvVodTransport() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_IptvVodTransport(this); }
	public IptvVodTransport(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_IptvVodTransport(IptvVodTransport __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new IptvVodTransport(haxe.lang.EmptyObject.EMPTY); }
	// __hx_create ignores arr and returns an instance built by the no-argument constructor, with
	// no fields set by this class.
	public static Object __hx_create(haxe.root.Array arr) { return new IptvVodTransport(); }
}
