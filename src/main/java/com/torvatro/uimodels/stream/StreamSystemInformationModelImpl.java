/*
 * The constructor stores the listener and source, sets state to -1 and both device counts to 0,
 * and starts discovery immediately. restartDeviceDiscovery rebuilds the transcoder list from the
 * device manager and reaches prepareSysInfo either directly or through a promise that the user's
 * choice fulfils. prepareSysInfo records selectedTranscoder, which shouldDisplayFullSystemInfo and
 * restartStreamingDevice rely on, then chains its transcoder requests through promises. The
 * failures of the promises shown here go to onSysInfoError. Service calls and reboot results are
 * handled by separate helper objects.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.stream.setup.Promise;
import com.torvatro.uimodels.stream.setup.TranscoderDevice;
import com.torvatro.uimodels.stream.setup.TranscoderListItemModel;
import com.torvatro.uimodels.stream.setup.TranscoderSetupImpl;
import com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise;
import com.torvatro.uimodels.stream.setup.schema.TranscoderWithData;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The streaming system information screen: finds the account's transcoders, lets the user pick
 * one when there are several, and reads its main state and service info. It also asks the
 * transcoder for a service call or a reboot. Everything it learns goes to the ISysInfoListener.
 */
public class StreamSystemInformationModelImpl extends haxe.lang.HxObject implements StreamSystemInformationModel
{
	public static String TAG = "StreamSystemInformationModelImpl";

	/**
	 * Leaves listener null and does not start discovery.
	 */
	public StreamSystemInformationModelImpl(EmptyObject empty)
	{
	}


	public StreamSystemInformationModelImpl(ISysInfoListener listener, String source)
	{
		StreamSystemInformationModelImpl.__hx_ctor_com_torvatro_uimodels_stream_StreamSystemInformationModelImpl(this, listener, source);
	}


	/**
	 * Because discovery starts inside the constructor, the listener can receive
	 * onSysInfoModelPreparing, a no-transcoder error or a selection prompt before construction
	 * returns.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_stream_StreamSystemInformationModelImpl(StreamSystemInformationModelImpl __hx_this, ISysInfoListener listener, String source)
	{
		__hx_this.listener = listener;
		__hx_this.source = source;
		__hx_this.state = -1;
		__hx_this.numberOfDevices = 0;
		__hx_this.maxNumberOfdevices = 0;
		__hx_this.restartDeviceDiscovery();
	}


	public static Object __hx_createEmpty()
	{
		return new StreamSystemInformationModelImpl(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		return new StreamSystemInformationModelImpl(((ISysInfoListener) (arr.__get(0)) ), haxe.lang.Runtime.toString(arr.__get(1)));
	}


	/**
	 * When null, discovery, reboot and error reporting to the listener are all skipped.
	 */
	public ISysInfoListener listener;
	public String source;
	/**
	 * Set by prepareSysInfo before its requests complete, so it stays set even if reading the
	 * device fails.
	 */
	public TranscoderDevice selectedTranscoder;
	/**
	 * Replaced with a new array on each discovery.
	 */
	public Array<TranscoderDevice> transcoders;
	public String name;
	public String mac;
	public String tsn;
	public String swVersion;
	public int state;
	public String fullSysInfoUrl;
	public int numberOfDevices;
	public String netAddress;
	public int maxNumberOfdevices;

	public String get_name() { return this.name; }
	public String get_mac() { return this.mac; }
	public String get_tsn() { return this.tsn; }
	public String get_swVersion() { return this.swVersion; }
	public int get_state() { return this.state; }
	public String get_fullSysInfoUrl() { return this.fullSysInfoUrl; }
	public int get_numberOfDevices() { return this.numberOfDevices; }
	public String get_netAddress() { return this.netAddress; }
	public int get_maxNumberOfdevices() { return this.maxNumberOfdevices; }

	/**
	 * One transcoder is read at once; several are offered to the user; none is an error.
	 */
	public void restartDeviceDiscovery()
	{
		// With no listener, nothing is rebuilt and no callback fires.
		if (this.listener == null)
		{
			return;
		}

		this.listener.onSysInfoModelPreparing();
		// A fresh array each time, so a rediscovery drops the previous list and any devices that
		// have gone.
		this.transcoders = new Array<TranscoderDevice>(new TranscoderDevice[]{});
		Array<DeviceInternal> transcoderList = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getTranscoderList();
		// A null list from the device manager is treated like an empty one and ends in
		// NO_TRANSCODER_FOUND.
		if (transcoderList != null)
		{
			int index = 0;
			while (index < transcoderList.length)
			{
				this.transcoders.push(new TranscoderDevice(transcoderList.__get(index)));
				index = index + 1;
			}

		}

		if (this.transcoders.length == 0)
		{
			this.listener.onSystemInfoError(SysInfoErrors.NO_TRANSCODER_FOUND, "No transcoder found");
		}
		else if (this.transcoders.length == 1)
		{
			this.prepareSysInfo(this.transcoders.__get(0));
		}
		else
		{
			// The promise is delivered later by the user's pick. The closure names prepareSysInfo,
			// which is why __hx_invokeField handles that name.
			ThreadSafePromise<TranscoderDevice> selection = new ThreadSafePromise<TranscoderDevice>(null, null);
			selection.whenDelivered(new Closure(this, "prepareSysInfo"));
			this.listener.promptUserToSelectTranscoder(new TranscoderArray(this.transcoders, selection));
		}

	}


