package com.torvatro.uimodels.stream.setup;

import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.Device;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.DeviceManagerNetScan;
import com.torvatro.uimodels.model.DeviceModel;
import com.torvatro.uimodels.model.ServiceInfo;
import com.torvatro.uimodels.stream.TranscoderDeviceUtils;
import com.torvatro.uimodels.stream.setup.impl.DeviceRequestsImpl;
import com.torvatro.uimodels.stream.setup.impl.OK;
import com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.root.Array;

/**
 * A transcoder on the account, reached over HTTP on its sysinfo base: at home on its LAN address,
 * away through its out-of-home host. Every request goes through TranscoderDeviceUtils.request and
 * answers with a Promise: the parsed JSON, or OK where the callers only need success.
 * Requests to the DVR itself (the LAN address, the out-of-home proxy info) are DvrDeviceImpl's.
 */
public class TranscoderDevice extends com.torvatro.uimodels.stream.setup.impl.DvrDeviceImpl
{
	public static String TAG = "TranscoderDevice";

	public TranscoderDevice(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}


	public TranscoderDevice(DeviceModel transcoder)
	{
		super(EmptyObject.EMPTY);
		TranscoderDevice.__hx_ctor_com_torvatro_uimodels_stream_setup_TranscoderDevice(this, transcoder);
	}


	/**
	 * The device is the transcoder itself; for an embedded transcoder it is the DVR.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_stream_setup_TranscoderDevice(TranscoderDevice __hx_this, DeviceModel transcoder)
	{
		com.torvatro.uimodels.stream.setup.impl.DvrDeviceImpl.__hx_ctor_com_torvatro_uimodels_stream_setup_impl_DvrDeviceImpl(__hx_this, ((Device) (transcoder) ));
		__hx_this.version = 1;
		// Away from home the transcoder is reached through the out-of-home proxy that the service
		// named for it, or else for the current DVR's home (DeviceUtils.saveOOHProxyInfo stores each
		// under its body id).
		com.torvatro.uimodels.common.ISharedPreferences prefs = com.torvatro.uimodels.model.ModelFactory.getSharedPreferences();
		String bodyId = (transcoder == null) ? null : transcoder.getBodyId();
		DeviceModel currentDvr = CoreImpl.getInstance().getDeviceManager().getCurrentDevice();
		if (prefs.getString(com.torvatro.uimodels.utils.SharedPreferenceUtils.getOohProxySecureAddressKey(bodyId), null) == null && currentDvr != null)
		{
			bodyId = currentDvr.getBodyId();
		}
		__hx_this.mOOHSecureHost = prefs.getString(com.torvatro.uimodels.utils.SharedPreferenceUtils.getOohProxySecureAddressKey(bodyId), null);
		__hx_this.mOOHSslPort = prefs.getInt(com.torvatro.uimodels.utils.SharedPreferenceUtils.getOohProxySecurePortKey(bodyId), 0);
		__hx_this.mOOHHost = prefs.getString(com.torvatro.uimodels.utils.SharedPreferenceUtils.getOohStreamingAddressKey(bodyId), null);
		__hx_this.mOOHHttpPort = prefs.getInt(com.torvatro.uimodels.utils.SharedPreferenceUtils.getOohProxyStreamingPortKey(bodyId), 0);
	}


	public static Object __hx_createEmpty()
	{
		return new TranscoderDevice(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		return new TranscoderDevice(((DeviceModel) (arr.__get(0)) ));
	}


	/**
	 * The transcoder's out-of-home addresses, filled from its out-of-home info.
	 */
	public String mOOHHost;
	public String mOOHSecureHost;
	public int mOOHHttpPort;
	public int mOOHSslPort;
	public String mOOHRandomString;
	public String mOOHStreamName;

	/**
	 * The best transcoder for streaming (or downloading) this content, or null when the account
	 * has none that fits.
	 */
	public static TranscoderDevice getBestTranscoder(boolean isStreaming, boolean isPremium)
	{
		Device best = TranscoderSelector.selectBestTranscoder(isStreaming, isPremium);
		return (best == null) ? null : new TranscoderDevice(best);
	}


	/**
	 * True when a transcoder was set up and it is not on the LAN now.
	 */
	public static boolean isLastConfiguredTranscoderAway()
	{
		if (!TranscoderSelector.isLastConfiguredTranscoderPresent())
		{
			return false;
		}

		Device last = TranscoderSelector.getLastConfiguredTranscoder(((DeviceManagerNetScan) (CoreImpl.getInstanceInternal().getDeviceManagerInternal()) ));
		return (last != null) && !last.isLocalMode();
	}


