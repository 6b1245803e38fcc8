/*
 * Builds the partner list in rounds: each round makes VideoPartnerInfoModelImpl objects from the
 * partner search, attaches the matching UiDestinationInstance to each one's mDestination, and
 * marks each partner from the excluded ids, which are kept as strings. The three query fields hold
 * a query only while it runs, so a null field means that search has answered or was never started;
 * onPartnersKnown uses this to wait for exclusions. A round ends in one of two ways: notifyReady
 * (ready signal plus callbacks with true) or onPartnerInfoError (error signal plus callbacks with
 * false). The lookups below scan mPartners linearly in sorted order, and the first match wins.
 */
package com.torvatro.uimodels.model.partners;

import com.torvatro.core.pf.signals.ISignal;
import com.torvatro.core.pf.signals.ObjectSignal;
import com.torvatro.core.pf.signals.Signal;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.PartnerExclusionList;
import com.torvatro.core.trio.PartnerInfo;
import com.torvatro.core.trio.PartnerInfoList;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.UiDestinationInstance;
import com.torvatro.core.trio.UiDestinationInstanceList;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.IApplicationActivationModel;
import com.torvatro.shared.common.ICapabilityModel;
import com.torvatro.shared.common.IFeatureAvailabilityModel;
import com.torvatro.shared.common.IHardwareCapsModel;
import com.torvatro.shared.common.ILocalMindHostModel;
import com.torvatro.shared.common.IUiCacheUpdateMessageModel;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.common.ModelErrorCode;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.shared.query.VideoProviderRequestBuilder;
import com.torvatro.shared.util.CallbackPolicyType;
import com.torvatro.uimodels.model.ModelListenerDelegate;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseModel;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseModelImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The video partners of the user's service, as the default host (the local mind host) reports
 * them: once the host is known, a partnerInfoSearch for its body gives the partners
 * (VideoPartnerInfoModelImpl, in partner order), a uiDestinationInstanceSearch gives the apps the
 * partners are watched in, and a partnerExclusionSearch the partners the user turned off. When
 * the service has a VOD provider, its VOD browse model is started too. The ready signal fires
 * when all of that is known (a VOD browse failure releases it as well); a failed partner search
 * fires the error signal. A refresh (by the callback policy, a ui cache update or a caller) runs
 * the searches again.
 */
public class VideoPartnersModelImpl extends HxObject implements VideoPartnersModel
{
	/**
	 * Leaves every field unset; it exists for __hx_createEmpty.
	 */
	public VideoPartnersModelImpl(EmptyObject empty)
	{
	}


	public VideoPartnersModelImpl(IFeatureAvailabilityModel featureAvailabilityModel, IHardwareCapsModel hwCapsModel, ICapabilityModel capabilityModel, ILocalMindHostModel localMindHostModel, IApplicationActivationModel applicationActivationModel, IUiCacheUpdateMessageModel uiCacheUpdateMessageModel, StreamingDeviceType streamingDeviceType, Object autoStart, Object collectionId)
	{
		// Delegates to the static constructor body, which dynamic creation through __hx_create
		// also reaches by way of this constructor.
		VideoPartnersModelImpl.__hx_ctor_com_torvatro_uimodels_model_partners_VideoPartnersModelImpl(this, featureAvailabilityModel, hwCapsModel, capabilityModel, localMindHostModel, applicationActivationModel, uiCacheUpdateMessageModel, streamingDeviceType, autoStart, collectionId);
	}


