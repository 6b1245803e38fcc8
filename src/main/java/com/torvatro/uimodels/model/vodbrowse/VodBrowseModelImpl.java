/*
 * Builds the VOD browse root for the current device through two chained queries and hands the
 * resulting list model to the UI. start() reports a started state, then moves the rest onto the
 * core thread. The ui element answer reaches handleUiElementResponse, which starts a mix query.
 * That answer reaches handleMixSearchResponse, where the root list model is built and onModelReady
 * fires. The error handlers, and answers lacking the expected element or mix, end in reportError,
 * which logs and calls onModelError. The device filter and the sticky last selection are side
 * state read by the UI, not by the query chain.
 */
package com.torvatro.uimodels.model.vodbrowse;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.MixList;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.UiElement;
import com.torvatro.core.trio.UiElementList;
import com.torvatro.core.trio.UiElementSearch;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.UiActionModel;
import com.torvatro.uimodels.utils.CommonRequestBuilder;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The VOD browse tree of the current device. start() asks for the root VOD browse ui element
 * (uiElementSearch); the element names the root mix (mixId, field 458), which a mixSearch fetches;
 * the root list model is the list of that mix.
 */
public class VodBrowseModelImpl extends HxObject implements VodBrowseModel
{
	/**
	 * Bare instance for the runtime's reflective creation: no listener, no body id and a null
	 * device filter, unlike the normal constructor.
	 */
	public VodBrowseModelImpl(EmptyObject empty)
	{
	}

	public VodBrowseModelImpl(IModelListener listener, IVodBrowseListItemSelectionListener selectionListener)
	{
		VodBrowseModelImpl.__hx_ctor_com_torvatro_uimodels_model_vodbrowse_VodBrowseModelImpl(this, listener, selectionListener);
	}