	/**
	 * The transcoder given at construction; it does not follow the current DVR.
	 */
	@Override public Device get_device()
	{
		return this.device;
	}


	/**
	 * Embedded when the transcoder is the current DVR itself.
	 */
	public boolean isEmbedded()
	{
		DeviceModel currentDvr = CoreImpl.getInstance().getDeviceManager().getCurrentDevice();
		return (currentDvr != null) && haxe.lang.Runtime.valEq(currentDvr.getBodyId(), this.get_device().getBodyId());
	}


	public boolean isLocal()
	{
		return this.get_device().isLocalMode();
	}


	public String getMak()
	{
		return this.get_device().getMak();
	}


	public ServiceInfo getLanServiceInfo()
	{
		return (this.get_device() instanceof DeviceInternal) ? ((DeviceInternal) (this.get_device()) ).getDeviceNetworkInfo().getLanServiceInfo() : null;
	}


	public String getLocalHost()
	{
		ServiceInfo lan = this.getLanServiceInfo();
		return (lan == null) ? null : lan.getServer();
	}


	public int getLocalHttpPort()
	{
		return DeviceRequestsImpl.DEFAULT_PORT;
	}


	public int getLocalSslPort()
	{
		return DeviceRequestsImpl.DEFAULT_SSL_PORT;
	}


	public String getOOHHost()
	{
		return this.mOOHHost;
	}


	public String getOOHSecureHost()
	{
		return this.mOOHSecureHost;
	}


	public int getOOHHttpPort()
	{
		return this.mOOHHttpPort;
	}


	public int getOOHSslPort()
	{
		return this.mOOHSslPort;
	}


	/**
	 * The sysinfo base every request appends its path to, at home or away.
	 */
	public String get_sysInfoBase()
	{
		return TranscoderDeviceUtils.getSysInfoBase(this.mOOHRandomString, this.mOOHStreamName, this.getLocalHost(), this.getLocalHttpPort(), this.mOOHSecureHost, this.mOOHSslPort, this.mOOHHost, this.mOOHHttpPort, this.isLocal());
	}


	public Promise<Object> requestSvcInfo()
	{
		return TranscoderDeviceUtils.requestSvcInfo(this.mOOHRandomString, this.mOOHStreamName, this.getLocalHost(), this.getLocalHttpPort(), this.mOOHSecureHost, this.mOOHSslPort, this.mOOHHost, this.mOOHHttpPort, this.isLocal());
	}


	/**
	 * The main dynamic state (state, version). Path derived from the name: json/maindyn.
	 */
	public Promise<Object> requestMainDyn()
	{
		return TranscoderDeviceUtils.request(this.get_sysInfoBase() + "json/maindyn", false, null, null, null);
	}


	/**
	 * The device activation key of this transcoder. Path derived from the name: json/dakt.
	 */
	public Promise<Object> requestDAKTKey()
	{
		return TranscoderDeviceUtils.request(this.get_sysInfoBase() + "json/dakt", false, null, null, null);
	}


	/**
	 * The transcoder's out-of-home info (glideFEnabled and its away addresses), kept on this
	 * device as it arrives. Path derived from the name: json/oohinfo.
	 */
	public Promise<Object> requestOutOfHomeInfo()
	{
		return TranscoderDeviceUtils.<Object>request(this.get_sysInfoBase() + "json/oohinfo", false, null, null, null).whenDelivered(new Closure(this, "setOutOfHomeInfo"));
	}


	public void setOutOfHomeInfo(Object oohInfo)
	{
		if (oohInfo == null)
		{
			return;
		}

		Object host = haxe.lang.Runtime.getField(oohInfo, "oohHost", false);
		Object secureHost = haxe.lang.Runtime.getField(oohInfo, "oohSecureHost", false);
		Object httpPort = haxe.lang.Runtime.getField(oohInfo, "oohHttpPort", false);
		Object sslPort = haxe.lang.Runtime.getField(oohInfo, "oohSslPort", false);
		Object randomString = haxe.lang.Runtime.getField(oohInfo, "oohRandomString", false);
		Object streamName = haxe.lang.Runtime.getField(oohInfo, "oohStreamName", false);
		if (host != null) this.mOOHHost = haxe.lang.Runtime.toString(host);
		if (secureHost != null) this.mOOHSecureHost = haxe.lang.Runtime.toString(secureHost);
		if (httpPort != null) this.mOOHHttpPort = haxe.lang.Runtime.toInt(httpPort);
		if (sslPort != null) this.mOOHSslPort = haxe.lang.Runtime.toInt(sslPort);
		if (randomString != null) this.mOOHRandomString = haxe.lang.Runtime.toString(randomString);
		if (streamName != null) this.mOOHStreamName = haxe.lang.Runtime.toString(streamName);
	}


