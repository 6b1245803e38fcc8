// Trio struct "partnerAppUiNavigateAction" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PartnerAppUiNavigateAction extends UiAction
{
	public static String STRUCT_NAME = "partnerAppUiNavigateAction";
	// Must stay above initialized, because register reads it during static initialization.
	public static int STRUCT_NUM = 7581;
	// Lists a single field, 1697.
	public static boolean initialized = TrioObjectRegistry.register("partnerAppUiNavigateAction", STRUCT_NUM, PartnerAppUiNavigateAction.class, "K1697drisppId");
	// Its superclass is UiAction, yet the static helper called here passes STRUCT_NUM directly to
	// TrioObject's helper.
	public PartnerAppUiNavigateAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PartnerAppUiNavigateAction(this); }
	public PartnerAppUiNavigateAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PartnerAppUiNavigateAction(PartnerAppUiNavigateAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Uses the EmptyObject constructor, so that helper does not run.
	public static Object __hx_createEmpty() { return new PartnerAppUiNavigateAction(haxe.lang.EmptyObject.EMPTY); }
	// arr is unused; a full instance is returned.
	public static Object __hx_create(haxe.root.Array arr) { return new PartnerAppUiNavigateAction(); }
}
