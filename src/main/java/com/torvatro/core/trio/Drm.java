// Trio struct "drm" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Drm extends TrioObject
{
	public static String STRUCT_NAME = "drm";
	public static int STRUCT_NUM = 7256;
	// Some tokens carry a suffix after a colon, such as PlaybackPolicy on hasRecDrmAirplay and
	// isRecDrmPlaybackBlocked. The number 1165 appears both in its token and in the field name
	// field1165.
	public static boolean initialized = TrioObjectRegistry.register("drm", STRUCT_NUM, Drm.class, "G1156cgms T1169contentTSR F1167expiration A1165field1165 G1163hasRecDrmAirplay:PlaybackPolicy G1166isRecDrmPlaybackBlocked:PlaybackPolicy ?1160rentalDuration ?1161rentalExpiration ?1164streamingFlag");
	public Drm() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Drm(this); }
	public Drm(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Hands 7256 to TrioObject's helper. Only the no-argument constructor calls it.
	public static void __hx_ctor_com_torvatro_core_trio_Drm(Drm __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new Drm(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new Drm(); }
}
