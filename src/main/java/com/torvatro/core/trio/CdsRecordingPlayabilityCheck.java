// Trio struct "cdsRecordingPlayabilityCheck" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class CdsRecordingPlayabilityCheck extends TrioObject
{
	public static String STRUCT_NAME = "cdsRecordingPlayabilityCheck";
	public static int STRUCT_NUM = 7104;
	// Registers number 7104 with one descriptor entry, requestGUID, keyed 6006.
	public static boolean initialized = TrioObjectRegistry.register("cdsRecordingPlayabilityCheck", STRUCT_NUM, CdsRecordingPlayabilityCheck.class, "/6006requestGUID");
	public CdsRecordingPlayabilityCheck() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_CdsRecordingPlayabilityCheck(this); }
	// The EmptyObject overload runs only the parent constructor, so the STRUCT_NUM helper is not
	// applied on this path.
	public CdsRecordingPlayabilityCheck(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_CdsRecordingPlayabilityCheck(CdsRecordingPlayabilityCheck __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Stores requestGUID under key 6006, the same number the descriptor pairs with requestGUID. No
	// null check happens before the store.
	public static CdsRecordingPlayabilityCheck create(Id requestGUID) { CdsRecordingPlayabilityCheck me = new CdsRecordingPlayabilityCheck(); me.mFields.set(6006, (Object) requestGUID); return me; }
	public static Object __hx_createEmpty() { return new CdsRecordingPlayabilityCheck(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new CdsRecordingPlayabilityCheck(); }
}
