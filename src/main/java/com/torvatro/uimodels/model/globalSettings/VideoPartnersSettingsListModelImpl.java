/*
 * Builds the rows of the video partners settings list from the current device and shares one
 * selection delegate among them. The minder is a static result over the partners the device
 * returned. Each partner becomes a VideoPartnersSettingsListItemModelImpl that checks itself in
 * the shared delegate unless it is excluded. getSelectionDelegate exposes that delegate, so the
 * checked state of every row can be read in one place.
 */
package com.torvatro.uimodels.model.globalSettings;

import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListItemSelectionDelegate;
import com.torvatro.uimodels.model.ListModelBaseImpl;
import com.torvatro.uimodels.model.partners.VideoPartnerInfoModelInternal;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The video providers the current device lists in its settings, each one checked unless the user
 * excluded it. Committing the selection stores the exclusions on the device.
 */
public class VideoPartnersSettingsListModelImpl extends ListModelBaseImpl implements VideoPartnersSettingsListModel
{
	public VideoPartnersSettingsListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public VideoPartnersSettingsListModelImpl()
	{
		super(EmptyObject.EMPTY);
		com.torvatro.uimodels.model.globalSettings.VideoPartnersSettingsListModelImpl.__hx_ctor_com_torvatro_uimodels_model_globalSettings_VideoPartnersSettingsListModelImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_globalSettings_VideoPartnersSettingsListModelImpl(com.torvatro.uimodels.model.globalSettings.VideoPartnersSettingsListModelImpl __hx_this)
	{
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(__hx_this);
		// Created after the base setup and given the list itself, before any row exists, because
		// each row receives the delegate when it is created.
		__hx_this.mSelectionDelegate = new VideoPartnersSettingsListItemSelectionDelegate(__hx_this);
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.globalSettings.VideoPartnersSettingsListModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new com.torvatro.uimodels.model.globalSettings.VideoPartnersSettingsListModelImpl();
	}
	
	
	public static String TAG = "VideoPartnersSettingsListModelImpl";
	
	public VideoPartnersSettingsListItemSelectionDelegate mSelectionDelegate;
	
	/**
	 * The list holds the device's settings partners as they are when the list starts.
	 */
	@Override
	public IResultSetMinder onCreateMinder()
	{
		DeviceInternal device = this.getDevice();
		// No device, or no partners from it, gives an empty array, so the list shows zero rows
		// instead of failing.
		Array<VideoPartnerInfoModelInternal> partners = ( (device == null) ? (null) : (device.getSettingsVideoPartners()) );
		if ( partners == null )
		{
			partners = new Array<VideoPartnerInfoModelInternal>();
		}
		
		return QueryMinderFactory.get().createStaticResultMinder(null, partners, null);
	}
	
	
	@Override
	public ListItemModel onCreateListItem(Object item, int index)
	{
		// The item is cast to the partner model, and every row gets the same delegate along with
		// its own list index.
		return new VideoPartnersSettingsListItemModelImpl(((VideoPartnerInfoModelInternal) (item) ), this.mSelectionDelegate, index);
	}
	
	
	@Override
	public VideoPartnersSettingsListItemModel getVideoPartnersSettingsListItem(int index, boolean forceCacheCreation)
	{
		// Casts the base list's item at this index; forceCacheCreation is passed on unchanged.
		return ((VideoPartnersSettingsListItemModel) (this.getItem(index, forceCacheCreation)) );
	}
	
	
	@Override
	public ListItemSelectionDelegate getSelectionDelegate()
	{
		return this.mSelectionDelegate;
	}
	
	
	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "onCreateListItem":
			case "onCreateMinder":
				// By-name calls for these two methods go through Runtime.slowCallField on this
				// object; any other name goes to the base class.
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
}
