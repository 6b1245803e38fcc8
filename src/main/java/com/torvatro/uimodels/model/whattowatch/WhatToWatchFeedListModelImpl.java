/*
 * Paged list of feed rows for the current device. The constructor captures the device body id, and
 * onCreateMinder turns it into a mix-mapping search rooted at "whatToWatchRoot_v3", passing
 * "displayRank" and the UI's streaming device type. A count/offset minder runs that search.
 * onCreateListItem turns each resulting MixMapping into a WhatToWatchFeedListItemModel.
 * getWhatToWatchListItemModel reads rows through the base getItem. If no body id exists, no minder
 * is created.
 */
package com.torvatro.uimodels.model.whattowatch;

import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.querypatterns.QueryHeaders;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MixMapping;
import com.torvatro.core.trio.MixMappingSearch;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListModelBaseImpl;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class WhatToWatchFeedListModelImpl extends ListModelBaseImpl implements WhatToWatchFeedListModel {
    /**
     * Passed as the name argument when the minder is created.
     */
    public static String TAG = "WhatToWatchModelImpl";

    public static String WTW_ENTRY_POINT = "whatToWatchRoot_v3";

    /**
     * Read once at construction; afterwards only __hx_setField changes it.
     */
    public String mBodyId;

    public WhatToWatchFeedListModelImpl() {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_uimodels_model_whattowatch_WhatToWatchFeedListModelImpl(this);
    }

    public WhatToWatchFeedListModelImpl(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_uimodels_model_whattowatch_WhatToWatchFeedListModelImpl(WhatToWatchFeedListModelImpl impl) {
        ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(impl);
        // The base list is initialised before the body id is looked up; onCreateMinder later uses
        // this stored value.
        impl.mBodyId = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceBodyId();
    }

    @Override
    public IWhatToWatchFeedListItemModel getWhatToWatchListItemModel(int index) {
        // The cast holds for rows made here, since onCreateListItem only creates
        // WhatToWatchFeedListItemModel, which implements the interface.
        return (IWhatToWatchFeedListItemModel) getItem(index, true);
    }

    @Override
    public IResultSetMinder onCreateMinder() {
        // Without a body id there is nothing to search for, so no minder is returned.
        if (mBodyId == null) {
            return null;
        }
        StreamingDeviceType deviceType = ShimUtil.getStreamingDeviceTypeForUi();
        // The body id is wrapped in an Id, and the last two builder arguments are left null.
        MixMappingSearch rootPathNode = CommonRequestBuilder.buildMixMappingSearch(
                new Id(haxe.lang.Runtime.toString(mBodyId)), "whatToWatchRoot_v3", "displayRank", deviceType, null,
                null);
        new QueryHeaders(haxe.lang.Runtime.toString(null));
        // Built with STANDARD_REMOTE_QUERY; all four optional arguments are null.
        return QueryMinderFactory.get().createCountOffsetMinder(rootPathNode, TAG,
                null, null,
                QueryProperties.STANDARD_REMOTE_QUERY,
                null, null);
    }

    @Override
    public ListItemModel onCreateListItem(Object mix, int offset) {
        // The offset is ignored, and each result is assumed to be a MixMapping.
        return new WhatToWatchFeedListItemModel((MixMapping) mix);
    }

    public static Object __hx_createEmpty() {
        return new WhatToWatchFeedListModelImpl(EmptyObject.EMPTY);
    }

    public static Object __hx_create(Array arr) {
        // The argument array is ignored because the constructor takes no arguments.
        return new WhatToWatchFeedListModelImpl();
    }

    @Override
    public void __hx_getFields(Array<String> baseArr) {
        baseArr.push("mBodyId");
        super.__hx_getFields(baseArr);
    }

    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        switch (field) {
            case "getWhatToWatchListItemModel":
                return new Closure(this, "getWhatToWatchListItemModel");
            case "mBodyId":
                return mBodyId;
            case "onCreateListItem":
                return new Closure(this, "onCreateListItem");
            case "onCreateMinder":
                return new Closure(this, "onCreateMinder");
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties) {
        if (!field.equals("mBodyId")) {
            return super.__hx_setField(field, value, handleProperties);
        }
        // Runtime.toString converts the dynamic value before it is stored.
        mBodyId = haxe.lang.Runtime.toString(value);
        return value;
    }

    @Override
    public Object __hx_invokeField(String field, Array dynamicArgs) {
        switch (field) {
            case "getWhatToWatchListItemModel":
                // Argument 0 is converted with Runtime.toInt, so a dynamic 2.0 selects index 2.
                return getWhatToWatchListItemModel(haxe.lang.Runtime.toInt(dynamicArgs.__get(0)));
            case "onCreateListItem":
            case "onCreateMinder":
                return haxe.lang.Runtime.slowCallField(this, field, dynamicArgs);
            default:
                break;
        }
        return super.__hx_invokeField(field, dynamicArgs);
    }
}
