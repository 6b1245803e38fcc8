// Trio struct "providerBillingIdentifier" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct "providerBillingIdentifier", number 7635. No method in this class writes either of its
 * two descriptor fields.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ProviderBillingIdentifier extends TrioObject
{
	public static String STRUCT_NAME = "providerBillingIdentifier";
	public static int STRUCT_NUM = 7635;
	// Two entries, 1797 billingIdentifierType and 1796 under the name field1796, each behind a
	// one-character prefix.
	public static boolean initialized = TrioObjectRegistry.register("providerBillingIdentifier", STRUCT_NUM, ProviderBillingIdentifier.class, "G1797billingIdentifierType S1796field1796");
	public ProviderBillingIdentifier() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ProviderBillingIdentifier(this); }
	public ProviderBillingIdentifier(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_ProviderBillingIdentifier(ProviderBillingIdentifier __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new ProviderBillingIdentifier(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new ProviderBillingIdentifier(); }
}
