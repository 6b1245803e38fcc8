/*
 * The constructor stores the body config and its neighbour models, builds the signals and
 * bindables, subscribes to default host availability, sets the bindables from the body config and
 * starts the host body search. Either search callback then destroys the query; the response
 * callback also picks and stores the default host body, and both end in setReady. The setup,
 * update and restore methods move between default and temporary host by setting mIsTemporaryHost
 * and mDestDvrUniqueName, recomputing the bindables and dispatching the change signals. The
 * getters work out their answers from those fields on each call.
 */
package com.torvatro.uimodels.common;

import com.torvatro.core.ds.Long;
import com.torvatro.core.locale.ImageAsset;
import com.torvatro.core.pf.signals.Bindable;
import com.torvatro.core.pf.signals.ISignal;
import com.torvatro.core.pf.signals.ObjectSignal;
import com.torvatro.core.pf.signals.Signal;
import com.torvatro.core.querypatterns.IQueryHeaders;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryHeaders;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.DvrHostService;
import com.torvatro.core.trio.HostBody;
import com.torvatro.core.trio.HostBodyList;
import com.torvatro.core.trio.HostBodySearch;
import com.torvatro.core.trio.INetworkedBodyFields;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MindAvailability;
import com.torvatro.core.trio.MultiRoomBody;
import com.torvatro.core.trio.MultiRoomCapability;
import com.torvatro.core.trio.NetworkedResourceState;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.IBodyConfigModel;
import com.torvatro.shared.common.IFeatureAvailabilityModel;
import com.torvatro.shared.common.ILocalMindHostModel;
import com.torvatro.shared.common.IUiCacheUpdateMessageModel;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Std;

/**
 * The DVR that hosts the signed-in device (the default host) and, for a while, another DVR of the
 * household chosen as destination (the temporary host, a multiRoomBody). The default host is read
 * with a hostBodySearch for the body of the body config: the first ready host body with the
 * recording service and a recording tuner, else the first one. The host is remote when its TSN is
 * not the body's own. The dest... members describe the temporary host while one is set up, else
 * the default host, whose capabilities come from the body config. The model is ready once the
 * search has answered or failed; disconnectedStateSignal fires when the default host's availability
 * leaves AVAILABLE.
 */
