// Trio struct "anonymousDomainCredential" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AnonymousDomainCredential extends TrioObject
{
	public static String STRUCT_NAME = "anonymousDomainCredential";
	public static int STRUCT_NUM = 7011;
	// Registers 7011 with an empty descriptor string, right after the two public statics above it
	// are set.
	public static boolean initialized = TrioObjectRegistry.register("anonymousDomainCredential", STRUCT_NUM, AnonymousDomainCredential.class, "");
	public AnonymousDomainCredential() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AnonymousDomainCredential(this); }
	// Leaves out the STRUCT_NUM tagging step, so callers of this constructor, such as
	// __hx_createEmpty, get an untagged object.
	public AnonymousDomainCredential(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Delegates to TrioObject's helper with this class's number, the same helper that each struct
	// shown here calls with its own number.
	public static void __hx_ctor_com_torvatro_core_trio_AnonymousDomainCredential(AnonymousDomainCredential __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new AnonymousDomainCredential(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new AnonymousDomainCredential(); }
}
