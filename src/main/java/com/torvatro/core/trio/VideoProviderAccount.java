// Trio struct "videoProviderAccount" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Message type videoProviderAccount, number 7940, registered with an empty field spec; it has no
 * create helper.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VideoProviderAccount extends TrioObject
{
	public static String STRUCT_NAME = "videoProviderAccount";
	public static int STRUCT_NUM = 7940;
	// Registers during class initialization; this class is the element type named by
	// VideoProviderAccountList's spec entry videoProviderAccount.
	public static boolean initialized = TrioObjectRegistry.register("videoProviderAccount", STRUCT_NUM, VideoProviderAccount.class, "");
	public VideoProviderAccount() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_VideoProviderAccount(this); }
	public VideoProviderAccount(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes this class's STRUCT_NUM, 7940, to the TrioObject initializer.
	public static void __hx_ctor_com_torvatro_core_trio_VideoProviderAccount(VideoProviderAccount __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new VideoProviderAccount(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new VideoProviderAccount(); }
}
