// Trio struct "myShowsItem" of the wire protocol.
package com.torvatro.core.trio;

/**
 * The rawtypes and unchecked suppression covers the raw haxe.root.Array parameter of __hx_create
 * and the casts to Object in create.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MyShowsItem extends TrioObject
{
	public static String STRUCT_NAME = "myShowsItem";
	// Declared above initialized and not final, so Java's textual static-initialization order has
	// already set 7477 when register reads it; placed below, register would receive the default 0.
	public static int STRUCT_NUM = 7477;
	// register runs when the class is first initialized by a construction or static access; it
	// gets the struct name as its own literal, so editing STRUCT_NAME alone leaves the
	// registration unchanged.
	public static boolean initialized = TrioObjectRegistry.register("myShowsItem", STRUCT_NUM, MyShowsItem.class, "A1517adSkip c1035attributes:MyShowsItemAttribute 76043blobImage g265categoryId 0165collectionId G220collectionType K22contentId S134description A288episodeNumber F1513firstAired L219hasCollectionId K64householdId %6044inWatchList A1512isFolder P657limit #1518logoId P255movieYear K489msiId p317onDemandAvailability A640playedPercent 76045searchKey P318seasonNumber F229startTime S316subtitle T1516timestamps 7143title P1515tivoSeasonNumber 46001value 46002value2");
	public MyShowsItem() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MyShowsItem(this); }
	public MyShowsItem(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_MyShowsItem(MyShowsItem __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Each argument goes under the number written before its name in the descriptor, e.g.
	// collectionId under 165 and searchKey under 6045; value and value2 are boxed to Integer,
	// inWatchList to Boolean, and the other descriptor fields stay unset.
	public static MyShowsItem create(Id collectionId, int value, String blobImage, boolean inWatchList, Id msiId, int value2, Object logoId, String searchKey) { MyShowsItem me = new MyShowsItem(); me.mFields.set(165, (Object) collectionId); me.mFields.set(6001, (Object) value); me.mFields.set(6043, (Object) blobImage); me.mFields.set(6044, (Object) inWatchList); me.mFields.set(489, (Object) msiId); me.mFields.set(6002, (Object) value2); me.mFields.set(1518, (Object) logoId); me.mFields.set(6045, (Object) searchKey); return me; }
	public static Object __hx_createEmpty() { return new MyShowsItem(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MyShowsItem(); }
}
