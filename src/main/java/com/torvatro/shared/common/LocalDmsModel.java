package com.torvatro.shared.common;

import com.torvatro.core.pf.signals.ISignal;
import com.torvatro.core.pf.signals.Signal;
import com.torvatro.platform.device.DeviceAndroidJava;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The local media server of this device: its unique name and friendly name come from the device
 * platform. This app serves no media itself, so its server answers no searches. doRefresh reads
 * the names again and fires changedSignal when one of them changed.
 */
public class LocalDmsModel extends HxObject implements ILocalDmsModel
{
	public LocalDmsModel(EmptyObject empty)
	{
	}
	
	
	public LocalDmsModel()
	{
		LocalDmsModel.__hx_ctor_com_torvatro_shared_common_LocalDmsModel(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_common_LocalDmsModel(LocalDmsModel __hx_this)
	{
		__hx_this.mChangedSignal = new Signal(null, null);
		__hx_this.mIsDmsSearchCapable = false;
		__hx_this.mUniqueName = DeviceAndroidJava.getDeviceUniqueIdentifier();
		__hx_this.mFriendlyName = DeviceAndroidJava.getFriendlyName();
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new LocalDmsModel(EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(Array arr)
	{
		return new LocalDmsModel();
	}
	
	
	public Signal mChangedSignal;
	
	public boolean mIsDmsSearchCapable;
	
	public java.lang.String mUniqueName;
	
	public java.lang.String mFriendlyName;
	
	@Override public ISignal get_changedSignal()
	{
		return this.mChangedSignal;
	}
	
	
	@Override public boolean get_isDmsSearchCapable()
	{
		return this.mIsDmsSearchCapable;
	}
	
	
	@Override public java.lang.String get_uniqueName()
	{
		return this.mUniqueName;
	}
	
	
	@Override public java.lang.String get_friendlyName()
	{
		return this.mFriendlyName;
	}
	
	
	@Override public void doRefresh()
	{
		java.lang.String uniqueName = DeviceAndroidJava.getDeviceUniqueIdentifier();
		java.lang.String friendlyName = DeviceAndroidJava.getFriendlyName();
		boolean changed = ( !(haxe.lang.Runtime.valEq(uniqueName, this.mUniqueName)) || !(haxe.lang.Runtime.valEq(friendlyName, this.mFriendlyName)) );
		this.mUniqueName = uniqueName;
		this.mFriendlyName = friendlyName;
		if (changed)
		{
			this.mChangedSignal.dispatch();
		}
		
	}
	
	
}
