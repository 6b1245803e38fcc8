/*
 * Extends the program content view model so that a voice filter shapes which offers are fetched,
 * kept and acted on. Construction stores the filter, then builds an action-items handler over the
 * base action list model and a filter handler from the filter. createContentSequencer reads ignore
 * flags from that filter handler to configure a VoicePlayContentSequencer. After the base
 * processes offer responses, processOfferResponses narrows mAvailableBroadbandOffers to the
 * filter's provider and, for video-on-demand filters, to the detailed offers and then to one free
 * streamable offer. addActionItems picks one action set from the recording state and the filter's
 * type, and getGetFromModel passes the narrowed offers on.
 */
package com.torvatro.uimodels.model.voice;

import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.uimodels.model.contentmodel.GetFromModel;
import com.torvatro.uimodels.model.contentmodel.GetFromModelImpl;
import com.torvatro.uimodels.model.contentmodel.ICommonContentSequencer;
import com.torvatro.uimodels.model.contentmodel.ProgramContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.WatchFromProviderListModel;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;

@SuppressWarnings("unchecked")
public class VoicePlayContentViewModelImpl extends ProgramContentViewModelImpl
{
    /**
     * Creates the base in its empty state and runs setup through the static helper.
     */
    public VoicePlayContentViewModelImpl(ITrioObject bodyId, VoiceFilter filter)
    {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_uimodels_model_voice_VoicePlayContentViewModelImpl(this, bodyId, filter);
    }

    /**
     * Creates an instance with no setup, so both handlers and the filter stay null.
     */
    public VoicePlayContentViewModelImpl(EmptyObject empty)
    {
        super(EmptyObject.EMPTY);
    }

    /**
     * Reflective factory: position 0 is the body id and position 1 is the filter.
     */
    public static Object __hx_create(Array args)
    {
        return new VoicePlayContentViewModelImpl((ITrioObject) args.__get(0), (VoiceFilter) args.__get(1));
    }

    public static Object __hx_createEmpty()
    {
        return new VoicePlayContentViewModelImpl(EmptyObject.EMPTY);
    }

