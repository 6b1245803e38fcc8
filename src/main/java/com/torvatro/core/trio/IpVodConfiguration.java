// Trio struct "ipVodConfiguration" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class IpVodConfiguration extends TrioObject
{
	public static String STRUCT_NAME = "ipVodConfiguration";
	public static int STRUCT_NUM = 7379;
	// Twelve fields. partnerId, drmServerUrl, field1333, field1340, hasDrmType and which match
	// IpLinearConfiguration's entries number for number. The rest add access, authorization and
	// server settings.
	public static boolean initialized = TrioObjectRegistry.register("ipVodConfiguration", STRUCT_NUM, IpVodConfiguration.class, "K36partnerId G1351accessType:SessionAuthorizeAccessType ?1348authRequired A1335drmServerUrl ?1333field1333 S1340field1340 A1347field1347 ?1349field1349 P1350field1350 G1334hasDrmType:DrmType S1352serverUrl G1339which:IpVodSessionManagerType");
	public IpVodConfiguration() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_IpVodConfiguration(this); }
	public IpVodConfiguration(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Hands 7379 to TrioObject's helper; the EMPTY constructor skips this.
	public static void __hx_ctor_com_torvatro_core_trio_IpVodConfiguration(IpVodConfiguration __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new IpVodConfiguration(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new IpVodConfiguration(); }
	// Casts key 36 to Id in the same way as IpLinearConfiguration, so a value of another class
	// throws ClassCastException.
	public final Id get_partnerId() { return (Id) this.mFields.get(36); }
}
