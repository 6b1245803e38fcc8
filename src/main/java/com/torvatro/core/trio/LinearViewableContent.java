// Trio struct "linearViewableContent" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Defines the linearViewableContent message type and registers it under number 7404 when the class
 * loads. Instances are built either fully, with TrioObject setup, or through the EmptyObject path,
 * which skips that setup.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class LinearViewableContent extends TrioObject
{
	public static String STRUCT_NAME = "linearViewableContent";
	public static int STRUCT_NUM = 7404;
	// Static initializers run in textual order, so STRUCT_NUM already holds 7404 here. The 6032 in
	// the descriptor's last entry is the key that create writes to.
	public static boolean initialized = TrioObjectRegistry.register("linearViewableContent", STRUCT_NUM, LinearViewableContent.class, "T1191episodeGuide1Content T1386field1386 +6032linearViewableContentType");
	public LinearViewableContent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_LinearViewableContent(this); }
	public LinearViewableContent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_LinearViewableContent(LinearViewableContent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Sets only key 6032; the other two descriptor fields stay unset.
	public static LinearViewableContent create(LinearViewableContentType linearViewableContentType) { LinearViewableContent me = new LinearViewableContent(); me.mFields.set(6032, (Object) linearViewableContentType); return me; }
	public static Object __hx_createEmpty() { return new LinearViewableContent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new LinearViewableContent(); }
}
