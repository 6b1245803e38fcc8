// Trio struct "teamDetailGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TeamDetailGet extends TrioObject
{
	public static String STRUCT_NAME = "teamDetailGet";
	public static int STRUCT_NUM = 7838;
	// A single entry, teamId under 363, which is the key create fills.
	public static boolean initialized = TrioObjectRegistry.register("teamDetailGet", STRUCT_NUM, TeamDetailGet.class, "/363teamId");
	public TeamDetailGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TeamDetailGet(this); }
	public TeamDetailGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TeamDetailGet(TeamDetailGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds a request carrying only teamId, stored under 363, the same number that Team and
	// TeamDetail list for teamId. For example, create(id) yields an object whose mFields maps 363
	// to id.
	public static TeamDetailGet create(Id teamId) { TeamDetailGet me = new TeamDetailGet(); me.mFields.set(363, (Object) teamId); return me; }
	// Unlike create, this leaves every field unset and skips the STRUCT_NUM helper.
	public static Object __hx_createEmpty() { return new TeamDetailGet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new TeamDetailGet(); }
}
