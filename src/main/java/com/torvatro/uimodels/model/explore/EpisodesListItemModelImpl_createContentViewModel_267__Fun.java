/*
 * Keeps no per-call state and turns one Id argument into a Category. It creates a Category, passes
 * the id to the descriptor's auditSetValue, then stores the id in mFields under the same key. It
 * returns that category.
 */
package com.torvatro.uimodels.model.explore;

public class EpisodesListItemModelImpl_createContentViewModel_267__Fun extends haxe.lang.Function
{
	public EpisodesListItemModelImpl_createContentViewModel_267__Fun( )
	{
		super(1, 0);
		
	}
	
	
	@Override public java.lang.Object __hx_invoke1_o(double floatValue, java.lang.Object id)
	{
		// When the object parameter is undefined, the id is taken from the numeric parameter
		// instead.
		com.torvatro.core.trio.Id categoryId = ( ( id == haxe.lang.Runtime.undefined ) ? ( com.torvatro.core.trio.Id ) ( (java.lang.Object) floatValue ) : ( ( com.torvatro.core.trio.Id ) id ) );
		com.torvatro.core.trio.Category category = com.torvatro.core.trio.Category.create("");
		category.mDescriptor.auditSetValue(265, categoryId);
		category.mFields.set(265, categoryId);
		return category;
	}
	
	
	 public static com.torvatro.uimodels.model.explore.EpisodesListItemModelImpl_createContentViewModel_267__Fun __hx_current;
	
}
