// Trio struct "responseTemplateFieldInfo" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ResponseTemplateFieldInfo extends TrioObject
{
	public static String STRUCT_NAME = "responseTemplateFieldInfo";
	// 7718 is read by register on the next line and by every full construction.
	public static int STRUCT_NUM = 7718;
	// Two entries, maxArity at 1254 and offerFields at 1924; the latter number also appears for
	// offerFields in ResponseTemplate's descriptor.
	public static boolean initialized = TrioObjectRegistry.register("responseTemplateFieldInfo", STRUCT_NUM, ResponseTemplateFieldInfo.class, "P1254maxArity P1924offerFields");
	public ResponseTemplateFieldInfo() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ResponseTemplateFieldInfo(this); }
	// Skips the helper; only __hx_createEmpty calls this overload.
	public ResponseTemplateFieldInfo(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ResponseTemplateFieldInfo(ResponseTemplateFieldInfo __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// create stores neither field, so its result matches plain construction.
	public static ResponseTemplateFieldInfo create() { ResponseTemplateFieldInfo me = new ResponseTemplateFieldInfo(); return me; }
	public static Object __hx_createEmpty() { return new ResponseTemplateFieldInfo(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully constructed instance.
	public static Object __hx_create(haxe.root.Array arr) { return new ResponseTemplateFieldInfo(); }
}
