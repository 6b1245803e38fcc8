// Trio struct "previewPaneContentSearch" of the wire protocol.
package com.torvatro.core.trio;

/**
 * Struct "previewPaneContentSearch", number 7629. It has no create method, so this class sets none
 * of its fields.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PreviewPaneContentSearch extends TrioObject
{
	public static String STRUCT_NAME = "previewPaneContentSearch";
	public static int STRUCT_NUM = 7629;
	// The entries are 219 collectionId and 6172 channelId. Number 219 also appears in
	// PlayUiAction's descriptor, there under the name hasCollectionId.
	public static boolean initialized = TrioObjectRegistry.register("previewPaneContentSearch", STRUCT_NUM, PreviewPaneContentSearch.class, "L219collectionId ?6172channelId");
	public PreviewPaneContentSearch() { super(haxe.lang.EmptyObject.EMPTY); __hx_ctor_com_torvatro_core_trio_PreviewPaneContentSearch(this); }
	public PreviewPaneContentSearch(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
	public static void __hx_ctor_com_torvatro_core_trio_PreviewPaneContentSearch(PreviewPaneContentSearch __hx_this) { TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(__hx_this, STRUCT_NUM); }
	public static Object __hx_createEmpty() { return new PreviewPaneContentSearch(haxe.lang.EmptyObject.EMPTY); }
	public static Object __hx_create(haxe.root.Array arr) { return new PreviewPaneContentSearch(); }
}
