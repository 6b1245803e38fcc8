// Trio struct "directTuneAssociation" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DirectTuneAssociation extends TrioObject
{
	public static String STRUCT_NAME = "directTuneAssociation";
	public static int STRUCT_NUM = 7233;
	// Registers 7233 under this class name only.
	public static boolean initialized = TrioObjectRegistry.register("directTuneAssociation", STRUCT_NUM, DirectTuneAssociation.class, "");
	public DirectTuneAssociation() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DirectTuneAssociation(this); }
	// DirectTuneChannelAssociation calls this constructor from both of its own, so anything added
	// here runs for that subclass as well.
	public DirectTuneAssociation(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// The subclass's constructors do not pass through here; DirectTuneChannelAssociation calls
	// TrioObject's helper directly with 7234.
	public static void __hx_ctor_com_torvatro_core_trio_DirectTuneAssociation(DirectTuneAssociation __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new DirectTuneAssociation(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new DirectTuneAssociation(); }
}
