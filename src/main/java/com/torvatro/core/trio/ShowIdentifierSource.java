// Trio struct "showIdentifierSource" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ShowIdentifierSource extends TrioObject
{
	public static String STRUCT_NAME = "showIdentifierSource";
	public static int STRUCT_NUM = 7759;
	// The class literal passed here lets the registry find this type from 7759 or the literal
	// name.
	public static boolean initialized = TrioObjectRegistry.register("showIdentifierSource", STRUCT_NUM, ShowIdentifierSource.class, "");
	// There is no create factory, so callers build instances with this constructor and write any
	// fields by number.
	public ShowIdentifierSource() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ShowIdentifierSource(this); }
	public ShowIdentifierSource(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ShowIdentifierSource(ShowIdentifierSource __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ShowIdentifierSource(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and always goes through the tagging constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new ShowIdentifierSource(); }
}
