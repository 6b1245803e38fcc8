// Trio struct "candidate" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Candidate extends TrioObject
{
	public static String STRUCT_NAME = "candidate";
	public static int STRUCT_NUM = 7095;
	// Registers "candidate" with 7095 during class initialization. The registry receives this
	// literal, not STRUCT_NAME.
	public static boolean initialized = TrioObjectRegistry.register("candidate", STRUCT_NUM, Candidate.class, "");
	// super(EMPTY) first, then the helper forwarding 7095. Dropping the second call would leave
	// the instance built like the one __hx_createEmpty returns.
	public Candidate() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_Candidate(this); }
	public Candidate(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_Candidate(Candidate __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new Candidate(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new Candidate(); }
}
