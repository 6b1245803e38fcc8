// Trio struct "applicationMetadata" of the wire protocol.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ApplicationMetadata extends TrioObject
{
	public static String STRUCT_NAME = "applicationMetadata";
	public static int STRUCT_NUM = 7022;
	// Registers 7022 with an empty descriptor string when the class first initializes, for example
	// on new ApplicationMetadata().
	public static boolean initialized = TrioObjectRegistry.register("applicationMetadata", STRUCT_NUM, ApplicationMetadata.class, "");
	public ApplicationMetadata() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_ApplicationMetadata(this); }
	public ApplicationMetadata(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Passes STRUCT_NUM to TrioObject's helper at construction time, so it uses whatever value the
	// field holds then.
	public static void __hx_ctor_com_torvatro_core_trio_ApplicationMetadata(ApplicationMetadata __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	// Untagged variant, built with the EMPTY constructor.
	public static Object __hx_createEmpty() { return new ApplicationMetadata(haxe.lang.EmptyObject.EMPTY); }
	// The arr argument is ignored.
	public static Object __hx_create(haxe.root.Array arr) { return new ApplicationMetadata(); }
}
