// Trio struct "directTuneUuidAppReference" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DirectTuneUuidAppReference extends TrioObject
{
	// Must match the literal name given to register below, which does not read this field.
	public static String STRUCT_NAME = "directTuneUuidAppReference";
	public static int STRUCT_NUM = 7239;
	// Registers 7239 when the class is first initialized.
	public static boolean initialized = TrioObjectRegistry.register("directTuneUuidAppReference", STRUCT_NUM, DirectTuneUuidAppReference.class, "");
	public DirectTuneUuidAppReference() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DirectTuneUuidAppReference(this); }
	public DirectTuneUuidAppReference(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7239 to TrioObject's helper; in this class only the no-argument constructor calls it,
	// and __hx_create reaches it through that constructor.
	public static void __hx_ctor_com_torvatro_core_trio_DirectTuneUuidAppReference(DirectTuneUuidAppReference __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an instance built without this helper.
	public static Object __hx_createEmpty() { return new DirectTuneUuidAppReference(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new DirectTuneUuidAppReference(); }
}
