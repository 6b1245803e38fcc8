// Trio struct "knownHostItemSearch" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares struct 7396, a search struct implementing ISearchFieldsCore, with ten descriptor
 * fields. create returns an instance with none of them set, and only responseTemplate, field 567,
 * has typed accessors, which match the p567responseTemplate token.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class KnownHostItemSearch extends TrioObject implements ISearchFieldsCore
{
	public static String STRUCT_NAME = "knownHostItemSearch";
	public static int STRUCT_NUM = 7396;
	public static boolean initialized = TrioObjectRegistry.register("knownHostItemSearch", STRUCT_NUM, KnownHostItemSearch.class, "S1365field1365 A1366field1366 G659format S1368hostId P657limit A1364pruneExpiredShows p567responseTemplate S1367serviceRegex o501tivoUserId _644objectIdAndType");
	public KnownHostItemSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_KnownHostItemSearch(this); }
	public KnownHostItemSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_KnownHostItemSearch(KnownHostItemSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Equivalent to new KnownHostItemSearch(); any fields must be set afterwards.
	public static KnownHostItemSearch create() { KnownHostItemSearch me = new KnownHostItemSearch(); return me; }
	public static Object __hx_createEmpty() { return new KnownHostItemSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new KnownHostItemSearch(); }
	// At run time the cast is checked only against Array and not against the element type, so a
	// mismatched element type surfaces later, when elements are read as ResponseTemplate.
	public final haxe.root.Array<ResponseTemplate> get_responseTemplate() { return (haxe.root.Array<ResponseTemplate>) this.mFields.get(567); }
	// Stores v under 567 and returns it unchanged, so set_responseTemplate(x) can be used inside
	// an expression.
	public final haxe.root.Array<ResponseTemplate> set_responseTemplate(haxe.root.Array<ResponseTemplate> v) { this.mFields.set(567, (Object) v); return v; }
}
