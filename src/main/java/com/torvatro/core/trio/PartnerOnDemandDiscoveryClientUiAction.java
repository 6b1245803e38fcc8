// Trio struct "partnerOnDemandDiscoveryClientUiAction" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PartnerOnDemandDiscoveryClientUiAction extends TrioObject
{
	public static String STRUCT_NAME = "partnerOnDemandDiscoveryClientUiAction";
	// Struct id 7595, forwarded to TrioObject by the static constructor body and passed to the
	// registry. It must be set before the registration line, and Java's top-to-bottom static
	// initialization ensures that here.
	public static int STRUCT_NUM = 7595;
	public static boolean initialized = TrioObjectRegistry.register("partnerOnDemandDiscoveryClientUiAction", STRUCT_NUM, PartnerOnDemandDiscoveryClientUiAction.class, "");
	// Public constructor: it passes EMPTY to the superclass to skip that class's own setup, then
	// calls the static body below to apply STRUCT_NUM.
	public PartnerOnDemandDiscoveryClientUiAction() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PartnerOnDemandDiscoveryClientUiAction(this); }
	public PartnerOnDemandDiscoveryClientUiAction(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PartnerOnDemandDiscoveryClientUiAction(PartnerOnDemandDiscoveryClientUiAction __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns a shell from the EmptyObject constructor, which does not run the static constructor
	// body.
	public static Object __hx_createEmpty() { return new PartnerOnDemandDiscoveryClientUiAction(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new PartnerOnDemandDiscoveryClientUiAction(); }
}
