// Trio struct "bodyCapabilities" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodyCapabilities extends TrioObject
{
	public static String STRUCT_NAME = "bodyCapabilities";
	// Java initializes static fields in the order written, so 7055 is already in place when the
	// registration below reads STRUCT_NUM.
	public static int STRUCT_NUM = 7055;
	// The description string refers to BodyFeature, BodyHlsServingCapabilities and SupportedUiType
	// after colons. The first two have their number and name tables in BodyFeatureUtils and
	// BodyHlsServingCapabilitiesUtils. Any change to those enums needs this string and those
	// tables kept in agreement.
	public static boolean initialized = TrioObjectRegistry.register("bodyCapabilities", STRUCT_NUM, BodyCapabilities.class, "c824features:BodyFeature [822field822 [823field823 [825field825 [826field826 c827field827:BodyHlsServingCapabilities [830field830 [833field833 T834field834 [829menuLanguages [821multiRoomCapabilities [831payPerViewTypes c832uiTypes:SupportedUiType [835wakeCapabilities");
	public BodyCapabilities() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BodyCapabilities(this); }
	public BodyCapabilities(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Every instance made through the public constructor passes through here, tagging it with 7055
	// via TrioObject's helper.
	public static void __hx_ctor_com_torvatro_core_trio_BodyCapabilities(BodyCapabilities __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// create takes no arguments and sets no fields. It returns the same thing as the public
	// constructor, only with the concrete return type.
	public static BodyCapabilities create() { BodyCapabilities me = new BodyCapabilities(); return me; }
	public static Object __hx_createEmpty() { return new BodyCapabilities(haxe.lang.EmptyObject.EMPTY); }
	// Ignores arr and returns a fully tagged instance.
	public static Object __hx_create(haxe.root.Array arr) { return new BodyCapabilities(); }
}
