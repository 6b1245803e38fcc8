// Trio struct "mixSearch" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Search struct 7464. Its typed accessors read and write mFields using the field numbers listed in
 * the descriptor.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MixSearch extends TrioObject implements INoteFields, ISearchFieldsCore
{
	public static String STRUCT_NAME = "mixSearch";
	public static int STRUCT_NUM = 7464;
	// The descriptor includes "o425note" and "p567responseTemplate". Those are the keys 425 and
	// 567 used by the accessors below.
	public static boolean initialized = TrioObjectRegistry.register("mixSearch", STRUCT_NUM, MixSearch.class, "g486and K22contentId G411detail:LevelOfDetail K64householdId p401imageRuleset P657limit g458mixId o425note p567responseTemplate p662responseTemplates o501tivoUserId K16bodyId");
	public MixSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MixSearch(this); }
	public MixSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MixSearch(MixSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static MixSearch create() { MixSearch me = new MixSearch(); return me; }
	public static Object __hx_createEmpty() { return new MixSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MixSearch(); }
	// Returns key 425 untyped, so any cast is left to the caller.
	public final Object get_note() { return this.mFields.get(425); }
	// The cast to haxe.root.Array<ResponseTemplate> checks only the raw Array type. A wrongly
	// typed element fails only when it is used.
	public final haxe.root.Array<ResponseTemplate> get_responseTemplate() { return (haxe.root.Array<ResponseTemplate>) this.mFields.get(567); }
	// Stores v under key 567 and returns it, so the call can be used as an expression.
	public final haxe.root.Array<ResponseTemplate> set_responseTemplate(haxe.root.Array<ResponseTemplate> v) { this.mFields.set(567, (Object) v); return v; }
}
