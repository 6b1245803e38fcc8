// Trio struct "subscriptionSearch" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Implements ISearchFieldsCore; beyond the members every struct here has, it adds create and typed
 * accessors for responseTemplate.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SubscriptionSearch extends TrioObject implements ISearchFieldsCore
{
	public static String STRUCT_NAME = "subscriptionSearch";
	public static int STRUCT_NUM = 7821;
	// The bodyId entry carries 16, used by create, and the responseTemplate entry carries 567,
	// used by the accessors below; these keys must stay in step with the descriptor.
	public static boolean initialized = TrioObjectRegistry.register("subscriptionSearch", STRUCT_NUM, SubscriptionSearch.class, ".16bodyId G411detail:LevelOfDetail A361enabled [2096field2096 A2097field2097 G659format L219hasCollectionId K64householdId P657limit p567responseTemplate p662responseTemplates K141subscriptionId o501tivoUserId _644objectIdAndType");
	public SubscriptionSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SubscriptionSearch(this); }
	public SubscriptionSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SubscriptionSearch(SubscriptionSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Sets only bodyId, key 16, on a fully constructed search; limits, templates and other
	// descriptor fields are not set here.
	public static SubscriptionSearch create(Id bodyId) { SubscriptionSearch me = new SubscriptionSearch(); me.mFields.set(16, (Object) bodyId); return me; }
	public static Object __hx_createEmpty() { return new SubscriptionSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SubscriptionSearch(); }
	// Casts the value at 567 to Array<ResponseTemplate>; only the Array class is checked at run
	// time, so an element of another type fails only when it is read as a ResponseTemplate.
	public final haxe.root.Array<ResponseTemplate> get_responseTemplate() { return (haxe.root.Array<ResponseTemplate>) this.mFields.get(567); }
	// Stores v under 567 and returns it, so the call can be used as an expression.
	public final haxe.root.Array<ResponseTemplate> set_responseTemplate(haxe.root.Array<ResponseTemplate> v) { this.mFields.set(567, (Object) v); return v; }
}
