// Trio struct "softwareInstallTerminateNotification" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SoftwareInstallTerminateNotification extends TrioObject
{
	public static String STRUCT_NAME = "softwareInstallTerminateNotification";
	public static int STRUCT_NUM = 7782;
	// Registers with an empty descriptor, so this struct declares no numbered fields; the
	// registration result is kept in initialized, which nothing in this class reads.
	public static boolean initialized = TrioObjectRegistry.register("softwareInstallTerminateNotification", STRUCT_NUM, SoftwareInstallTerminateNotification.class, "");
	// Uses the parent's sentinel constructor, then runs the explicit init step with STRUCT_NUM
	// 7782; __hx_create returns objects built this way.
	public SoftwareInstallTerminateNotification() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_SoftwareInstallTerminateNotification(this); }
	public SoftwareInstallTerminateNotification(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_SoftwareInstallTerminateNotification(SoftwareInstallTerminateNotification __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Skips the init step, so this class does not hand STRUCT_NUM to the result.
	public static Object __hx_createEmpty() { return new SoftwareInstallTerminateNotification(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new SoftwareInstallTerminateNotification(); }
}
