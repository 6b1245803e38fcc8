// Trio struct "ppvTransport" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct "ppvTransport", number 7626, a Transport subtype. Like the UiAction subtypes, it passes
 * its number straight to TrioObject's helper.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PpvTransport extends Transport
{
	public static String STRUCT_NAME = "ppvTransport";
	public static int STRUCT_NUM = 7626;
	// Eight space-separated entries with numbers from 1774 to 1783, for example 1778 copyProtected
	// and 1783 purchaseWindowStart.
	public static boolean initialized = TrioObjectRegistry.register("ppvTransport", STRUCT_NUM, PpvTransport.class, "A1778copyProtected S1774field1774 P1780field1780 P1782field1782 A1777preOrder P1781previewDuration F1783purchaseWindowStart A1779transportFlag");
	public PpvTransport() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PpvTransport(this); }
	public PpvTransport(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PpvTransport(PpvTransport __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new PpvTransport(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new PpvTransport(); }
}
