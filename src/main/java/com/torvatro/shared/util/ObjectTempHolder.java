/*
 * Lets one part of the program hand an object to another by an integer id, through a single static
 * ObjectTempHolderInternal. A caller stores an object with addObject and passes the returned id
 * on, and the receiver fetches it with the getter for its expected type. Every entry point creates
 * the shared holder on first use, so no setup call is needed.
 */
package com.torvatro.shared.util;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class ObjectTempHolder extends HxObject
{
	public ObjectTempHolder(EmptyObject __hx_empty)
	{
	}
	
	
	public ObjectTempHolder()
	{
		ObjectTempHolder.__hx_ctor_com_torvatro_shared_util_ObjectTempHolder(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_util_ObjectTempHolder(com.torvatro.shared.util.ObjectTempHolder __hx_this)
	{
	}
	
	
	@SuppressWarnings("unused")
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.shared.util.ObjectTempHolder(((EmptyObject) (EmptyObject.EMPTY) ));
	}
	
	
	@SuppressWarnings("unused")
	public static Object __hx_create(Array arr)
	{
		return new com.torvatro.shared.util.ObjectTempHolder();
	}
	
	
	/**
	 * Returns whatever id the shared holder assigns, and the getters below need that same id.
	 */
	public static int addObject(Object object)
	{
		if (( com.torvatro.shared.util.ObjectTempHolder.gObjectTempHolderInternal == null )) 
		{
			com.torvatro.shared.util.ObjectTempHolder.gObjectTempHolderInternal = new com.torvatro.shared.util.ObjectTempHolderInternal();
		}
		
		return com.torvatro.shared.util.ObjectTempHolder.gObjectTempHolderInternal.addObject(object);
	}
	
	
	/**
	 * Passes the expected class along with the id to getAndRemoveObject, then casts the result to
	 * ContentViewModel.
	 */
	public static com.torvatro.uimodels.model.contentmodel.ContentViewModel getAndRemoveContentViewModel(int id)
	{
		if (( com.torvatro.shared.util.ObjectTempHolder.gObjectTempHolderInternal == null )) 
		{
			com.torvatro.shared.util.ObjectTempHolder.gObjectTempHolderInternal = new com.torvatro.shared.util.ObjectTempHolderInternal();
		}
		
		return ((com.torvatro.uimodels.model.contentmodel.ContentViewModel) (com.torvatro.shared.util.ObjectTempHolder.gObjectTempHolderInternal.getAndRemoveObject(id, com.torvatro.uimodels.model.contentmodel.ContentViewModel.class)) );
	}
	
	
	/**
	 * Same as the ContentViewModel getter, but it passes and casts to HydraWTWFeedListModel.
	 */
	public static com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedListModel getAndRemoveHydraWTWFeedListModel(int id)
	{
		if (( com.torvatro.shared.util.ObjectTempHolder.gObjectTempHolderInternal == null )) 
		{
			com.torvatro.shared.util.ObjectTempHolder.gObjectTempHolderInternal = new com.torvatro.shared.util.ObjectTempHolderInternal();
		}
		
		return ((com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedListModel) (com.torvatro.shared.util.ObjectTempHolder.gObjectTempHolderInternal.getAndRemoveObject(id, com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedListModel.class)) );
	}
	
	
	
	/**
	 * Shared by all the static methods; it stays null until the first call creates it.
	 */
	public static ObjectTempHolderInternal gObjectTempHolderInternal;
}
