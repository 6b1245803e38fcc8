// Trio struct "ipVodTransport" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares struct 7381 as a Transport subclass; loading the class registers its name, number and
 * field descriptor with TrioObjectRegistry. The no-argument constructor passes 7381 to
 * TrioObject's constructor helper, while the EmptyObject path used by __hx_createEmpty skips that
 * step.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class IpVodTransport extends Transport
{
	public static String STRUCT_NAME = "ipVodTransport";
	public static int STRUCT_NUM = 7381;
	// This runs after STRUCT_NUM is set, because STRUCT_NUM is not final and statics initialize
	// top to bottom; placed above it, the call would register 0.
	public static boolean initialized = TrioObjectRegistry.register("ipVodTransport", STRUCT_NUM, IpVodTransport.class, "T350asset F1355field1355 P468field468 S228nptString K49partnerContentId");
	public IpVodTransport() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_IpVodTransport(this); }
	public IpVodTransport(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_IpVodTransport(IpVodTransport __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new IpVodTransport(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new IpVodTransport(); }
}
