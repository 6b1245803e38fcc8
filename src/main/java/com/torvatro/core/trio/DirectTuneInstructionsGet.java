// Trio struct "directTuneInstructionsGet" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class DirectTuneInstructionsGet extends TrioObject
{
	public static String STRUCT_NAME = "directTuneInstructionsGet";
	public static int STRUCT_NUM = 7237;
	// Five entries: bodyId carries 16, currentTime 6016, value 6001 and version 6017, matching the
	// keys create writes; field404 is not written by create.
	public static boolean initialized = TrioObjectRegistry.register("directTuneInstructionsGet", STRUCT_NUM, DirectTuneInstructionsGet.class, ".16bodyId 76016currentTime G404field404:StreamingDeviceType %6001value 76017version");
	public DirectTuneInstructionsGet() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_DirectTuneInstructionsGet(this); }
	public DirectTuneInstructionsGet(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_DirectTuneInstructionsGet(DirectTuneInstructionsGet __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Starts from the full constructor so 7237 is set first. Example: create(id, "t", "v", true)
	// stores id at 16, "t" at 6016, "v" at 6017 and the boxed true at 6001; the parameters put
	// version before value, unlike the descriptor, so check positions when calling.
	public static DirectTuneInstructionsGet create(Id bodyId, String currentTime, String version, boolean value) { DirectTuneInstructionsGet me = new DirectTuneInstructionsGet(); me.mFields.set(16, (Object) bodyId); me.mFields.set(6016, (Object) currentTime); me.mFields.set(6017, (Object) version); me.mFields.set(6001, (Object) value); return me; }
	public static Object __hx_createEmpty() { return new DirectTuneInstructionsGet(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new DirectTuneInstructionsGet(); }
}
