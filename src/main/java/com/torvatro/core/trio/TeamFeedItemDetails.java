// Trio struct "teamFeedItemDetails" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TeamFeedItemDetails extends FeedItemDetails
{
	public static String STRUCT_NAME = "teamFeedItemDetails";
	public static int STRUCT_NUM = 7840;
	// Five entries sorted by name: caption 6139, isAdult 6140, name 178, sportName 710 and userId
	// 20. name and sportName reuse the numbers Team uses.
	public static boolean initialized = TrioObjectRegistry.register("teamFeedItemDetails", STRUCT_NUM, TeamFeedItemDetails.class, "S6139caption A6140isAdult S178name S710sportName S20userId");
	public TeamFeedItemDetails() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TeamFeedItemDetails(this); }
	// Gives FeedItemDetails only EMPTY and runs no helper, so STRUCT_NUM is not passed on.
	public TeamFeedItemDetails(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7840 to the TrioObject helper; FeedItemDetails has no helper of its own called here.
	public static void __hx_ctor_com_torvatro_core_trio_TeamFeedItemDetails(TeamFeedItemDetails __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TeamFeedItemDetails(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new TeamFeedItemDetails(); }
}
