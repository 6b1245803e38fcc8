/*
 * Keeps at most one search in mQuery at a time. refresh replaces it, and onResponse or onError
 * reads the outcome, destroys the query and clears the field. The answer replaces mProfiles
 * wholesale and sets the mIsReady and mIsError flags that isReady and isError report. The first
 * search starts in the constructor, before setModelListener can be called. A listener therefore
 * hears only of answers that arrive after it is set, and must check isReady for earlier ones.
 */
package com.torvatro.uimodels.model.videoprofiles;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.OnDemandVideoProfileSearch;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.VideoProfile;
import com.torvatro.core.trio.VideoProfileList;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.IFeatureAvailabilityModel;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Std;

/**
 * The on-demand video profiles of the household, read with one onDemandVideoProfileSearch when the
 * model is made and again on refresh(). A videoProfile names no streaming device type, so every
 * device type sees the whole list. The allowed transport types are the distinct transportType
 * values of the profiles. The listener hears onModelReady after each answer, or onModelError when
 * the search fails or finds no profile.
 */
public class OnDemandVideoProfileModelImpl extends HxObject implements OnDemandVideoProfileModel
{
	public OnDemandVideoProfileModelImpl(EmptyObject empty)
	{
	}
	
	
	public OnDemandVideoProfileModelImpl(IFeatureAvailabilityModel featureAvailabilityModel)
	{
		OnDemandVideoProfileModelImpl.__hx_ctor_com_torvatro_uimodels_model_videoprofiles_OnDemandVideoProfileModelImpl(this, featureAvailabilityModel);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_videoprofiles_OnDemandVideoProfileModelImpl(OnDemandVideoProfileModelImpl __hx_this, IFeatureAvailabilityModel featureAvailabilityModel)
	{
		__hx_this.mFeatureAvailabilityModel = featureAvailabilityModel;
		// The empty list and false flags are set before refresh, so the getters are valid while
		// the first search runs.
		__hx_this.mProfiles = new Array<VideoProfileModel>();
		__hx_this.mIsReady = false;
		__hx_this.mIsError = false;
		__hx_this.refresh();
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new OnDemandVideoProfileModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(Array arr)
	{
		return new OnDemandVideoProfileModelImpl(((IFeatureAvailabilityModel) (arr.__get(0)) ));
	}
	
	
	public static java.lang.String TAG = "OnDemandVideoProfileModelImpl";
	
	/**
	 * Field number read from each VideoProfile's raw fields as its transport type.
	 */
	public static final int TRANSPORT_TYPE_FIELD = 551;
	
	public IFeatureAvailabilityModel mFeatureAvailabilityModel;
	
	public IOnDemandVideoProfileModelListener mListener;
	
	public Array<VideoProfileModel> mProfiles;
	
	public boolean mIsReady;
	
	public boolean mIsError;
	
	/**
	 * The running search; null after an answer or error until the next refresh.
	 */
	public IQueryQuestionAnswer mQuery;
	
	@Override public void refresh()
	{
		if (( this.mQuery != null ))
		{
			// A search still running is destroyed before its replacement is made.
			this.mQuery.destroy();
		}
		
		this.mQuery = QueryPatterns.get_factory().createQuestionAnswer(new OnDemandVideoProfileSearch(), OnDemandVideoProfileModelImpl.TAG, null, null);
		// The closures bind by method name, so onResponse and onError must keep these exact names.
		this.mQuery.get_responseSignal().add(new haxe.lang.Closure(this, "onResponse"), null);
		this.mQuery.get_errorSignal().add(new haxe.lang.Closure(this, "onError"), null);
		this.mQuery.start(null, null);
	}
	
	
	public void onResponse()
	{
		// The response is taken before the query is destroyed and the field cleared.
		ITrioObject response = this.mQuery.get_response();
		this.mQuery.destroy();
		this.mQuery = null;
		Array<VideoProfileModel> profiles = new Array<VideoProfileModel>();
		// Any other response leaves the new list empty, which below counts as an error.
		if (( response instanceof VideoProfileList ))
		{
			Array elements = ((Array) (((VideoProfileList) (response) ).get_elements()) );
			int i = 0;
			while (( ( elements != null ) && ( i < elements.length ) ))
			{
				profiles.push(new VideoProfileModel(((VideoProfile) (elements.__get(i)) )));
				++ i;
			}
			
		}
		
		this.mProfiles = profiles;
		this.mIsReady = true;
		// Ready is set even when no profile came back; then isError is true and the count is 0.
		this.mIsError = ( profiles.length == 0 );
		if (( this.mListener != null ))
		{
			if (this.mIsError)
			{
				this.mListener.onModelError();
			}
			else
			{
				this.mListener.onModelReady();
			}
			
		}
		
	}
	
	
	public void onError()
	{
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, OnDemandVideoProfileModelImpl.TAG, ( "onDemandVideoProfileSearch failed " + Std.string(this.mQuery.get_response()) )}));
		this.mQuery.destroy();
		this.mQuery = null;
		// mIsReady is not touched and mProfiles keeps the last answer's profiles. A failed refresh
		// after a good one therefore still reports the old list as ready.
		this.mIsError = true;
		if (( this.mListener != null ))
		{
			this.mListener.onModelError();
		}
		
	}
	
	
	@Override public boolean isError()
	{
		return this.mIsError;
	}
	
	
	@Override public boolean isReady()
	{
		return this.mIsReady;
	}
	
	
	@Override public void setModelListener(IOnDemandVideoProfileModelListener listener)
	{
		this.mListener = listener;
	}
	
	
	@Override public int getVideoProfilesModelCount(StreamingDeviceType deviceType)
	{
		// The device type is ignored; before the first answer the count is 0.
		return ( (this.mIsReady) ? (this.mProfiles.length) : (0) );
	}
	
	
	@Override public VideoProfileModel getVideoProfileModel(StreamingDeviceType deviceType, int index)
	{
		// Reads by index with no readiness check, so the index must be below the count.
		return this.mProfiles.__get(index);
	}
	
	
	@Override public Array<OfferTransportType> getAllowedTransportTypes()
	{
		// Keeps types in order of first appearance: profiles with types A, B, A give [A, B].
		// Profiles without a typed field are skipped.
		Array<OfferTransportType> types = new Array<OfferTransportType>();
		int i = 0;
		while (( i < this.mProfiles.length ))
		{
			VideoProfile profile = this.mProfiles.__get(i).getVideoProfile();
			++ i;
			java.lang.Object type = ( (( profile == null )) ? (null) : (profile.mFields.get(OnDemandVideoProfileModelImpl.TRANSPORT_TYPE_FIELD)) );
			if (( ( type instanceof OfferTransportType ) && ( types.indexOf(((OfferTransportType) (type) ), null) < 0 ) ))
			{
				types.push(((OfferTransportType) (type) ));
			}
			
		}
		
		return types;
	}
	
	
}
