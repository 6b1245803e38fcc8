// Trio struct "softClientCert" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SoftClientCert extends TrioObject
{
	public static String STRUCT_NAME = "softClientCert";
	public static int STRUCT_NUM = 7779;
	// Three fields: certResponsePem at 2006, one listed only as field446 at 446, and privateKeyPem
	// at 2007; the class has no factory, so none is set by its own code.
	public static boolean initialized = TrioObjectRegistry.register("softClientCert", STRUCT_NUM, SoftClientCert.class, "S2006certResponsePem F446field446 A2007privateKeyPem");
	// Sentinel super call, then the static init with STRUCT_NUM 7779; the EmptyObject constructor
	// skips the second step.
	public SoftClientCert() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SoftClientCert(this); }
	public SoftClientCert(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SoftClientCert(SoftClientCert __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new SoftClientCert(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SoftClientCert(); }
}
