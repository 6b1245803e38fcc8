/*
 * Drives the root of What to Watch. start runs on the core thread; the tabs query answers through
 * handleTabItemsSearchResponse, which replaces every tab header and reports the tab to open, or
 * through handleErrorResponse, which reports onModelError. The selected tab title survives a
 * rebuild, so a new response reopens the tab chosen last. Feed lists added with
 * addFeedListModelToStack are popped one per back press, and the back-press listener is told which
 * list is then on top. destroy detaches the query handlers and destroys the tabs and the
 * predictions model, then drops all three listeners.
 */
package com.torvatro.uimodels.model.mobile.hydrawtw;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.FeedItemResults;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.home.FeedListModel;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * What to Watch root: asks for the root feed's items (one per tab), makes a tab header model for
 * each and tells the listener which tab to show first. Feed lists the user opens inside a tab
 * are kept on a stack so that back walks out of them.
 */
public class HydraWTWModelImpl extends HxObject implements HydraWTWModel
{
	/**
	 * Leaves both arrays null, so getCount and getTabHeaderItemModel would throw on such an
	 * object.
	 */
	public HydraWTWModelImpl(EmptyObject empty)
	{
	}
	
	
	public HydraWTWModelImpl(IHydraWTWListener listener, IHydraWTWItemSelectedListener itemSelectedListener)
	{
		com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWModelImpl.__hx_ctor_com_torvatro_uimodels_model_mobile_hydrawtw_HydraWTWModelImpl(this, listener, itemSelectedListener);
	}
	
	
	/**
	 * The body id is taken from the device that is current when the model is made.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_mobile_hydrawtw_HydraWTWModelImpl(com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWModelImpl __hx_this, IHydraWTWListener listener, IHydraWTWItemSelectedListener itemSelectedListener)
	{
		__hx_this.mListener = listener;
		__hx_this.mItemSelectedListener = itemSelectedListener;
		// Created here so getCount is 0 before any response arrives.
		__hx_this.mTabHeaderItemModels = new Array<HydraWTWTabHeaderItemModel>();
		__hx_this.mFeedListModelStack = new Array<HydraWTWFeedListModel>();
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		// With no current device the body id is null.
		__hx_this.mBodyId = ( (device == null) ? (null) : (device.getBodyId()) );
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		// Arguments in constructor order: listener, then item-selected listener.
		return new com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWModelImpl(((IHydraWTWListener) (arr.__get(0)) ), ((IHydraWTWItemSelectedListener) (arr.__get(1)) ));
	}
	
	
	public static String TAG = "HydraWTWModelImpl";
	
	/**
	 * Most tabs asked for in one request.
	 */
	public static int MAX_TABS = 20;
	
	/**
	 * Name of the feed whose items are the tabs. Its value was lost with this class and no other
	 * file names it; this is the name the service stand-in serves the tabs under.
	 */
	public static String HYDRA_WTW_ROOT = "/whatToWatchRoot";
	
	public String mBodyId;
	
	/**
	 * handleTabItemsSearchResponse reads this without a null check, so it must be set before that
	 * handler runs.
	 */
	public IQueryQuestionAnswer mTabsSearchQuery;
	
	/**
	 * Owned here: destroy destroys it and clears the field.
	 */
	public FeedListModel mPredictionsListModel;
	
	public IHydraWTWListener mListener;
	
	public IHydraWTWItemSelectedListener mItemSelectedListener;
	
	public IHydraWTWBackPressListener mBackPressListener;
	
	public Array<HydraWTWTabHeaderItemModel> mTabHeaderItemModels;
	
	public Array<HydraWTWFeedListModel> mFeedListModelStack;
	
	/**
	 * Set from outside; destroy does not clear it.
	 */
	public String mSelectedTabTitle;
	
