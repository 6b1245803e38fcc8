// Trio struct "domainToken" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DomainToken extends TrioObject
{
	public static String STRUCT_NAME = "domainToken";
	public static int STRUCT_NUM = 7253;
	// The single token pairs 9166 with token. Registration happens once, at class initialization,
	// after STRUCT_NUM holds 7253.
	public static boolean initialized = TrioObjectRegistry.register("domainToken", STRUCT_NUM, DomainToken.class, "S9166token");
	// The super call with EmptyObject comes first, then the helper that binds 7253. __hx_create
	// relies on this constructor.
	public DomainToken() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DomainToken(this); }
	public DomainToken(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_DomainToken(DomainToken __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new DomainToken(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new DomainToken(); }
}
