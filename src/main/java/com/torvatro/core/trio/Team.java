// Trio struct "team" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Team extends TrioObject
{
	public static String STRUCT_NAME = "team";
	public static int STRUCT_NUM = 7836;
	// Four entries sorted by name. The last, "76001value", ends in 6001 followed by value, which
	// is the key that create writes.
	public static boolean initialized = TrioObjectRegistry.register("team", STRUCT_NUM, Team.class, "S178name S710sportName K363teamId 76001value");
	public Team() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Team(this); }
	public Team(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Team(Team __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Builds a fully constructed Team and stores value under key 6001, the value entry of the
	// descriptor. No other field is set and the argument is not checked here; for example,
	// create("x") maps 6001 to "x".
	public static Team create(String value) { Team me = new Team(); me.mFields.set(6001, (Object) value); return me; }
	public static Object __hx_createEmpty() { return new Team(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new Team(); }
}
