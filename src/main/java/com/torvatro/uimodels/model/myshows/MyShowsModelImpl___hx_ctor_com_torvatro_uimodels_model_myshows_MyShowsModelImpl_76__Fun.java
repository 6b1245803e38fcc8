/*
 * Picks the disk meter model for a MyShowsModelImpl when invoked with no arguments. Only when a
 * current device exists and can record does it set the model's mDiskMeterModel: the cloud variant
 * if the device has only cloud My Shows, otherwise the DVR variant. In every other case the field
 * is left as it was.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.diskmeter.DiskMeterModel;

import haxe.lang.Function;

public  class MyShowsModelImpl___hx_ctor_com_torvatro_uimodels_model_myshows_MyShowsModelImpl_76__Fun extends Function
{
	public    MyShowsModelImpl___hx_ctor_com_torvatro_uimodels_model_myshows_MyShowsModelImpl_76__Fun(MyShowsModelImpl model)
	{
		super(0, 0);
		this._g = model;
	}
	
	
	@Override public  Object __hx_invoke0_o()
	{
		// hasCurrentDevice is checked first, so CurrentDevice.get() is only reached when a device
		// exists.
		if (CurrentDevice.hasCurrentDevice()){
			if (CurrentDevice.get().canRecord()){
				DiskMeterModel diskMeterModel;
				if (CurrentDevice.get().hasOnlyCloudMyShows()){
					diskMeterModel = ModelFactory.getCloudDvrDiskMeterModel();
				}
				else {
					diskMeterModel = ModelFactory.getDvrDiskMeterModel();
				}
				this._g.mDiskMeterModel = diskMeterModel;
			}
		}
		return null;
	}
	
	
	public  MyShowsModelImpl _g;
}
