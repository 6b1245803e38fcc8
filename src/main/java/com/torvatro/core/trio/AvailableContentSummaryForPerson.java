// Trio struct "availableContentSummaryForPerson" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AvailableContentSummaryForPerson extends TrioObject
{
	public static String STRUCT_NAME = "availableContentSummaryForPerson";
	public static int STRUCT_NUM = 7040;
	// Two tokens are listed by field name, so collectionType with 220 comes before hasCollectionId
	// with 219. The call runs at class initialization and needs STRUCT_NUM set on the line above.
	public static boolean initialized = TrioObjectRegistry.register("availableContentSummaryForPerson", STRUCT_NUM, AvailableContentSummaryForPerson.class, "G220collectionType L219hasCollectionId");
	// Full construction: the EMPTY super call first, then the static constructor, which passes
	// STRUCT_NUM to TrioObject.
	public AvailableContentSummaryForPerson() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AvailableContentSummaryForPerson(this); }
	public AvailableContentSummaryForPerson(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_AvailableContentSummaryForPerson(AvailableContentSummaryForPerson __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an object that never went through the static constructor.
	public static Object __hx_createEmpty() { return new AvailableContentSummaryForPerson(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new AvailableContentSummaryForPerson(); }
}