    /**
     * The action-items handler is built from mActionListModel only after the base helper returns.
     * The filter handler reads mFilter, so it must follow the filter assignment or it would
     * receive null.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_voice_VoicePlayContentViewModelImpl(
        VoicePlayContentViewModelImpl model, ITrioObject bodyId, VoiceFilter filter)
    {
        model.mVoiceFilterHandler = null;
        model.mVoiceActionItemsHandler = null;
        model.mFilter = null;
        // Only the body id is passed to the base; the other five arguments are null.
        ProgramContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ProgramContentViewModelImpl(model,
            bodyId, null, null, null, null, null);
        model.mFilter = filter;
        model.mVoiceActionItemsHandler = new VoicePlayActionItemsHandler(model.mActionListModel);
        model.mVoiceFilterHandler = new VoiceFilterHandlerImpl(model.mFilter);
    }

    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        // Method names give a Closure bound to this instance, the voicePlayContentSequencer
        // property runs its getter, and unknown names go to the base class.
        switch (field)
        {
            case "addActionItems":
                return new Closure(this, "addActionItems");
            case "get_voicePlayContentSequencer":
                return new Closure(this, "get_voicePlayContentSequencer");
            case "processOfferResponses":
                return new Closure(this, "processOfferResponses");
            case "createContentSequencer":
                return new Closure(this, "createContentSequencer");
            case "filterAvailableBroadbandOffersOnDemand":
                return new Closure(this, "filterAvailableBroadbandOffersOnDemand");
            case "mFilter":
                return mFilter;
            case "mVoiceFilterHandler":
                return mVoiceFilterHandler;
            case "flushOutAvailableOffers":
                return new Closure(this, "flushOutAvailableOffers");
            case "getGetFromModel":
                return new Closure(this, "getGetFromModel");
            case "mVoiceActionItemsHandler":
                return mVoiceActionItemsHandler;
            case "voicePlayContentSequencer":
                return get_voicePlayContentSequencer();
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    @Override
    public void __hx_getFields(Array<String> fields)
    {
        fields.push("mVoiceFilterHandler");
        fields.push("mVoiceActionItemsHandler");
        fields.push("mFilter");
        fields.push("voicePlayContentSequencer");
        super.__hx_getFields(fields);
    }

    @Override
    public Object __hx_invokeField(String field, Array args)
    {
        // The four overrides go through slowCallField, and the rest are called directly.
        // flushOutAvailableOffers takes its array from position 0.
        switch (field)
        {
            case "getGetFromModel":
            case "processOfferResponses":
            case "addActionItems":
            case "createContentSequencer":
                return haxe.lang.Runtime.slowCallField(this, field, args);
            case "get_voicePlayContentSequencer":
                return get_voicePlayContentSequencer();
            case "filterAvailableBroadbandOffersOnDemand":
                filterAvailableBroadbandOffersOnDemand();
                return null;
            case "flushOutAvailableOffers":
                flushOutAvailableOffers((Array<Offer>) args.__get(0));
                return null;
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
            case "mVoiceActionItemsHandler":
                mVoiceActionItemsHandler = (VoicePlayActionItemsHandler) value;
                return value;
            case "mVoiceFilterHandler":
                mVoiceFilterHandler = (VoiceFilterHandler) value;
                return value;
            case "mFilter":
                mFilter = (VoiceFilter) value;
                return value;
            default:
                break;
        }
        return super.__hx_setField(field, value, handleProperties);
    }

    public void filterAvailableBroadbandOffersOnDemand()
    {
        // Has an effect only under a video-on-demand filter with a non-empty offer array.
        if (VoiceFilterFetcher.isVodFilter(mFilter))
        {
            //for vod filters, keep only the free streamable offer picked based on entitlement

            if (mAvailableBroadbandOffers != null && mAvailableBroadbandOffers.length > 0)
            {
                // The offer must be chosen before the flush, because the flush empties the very
                // array it is picked from.
                Offer offer = MdoUtil.getFreeStreamableOfferBasedOnEntitlement(mAvailableBroadbandOffers);

                flushOutAvailableOffers(mAvailableBroadbandOffers);

                if (offer != null)
                {
                    // For example, with three offers of which one is free, the array ends up
                    // holding only that one; with none free, it ends up empty.
                    mAvailableBroadbandOffers.push(offer);

                    new DynamicObject(new String[] {}, new Object[] {}, new String[] {}, new double[] {});

                }
                else
                {
                    new DynamicObject(new String[] {}, new Object[] {}, new String[] {}, new double[] {});
                }
            }
        }
    }

    /**
     * Empties the array in place by shifting from the front until shift yields null, as it does on
     * an empty array, so every holder of this array object sees it cleared.
     */
    public void flushOutAvailableOffers(Array<Offer> allOffers)
    {
        while (true)
        {
            Offer tmp = allOffers.shift();
            Offer _tmp = tmp;
            if (_tmp == null)
            {
                break;
            }
        }

    }

    @Override
    public GetFromModel getGetFromModel(WatchFromProviderListModel providerModel)
    {
        // Passes the current mAvailableBroadbandOffers, so calling this after
        // processOfferResponses gives the provider-filtered list.
        return new GetFromModelImpl(mAvailableBroadbandOffers, this, true, providerModel, null,
            null);
    }

    public VoicePlayContentSequencer get_voicePlayContentSequencer()
    {
        // The cast succeeds only when createContentSequencer built the sequencer; any other type
        // in mProgramContentSequencer throws ClassCastException.
        return (VoicePlayContentSequencer) mProgramContentSequencer;
    }

    @Override
    public void addActionItems(ICollectionFields collection)
    {
        // Base items are added first, and exactly one voice-specific set follows.
        super.addActionItems(collection);

        // Checks run in priority order: an in-progress recording wins over any filter, then a live
        // temporal type, then a recording or streaming source. For example, a live filter whose
        // source is recording takes the live branch, and a null filter with no recording in
        // progress takes the no-filter branch.
        if (super.hasInProgressRecording())
        {
            mVoiceActionItemsHandler.handleActionItemsForRecordingInProgress();
        }
        else if (mFilter != null && mFilter.get_filterTemporalType() == VoiceFilterTemporalType.LIVE)
        {
            mVoiceActionItemsHandler.handleActionItemsForLiveFilter();
        }
        else if (mFilter != null && mFilter.get_filterSourceType() == VoiceFilterSourceType.RECORDING)
        {
            mVoiceActionItemsHandler.handleActionItemsForRecordingFilter();
        }
        else if (mFilter != null && mFilter.get_filterSourceType() == VoiceFilterSourceType.STREAMING)
        {
            mVoiceActionItemsHandler.handleActionItemsStreamingFilter();
        }
        else
        {
            mVoiceActionItemsHandler.handleActionItemsNoFilters();
        }
    }

