// Trio struct "bodyAuthenticateResponse" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class BodyAuthenticateResponse extends TrioObject
{
	public static String STRUCT_NAME = "bodyAuthenticateResponse";
	// The value 7052 must be assigned before the initialized line below reads it. Static fields
	// initialize top to bottom, so keep this declaration above that line.
	public static int STRUCT_NUM = 7052;
	// The last argument is the field description string handed to the registry. This call fires
	// during class initialization, so the struct is unknown to the registry until the class is
	// loaded.
	public static boolean initialized = TrioObjectRegistry.register("bodyAuthenticateResponse", STRUCT_NUM, BodyAuthenticateResponse.class, "p814bodies S9492mak");
	// The object is built in two steps: super(EMPTY) creates the bare object, then the static
	// helper tags it with STRUCT_NUM through TrioObject's own helper.
	public BodyAuthenticateResponse() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_BodyAuthenticateResponse(this); }
	public BodyAuthenticateResponse(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_BodyAuthenticateResponse(BodyAuthenticateResponse __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new BodyAuthenticateResponse(haxe.lang.EmptyObject.EMPTY); }
	// The array argument is ignored, so the result is identical to calling the no-argument
	// constructor.
	public static Object __hx_create(haxe.root.Array arr) { return new BodyAuthenticateResponse(); }
}
