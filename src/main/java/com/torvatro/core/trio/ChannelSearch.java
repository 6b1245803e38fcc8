// Trio struct "channelSearch" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct 302, which also implements ISearchFieldsCore; its descriptor names fifteen fields, but
 * this class adds accessors only for responseTemplate, under key 567.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ChannelSearch extends TrioObject implements ISearchFieldsCore
{
	public static String STRUCT_NAME = "channelSearch";
	public static int STRUCT_NUM = 302;
	public static boolean initialized = TrioObjectRegistry.register("channelSearch", STRUCT_NUM, ChannelSearch.class, "A361enabled G659field659:Format K64householdId A174isIgnored p567responseTemplate p662responseTemplates K16bodyId G267streamingDeviceType ?9157channelFilter ?9161streamingConnectionType ?9162streamingCapabilities A9163omitChannelsWithNoStations g9164stationIds A9165fallbackToDefaultChannelLineup ?9158categoryFilter");
	public ChannelSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ChannelSearch(this); }
	public ChannelSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ChannelSearch(ChannelSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Sets none of the described fields; callers fill them afterwards, for example with
	// set_responseTemplate.
	public static ChannelSearch create() { ChannelSearch me = new ChannelSearch(); return me; }
	public static Object __hx_createEmpty() { return new ChannelSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ChannelSearch(); }
	// Reads key 567 from mFields and casts the result: a stored value that is not an Array fails
	// here with ClassCastException, but because generics are erased, a wrong element type only
	// fails where an element is used. Key 567 is responseTemplate, which is separate from
	// responseTemplates at 662.
	public final haxe.root.Array<ResponseTemplate> get_responseTemplate() { return (haxe.root.Array<ResponseTemplate>) this.mFields.get(567); }
	// Stores v under 567 with no type or null check and returns v, so the call can be used as an
	// expression.
	public final haxe.root.Array<ResponseTemplate> set_responseTemplate(haxe.root.Array<ResponseTemplate> v) { this.mFields.set(567, (Object) v); return v; }
}
