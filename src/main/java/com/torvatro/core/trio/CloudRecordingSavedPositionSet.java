// Trio struct "cloudRecordingSavedPositionSet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CloudRecordingSavedPositionSet extends TrioObject
{
	public static String STRUCT_NAME = "cloudRecordingSavedPositionSet";
	// Kept above initialized: static fields initialize in order, and register reads 7159 from
	// here.
	public static int STRUCT_NUM = 7159;
	// Three fields: 16 bodyId, 217 recId and 228 nptString. create fills the first two.
	public static boolean initialized = TrioObjectRegistry.register("cloudRecordingSavedPositionSet", STRUCT_NUM, CloudRecordingSavedPositionSet.class, ".16bodyId K217recId S228nptString");
	public CloudRecordingSavedPositionSet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CloudRecordingSavedPositionSet(this); }
	// Skips the TrioObject constructor with STRUCT_NUM, for __hx_createEmpty.
	public CloudRecordingSavedPositionSet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CloudRecordingSavedPositionSet(CloudRecordingSavedPositionSet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores bodyId under 16 and recId under 217. nptString (228) is left unset, so a caller
	// wanting a position must write key 228 itself.
	public static CloudRecordingSavedPositionSet create(Id bodyId, Id recId) { CloudRecordingSavedPositionSet me = new CloudRecordingSavedPositionSet(); me.mFields.set(16, (Object) bodyId); me.mFields.set(217, (Object) recId); return me; }
	public static Object __hx_createEmpty() { return new CloudRecordingSavedPositionSet(haxe.lang.EmptyObject.EMPTY); }
	// Discards arr. No fields are set on the result.
	public static Object __hx_create(haxe.root.Array arr) { return new CloudRecordingSavedPositionSet(); }
}
