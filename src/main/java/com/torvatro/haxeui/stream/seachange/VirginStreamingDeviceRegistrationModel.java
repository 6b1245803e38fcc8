/*
 * Builds the signed registration URL for a streaming device and decides when registration must be
 * checked again, backing the DeviceRegistrationModel interface. getDeviceRegistrationUrl reads the
 * current device's registration URL and appends the result of getStreamingDeviceRegistrationData.
 * That method turns the account details from UserAccountInfo, the stored registration id and a
 * seconds timestamp into JSON, encrypts it with a key picked by getKeyForServerType, then Base64-
 * and URL-encodes it. The registration id is shared through Preferences: saveDeviceRegistrationId
 * writes it, and getDeviceRegistrationId and the payload builder both read it.
 * isTimeToCheckDeviceRegistration compares a stored timestamp with the current time, and
 * __hx_getField and __hx_invokeField expose the methods by name for dynamic dispatch.
 */
package com.torvatro.haxeui.stream.seachange;

import com.torvatro.haxeui.stream.DeviceRegistrationModel;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.StringTools;

import unnamed.AppContext;
import unnamed.Encryptor;
import unnamed.KeyUtil;
import unnamed.Logger;
import unnamed.PrefKeys;
import unnamed.Preferences;

public class VirginStreamingDeviceRegistrationModel extends HxObject implements DeviceRegistrationModel
{
	/**
	 * Creates an instance without running the static initialiser; __hx_createEmpty uses it.
	 */
	public    VirginStreamingDeviceRegistrationModel(EmptyObject empty){}
	public    VirginStreamingDeviceRegistrationModel()
	{
		// The static initialiser is empty, so both constructors leave the same state.
		VirginStreamingDeviceRegistrationModel.__hx_ctor_com_torvatro_haxeui_stream_seachange_VirginStreamingDeviceRegistrationModel(this);
	}
	
	
	public static    void __hx_ctor_com_torvatro_haxeui_stream_seachange_VirginStreamingDeviceRegistrationModel(com.torvatro.haxeui.stream.seachange.VirginStreamingDeviceRegistrationModel __hx_this)
	{
	}
	
	
	public static    java.lang.Object __hx_createEmpty()
	{
		return new VirginStreamingDeviceRegistrationModel(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * arr is ignored because the class takes no constructor arguments.
	 */
	public static    java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new VirginStreamingDeviceRegistrationModel();
	}
	
	
	/**
	 * Prefix for the message logged by isTimeToCheckDeviceRegistration.
	 */
	public static    java.lang.String TAG = "VirginStreamingDeviceRegistrationModel";
	
	/**
	 * getDeviceRegistrationPeriod returns this value unchanged.
	 */
	public static    double DEVICE_REGISTRATION_PERIOD = 2592000000.;
	
	/**
	 * getKeyForServerType never compares against this prefix; any URL that matches none of the
	 * other four prefixes gets the production key data anyway.
	 */
	public static    java.lang.String PRODUCTION_DEVICE_REGISTRATION_URL = "http://anywhere.operator.example/android";
	
	/**
	 * The staging, E2E, TT2 and LAB1 prefixes all select gStagingData in getKeyForServerType.
	 * Matching uses startsWith, so any text after the prefix still matches.
	 */
	public static    java.lang.String STAGING_DEVICE_REGISTRATION_URL = "http://anywhere.stage.operator.example/android/";
	
	public static    java.lang.String E2E_DEVICE_REGISTRATION_URL = "http://anywhere.int.operator.example/android/";
	
	public static    java.lang.String TT2_DEVICE_REGISTRATION_URL = "http://anywhere.trials.operator.example/android/";
	
	public static    java.lang.String LAB1_DEVICE_REGISTRATION_URL = "http://2b.anywhere.int.operator.example/android";
	
	/**
	 * Passed as the first argument to KeyUtil.getKey, together with the array chosen by
	 * getKeyForServerType, to form the cipher key.
	 */
	public static  haxe.root.Array<java.lang.Object>  gKeyData = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
	
	/**
	 * getKeyForServerType returns this array for URLs that start with a non-production prefix.
	 */
	public static  haxe.root.Array<java.lang.Object>  gStagingData = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
	
	public static  haxe.root.Array<java.lang.Object>  gProductionData = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
	
	/**
	 * Divisor that turns the calendar's milliseconds into the seconds timestamp in the payload.
	 */
	public static  int MILLIS_PER_SECOND = 1000;
	
	/**
	 * Return registration URL with signature
	 */
	@Override public   java.lang.String getDeviceRegistrationUrl()
	{
		haxe.root.Array<java.lang.Object> arr = null;
		
		// The chain expects AppContext, the device manager and the current device to be non-null;
		// only a null URL is handled here.
		java.lang.String regUrl = AppContext.getInstance().getDeviceManager().getCurrentDevice().getStreamingDeviceRegistrationUrl();
		if (regUrl == null)
		{
			arr = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, "Operator : Unknown device registration uri! Did not receieve the uri from IpVodConfiguration"});
			haxe.lang.Runtime.callField(Logger.get(), "log", arr);
			return null;
		}
		
		
		// A null result means no shim loader was available, because the data method sets its
		// result only inside that branch.
		java.lang.String ddata = this.getStreamingDeviceRegistrationData();
		if (ddata == null)
		{
			arr = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, "Operator : Unknown device registration data! Cannot register!"});
			haxe.lang.Runtime.callField(Logger.get(), "log", arr);
			return null;
		}
		
		
		
		// Example: with regUrl "u" and data "d" the result is "u/?sig=d".
		return ( ( regUrl + "/?sig=" ) + ddata );
	}
	
	
	/**
	 * Implementation of DeviceRegistrationModel's saveDeviceRegistrationId method. Stores the
	 * registration id in Preferences.
	 */
	@Override public   void saveDeviceRegistrationId(java.lang.String id)
	{
		// The same key is read by getStreamingDeviceRegistrationData, so the saved id becomes
		// deviceIdentifier in later payloads.
		Preferences.getEditor().putString(PrefKeys.DEVICE_REGISTRATION_CLIENT_ID, id).commit();
	}
	
	
	/**
	 * Implementation of DeviceRegistrationModel's getDeviceRegistrationId
	 * @return registration id from Preferences, or null if none exists
	 */
	@Override public   java.lang.String getDeviceRegistrationId()
	{
		return Preferences.getString(PrefKeys.DEVICE_REGISTRATION_CLIENT_ID, null);
	}
	
	
	/**
	 * Builds the JSON registration payload, encrypts it with the key for the configured server
	 * and returns it Base64- and URL-encoded, or null when no shim loader is available.
	 */
	public   java.lang.String getStreamingDeviceRegistrationData()
	{
		java.lang.String registrationData = null;
		
		com.torvatro.haxeui.model.UserAccountInfo info = com.torvatro.haxeui.model.UserAccountInfo.getInstance();
		// Read straight from Preferences under the key saveDeviceRegistrationId writes, so it is
		// null until the first save.
		java.lang.String registrationId = Preferences.getString(PrefKeys.DEVICE_REGISTRATION_CLIENT_ID, null);
		java.lang.String accountId = info.getPartnerServicesCustomerId();
		java.lang.String userId = info.getPartnerServicesUserId();
		java.lang.String userType = info.getPartnerUserType();
		
		haxe.root.Date time = haxe.root.Date.now();
		// Date.now can leave calendar unset; filling it from utcCalendar's milliseconds lets the
		// read below work. isTimeToCheckDeviceRegistration repeats this step.
		if (time.calendar == null)
		{
			time.calendar = new java.util.GregorianCalendar();
			time.calendar.setTimeInMillis(time.utcCalendar.getTimeInMillis());
		}
		
		// Example: 1500 ms divided by 1000 gives 1.5, and the fraction is kept because the value
		// is a double.
		double timestamp = haxe.lang.Runtime.toDouble(time.calendar.getTimeInMillis()) / ((double) (com.torvatro.haxeui.stream.seachange.VirginStreamingDeviceRegistrationModel.MILLIS_PER_SECOND) );
		
		// The four string fields and the numeric timestamp go in separate arrays; their names
		// become the JSON property names.
		haxe.lang.DynamicObject   payload = new haxe.lang.DynamicObject(new java.lang.String[]{"deviceIdentifier", "userType", "vmTvaAccountId", "vmTvaUserId"}, new java.lang.Object[]{registrationId, userType, accountId, userId}, new java.lang.String[]{"timestamp"}, new double[]{timestamp});
		 
		// Printed with a one-space indent, then turned into the byte array that the cipher
		// encrypts.
		byte[] data = haxe.io.Bytes.ofString(haxe.format.JsonPrinter.print(payload, null, " ")).b;
		Encryptor shimLoader = AppContext.getInstance().get_shimLoader();
		
		// Without a shim loader nothing is encrypted and null is returned, which
		// getDeviceRegistrationUrl logs as an error.
		if (shimLoader != null)
		{
			// The key comes from KeyUtil.getKey, which combines gKeyData with the staging or
			// production array.
			haxe.io.Bytes encrdata = haxe.io.Bytes.ofData(shimLoader.getCipher().encrypt(KeyUtil.getKey(VirginStreamingDeviceRegistrationModel.gKeyData, this.getKeyForServerType()), data));
			java.lang.String base64Encoded = haxe.crypto.Base64.encode(encrdata, null);
			// URL-encoding lets Base64 characters such as '+', '/' and '=' be carried in the sig
			// query parameter.
			registrationData = StringTools.urlEncode(base64Encoded);
		}
		
		return registrationData;
	}
	
	
	public   haxe.root.Array<java.lang.Object> getKeyForServerType()
	{
		// Reads the same device URL as getDeviceRegistrationUrl again instead of having it passed
		// in.
		java.lang.String regUrl = AppContext.getInstance().getDeviceManager().getCurrentDevice().getStreamingDeviceRegistrationUrl();
		
		// A null URL, or one that matches no listed prefix, falls through to the production data.
		return (regUrl != null && (regUrl.startsWith(STAGING_DEVICE_REGISTRATION_URL) || regUrl.startsWith(TT2_DEVICE_REGISTRATION_URL) || regUrl.startsWith(LAB1_DEVICE_REGISTRATION_URL) || regUrl.startsWith(E2E_DEVICE_REGISTRATION_URL)))
				? VirginStreamingDeviceRegistrationModel.gStagingData
				: VirginStreamingDeviceRegistrationModel.gProductionData;
	}
	
	
	@Override public   double getDeviceRegistrationPeriod()
	{
		return VirginStreamingDeviceRegistrationModel.DEVICE_REGISTRATION_PERIOD;
	}
	
	
	@Override public   boolean isTimeToCheckDeviceRegistration()
	{
		boolean checkRegistration = false;
		
		// -1.0 is the default that marks "no stored timestamp".
		double timestamp = Preferences.getFloat(PrefKeys.DEVICE_REGISTRATION_TIMESTAMP, - 1.0);
		// When nothing is stored, the date logged is Date.fromTime(-1).
		haxe.root.Array<java.lang.Object> arr = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, ( ( VirginStreamingDeviceRegistrationModel.TAG + " Next device registration check is on " ) + haxe.root.Std.string(haxe.root.Date.fromTime(timestamp)) )});
		haxe.lang.Runtime.callField(Logger.get(), "log", arr);
		
		boolean hasTimestamp = timestamp != - 1;
		boolean timeToRegister = false;
		
		if (hasTimestamp)
		{
			haxe.root.Date time = haxe.root.Date.now();
			if (time.calendar == null)
			{
				time.calendar = new java.util.GregorianCalendar();
				time.calendar.setTimeInMillis(time.utcCalendar.getTimeInMillis());
			}
			
			// Example: with a stored value of 1000, a current time of 1500 gives true and 900
			// gives false.
			timeToRegister = ( haxe.lang.Runtime.toDouble(time.calendar.getTimeInMillis()) >= timestamp );
		}
		
		
		
		// A missing timestamp forces a check, so a check is always requested until a timestamp is
		// stored.
		if ((! (hasTimestamp) || timeToRegister ))
		{
			checkRegistration = true;
		}
		
		return checkRegistration;
	}
	
	
	/**
	 * For each of the seven methods, returns a Closure bound to this instance and that method
	 * name; any other name goes to HxObject.
	 */
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field){
			case "isTimeToCheckDeviceRegistration":
			{
				return new haxe.lang.Closure(this, "isTimeToCheckDeviceRegistration");
			}
			
			
			case "getDeviceRegistrationUrl":
			{
				return new haxe.lang.Closure(this, "getDeviceRegistrationUrl");
			}
			
			
			case "getStreamingDeviceRegistrationData":
			{
				return new haxe.lang.Closure(this, "getStreamingDeviceRegistrationData");
			}
			
			
			case "saveDeviceRegistrationId":
			{
				return new haxe.lang.Closure(this, "saveDeviceRegistrationId");
			}
			
			
			case "getKeyForServerType":
			{
				return new haxe.lang.Closure(this, "getKeyForServerType");
			}
			
			
			case "getDeviceRegistrationId":
			{
				return new haxe.lang.Closure(this, "getDeviceRegistrationId");
			}
			
			
			case "getDeviceRegistrationPeriod":
			{
				return new haxe.lang.Closure(this, "getDeviceRegistrationPeriod");
			}
			
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Calls the named method directly, with primitive results boxed into the Object return.
	 */
	@Override public   java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field){
			case "isTimeToCheckDeviceRegistration":
			{
				return this.isTimeToCheckDeviceRegistration();
			}
			
			
			case "getDeviceRegistrationUrl":
			{
				return this.getDeviceRegistrationUrl();
			}
			
			
			case "getStreamingDeviceRegistrationData":
			{
				return this.getStreamingDeviceRegistrationData();
			}
			
			
			case "saveDeviceRegistrationId":
			{
				// Only the first dynamic argument is used, converted with Runtime.toString; the
				// method is void, so null is returned.
				this.saveDeviceRegistrationId(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			}
			
			
			case "getKeyForServerType":
			{
				return this.getKeyForServerType();
			}
			
			
			case "getDeviceRegistrationId":
			{
				return this.getDeviceRegistrationId();
			}
			
			
			case "getDeviceRegistrationPeriod":
			{
				return this.getDeviceRegistrationPeriod();
			}
			
			
		}
		
		// Names not listed above are handled by HxObject.
		return super.__hx_invokeField(field, dynargs);
	}
	
	
}
