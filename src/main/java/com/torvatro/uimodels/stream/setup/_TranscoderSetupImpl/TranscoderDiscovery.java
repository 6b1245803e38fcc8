/*
 * Runs one transcoder network scan and exposes its result as a promise. start creates a listener,
 * registers it with the network scan manager's transcoder scan and returns the listener's promise
 * at once. When the scan ends, the listener copies the device manager's scanned transcoder list
 * into an array and hands delivery to the core thread, so the promise is fulfilled there rather
 * than on the thread of the scan callback. The remaining methods let the Haxe runtime read, list,
 * set and call members by name.
 */
package com.torvatro.uimodels.stream.setup._TranscoderSetupImpl;

import com.torvatro.core.util.CoreThread;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.net.IScanStateListener;
import com.torvatro.uimodels.stream.setup.Promise;
import com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Lambda;

public class TranscoderDiscovery extends HxObject implements IScanStateListener {
	public TranscoderDiscovery() {
		com.torvatro.uimodels.stream.setup._TranscoderSetupImpl.TranscoderDiscovery.__hx_ctor_com_torvatro_uimodels_stream_setup__TranscoderSetupImpl_TranscoderDiscovery(this);
	}

	public TranscoderDiscovery(EmptyObject dummy) {
	}

	public static Object __hx_createEmpty() {
		return new TranscoderDiscovery(haxe.lang.EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr) {
		return new TranscoderDiscovery();
	}

	public static void __hx_ctor_com_torvatro_uimodels_stream_setup__TranscoderSetupImpl_TranscoderDiscovery(TranscoderDiscovery __hx_this) {
		// The promise is created in the constructor, before start registers the listener, so a
		// scan that ends at any time already has a promise to deliver to.
		__hx_this.discovered = new ThreadSafePromise<Array<DeviceInternal>>(null, null);
	}

	public static Promise<Array<DeviceInternal>> start() {
		TranscoderDiscovery td = new TranscoderDiscovery();
		CoreImpl.getInstanceInternal().getNetworkScanManagerInternal().startTranscoderScan(td);
		return td.discovered;
	}

	@Override
	public void onNewDeviceFound() {
	}

	@Override
	public void onScanEnd() {
		Array<DeviceInternal> transcoders = Lambda.array(CoreImpl.getInstanceInternal().getDeviceManagerInternal().getScannedTranscoderList());
		// The list is copied on the callback's thread and only delivery moves to the core thread,
		// so later additions to or removals from the device manager's list do not change the
		// delivered array.
		CoreThread.transferToCoreThread(new TranscoderDiscovery_onScanEnd_1378__Fun(transcoders, this));
	}

	@Override
	public void onScanStart() {
	}

	public ThreadSafePromise<Array<DeviceInternal>> discovered;
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
			case "onScanStart":
				return new Closure(this, "onScanStart");
			case "onScanEnd":
				return new Closure(this, "onScanEnd");
			case "onNewDeviceFound":
				return new Closure(this, "onNewDeviceFound");
			case "discovered":
				return this.discovered;
			default:break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public void __hx_getFields(Array<String> baseArr) {
		baseArr.push("discovered");
		super.__hx_getFields(baseArr);
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs) {
		// Dispatch switches on the name's hashCode and then confirms with equals, because
		// different names can share a hash; unmatched names go to the superclass.
		switch (field.hashCode()) {
			case -1867132730:
			{
				if (field.equals("onScanStart")) {
					{
						this.onScanStart();
						return null;
					}

				}

				break;
			}


			case -1047765441:
			{
				if (field.equals("onScanEnd")) {
					{
						this.onScanEnd();
						return null;
					}

				}

				break;
			}


			case -277843765:
			{
				if (field.equals("onNewDeviceFound")) {
					{
						this.onNewDeviceFound();
						return null;
					}

				}

				break;
			}


			default:break;
		}
		return super.__hx_invokeField(field, dynargs);
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field.hashCode()) {
			case 537538120:
			{
				if (field.equals("discovered")) {
					{
						return this.discovered = ((ThreadSafePromise<Array<DeviceInternal>>) (value));
					}

				}

				break;
			}


			default:break;
		}
		return super.__hx_setField(field, value, handleProperties);
	}

}
