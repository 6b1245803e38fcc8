// Trio struct "teamDetailUiAction" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TeamDetailUiAction extends UiAction
{
	public static String STRUCT_NAME = "teamDetailUiAction";
	public static int STRUCT_NUM = 7839;
	// Lists name and teamId under 178 and 363, the numbers Team and TeamDetail use for those
	// names.
	public static boolean initialized = TrioObjectRegistry.register("teamDetailUiAction", STRUCT_NUM, TeamDetailUiAction.class, "S178name K363teamId");
	public TeamDetailUiAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TeamDetailUiAction(this); }
	public TeamDetailUiAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Calls TrioObject's helper directly with 7839. The super call in the constructor passes only
	// EMPTY up to UiAction.
	public static void __hx_ctor_com_torvatro_core_trio_TeamDetailUiAction(TeamDetailUiAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TeamDetailUiAction(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored; the full no-argument constructor runs.
	public static Object __hx_create(haxe.root.Array arr) { return new TeamDetailUiAction(); }
}
