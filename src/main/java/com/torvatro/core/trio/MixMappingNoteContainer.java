// Trio struct "mixMappingNoteContainer" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MixMappingNoteContainer extends TrioObject
{
	public static String STRUCT_NAME = "mixMappingNoteContainer";
	public static int STRUCT_NUM = 7459;
	// Struct 7459 is registered with an empty descriptor. This runs at the first use of the class;
	// even reading STRUCT_NAME triggers it, because that field is not a compile-time constant.
	public static boolean initialized = TrioObjectRegistry.register("mixMappingNoteContainer", STRUCT_NUM, MixMappingNoteContainer.class, "");
	// The only constructor that runs the static helper, so it is the only one that hands 7459 to
	// TrioObject.
	public MixMappingNoteContainer() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MixMappingNoteContainer(this); }
	public MixMappingNoteContainer(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MixMappingNoteContainer(MixMappingNoteContainer __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new MixMappingNoteContainer(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is ignored; the result is the same as calling new
	// MixMappingNoteContainer().
	public static Object __hx_create(haxe.root.Array arr) { return new MixMappingNoteContainer(); }
}
