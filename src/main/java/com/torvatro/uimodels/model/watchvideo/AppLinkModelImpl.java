/*
 * start() sends the search, and handleQueryResponse makes one slot in mLinks and one lookup
 * subquery for each element that has a destination, counting the lookups in mPending. Each
 * handleSubqueryResponse fills its slot, destroys its subquery and lowers the count. When the
 * count runs out, setReady runs, keeps the slots that have a URL and sets mReady. mLinks,
 * mSubqueries and mPending are shared by these handlers, and lookups only begin once the search
 * has answered. stop() and destroy() drop the queries without calling setReady.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.UiDestinationInstance;
import com.torvatro.core.trio.UiDestinationInstanceList;
import com.torvatro.core.trio.UiDestinationUiAction;
import com.torvatro.core.trio.UiElement;
import com.torvatro.core.trio.UiElementList;
import com.torvatro.core.trio.UiElementSearch;
import com.torvatro.shared.query.VideoProviderRequestBuilder;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelListener;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * The app links that a UiElementSearch finds: start() sends the search; each element found that
 * leads to a UI destination has that destination's instance looked up, whose URI (or URL) is the
 * link's launch URL. The model is ready, and tells its listener, once every lookup has answered;
 * the links keep the order of the elements. The elements and instances of this protocol carry no
 * image or name, so those stay empty.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AppLinkModelImpl extends HxObject implements AppLinkModel
{
	// Bare constructor for __hx_createEmpty: it sets no field, including the arrays that the other
	// methods read.
	public AppLinkModelImpl(EmptyObject empty)
	{
	}
	
	
	/**
	 * bodyId: the body to ask (an Id or its string); null asks the current device.
	 */
	public AppLinkModelImpl(UiElementSearch search, Object bodyId)
	{
		AppLinkModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_AppLinkModelImpl(this, search, bodyId);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_AppLinkModelImpl(AppLinkModelImpl __hx_this, UiElementSearch search, Object bodyId)
	{
		__hx_this.mSearch = search;
		// A null bodyId takes the current device's body id, which is null when there is no current
		// device; any other value is converted to a string.
		if (bodyId == null)
		{
			DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
			__hx_this.mBodyId = (device == null) ? null : device.getBodyId();
		}
		else
		{
			__hx_this.mBodyId = Runtime.toString(bodyId);
		}
		
		__hx_this.mLinks = new Array<AppLinkDataImpl>();
		__hx_this.mSubqueries = new Array<IQueryQuestionAnswer>();
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new AppLinkModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new AppLinkModelImpl((UiElementSearch) arr.__get(0), arr.__get(1));
	}
	
	
	public UiElementSearch mSearch;
	
	public String mBodyId;
	
	public IModelListener mListener;
	
	public IQueryQuestionAnswer mQuery;
	
	public Array<IQueryQuestionAnswer> mSubqueries;
	
	/**
	 * One slot an element, filled as its lookup answers; null slots are dropped when ready.
	 */
	public Array<UiElement> mElements;
	
	public Array<AppLinkDataImpl> mLinks;
	
	// Lookups still unanswered; setReady runs when this reaches zero.
	public int mPending;
	
	// Set by setReady and never cleared in this class, so start() does not search again after the
	// model is ready.
	public boolean mReady;
	
	@Override public void setListener(IModelListener listener)
	{
		this.mListener = listener;
	}
	
	
	@Override public void start()
	{
		// A running search or a ready model sends nothing new, but the listener still hears
		// onModelStarted(false).
		if (this.mQuery != null || this.mReady)
		{
			if (this.mListener != null)
			{
				this.mListener.onModelStarted(false);
			}
			
			return;
		}
		
		this.mQuery = QueryPatterns.get_factory().createQuestionAnswer(this.mSearch, this.mBodyId, null, null);
		this.mQuery.get_responseSignal().add(new Closure(this, "handleQueryResponse"), null);
		// Both signals reach the same handler, which reads the response from mQuery itself.
		this.mQuery.get_errorSignal().add(new Closure(this, "handleQueryResponse"), null);
		this.mQuery.start(null, null);
		if (this.mListener != null)
		{
			this.mListener.onModelStarted(false);
		}
		
	}
	
	
	@Override public void stop()
	{
		// mPending and mReady are not changed here.
		this.destroyQueries();
	}
	
	
	@Override public void destroy()
	{
		this.destroyQueries();
		this.mListener = null;
	}
	
	
	public void destroyQueries()
	{
		if (this.mQuery != null)
		{
			this.mQuery.destroy();
			this.mQuery = null;
		}
		
		// Each outstanding lookup is destroyed, and then the list is replaced by a new empty one.
		for (int i = 0; i < this.mSubqueries.length; i++)
		{
			this.mSubqueries.__get(i).destroy();
		}
		
		this.mSubqueries = new Array<IQueryQuestionAnswer>();
	}
	
	
	public void handleQueryResponse()
	{
		// A cleared mQuery gives a null response, which is handled like a failure: no links are
		// made and the model becomes ready at once.
		Object response = (this.mQuery == null) ? null : this.mQuery.get_response();
		// The links and the count start again from empty on each search answer.
		this.mLinks = new Array<AppLinkDataImpl>();
		this.mPending = 0;
		if (response instanceof UiElementList)
		{
			UiElementList list = (UiElementList) response;
			list.mDescriptor.auditGetValue(6135, list.mHasCalled.exists(6135), list.mFields.exists(6135));
			Array elements = (Array) list.mFields.get(6135);
			for (int i = 0; elements != null && i < elements.length; i++)
			{
				UiElement elem = (UiElement) elements.__get(i);
				elem.mDescriptor.auditGetValue(719, elem.mHasCalled.exists(719), elem.mFields.exists(719));
				Object action = elem.mFields.get(719);
				// An element whose action is not a UI destination action, or whose destination is
				// null, gets no slot and no lookup.
				if (!(action instanceof UiDestinationUiAction))
				{
					continue;
				}
				
				UiDestinationUiAction destinationAction = (UiDestinationUiAction) action;
				destinationAction.mDescriptor.auditGetValue(962, destinationAction.mHasCalled.exists(962), destinationAction.mFields.exists(962));
				Id destination = (Id) destinationAction.mFields.get(962);
				if (destination == null)
				{
					continue;
				}
				
				// The slot is pushed in element order before its lookup starts, so mLinks keeps
				// that order whatever order the lookups answer in.
				AppLinkDataImpl slot = new AppLinkDataImpl();
				this.mLinks.push(slot);
				IQueryQuestionAnswer subquery = QueryPatterns.get_factory().createQuestionAnswer(VideoProviderRequestBuilder.createUiDestinationSearch(new Array<Id>(new Id[]{destination}), (this.mBodyId == null) ? null : new Id(this.mBodyId), null), this.mBodyId, null, null);
				this.mSubqueries.push(subquery);
				// Each lookup adds one here, and its handler takes it off again.
				this.mPending++;
				// The handler is built with the subquery, the element and this model, which are
				// the arguments handleSubqueryResponse needs.
				AppLinkModelImpl_handleQueryResponse_148__Fun handler = new AppLinkModelImpl_handleQueryResponse_148__Fun(subquery, elem, this);
				// mElement is the key by which handleSubqueryResponse finds this slot.
				slot.mElement = elem;
				subquery.get_responseSignal().add(handler, null);
				subquery.get_errorSignal().add(handler, null);
				subquery.start(null, null);
			}
			
		}
		
		// The search handle is destroyed once its answer is read; the lookups keep running.
		if (this.mQuery != null)
		{
			this.mQuery.destroy();
			this.mQuery = null;
		}
		
		// With no lookups no later answer can finish the model, so it becomes ready here, with no
		// links.
		if (this.mPending == 0)
		{
			this.setReady();
		}
		
	}
	
	
	public void handleSubqueryResponse(IQueryQuestionAnswer subquery, UiElement elem)
	{
		Object response = subquery.get_response();
		AppLinkDataImpl slot = null;
		// The slot is found by element identity, and the first slot that holds elem is used.
		// Example: with slots for A and B, B's answer fills the second slot.
		for (int i = 0; i < this.mLinks.length && slot == null; i++)
		{
			if (this.mLinks.__get(i).mElement == elem)
			{
				slot = this.mLinks.__get(i);
			}
			
		}
		
		// A failed lookup, or one with another response type, leaves mLaunchUrl null.
		if (slot != null && response instanceof UiDestinationInstanceList)
		{
			UiDestinationInstanceList list = (UiDestinationInstanceList) response;
			list.mDescriptor.auditGetValue(2332, list.mHasCalled.exists(2332), list.mFields.exists(2332));
			Array instances = (Array) list.mFields.get(2332);
			if (instances != null && instances.length > 0)
			{
				// Only the first instance is used.
				UiDestinationInstance instance = (UiDestinationInstance) instances.__get(0);
				instance.mDescriptor.auditGetValue(2330, instance.mHasCalled.exists(2330), instance.mFields.exists(2330));
				Object uri = instance.mFields.get(2330);
				// Field 2330 is used first, and field 1369 is read only when 2330 is null.
				if (uri == null)
				{
					instance.mDescriptor.auditGetValue(1369, instance.mHasCalled.exists(1369), instance.mFields.exists(1369));
					uri = instance.mFields.get(1369);
				}
				
				slot.mLaunchUrl = (uri == null) ? null : Runtime.toString(uri);
			}
			
		}
		
		// The subquery is removed, destroyed and counted off whether or not it gave a URL.
		this.mSubqueries.remove(subquery);
		subquery.destroy();
		this.mPending--;
		// The answer that brings the count to zero finishes the model.
		if (this.mPending <= 0)
		{
			this.setReady();
		}
		
	}
	
	
	/**
	 * Links whose destination gave no launch URL are dropped.
	 */
	public void setReady()
	{
		// Example: slots with URLs u1, null and u3 give two links, u1 then u3, so the later
		// indexes move down by one.
		Array<AppLinkDataImpl> links = new Array<AppLinkDataImpl>();
		for (int i = 0; i < this.mLinks.length; i++)
		{
			if (this.mLinks.__get(i).mLaunchUrl != null)
			{
				links.push(this.mLinks.__get(i));
			}
			
		}
		
		this.mLinks = links;
		// mReady is set before onModelReady, so the listener already sees isReady() return true.
		this.mReady = true;
		if (this.mListener != null)
		{
			this.mListener.onModelReady();
		}
		
	}
	
	
	@Override public int getAppLinkCount()
	{
		return this.mLinks.length;
	}
	
	
	@Override public AppLinkData getAppLinkData(int idx)
	{
		// An out-of-range index, negative ones included, gives null instead of failing.
		return (idx < 0 || idx >= this.mLinks.length) ? null : this.mLinks.__get(idx);
	}
	
	
	@Override public boolean isReady()
	{
		return this.mReady;
	}
	
	
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		// Resolves the Closure names used in start(): handleQueryResponse takes no arguments, and
		// handleSubqueryResponse takes the subquery and the element.
		switch (field)
		{
			case "handleQueryResponse":
				this.handleQueryResponse();
				return null;
			case "handleSubqueryResponse":
				this.handleSubqueryResponse((IQueryQuestionAnswer) dynargs.__get(0), (UiElement) dynargs.__get(1));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
	/**
	 * One link: its element and the launch URL its destination gave.
	 */
	public static class AppLinkDataImpl extends HxObject implements AppLinkData
	{
		public UiElement mElement;
		
		public String mLaunchUrl;
		
		@Override public double getImageX()
		{
			return 0.0;
		}
		
		
		@Override public double getImageY()
		{
			return 0.0;
		}
		
		
		@Override public String getImageUrl()
		{
			return null;
		}
		
		
		@Override public String getName()
		{
			return null;
		}
		
		
		@Override public int getImageHeight()
		{
			return 0;
		}
		
		
		@Override public int getImageWidth()
		{
			return 0;
		}
		
		
		@Override public String getLaunchUrl()
		{
			return this.mLaunchUrl;
		}
		
		
	}
	
	
}