    @Override
    public ICommonContentSequencer createContentSequencer(ITrioObject bodyId)
    {
        // Without a filter the provider id stays null, so null rather than an Id goes to the
        // sequencer.
        String providerId = null;

        if (mFilter != null)
        {
            providerId = mFilter.get_filterProviderId();
        }

        // Flags are read by name from the filter handler. Ignore broadband and ignore broadcast
        // pass through unchanged, live offers are always included, and recordings and broadband
        // are included as the negation of their ignore flags; for example, ignoreBroadbandOffers
        // true gives ignore true and include false. The sequencer is kept in
        // mProgramContentSequencer for the typed getter.
        mProgramContentSequencer = new VoicePlayContentSequencer((ITrioObject) bodyId, Boolean.valueOf(haxe.lang
            .Runtime.toBool(haxe.lang.Runtime.getField(mVoiceFilterHandler, "ignoreBroadbandOffers", true))), Boolean
            .valueOf(haxe.lang.Runtime.toBool(haxe.lang.Runtime.getField(mVoiceFilterHandler,
                "ignoreBroadcastOffers", true))), Boolean.valueOf(true), Boolean.valueOf(!haxe.lang.Runtime
            .toBool(haxe.lang.Runtime.getField(mVoiceFilterHandler, "ignoreRecordings", true))), Boolean
            .valueOf(!haxe.lang.Runtime.toBool(haxe.lang.Runtime.getField(mVoiceFilterHandler,
                "ignoreBroadbandOffers", true))), providerId != null ? new Id(haxe.lang
            .Runtime.toString(providerId)) : null, mFilter);

        return mProgramContentSequencer;
    }

    @Override
    public void processOfferResponses()
    {
        // Base processing runs first, so mAvailableBroadbandOffers holds its result before
        // narrowing starts.
        super.processOfferResponses();

        String providerId = null;

        if (this.mFilter != null)
        {
            providerId = this.mFilter.get_filterProviderId();
        }

        //only care about filtering if a provider has been specified
        if (providerId != null)
        {
            // For video-on-demand filters whose detailed search returned an OfferList, that list's
            // offer array replaces the base result.
            if (VoiceFilterFetcher.isVodFilter(this.mFilter) && get_voicePlayContentSequencer()
                .get_availableDetailedBroadbandOffers() != null)
            {

                OfferList list = get_voicePlayContentSequencer().get_availableDetailedBroadbandOffers();
                // The read is audited, then the raw offer array is taken from the field map.
                list.mDescriptor.auditGetValue(1262, list.mHasCalled.exists(1262), list.mFields.exists(1262));
                mAvailableBroadbandOffers = (Array<Offer>) (java.lang.Object) list.mFields.get(1262);
            }

            // Keeps only offers from the filter's provider; for example, offers from providers A,
            // B and A with provider A leave two.
            mAvailableBroadbandOffers = MdoUtil.filterOfferListByVideoProvider(
                new Id(haxe.lang.Runtime.toString(providerId)),
                mAvailableBroadbandOffers);

            // Runs after provider filtering, so the free offer is chosen only among this
            // provider's offers.
            filterAvailableBroadbandOffersOnDemand();
        }
    }

    /**
     * Supplies the ignore flags that createContentSequencer reads by name.
     */
    public VoiceFilterHandler mVoiceFilterHandler;

    /**
     * Chooses the voice-specific action items in addActionItems.
     */
    public VoicePlayActionItemsHandler mVoiceActionItemsHandler;

    /**
     * Voice filter that drives sequencer setup, offer narrowing and the choice of actions; it may
     * be null.
     */
    public VoiceFilter mFilter;

    public static DebugEnv gDebugEnv;

}
