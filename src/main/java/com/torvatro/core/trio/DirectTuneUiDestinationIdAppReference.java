// Trio struct "directTuneUiDestinationIdAppReference" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DirectTuneUiDestinationIdAppReference extends DirectTuneApplicationReference
{
	public static String STRUCT_NAME = "directTuneUiDestinationIdAppReference";
	public static int STRUCT_NUM = 7238;
	// One field, destination, numbered 962, registered under 7238 for this class only.
	public static boolean initialized = TrioObjectRegistry.register("directTuneUiDestinationIdAppReference", STRUCT_NUM, DirectTuneUiDestinationIdAppReference.class, "K962destination");
	// super is DirectTuneApplicationReference's EmptyObject constructor, so that class's helper
	// never runs; the helper below then assigns 7238.
	public DirectTuneUiDestinationIdAppReference() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DirectTuneUiDestinationIdAppReference(this); }
	// Also calls the superclass's EmptyObject constructor and does nothing more.
	public DirectTuneUiDestinationIdAppReference(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Goes straight to TrioObject's helper with 7238, since this class's STRUCT_NUM hides the
	// superclass's 7232.
	public static void __hx_ctor_com_torvatro_core_trio_DirectTuneUiDestinationIdAppReference(DirectTuneUiDestinationIdAppReference __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new DirectTuneUiDestinationIdAppReference(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new DirectTuneUiDestinationIdAppReference(); }
}