	@Override
	public void start()
	{
		CoreThread.transferToCoreThread(new com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWModelImpl_start_74__Fun(this));
	}
	
	
	/**
	 * Builds one tab header per feed item of the response (each header starts its own feed list)
	 * and reports the tab whose title was selected last, or the first tab.
	 */
	public void handleTabItemsSearchResponse()
	{
		// On a wrong response type the old tabs are kept, since destroyTabs has not yet run; only
		// the error path runs.
		if ( ! (this.mTabsSearchQuery.get_response() instanceof FeedItemResults) )
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<>(new Object[]{LogLevel.ERROR, TAG, "tabs response is not FeedItemResults"}));
			this.handleErrorResponse();
			return ;
		}
		
		FeedItemResults results = ((FeedItemResults) (this.mTabsSearchQuery.get_response()) );
		// Old tabs are destroyed first, so a response with no item list leaves zero tabs and still
		// reports index 0.
		this.destroyTabs();
		results.mDescriptor.auditGetValue(1230, results.mHasCalled.exists(1230), results.mFields.exists(1230));
		Array<FeedItem> feedItems = ((Array<FeedItem>) (results.mFields.get(1230)) );
		int initialTabIndex = 0;
		if ( feedItems != null )
		{
			int index = 0;
			while (( index < feedItems.length ))
			{
				FeedItem feedItem = feedItems.__get(index);
				++index;
				HydraWTWTabHeaderItemModel tab = new HydraWTWTabHeaderItemModelImpl(feedItem, this.mItemSelectedListener, this);
				this.mTabHeaderItemModels.push(tab);
				// Titles are compared with valEq and later matches overwrite earlier ones: titles
				// [A, B, B] with B selected give index 2; no match keeps 0.
				if ( this.mSelectedTabTitle != null && haxe.lang.Runtime.valEq(this.mSelectedTabTitle, tab.getTitle()) )
				{
					// Length minus one is the index of the tab just pushed.
					initialTabIndex = ( this.mTabHeaderItemModels.length - 1 );
				}
				
			}
			
		}
		
		if ( this.mListener != null )
		{
			// Sent even with zero tabs, when index 0 has no tab and getTabHeaderItemModel(0)
			// returns null.
			this.mListener.onTabHeaderListReady(initialTabIndex);
		}
		
	}
	
	
	public void handleErrorResponse()
	{
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<>(new Object[]{LogLevel.ERROR, TAG, "tabs query failed"}));
		if ( this.mListener != null )
		{
			this.mListener.onModelError();
		}
		
	}
	
	
	@Override
	public void setListener(IHydraWTWListener listener)
	{
		this.mListener = listener;
	}
	
	
	@Override
	public void setBackPressListener(IHydraWTWBackPressListener backPressListener)
	{
		this.mBackPressListener = backPressListener;
	}
	
	
	@Override
	public HydraWTWTabHeaderItemModel getTabHeaderItemModel(int index)
	{
		// Out-of-range indexes give null, not an exception.
		if ( index < 0 || index >= this.mTabHeaderItemModels.length )
		{
			return null;
		}
		
		return this.mTabHeaderItemModels.__get(index);
	}
	
	
	@Override
	public int getCount()
	{
		return this.mTabHeaderItemModels.length;
	}
	
	
	@Override
	public void setSelectedTabTitle(String tabTitle)
	{
		this.mSelectedTabTitle = tabTitle;
	}
	
	
	@Override
	public String getSelectedTabTitle()
	{
		return this.mSelectedTabTitle;
	}
	
	
	/**
	 * Leaves the feed list opened last and reports the one under it; with none open the back
	 * press belongs to the root.
	 */
	@Override
	public void onBackPressed()
	{
		// Example: stack [L1, L2] pops L2 and reports L1; stack [L1] pops it and reports null; an
		// empty stack goes to the root-level callback. The pop happens even with no back-press
		// listener.
		if ( this.mFeedListModelStack.length > 0 )
		{
			this.mFeedListModelStack.pop();
			if ( this.mBackPressListener != null )
			{
				HydraWTWFeedListModel current = ( (this.mFeedListModelStack.length > 0) ? (this.mFeedListModelStack.__get(this.mFeedListModelStack.length - 1)) : (null) );
				this.mBackPressListener.onBackPressed(current);
			}
			
		}
		else if ( this.mBackPressListener != null )
		{
			this.mBackPressListener.onBackPressedAtRootLevel();
		}
		
	}
	
	
	@Override
	public void clearFeedListModelStack()
	{
		// Replaces the array; the lists it held are not destroyed.
		this.mFeedListModelStack = new Array<HydraWTWFeedListModel>();
	}
	
	
	@Override
	public void addFeedListModelToStack(HydraWTWFeedListModel currentFeedListModel)
	{
		// No duplicate check: the same list pushed twice needs two back presses.
		this.mFeedListModelStack.push(currentFeedListModel);
	}
	
	
	@Override
	public FeedListModel getPredictionsListModel()
	{
		return this.mPredictionsListModel;
	}
	
	
	public void destroyTabs()
	{
		int index = 0;
		// Each tab is destroyed before the array is replaced, so no destroyed tab stays reachable
		// through getTabHeaderItemModel.
		while (( index < this.mTabHeaderItemModels.length ))
		{
			HydraWTWTabHeaderItemModel tab = this.mTabHeaderItemModels.__get(index);
			++index;
			tab.destroy();
		}
		
		this.mTabHeaderItemModels = new Array<HydraWTWTabHeaderItemModel>();
	}
	
	
	@Override
	public void destroy()
	{
		if ( this.mTabsSearchQuery != null )
		{
			// Detaches both handler closures from the query's response and error signals before
			// the query is destroyed.
			this.mTabsSearchQuery.get_responseSignal().remove(new Closure(this, "handleTabItemsSearchResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWModelImpl", "HydraWTWModelImpl.hx", "destroy"}, new String[]{"lineNumber"}, new double[]{0.0}));
			this.mTabsSearchQuery.get_errorSignal().remove(new Closure(this, "handleErrorResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWModelImpl", "HydraWTWModelImpl.hx", "destroy"}, new String[]{"lineNumber"}, new double[]{0.0}));
			this.mTabsSearchQuery.destroy();
			this.mTabsSearchQuery = null;
		}
		
		this.destroyTabs();
		if ( this.mPredictionsListModel != null )
		{
			this.mPredictionsListModel.destroy();
			this.mPredictionsListModel = null;
		}
		
		// The stack, tabs and listeners are reset; mSelectedTabTitle and mBodyId are kept.
		this.mFeedListModelStack = new Array<HydraWTWFeedListModel>();
		this.mListener = null;
		this.mItemSelectedListener = null;
		this.mBackPressListener = null;
	}
	
	
	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// Runs the four named methods and returns null; any other name goes to the parent.
		switch (field)
		{
			case "handleTabItemsSearchResponse":
			{
				this.handleTabItemsSearchResponse();
				break;
			}
			
			
			case "handleErrorResponse":
			{
				this.handleErrorResponse();
				break;
			}
			
			
			case "start":
			{
				this.start();
				break;
			}
			
			
			case "destroy":
			{
				this.destroy();
				break;
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		return null;
	}
	
	
}