public class LocalMindHostModel extends HxObject implements ILocalMindHostModel
{
	/**
	 * Leaves all fields unset, signals and bindables included; __hx_createEmpty uses it.
	 */
	public LocalMindHostModel(EmptyObject empty)
	{
	}
	
	
	public LocalMindHostModel(IBodyConfigModel bodyConfigModel, IFeatureAvailabilityModel featureAvailabilityModel, IUiCacheUpdateMessageModel uiCacheUpdateMessageModel, ImageAsset brandingIcon, int numLocalMinds, int numRemoteMinds, java.lang.String originCode)
	{
		LocalMindHostModel.__hx_ctor_com_torvatro_uimodels_common_LocalMindHostModel(this, bodyConfigModel, featureAvailabilityModel, uiCacheUpdateMessageModel, brandingIcon, numLocalMinds, numRemoteMinds, originCode);
	}
	
	
	/**
	 * The signals and bindables are built before updateBindables and startHostBodySearch run.
	 * updateBindables writes the bindables, and a body config without a body ID makes
	 * startHostBodySearch dispatch the ready signal at once. brandingIcon becomes the destination
	 * DVR icon.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_common_LocalMindHostModel(LocalMindHostModel __hx_this, IBodyConfigModel bodyConfigModel, IFeatureAvailabilityModel featureAvailabilityModel, IUiCacheUpdateMessageModel uiCacheUpdateMessageModel, ImageAsset brandingIcon, int numLocalMinds, int numRemoteMinds, java.lang.String originCode)
	{
		__hx_this.mBodyConfigModel = bodyConfigModel;
		__hx_this.mFeatureAvailabilityModel = featureAvailabilityModel;
		__hx_this.mUiCacheUpdateMessageModel = uiCacheUpdateMessageModel;
		__hx_this.mDestDvrIcon = brandingIcon;
		__hx_this.mNumLocalMinds = numLocalMinds;
		__hx_this.mNumRemoteMinds = numRemoteMinds;
		__hx_this.mOriginCode = originCode;
		__hx_this.mIsReady = false;
		__hx_this.mIsTemporaryHost = false;
		__hx_this.mChangedSignal = new Signal(null, null);
		__hx_this.mReadySignal = new Signal(null, null);
		__hx_this.mDefaultHostNameChangeSignal = new Signal(null, null);
		__hx_this.mDisconnectedStateSignal = new Signal(null, null);
		__hx_this.mTemporaryHostChangeSignal = new ObjectSignal<INetworkedBodyFields>(null, null);
		__hx_this.mDefaultHostAutoExtendRecordingsBindableBoolean = new Bindable<java.lang.Object>(false, null, null);
		__hx_this.mDefaultHostSportsPassBindableBoolean = new Bindable<java.lang.Object>(false, null, null);
		__hx_this.mDestSupportsOnePassBindableBoolean = new Bindable<java.lang.Object>(false, null, null);
		__hx_this.mDestSupportsAdSkippingBindableBoolean = new Bindable<java.lang.Object>(false, null, null);
		// The disk size is read only once, here; later body config changes do not reach it, and
		// only set_userDiskSize replaces it.
		__hx_this.mUserDiskSize = ( (( bodyConfigModel == null )) ? (null) : (bodyConfigModel.getUserDiskSizeOrDefault(null)) );
		if (( featureAvailabilityModel != null ))
		{
			// Without a feature availability model nothing is subscribed, and
			// disconnectedStateSignal never fires.
			featureAvailabilityModel.get_defaultHostAvailabilityChangeSignal().add(new haxe.lang.Closure(__hx_this, "onDefaultHostAvailabilityChanged"), null);
		}
		
		__hx_this.updateBindables();
		__hx_this.startHostBodySearch();
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new LocalMindHostModel(EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(Array arr)
	{
		// Elements 0 to 6 follow the constructor's parameter order; elements 4 and 5 go through
		// toInt and element 6 through toString.
		return new LocalMindHostModel(((IBodyConfigModel) (arr.__get(0)) ), ((IFeatureAvailabilityModel) (arr.__get(1)) ), ((IUiCacheUpdateMessageModel) (arr.__get(2)) ), ((ImageAsset) (arr.__get(3)) ), haxe.lang.Runtime.toInt(arr.__get(4)), haxe.lang.Runtime.toInt(arr.__get(5)), haxe.lang.Runtime.toString(arr.__get(6)));
	}
	
	
	public static java.lang.String TAG = "LocalMindHostModel";
	
	public IBodyConfigModel mBodyConfigModel;
	
	public IFeatureAvailabilityModel mFeatureAvailabilityModel;
	
	public IUiCacheUpdateMessageModel mUiCacheUpdateMessageModel;
	
	public int mNumLocalMinds;
	
	public int mNumRemoteMinds;
	
	public java.lang.String mOriginCode;
	
	/**
	 * Set only by setReady and never cleared, so it stays true through later searches.
	 */
	public boolean mIsReady;
	
	/**
	 * True while the dest... getters describe the temporary host. setupLocalMindHostModel sets it,
	 * and both it and setupEmptyLocalMindHostModel clear it.
	 */
	public boolean mIsTemporaryHost;
	
	/**
	 * Set by the search response through set_defaultHostBody, or cleared directly by
	 * setupEmptyLocalMindHostModel and clearDefaultHostBodyFromCache.
	 */
	public HostBody mDefaultHostBody;
	
	/**
	 * The candidate temporary host. set_temporaryNetworkBody only stores it; it takes effect
	 * through setupLocalMindHostModel(true).
	 */
	public MultiRoomBody mTemporaryNetworkBody;
	
	/**
	 * The copy kept by backupTemporaryHost for restoreTemporaryHost.
	 */
	public MultiRoomBody mTemporaryHostBackup;
	