	/**
	 * Turns the transcoder's out-of-home proxy on or off. Path derived from the name:
	 * control?config=ooh&action=proxy&enable=yes|no.
	 */
	public Promise<OK> toggleOutOfHomeProxy(boolean enable)
	{
		TranscoderDevice_toggleOutOfHomeProxy_423__Fun toOk;
		if (TranscoderDevice_toggleOutOfHomeProxy_423__Fun.__hx_current != null)
		{
			toOk = TranscoderDevice_toggleOutOfHomeProxy_423__Fun.__hx_current;
		}
		else
		{
			toOk = new TranscoderDevice_toggleOutOfHomeProxy_423__Fun();
			TranscoderDevice_toggleOutOfHomeProxy_423__Fun.__hx_current = toOk;
		}

		return TranscoderDeviceUtils.<Object>request(this.get_sysInfoBase() + "control?config=ooh&action=proxy&enable=" + (enable ? "yes" : "no"), true, null, null, null).then(toOk);
	}


	/**
	 * Clears the transcoder's list of client devices once the limit is reached. Path derived
	 * from the name: control?config=session&action=resetdevicelimit.
	 */
	public Promise<OK> resetDeviceLimit()
	{
		return TranscoderDeviceUtils.<Object>request(this.get_sysInfoBase() + "control?config=session&action=resetdevicelimit", true, null, null, null).then(new TranscoderDevice_reboot_272__Fun());
	}


	/**
	 * An embedded transcoder reboots with its DVR, which only the user can do: the promise is
	 * rejected with TCD_REBOOT_REQUIRED. Another is asked to reboot. Path derived from the name:
	 * control?config=system&action=reboot.
	 */
	public Promise<OK> reboot()
	{
		if (this.isEmbedded())
		{
			ThreadSafePromise<OK> promise = new ThreadSafePromise<OK>(null, null);
			CoreThread.transferToCoreThread(new TranscoderDevice_reboot_257__Fun(promise));
			return promise;
		}

		TranscoderDevice_reboot_272__Fun toOk;
		if (TranscoderDevice_reboot_272__Fun.__hx_current != null)
		{
			toOk = TranscoderDevice_reboot_272__Fun.__hx_current;
		}
		else
		{
			toOk = new TranscoderDevice_reboot_272__Fun();
			TranscoderDevice_reboot_272__Fun.__hx_current = toOk;
		}

		return TranscoderDeviceUtils.<Object>request(this.get_sysInfoBase() + "control?config=system&action=reboot", true, null, null, null).then(toOk);
	}


	/**
	 * The transcoder's own service call. Path derived from the name:
	 * control?config=system&action=servicecall&type=daily.
	 */
	@Override public Promise<OK> requestDailyServiceCall()
	{
		TranscoderDevice_requestDailyServiceCall_153__Fun toOk;
		if (TranscoderDevice_requestDailyServiceCall_153__Fun.__hx_current != null)
		{
			toOk = TranscoderDevice_requestDailyServiceCall_153__Fun.__hx_current;
		}
		else
		{
			toOk = new TranscoderDevice_requestDailyServiceCall_153__Fun();
			TranscoderDevice_requestDailyServiceCall_153__Fun.__hx_current = toOk;
		}

		return TranscoderDeviceUtils.<Object>request(this.get_sysInfoBase() + "control?config=system&action=servicecall&type=daily", true, null, null, null).then(toOk);
	}


	/**
	 * As requestDailyServiceCall, with type=test.
	 */
	@Override public Promise<OK> requestTestServiceCall()
	{
		TranscoderDevice_requestTestServiceCall_163__Fun toOk;
		if (TranscoderDevice_requestTestServiceCall_163__Fun.__hx_current != null)
		{
			toOk = TranscoderDevice_requestTestServiceCall_163__Fun.__hx_current;
		}
		else
		{
			toOk = new TranscoderDevice_requestTestServiceCall_163__Fun();
			TranscoderDevice_requestTestServiceCall_163__Fun.__hx_current = toOk;
		}

		return TranscoderDeviceUtils.<Object>request(this.get_sysInfoBase() + "control?config=system&action=servicecall&type=test", true, null, null, null).then(toOk);
	}


