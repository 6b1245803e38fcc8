// Trio struct "recordingFolderItem" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingFolderItem extends TrioObject implements IRecordingFolderItemFields
{
	public static String STRUCT_NAME = "recordingFolderItem";
	public static int STRUCT_NUM = 7678;
	// Registers 7678 under "recordingFolderItem". The descriptor names each field with the number
	// used as its mFields key, e.g. 165 for collectionId, 637 for folderType and 6063 for
	// parentidObtained, as create and getFolderTypeOrDefault below show.
	public static boolean initialized = TrioObjectRegistry.register("recordingFolderItem", STRUCT_NUM, RecordingFolderItem.class, "4635adGroupMapId c636adInterestId:OfferTransportType A289adult 0165collectionId P638collectionNewSize G220collectionType K22contentId ?643downloadFlag ?642downloaded G637folderType L219hasCollectionId A634inProgress K639parentId /6063parentidObtained K36partnerId G641recordedState:RecordingStatusType p631subscriptionIdentifiers 7143title G551transportType:OfferTransportType K633uiControlId");
	public RecordingFolderItem() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_RecordingFolderItem(this); }
	public RecordingFolderItem(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_RecordingFolderItem(RecordingFolderItem __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Sets exactly three fields, at keys 165, 6063 and 143, after full construction, so STRUCT_NUM
	// is already applied. The other fields named in the descriptor are left as the constructor
	// made them.
	public static RecordingFolderItem create(Id collectionId, Id parentidObtained, String title) { RecordingFolderItem me = new RecordingFolderItem(); me.mFields.set(165, (Object) collectionId); me.mFields.set(6063, (Object) parentidObtained); me.mFields.set(143, (Object) title); return me; }
	public static Object __hx_createEmpty() { return new RecordingFolderItem(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new RecordingFolderItem(); }
	// Returns def when the value under key 637 is null; otherwise it casts the value to
	// FolderType, and a stored value of another type throws ClassCastException. Being final, it
	// cannot be overridden.
	public final FolderType getFolderTypeOrDefault(FolderType def) { Object v = this.mFields.get(637); return v != null ? (FolderType) v : def; }
}
