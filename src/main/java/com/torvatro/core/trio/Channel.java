// Trio struct "channel" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Channel extends TrioObject
{
	public static String STRUCT_NAME = "channel";
	public static int STRUCT_NUM = 7107;
	// The descriptor pairs each name with a number; for example, channelNumber is 185, which
	// ChannelIdentifier and ChannelFeedItemDetails also use. sourceType and channelRadio carry
	// type names after a colon.
	public static boolean initialized = TrioObjectRegistry.register("channel", STRUCT_NUM, Channel.class, "?149affiliate A164blocked ?6141callSign S153channelCallSign ?185channelNumber G158channelRadio:ChannelServiceTheme C181channelServiceId L165collectionId T942entitlement K155field155 F161field161 A177hasLogoIndex K64householdId K154idTwo ?941ipPpv A170isDummyChannel A168isFavorite A174isIgnored ?6142logoIndex S178name p157networkInfo ?172pinProtected ?173preWatershed ?175recordable ?169restricted T947rules K183sourceId G187sourceType:ChannelSourceType K188stationId A167subscribed S186tuningKey G48videoResolution F162entitlementStartTime");
	public Channel() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Channel(this); }
	public Channel(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Channel(Channel __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Adds nothing to the no-argument constructor, so every field starts unset.
	public static Channel create() { Channel me = new Channel(); return me; }
	public static Object __hx_createEmpty() { return new Channel(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new Channel(); }
	// Returns true only when a non-null value sits under key 6141, the number paired with callSign
	// in the descriptor.
	public final boolean hasCallSign() { return this.mFields.get(6141) != null; }
	// Reads key 6142, the number for logoIndex. The descriptor's separate hasLogoIndex entry uses
	// 177, and this method does not read that key.
	public final boolean hasLogoIndex() { return this.mFields.get(6142) != null; }
}
