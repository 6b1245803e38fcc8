// Trio struct "sharedKeyCredential" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SharedKeyCredential extends TrioObject
{
	public static String STRUCT_NAME = "sharedKeyCredential";
	public static int STRUCT_NUM = 7757;
	// Registration takes effect only once this class is loaded, because it is a static field
	// initializer.
	public static boolean initialized = TrioObjectRegistry.register("sharedKeyCredential", STRUCT_NUM, SharedKeyCredential.class, "");
	// Passes 7757 to TrioObject's helper through the static helper. The EmptyObject constructor
	// below does not.
	public SharedKeyCredential() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SharedKeyCredential(this); }
	public SharedKeyCredential(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SharedKeyCredential(SharedKeyCredential __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an instance that skipped the STRUCT_NUM step, unlike __hx_create.
	public static Object __hx_createEmpty() { return new SharedKeyCredential(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SharedKeyCredential(); }
}
