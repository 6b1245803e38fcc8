/*
 * Wraps one video partner as a list row whose checked state lives in a selection delegate shared
 * with its list. The constructor checks the row in that delegate when the partner is not
 * user-excluded. After that, setSelected and isSelected go through the delegate, while the display
 * name, logo and id come from the partner model. Changing the stored exclusion is a separate step,
 * which setPartnerExclusion hands to the core thread.
 */
package com.torvatro.uimodels.model.globalSettings;

import com.torvatro.core.util.CoreThread;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListItemSelectionDelegateImpl;
import com.torvatro.uimodels.model.partners.VideoPartnerInfoModelInternal;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * One video provider in the settings list. Checked means the provider is shown; unchecking it
 * excludes the provider on the device.
 */
public class VideoPartnersSettingsListItemModelImpl extends ListItemModel implements VideoPartnersSettingsListItemModel
{
	public VideoPartnersSettingsListItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public VideoPartnersSettingsListItemModelImpl(VideoPartnerInfoModelInternal videoPartnerInfoModel, ListItemSelectionDelegateImpl selectionDelegate, int index)
	{
		// The base is built empty; the static body then runs the ListItemModel setup before it
		// sets this row's own fields.
		super(EmptyObject.EMPTY);
		com.torvatro.uimodels.model.globalSettings.VideoPartnersSettingsListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_globalSettings_VideoPartnersSettingsListItemModelImpl(this, videoPartnerInfoModel, selectionDelegate, index);
	}
	
	
	/**
	 * A provider the user has not excluded starts out checked.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_globalSettings_VideoPartnersSettingsListItemModelImpl(com.torvatro.uimodels.model.globalSettings.VideoPartnersSettingsListItemModelImpl __hx_this, VideoPartnerInfoModelInternal videoPartnerInfoModel, ListItemSelectionDelegateImpl selectionDelegate, int index)
	{
		ListItemModel.__hx_ctor_com_torvatro_uimodels_model_ListItemModel(__hx_this);
		__hx_this.mIndex = index;
		__hx_this.mVideoPartnerInfoModel = videoPartnerInfoModel;
		__hx_this.mSelectionDelegate = selectionDelegate;
		if ( ! (videoPartnerInfoModel.get_isUserExcluded()) )
		{
			// Passing this row registers it as selected in the delegate. An excluded partner is
			// left unselected, so its box starts unchecked.
			selectionDelegate.selectItem(true, __hx_this);
		}
		
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.globalSettings.VideoPartnersSettingsListItemModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		// The third array entry becomes the index through Runtime.toInt; the first two are cast to
		// the partner model and the delegate.
		return new com.torvatro.uimodels.model.globalSettings.VideoPartnersSettingsListItemModelImpl(((VideoPartnerInfoModelInternal) (arr.__get(0)) ), ((ListItemSelectionDelegateImpl) (arr.__get(1)) ), haxe.lang.Runtime.toInt(arr.__get(2)));
	}
	
	
	public static String TAG = "VideoPartnersSettingsListItemModelImpl";
	
	public VideoPartnerInfoModelInternal mVideoPartnerInfoModel;
	
	public ListItemSelectionDelegateImpl mSelectionDelegate;
	
	public DeviceInternal getCurrentDevice()
	{
		return CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
	}
	
	
	@Override
	public String getId()
	{
		// getId and getPartnerId both return the partner's id.
		return this.mVideoPartnerInfoModel.get_id();
	}
	
	
	@Override
	public void setPartnerExclusion(boolean isExcluded)
	{
		// The requested exclusion and this row are handed to a function that runs on the core
		// thread.
		CoreThread.transferToCoreThread(new com.torvatro.uimodels.model.globalSettings.VideoPartnersSettingsListItemModelImpl_setPartnerExclusion_71__Fun(isExcluded, this));
	}
	
	
	@Override
	public String getDisplayName()
	{
		return this.mVideoPartnerInfoModel.get_displayName();
	}
	
	
	@Override
	public String getSourceLogoUrl(int logoWidth, int logoHeight, boolean cropImage)
	{
		return this.mVideoPartnerInfoModel.getSourceLogoUrl(logoWidth, logoHeight, cropImage);
	}
	
	
	@Override
	public String getPartnerId()
	{
		return this.mVideoPartnerInfoModel.get_id();
	}
	
	
	@Override
	public boolean isSelected()
	{
		// Reads the shared delegate, so it reflects the latest setSelected on this row, not the
		// partner's stored exclusion.
		return this.mSelectionDelegate.isSelected(this);
	}
	
	
	@Override
	public void setSelected(boolean selected)
	{
		// Changes only the delegate's selection; isPartnerUserExcluded still reports the value
		// stored on the partner model.
		this.mSelectionDelegate.selectItem(selected, this);
	}
	
	
	@Override
	public boolean inSelectionMode()
	{
		return this.mSelectionDelegate.inSelectionMode();
	}
	
	
	@Override
	public boolean isPartnerUserExcluded()
	{
		return this.mVideoPartnerInfoModel.get_isUserExcluded();
	}
	
	
}
