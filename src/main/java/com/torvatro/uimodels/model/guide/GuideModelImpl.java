/*
 * Owns the guide screen's list models and the filter state they share. Each create call destroys
 * the model it replaces, then builds a new one on the current device's channel model and passes
 * itself as the owner, so at most one guide list and one grid guide list exist at a time. A
 * category filter change is stored and pushed to whichever of those lists exist. The category list
 * model is built lazily once and then reused, and done listeners are kept in an array without
 * duplicates.
 */
package com.torvatro.uimodels.model.guide;

import com.torvatro.core.util.Asserts;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.channel.ChannelModelInternal;
import com.torvatro.uimodels.model.option.IGuideOptionListener;
import com.torvatro.uimodels.model.option.OptionModel;

import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The guide screen's model: it makes (and destroys) the guide list models on the current
 * device's channel model, keeps the category the guide is filtered on, and holds the listeners
 * that hear when the guide and channel options are done.
 */
public class GuideModelImpl extends HxObject implements GuideModel
{
	/**
	 * Used by __hx_createEmpty. It runs no initializer, so the listener array and the default
	 * filter stay unset until the ctor helper is called.
	 */
	public GuideModelImpl(EmptyObject empty)
	{
	}

	public GuideModelImpl()
	{
		GuideModelImpl.__hx_ctor_com_torvatro_uimodels_model_guide_GuideModelImpl(this);
	}

	public static Object __hx_createEmpty()
	{
		return new GuideModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new GuideModelImpl();
	}

	/**
	 * Shared initializer. It starts with no done listeners and the ALL category filter, so a new
	 * guide is unfiltered.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_guide_GuideModelImpl(GuideModelImpl __hx_this)
	{
		__hx_this.mDoneListeners = new Array<IGuideOptionListener>(new IGuideOptionListener[]{});
		__hx_this.mCurrentCategoryFilterType = GuideCategoryFilterType.ALL;
	}

	public Array<IGuideOptionListener> mDoneListeners;

	public GuideListModelImpl mGuideListModel;

	public GridGuideListModelImpl mGridGuideListModel;

	public GuideCategoryListModelImpl mCategoryListModel;

	public GuideCategoryFilterType mCurrentCategoryFilterType;

	/**
	 * Guide and channel option sets; nothing in this tree builds them yet (see getOptionModel).
	 */
	public OptionModel mOptionModel;

	public OptionModel mChannelOptionModel;

	/**
	 * Looked up on every call rather than cached, so a list created after a device change gets
	 * that device's channel model. It is null when there is no current device, and that null goes
	 * to the list constructors as is.
	 */
	public ChannelModelInternal getChannelModel()
	{
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		return ( device == null ) ? null : device.getChannelModelInternal();
	}

	@Override public void addDoneListener(IGuideOptionListener listener)
	{
		// Null listeners and listeners already registered are ignored, so each listener is held
		// once.
		if (listener != null && this.mDoneListeners.indexOf(listener, null) < 0)
		{
			this.mDoneListeners.push(listener);
		}
	}

	@Override public void removeDoneListener(IGuideOptionListener listener)
	{
		this.mDoneListeners.remove(listener);
	}

	@Override public boolean hasDoneListener()
	{
		return this.mDoneListeners.length > 0;
	}

	@Override public GuideListModel createGuideListModel(IGuideTimeConstants guideTimeConstants)
	{
		// The previous list is destroyed and cleared first, so only the newest list is kept and
		// only it receives filter changes.
		this.destroyGuideListModel();
		this.mGuideListModel = new GuideListModelImpl(this.getChannelModel(), this, guideTimeConstants);
		return this.mGuideListModel;
	}

	@Override public GuideListModel createGridGuideListModel(IGuideTimeConstants guideTimeConstants)
	{
		// Uses the same destroy-then-create order as the plain guide list.
		this.destroyGridGuideListModel();
		this.mGridGuideListModel = new GridGuideListModelImpl(this.getChannelModel(), this, guideTimeConstants);
		return this.mGridGuideListModel;
	}

	/**
	 * The filtered guide list has no implementation in this tree.
	 */
	@Override public FilteredGuideListModel createFilteredGuideListModel(IGuideTimeConstants guideTimeConstants)
	{
		Asserts.INTERNAL_fail(false, false, "false", "FilteredGuideListModel is not available", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.guide.GuideModelImpl", "GuideModelImpl.hx", "createFilteredGuideListModel"}, new String[]{"lineNumber"}, new double[]{0.0}));
		return null;
	}

	@Override public void destroyGuideListModel()
	{
		if (this.mGuideListModel != null)
		{
			this.mGuideListModel.destroy();
			this.mGuideListModel = null;
		}
	}

	@Override public void destroyGridGuideListModel()
	{
		if (this.mGridGuideListModel != null)
		{
			this.mGridGuideListModel.destroy();
			this.mGridGuideListModel = null;
		}
	}

	@Override public void destroyFilteredGuideListModel()
	{
	}

	@Override public GuideCategoryListModel getCategoryListModel()
	{
		// Built on first request and reused afterwards; nothing in this class destroys it.
		if (this.mCategoryListModel == null)
		{
			this.mCategoryListModel = new GuideCategoryListModelImpl();
		}

		return this.mCategoryListModel;
	}

	/**
	 * The lists made here follow the new category.
	 */
	@Override public void setGuideCategoryFilter(GuideCategoryListItemModel item)
	{
		// Does nothing for a null item or for the filter already in force, so lists are not told
		// about a change that did not happen.
		if (item == null || item.getCategoryFilterType() == this.mCurrentCategoryFilterType)
		{
			return;
		}

		this.mCurrentCategoryFilterType = item.getCategoryFilterType();
		// Each existing list is told the new type, and either list may be absent.
		if (this.mGuideListModel != null)
		{
			this.mGuideListModel.onCurrentCategoryFilter(this.mCurrentCategoryFilterType);
		}

		if (this.mGridGuideListModel != null)
		{
			this.mGridGuideListModel.onCurrentCategoryFilter(this.mCurrentCategoryFilterType);
		}
	}

	@Override public GuideCategoryFilterType getCurrentCategoryFilterType()
	{
		return this.mCurrentCategoryFilterType;
	}

	@Override public OptionModel getOptionModel()
	{
		return this.mOptionModel;
	}

	@Override public OptionModel getChannelOptionModel()
	{
		return this.mChannelOptionModel;
	}
}
