// Trio struct "transferSummarySearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TransferSummarySearch extends TrioObject
{
	public static String STRUCT_NAME = "transferSummarySearch";
	// Non-final and declared before initialized, so register sees 7859 rather than 0.
	public static int STRUCT_NUM = 7859;
	// Registers with an empty descriptor during class initialization.
	public static boolean initialized = TrioObjectRegistry.register("transferSummarySearch", STRUCT_NUM, TransferSummarySearch.class, "");
	public TransferSummarySearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TransferSummarySearch(this); }
	// Passes only EMPTY upward and runs no helper; only __hx_createEmpty uses it.
	public TransferSummarySearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Gives TrioObject 7859; this runs after super in the no-argument constructor.
	public static void __hx_ctor_com_torvatro_core_trio_TransferSummarySearch(TransferSummarySearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TransferSummarySearch(haxe.lang.EmptyObject.EMPTY); }
	// arr is never read.
	public static Object __hx_create(haxe.root.Array arr) { return new TransferSummarySearch(); }
}
