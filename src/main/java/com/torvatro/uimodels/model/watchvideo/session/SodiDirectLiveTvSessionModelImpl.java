/*
 * Builds and inspects a streaming session for live TV on the SODI-direct path, on top of the
 * inherited session model. Session creation fills the streaming URL lazily from the station looked
 * up by mStationId, then builds the request from the station's field 1336 and copies the station's
 * field 2040 into the request. Getters read entitlement and termination data from the channel and
 * session field tables, returning null or NO_SESSION when the data is absent. Name-based lookup
 * and invocation let the Haxe runtime reach each overridden method.
 */
package com.torvatro.uimodels.model.watchvideo.session;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Session;
import com.torvatro.core.trio.SessionCreate;
import com.torvatro.core.trio.SessionErrorCode;
import com.torvatro.core.trio.Station;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.model.watchvideo.TrickplayRestrictions;
import com.torvatro.uimodels.model.watchvideo._TrickplayRestrictionsCast.TrickplayRestrictionsCast_Impl_;
import com.torvatro.uimodels.stream.IpLinearStreamingUtil;
import com.torvatro.uimodels.stream.IpStreamingUtil;
import com.torvatro.uimodels.stream.StreamingType;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Date;

/**
 * SODI-direct live TV session model.
 */
public class SodiDirectLiveTvSessionModelImpl
		extends SodiDirectSessionModelImpl
	implements ISodiDirectLiveTvSessionModel
{

	/**
	 * Sets up the parent through its empty constructor, then runs the static initializer, which
	 * does the real setup with the channel.
	 */
	public SodiDirectLiveTvSessionModelImpl(Channel p) {
        super(EmptyObject.EMPTY);
        SodiDirectLiveTvSessionModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_session_SodiDirectLiveTvSessionModelImpl(this, p);
	}

	/**
	 * Leaves every field at its default; __hx_createEmpty uses this path.
	 */
	public SodiDirectLiveTvSessionModelImpl(EmptyObject empty) {
        super(EmptyObject.EMPTY);
	}

	@Override
	public void createStreamingSession() {
        // Fills the URL only when unset, so a URL already chosen is kept; the parent's session
        // creation then runs with it.
        if (this.mStreamingUrl == null)
            this.mStreamingUrl = IpLinearStreamingUtil.getLinearStreamingUrl(this.mDevice.getStation(this.mStationId), this.mStreamingDeviceType);
        super.createStreamingSession();
	}

	@Override
	public SessionCreate doCreateStreamingSessionRequest() {
        // The null check must come before the mHasCalled write, because a null station skips both
        // and falls to the error branch.
        Station station = this.mStation;
        boolean hasStation = station != null;
        boolean hasPartnerId = false;
        if (hasStation) {
            // field 1336: linear provider partner id
            station.mHasCalled.set(1336, Boolean.valueOf(true));
            hasPartnerId = station.mFields.get(1336) != null;
        }
        final boolean isStationAndPartnerIdValidForDirectStreaming = hasStation && hasPartnerId;

		// Both a station and a non-null field 1336 are needed; if either is missing, no request is
		// built and an error is reported.
		if (isStationAndPartnerIdValidForDirectStreaming) {
            // Records the read of field 1336 in the descriptor audit before the value is used,
            // passing whether it was marked called and whether it exists.
            station.mDescriptor.auditGetValue(1336, station.mHasCalled.exists(1336), station.mFields.exists(1336));
            final SessionCreate request = createStreamingSessionRequest((Id) station.mFields.get(1336));
            // A null request from the parent builder is passed straight back, and field 186 is
            // then not set.
            if (request == null) {
                return null;
            }
            final Object lasPlacementInfo = this.mStation.mFields.get(2040);
            // Any non-null value is turned into a string; an absent value stores null in field
            // 186.
            final String lasPlacementValue = lasPlacementInfo != null ? haxe.lang.Runtime.toString(lasPlacementInfo) : null;
            // The audit of field 186 is recorded before the value is written into the request's
            // field table.
            request.mDescriptor.auditSetValue(186, lasPlacementValue);
            request.mFields.set(186, lasPlacementValue);
            return request;
		}
        else {
            reportSessionCreateError("Station is either null or does not have linearProviderPartnerId", null);
            return null;
        }
	}

	@Override
	public Date getEntitlementEndTime() {
        // Reads field 161 of the channel and returns null when it is unset.
        Object value = this.mChannel.mFields.get(161);
        return value == null ? null : (Date) value;
    }

    @Override
	public Date getEntitlementStartTime() {
        // Mirrors getEntitlementEndTime but reads channel field 162.
        Object value = this.mChannel.mFields.get(162);
        return value == null ? null : (Date) value;
    }

    @Override
	public Date getPlayShowingTime(double playTime) {
        // Converts the given play time straight into a Date with no offset.
        return Date.fromTime(playTime);
    }

    @Override
	public Date getPlaybackTerminateTime() {
        Session session = this.mSession;
        // Returns null when there is no session and when field 1965 is unset; this getter does no
        // mHasCalled marking or auditing.
        if (session == null) {
            return null;
        }
        Object value = this.mSession.mFields.get(1965);
        return value != null ? (Date) value : null;
    }

    @Override
	public SessionErrorCode getPlaybackTerminateTimeReason() {
        Session session = this.mSession;
        boolean hasSession = session != null;
        boolean hasReason = false;
        if (hasSession) {
            // The field is marked called before the null check, so even an absent reason is
            // recorded as read.
            session.mHasCalled.set(1966, Boolean.valueOf(true));
            hasReason = session.mFields.get(1966) != null;
        }
        if (hasSession && hasReason) {
            session.mDescriptor.auditGetValue(1966, session.mHasCalled.exists(1966), session.mFields.exists(1966));
            return (SessionErrorCode) session.mFields.get(1966);
        }
        // NO_SESSION is returned both when there is no session and when the session has no reason
        // in field 1966.
        return SessionErrorCode.NO_SESSION;
    }

    @Override
	public StreamErrorEnum getStreamingRestrictionForLocation() {
        // Location and network restriction is decided from the current station alone.
        return IpLinearStreamingUtil.isStreamingRestrictedByLocationOrNetwork(this.mStation);
    }

    @Override
	public StreamingType getStreamingType() {
        // Always reports IP linear streaming, whatever the station or channel.
        return StreamingType.IP_LINEAR;
    }

    @Override
	public TrickplayRestrictions getTrickplayRestrictions() {
        // The station's linear streaming restrictions are converted into TrickplayRestrictions.
        return TrickplayRestrictionsCast_Impl_.fromStreamingRestrictionsInternal(IpStreamingUtil.getStationLinearStreamingRestrictions(this.mStation));
    }

    @Override
	public void onNetworkConnectionReadyInternal() {
        // The listener is told the session was created before the parent's network-ready handling
        // runs; with no listener this step is skipped.
        if (this.mStreamingFlowListener != null) this.mStreamingFlowListener.onStreamingSessionCreated();
        super.onNetworkConnectionReadyInternal();
    }

    @Override
	public String selectStreamingUrl(int deviceType) {
        // Unlike createStreamingSession, this fills the URL only when a station id is set; the
        // deviceType argument is passed to the parent but is not used for this lookup.
        if (this.mStreamingUrl == null && this.mStationId != null)
            this.mStreamingUrl = IpLinearStreamingUtil.getLinearStreamingUrl(this.mDevice.getStation(this.mStationId), this.mStreamingDeviceType);
        return super.selectStreamingUrl(deviceType);
	}

    /**
     * Does nothing; in this class the listener's onStreamingSessionCreated call is made from
     * onNetworkConnectionReadyInternal.
     */
    @Override
	public void sendStreamingSessionCreated() {
	}

	/**
	 * Runs the parent's setup with the channel and a null second argument, then turns EAS support
	 * off for this session type.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_session_SodiDirectLiveTvSessionModelImpl(SodiDirectLiveTvSessionModelImpl __hx_this, Channel p) {
		SodiDirectSessionModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_session_SodiDirectSessionModelImpl(__hx_this, p, null );
        __hx_this.mSupportsEas = false;
	}

	public static Object __hx_createEmpty() {
		return new com.torvatro.uimodels.model.watchvideo.session.SodiDirectLiveTvSessionModelImpl(EmptyObject.EMPTY);
	}

	/**
	 * Builds an instance from a runtime argument array whose first element must be a Channel.
	 */
	public static Object __hx_create(Array arr) {
		return new com.torvatro.uimodels.model.watchvideo.session.SodiDirectLiveTvSessionModelImpl(((com.torvatro.core.trio.Channel) (arr.__get(0)) ));
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		// Returns a Closure bound to this object for each method this class overrides; other names
		// go to the parent.
		switch (field) {
			case "createStreamingSession":
				return new Closure(this, "createStreamingSession");

			case "doCreateStreamingSessionRequest":
				return new Closure(this, "doCreateStreamingSessionRequest");

			case "getEntitlementEndTime":
				return new Closure(this, "getEntitlementEndTime");

			case "getEntitlementStartTime":
				return new Closure(this, "getEntitlementStartTime");

			case "getPlayShowingTime":
				return new Closure(this, "getPlayShowingTime");

			case "getPlaybackTerminateTime":
				return new Closure(this, "getPlaybackTerminateTime");

			case "getPlaybackTerminateTimeReason":
				return new Closure(this, "getPlaybackTerminateTimeReason");

			case "getStreamingRestrictionForLocation":
				return new Closure(this, "getStreamingRestrictionForLocation");

			case "getStreamingType":
				return new Closure(this, "getStreamingType");

			case "getTrickplayRestrictions":
				return new Closure(this, "getTrickplayRestrictions");

			case "onNetworkConnectionReadyInternal":
				return new Closure(this, "onNetworkConnectionReadyInternal");

			case "selectStreamingUrl":
				return new Closure(this, "selectStreamingUrl");

			case "sendStreamingSessionCreated":
				return new Closure(this, "sendStreamingSessionCreated");

		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Object __hx_invokeField(String field, Array dynargs) {
		//Replacer for faster field switching
        switch (field.hashCode()) {
            case -2061263683:
                if (field.equals("getPlaybackTerminateTime")) {
                    return this.getPlaybackTerminateTime();
                }
                break;
            case -1478319874:
            case -1408503016:
            case -1148178701:
            case -363800826:
            case -307347508:
            case 58568905:
            case 198738472:
            case 1004641520:
            case 1606980276:
                // These nine methods are called through the runtime's name-based slow path with
                // dynargs, while the zero-argument getters below are called directly.
                if ((field.equals("sendStreamingSessionCreated") || field.equals("getStreamingRestrictionForLocation") || field.equals("getPlayShowingTime") || field.equals("selectStreamingUrl") || field.equals("getTrickplayRestrictions") || field.equals("getStreamingType") || field.equals("doCreateStreamingSessionRequest") || field.equals("onNetworkConnectionReadyInternal") || field.equals("createStreamingSession"))) {
                    return haxe.lang.Runtime.slowCallField(this, field, dynargs);
                } else {
                    break;
                }
            case -895297183:
                if (field.equals("getPlaybackTerminateTimeReason")) {
                    return this.getPlaybackTerminateTimeReason();
                }
                break;
            case -317638063:
                if (field.equals("getEntitlementEndTime")) {
                    return this.getEntitlementEndTime();
                }
                break;
            case 230652952:
                if (field.equals("getEntitlementStartTime")) {
                    return this.getEntitlementStartTime();
                }
                break;
        }
        // Names with no match here, including hash matches that fail the equals check, are
        // resolved by the parent.
        return super.__hx_invokeField(field, dynargs);
	}

}
