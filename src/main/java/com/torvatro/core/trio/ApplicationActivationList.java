// Trio struct "applicationActivationList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ApplicationActivationList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "applicationActivationList";
	public static int STRUCT_NUM = 7021;
	// The sole descriptor entry, 777, is the key that get_elements reads.
	public static boolean initialized = TrioObjectRegistry.register("applicationActivationList", STRUCT_NUM, ApplicationActivationList.class, "p777applicationActivation");
	public ApplicationActivationList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ApplicationActivationList(this); }
	public ApplicationActivationList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ApplicationActivationList(ApplicationActivationList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns a tagged list with nothing stored at 777; unlike the other create methods here, it
	// takes no arguments.
	public static ApplicationActivationList create() { ApplicationActivationList me = new ApplicationActivationList(); return me; }
	// Differs from create: the returned object is not tagged with 7021.
	public static Object __hx_createEmpty() { return new ApplicationActivationList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ApplicationActivationList(); }
	// Returns the Object at key 777 uncast; for a list made by create, nothing has been stored
	// there yet.
	public Object get_elements() { return this.mFields.get(777); }
}