	/**
	 * autoStart (default true) starts the searches as soon as the host is known; collectionId
	 * narrows the partner exclusions to one collection.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_partners_VideoPartnersModelImpl(VideoPartnersModelImpl __hx_this, IFeatureAvailabilityModel featureAvailabilityModel, IHardwareCapsModel hwCapsModel, ICapabilityModel capabilityModel, ILocalMindHostModel localMindHostModel, IApplicationActivationModel applicationActivationModel, IUiCacheUpdateMessageModel uiCacheUpdateMessageModel, StreamingDeviceType streamingDeviceType, Object autoStart, Object collectionId)
	{
		__hx_this.mFeatureAvailabilityModel = featureAvailabilityModel;
		__hx_this.mHwCapsModel = hwCapsModel;
		__hx_this.mCapabilityModel = capabilityModel;
		__hx_this.mLocalMindHostModel = localMindHostModel;
		__hx_this.mApplicationActivationModel = applicationActivationModel;
		__hx_this.mUiCacheUpdateMessageModel = uiCacheUpdateMessageModel;
		__hx_this.mStreamingDeviceType = streamingDeviceType;
		// collectionId is kept only when it is an Id; any other value, null included, leaves the
		// exclusion search unscoped.
		__hx_this.mExclusionCollectionId = ( ( collectionId instanceof Id ) ? ((Id) (collectionId) ) : null );
		__hx_this.mPartners = new Array<VideoPartnerInfoModelInternal>();
		__hx_this.mDestinations = new Array<UiDestinationInstance>();
		__hx_this.mExcludedIds = new Array<String>();
		__hx_this.mComplete = false;
		// Invalid until a round reaches onPartnersKnown.
		__hx_this.mIsInvalid = true;
		__hx_this.mVodBrowseReady = false;
		__hx_this.mRefreshCallbacks = new Array<Function>();
		__hx_this.mReadySignal = new Signal("VideoPartnersModelImpl.ready", null);
		__hx_this.mErrorSignal = new ObjectSignal<ModelError>("VideoPartnersModelImpl.error", null);
		if (( uiCacheUpdateMessageModel != null ))
		{
			// Each ui cache data update refreshes the whole model without a callback.
			uiCacheUpdateMessageModel.get_dataUpdateSignal().add(new Closure(__hx_this, "onUiCacheUpdate"), null);
		}

		// A null autoStart counts as true, so only an explicit false keeps the model idle until
		// refresh is called.
		if (( haxe.lang.Runtime.eq(autoStart, null) || haxe.lang.Runtime.toBool(autoStart) ))
		{
			// With no host model, the searches start at once with a null body id and null query
			// headers.
			if (( ( localMindHostModel == null ) || localMindHostModel.get_isReady() ))
			{
				__hx_this.startSearches();
			}
			else
			{
				// The searches wait for onLocalMindHostReady, so the body id exists before the
				// partner search is built.
				localMindHostModel.get_readySignal().add(new Closure(__hx_this, "onLocalMindHostReady"), null);
			}

		}

	}


	public static Object __hx_createEmpty()
	{
		return new VideoPartnersModelImpl(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		// The arguments are positional: indexes 0 to 8 follow the constructor's parameter order.
		return new VideoPartnersModelImpl(((IFeatureAvailabilityModel) (arr.__get(0)) ), ((IHardwareCapsModel) (arr.__get(1)) ), ((ICapabilityModel) (arr.__get(2)) ), ((ILocalMindHostModel) (arr.__get(3)) ), ((IApplicationActivationModel) (arr.__get(4)) ), ((IUiCacheUpdateMessageModel) (arr.__get(5)) ), ((StreamingDeviceType) (arr.__get(6)) ), arr.__get(7), arr.__get(8));
	}


	public static String TAG = "VideoPartnersModelImpl";

	/**
	 * The partner id of the YouTube partner.
	 */
	public static String YOUTUBE_PARTNER_ID = "tivo:pt.3862";

	public IFeatureAvailabilityModel mFeatureAvailabilityModel;

	public IHardwareCapsModel mHwCapsModel;

	public ICapabilityModel mCapabilityModel;

	public ILocalMindHostModel mLocalMindHostModel;

	public IApplicationActivationModel mApplicationActivationModel;

	public IUiCacheUpdateMessageModel mUiCacheUpdateMessageModel;

	public StreamingDeviceType mStreamingDeviceType;

	public Id mExclusionCollectionId;

	public Array<VideoPartnerInfoModelInternal> mPartners;

	public Array<UiDestinationInstance> mDestinations;

	public Array<String> mExcludedIds;

	/**
	 * Non-null only while the partner search runs; it is cleared in both of its handlers and in
	 * destroyQueries.
	 */
	public IQueryQuestionAnswer mPartnerInfoQuery;

	/**
	 * Set only when the partner response names at least one destination id.
	 */
	public IQueryQuestionAnswer mUiDestinationQuery;

	/**
	 * Also serves as the "exclusions pending" marker read by onPartnersKnown and
	 * updatePartnerExclusions.
	 */
	public IQueryQuestionAnswer mExclusionQuery;

	public VodBrowseModelImpl mVodBrowseModel;

	/**
	 * Set false when a browse model is created and true when it reports ready.
	 */
	public boolean mVodBrowseReady;

	/**
	 * True when the partner path finished while the exclusion search was still running; the
	 * exclusion handlers then finish the round.
	 */
	private boolean mAwaitingExclusions;

	/**
	 * False from the start of each round until notifyReady.
	 */
	public boolean mComplete;

	public boolean mIsInvalid;

	/**
	 * Callbacks handed to refresh; each one is called once, at the end of the round that follows.
	 */
	public Array<Function> mRefreshCallbacks;

	public Signal mReadySignal;

	public ObjectSignal<ModelError> mErrorSignal;


	public void onLocalMindHostReady()
	{
		// Removes the listener that the constructor added for this method, then starts the first
		// round.
		this.mLocalMindHostModel.get_readySignal().remove(new Closure(this, "onLocalMindHostReady"), null);
		this.startSearches();
	}


	public void onUiCacheUpdate()
	{
		this.refresh(null);
	}


	public Id getHostBodyId()
	{
		// Null when there is no host model; this value becomes the body id of the partner and
		// destination searches.
		return ( ( this.mLocalMindHostModel == null ) ? null : this.mLocalMindHostModel.get_destBodyId() );
	}


