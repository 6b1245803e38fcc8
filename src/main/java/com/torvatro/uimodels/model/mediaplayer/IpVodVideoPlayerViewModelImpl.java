/*
 * Video-on-demand player model built around one Offer. It stores trick-play restrictions, a
 * catch-up flag and a query id for event logging, and leaves the rest of setup to the
 * content-switch base initializer. Pause, fast-forward and rewind each read one restriction value,
 * and each defaults to allowed when the restrictions or that value are missing. The view-start and
 * view-stop log methods build an on-demand event from four offer values and send it through
 * LiveEventLogger with the bookmark position and local-device flag. start proceeds to
 * processResponse only when mOffer is set.
 */
package com.torvatro.uimodels.model.mediaplayer;

import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.SessionTrickModeRestrictions;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.ViewOnDemand;
import com.torvatro.core.trio.ViewSource;
import com.torvatro.uimodels.LiveEventLogger;

public class IpVodVideoPlayerViewModelImpl extends AbstractContentSwitchVideoPlayerViewModelImpl {
	/**
	 * Passes EMPTY to the superclass so no base setup runs here. All setup happens in the static
	 * initializer, which calls the base initializer itself.
	 */
	public IpVodVideoPlayerViewModelImpl(TrioObject mdo, int startOffset, SessionTrickModeRestrictions restrictions, Object isCatchingUpValue, String liveLogQueryIdValue) {
		super(haxe.lang.EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_mediaplayer_IpVodVideoPlayerViewModelImpl(this,mdo,startOffset,restrictions,isCatchingUpValue,liveLogQueryIdValue);
	}
	
	public IpVodVideoPlayerViewModelImpl( haxe.lang.EmptyObject empty ) {
		super( haxe.lang.EmptyObject.EMPTY);
	}
	
	/**
	 * Rebuilds an instance from five runtime arguments in constructor order. Element 1 goes
	 * through toInt and element 4 through toString; the others are cast.
	 */
	public static java.lang.Object __hx_create(haxe.root.Array arr) {
		return new IpVodVideoPlayerViewModelImpl(((TrioObject) (arr.__get(0)) ), haxe.lang.Runtime.toInt(arr.__get(1)), ((SessionTrickModeRestrictions) (arr.__get(2)) ), arr.__get(3), haxe.lang.Runtime.toString(arr.__get(4)));
	}
	
	public static java.lang.Object __hx_createEmpty() {
		return new IpVodVideoPlayerViewModelImpl(haxe.lang.EmptyObject.EMPTY);
	}
	

	public static java.lang.String TAG = "IpVodVideoPlayerViewModelImpl";
	public static void __hx_ctor_com_torvatro_uimodels_model_mediaplayer_IpVodVideoPlayerViewModelImpl( IpVodVideoPlayerViewModelImpl  model, TrioObject mdo, int startOffset, SessionTrickModeRestrictions restrictions, Object isCatchingUpValue, java.lang.String liveLogQueryIdValue ) {
		// A null catch-up value means false; any other value goes through the runtime's boolean
		// conversion.
		boolean isCatchingUp = (haxe.lang.Runtime.eq(isCatchingUpValue, null) ? false : haxe.lang.Runtime.toBool(isCatchingUpValue));
		// A null query id becomes the empty string before it is stored.
		java.lang.String liveLogQueryId = (( liveLogQueryIdValue == null ) ? "" : liveLogQueryIdValue);
		// Base setup runs before the three assignments below. Any base step that reads the
		// restrictions or the catch-up flag during construction therefore sees their prior values.
		AbstractContentSwitchVideoPlayerViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_mediaplayer_AbstractContentSwitchVideoPlayerViewModelImpl(((AbstractContentSwitchVideoPlayerViewModelImpl) (model) ),mdo,startOffset);
		// Restrictions may be null, in which case every trick-play check allows the action.
		model.mTrickplayRestrictions = restrictions;
		model.setLiveLogQueryId(liveLogQueryId);
		model.mIsCatchingUp = isCatchingUp;
	}
	
	
	@Override
	public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		// Each listed method name maps to a Closure bound to this instance; every other name goes
		// to the superclass lookup.
		switch (field) {
		case "isRewindable":
		case "supportChannelChange":
		case "isFastForwardable":
		case "sendLiveLogViewStopEvent":
		case "start":
		case "isPausable":
		case "initializeMdo":
		case "sendLiveLogViewStartEvent":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, field)) );
			}
		
		
		default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
		
		}
	}
	
	
	@Override
	public  void initializeMdo(TrioObject mdo) {
		boolean isOffer = ((mdo instanceof Offer)) ? true : false;
		// A non-Offer input triggers the assertion, and mOffer is not assigned, so start will not
		// call processResponse unless mOffer was already set.
		if ( false == isOffer ) {
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "Std.is(mdo, Offer)", "Wrong MDO type. Not an offer", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.mediaplayer.IpVodVideoPlayerViewModelImpl", "IpVodVideoPlayerViewModelImpl.hx", "initializeMdo"}, new java.lang.String[]{"lineNumber"}, new double[]{32.0}));
		}
		
		if (isOffer) {
			this.mOffer = ((Offer) (mdo) );
		}
		
	}
	
	
	@Override
	public  boolean isFastForwardable() {
		// Reads one restriction value by its own key. A missing value counts as allowed, as does a
		// null restrictions object.
		if (this.mTrickplayRestrictions != null) {
			java.lang.Object value = this.mTrickplayRestrictions.mFields.get(1978);
			return (haxe.lang.Runtime.toBool(((value == null) ? true : value)));
		}
		
		return true;
	}
	
	
	@Override
	public  boolean isPausable() {
		if (this.mTrickplayRestrictions != null) {
			// Follows the same default-to-allowed rule as isFastForwardable, using the pause key.
			java.lang.Object value = this.mTrickplayRestrictions.mFields.get(1979);
			return (haxe.lang.Runtime.toBool(((value == null) ? true : value)));
		}
		
		return true;
	}
	
	
	@Override
	public  boolean isRewindable() {
		if (this.mTrickplayRestrictions != null) {
			// Follows the same default-to-allowed rule, using the rewind key.
			java.lang.Object value = this.mTrickplayRestrictions.mFields.get(1980);
			return (haxe.lang.Runtime.toBool(((value == null) ? true : value)));
		}
		
		return true;
	}
	
	
	@Override
	public  void sendLiveLogViewStartEvent() {
		ViewOnDemand viewOnDemand = null;
		// The bookmark position and local-device flag are read once per event.
		int bookmarkPos = this.getBookmarkPosition();
		boolean offline = com.torvatro.uimodels.utils.DeviceUtils.isLocal();
		// Without an offer the event is still sent, with all four details null.
		if (this.mOffer == null) {
			viewOnDemand = LiveEventLogger.createViewOnDemandEvent(((com.torvatro.core.trio.Id) (null) ), ((com.torvatro.core.trio.Id) (null) ), ((java.lang.String) (null) ), ((com.torvatro.core.trio.Id) (null) ));
		}
		 else {
			// Each offer value is optional, and a missing one is passed as null. The three ids are
			// cast to Id, so a stored value of another type throws ClassCastException.
			java.lang.Object programIdValue = this.mOffer.mFields.get(135);
			com.torvatro.core.trio.Id programId = ((programIdValue == null) ? null : ((Id) (programIdValue) ));
			java.lang.Object collectionIdValue = this.mOffer.mFields.get(22);
			com.torvatro.core.trio.Id collectionId = ((collectionIdValue == null) ? null : ((Id) (collectionIdValue) ));
			java.lang.Object collectionTitleValue = this.mOffer.mFields.get(308);
			java.lang.String collectionTitle = ((collectionTitleValue == null) ? null : haxe.lang.Runtime.toString(collectionTitleValue));
			java.lang.Object vodAssetIdValue = this.mOffer.mFields.get(36);
			com.torvatro.core.trio.Id vodAssetId = ((vodAssetIdValue == null) ? null : ((Id) (vodAssetIdValue) ));
			viewOnDemand = LiveEventLogger.createViewOnDemandEvent(programId, collectionId, collectionTitle, vodAssetId);
		}
		
		// Sends the start event with the bookmark position, on-demand source, local flag, the
		// built details and the live-log query id.
		LiveEventLogger.createAndSendViewStartEvent(bookmarkPos, ViewSource.ON_DEMAND, offline, viewOnDemand, this.getLiveLogQueryId());
	}
	
	
	@Override
	public  void sendLiveLogViewStopEvent() {
		// Builds the same event details as sendLiveLogViewStartEvent; only the final send call
		// differs.
		ViewOnDemand viewOnDemand = null;
		int bookmarkPos = this.getBookmarkPosition();
		boolean offline = com.torvatro.uimodels.utils.DeviceUtils.isLocal();
		if (this.mOffer == null) {
			viewOnDemand = LiveEventLogger.createViewOnDemandEvent(((com.torvatro.core.trio.Id) (null) ), ((com.torvatro.core.trio.Id) (null) ), ((java.lang.String) (null) ), ((com.torvatro.core.trio.Id) (null) ));
		}
		 else {
			java.lang.Object programIdValue = this.mOffer.mFields.get(135);
			com.torvatro.core.trio.Id programId = ((programIdValue == null) ? null : ((Id) (programIdValue) ));
			java.lang.Object collectionIdValue = this.mOffer.mFields.get(22);
			com.torvatro.core.trio.Id collectionId = ((collectionIdValue == null) ? null : ((Id) (collectionIdValue) ));
			java.lang.Object collectionTitleValue = this.mOffer.mFields.get(308);
			java.lang.String collectionTitle = ((collectionTitleValue == null) ? null : haxe.lang.Runtime.toString(collectionTitleValue));
			java.lang.Object vodAssetIdValue = this.mOffer.mFields.get(36);
			com.torvatro.core.trio.Id vodAssetId = ((vodAssetIdValue == null) ? null : ((Id) (vodAssetIdValue) ));
			viewOnDemand = LiveEventLogger.createViewOnDemandEvent(programId, collectionId, collectionTitle, vodAssetId);
		}
		
		LiveEventLogger.createAndSendViewStopEvent(bookmarkPos, ViewSource.ON_DEMAND, offline, viewOnDemand, this.getLiveLogQueryId());
	}
	
	
	@Override
	public  void start() {
		// Without an offer, start does nothing and processResponse is skipped.
		if (this.mOffer != null) {
			this.processResponse();
		}
		
	}
	
	
	@Override
	public  boolean supportChannelChange() {
		// Channel change is allowed only when the base class allows it and the catch-up flag is
		// true. For a plain on-demand play, where the flag is false, it is never allowed.
		return (super.supportChannelChange() && this.mIsCatchingUp);
	}
	
	
	
	
}
