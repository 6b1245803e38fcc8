// Trio struct "applicationActivationSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ApplicationActivationSearch extends TrioObject
{
	public static String STRUCT_NAME = "applicationActivationSearch";
	public static int STRUCT_NUM = 2171;
	// The descriptor entry 775 matches the key that create uses.
	public static boolean initialized = TrioObjectRegistry.register("applicationActivationSearch", STRUCT_NUM, ApplicationActivationSearch.class, "[775field775");
	public ApplicationActivationSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ApplicationActivationSearch(this); }
	public ApplicationActivationSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Forwards 2171 to TrioObject's helper.
	public static void __hx_ctor_com_torvatro_core_trio_ApplicationActivationSearch(ApplicationActivationSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Tags the instance with 2171, then passes the typed array reference to mFields.set under 775
	// as given, with no check for null or empty input.
	public static ApplicationActivationSearch create(haxe.root.Array<ApplicationActivationType> field775) { ApplicationActivationSearch me = new ApplicationActivationSearch(); me.mFields.set(775, (Object) field775); return me; }
	public static Object __hx_createEmpty() { return new ApplicationActivationSearch(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr; the new instance has nothing stored at 775.
	public static Object __hx_create(haxe.root.Array arr) { return new ApplicationActivationSearch(); }
}
