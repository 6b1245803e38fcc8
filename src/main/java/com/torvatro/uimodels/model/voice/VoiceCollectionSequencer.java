/*
 * Collection content sequencer for voice results that adds a recordings-view one-pass season
 * picker request to its queries. It also marks field 361 as true on each one-pass content search
 * it builds. Construction goes through a static initializer, so the runtime can also create an
 * empty instance and set it up later; the array-based factory reads the seven constructor
 * arguments by position. Reflective field lookup exposes the two overridden methods as closures
 * and leaves every other name to the base class.
 */
package com.torvatro.uimodels.model.voice;

import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.EpisodeGuide1ContentSearch;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.shared.common.EpisodeGuide1ContentSearchOrder;
import com.torvatro.uimodels.model.contentmodel.CollectionContentSequencer;
import com.torvatro.uimodels.model.myshows.OnePassViewType;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

@SuppressWarnings("rawtypes")
public class VoiceCollectionSequencer extends CollectionContentSequencer {
    public static DebugEnv gDebugEnv;

    public VoiceCollectionSequencer(Collection collection, Object isSeasonPicker, Id id, Object isAscending, EpisodeGuide1ContentSearchOrder order, Object isFilterable, Object isPrimary) {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_uimodels_model_voice_VoiceCollectionSequencer(this, collection, isSeasonPicker, id, isAscending, order, isFilterable, isPrimary);
    }

    /**
     * Performs no setup of its own; __hx_createEmpty uses it to make an instance with nothing
     * initialized.
     */
    public VoiceCollectionSequencer(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    public static Object __hx_create(Array arr) {
        return new VoiceCollectionSequencer((Collection) arr.__get(0), arr.__get(1), (Id) arr.__get(2), arr.__get(3), (EpisodeGuide1ContentSearchOrder) arr.__get(4), arr.__get(5), arr.__get(6));
    }

    public static Object __hx_createEmpty() {
        return new VoiceCollectionSequencer(EmptyObject.EMPTY);
    }

    /**
     * Each optional flag arrives as an Object so that null can mean absent: null becomes false,
     * and anything else goes through Runtime.toBool. The base initializer receives the converted
     * flags, with null for its last argument.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_voice_VoiceCollectionSequencer(VoiceCollectionSequencer sequencer, Collection collection, Object isSeasonPicker, Id id, Object isAscending, EpisodeGuide1ContentSearchOrder order, Object isFilterable, Object isPrimary) {
        boolean primary = Runtime.eq(isPrimary, null) ? false : Runtime.toBool(isPrimary);
        boolean filterable = Runtime.eq(isFilterable, null) ? false : Runtime.toBool(isFilterable);
        boolean ascending = Runtime.eq(isAscending, null) ? false : Runtime.toBool(isAscending);
        CollectionContentSequencer.__hx_ctor_com_torvatro_uimodels_model_contentmodel_CollectionContentSequencer(sequencer, collection, !Runtime.eq(isSeasonPicker, null) ? Runtime.toBool(isSeasonPicker) : false, id, ascending, order, filterable, primary, null);
    }

    @Override
    public boolean doStart() {
        // The season picker request is added before the base start runs, using this sequencer's
        // body and collection ids.
        addQuery(CommonRequestBuilder.createOnePassSeasonPickerRequest(mBodyId, mCollectionId, OnePassViewType.RECORDINGS), null, new QueryProperties(true, 0, QueryTimeoutValue.STANDARD_LONG));
        return super.doStart();
    }

    @Override
    public EpisodeGuide1ContentSearch createOnepassContentSearch() {
        EpisodeGuide1ContentSearch res = super.createOnepassContentSearch();
        // The value is written both through the descriptor's audit hook and into the field map, so
        // both record field 361 as true.
        Boolean tmp = true;
        res.mDescriptor.auditSetValue(361, tmp);
        res.mFields.set(361, tmp);
        return res;
    }

    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        // Switches on the name's hash first and then confirms with equals, since distinct names
        // can share a hash; unmatched names fall through to the base lookup.
        switch(field.hashCode()) {
            case 615899238:
            {
                if (field.equals("createOnepassContentSearch")) {
                    return (new Closure(this, "createOnepassContentSearch"));
                }

                break;
            }

            case 1814095511:
            {
                if (field.equals("doStart")) {
                    return (new Closure(this, "doStart"));
                }

                break;
            }
        }

        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }



}