	/**
	 * Creates a session on the current DVR: the transcoder is told the DVR's LAN address, or
	 * none when it can't be found.
	 */
	public Promise<Object> createSessionOnCurrentDVR()
	{
		Promise<String> lanIpAddress = this.get_dvrLanIpAddress();
		return lanIpAddress.<Object>pipe(new TranscoderDevice_createSessionOnCurrentDVR_388__Fun(this)).errorPipe(new TranscoderDevice_createSessionOnCurrentDVR_389__Fun(this));
	}


	/**
	 * Path derived from the names: control?config=session&action=create&dvr=<tsn>[&dvrip=<ip>].
	 * Success is reported as the 200 status.
	 */
	public Promise<Object> doCreateSession(String lanIpAddress)
	{
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, TAG + " doCreateSession lanIpAddress=" + lanIpAddress}));
		DeviceModel currentDvr = CoreImpl.getInstance().getDeviceManager().getCurrentDevice();
		String dvrTsn = (currentDvr == null) ? "" : com.torvatro.uimodels.utils.DeviceTypeUtils.getTsnFromBodyId(currentDvr.getBodyId());
		String url = this.get_sysInfoBase() + "control?config=session&action=create&dvr=" + dvrTsn + ((lanIpAddress == null) ? "" : ("&dvrip=" + lanIpAddress));
		TranscoderDevice_doCreateSession_396__Fun toStatus;
		if (TranscoderDevice_doCreateSession_396__Fun.__hx_current != null)
		{
			toStatus = TranscoderDevice_doCreateSession_396__Fun.__hx_current;
		}
		else
		{
			toStatus = new TranscoderDevice_doCreateSession_396__Fun();
			TranscoderDevice_doCreateSession_396__Fun.__hx_current = toStatus;
		}

		return TranscoderDeviceUtils.<Object>request(url, true, null, null, null).then(toStatus);
	}


	/**
	 * The user finished activating this transcoder: the prefs that depend on it are refreshed.
	 */
	public void onTranscoderActivated()
	{
		new TranscoderSelector().updateOOHPrefs();
	}


	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mOOHHost": this.mOOHHost = haxe.lang.Runtime.toString(value); return value;
			case "mOOHSecureHost": this.mOOHSecureHost = haxe.lang.Runtime.toString(value); return value;
			case "mOOHHttpPort": this.mOOHHttpPort = haxe.lang.Runtime.toInt(value); return value;
			case "mOOHSslPort": this.mOOHSslPort = haxe.lang.Runtime.toInt(value); return value;
			case "mOOHRandomString": this.mOOHRandomString = haxe.lang.Runtime.toString(value); return value;
			case "mOOHStreamName": this.mOOHStreamName = haxe.lang.Runtime.toString(value); return value;
			default: return super.__hx_setField(field, value, handleProperties);
		}

	}


	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mOOHHost": return this.mOOHHost;
			case "mOOHSecureHost": return this.mOOHSecureHost;
			case "mOOHHttpPort": return this.mOOHHttpPort;
			case "mOOHSslPort": return this.mOOHSslPort;
			case "mOOHRandomString": return this.mOOHRandomString;
			case "mOOHStreamName": return this.mOOHStreamName;
			case "sysInfoBase": return this.get_sysInfoBase();
			case "setOutOfHomeInfo": return new Closure(this, "setOutOfHomeInfo");
			case "doCreateSession": return new Closure(this, "doCreateSession");
			case "requestSvcInfo": return new Closure(this, "requestSvcInfo");
			case "requestMainDyn": return new Closure(this, "requestMainDyn");
			case "requestDAKTKey": return new Closure(this, "requestDAKTKey");
			case "requestOutOfHomeInfo": return new Closure(this, "requestOutOfHomeInfo");
			case "reboot": return new Closure(this, "reboot");
			default: return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}

	}


	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "setOutOfHomeInfo": this.setOutOfHomeInfo(dynargs.__get(0)); return null;
			case "doCreateSession": return this.doCreateSession(haxe.lang.Runtime.toString(dynargs.__get(0)));
			case "requestSvcInfo": return this.requestSvcInfo();
			case "requestMainDyn": return this.requestMainDyn();
			case "requestDAKTKey": return this.requestDAKTKey();
			case "requestOutOfHomeInfo": return this.requestOutOfHomeInfo();
			case "reboot": return this.reboot();
			default: return super.__hx_invokeField(field, dynargs);
		}

	}


	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mOOHStreamName");
		baseArr.push("mOOHRandomString");
		baseArr.push("mOOHSslPort");
		baseArr.push("mOOHHttpPort");
		baseArr.push("mOOHSecureHost");
		baseArr.push("mOOHHost");
		super.__hx_getFields(baseArr);
	}


}
