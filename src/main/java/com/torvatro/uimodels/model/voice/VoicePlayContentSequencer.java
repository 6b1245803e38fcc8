/*
 * Extends the program content sequencer so that, under a video-on-demand voice filter, the
 * on-demand availability response triggers a second request for full offer details. The
 * constructor turns nullable flag objects into booleans with defaults, hands them to the base
 * constructor, and then stores the voice filter. When validateResponse sees the on-demand info
 * result, it filters availabilities by current time and device type, maps the resulting offers to
 * their ids, and queues an offer search whose index is kept in mOnDemandDetailedOffersIndex.
 * get_availableDetailedBroadbandOffers later reads that query's result, and validateError keeps a
 * failure of that query from reaching the base class. initializeQueryIndexes resets the index to
 * -1 before each round of queries.
 */
package com.torvatro.uimodels.model.voice;

import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.OnDemandAvailability;
import com.torvatro.core.trio.OnDemandAvailabilityList;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.shared.common.IActionsError;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.model.contentmodel.ProgramContentSequencer;
import com.torvatro.uimodels.model.partners.VideoPartnerUtils;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Lambda;

@SuppressWarnings("unchecked")
public class VoicePlayContentSequencer extends ProgramContentSequencer
{
    /**
     * Creates the base in its empty state, then runs all setup through the static constructor
     * helper below.
     */
    public VoicePlayContentSequencer(ITrioObject bodyId, Object ignoreBroadbandOffers, Object ignoreBroadcastOffers,
        Object includeLiveOffers, Object includeRecordings, Object includeBroadbandOffers,
        Id providerId, VoiceFilter filter)
    {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_uimodels_model_voice_VoicePlayContentSequencer(this, bodyId, ignoreBroadbandOffers,
            ignoreBroadcastOffers, includeLiveOffers, includeRecordings, includeBroadbandOffers, providerId, filter);
    }

    /**
     * Creates an instance with no setup, so fields keep Java defaults until set:
     * mOnDemandDetailedOffersIndex is 0 and mFilter is null.
     */
    public VoicePlayContentSequencer(EmptyObject empty)
    {
        super(EmptyObject.EMPTY);
    }

    /**
     * Reflective factory: argument positions 0 to 7 map to the constructor parameters in declared
     * order, and a wrong type at position 0, 6 or 7 throws ClassCastException.
     */
    public static Object __hx_create(Array args)
    {
        return new VoicePlayContentSequencer((ITrioObject) args.__get(0), args.__get(1), args.__get(2),
            args.__get(3), args.__get(4), args.__get(5), (Id) args.__get(6), (VoiceFilter) args.__get(7));
    }

    /**
     * Reflective factory for an instance with no setup, as with the EmptyObject constructor.
     */
    public static Object __hx_createEmpty()
    {
        return new VoicePlayContentSequencer(EmptyObject.EMPTY);
    }

