// Trio struct "anyBody" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Silences the warning for the raw Array parameter of __hx_create.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AnyBody extends TrioObject
{
	public static String STRUCT_NAME = "anyBody";
	public static int STRUCT_NUM = 7012;
	// The descriptor string carries three entries, numbered 769, 770 and 267; this class defines
	// no accessors for them.
	public static boolean initialized = TrioObjectRegistry.register("anyBody", STRUCT_NUM, AnyBody.class, "K769idString T770serviceLoc G267streamingDeviceType");
	// This is the only constructor here that tags the instance with 7012.
	public AnyBody() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_AnyBody(this); }
	public AnyBody(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_AnyBody(AnyBody __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Returns an untagged object, unlike __hx_create.
	public static Object __hx_createEmpty() { return new AnyBody(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new AnyBody(); }
}