	/**
	 * The body id is read once, here, and nothing in this class updates it afterwards; with no
	 * current device every query is built with a null body id.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_vodbrowse_VodBrowseModelImpl(VodBrowseModelImpl __hx_this, IModelListener listener, IVodBrowseListItemSelectionListener selectionListener)
	{
		__hx_this.mListener = listener;
		__hx_this.mSelectionListener = selectionListener;
		// Default filter; setDeviceFilter also falls back to it for a null argument.
		__hx_this.mDeviceFilter = VodBrowseDeviceFilter.ALL_DEVICES;
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		__hx_this.mBodyId = ( device == null ) ? null : device.getBodyId();
	}

	public static Object __hx_createEmpty()
	{
		return new VodBrowseModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Arguments by position: arr[0] is the model listener, arr[1] the item selection listener.
		return new VodBrowseModelImpl(((IModelListener) (arr.__get(0)) ), ((IVodBrowseListItemSelectionListener) (arr.__get(1)) ));
	}

	public static String TAG = "VodBrowseModelImpl";

	public String mBodyId;

	public IModelListener mListener;

	public IVodBrowseListItemSelectionListener mSelectionListener;

	public IQueryQuestionAnswer mUiElementSearchQuery;

	public IQueryQuestionAnswer mMixSearchQuery;

	public VodBrowseListModel mRootListModel;

	public VodBrowseDeviceFilter mDeviceFilter;

	public UiActionModel mUiActionModel;

	@Override public void setListener(IModelListener listener)
	{
		this.mListener = listener;
	}

	@Override public void start()
	{
		// Listeners hear about the start, with false passed, before any query work; the query
		// chain itself runs later on the core thread.
		if (this.mListener != null)
		{
			this.mListener.onModelStarted(false);
		}

		CoreThread.transferToCoreThread(new VodBrowseModelImpl_start_82__Fun(this));
	}

	@Override public void stop()
	{
		// stop and destroy queue the same core-thread function, but stop leaves the root list
		// model and the listener in place.
		CoreThread.transferToCoreThread(new VodBrowseModelImpl_destroy_266__Fun(this));
	}

	@Override public void destroy()
	{
		// The core-thread work is only queued, while the list model is destroyed and the listener
		// cleared at once; a query answer handled after this finds no listener to notify.
		CoreThread.transferToCoreThread(new VodBrowseModelImpl_destroy_266__Fun(this));
		if (this.mRootListModel != null)
		{
			this.mRootListModel.destroy();
			this.mRootListModel = null;
		}

		this.mListener = null;
	}

	public IQueryQuestionAnswer createUiElementSearchQuery(UiElementSearch uiSearch)
	{
		// Every query of this model carries the body id read at construction.
		return QueryPatterns.get_factory().createQuestionAnswer(uiSearch, this.mBodyId, null, null);
	}

	/**
	 * The first element naming a mix is the root of the tree; its mix is fetched next.
	 */
	public void handleUiElementResponse()
	{
		Object response = ( this.mUiElementSearchQuery == null ) ? null : this.mUiElementSearchQuery.get_response();
		Object mixId = null;
		if (response instanceof UiElementList)
		{
			// Scans the array stored under key 6135 in order; entries that are not UiElement are
			// skipped, and the loop ends at the first UiElement holding a value under 458.
			// Example: [other, UiElement without 458, UiElement with mix M, UiElement with mix N]
			// stops with i = 3 and mixId M, so N is never looked at.
			Array elements = ((Array) (((UiElementList) (response) ).mFields.get(6135)) );
			int i = 0;
			while (elements != null && i < elements.length && mixId == null)
			{
				Object element = elements.__get(i);
				i++;
				if (element instanceof UiElement)
				{
					mixId = ((UiElement) (element) ).mFields.get(458);
				}
			}
		}

		// Covers a missing or non-list response as well as a list in which no element names a mix.
		if (mixId == null)
		{
			this.reportError(TrioError.create(ErrorCode.OBJECT_NOT_FOUND, "no VOD browse root in uiElementSearch answer"));
			return;
		}

		// The mix query is built from the found mix id and the same body id; both handlers are
		// added before start() so an answer delivered during start still reaches them.
		this.mMixSearchQuery = QueryPatterns.get_factory().createQuestionAnswer(CommonRequestBuilder.createMixSearchForWalledGardenVodByMixId(mixId, this.mBodyId), this.mBodyId, null, null);
		this.mMixSearchQuery.get_responseSignal().add(new Closure(this, "handleMixSearchResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.vodbrowse.VodBrowseModelImpl", "VodBrowseModelImpl.hx", "handleUiElementResponse"}, new String[]{"lineNumber"}, new double[]{140.0}));
		this.mMixSearchQuery.get_errorSignal().add(new Closure(this, "handleMixSearchErrorResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.vodbrowse.VodBrowseModelImpl", "VodBrowseModelImpl.hx", "handleUiElementResponse"}, new String[]{"lineNumber"}, new double[]{141.0}));
		this.mMixSearchQuery.start(null, null);
	}

	public void handleUiElementErrorResponse()
	{
		// The error answer is passed on only when it is a TrioError; any other value becomes a
		// null error for reportError.
		Object response = ( this.mUiElementSearchQuery == null ) ? null : this.mUiElementSearchQuery.get_response();
		this.reportError(( response instanceof TrioError ) ? ((TrioError) (response) ) : null);
	}

	public void handleMixSearchResponse()
	{
		Object response = ( this.mMixSearchQuery == null ) ? null : this.mMixSearchQuery.get_response();
		// Only the first entry of the array under key 1463 is used; a missing array, an empty one
		// or a non-Mix first entry is reported as not found.
		Array mixes = ( response instanceof MixList ) ? ((Array) (((MixList) (response) ).mFields.get(1463)) ) : null;
		if (mixes == null || mixes.length == 0 || !(mixes.__get(0) instanceof Mix))
		{
			this.reportError(TrioError.create(ErrorCode.OBJECT_NOT_FOUND, "VOD browse root mix not found"));
			return;
		}

		Mix rootMix = ((Mix) (mixes.__get(0)) );
		// A repeated answer replaces the root list model, so the old one is destroyed first rather
		// than left alive.
		if (this.mRootListModel != null)
		{
			this.mRootListModel.destroy();
		}

		// The root list gets this model, the selection listener for its items and a path array
		// holding just the root mix.
		this.mRootListModel = new VodBrowseListModelImpl(rootMix, this.mSelectionListener, this, new Array<Mix>(new Mix[]{rootMix}));
		if (this.mListener != null)
		{
			this.mListener.onModelReady();
		}
	}

	public void handleMixSearchErrorResponse()
	{
		Object response = ( this.mMixSearchQuery == null ) ? null : this.mMixSearchQuery.get_response();
		this.reportError(( response instanceof TrioError ) ? ((TrioError) (response) ) : null);
	}

	public void reportError(TrioError error)
	{
		// The error's string form goes into the logged message, so a null error shows as "null"
		// there.
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, VodBrowseModelImpl.TAG, "VOD browse root failed: " + haxe.root.Std.string(error)}));
		if (this.mListener != null)
		{
			this.mListener.onModelError(ModelErrorImpl.create(error));
		}
	}

	@Override public UiActionModel getUiActionModel()
	{
		return this.mUiActionModel;
	}

	@Override public VodBrowseListModel getVodBrowseListModelForRootFolder()
	{
		return this.mRootListModel;
	}

	/**
	 * The position in the root list of the item selected last (VodBrowseStickyData), or -1.
	 */
	@Override public int getLastSelectedIndex()
	{
		// Returns -1 without scanning when nothing has been selected yet or the root list is not
		// built, since null fails the instanceof test.
		String lastSelectedItemId = VodBrowseStickyData.getInstance().mLastSelectedItemId;
		if (lastSelectedItemId == null || !(this.mRootListModel instanceof VodBrowseListModelImpl))
		{
			return -1;
		}

		VodBrowseListModelImpl list = ((VodBrowseListModelImpl) (this.mRootListModel) );
		int count = list.getCount();
		int i = 0;
		// Walks positions 0 to count-1 of the list's item map, comparing item ids with Haxe value
		// equality. Example: sticky id "b" and items with ids a, b, c give 1; an id no longer in
		// the list gives -1.
		while (i < count)
		{
			ListItemModel item = ((ListItemModel) (list.mListItemMap.get(i)) );
			if (item instanceof VodBrowseListItemModelImpl && haxe.lang.Runtime.valEq(((VodBrowseListItemModelImpl) (item) ).mItemId, lastSelectedItemId))
			{
				return i;
			}

			i++;
		}

		return -1;
	}

	@Override public VodBrowseDeviceFilter getDeviceFilter()
	{
		return this.mDeviceFilter;
	}

	@Override public void setDeviceFilter(VodBrowseDeviceFilter filter)
	{
		// A null argument resets the filter to ALL_DEVICES, so a caller passing null reads back
		// the default rather than null.
		this.mDeviceFilter = ( filter == null ) ? VodBrowseDeviceFilter.ALL_DEVICES : filter;
	}

	@Override public boolean isDeviceFilterSupported()
	{
		// Read from runtime configuration on every call; setDeviceFilter does not consult it.
		return RuntimeValues.getBool(RuntimeValueEnum.ENABLE_DEVICE_TYPE_AND_TRANSPORT_TYPE_FILTERING, null, null);
	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Reflective field access by name; the four handler names return Closures bound to this
		// object.
		switch (field)
		{
			case "mBodyId":
				return this.mBodyId;
			case "mListener":
				return this.mListener;
			case "mUiElementSearchQuery":
				return this.mUiElementSearchQuery;
			case "mMixSearchQuery":
				return this.mMixSearchQuery;
			case "mRootListModel":
				return this.mRootListModel;
			case "mDeviceFilter":
				return this.mDeviceFilter;
			case "handleUiElementResponse":
			case "handleUiElementErrorResponse":
			case "handleMixSearchResponse":
			case "handleMixSearchErrorResponse":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		// The handler Closures registered on the query signals are dispatched by name through this
		// switch, so a renamed handler must be renamed here too, or its answer falls through to
		// the superclass.
		switch (field)
		{
			case "handleUiElementResponse":
				this.handleUiElementResponse();
				return null;
			case "handleUiElementErrorResponse":
				this.handleUiElementErrorResponse();
				return null;
			case "handleMixSearchResponse":
				this.handleMixSearchResponse();
				return null;
			case "handleMixSearchErrorResponse":
				this.handleMixSearchErrorResponse();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
}
