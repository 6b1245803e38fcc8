// Trio struct "offerStreamingAvailableOn" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Defines no create helper or accessors; callers reach its two fields only by number.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class OfferStreamingAvailableOn extends TrioObject
{
	public static String STRUCT_NAME = "offerStreamingAvailableOn";
	public static int STRUCT_NUM = 7556;
	// Lists connectionTypes at 1655, typed StreamingConnectionType, and streamingDeviceType at
	// 267. That is the same number OnDemandAvailability and OfferSearch use for their
	// streamingDeviceType.
	public static boolean initialized = TrioObjectRegistry.register("offerStreamingAvailableOn", STRUCT_NUM, OfferStreamingAvailableOn.class, "G1655connectionTypes:StreamingConnectionType G267streamingDeviceType");
	public OfferStreamingAvailableOn() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_OfferStreamingAvailableOn(this); }
	// Skips the initializer that stamps 7556 on the object. __hx_createEmpty uses it.
	public OfferStreamingAvailableOn(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_OfferStreamingAvailableOn(OfferStreamingAvailableOn __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new OfferStreamingAvailableOn(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr.
	public static Object __hx_create(haxe.root.Array arr) { return new OfferStreamingAvailableOn(); }
}
