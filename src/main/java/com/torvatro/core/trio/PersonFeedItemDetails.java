// Trio struct "personFeedItemDetails" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PersonFeedItemDetails extends FeedItemDetails
{
	public static String STRUCT_NAME = "personFeedItemDetails";
	public static int STRUCT_NUM = 7603;
	// The descriptor covers caption, the name parts, fullName (332), isAdult and userId. Unlike in
	// Person, firstName, lastName and middleName use keys 331, 333 and 334, and no getters are
	// defined here.
	public static boolean initialized = TrioObjectRegistry.register("personFeedItemDetails", STRUCT_NUM, PersonFeedItemDetails.class, "S6139caption S331firstName S332fullName A6140isAdult S333lastName S334middleName S20userId");
	public PersonFeedItemDetails() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PersonFeedItemDetails(this); }
	public PersonFeedItemDetails(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Hands STRUCT_NUM 7603 to TrioObject's constructor body for each full instance.
	public static void __hx_ctor_com_torvatro_core_trio_PersonFeedItemDetails(PersonFeedItemDetails __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new PersonFeedItemDetails(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused.
	public static Object __hx_create(haxe.root.Array arr) { return new PersonFeedItemDetails(); }
}
