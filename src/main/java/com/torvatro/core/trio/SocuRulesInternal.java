// Trio struct "socuRulesInternal" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SocuRulesInternal extends TrioObject
{
	public static String STRUCT_NAME = "socuRulesInternal";
	public static int STRUCT_NUM = 7777;
	// One field, recordingWindowInterval at key 2003; registration happens when the class
	// initializes and reads STRUCT_NUM 7777 declared just above.
	public static boolean initialized = TrioObjectRegistry.register("socuRulesInternal", STRUCT_NUM, SocuRulesInternal.class, "A2003recordingWindowInterval");
	public SocuRulesInternal() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SocuRulesInternal(this); }
	public SocuRulesInternal(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SocuRulesInternal(SocuRulesInternal __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an object from the sentinel constructor, which does not run the STRUCT_NUM init step
	// that the no-arg constructor performs.
	public static Object __hx_createEmpty() { return new SocuRulesInternal(haxe.lang.EmptyObject.EMPTY); }
	// Always allocates a new instance and ignores arr.
	public static Object __hx_create(haxe.root.Array arr) { return new SocuRulesInternal(); }
}
