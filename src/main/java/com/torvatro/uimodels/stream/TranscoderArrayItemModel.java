/*
 * Presents one transcoder device as a selectable list item. The name, body id and TSN getters read
 * straight from the device. Selection hands the device to the owning array's pending selection,
 * and wasLastConfigured compares body ids with the transcoder the selector last configured. The
 * list field links each item back to its array so that selection can reach it.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.shared.util.Device;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceManagerNetScan;
import com.torvatro.uimodels.stream.setup.TranscoderDevice;
import com.torvatro.uimodels.stream.setup.TranscoderSelector;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * One transcoder of a TranscoderArray. Selecting it settles the array's selection with it.
 */
public class TranscoderArrayItemModel extends haxe.lang.HxObject implements com.torvatro.uimodels.stream.setup.TranscoderListItemModel
{
	/**
	 * Reflective creation path; device and list stay null until they are set by name.
	 */
	public TranscoderArrayItemModel(EmptyObject empty)
	{
	}


	public TranscoderArrayItemModel(TranscoderDevice device, TranscoderArray list)
	{
		TranscoderArrayItemModel.__hx_ctor_com_torvatro_uimodels_stream_TranscoderArrayItemModel(this, device, list);
	}


	public static void __hx_ctor_com_torvatro_uimodels_stream_TranscoderArrayItemModel(TranscoderArrayItemModel __hx_this, TranscoderDevice device, TranscoderArray list)
	{
		__hx_this.device = device;
		__hx_this.list = list;
	}


	public static Object __hx_createEmpty()
	{
		return new TranscoderArrayItemModel(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		return new TranscoderArrayItemModel(((TranscoderDevice) (arr.__get(0)) ), ((TranscoderArray) (arr.__get(1)) ));
	}


	public TranscoderDevice device;
	public TranscoderArray list;

	public String getFriendlyName()
	{
		return this.device.get_friendlyName();
	}


	/**
	 * With no pending selection on the array this does nothing; otherwise the array's selection
	 * receives this item's device.
	 */
	public void onItemSelected()
	{
		if (this.list.selection != null)
		{
			this.list.selection.deliver(this.device);
		}

	}


	public String getBodyId()
	{
		return this.device.get_bodyId();
	}


	public String getTsn()
	{
		return this.device.get_tsn();
	}


	/**
	 * The device manager is cast to DeviceManagerNetScan, so it must be of that type. With no
	 * last-configured transcoder the answer is false; otherwise the body ids must be equal, for
	 * example the same body id text on both gives true.
	 */
	public boolean wasLastConfigured()
	{
		Device last = TranscoderSelector.getLastConfiguredTranscoder(((DeviceManagerNetScan) (CoreImpl.getInstanceInternal().getDeviceManagerInternal()) ));
		return (last != null) && haxe.lang.Runtime.valEq(last.getBodyId(), this.device.get_bodyId());
	}


	/**
	 * Reads the two fields by name; any other name goes to HxObject.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "device": return this.device;
			case "list": return this.list;
			default: return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}

	}


	/**
	 * Sets the two fields by name with a cast to each field's type and returns the value given.
	 */
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "device": this.device = (TranscoderDevice) value; return value;
			case "list": this.list = (TranscoderArray) value; return value;
			default: return super.__hx_setField(field, value, handleProperties);
		}

	}


	/**
	 * Adds this class's two field names before the parent's.
	 */
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("list");
		baseArr.push("device");
		super.__hx_getFields(baseArr);
	}


}
