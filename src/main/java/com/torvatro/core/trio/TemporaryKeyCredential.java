// Trio struct "temporaryKeyCredential" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TemporaryKeyCredential extends TrioObject
{
	public static String STRUCT_NAME = "temporaryKeyCredential";
	public static int STRUCT_NUM = 7842;
	// Empty descriptor. No create helper exists in this class, so callers start from the
	// no-argument constructor.
	public static boolean initialized = TrioObjectRegistry.register("temporaryKeyCredential", STRUCT_NUM, TemporaryKeyCredential.class, "");
	public TemporaryKeyCredential() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TemporaryKeyCredential(this); }
	// Leaves the object without the STRUCT_NUM helper having run; __hx_createEmpty is the path
	// that uses it.
	public TemporaryKeyCredential(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TemporaryKeyCredential(TemporaryKeyCredential __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TemporaryKeyCredential(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully constructed instance carrying 7842.
	public static Object __hx_create(haxe.root.Array arr) { return new TemporaryKeyCredential(); }
}
