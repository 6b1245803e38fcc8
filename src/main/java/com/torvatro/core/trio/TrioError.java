/*
 * Registers the "error" struct under number 954 and builds instances of it. create goes through
 * the full constructor, so the descriptor comes from the registry before code and text are set.
 * Instances from __hx_createEmpty skip that setup and rely on the class lookup.
 */
package com.torvatro.core.trio;

/**
 * The "error" struct that the service (or an in-app handler) answers instead of a response:
 * code (ErrorCode, field 955), text (956), cause (an ErrorCause struct, 1197) and debugText (1198).
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TrioError extends com.torvatro.core.trio.TrioObject
{
	public TrioError(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public TrioError()
	{
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.core.trio.TrioError.__hx_ctor_com_torvatro_core_trio_TrioError(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_core_trio_TrioError(com.torvatro.core.trio.TrioError __hx_this)
	{
		com.torvatro.core.trio.TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, com.torvatro.core.trio.TrioError.STRUCT_NUM);
	}
	
	
	/**
	 * An error with code and text.
	 */
	public static com.torvatro.core.trio.TrioError create(com.torvatro.core.trio.ErrorCode code, java.lang.String text)
	{
		com.torvatro.core.trio.TrioError error = new com.torvatro.core.trio.TrioError();
		// Stores the value as given, even null. writeStruct leaves a null field out of the JSON.
		error.mFields.set(955, code);
		error.mFields.set(956, text);
		return error;
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.trio.TrioError(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.core.trio.TrioError();
	}
	
	
	public static java.lang.String STRUCT_NAME = "error";
	
	public static int STRUCT_NUM = 954;
	
	// Uses STRUCT_NAME and STRUCT_NUM, so both must stay declared above this line; otherwise
	// static initialization would pass null and 0.
	public static boolean initialized = com.torvatro.core.trio.TrioObjectRegistry.register(com.torvatro.core.trio.TrioError.STRUCT_NAME, com.torvatro.core.trio.TrioError.STRUCT_NUM, com.torvatro.core.trio.TrioError.class, "+955code:ErrorCode T1197cause S1198debugText S956text");
	
	
}
