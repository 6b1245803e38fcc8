// Trio struct "directTuneApplicationReference" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DirectTuneApplicationReference extends TrioObject
{
	public static String STRUCT_NAME = "directTuneApplicationReference";
	public static int STRUCT_NUM = 7232;
	// Registers 7232 for this class alone, separately from its subclass.
	public static boolean initialized = TrioObjectRegistry.register("directTuneApplicationReference", STRUCT_NUM, DirectTuneApplicationReference.class, "");
	public DirectTuneApplicationReference() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DirectTuneApplicationReference(this); }
	// DirectTuneUiDestinationIdAppReference calls this constructor from both of its own, so a
	// change here reaches that subclass; its struct number comes from its own helper, not from
	// this class's.
	public DirectTuneApplicationReference(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Reached from this class's no-argument constructor; the subclass's constructors never call
	// it, so they do not pass 7232.
	public static void __hx_ctor_com_torvatro_core_trio_DirectTuneApplicationReference(DirectTuneApplicationReference __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new DirectTuneApplicationReference(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new DirectTuneApplicationReference(); }
}