	public void startQuery(IQueryQuestionAnswer query, String onResponse, String onError)
	{
		// Both handlers are attached before start, so any answer the query gives is routed to the
		// named methods through __hx_invokeField.
		query.get_responseSignal().add(new Closure(this, onResponse), null);
		query.get_errorSignal().add(new Closure(this, onError), null);
		// The headers come from the default host; without a host model they are null.
		query.start(( ( this.mLocalMindHostModel == null ) ? null : this.mLocalMindHostModel.get_queryHeadersForDefaultHost() ), null);
	}


	public void startSearches()
	{
		final VideoPartnersModelImpl me = this;
		// The round is set up on the core thread, where the query handlers also update the shared
		// lists.
		CoreThread.transferToCoreThread(new Function(0, 0)
		{
			@Override public Object __hx_invoke0_o()
			{
				// Drops any query left from an earlier round, so each query field holds only this
				// round's query.
				me.destroyQueries();
				me.mComplete = false;
				// Clears any wait left from an aborted round, so a stale flag cannot make an
				// exclusion answer finish this round early.
				me.mAwaitingExclusions = false;
				me.mPartnerInfoQuery = QueryPatterns.get_factory().createQuestionAnswer(VideoProviderRequestBuilder.createPartnerInfoSearch(me.getHostBodyId(), me.mStreamingDeviceType), VideoPartnersModelImpl.TAG, null, QueryProperties.STANDARD_REMOTE_QUERY);
				me.startQuery(me.mPartnerInfoQuery, "onPartnerInfoResponse", "onPartnerInfoError");
				// Runs alongside the partner search; it does not use the host body id, only the
				// optional collection id.
				me.mExclusionQuery = QueryPatterns.get_factory().createQuestionAnswer(VideoProviderRequestBuilder.createPartnerExclusionSearch(me.mExclusionCollectionId), VideoPartnersModelImpl.TAG, null, QueryProperties.STANDARD_REMOTE_QUERY);
				me.startQuery(me.mExclusionQuery, "onExclusionResponse", "onExclusionError");
				return null;
			}
		});
	}


	public void onPartnerInfoResponse()
	{
		ITrioObject response = this.mPartnerInfoQuery.get_response();
		Array<VideoPartnerInfoModelInternal> partners = new Array<VideoPartnerInfoModelInternal>();
		// Field 37 of a PartnerInfoList holds the infos. Any other response gives an empty list,
		// no destination ids, and a direct call to onPartnersKnown.
		Array infos = ( ( response instanceof PartnerInfoList ) ? ((Array) (((PartnerInfoList) (response) ).mFields.get(37)) ) : null );
		Array<Id> destinationIds = new Array<Id>();
		for (int i = 0; ( infos != null ) && ( i < infos.length ); i++)
		{
			VideoPartnerInfoModelImpl partner = new VideoPartnerInfoModelImpl(((PartnerInfo) (infos.__get(i)) ));
			// Uses the exclusions known so far; if the exclusion search answers later,
			// applyExclusions marks these partners again.
			partner.set_isUserExcluded(( this.mExcludedIds.indexOf(partner.get_id(), null) >= 0 ));
			partners.push(partner);
			if (partner.hasUiDestinationId())
			{
				destinationIds.push(partner.get_uiDestinationId());
			}

		}

		// Sorts with the same comparePartners that the partners' isGreaterThan and isLessThan use,
		// so the list order matches those comparisons.
		partners.sort(new Function(2, 0)
		{
			@Override public Object __hx_invoke2_o(double a, Object partnerA, double b, Object partnerB)
			{
				return com.torvatro.shared.util.MdoUtil.comparePartners(((VideoPartnerInfoModelInternal) (partnerA) ).getPartnerInfo(), ((VideoPartnerInfoModelInternal) (partnerB) ).getPartnerInfo());
			}
		});
		// The finished list replaces mPartners in a single assignment.
		this.mPartners = partners;
		this.mPartnerInfoQuery.destroy();
		this.mPartnerInfoQuery = null;
		// Example: with three partners, of which only two carry field 962, one destination search
		// asks for those two ids. With none, the destination search is skipped.
		if (( destinationIds.length > 0 ))
		{
			this.mUiDestinationQuery = QueryPatterns.get_factory().createQuestionAnswer(com.torvatro.uimodels.utils.CommonRequestBuilder.getUIDestinationByIds(this.getHostBodyId(), destinationIds, this.mStreamingDeviceType), VideoPartnersModelImpl.TAG, null, QueryProperties.STANDARD_REMOTE_QUERY);
			this.startQuery(this.mUiDestinationQuery, "onUiDestinationResponse", "onUiDestinationError");
		}
		else
		{
			this.onPartnersKnown();
		}

	}


