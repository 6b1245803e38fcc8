/*
 * Both mCasts and mCrews are set by every call to setCredits, which is what makes the model ready.
 * setCredits replaces null results from MdoUtil with empty arrays and rebuilds the cast and crew
 * CreditListModelImpl views. It runs from the constructor when credits are given, or after the
 * search answers or fails, and in the latter two cases the listener then hears onModelChanged.
 * start and destroy queue their work on the core thread, while doCastAndCrewSearch keeps one
 * question-answer query at a time in mQuery. getCount and getListItem treat the two arrays as one
 * flat list.
 */
package com.torvatro.uimodels.model.explore;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.CollectionList;
import com.torvatro.core.trio.CollectionSearch;
import com.torvatro.core.trio.Credit;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.uimodels.model.CreditItemModel;
import com.torvatro.uimodels.model.CreditItemModelImpl;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Cast and crew of a collection. The credits come with the constructor or from a collectionSearch
 * of the collection; the cast credits come first in the list, then the crew credits (writer,
 * director, producer, executive producer).
 */
public class CastAndCrewListModelImpl extends HxObject implements CastAndCrewListModel
{
	public CastAndCrewListModelImpl(EmptyObject empty)
	{
	}

	public CastAndCrewListModelImpl(Id collectionId, Id contentId, Array<Credit> creditList)
	{
		CastAndCrewListModelImpl.__hx_ctor_com_torvatro_uimodels_model_explore_CastAndCrewListModelImpl(this, collectionId, contentId, creditList);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_explore_CastAndCrewListModelImpl(CastAndCrewListModelImpl __hx_this, Id collectionId, Id contentId, Array<Credit> creditList)
	{
		// TAG is an instance field set here; it names the query and tags error logs.
		__hx_this.TAG = "CastAndCrewListModelImpl";
		__hx_this.mCollectionId = collectionId;
		__hx_this.mContentId = contentId;
		// Credits handed in make the model ready at once; start then only signals the change.
		if (creditList != null)
		{
			__hx_this.setCredits(creditList);
		}
	}

	public static Object __hx_createEmpty()
	{
		return new CastAndCrewListModelImpl(EmptyObject.EMPTY);
	}

	/**
	 * Slot 2 may be null, which gives a model that is not ready until a search answers.
	 */
	public static Object __hx_create(Array arr)
	{
		return new CastAndCrewListModelImpl(((Id) (arr.__get(0)) ), ((Id) (arr.__get(1)) ), ((Array<Credit>) (arr.__get(2)) ));
	}

	@Override
	public CreditListModel getCastListModel()
	{
		return this.mCastListModel;
	}

	@Override
	public CreditListModel getCrewListModel()
	{
		return this.mCrewListModel;
	}

	@Override
	public void destroy()
	{
		// The listener is cleared first, so a search answer or error handled after this no longer
		// reaches it.
		this.mListener = null;
		CoreThread.transferToCoreThread(new CastAndCrewListModelImpl_destroy_99__Fun(this));
	}

	@Override
	public void start()
	{
		CoreThread.transferToCoreThread(new CastAndCrewListModelImpl_start_52__Fun(this));
	}

	@Override
	public boolean isModelReady()
	{
		return this.mCasts != null && this.mCrews != null;
	}

	/**
	 * Cast credits plus crew credits; 0 until the credits are known.
	 */
	@Override
	public int getCount()
	{
		if (!this.isModelReady())
		{
			return 0;
		}

		// For example, 3 cast and 2 crew credits give a count of 5.
		return this.mCasts.length + this.mCrews.length;
	}

	/**
	 * Indexes below getCrewListTopPosition are cast credits, the others crew credits.
	 */
	@Override
	public CreditItemModel getListItem(int index)
	{
		// Out-of-range indexes give null, and so does any index before the model is ready, since
		// the count is then 0. With 3 cast and 2 crew credits, index 2 is the last cast credit and
		// index 3 is crew credit 0 (3 - 3).
		if (index < 0 || index >= this.getCount())
		{
			return null;
		}

		Credit credit = index < this.mCasts.length ? this.mCasts.__get(index) : this.mCrews.__get(index - this.mCasts.length);
		// A new item model is created on each call; none is cached.
		return new CreditItemModelImpl(credit, null);
	}

	/**
	 * Position of the first crew credit in the list: the number of cast credits.
	 */
	@Override
	public int getCrewListTopPosition()
	{
		// 0 before the credits are known, so the crew part then starts at the top.
		return this.mCasts == null ? 0 : this.mCasts.length;
	}

	@Override
	public void setListener(ICastAndCrewModelListener listener)
	{
		// A single listener: a new call replaces the old one, and null stops notifications.
		this.mListener = listener;
	}

	public void doCastAndCrewSearch(CollectionSearch collectionSearch)
	{
		// Any earlier query is destroyed before the new one is made, so the handlers read only the
		// latest search's answer.
		if (this.mQuery != null)
		{
			this.mQuery.destroy();
		}

		this.mQuery = QueryPatterns.get_factory().createQuestionAnswer(collectionSearch, this.TAG, null, new QueryProperties(true, null, null));
		// The handlers are bound by method name, so those names must stay in the __hx_invokeField
		// switch.
		this.mQuery.get_responseSignal().add(new Closure(this, "handleCastAndCrewSearchResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.explore.CastAndCrewListModelImpl", "CastAndCrewListModelImpl.hx", "doCastAndCrewSearch"}, new String[]{"lineNumber"}, new double[]{84}));
		this.mQuery.get_errorSignal().add(new Closure(this, "handleErrorResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.explore.CastAndCrewListModelImpl", "CastAndCrewListModelImpl.hx", "doCastAndCrewSearch"}, new String[]{"lineNumber"}, new double[]{85}));
		this.mQuery.start(null, null);
	}

	/**
	 * Takes the credits of the first collection of the response; a collection without credits
	 * gives empty lists.
	 */
	public void handleCastAndCrewSearchResponse()
	{
		Array<Credit> credits = null;
		// With no query, or a response of any other type, credits stay null and the lists come out
		// empty.
		if (this.mQuery != null && this.mQuery.get_response() instanceof CollectionList)
		{
			CollectionList list = ((CollectionList) (this.mQuery.get_response()) );
			// Field 1050 is read as the list's collection array, after the descriptor's audit call
			// for that field.
			list.mDescriptor.auditGetValue(1050, list.mHasCalled.exists(1050), list.mFields.exists(1050));
			Array<Collection> collections = ((Array<Collection>) (list.mFields.get(1050)) );
			if (collections != null && collections.length > 0)
			{
				credits = collections.__get(0).get_credit();
			}
		}

		this.setCredits(credits == null ? new Array<Credit>() : credits);
		// The new lists are in place before the listener is told, so onModelChanged already sees a
		// ready model.
		this.signalOnModelChanged();
	}

	public void handleErrorResponse()
	{
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, this.TAG, "Cast and crew search failed."}));
		// The lists are left empty, so the listener sees a ready model without items.
		this.setCredits(new Array<Credit>());
		this.signalOnModelChanged();
	}

	/**
	 * Each call replaces both arrays and destroys the previous list models before creating new
	 * ones, so a list model taken earlier from getCastListModel or getCrewListModel is destroyed
	 * by a later call.
	 */
	public void setCredits(Array<Credit> credits)
	{
		this.mCasts = MdoUtil.getCastCredits(credits);
		this.mCrews = MdoUtil.getCrewCredits(credits);
		if (this.mCasts == null)
		{
			this.mCasts = new Array<Credit>();
		}

		if (this.mCrews == null)
		{
			this.mCrews = new Array<Credit>();
		}

		if (this.mCastListModel != null)
		{
			this.mCastListModel.destroy();
		}

		if (this.mCrewListModel != null)
		{
			this.mCrewListModel.destroy();
		}

		// The cast list gets no header and the crew list gets the CREW header.
		this.mCastListModel = new CreditListModelImpl(((Array<ITrioObject>) ((Array) (this.mCasts)) ), CastAndCrewHeader.NONE);
		this.mCrewListModel = new CreditListModelImpl(((Array<ITrioObject>) ((Array) (this.mCrews)) ), CastAndCrewHeader.CREW);
	}

	public void signalOnModelChanged()
	{
		if (this.mListener != null)
		{
			this.mListener.onModelChanged();
		}
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mQuery": return this.mQuery;
			case "mCasts": return this.mCasts;
			case "mCrews": return this.mCrews;
			case "mCastListModel": return this.mCastListModel;
			case "mCrewListModel": return this.mCrewListModel;
			case "mCollectionId": return this.mCollectionId;
			case "mContentId": return this.mContentId;
			case "mListener": return this.mListener;
			case "TAG": return this.TAG;
			case "handleCastAndCrewSearchResponse":
			case "handleErrorResponse":
			case "doCastAndCrewSearch":
			case "signalOnModelChanged":
			case "setCredits":
			case "start":
			case "destroy":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "handleCastAndCrewSearchResponse": this.handleCastAndCrewSearchResponse(); return null;
			case "handleErrorResponse": this.handleErrorResponse(); return null;
			case "doCastAndCrewSearch": this.doCastAndCrewSearch(((CollectionSearch) (dynargs.__get(0)) )); return null;
			case "signalOnModelChanged": this.signalOnModelChanged(); return null;
			case "setCredits": this.setCredits(((Array<Credit>) (dynargs.__get(0)) )); return null;
			case "start": this.start(); return null;
			case "destroy": this.destroy(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

	/**
	 * The current search; null until doCastAndCrewSearch runs.
	 */
	public IQueryQuestionAnswer mQuery;

	public Array<Credit> mCasts;

	public Array<Credit> mCrews;

	public CreditListModelImpl mCastListModel;

	public CreditListModelImpl mCrewListModel;

	public Id mCollectionId;

	public Id mContentId;

	public ICastAndCrewModelListener mListener;

	public String TAG;

}