    /**
     * Performs the real construction. Each flag parameter may be null, and null selects a default
     * rather than meaning false.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_voice_VoicePlayContentSequencer(
        VoicePlayContentSequencer sequencer, ITrioObject bodyId, Object ignoreBroadbandOffers,
        Object ignoreBroadcastOffers, Object includeLiveOffers, Object includeRecordings,
        Object includeBroadbandOffers, Id providerId, VoiceFilter filter)
    {
        // mFilter stays null while the base constructor helper runs and receives the filter only
        // after that helper returns.
        sequencer.mFilter = null;
        // Defaults when null: include broadband and include recordings become true, while include
        // live and ignore broadcast become false. Any other value is converted with
        // Runtime.toBool, so Boolean.FALSE gives false.
        boolean bIncludeBroadbandOffers = haxe.lang.Runtime.eq(includeBroadbandOffers, null) ? true : haxe.lang.Runtime.toBool(includeBroadbandOffers);
        boolean bIncludeRecordings = !haxe.lang.Runtime.eq(includeRecordings, null) ? haxe.lang.Runtime.toBool(includeRecordings) : true;
        boolean bIncludeLiveOffers = haxe.lang.Runtime.eq(includeLiveOffers, null) ? false : haxe.lang.Runtime.toBool(includeLiveOffers);
        boolean bIgnoreBroadcastOffers = haxe.lang.Runtime.eq(ignoreBroadcastOffers, null) ? false : haxe.lang.Runtime.toBool(ignoreBroadcastOffers);

        // Same rule as the lines above, written out: null keeps false, and any other value is
        // converted.
        boolean bIgnoreBroadbandOffers = false;
        if (!haxe.lang.Runtime.eq(ignoreBroadbandOffers, null))
        {
            bIgnoreBroadbandOffers = haxe.lang.Runtime.toBool(ignoreBroadbandOffers);
        }

        // The base receives the normalized booleans in its own parameter order, ignore flags
        // first, with null as its last argument. The voice filter is not passed there.
        ProgramContentSequencer.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ProgramContentSequencer(sequencer,
            bodyId, bIgnoreBroadbandOffers, bIgnoreBroadcastOffers, bIncludeLiveOffers, bIncludeRecordings,
            bIncludeBroadbandOffers, providerId, null);

        sequencer.mFilter = filter;
    }

    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        // Resolves names reflectively: method names yield a Closure bound to this instance, the
        // availableDetailedBroadbandOffers property runs its getter, and unknown names fall
        // through to the base class.
        switch (field)
        {
            case "initializeQueryIndexes":
                return new Closure(this, "initializeQueryIndexes");
            case "get_availableDetailedBroadbandOffers":
                return new Closure(this, "get_availableDetailedBroadbandOffers");
            case "validateResponse":
                return new Closure(this, "validateResponse");
            case "filterOffersFromOnDemandAvailabilityResponse":
                return new Closure(this, "filterOffersFromOnDemandAvailabilityResponse");
            case "validateError":
                return new Closure(this, "validateError");
            case "availableDetailedBroadbandOffers":
                return get_availableDetailedBroadbandOffers();
            case "mFilter":
                return mFilter;
            case "mOnDemandDetailedOffersIndex":
                return mOnDemandDetailedOffersIndex;
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    @Override
    public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
    {
        // Numeric fast path: only the int index is answered here, widened to double.
        if (field.equals("mOnDemandDetailedOffersIndex"))
        {
            return mOnDemandDetailedOffersIndex;
        }
        return super.__hx_getField_f(field, throwErrors, handleProperties);
    }

    @Override
    public void __hx_getFields(Array<String> fields)
    {
        // Own field names are pushed before the base class adds its names.
        fields.push("mFilter");
        fields.push("mOnDemandDetailedOffersIndex");
        fields.push("availableDetailedBroadbandOffers");
        super.__hx_getFields(fields);
    }

    @Override
    public Object __hx_invokeField(String field, Array args)
    {
        // The three overrides are dispatched through slowCallField. The other two methods are
        // called directly, with the argument cast from position 0.
        switch (field)
        {
            case "validateError":
            case "validateResponse":
            case "initializeQueryIndexes":
                return haxe.lang.Runtime.slowCallField(this, field, args);
            case "get_availableDetailedBroadbandOffers":
                return get_availableDetailedBroadbandOffers();
            case "filterOffersFromOnDemandAvailabilityResponse":
                return filterOffersFromOnDemandAvailabilityResponse((OnDemandAvailabilityList) args.__get(0));
            default:
                break;
        }
        return super.__hx_invokeField(field, args);
    }

    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties)
    {
        switch (field)
        {
            case "mOnDemandDetailedOffersIndex":
                // Runtime.toInt converts whatever numeric object was supplied, but the original
                // value, not the converted int, is returned.
                mOnDemandDetailedOffersIndex = haxe.lang.Runtime.toInt(value);
                return value;
            case "mFilter":
                mFilter = (VoiceFilter) value;
                return value;
            default:
                break;
        }
        return super.__hx_setField(field, value, handleProperties);
    }

    @Override
    public double __hx_setField_f(String field, double value, boolean handleProperties)
    {
        if (field.equals("mOnDemandDetailedOffersIndex"))
        {
            // The cast truncates toward zero, so 2.9 stores 2 and -1.5 stores -1.
            mOnDemandDetailedOffersIndex = (int) value;
            return value;
        }
        return super.__hx_setField_f(field, value, handleProperties);
    }

    /**
     * Returns the detailed offer search result. It returns null when that result is missing or of
     * another type, for example before validateResponse has queued the search.
     */
    public OfferList get_availableDetailedBroadbandOffers()
    {

        ITrioObject tObj = getResult(mOnDemandDetailedOffersIndex);

        if (tObj instanceof OfferList)
        {
            return (OfferList) tObj;
        }

        return null;

    }

    @Override
    public void initializeQueryIndexes()
    {
        // Base indexes are reset first; -1 then marks that no detailed-offer query has been queued
        // for this round.
        super.initializeQueryIndexes();

        mOnDemandDetailedOffersIndex = -1;
    }

    @Override
    public IActionsError validateError(int queryIndex)
    {
        // A failure of the detailed-offer search is absorbed: whatever result that query holds
        // goes to addResult with no index, and null is returned, so base error handling never sees
        // it. Errors from every other query go to the base class.
        if (queryIndex == mOnDemandDetailedOffersIndex)
        {
            addResult(getQueryResult(queryIndex), null);

            return null;
        }
        else
        {
            return super.validateError(queryIndex);
        }
    }

