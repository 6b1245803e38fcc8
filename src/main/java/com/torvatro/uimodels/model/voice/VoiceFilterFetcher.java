/*
 * Turns voice search input into a VoiceFilter for the current device. getVoiceFilter ranks
 * structured VoiceControlFilter objects by a fixed type priority, getVoiceFilterFromTranscription
 * matches phrases in spoken text, and isVodFilter checks a finished filter against the device's
 * VOD partner. Both builders fill a fresh VoiceFilterImpl through its setters and return null when
 * nothing applies. Device state is looked up through the CoreImpl singleton on every call, so the
 * partner id always reflects whichever device is current at that moment. Filter fields are read
 * from each VoiceControlFilter's mFields map by numeric key, with an auditGetValue call on its
 * descriptor before every read.
 */
package com.torvatro.uimodels.model.voice;

import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.VoiceControlFilter;
import com.torvatro.core.trio.VoiceControlFilterType;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.StringExt;
import haxe.root.Array;

public class VoiceFilterFetcher extends HxObject
{
    public static String TAG = "VoiceFilterFetcher";
    public static DebugEnv gDebugEnv;

    public VoiceFilterFetcher()
    {
        __hx_ctor_com_torvatro_uimodels_model_voice_VoiceFilterFetcher(this);
    }

    public VoiceFilterFetcher(EmptyObject empty)
    {
    }

    public static Object __hx_create(Array args)
    {
        return new VoiceFilterFetcher();
    }

