// Trio struct "closedCaptionSettings" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ClosedCaptionSettings extends TrioObject
{
	public static String STRUCT_NAME = "closedCaptionSettings";
	// Kept above initialized so register receives 7147. Static fields initialize in textual order.
	public static int STRUCT_NUM = 7147;
	// The descriptor entries are each a leading character, a field number and a name. Several
	// carry a colon and a type name, such as CaptionColor on backgroundColor, containerColor and
	// textColor. The numbers match the mFields keys used by create.
	public static boolean initialized = TrioObjectRegistry.register("closedCaptionSettings", STRUCT_NUM, ClosedCaptionSettings.class, "+6008analogCaptionSource G1016backgroundColor:CaptionColor G1017backgroundOpacity:ClosedCaptionOpacity G1021captionFont G1018containerColor:CaptionColor G1019containerOpacity:ClosedCaptionOpacity +6009digitalCaptionSource %654field654 A1022hardOfHearing S1023primaryLanguage S1024secondaryLanguage G1027textColor:CaptionColor G1028textOpacity:ClosedCaptionOpacity G1029textSize:CaptionTextSize G1030textStyle:ClosedCaptionTextStyle G1031textStyleCdvr:CdvrClosedCaptionTextStyle");
	public ClosedCaptionSettings() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ClosedCaptionSettings(this); }
	// Skips the TrioObject constructor with STRUCT_NUM. Used only by __hx_createEmpty.
	public ClosedCaptionSettings(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ClosedCaptionSettings(ClosedCaptionSettings __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Fills three descriptor fields: 6008 analogCaptionSource, 6009 digitalCaptionSource and 654
	// field654. The boolean is boxed to a Boolean when stored. Every other listed field, such as
	// textColor or primaryLanguage, stays unset until written through mFields.
	public static ClosedCaptionSettings create(AnalogCaptionSource analogCaptionSource, DigitalCaptionSource digitalCaptionSource, boolean field654) { ClosedCaptionSettings me = new ClosedCaptionSettings(); me.mFields.set(6008, (Object) analogCaptionSource); me.mFields.set(6009, (Object) digitalCaptionSource); me.mFields.set(654, (Object) field654); return me; }
	public static Object __hx_createEmpty() { return new ClosedCaptionSettings(haxe.lang.EmptyObject.EMPTY); }
	// arr is ignored. The object matches one built with no arguments, with no fields set.
	public static Object __hx_create(haxe.root.Array arr) { return new ClosedCaptionSettings(); }
}
