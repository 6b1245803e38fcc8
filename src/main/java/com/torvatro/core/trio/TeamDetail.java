// Trio struct "teamDetail" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TeamDetail extends TrioObject
{
	public static String STRUCT_NAME = "teamDetail";
	public static int STRUCT_NUM = 7837;
	// Repeats Team's name, sportName and teamId entries (178, 710, 363) and adds league under
	// 2182, the same number TeamSportsEventInfo.create writes its league to.
	public static boolean initialized = TrioObjectRegistry.register("teamDetail", STRUCT_NUM, TeamDetail.class, "p2182league S178name S710sportName K363teamId");
	public TeamDetail() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TeamDetail(this); }
	public TeamDetail(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Hands 7837 to the TrioObject constructor helper. The no-argument constructor calls this
	// right after its super call, so it runs after the superclass has received EMPTY.
	public static void __hx_ctor_com_torvatro_core_trio_TeamDetail(TeamDetail __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TeamDetail(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new TeamDetail(); }
}
