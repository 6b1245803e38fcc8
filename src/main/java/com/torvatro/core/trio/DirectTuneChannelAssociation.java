// Trio struct "directTuneChannelAssociation" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DirectTuneChannelAssociation extends DirectTuneAssociation
{
	public static String STRUCT_NAME = "directTuneChannelAssociation";
	// Hides DirectTuneAssociation.STRUCT_NUM: inside this class the name means 7234, while the
	// superclass field keeps 7233.
	public static int STRUCT_NUM = 7234;
	// Four entries, numbered 1001, 1125, 134 and 1126, registered for this class;
	// DirectTuneAssociation registers no entries of its own.
	public static boolean initialized = TrioObjectRegistry.register("directTuneChannelAssociation", STRUCT_NUM, DirectTuneChannelAssociation.class, "S1001channelDisplayNumber ?1125channelNumberIdentifier S134description ?1126field1126");
	public DirectTuneChannelAssociation() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DirectTuneChannelAssociation(this); }
	public DirectTuneChannelAssociation(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7234, not 7233, to TrioObject's helper, going around DirectTuneAssociation's helper
	// entirely.
	public static void __hx_ctor_com_torvatro_core_trio_DirectTuneChannelAssociation(DirectTuneChannelAssociation __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new DirectTuneChannelAssociation(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new DirectTuneChannelAssociation(); }
}
