/*
 * Placeholder guide row for a time span that has no program. It holds only a start time, an end
 * time and the channel, and it reports isEmpty as true. It refuses to supply a program title, so
 * the UI must show its own. It owns at most one EmptyContentViewModelImpl at a time, built from
 * the span and channel. That model is destroyed when it is replaced or when the row is destroyed,
 * and destroying the row also zeroes the times and drops the channel.
 */
package com.torvatro.uimodels.model.guide;

import com.torvatro.core.util.Asserts;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.uimodels.common.TivoTitleModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.EmptyContentViewModelImpl;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class EmptyGuideRowItemModelImpl extends GuideRowItemModelImpl  {
    
    /**
     * Owned by this row: createContentViewModel sets it and clearContentViewModel destroys it.
     */
    public ContentViewModel mContentViewModel;
    
    public EmptyGuideRowItemModelImpl(double startTime, double endTime, int index, double dvrGmtOffset, ChannelItemModelImpl channelItemModel, GuideListModelImpl parent) {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_uimodels_model_guide_EmptyGuideRowItemModelImpl(this, startTime, endTime, index, dvrGmtOffset, channelItemModel, parent);
    }

    public EmptyGuideRowItemModelImpl(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    public static Object __hx_create(Array args) {
        return new EmptyGuideRowItemModelImpl(haxe.lang.Runtime.toDouble(args.__get(0)),
                haxe.lang.Runtime.toDouble(args.__get(1)), haxe.lang.Runtime.toInt(args.__get(2)),
                haxe.lang.Runtime.toDouble(args.__get(3)),
                (ChannelItemModelImpl) args.__get(4),
                (GuideListModelImpl) args.__get(5));
    }

    public static Object __hx_createEmpty() {
        return new EmptyGuideRowItemModelImpl(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_uimodels_model_guide_EmptyGuideRowItemModelImpl(EmptyGuideRowItemModelImpl self,
            double startTime, double endTime, int index, double dvrGmtOffset, ChannelItemModelImpl channelItemModel, GuideListModelImpl parent) {
        GuideRowItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_guide_GuideRowItemModelImpl(self, null, index, dvrGmtOffset, channelItemModel,
                null, parent);
        
            // Written after the base initializer, which gets null in place of content, so these
            // are the times the row keeps.
            self.mStartTime = startTime;
            self.mEndTime =  endTime;

    }

    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        // Each method this class overrides or adds is bound to this instance for reflective
        // lookup.
        switch (field) {
            case "getProgramTitle":
                return new Closure(this, "getProgramTitle");
            case "clearData":
                return new Closure(this, "clearData");
            case "createContentViewModel":
                return new Closure(this, "createContentViewModel");
            case "clearContentViewModel":
                return new Closure(this, "clearContentViewModel");
            case "mContentViewModel":
                return mContentViewModel;
            case "destroy":
                return new Closure(this, "destroy");
            case "isEmpty":
                return new Closure(this, "isEmpty");
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    @Override
    public void __hx_getFields(Array<String> fields) {
        fields.push("mContentViewModel");
        super.__hx_getFields(fields);
    }

    @Override
    public Object __hx_invokeField(String field, Array args) {
        // isEmpty, destroy, createContentViewModel and getProgramTitle go through the runtime's
        // reflective slow call, while clearData and clearContentViewModel are called directly and
        // answer null.
        switch (field) {
            case "isEmpty":
            case "destroy":
            case "createContentViewModel":
            case "getProgramTitle":
                return haxe.lang.Runtime.slowCallField(this, field, args);
            case "clearData":
                clearData();
                return null;
            case "clearContentViewModel":
                clearContentViewModel();
                return null;
            default:
                return super.__hx_invokeField(field, args);
        }
    }

    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties) {
        if (!field.equals("mContentViewModel")) {
            return super.__hx_setField(field, value, handleProperties);
        }
        mContentViewModel = (ContentViewModel) value;
        return value;
    }

    @Override
    public void destroy() {
        
        // The base teardown runs first, then this row's data is cleared and its content view model
        // is destroyed.
        super.destroy();
        this.clearData();
        this.clearContentViewModel();
    }
     

    
    public void clearContentViewModel() {
        
        // The null check makes repeated calls harmless, and nulling the field stops this row from
        // handing out the destroyed model.
        if (this.mContentViewModel != null) {
            this.mContentViewModel.destroy();
            this.mContentViewModel = null;
        }
    }


    public void clearData() {
        // After this runs, a later createContentViewModel would build from zero times and a null
        // channel.
        this.mStartTime = 0.0;
        this.mEndTime = 0.0;
        this.mDvrGmtOffset = 0.0;
        this.mChannelItemModel=null;
    }

    @Override
    public boolean isEmpty()
    {
        return true;
    }
    
    
    @Override
    public ContentViewModel createContentViewModel(ContentDetailLevel desiredContentDetailLevel)
    {    
        // The previous model is destroyed before it is replaced. The detail level is ignored,
        // because the empty model is built only from the span and the channel.
        this.clearContentViewModel ();
        this.mContentViewModel = new EmptyContentViewModelImpl(this.mStartTime, this.mEndTime, this.mChannelItemModel);
        return this.mContentViewModel;
    }
    
    @Override
    public TivoTitleModel getProgramTitle()
    {
        // Reports an internal failure and returns null, so callers must take the title from the
        // UI.
        Asserts.INTERNAL_fail(false, false, "false", "Empty model: Must use title available in UI",
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                new Object[]{"com.torvatro.uimodels.model.guide.EmptyGuideRowItemModelImpl",
                "EmptyGuideRowItemModelImpl.hx", "getProgramTitle"}, new String[]{"lineNumber"}, new double[]{36.0}));
         return null;
    }
    }