	public ImageAsset mDestDvrIcon;
	
	/**
	 * Written by the setup methods and set_destDvrUniqueName and returned as stored, so it can lag
	 * behind get_destDvrTitle.
	 */
	public java.lang.String mDestDvrUniqueName;
	
	public Long mUserDiskSize;
	
	/**
	 * Non-null only while a search is outstanding. Both search callbacks destroy and clear it, and
	 * clearDefaultHostBodyFromCache checks it so that no second search starts.
	 */
	public IQueryQuestionAnswer mHostBodySearchQuery;
	
	public Signal mChangedSignal;
	
	public Signal mReadySignal;
	
	public Signal mDefaultHostNameChangeSignal;
	
	public Signal mDisconnectedStateSignal;
	
	public ObjectSignal<INetworkedBodyFields> mTemporaryHostChangeSignal;
	
	public Bindable<java.lang.Object> mDefaultHostAutoExtendRecordingsBindableBoolean;
	
	public Bindable<java.lang.Object> mDefaultHostSportsPassBindableBoolean;
	
	public Bindable<java.lang.Object> mDestSupportsOnePassBindableBoolean;
	
	public Bindable<java.lang.Object> mDestSupportsAdSkippingBindableBoolean;
	
	public java.lang.String getBodyId()
	{
		// Null without a body config or a body ID; otherwise the ID's string form, which the
		// search headers carry and get_isLocalMindHostRemote compares against.
		if (( ( this.mBodyConfigModel == null ) || ( this.mBodyConfigModel.get_bodyId() == null ) ))
		{
			return null;
		}
		
		return this.mBodyConfigModel.get_bodyId().toString();
	}
	
	
	public void startHostBodySearch()
	{
		java.lang.String bodyId = this.getBodyId();
		// With no body ID there is nothing to search for, so the model becomes ready with no
		// default host body and its waiters are not held back.
		if (( bodyId == null ))
		{
			this.setReady();
			return ;
		}
		
		HostBodySearch hostBodySearch = HostBodySearch.create();
		// Adds the tuner and recording services to the search's service field, the same field that
		// isRecordingHost reads as a host body's services.
		hostBodySearch.mDescriptor.auditGetValue(500, hostBodySearch.mHasCalled.exists(500), hostBodySearch.mFields.exists(500));
		((Array) (hostBodySearch.mFields.get(500)) ).push(DvrHostService.TUNER);
		hostBodySearch.mDescriptor.auditGetValue(500, hostBodySearch.mHasCalled.exists(500), hostBodySearch.mFields.exists(500));
		((Array) (hostBodySearch.mFields.get(500)) ).push(DvrHostService.RECORDING);
		this.mHostBodySearchQuery = QueryPatterns.get_factory().createQuestionAnswer(hostBodySearch, LocalMindHostModel.TAG, null, null);
		this.mHostBodySearchQuery.get_responseSignal().add(new haxe.lang.Closure(this, "onHostBodySearchResponse"), null);
		this.mHostBodySearchQuery.get_errorSignal().add(new haxe.lang.Closure(this, "onHostBodySearchError"), null);
		// The headers name the signed-in body, so the search runs for that body's own ID.
		QueryHeaders headers = new QueryHeaders(haxe.lang.Runtime.toString(null));
		headers.setBodyId(bodyId);
		this.mHostBodySearchQuery.start(headers, null);
	}
	
	
	public void onHostBodySearchResponse()
	{
		// The response is read before destroy is called on the query. Anything other than a
		// HostBodyList counts as no list and leaves the default host body null.
		HostBodyList hostBodyList = ( (( this.mHostBodySearchQuery.get_response() instanceof HostBodyList )) ? (((HostBodyList) (this.mHostBodySearchQuery.get_response()) )) : (null) );
		this.mHostBodySearchQuery.destroy();
		this.mHostBodySearchQuery = null;
		HostBody chosen = null;
		if (( hostBodyList != null ))
		{
			hostBodyList.mDescriptor.auditGetValue(1299, hostBodyList.mHasCalled.exists(1299), hostBodyList.mFields.exists(1299));
			Array hostBodies = ((Array) (hostBodyList.mFields.get(1299)) );
			// Keeps the first host body as a fallback and stops at the first recording host. For
			// bodies A (not ready), B (recording) and C (recording), A is chosen first, then B
			// replaces it and the loop breaks, so C is never checked. With only A, A stays; with
			// an empty or missing list the result is null.
			int i = 0;
			while (( ( hostBodies != null ) && ( i < hostBodies.length ) ))
			{
				HostBody hostBody = ((HostBody) (hostBodies.__get(i)) );
				++ i;
				if (( chosen == null ))
				{
					chosen = hostBody;
				}
				
				if (this.isRecordingHost(hostBody))
				{
					chosen = hostBody;
					break;
				}
				
			}
			
		}
		
		// The body is stored, with its change signals, before setReady, so a ready listener
		// already sees the chosen default host.
		this.set_defaultHostBody(chosen);
		this.setReady();
	}
	
	
	/**
	 * Ready, with the recording service and a recording tuner.
	 */
	public boolean isRecordingHost(HostBody hostBody)
	{
		NetworkedResourceState state = ( (( hostBody.mFields.get(497) instanceof NetworkedResourceState )) ? (((NetworkedResourceState) (hostBody.mFields.get(497)) )) : (null) );
		// A missing state, or one that is not a NetworkedResourceState, counts as not ready.
		if (( ( state == null ) || !(state.get_tStateReady()) ))
		{
			return false;
		}
		
		hostBody.mDescriptor.auditGetValue(500, hostBody.mHasCalled.exists(500), hostBody.mFields.exists(500));
		Array services = ((Array) (hostBody.mFields.get(500)) );
		// A missing service list counts as lacking the recording service.
		if (( ( services == null ) || ( services.indexOf(DvrHostService.RECORDING, null) < 0 ) ))
		{
			return false;
		}
		
		hostBody.mDescriptor.auditGetValue(1297, hostBody.mHasCalled.exists(1297), hostBody.mFields.exists(1297));
		return haxe.lang.Runtime.toBool(hostBody.mFields.get(1297));
	}
	
	
	public void onHostBodySearchError()
	{
		// The log shows whatever the query holds as its response, so it is read before destroy.
		// The default host body is left as it was, and the model still becomes ready, so a waiter
		// such as GlobalDeviceDataSequencer moves on.
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, LocalMindHostModel.TAG, ( "hostBodySearch failed " + Std.string(this.mHostBodySearchQuery.get_response()) )}));
		this.mHostBodySearchQuery.destroy();
		this.mHostBodySearchQuery = null;
		this.setReady();
	}
	
	
	public void setReady()
	{
		// Dispatches readySignal at most once; later calls, such as the one after a second search,
		// do nothing.
		if (!(this.mIsReady))
		{
			this.mIsReady = true;
			this.mReadySignal.dispatch();
		}
		
	}
	
	
	public void onDefaultHostAvailabilityChanged(MindAvailability availability)
	{
		// Any value other than AVAILABLE, null included, dispatches, and each call with such a
		// value dispatches again; a return to AVAILABLE dispatches nothing.
		if (( availability != MindAvailability.AVAILABLE ))
		{
			this.mDisconnectedStateSignal.dispatch();
		}
		
	}
	
	
	/**
	 * Without a body config all four bindables are false. The first two follow the body config
	 * whether or not a temporary host is set up.
	 */
	public void updateBindables()
	{
		IBodyConfigModel bodyConfig = this.mBodyConfigModel;
		this.mDefaultHostAutoExtendRecordingsBindableBoolean.set_value(( ( bodyConfig != null ) && bodyConfig.get_supportsAutoExtendRecordings() ));
		this.mDefaultHostSportsPassBindableBoolean.set_value(( ( bodyConfig != null ) && bodyConfig.get_supportsSportsPass() ));
		// A temporary host is another DVR of the household, whose scheduler and ad skipping this
		// body config does not describe.
		this.mDestSupportsOnePassBindableBoolean.set_value(( !(this.mIsTemporaryHost) && ( bodyConfig != null ) && bodyConfig.get_hasScheduler() ));
		// A body config whose ad-skipping bindable is null counts as not supporting ad skipping.
		this.mDestSupportsAdSkippingBindableBoolean.set_value(( !(this.mIsTemporaryHost) && ( bodyConfig != null ) && ( bodyConfig.get_supportsAdSkippingBindableBoolean() != null ) && haxe.lang.Runtime.toBool(bodyConfig.get_supportsAdSkippingBindableBoolean().get_value()) ));
	}
	
	
	public boolean setupLocalMindHostModel(boolean forTemporaryHost)
	{
		// Without a candidate temporary body this returns false and changes nothing. Otherwise the
		// temporary host change signal fires with the body on every call, even when that same
		// temporary host was already set up.
		if (forTemporaryHost)
		{
			if (( this.mTemporaryNetworkBody == null ))
			{
				return false;
			}
			
			this.mIsTemporaryHost = true;
			this.mDestDvrUniqueName = this.mTemporaryNetworkBody.get_productName();
			this.updateBindables();
			this.mTemporaryHostChangeSignal.dispatch(this.mTemporaryNetworkBody);
			this.mChangedSignal.dispatch();
			return true;
		}
		
		// Going back to the default host needs the body config, which supplies the title; without
		// it nothing changes and false is returned.
		if (( this.mBodyConfigModel == null ))
		{
			return false;
		}
		
		boolean wasTemporary = this.mIsTemporaryHost;
		this.mIsTemporaryHost = false;
		this.mDestDvrUniqueName = this.get_defaultDvrTitle();
		// Bindables are recomputed before the signals fire, so listeners read values for the new
		// host. The temporary host change signal fires with null only when leaving a temporary
		// host, and mTemporaryNetworkBody is kept here; restoreDefaultHost clears it beforehand.
		this.updateBindables();
		if (wasTemporary)
		{
			this.mTemporaryHostChangeSignal.dispatch(null);
		}
		
		this.mChangedSignal.dispatch();
		return true;
	}
	
	
	public void setupEmptyLocalMindHostModel()
	{
		boolean wasTemporary = this.mIsTemporaryHost;
		this.mIsTemporaryHost = false;
		this.mTemporaryNetworkBody = null;
		// The default host body is cleared directly rather than through set_defaultHostBody, so
		// defaultHostNameChangeSignal does not fire. The temporary host backup and the body config
		// are kept, so the bindables still follow the config.
		this.mDefaultHostBody = null;
		this.mDestDvrUniqueName = null;
		this.updateBindables();
		if (wasTemporary)
		{
			this.mTemporaryHostChangeSignal.dispatch(null);
		}
		
		this.mChangedSignal.dispatch();
	}
	
	
	public boolean updateLocalMindHostModel(boolean forTemporaryHost)
	{
		// Only refreshes the kind of host already set up. With a temporary host active, a call
		// with false returns false and changes nothing, and the same holds the other way round.
		if (( forTemporaryHost != this.mIsTemporaryHost ))
		{
			return false;
		}
		
		return this.setupLocalMindHostModel(forTemporaryHost);
	}
	
	
	public void backupTemporaryHost()
	{
		// Copies the candidate even when it is null, which then makes restoreTemporaryHost do
		// nothing.
		this.mTemporaryHostBackup = this.mTemporaryNetworkBody;
	}
	
	
	public void clearTemporaryHostBackup()
	{
		this.mTemporaryHostBackup = null;
	}
	
	
	public void restoreDefaultHost()
	{
		// The candidate is dropped first, so a later setupLocalMindHostModel(true) returns false
		// until a new temporary body is stored or a backup is restored.
		this.mTemporaryNetworkBody = null;
		this.setupLocalMindHostModel(false);
	}
	
	
	public void restoreTemporaryHost()
	{
		// The backup is kept after restoring, so it can be restored again until
		// clearTemporaryHostBackup runs.
		if (( this.mTemporaryHostBackup != null ))
		{
			this.mTemporaryNetworkBody = this.mTemporaryHostBackup;
			this.setupLocalMindHostModel(true);
		}
		
	}
	
	
	/**
	 * Forgets the default host body and reads it again.
	 */
	public void clearDefaultHostBodyFromCache()
	{
		// Cleared directly, so no change signal fires now; set_defaultHostBody fires them when the
		// search answers. A search already outstanding is left to answer instead of starting
		// another. If the model is already ready, the setReady at the end of the new search
		// dispatches nothing.
		this.mDefaultHostBody = null;
		if (( this.mHostBodySearchQuery == null ))
		{
			this.startHostBodySearch();
		}
		
	}
	
	
	public MultiRoomBody set_temporaryNetworkBody(MultiRoomBody value)
	{
		// Only stores the candidate: no signal fires and mIsTemporaryHost is unchanged. With a
		// temporary host active, get_destDvrTitle and get_destBodyId follow the new body at once,
		// while get_destDvrUniqueName keeps the old name until the next setup.
		this.mTemporaryNetworkBody = value;
		return value;
	}
	
	
	public HostBody set_defaultHostBody(HostBody value)
	{
		// The name change signal fires only when the formatted TSN changes by value. Going from
		// null to a body with a TSN fires it; a new body with the same TSN does not. changedSignal
		// fires on every call.
		java.lang.String oldTsn = ( (( this.mDefaultHostBody == null )) ? (null) : (this.mDefaultHostBody.get_formattedTsn()) );
		this.mDefaultHostBody = value;
		java.lang.String newTsn = ( (( value == null )) ? (null) : (value.get_formattedTsn()) );
		if (!(haxe.lang.Runtime.valEq(oldTsn, newTsn)))
		{
			this.mDefaultHostNameChangeSignal.dispatch();
		}
		
		this.mChangedSignal.dispatch();
		return value;
	}
	
	
	public ISignal get_changedSignal()
	{
		return this.mChangedSignal;
	}
	
	
	public ISignal get_readySignal()
	{
		return this.mReadySignal;
	}
	
	
	public boolean get_isReady()
	{
		return this.mIsReady;
	}
	
	
	public ISignal get_defaultHostNameChangeSignal()
	{
		return this.mDefaultHostNameChangeSignal;
	}
	
	
	public ISignal get_disconnectedStateSignal()
	{
		return this.mDisconnectedStateSignal;
	}
	
	
	public ObjectSignal<INetworkedBodyFields> get_temporaryHostChangeSignal()
	{
		return this.mTemporaryHostChangeSignal;
	}
	
	
	/**
	 * The default host's body ID, or null without a default host body.
	 */
	public java.lang.String getDefaultHostBodyIdString()
	{
		// A host body without a formatted TSN also gives null.
		if (( ( this.mDefaultHostBody == null ) || ( this.mDefaultHostBody.get_formattedTsn() == null ) ))
		{
			return null;
		}
		
		return com.torvatro.uimodels.utils.DeviceTypeUtils.getBodyIdFromFormattedTsn(this.mDefaultHostBody.get_formattedTsn());
	}
	
	
	public boolean get_isLocalMindHostRemote()
	{
		java.lang.String hostBodyId = this.getDefaultHostBodyIdString();
		// Not remote without a host body ID. Because it compares against the signed-in body's ID,
		// a known host with no body ID of our own counts as remote.
		return ( ( hostBodyId != null ) && !(haxe.lang.Runtime.valEq(hostBodyId, this.getBodyId())) );
	}
	
	
	public boolean get_isTemporaryHost()
	{
		return this.mIsTemporaryHost;
	}
	
	
	public Bindable<java.lang.Object> get_defaultHostAutoExtendRecordingsBindableBoolean()
	{
		return this.mDefaultHostAutoExtendRecordingsBindableBoolean;
	}
	
	
	public Bindable<java.lang.Object> get_defaultHostSportsPassBindableBoolean()
	{
		return this.mDefaultHostSportsPassBindableBoolean;
	}
	
	
	public Bindable<java.lang.Object> get_destSupportsOnePassBindableBoolean()
	{
		return this.mDestSupportsOnePassBindableBoolean;
	}
	
	
	public Bindable<java.lang.Object> get_destSupportsAdSkippingBindableBoolean()
	{
		return this.mDestSupportsAdSkippingBindableBoolean;
	}
	
	
	public HostBody get_defaultHostBody()
	{
		return this.mDefaultHostBody;
	}
	
	
	public boolean get_defaultHostSupportsCloudMirroring()
	{
		return ( ( this.mBodyConfigModel != null ) && this.mBodyConfigModel.get_isDefaultEnableCloudMirroring() );
	}
	
	
	public java.lang.String get_defaultDvrTitle()
	{
		return ( (( this.mBodyConfigModel == null )) ? (null) : (this.mBodyConfigModel.getBodyNameOrDefault(null)) );
	}
	
	
	public Id get_defaultDvrBodyId()
	{
		// Prefers the default host's ID and falls back to the body config's own ID, as before the
		// search has answered or when it found no host.
		java.lang.String hostBodyId = this.getDefaultHostBodyIdString();
		if (( hostBodyId != null ))
		{
			return new Id(hostBodyId);
		}
		
		return ( (( this.mBodyConfigModel == null )) ? (null) : (this.mBodyConfigModel.get_bodyId()) );
	}
	
	
	public ImageAsset get_destDvrIcon()
	{
		return this.mDestDvrIcon;
	}
	
	
	/**
	 * The body config carries no video provider list, so the default host names none.
	 */
	public Array<java.lang.String> get_defaultHostVideoProviderIdVector()
	{
		return new Array<java.lang.String>();
	}
	
	
	public java.lang.String get_destDvrTitle()
	{
		// Needs both the flag and a candidate body; otherwise the default title is used.
		if (( this.mIsTemporaryHost && ( this.mTemporaryNetworkBody != null ) ))
		{
			return this.mTemporaryNetworkBody.get_productName();
		}
		
		return this.get_defaultDvrTitle();
	}
	
	
	public int get_destDvrMaxMindVersion()
	{
		// A temporary host and a missing body config both give 0, since only the body config
		// supplies this value.
		if (( this.mIsTemporaryHost || ( this.mBodyConfigModel == null ) ))
		{
			return 0;
		}
		
		return this.mBodyConfigModel.get_maxMindVersion();
	}
	
	
	public Array<MultiRoomCapability> get_destDvrCapability()
	{
		if (( this.mIsTemporaryHost || ( this.mBodyConfigModel == null ) ))
		{
			// Returns a new empty array each time for a temporary host or when there is no body
			// config.
			return new Array<MultiRoomCapability>();
		}
		
		return this.mBodyConfigModel.get_clientCapabilityOfDevice();
	}
	
	
	public boolean get_isDestIpPpvSupported()
	{
		return ( !(this.mIsTemporaryHost) && ( this.mBodyConfigModel != null ) && this.mBodyConfigModel.get_isIpPpvSupported() );
	}
	
	
	public boolean get_isDestQamPpvSupported()
	{
		return ( !(this.mIsTemporaryHost) && ( this.mBodyConfigModel != null ) && this.mBodyConfigModel.get_isQamPpvSupported() );
	}
	
	
	public Id get_destBodyId()
	{
		// The temporary host's ID comes from its formatted TSN. Without a TSN, or without the
		// temporary flag, the default DVR's ID is used, so a temporary body lacking a TSN reports
		// the default host's ID.
		if (( this.mIsTemporaryHost && ( this.mTemporaryNetworkBody != null ) && ( this.mTemporaryNetworkBody.get_formattedTsn() != null ) ))
		{
			return new Id(com.torvatro.uimodels.utils.DeviceTypeUtils.getBodyIdFromFormattedTsn(this.mTemporaryNetworkBody.get_formattedTsn()));
		}
		
		return this.get_defaultDvrBodyId();
	}
	
	
	public java.lang.String get_destDvrUniqueName()
	{
		return this.mDestDvrUniqueName;
	}
	
	
	public IQueryHeaders get_queryHeadersForDefaultHost()
	{
		QueryHeaders headers = new QueryHeaders(haxe.lang.Runtime.toString(null));
		// Always addresses the default host, even while a temporary host is set up; when no ID is
		// known the headers carry no body ID.
		Id bodyId = this.get_defaultDvrBodyId();
		if (( bodyId != null ))
		{
			headers.setBodyId(bodyId.toString());
		}
		
		return headers;
	}
	
	
	public Long get_userDiskSize()
	{
		return this.mUserDiskSize;
	}
	
	
	public ImageAsset set_destDvrIcon(ImageAsset value)
	{
		this.mDestDvrIcon = value;
		return value;
	}
	
	
	public java.lang.String set_destDvrUniqueName(java.lang.String value)
	{
		this.mDestDvrUniqueName = value;
		return value;
	}
	
	
	public Long set_userDiskSize(Long value)
	{
		this.mUserDiskSize = value;
		return value;
	}
	
	
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Reads by name. The property names listed here go through their getters, the m... names
		// read fields directly, the listed methods come back as closures bound to this object, and
		// all other names go to the superclass.
		switch (field)
		{
			case "changedSignal":
				return this.get_changedSignal();
			case "readySignal":
				return this.get_readySignal();
			case "isReady":
				return this.get_isReady();
			case "isLocalMindHostRemote":
				return this.get_isLocalMindHostRemote();
			case "isTemporaryHost":
				return this.get_isTemporaryHost();
			case "defaultHostBody":
				return this.get_defaultHostBody();
			case "destBodyId":
				return this.get_destBodyId();
			case "destDvrMaxMindVersion":
				return this.get_destDvrMaxMindVersion();
			case "mBodyConfigModel":
				return this.mBodyConfigModel;
			case "mDefaultHostBody":
				return this.mDefaultHostBody;
			case "mTemporaryNetworkBody":
				return this.mTemporaryNetworkBody;
			case "mIsTemporaryHost":
				return this.mIsTemporaryHost;
			case "mHostBodySearchQuery":
				return this.mHostBodySearchQuery;
			case "onHostBodySearchResponse":
			case "onHostBodySearchError":
			case "onDefaultHostAvailabilityChanged":
			case "setupLocalMindHostModel":
			case "updateLocalMindHostModel":
			case "restoreDefaultHost":
			case "restoreTemporaryHost":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
	{
		// Each callback this class registers on a signal by name has a case here.
		// onDefaultHostAvailabilityChanged takes its availability from dynargs, and the two setup
		// methods return their boolean result.
		switch (field)
		{
			case "onHostBodySearchResponse":
				this.onHostBodySearchResponse();
				return null;
			case "onHostBodySearchError":
				this.onHostBodySearchError();
				return null;
			case "onDefaultHostAvailabilityChanged":
				this.onDefaultHostAvailabilityChanged(((MindAvailability) (dynargs.__get(0)) ));
				return null;
			case "setupLocalMindHostModel":
				return this.setupLocalMindHostModel(haxe.lang.Runtime.toBool(dynargs.__get(0)));
			case "updateLocalMindHostModel":
				return this.updateLocalMindHostModel(haxe.lang.Runtime.toBool(dynargs.__get(0)));
			case "restoreDefaultHost":
				this.restoreDefaultHost();
				return null;
			case "restoreTemporaryHost":
				this.restoreTemporaryHost();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	@Override public void __hx_getFields(Array<java.lang.String> baseArr)
	{
		// Lists five instance field names ahead of those the superclass adds.
		baseArr.push("mHostBodySearchQuery");
		baseArr.push("mIsTemporaryHost");
		baseArr.push("mTemporaryNetworkBody");
		baseArr.push("mDefaultHostBody");
		baseArr.push("mBodyConfigModel");
		super.__hx_getFields(baseArr);
	}
	
	
}
