// Trio struct "mediaComponent" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Registers mediaComponent as struct 7425 with no declared fields. MediaComponentList's elements
 * field, 6114, is named mediaComponent.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MediaComponent extends TrioObject
{
	public static String STRUCT_NAME = "mediaComponent";
	public static int STRUCT_NUM = 7425;
	public static boolean initialized = TrioObjectRegistry.register("mediaComponent", STRUCT_NUM, MediaComponent.class, "");
	public MediaComponent() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_MediaComponent(this); }
	public MediaComponent(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	// Forwards 7425 to TrioObject's setup; the EmptyObject constructor skips this call.
	public static void __hx_ctor_com_torvatro_core_trio_MediaComponent(MediaComponent __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new MediaComponent(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new MediaComponent(); }
}
