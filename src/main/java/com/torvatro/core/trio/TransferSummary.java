// Trio struct "transferSummary" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TransferSummary extends TrioObject
{
	public static String STRUCT_NAME = "transferSummary";
	public static int STRUCT_NUM = 7857;
	// Registers 7857 with an empty descriptor. The list struct below names this type in its one
	// entry.
	public static boolean initialized = TrioObjectRegistry.register("transferSummary", STRUCT_NUM, TransferSummary.class, "");
	public TransferSummary() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TransferSummary(this); }
	// EMPTY-only constructor, so the TrioObject helper and its 7857 are skipped.
	public TransferSummary(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TransferSummary(TransferSummary __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TransferSummary(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and runs the full no-argument constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new TransferSummary(); }
}