	/**
	 * The full sysinfo page is plain http on the LAN, so it is offered only at home.
	 */
	public boolean shouldDisplayFullSystemInfo()
	{
		// False until a transcoder has been chosen.
		return (this.selectedTranscoder != null) && this.selectedTranscoder.isLocal();
	}


	public void onTranscoderSelected(TranscoderListItemModel model)
	{
		// The list item itself handles the choice, presumably delivering the selection promise
		// created in restartDeviceDiscovery.
		model.onItemSelected();
	}


	public void makeServiceCall()
	{
		// The service call runs on the core thread.
		CoreThread.transferToCoreThread(new StreamSystemInformationModelImpl_makeServiceCall_113__Fun(this));
	}


	public void restartStreamingDevice()
	{
		// Nothing happens until a transcoder has been chosen and while a listener exists.
		if (this.selectedTranscoder != null && this.listener != null)
		{
			// A reboot failure goes to onSysInfoError; the delivered result is handled by a helper
			// object.
			this.selectedTranscoder.reboot().catchError(new Closure(this, "onSysInfoError")).whenDelivered(new StreamSystemInformationModelImpl_restartStreamingDevice_105__Fun(this));
		}

	}


	/**
	 * Reads the main state, then the service info, then fills the fields and tells the listener.
	 */
	public void prepareSysInfo(TranscoderDevice device)
	{
		this.selectedTranscoder = device;
		Promise<TranscoderWithData<Object>> mainDynResult = TranscoderSetupImpl.getMainDyn(device);
		// The error handler is attached before the success handler, on the same promise.
		mainDynResult.catchError(new Closure(this, "onSysInfoError"));
		mainDynResult.whenDelivered(new StreamSystemInformationModelImpl_prepareSysInfo_214__Fun(mainDynResult, device, this));
	}


	public Promise<TranscoderWithData<Object>> getSvcInfo(TranscoderDevice device)
	{
		// pipe pairs the device with its service-info response, so the result carries both.
		Promise<TranscoderWithData<Object>> svcInfo = device.requestSvcInfo().<TranscoderWithData<Object>>pipe(new StreamSystemInformationModelImpl_getSvcInfo_Pair(device));
		// Error reporting is attached here, so callers receive a promise whose failure already
		// reaches the listener.
		svcInfo.catchError(new Closure(this, "onSysInfoError"));
		return svcInfo;
	}


	public void onSysInfoError(Object error)
	{
		// The error is logged even when there is no listener.
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, TAG + " onSysInfoError " + haxe.root.Std.string(error)}));
		if (this.listener != null)
		{
			// Every failure is reported as SYSINFO_REQUEST_FAILED, with the error's string form as
			// the message.
			this.listener.onSystemInfoError(SysInfoErrors.SYSINFO_REQUEST_FAILED, haxe.root.Std.string(error));
		}

	}


	/**
	 * Lookup by name: all instance fields are returned by value, and only prepareSysInfo and
	 * onSysInfoError are returned as closures.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "listener": return this.listener;
			case "source": return this.source;
			case "selectedTranscoder": return this.selectedTranscoder;
			case "transcoders": return this.transcoders;
			case "name": return this.name;
			case "mac": return this.mac;
			case "tsn": return this.tsn;
			case "swVersion": return this.swVersion;
			case "state": return this.state;
			case "fullSysInfoUrl": return this.fullSysInfoUrl;
			case "numberOfDevices": return this.numberOfDevices;
			case "netAddress": return this.netAddress;
			case "maxNumberOfdevices": return this.maxNumberOfdevices;
			case "prepareSysInfo": return new Closure(this, "prepareSysInfo");
			case "onSysInfoError": return new Closure(this, "onSysInfoError");
			default: return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}

	}


	/**
	 * Only the two methods used as closures can be invoked by name here; everything else goes to
	 * the parent.
	 */
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "prepareSysInfo": this.prepareSysInfo(((TranscoderDevice) (dynargs.__get(0)) )); return null;
			case "onSysInfoError": this.onSysInfoError(dynargs.__get(0)); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}

	}


	/**
	 * Lists all thirteen instance fields, then the parent's.
	 */
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("maxNumberOfdevices");
		baseArr.push("netAddress");
		baseArr.push("numberOfDevices");
		baseArr.push("fullSysInfoUrl");
		baseArr.push("state");
		baseArr.push("swVersion");
		baseArr.push("tsn");
		baseArr.push("mac");
		baseArr.push("name");
		baseArr.push("transcoders");
		baseArr.push("selectedTranscoder");
		baseArr.push("source");
		baseArr.push("listener");
		super.__hx_getFields(baseArr);
	}


}
