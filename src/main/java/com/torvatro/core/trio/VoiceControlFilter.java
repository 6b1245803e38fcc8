// Trio struct "voiceControlFilter" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Its descriptor lists four fields. Getters exist here only for 6169 and 6170, not for
 * promotionalId or voiceControlFilterType.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VoiceControlFilter extends TrioObject
{
	public static String STRUCT_NAME = "voiceControlFilter";
	public static int STRUCT_NUM = 7963;
	// Must follow STRUCT_NUM, which is read here while the class initializes.
	public static boolean initialized = TrioObjectRegistry.register("voiceControlFilter", STRUCT_NUM, VoiceControlFilter.class, "?6169filterProviderId ?6170filterSourceType g460promotionalId G1851voiceControlFilterType");
	// EMPTY skips the parent's setup, and __hx_ctor hands STRUCT_NUM to TrioObject.
	public VoiceControlFilter() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_VoiceControlFilter(this); }
	public VoiceControlFilter(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_VoiceControlFilter(VoiceControlFilter __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new VoiceControlFilter(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new VoiceControlFilter(); }
	// Returns the stored value as a plain Object with no cast or default, so callers must cast. A
	// final method cannot be overridden.
	public final Object get_filterProviderId() { return this.mFields.get(6169); }
	// Same pattern for field 6170.
	public final Object get_filterSourceType() { return this.mFields.get(6170); }
}