    /**
     * Builds an instance through the EmptyObject constructor, which skips the static constructor
     * helper; that helper has an empty body, so both creation paths give the same object state.
     */
    public static Object __hx_createEmpty()
    {
        return new VoiceFilterFetcher(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_uimodels_model_voice_VoiceFilterFetcher(VoiceFilterFetcher fetcher)
    {
    }

    /**
     * Walks the CoreImpl singleton to its device manager and then to the current device; callers
     * here treat a null result as no device.
     */
    public static DeviceInternal getDevice()
    {
        return CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
    }

    /**
     * Builds a new array on each call in the order LIVE, STREAMING, LATEST, RECORDING, with index
     * 0 as the highest priority. getVoiceFilter returns on the first type in this order that any
     * valid filter carries, so reordering changes which filter wins when several types are
     * present.
     */
    public static Array<VoiceControlFilterType> getPrioritySortedFiltersTypes()
    {
        Array<VoiceControlFilterType> filterPriorityArray = new Array<>();
        filterPriorityArray.push(VoiceControlFilterType.LIVE);
        filterPriorityArray.push(VoiceControlFilterType.STREAMING);
        filterPriorityArray.push(VoiceControlFilterType.LATEST);
        filterPriorityArray.push(VoiceControlFilterType.RECORDING);
        return filterPriorityArray;
    }

    /**
     * Returns null when there is no current device or it has no partner id. The string goes
     * straight into STREAMING filters for on-demand phrases and into the comparison in
     * isVodFilter.
     */
    public static String getVodPartnerId()
    {
        DeviceInternal device = getDevice();
        if (device != null)
        {
            Id vodPartnerId = device.getIpVodPartnerId();
            if (vodPartnerId != null)
            {
                return vodPartnerId.toString();
            }
        }
        return null;
    }

    // Field 1851 holds the filter type, field 460 the object id array
    public static boolean isValidFilter(VoiceControlFilter filter)
    {
        // Keeps every filter except a STREAMING one without object ids. A STREAMING filter passes
        // only when key 460 holds a non-null array with at least one element, because
        // getVoiceFilter later reads element 0 as the provider id. A filter whose type value is
        // missing or null counts as not streaming and passes.
        filter.mDescriptor.auditGetValue(1851, filter.mHasCalled.exists(1851), filter.mFields.exists(1851));
        boolean isNotStreaming = (VoiceControlFilterType) filter.mFields.get(1851) != VoiceControlFilterType.STREAMING;
        boolean hasValidObjectId = false;

        if (!isNotStreaming)
        {
            filter.mDescriptor.auditGetValue(460, filter.mHasCalled.exists(460), filter.mFields.exists(460));
            // The null check comes first so the length read below never dereferences a missing
            // array.
            boolean hasObjectId = (Array) filter.mFields.get(460) != null;

            if (hasObjectId)
            {
                filter.mDescriptor.auditGetValue(460, filter.mHasCalled.exists(460), filter.mFields.exists(460));
                hasObjectId = ((Array) filter.mFields.get(460)).length > 0;
            }

            hasValidObjectId = hasObjectId;
        }
        return isNotStreaming || hasValidObjectId;
    }

    /* Converts a set of filters as specified by bolt to a VoiceFilter.
     * This handles assigning priority to the filter types: the first
     * type in priority order that has a matching filter decides the result.
     */
    public static VoiceFilter getVoiceFilter(Array<VoiceControlFilter> filters)
    {
        // Null or empty input yields null before any filtering work.
        if (filters == null || filters.length <= 0)
        {
            return null;
        }

        // A Closure built from the class and method name makes Array.filter call the static
        // isValidFilter for each element. The result holds only the passing filters, so input made
        // up entirely of invalid filters also returns null here.
        Array<VoiceControlFilter> validFilters = filters.filter(new Closure(VoiceFilterFetcher.class, "isValidFilter"));
        if (validFilters == null || validFilters.length <= 0)
        {
            return null;
        }

        VoiceFilterImpl shuttleFilter = new VoiceFilterImpl(null, null, null, null);
        Array<VoiceControlFilterType> filterPriorityArray = getPrioritySortedFiltersTypes();

        // The outer loop walks the types in priority order and the inner loop scans all valid
        // filters, so priority beats input order. For input [LATEST, LIVE], the LIVE pass runs
        // first and matches the second filter, giving a LIVE/LINEAR result. Filters whose type is
        // not in the priority list never match, and if nothing matches the loops end and null is
        // returned.
        int priorityIndex = 0;
        while (priorityIndex < filterPriorityArray.length)
        {
            VoiceControlFilterType priorityType = filterPriorityArray.__get(priorityIndex);
            priorityIndex++;

            int controlFilterIndex = 0;
            while (controlFilterIndex < validFilters.length)
            {
                VoiceControlFilter controlFilter = validFilters.__get(controlFilterIndex);
                controlFilterIndex++;

                controlFilter.mDescriptor.auditGetValue(1851, controlFilter.mHasCalled.exists(1851),
                        controlFilter.mFields.exists(1851));
                if ((VoiceControlFilterType) controlFilter.mFields.get(1851) == priorityType)
                {
                    controlFilter.mDescriptor.auditGetValue(1851, controlFilter.mHasCalled.exists(1851),
                            controlFilter.mFields.exists(1851));
                    VoiceControlFilterType sourceType = (VoiceControlFilterType) controlFilter.mFields.get(1851);

                    switch (sourceType)
                    {
                        case LIVE:
                            shuttleFilter.setFilterTemporalType(VoiceFilterTemporalType.LIVE);
                            shuttleFilter.setFilterSourceType(VoiceFilterSourceType.LINEAR);
                            return shuttleFilter;
                        case STREAMING:
                            controlFilter.mDescriptor.auditGetValue(460, controlFilter.mHasCalled.exists(460),
                                    controlFilter.mFields.exists(460));
                            // isValidFilter has already rejected STREAMING filters with a null or
                            // empty id array, so this assertion guards the element-0 read below.
                            if (((Array) controlFilter.mFields.get(460)).length <= 0)
                            {
                                Asserts.INTERNAL_fail(false, false, "controlFilter.objectId.length > 0",
                                        " objectId array is null",
                                        new DynamicObject(new String[]{"className", "fileName", "methodName"},
                                                new Object[]{"com.torvatro.uimodels.model.voice.VoiceFilterFetcher",
                                                        "VoiceFilterFetcher.hx", "getVoiceFilter"},
                                                new String[]{"lineNumber"}, new double[]{50.0}));
                            }
                            shuttleFilter.setFilterSourceType(VoiceFilterSourceType.STREAMING);
                            controlFilter.mDescriptor.auditGetValue(460, controlFilter.mHasCalled.exists(460),
                                    controlFilter.mFields.exists(460));
                            // Only the first object id becomes the provider id; any further ids in
                            // the array are dropped.
                            shuttleFilter.setFilterProviderId(
                                    ((Id) ((Array) controlFilter.mFields.get(460)).__get(0)).toString());
                            return shuttleFilter;
                        case LATEST:
                            shuttleFilter.setFilterSelectionType(VoiceFilterSelectionType.LATEST);
                            shuttleFilter.setFilterSourceType(VoiceFilterSourceType.RECORDING);
                            return shuttleFilter;
                        // A RECORDING match ends the search with null rather than trying other
                        // filters. As the last priority type it is reached only when no LIVE,
                        // STREAMING or LATEST filter exists, so input with only recording filters
                        // yields no filter.
                        case RECORDING:
                            return null;
                        default:
                            continue;
                    }
                }
            }
        }

        return null;
    }

    //  Convert the transcription to search filters
    public static VoiceFilter getVoiceFilterFromTranscription(String transcription)
    {
        // Empty input returns null without building a filter.
        if (StringExtensions.isEmpty(transcription))
        {
            return null;
        }

        // Lowercasing makes every phrase check case-insensitive. All phrases below are lowercase
        // substrings, so they also match inside longer words and sentences.
        String tempTranscription = transcription.toLowerCase();

        VoiceFilterImpl shuttleFilter = new VoiceFilterImpl(null, null, null, null);

        // The else-if chain applies only the first source phrase it finds, in this order: live,
        // recordings, on-demand, then each named provider with its fixed id string. For example,
        // "on now on demand" becomes LIVE/LINEAR and the on-demand phrase is ignored.
        if (StringExt.indexOf(tempTranscription, "on live", null) != -1 || StringExt.indexOf(tempTranscription, "on now", null) != -1 || StringExt.indexOf(tempTranscription, "on tv", null) != -1)
        {
            //  temporal type live
            shuttleFilter.setFilterTemporalType(VoiceFilterTemporalType.LIVE);
            shuttleFilter.setFilterSourceType(VoiceFilterSourceType.LINEAR);
        }
        else if (StringExt.indexOf(tempTranscription, "recording", null) != -1 || StringExt.indexOf(tempTranscription, "in my shows", null) != -1 || StringExt.indexOf(tempTranscription, "from my shows", null) != -1)
        {
            // Searching recordings: no filter is set
        }
        else if (StringExt.indexOf(tempTranscription, "on vod", null) != -1 || StringExt.indexOf(tempTranscription, "on demand", null) != -1)
        {
            shuttleFilter.setFilterSourceType(VoiceFilterSourceType.STREAMING);
            // The provider id is null when getVodPartnerId finds no device or no partner id. The
            // source type is still STREAMING, so the filter is returned with a null provider.
            shuttleFilter.setFilterProviderId(getVodPartnerId());
        }
        else if (StringExt.indexOf(tempTranscription, "netflix", null) != -1)
        {
            shuttleFilter.setFilterSourceType(VoiceFilterSourceType.STREAMING);
            shuttleFilter.setFilterProviderId("tivo:pt.3455");
        }
        else if (StringExt.indexOf(tempTranscription, "hulu", null) != -1)
        {
            shuttleFilter.setFilterSourceType(VoiceFilterSourceType.STREAMING);
            shuttleFilter.setFilterProviderId("tivo:pt.1005001");
        }
        else if (StringExt.indexOf(tempTranscription, "amazon", null) != -1 || StringExt.indexOf(tempTranscription, "on prime", null) != -1)
        {
            shuttleFilter.setFilterSourceType(VoiceFilterSourceType.STREAMING);
            shuttleFilter.setFilterProviderId("tivo:pt.4547");
        }
        else if (StringExt.indexOf(tempTranscription, "hbo go", null) != -1)
        {
            shuttleFilter.setFilterSourceType(VoiceFilterSourceType.STREAMING);
            shuttleFilter.setFilterProviderId("tivo:pt.4806");
        }
        else if (StringExt.indexOf(tempTranscription, "vudu", null) != -1)
        {
            shuttleFilter.setFilterSourceType(VoiceFilterSourceType.STREAMING);
            shuttleFilter.setFilterProviderId("tivo:pt.4576");
        }


        // Recency words apply only when no source was set or the source is RECORDING. "latest"
        // alone or "newest recording" gives LATEST plus RECORDING, while "latest on demand" keeps
        // the plain STREAMING filter.
        if (StringExt.indexOf(tempTranscription, "latest", null) != -1 || StringExt.indexOf(tempTranscription, "most recent", null) != -1 || StringExt.indexOf(tempTranscription, "newest", null) != -1)
        {
            if (shuttleFilter.get_filterSourceType() == null || shuttleFilter.get_filterSourceType() == VoiceFilterSourceType.RECORDING)
            {
                //  Should not add latest to live or VOD search
                shuttleFilter.setFilterSelectionType(VoiceFilterSelectionType.LATEST);
                shuttleFilter.setFilterSourceType(VoiceFilterSourceType.RECORDING);
            }
        }

        // All four fields unset means no phrase took effect. Plain "recordings" is one such case,
        // since its branch sets nothing, and null is returned instead of an empty filter.
        if (shuttleFilter.get_filterSourceType() == null && shuttleFilter.get_filterTemporalType() == null && shuttleFilter.get_filterSelectionType() == null && shuttleFilter.get_filterProviderId() == null)
        {
            return null;
        }
        return shuttleFilter;
    }

    //  Check if the filter is a streaming filter for the device's VOD partner
    public static boolean isVodFilter(VoiceFilter filter)
    {
        // Requires a STREAMING source and a non-null provider id equal by value to the current
        // device's partner id. Filters built from a named-provider phrase carry a fixed id string,
        // so they count only if the partner id is that same string.
        if (filter != null && filter.get_filterSourceType() == VoiceFilterSourceType.STREAMING)
        {
            if (filter.get_filterProviderId() != null && haxe.lang.Runtime.valEq(filter.get_filterProviderId(), getVodPartnerId()))
            {
                return true;
            }
        }
        return false;
    }
}
