// Trio struct "teamSportsEventInfo" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TeamSportsEventInfo extends SportsEventInfo
{
	public static String STRUCT_NAME = "teamSportsEventInfo";
	public static int STRUCT_NUM = 7841;
	// Four entries sorted by name. Each number (2182, 261, 2184, 2183) is one of the keys that
	// create writes.
	public static boolean initialized = TrioObjectRegistry.register("teamSportsEventInfo", STRUCT_NUM, TeamSportsEventInfo.class, "82182league +261sportEventType 82184teamA 82183teamB");
	public TeamSportsEventInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TeamSportsEventInfo(this); }
	public TeamSportsEventInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TeamSportsEventInfo(TeamSportsEventInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds a full instance and writes teamA to 2184, teamB to 2183, league to 2182 and
	// sportEventType to 261, matching the descriptor's pairings. The two Team arguments share a
	// type, so passing them in swapped order compiles and simply stores each under the other key.
	public static TeamSportsEventInfo create(Team teamA, Team teamB, League league, SportEventType sportEventType) { TeamSportsEventInfo me = new TeamSportsEventInfo(); me.mFields.set(2184, (Object) teamA); me.mFields.set(2183, (Object) teamB); me.mFields.set(2182, (Object) league); me.mFields.set(261, (Object) sportEventType); return me; }
	public static Object __hx_createEmpty() { return new TeamSportsEventInfo(haxe.lang.EmptyObject.EMPTY); }
	// The array is not read; the result equals a no-argument construction.
	public static Object __hx_create(haxe.root.Array arr) { return new TeamSportsEventInfo(); }
}
