// Trio struct "ipLinearConfiguration" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class IpLinearConfiguration extends TrioObject
{
	public static String STRUCT_NAME = "ipLinearConfiguration";
	public static int STRUCT_NUM = 7374;
	// Six fields. Two of them name an enum type after a colon: hasDrmType as DrmType and which as
	// IpVodSessionManagerType.
	public static boolean initialized = TrioObjectRegistry.register("ipLinearConfiguration", STRUCT_NUM, IpLinearConfiguration.class, "K36partnerId A1335drmServerUrl ?1333field1333 S1340field1340 G1334hasDrmType:DrmType G1339which:IpVodSessionManagerType");
	public IpLinearConfiguration() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_IpLinearConfiguration(this); }
	public IpLinearConfiguration(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_IpLinearConfiguration(IpLinearConfiguration __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new IpLinearConfiguration(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new IpLinearConfiguration(); }
	// Casts key 36 to Id, so a stored value of any other class throws ClassCastException here.
	// IpVodConfiguration reads the same key the same way.
	public final Id get_partnerId() { return (Id) this.mFields.get(36); }
}
