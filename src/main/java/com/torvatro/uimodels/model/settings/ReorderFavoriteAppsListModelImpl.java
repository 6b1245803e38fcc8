/*
 * Lets the user reorder the device's favorite apps. getOrderableQuery fetches the current order
 * with bodyFavoriteSearch. commitBatchReorder hands the save to the core thread, and
 * getReorderQueryQuestionAnswer turns the order the minder now holds into a
 * bodyFavoritesReprioritize request for the same body id.
 */
package com.torvatro.uimodels.model.settings;

import com.torvatro.core.ds.Long;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.BodyFavoriteSearch;
import com.torvatro.core.trio.BodyFavoritesReprioritize;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.util.CoreThread;
import com.torvatro.uimodels.model.OrderableListModelImpl;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The favorite apps of the remote, in the order the recorder keeps them (bodyFavoriteSearch);
 * a batch reorder sends the new order back (bodyFavoritesReprioritize). Moving rows and the
 * reorder listeners are those of OrderableListModelImpl.
 */
public class ReorderFavoriteAppsListModelImpl extends OrderableListModelImpl
{
	/**
	 * Used by __hx_createEmpty to make an instance without running the constructor body.
	 */
	public ReorderFavoriteAppsListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public ReorderFavoriteAppsListModelImpl()
	{
		super(EmptyObject.EMPTY);
		ReorderFavoriteAppsListModelImpl.__hx_ctor_com_torvatro_uimodels_model_settings_ReorderFavoriteAppsListModelImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_settings_ReorderFavoriteAppsListModelImpl(ReorderFavoriteAppsListModelImpl __hx_this)
	{
		OrderableListModelImpl.__hx_ctor_com_torvatro_uimodels_model_OrderableListModelImpl(__hx_this);
		__hx_this.TAG = "ReorderFavoriteAppsListModelImpl";
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new ReorderFavoriteAppsListModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		// Takes no arguments, so the array passed in is ignored.
		return new ReorderFavoriteAppsListModelImpl();
	}
	
	
	/**
	 * The favorites of the current recorder.
	 */
	@Override public ITrioObject getOrderableQuery()
	{
		// No device gives no query.
		if (( this.getDevice() == null ))
		{
			return null;
		}
		
		BodyFavoriteSearch request = new BodyFavoriteSearch();
		// The body id is converted to a string and wrapped in an Id.
		CommonRequestBuilder.setValue(request, CommonRequestBuilder.BODY_ID, new Id(haxe.lang.Runtime.toString(this.getDevice().getBodyId())));
		return request;
	}
	
	
	/**
	 * bodyFavoritesReprioritize of the current recorder with the rows' ids in their new order, as
	 * OrderableListModelImpl collects them; null when there is nothing to send.
	 */
	public IQueryQuestionAnswer getReorderQueryQuestionAnswer()
	{
		// The list is started empty on every call and then filled through the
		// orderableMinderIterateHandler closure during iterate, so it holds only the current
		// order.
		this.mReorderedIdList = new Array<Long>();
		this.mOrderableMinder.iterate(new Closure(this, "orderableMinderIterateHandler"));
		// Returns null when there is no device or when the iteration collected no ids.
		if (( ( this.getDevice() == null ) || ( this.mReorderedIdList.length == 0 ) ))
		{
			return null;
		}
		
		BodyFavoritesReprioritize request = new BodyFavoritesReprioritize();
		CommonRequestBuilder.setValue(request, CommonRequestBuilder.BODY_ID, new Id(haxe.lang.Runtime.toString(this.getDevice().getBodyId())));
		Array<Id> ids = new Array<Id>();
		int i = 0;
		while (( i < this.mReorderedIdList.length ))
		{
			// Each Long id is converted to an Id through its string form, keeping the order of the
			// list.
			ids.push(new Id(this.mReorderedIdList.__get(i).toString()));
			i++;
		}
		
		// The ids are pushed as a list under field 141.
		CommonRequestBuilder.pushValues(request, 141, ids);
		// TAG labels the question-answer, and no further options are passed.
		return QueryPatterns.get_factory().createQuestionAnswer(request, this.TAG, null, null);
	}
	
	
	@Override public void commitBatchReorder()
	{
		// Without a minder there is nothing to save, so mReorderWasSaved is set to false and no
		// core-thread work is started.
		if (( this.mOrderableMinder == null ))
		{
			this.mReorderWasSaved = false;
			return ;
		}
		
		CoreThread.transferToCoreThread(new ReorderFavoriteAppsListModelImpl_commitBatchReorder_286__Fun(this));
	}
	
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Only getReorderQueryQuestionAnswer is exposed here for dynamic lookup; any other name
		// goes to the base class.
		if (field.equals("getReorderQueryQuestionAnswer"))
		{
			return new Closure(this, field);
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		if (field.equals("getReorderQueryQuestionAnswer"))
		{
			// The dynamic call takes no arguments, so dynargs is ignored.
			return this.getReorderQueryQuestionAnswer();
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
}
