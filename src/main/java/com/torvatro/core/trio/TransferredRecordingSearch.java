// Trio struct "transferredRecordingSearch" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TransferredRecordingSearch extends TrioObject
{
	public static String STRUCT_NAME = "transferredRecordingSearch";
	public static int STRUCT_NUM = 7860;
	// Registration runs when the class is first initialized, so STRUCT_NUM must stay declared
	// above this line or register would see 0. The numbers in the signature are the field numbers
	// that key mFields.
	public static boolean initialized = TrioObjectRegistry.register("transferredRecordingSearch", STRUCT_NUM, TransferredRecordingSearch.class, "S1885offerSearchText /6085queryId p662responseTemplates");
	public TransferredRecordingSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_TransferredRecordingSearch(this); }
	// Skips the struct-number setup, so no array field is pre-filled and mDescriptor comes only
	// from the class lookup.
	public TransferredRecordingSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_TransferredRecordingSearch(TransferredRecordingSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Sets only queryId, which is field 6085 in the signature. Every other field stays as the
	// constructor left it.
	public static TransferredRecordingSearch create(Id queryId) { TransferredRecordingSearch me = new TransferredRecordingSearch(); me.mFields.set(6085, (Object) queryId); return me; }
	public static Object __hx_createEmpty() { return new TransferredRecordingSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new TransferredRecordingSearch(); }
}
