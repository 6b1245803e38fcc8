/*
 * Reduces the guide schedule list model to a fixed list with exactly one entry. start builds a
 * single ScheduleOfferListItemModelImpl at index 0 from inherited fields and stores it in the
 * cache. It then marks the model READY and notifies listeners for index 0 at once. getCount and
 * the known-index bounds are fixed to match that single entry. onCreateListItem is treated as a
 * failure, because the item is meant to be cached already. The item exists only after start has
 * stored it.
 */
package com.torvatro.uimodels.model.guide;

import com.torvatro.core.util.Asserts;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ModelRunningState;
import com.torvatro.uimodels.model.channel.ChannelItemModel;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class GuideJumpChannelScheduleListModelImpl extends GuideScheduleListModelImpl
{
    /**
     * Hands every argument to the parent initializer and adds no state of its own.
     */
    public GuideJumpChannelScheduleListModelImpl(IGuideDataChangedListener listener, ChannelItemModel channelItemModel, IModelChangeListener modelChangeListener, GuideListModelImpl guideListModel)
    {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_uimodels_model_guide_GuideJumpChannelScheduleListModelImpl(this, listener, channelItemModel, modelChangeListener, guideListModel);
    }

    public GuideJumpChannelScheduleListModelImpl(EmptyObject empty)
    {
        super(EmptyObject.EMPTY);
    }

    /**
     * Array entries 0 to 3 follow the constructor's parameter order.
     */
    public static Object __hx_create(Array array)
    {
        return new GuideJumpChannelScheduleListModelImpl((IGuideDataChangedListener) array.__get(0),
                (ChannelItemModel) array.__get(1), (IModelChangeListener) array.__get(2),
                (GuideListModelImpl) array.__get(3));
    }

    public static Object __hx_createEmpty()
    {
        return new GuideJumpChannelScheduleListModelImpl(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_uimodels_model_guide_GuideJumpChannelScheduleListModelImpl(GuideJumpChannelScheduleListModelImpl model, IGuideDataChangedListener listener, ChannelItemModel channelItemModel, IModelChangeListener modelChangeListener, GuideListModelImpl guideListModel)
    {
        GuideScheduleListModelImpl.__hx_ctor_com_torvatro_uimodels_model_guide_GuideScheduleListModelImpl(model, listener, channelItemModel, modelChangeListener, guideListModel);
    }

    /**
     * Returns each overridden method as a Closure bound to this instance. Other names are resolved
     * by the parent.
     */
    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        switch (field)
        {
            case "onCreateListItem":
                return new Closure(this, "onCreateListItem");
            case "start":
                return new Closure(this, "start");
            case "getHighestKnownIndex":
                return new Closure(this, "getHighestKnownIndex");
            case "getLowestKnownIndex":
                return new Closure(this, "getLowestKnownIndex");
            case "getCount":
                return new Closure(this, "getCount");
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    /**
     * Always 1, matching the one item stored by start. The value is the same before start has run.
     */
    @Override
    public int getCount()
    {
        
        return 1;
    }


    /**
     * Index 0 is both the lowest and the highest known index, because the list only ever has one
     * entry.
     */
    @Override
    public int getLowestKnownIndex()
    {
        
        return 0;
    }


    /**
     * Same fixed index as getLowestKnownIndex, for the single entry at 0.
     */
    @Override
    public int getHighestKnownIndex()
    {
        
        return 0;
    }


    @Override
    public void start()
    {
        // The item is built for index 0 with null as its second argument, using the inherited
        // fields mDvrGmtOffset, mChannelItemModel, mModelChangeListener and mGuideListModel.
        ScheduleOfferListItemModelImpl item = new ScheduleOfferListItemModelImpl(this, null, 0, mDvrGmtOffset, mChannelItemModel, mModelChangeListener, mGuideListModel);
        // allocateCache runs before storeInCache, so the cache exists when index 0 is written.
        allocateCache();
        // With the item cached here, onCreateListItem is not needed for index 0.
        storeInCache(0, item);
        // Start not needed as item is a passthrough
        mRunningState = ModelRunningState.READY;
        // No need to defer since item is already ready
        this.notifyItemsReady(0, null);
    }


    @Override
    public ListItemModel onCreateListItem(Object state, int index)
    {
        Asserts.INTERNAL_fail(false, false, "false", "Should already have list item in cache",
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                new Object[]{"com.torvatro.uimodels.model.guide.GuideJumpChannelScheduleListModelImpl", "GuideJumpChannelScheduleListModelImpl.hx", "onCreateListItem"},
                new String[]{"lineNumber"}, new double[]{59.0}));
        return null;
    }


    /**
     * The class name as a fixed string, for use as a log tag.
     */
    public static String TAG = "GuideJumpChannelScheduleListModelImpl";

}