    @Override
    public IActionsError validateResponse(int queryIndex)
    {
        // The response is read once here and recorded at the end, whichever branch runs.
        ITrioObject offersObject = getQueryResult(queryIndex);

        // The follow-up search is built only for the on-demand info query, only when its result is
        // an availability list, and only under a video-on-demand filter.
        if (queryIndex == mOnDemandInfoIndex && offersObject instanceof OnDemandAvailabilityList
            && VoiceFilterFetcher.isVodFilter(mFilter))
        {
            OnDemandAvailabilityList onDemandOffers = (OnDemandAvailabilityList) offersObject;

            // Availabilities outside the current time are dropped first; for example, of three
            // entries with one expired, two go on.
            onDemandOffers = MdoUtil.filterOnDemandAvailabilityListAgainstCurrentTime(onDemandOffers);

            // Marks the field read through the descriptor audit, then takes the raw availability
            // array straight from the field map.
            onDemandOffers.mDescriptor.auditGetValue(317, onDemandOffers.mHasCalled.exists(317),
                onDemandOffers.mFields.exists(317));
            Array<OnDemandAvailability> onDemandOffersArray = (Array<OnDemandAvailability>) (java.lang.Object) onDemandOffers.mFields.get(317);

            // An empty list after time filtering queues nothing.
            if (onDemandOffersArray.length > 0)
            {
                Array<Offer> offerListFromOnDemandAvailability = filterOffersFromOnDemandAvailabilityResponse(
                    onDemandOffers);

                // A null or empty offer array after device filtering also queues nothing, leaving
                // mOnDemandDetailedOffersIndex unchanged.
                if (offerListFromOnDemandAvailability != null && offerListFromOnDemandAvailability.length > 0)
                {
                    VoicePlayContentSequencer_validateResponse_89__Fun offerIdGetter;
                    // The id mapper holds no instance state, so one lazily created instance is
                    // cached in its static field and reused across calls.
                    if (VoicePlayContentSequencer_validateResponse_89__Fun.__hx_current != null)
                    {
                        offerIdGetter = VoicePlayContentSequencer_validateResponse_89__Fun.__hx_current;
                    }
                    else
                    {
                        offerIdGetter = new VoicePlayContentSequencer_validateResponse_89__Fun();
                        VoicePlayContentSequencer_validateResponse_89__Fun.__hx_current = offerIdGetter;
                    }

                    // Each offer maps to its id, or to null when it has none, and the ids go into
                    // an offer search for this body. The new query index is kept so that later
                    // results, errors and the getter can recognize this query. The query is
                    // one-day cacheable.
                    mOnDemandDetailedOffersIndex = addQuery(
                        CommonRequestBuilder.createOfferSearchByOfferIds(
                            Lambda.array(
                                Lambda.map(
                                    offerListFromOnDemandAvailability,
                                    offerIdGetter)),
                            mBodyId), null, QueryProperties.STANDARD_REMOTE_ONE_DAY_CACHEABLE_QUERY);

                }
            }
        }
        else if (queryIndex == mOnDemandDetailedOffersIndex)
        {
            new DynamicObject(new String[] {}, new Object[] {}, new String[] {}, new double[] {});
        }


        // Records offersObject as read from the query, not the value returned by the time filter,
        // under this query's index; returning null means no error.
        addResult(offersObject, queryIndex);

        return null;

    }

    //Filter to get offers that match the trio's stream device type
    public Array<Offer> filterOffersFromOnDemandAvailabilityResponse(OnDemandAvailabilityList listofAvailability)
    {
        // This empty array is replaced below by the device-type filter result.
        Array<OnDemandAvailability> filteredAvailability = new Array<OnDemandAvailability>(new OnDemandAvailability[]{});

        // Reads the availability array the same audited way as validateResponse does.
        listofAvailability.mDescriptor.auditGetValue(317, listofAvailability.mHasCalled.exists(317),
            listofAvailability.mFields.exists(317));
        Array<OnDemandAvailability> availabilityFromResponse = (Array<OnDemandAvailability>) (java.lang.Object) listofAvailability.mFields.get(317);

        // Filters the entries against the streaming device types that ShimUtil reports for the UI
        // and for the host.
        filteredAvailability = MdoUtil.filterOnDemandAvailabilityAgainstDeviceType(availabilityFromResponse,
            ShimUtil.getStreamingDeviceTypeForUi(), ShimUtil.getStreamingDeviceTypeForHost());

        // Converts the kept availabilities to offers, passing null for the last three arguments.
        Array<Offer> offers = VideoPartnerUtils.createOffersFromOnDemandAvailability(filteredAvailability, null, null, null);

        return offers;

    }

    /**
     * Voice filter that decides whether the on-demand detailed search runs; it is null until
     * construction finishes.
     */
    public VoiceFilter mFilter;

    /**
     * Index of the queued detailed-offer search; it is -1 after initializeQueryIndexes while none
     * is queued.
     */
    public int mOnDemandDetailedOffersIndex;

    public static DebugEnv gDebugEnv;

}