	public void onPartnerInfoError()
	{
		// The response is read before destroy, because the query is not used after that.
		ITrioObject response = this.mPartnerInfoQuery.get_response();
		this.mPartnerInfoQuery.destroy();
		this.mPartnerInfoQuery = null;
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, VideoPartnersModelImpl.TAG, ( "partnerInfoSearch failed: " + haxe.root.Std.string(response) )}));
		this.mIsInvalid = true;
		// A TrioError response becomes a ModelError through ModelErrorImpl.create; any other
		// response gives INTERNAL_ERROR.
		this.mErrorSignal.dispatch(( ( response instanceof TrioError ) ? ModelErrorImpl.create(((TrioError) (response) )) : new ModelErrorImpl(ModelErrorCode.INTERNAL_ERROR, "partnerInfoSearch failed", null) ));
		// Waiting callbacks get false. The ready signal does not fire and mComplete stays false
		// for this round.
		this.callRefreshCallbacks(false);
	}


	public void onUiDestinationResponse()
	{
		ITrioObject response = this.mUiDestinationQuery.get_response();
		// Field 2332 of a UiDestinationInstanceList holds the destinations; any other response
		// leaves mDestinations empty.
		Array destinations = ( ( response instanceof UiDestinationInstanceList ) ? ((Array) (((UiDestinationInstanceList) (response) ).mFields.get(2332)) ) : null );
		this.mDestinations = new Array<UiDestinationInstance>();
		for (int i = 0; ( destinations != null ) && ( i < destinations.length ); i++)
		{
			this.mDestinations.push(((UiDestinationInstance) (destinations.__get(i)) ));
		}

		for (int i = 0; i < this.mPartners.length; i++)
		{
			// The cast holds because mPartners only ever contains partners built in
			// onPartnerInfoResponse.
			VideoPartnerInfoModelImpl partner = ((VideoPartnerInfoModelImpl) (this.mPartners.__get(i)) );
			// A partner whose destination is not in the answer, or that has no destination id,
			// gets null.
			partner.mDestination = this.findDestination(partner.get_uiDestinationId());
		}

		this.mUiDestinationQuery.destroy();
		this.mUiDestinationQuery = null;
		this.onPartnersKnown();
	}


	/**
	 * Without their apps the partners are still known.
	 */
	public void onUiDestinationError()
	{
		this.mUiDestinationQuery.destroy();
		this.mUiDestinationQuery = null;
		// The partners keep a null mDestination, so hasOnDemandClient and the uri lookups return
		// false or null for them.
		this.onPartnersKnown();
	}


	public void onExclusionResponse()
	{
		ITrioObject response = this.mExclusionQuery.get_response();
		// Field 6122 of a PartnerExclusionList holds the entries; any other response empties the
		// exclusion list.
		Array exclusions = ( ( response instanceof PartnerExclusionList ) ? ((Array) (((PartnerExclusionList) (response) ).mFields.get(6122)) ) : null );
		this.mExcludedIds = new Array<String>();
		for (int i = 0; ( exclusions != null ) && ( i < exclusions.length ); i++)
		{
			// Each entry's partner id (field 36) is stored as a string so that indexOf can compare
			// it with get_id(); entries without an id are dropped.
			Object partnerId = ((TrioObject) (exclusions.__get(i)) ).mFields.get(36);
			if (( partnerId != null ))
			{
				this.mExcludedIds.push(partnerId.toString());
			}

		}

		this.mExclusionQuery.destroy();
		this.mExclusionQuery = null;
		// Marks the partners already loaded, whose flags may have come from the previous exclusion
		// list.
		this.applyExclusions();
		// The flag is only set when the partner path reached onPartnersKnown first, so it is
		// cleared before onPartnersKnown runs again and passes its check.
		if (this.mAwaitingExclusions)
		{
			this.mAwaitingExclusions = false;
			this.onPartnersKnown();
		}

	}


	public void onExclusionError()
	{
		this.mExclusionQuery.destroy();
		this.mExclusionQuery = null;
		// A failed exclusion search keeps the previous mExcludedIds and still lets a waiting round
		// finish.
		if (this.mAwaitingExclusions)
		{
			this.mAwaitingExclusions = false;
			this.onPartnersKnown();
		}

	}


	public void applyExclusions()
	{
		for (int i = 0; i < this.mPartners.length; i++)
		{
			VideoPartnerInfoModelInternal partner = this.mPartners.__get(i);
			// An id found in mExcludedIds marks the partner excluded; any other partner is
			// unmarked, so removals take effect as well.
			partner.set_isUserExcluded(( this.mExcludedIds.indexOf(partner.get_id(), null) >= 0 ));
		}

	}


	public UiDestinationInstance findDestination(Id destinationId)
	{
		// Partners without a destination id get no destination.
		if (( destinationId == null ))
		{
			return null;
		}

		for (int i = 0; i < this.mDestinations.length; i++)
		{
			UiDestinationInstance destination = this.mDestinations.__get(i);
			Object id = destination.mFields.get(962);
			// Compares field 962 of each destination with Id.isEqual; the first match is returned.
			if (( ( id instanceof Id ) && destinationId.isEqual(((Id) (id) )) ))
			{
				return destination;
			}

		}

		return null;
	}


	public void onPartnersKnown()
	{
		// Example: the partner search answers first, so this sets the flag and returns. The later
		// exclusion answer clears the query field and the flag, then calls this again, and the
		// check passes.
		if (( this.mExclusionQuery != null ))
		{
			this.mAwaitingExclusions = true;
			return ;
		}

		// The model counts as valid here, even while a VOD browse model is still starting.
		this.mIsInvalid = false;
		// A browse model is created once and kept across refreshes, because destroyQueries does
		// not touch it; later rounds go straight to notifyReady.
		if (( ( this.getVodProviderModel() != null ) && ( this.mVodBrowseModel == null ) ))
		{
			this.startVodBrowseModel();
		}
		else
		{
			this.notifyReady();
		}

	}


	public void startVodBrowseModel()
	{
		this.mVodBrowseReady = false;
		// The delegate's two handlers hold this model. The field is assigned before start, so a
		// later onPartnersKnown finds it set and does not create a second one.
		this.mVodBrowseModel = new VodBrowseModelImpl(new ModelListenerDelegate(null, new VideoPartnersModelImpl_startVodBrowseModel_1457__Fun(this), new VideoPartnersModelImpl_startVodBrowseModel_1462__Fun(this)), null);
		this.mVodBrowseModel.start();
	}


	public void onVodBrowseModelReady()
	{
		this.mVodBrowseReady = true;
		this.notifyReady();
	}


	public void notifyReady()
	{
		this.mComplete = true;
		this.mReadySignal.dispatch();
		// Callbacks run after the signal, with true.
		this.callRefreshCallbacks(true);
	}


	public void callRefreshCallbacks(boolean success)
	{
		Array<Function> callbacks = this.mRefreshCallbacks;
		// The array is swapped out before the calls, so a callback that calls refresh adds to the
		// new array and waits for the next round.
		this.mRefreshCallbacks = new Array<Function>();
		for (int i = 0; i < callbacks.length; i++)
		{
			// Each callback is called with a single boolean argument through the one-argument
			// invoke form.
			callbacks.__get(i).__hx_invoke1_o(0.0, success);
		}

	}


	public void destroyQueries()
	{
		if (( this.mPartnerInfoQuery != null ))
		{
			this.mPartnerInfoQuery.destroy();
			this.mPartnerInfoQuery = null;
		}

		if (( this.mUiDestinationQuery != null ))
		{
			this.mUiDestinationQuery.destroy();
			this.mUiDestinationQuery = null;
		}

		if (( this.mExclusionQuery != null ))
		{
			this.mExclusionQuery.destroy();
			this.mExclusionQuery = null;
		}

	}


	/**
	 * Runs the searches again; callback (optional) gets true once the partners are known again,
	 * false when the partner search failed.
	 */
	@Override public void refresh(Object callback)
	{
		// Values that are not a Function, null included, start the round without a callback.
		if (( callback instanceof Function ))
		{
			this.mRefreshCallbacks.push(((Function) (callback) ));
		}

		// Readers see the model as invalid until the new round reaches onPartnersKnown or fails
		// again.
		this.mIsInvalid = true;
		this.startSearches();
	}


	@Override public boolean periodicRefresh(CallbackPolicyType callBackPolicyType)
	{
		this.refresh(null);
		// Every policy type triggers a full refresh, and the result is always true.
		return true;
	}


	@Override public void updateOnDemandAvailability()
	{
		this.refresh(null);
	}


	@Override public void updatePartnerExclusions()
	{
		final VideoPartnersModelImpl me = this;
		CoreThread.transferToCoreThread(new Function(0, 0)
		{
			@Override public Object __hx_invoke0_o()
			{
				// When an exclusion search is already running, its answer serves this request too.
				// Otherwise the new answer only marks partners again, because mAwaitingExclusions
				// is false outside a pending round.
				if (( me.mExclusionQuery == null ))
				{
					me.mExclusionQuery = QueryPatterns.get_factory().createQuestionAnswer(VideoProviderRequestBuilder.createPartnerExclusionSearch(me.mExclusionCollectionId), VideoPartnersModelImpl.TAG, null, QueryProperties.STANDARD_REMOTE_QUERY);
					me.startQuery(me.mExclusionQuery, "onExclusionResponse", "onExclusionError");
				}

				return null;
			}
		});
	}


	/**
	 * The user turned the partner off (offNetwork true) or on again.
	 */
	@Override public void updateExcludedPartnersList(Id partnerId, boolean offNetwork)
	{
		if (( partnerId == null ))
		{
			return ;
		}

		String id = partnerId.toString();
		// The id is removed first, so turning a partner off twice still stores it once. Example:
		// ["a"] turned off again gives [] and then ["a"]; turned on gives [].
		this.mExcludedIds.remove(id);
		if (offNetwork)
		{
			this.mExcludedIds.push(id);
		}

		// Only the local flags change; no request to the host is made here.
		this.applyExclusions();
	}


	@Override public ISignal get_readySignal()
	{
		return this.mReadySignal;
	}


	@Override public ISignal get_errorSignal()
	{
		return this.mErrorSignal;
	}


	@Override public boolean get_complete()
	{
		return this.mComplete;
	}


	@Override public boolean get_isInvalid()
	{
		return this.mIsInvalid;
	}


	@Override public VodBrowseModel getVodBrowseModel()
	{
		return this.mVodBrowseModel;
	}


	/**
	 * No ui element search for the My Shows and central provider areas is made by this model.
	 */
	@Override public Array<IUiElementModel> getMyShowsVideoProviders()
	{
		return new Array<IUiElementModel>();
	}


	@Override public Array<IUiElementModel> getMyShowsVideoProviderFolders()
	{
		return new Array<IUiElementModel>();
	}


	@Override public Array<IUiElementModel> getCentralVideoProviders()
	{
		return new Array<IUiElementModel>();
	}


	/**
	 * The logos (width by height) of the partners among partnerIds, in partner order.
	 */
	@Override public Array<String> getBroadbandOfferUrls(Array<Id> partnerIds, int width, int height)
	{
		Array<String> urls = new Array<String>();
		if (( partnerIds == null ))
		{
			return urls;
		}

		// The scan runs over the partners, not partnerIds, so the result follows partner order and
		// has at most one logo per partner.
		for (int i = 0; i < this.mPartners.length; i++)
		{
			VideoPartnerInfoModelInternal partner = this.mPartners.__get(i);
			// Partners without an id are skipped; the others get a fresh Id built from their
			// string id for the match.
			Id id = ( ( partner.get_id() == null ) ? null : new Id(partner.get_id()) );
			if (( ( id != null ) && haxe.lang.Runtime.toBool(haxe.root.Lambda.exists(partnerIds, new VideoPartnersModelImpl_getBroadbandOfferUrls_1934__Fun(id))) ))
			{
				String url = partner.getSourceLogoUrl(width, height, null);
				// Partners with no logos are left out, which makes the list shorter than the
				// number of matches.
				if (( url != null ))
				{
					urls.push(url);
				}

			}

		}

		return urls;
	}


	public boolean isInScreen(VideoPartnerInfoModelInternal partner, String screen)
	{
		// A null screen matches every partner.
		return ( ( screen == null ) || partner.isShownInList(screen) );
	}


	@Override public Array<VideoPartnerInfoModelInternal> getUnfilteredSortedPartners(String screen)
	{
		Array<VideoPartnerInfoModelInternal> ret = new Array<VideoPartnerInfoModelInternal>();
		for (int i = 0; i < this.mPartners.length; i++)
		{
			VideoPartnerInfoModelInternal partner = this.mPartners.__get(i);
			if (this.isInScreen(partner, screen))
			{
				ret.push(partner);
			}

		}

		return ret;
	}


	@Override public Array<VideoPartnerInfoModelInternal> getUnfilterdPartnersForScreen(String screen)
	{
		return this.getUnfilteredSortedPartners(screen);
	}


	/**
	 * The partners of the screen that are displayable here and not turned off by the user.
	 */
	@Override public Array<VideoPartnerInfoModelInternal> getPartnersForScreen(String screen)
	{
		Array<VideoPartnerInfoModelInternal> ret = new Array<VideoPartnerInfoModelInternal>();
		for (int i = 0; i < this.mPartners.length; i++)
		{
			VideoPartnerInfoModelInternal partner = this.mPartners.__get(i);
			// The three filters are: in the screen's list, not excluded by the user, and
			// displayable with the model's hardware and capability models.
			if (( ( this.isInScreen(partner, screen) &&  ! partner.get_isUserExcluded()  ) && partner.isDisplayable(this.mHwCapsModel, this.mCapabilityModel) ))
			{
				ret.push(partner);
			}

		}

		return ret;
	}


	@Override public Array<Id> getPartnerIdsForScreen(String screen)
	{
		Array<VideoPartnerInfoModelInternal> partners = this.getPartnersForScreen(screen);
		Array<Id> ids = new Array<Id>();
		for (int i = 0; i < partners.length; i++)
		{
			// Each id is rebuilt from its string form as a new Id.
			ids.push(new Id(partners.__get(i).get_id()));
		}

		return ids;
	}


	@Override public Array<Id> getPartnerIds()
	{
		Array<Id> ids = new Array<Id>();
		for (int i = 0; i < this.mPartners.length; i++)
		{
			// Partners whose info has no id are left out.
			if (( this.mPartners.__get(i).get_id() != null ))
			{
				ids.push(new Id(this.mPartners.__get(i).get_id()));
			}

		}

		return ids;
	}


	@Override public Array<VideoPartnerInfoModelInternal> getSortedPartnersForPartnerIds(Array<Id> idArray, String screen)
	{
		Array<VideoPartnerInfoModelInternal> ret = new Array<VideoPartnerInfoModelInternal>();
		Array<VideoPartnerInfoModelInternal> partners = this.getPartnersForScreen(screen);
		// A null idArray makes the loop stop at once, so the result is empty. Matches keep partner
		// order, not the order of idArray.
		for (int i = 0; ( idArray != null ) && ( i < partners.length ); i++)
		{
			VideoPartnerInfoModelInternal partner = partners.__get(i);
			// Uses the same kind of predicate, built from the partner's id, as
			// getBroadbandOfferUrls.
			if (haxe.lang.Runtime.toBool(haxe.root.Lambda.exists(idArray, new VideoPartnersModelImpl_getBroadbandOfferUrls_1934__Fun(new Id(partner.get_id())))))
			{
				ret.push(partner);
			}

		}

		return ret;
	}


	@Override public Array<Id> sortPartnerIds(Array<Id> idArray, String screen)
	{
		// Sorting means mapping the ids onto the filtered partners in sorted order; ids of unknown
		// or filtered-out partners disappear.
		Array<VideoPartnerInfoModelInternal> partners = this.getSortedPartnersForPartnerIds(idArray, screen);
		Array<Id> ids = new Array<Id>();
		for (int i = 0; i < partners.length; i++)
		{
			ids.push(new Id(partners.__get(i).get_id()));
		}

		return ids;
	}


	@Override public VideoPartnerInfoModelInternal getMsoPartnerInfoModel()
	{
		for (int i = 0; i < this.mPartners.length; i++)
		{
			// The first MSO partner in sorted order is returned.
			if (this.mPartners.__get(i).get_isMso())
			{
				return this.mPartners.__get(i);
			}

		}

		return null;
	}


	/**
	 * The MSO partner whose on-demand is the service's own and that has an app to watch it in.
	 */
	@Override public VideoPartnerInfoModelInternal getVodProviderModel()
	{
		for (int i = 0; i < this.mPartners.length; i++)
		{
			VideoPartnerInfoModelInternal partner = this.mPartners.__get(i);
			// Example: an MSO partner with MSO data (field 1725) is skipped, as is one without a
			// destination id; the first MSO without MSO data that has a destination id is
			// returned.
			if (( ( partner.get_isMso() &&  ! partner.get_isNonTivoMsoVod()  ) && partner.get_isVideoProvider() ))
			{
				return partner;
			}

		}

		return null;
	}


	@Override public VideoPartnerInfoModelInternal getYoutubePartnerInfoModel()
	{
		// The live flag has no effect, because getInfoForPartnerId ignores it.
		return this.getInfoForPartnerId(new Id(VideoPartnersModelImpl.YOUTUBE_PARTNER_ID), false);
	}


	@Override public VideoPartnerInfoModelInternal getYoutubeForScreen(String screen)
	{
		// A single predicate instance is created on first use and kept in a static field for later
		// calls.
		VideoPartnersModelImpl_getYoutubeForScreen_1266__Fun isYoutube = ( ( VideoPartnersModelImpl_getYoutubeForScreen_1266__Fun.__hx_current != null ) ? VideoPartnersModelImpl_getYoutubeForScreen_1266__Fun.__hx_current : ( VideoPartnersModelImpl_getYoutubeForScreen_1266__Fun.__hx_current = new VideoPartnersModelImpl_getYoutubeForScreen_1266__Fun() ) );
		// Searches only the screen's filtered partners, so an excluded or undisplayable YouTube
		// partner yields null.
		return ((VideoPartnerInfoModelInternal) (haxe.root.Lambda.find(this.getPartnersForScreen(screen), isYoutube)) );
	}


	@Override public Id getConsolidatedBrandingPartner()
	{
		// The consolidation runs over all partners' ids, unfiltered, and only the first result is
		// returned; an empty or null result gives null.
		Array<Id> ids = com.torvatro.shared.util.PartnerIdUtil.consolidateBrandingPartnerIds(this.getPartnerIds());
		return ( ( ( ids == null ) || ( ids.length == 0 ) ) ? null : ids.__get(0) );
	}


	public VideoPartnerInfoModelImpl findPartner(Id partnerId)
	{
		if (( partnerId == null ))
		{
			return null;
		}

		// Compares string forms. valEq allows a partner whose get_id() is null; such a partner
		// never matches the non-null id.
		String id = partnerId.toString();
		for (int i = 0; i < this.mPartners.length; i++)
		{
			// The cast holds because mPartners only contains VideoPartnerInfoModelImpl objects.
			if (haxe.lang.Runtime.valEq(this.mPartners.__get(i).get_id(), id))
			{
				return ((VideoPartnerInfoModelImpl) (this.mPartners.__get(i)) );
			}

		}

		return null;
	}


	@Override public VideoPartnerInfoModelInternal getInfoForPartnerId(Id id, boolean forLive)
	{
		// forLive does not change the lookup.
		return this.findPartner(id);
	}


	@Override public VideoPartnerInfoModelInternal getInfoForUiDestinationId(Id id)
	{
		// A null id makes the loop stop at once, so the result is null.
		for (int i = 0; ( id != null ) && ( i < this.mPartners.length ); i++)
		{
			Id destinationId = this.mPartners.__get(i).get_uiDestinationId();
			// Matches the partner's own destination id field, so this works even when the
			// destination search failed.
			if (( ( destinationId != null ) && destinationId.isEqual(id) ))
			{
				return this.mPartners.__get(i);
			}

		}

		return null;
	}


	@Override public UiDestinationInstanceModel getDestination(Id id)
	{
		UiDestinationInstance destination = this.findDestination(id);
		// Searches the last destination answer and wraps a hit in a new model on each call.
		return ( ( destination == null ) ? null : new UiDestinationInstanceModel(destination) );
	}


	/**
	 * The ui destination (app) of the partner.
	 */
	@Override public UiDestinationInstanceModel getDestinationForPartnerId(Id id)
	{
		VideoPartnerInfoModelImpl partner = this.findPartner(id);
		// Null when the partner is unknown or its destination was not returned.
		return ( ( ( partner == null ) || ( partner.mDestination == null ) ) ? null : new UiDestinationInstanceModel(partner.mDestination) );
	}


	/**
	 * A partner is its own brand: the branding partner's id names the partner when it is one.
	 */
	@Override public Id getPartnerIdForBrandingPartnerId(Id id)
	{
		VideoPartnerInfoModelImpl partner = this.findPartner(id);
		// The found partner's id field as an Id, or null when that field is not an Id.
		return ( ( partner == null ) ? null : partner.getPartnerId() );
	}


	@Override public String getPlayerLocationUriForLinearClientPartnerId(Id id)
	{
		return this.getUriForPartnerId(id);
	}


	@Override public String getUriForPartnerId(Id id)
	{
		VideoPartnerInfoModelImpl partner = this.findPartner(id);
		// A null partner id or an unknown partner gives null, as does a partner whose destination
		// is missing or lacks field 2330.
		return ( ( partner == null ) ? null : partner.getDestinationUri() );
	}


	@Override public String getAppDownloadLocation(Id id)
	{
		VideoPartnerInfoModelImpl partner = this.findPartner(id);
		// The url comes from field 1369 of the partner's destination.
		return ( ( partner == null ) ? null : partner.getDownloadUrl() );
	}


	@Override public boolean hasHduiDestination(Id id)
	{
		VideoPartnerInfoModelImpl partner = this.findPartner(id);
		// True only for a partner whose destination arrived in the last destination answer.
		return ( ( partner != null ) && ( partner.mDestination != null ) );
	}


	/**
	 * The first-run video plays in the YouTube partner's app.
	 */
	@Override public String getFtuxVideoUrl()
	{
		return this.getUriForPartnerId(new Id(VideoPartnersModelImpl.YOUTUBE_PARTNER_ID));
	}


	@Override public boolean isBreakawayAvailable()
	{
		for (int i = 0; i < this.mPartners.length; i++)
		{
			// True as soon as one partner has an attached destination; false before any
			// destination answer.
			if (( ((VideoPartnerInfoModelImpl) (this.mPartners.__get(i)) ).mDestination != null ))
			{
				return true;
			}

		}

		return false;
	}


	/**
	 * The partner order follows sort keys (58) when the partners carry them.
	 */
	@Override public boolean isSortHintEnabled()
	{
		for (int i = 0; i < this.mPartners.length; i++)
		{
			// The first partner info that carries field 58 makes this true.
			if (( this.mPartners.__get(i).getPartnerInfo().mFields.get(58) != null ))
			{
				return true;
			}

		}

		return false;
	}


	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mPartners":
				return this.mPartners;
			case "mVodBrowseModel":
				return this.mVodBrowseModel;
			case "readySignal":
				return this.get_readySignal();
			case "errorSignal":
				return this.get_errorSignal();
			case "complete":
				return this.get_complete();
			case "isInvalid":
				return this.get_isInvalid();
			case "onLocalMindHostReady":
			case "onUiCacheUpdate":
			case "onPartnerInfoResponse":
			case "onPartnerInfoError":
			case "onUiDestinationResponse":
			case "onUiDestinationError":
			case "onExclusionResponse":
			case "onExclusionError":
			case "onVodBrowseModelReady":
			case "refresh":
			case "periodicRefresh":
				// Listed methods are returned as closures bound to this model, so signals and
				// dynamic callers can call them by name.
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}


	@Override public Object __hx_invokeField(String field, Array<Object> dynargs)
	{
		switch (field)
		{
			case "onLocalMindHostReady":
				this.onLocalMindHostReady();
				return null;
			case "onUiCacheUpdate":
				this.onUiCacheUpdate();
				return null;
			case "onPartnerInfoResponse":
				this.onPartnerInfoResponse();
				return null;
			case "onPartnerInfoError":
				this.onPartnerInfoError();
				return null;
			case "onUiDestinationResponse":
				this.onUiDestinationResponse();
				return null;
			case "onUiDestinationError":
				this.onUiDestinationError();
				return null;
			case "onExclusionResponse":
				this.onExclusionResponse();
				return null;
			case "onExclusionError":
				this.onExclusionError();
				return null;
			case "onVodBrowseModelReady":
				this.onVodBrowseModelReady();
				return null;
			case "refresh":
				// The first dynamic argument is the optional callback, which refresh checks before
				// keeping it.
				this.refresh(dynargs.__get(0));
				return null;
			case "periodicRefresh":
				// The first dynamic argument is cast to CallbackPolicyType; the boolean result is
				// boxed when returned.
				return this.periodicRefresh(((CallbackPolicyType) (dynargs.__get(0)) ));
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}


}
