// Trio struct "transferSummaryList" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TransferSummaryList extends TrioObject implements ITrioObjectList
{
	public static String STRUCT_NAME = "transferSummaryList";
	public static int STRUCT_NUM = 7858;
	// A single entry, transferSummary under 6131; get_elements reads that same key.
	public static boolean initialized = TrioObjectRegistry.register("transferSummaryList", STRUCT_NUM, TransferSummaryList.class, "p6131transferSummary");
	public TransferSummaryList() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TransferSummaryList(this); }
	// Skips the helper, so an object built this way gets no STRUCT_NUM through construction.
	public TransferSummaryList(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TransferSummaryList(TransferSummaryList __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new TransferSummaryList(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new TransferSummaryList(); }
	// Satisfies the list interface by reading key 6131, the only field in the descriptor. It
	// returns whatever is stored there as a plain Object, and no method in this class writes that
	// key.
	public Object get_elements() { return this.mFields.get(6131); }
}
