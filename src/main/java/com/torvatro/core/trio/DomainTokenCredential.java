// Trio struct "domainTokenCredential" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DomainTokenCredential extends TrioObject
{
	public static String STRUCT_NAME = "domainTokenCredential";
	public static int STRUCT_NUM = 7254;
	// Two tokens: 9103 with domainToken and 9104 with domain. STRUCT_NUM must stay declared above
	// this line so that register receives 7254, not the default 0.
	public static boolean initialized = TrioObjectRegistry.register("domainTokenCredential", STRUCT_NUM, DomainTokenCredential.class, "T9103domainToken S9104domain");
	public DomainTokenCredential() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DomainTokenCredential(this); }
	public DomainTokenCredential(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_DomainTokenCredential(DomainTokenCredential __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Uses the EmptyObject constructor, which ignores its argument and never runs the helper. The
	// result is therefore not bound to 7254.
	public static Object __hx_createEmpty() { return new DomainTokenCredential(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new DomainTokenCredential(); }
}
