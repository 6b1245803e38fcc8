// Trio struct "responseTemplate" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ResponseTemplate extends TrioObject
{
	public static String STRUCT_NAME = "responseTemplate";
	public static int STRUCT_NUM = 7717;
	// The descriptor names disabled, field1931, offerFields, responseTemplateFieldInfos and
	// templateType; offerFields uses number 1924, the same number as the same-named entry of
	// ResponseTemplateFieldInfo.
	public static boolean initialized = TrioObjectRegistry.register("responseTemplate", STRUCT_NUM, ResponseTemplate.class, "A1927disabled S1931field1931 l1924offerFields p1922responseTemplateFieldInfos P1932templateType");
	public ResponseTemplate() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ResponseTemplate(this); }
	public ResponseTemplate(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes 7717 with the instance to TrioObject's helper.
	public static void __hx_ctor_com_torvatro_core_trio_ResponseTemplate(ResponseTemplate __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Sets no keys at all, so it returns the same as the no-argument constructor; every descriptor
	// field is left for the caller to store.
	public static ResponseTemplate create() { ResponseTemplate me = new ResponseTemplate(); return me; }
	public static Object __hx_createEmpty() { return new ResponseTemplate(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored.
	public static Object __hx_create(haxe.root.Array arr) { return new ResponseTemplate(); }
}
