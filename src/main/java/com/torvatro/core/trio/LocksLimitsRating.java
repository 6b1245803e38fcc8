// Trio struct "locksLimitsRating" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers locksLimitsRating with four rating fields and provides create, which returns an
 * instance with none of those fields set.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class LocksLimitsRating extends TrioObject
{
	public static String STRUCT_NAME = "locksLimitsRating";
	public static int STRUCT_NUM = 7419;
	// The four entries carry these field numbers: accountInternalRatingLimit 193, internalRating
	// 250, mpaaRating 306 and tvRating 144.
	public static boolean initialized = TrioObjectRegistry.register("locksLimitsRating", STRUCT_NUM, LocksLimitsRating.class, "T193accountInternalRatingLimit T250internalRating G306mpaaRating G144tvRating");
	public LocksLimitsRating() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_LocksLimitsRating(this); }
	public LocksLimitsRating(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_LocksLimitsRating(LocksLimitsRating __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Gives the same result as the no-argument constructor; the rating fields are filled after
	// creation.
	public static LocksLimitsRating create() { LocksLimitsRating me = new LocksLimitsRating(); return me; }
	public static Object __hx_createEmpty() { return new LocksLimitsRating(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new LocksLimitsRating(); }
}
