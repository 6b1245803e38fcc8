// Trio struct "hostBody" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Declares the struct "hostBody", number 7345, registered with the fields formattedTsn,
 * hasRecordingTuner, hasState, householdId, image and slsRemoteName. Only formattedTsn has a typed
 * getter; it reads from the inherited mFields store under the number given in the descriptor.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class HostBody extends TrioObject
{
	public static String STRUCT_NAME = "hostBody";
	public static int STRUCT_NUM = 7345;
	public static boolean initialized = TrioObjectRegistry.register("hostBody", STRUCT_NUM, HostBody.class, "S491formattedTsn A1297hasRecordingTuner T497hasState K64householdId p247image p500slsRemoteName");
	public HostBody() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_HostBody(this); }
	public HostBody(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_HostBody(HostBody __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Reads key 491, the number paired with formattedTsn in the descriptor, and converts the value
	// with Runtime.toString. If either number changes, the other must change with it.
	public final String get_formattedTsn() { return haxe.lang.Runtime.toString(this.mFields.get(491)); }
	public static Object __hx_createEmpty() { return new HostBody(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new HostBody(); }
}
