package com.torvatro.uimodels.model;

import haxe.root.Std;

/**
 * Unchecked warnings are silenced because values taken from untyped maps, argument arrays and
 * record slots are cast to generic Array and map types throughout the class.
 */
@SuppressWarnings("unchecked")
public class DeviceManagerBaseImpl extends haxe.lang.HxObject implements com.torvatro.uimodels.model.DeviceManagerBase
{
	/**
	 * Leaves every field at its Java default (null references, a zero counter) and runs no
	 * initialisation; __hx_createEmpty uses it, so an instance built this way needs its state set,
	 * for example through __hx_setField or clearAll, before the device methods are called.
	 */
	public DeviceManagerBaseImpl(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public DeviceManagerBaseImpl()
	{
		// The static initializer below does all the field setup on this new instance.
		com.torvatro.uimodels.model.DeviceManagerBaseImpl.__hx_ctor_com_torvatro_uimodels_model_DeviceManagerBaseImpl(this);
	}
	
	
	/**
	 * Puts an instance into its starting state: empty device and transcoder lists, an empty live
	 * global-data map, no selection and a zero body-config counter. mServiceInfoAnyBodyListMap is
	 * not assigned here and mBodyIdAnyBodyMap and mNewBodyIdToDeviceGlobalDataMap are set to null,
	 * while the grouping and device-building methods dereference all three, so
	 * clearServiceInfoParams, directly or through clearAll, has to run before
	 * createServiceInfoAnyBodyListMap.
	 */
	public static   void __hx_ctor_com_torvatro_uimodels_model_DeviceManagerBaseImpl(com.torvatro.uimodels.model.DeviceManagerBaseImpl __hx_this)
	{
		__hx_this.mBodyIdAnyBodyMap = null;
		__hx_this.mMak = null;
		__hx_this.mSelectedDevice = null;
		__hx_this.mNewBodyIdToDeviceGlobalDataMap = null;
		__hx_this.clearDeviceList();
		__hx_this.clearTranscoderList();
		__hx_this.clearDeviceGlobalData();
		__hx_this.mCurrentSelectedDevice = null;
		// A zero count lets the first createContextForNextServiceInfo call proceed instead of
		// returning early.
		__hx_this.mCapBodyConfigModelsLoadingCount = 0;
	}
	
	
	/**
	 * Builds an instance through the EmptyObject constructor, so none of the initializer's lists
	 * or maps exist on it.
	 */
	public static  java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.DeviceManagerBaseImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * The argument array is ignored; the result is the same as from the no-argument constructor.
	 */
	public static  java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.model.DeviceManagerBaseImpl();
	}
	
	
	/**
	 * Resolves a member name at run time. Method names come back as a new Closure bound to this
	 * instance, so each lookup yields a separate function object. Field names return the field's
	 * current reference, so changes a caller makes to a returned list or map act on this manager's
	 * own state. Names not matched here are passed to the superclass with the same flags.
	 */
	public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "removeServiceInfoContextHelper":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "removeServiceInfoContextHelper")) );
			}
			
			case "logDevicesBodyConfigSearchResults":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "logDevicesBodyConfigSearchResults")) );
			}
			
			case "hasExternalTranscoder":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "hasExternalTranscoder")) );
			}
			
			case "getDeviceIndexFromDeviceList":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "getDeviceIndexFromDeviceList")) );
			}
			
			case "createServiceInfoAnyBodyListMap":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "createServiceInfoAnyBodyListMap")) );
			}
			
			case "onBodyConfig":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "onBodyConfig")) );
			}
			
			case "reArrangeDeviceList":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "reArrangeDeviceList")) );
			}
			
			case "createAccountDevicesForDefaultServiceInfo":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "createAccountDevicesForDefaultServiceInfo")) );
			}
			
			case "mActiveServiceInfo":
			{
				return this.mActiveServiceInfo;
			}
			
			case "getLastSelectedBodyId":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "getLastSelectedBodyId")) );
			}
			
			case "onProvisioningInfoReady":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "onProvisioningInfoReady")) );
			}
			
			case "setCurrentDevice":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "setCurrentDevice")) );
			}
			
			case "getTranscoderCount":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "getTranscoderCount")) );
			}
			
			case "getDeviceAt":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "getDeviceAt")) );
			}
			
			case "getDeviceBy":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "getDeviceBy")) );
			}
			
			case "onDeviceAdded":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "onDeviceAdded")) );
			}
			
			case "hasCurrentDevice":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "hasCurrentDevice")) );
			}
			
			case "updateServiceInfoMapForEachBody":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "updateServiceInfoMapForEachBody")) );
			}
			
			case "onHostBodyReady":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "onHostBodyReady")) );
			}
			
			case "mServiceInfoAnyBodyListMap":
			{
				return this.mServiceInfoAnyBodyListMap;
			}
			
			case "fireUserAccountDevicesCreated":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "fireUserAccountDevicesCreated")) );
			}
			
			case "mDefaultServiceInfo":
			{
				return this.mDefaultServiceInfo;
			}
			
			case "getDvrDevice":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "getDvrDevice")) );
			}
			
			case "removeDeviceChangeToLocalListener":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "removeDeviceChangeToLocalListener")) );
			}
			
			case "getTranscoderList":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "getTranscoderList")) );
			}
			
			case "resetNeedCheckMutiFeatureForNotSupportOnePassBox":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "resetNeedCheckMutiFeatureForNotSupportOnePassBox")) );
			}
			
			case "mNewBodyIdToDeviceGlobalDataMap":
			{
				return this.mNewBodyIdToDeviceGlobalDataMap;
			}
			
			case "setServiceInfoContextHelper":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "setServiceInfoContextHelper")) );
			}
			
			case "canShowAutoStreamSetup":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "canShowAutoStreamSetup")) );
			}
			
			case "mTranscoderList":
			{
				return this.mTranscoderList;
			}
			
			case "createContextForNextServiceInfo":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "createContextForNextServiceInfo")) );
			}
			
			case "getDeviceInternalAt":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "getDeviceInternalAt")) );
			}
			
			case "getTranscoderByBodyId":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "getTranscoderByBodyId")) );
			}
			
			case "mMak":
			{
				return this.mMak;
			}
			
			case "clearDeviceList":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "clearDeviceList")) );
			}
			
			case "mActiveAnyBodyList":
			{
				return this.mActiveAnyBodyList;
			}
			
			case "mBodyIdAnyBodyMap":
			{
				return this.mBodyIdAnyBodyMap;
			}
			
			case "updateServiceInfoMapFromSlsBodyEndPoint":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "updateServiceInfoMapFromSlsBodyEndPoint")) );
			}
			
			case "mDeviceList":
			{
				return this.mDeviceList;
			}
			
			case "clearCurrentSelectionDeviceWithoutEvent":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "clearCurrentSelectionDeviceWithoutEvent")) );
			}
			
			case "onFeatureListReady":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "onFeatureListReady")) );
			}
			
			case "mBodyIdToDeviceGlobalDataMap":
			{
				return this.mBodyIdToDeviceGlobalDataMap;
			}
			
			case "onAllUserAccountDevicesComplete":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "onAllUserAccountDevicesComplete")) );
			}
			
			// The int counter comes back boxed here; __hx_getField_f returns the same field as a
			// double.
			case "mCapBodyConfigModelsLoadingCount":
			{
				return this.mCapBodyConfigModelsLoadingCount;
			}
			
			case "getTivoDeviceByBodyId":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "getTivoDeviceByBodyId")) );
			}
			
			case "mCurrentSelectedDevice":
			{
				return this.mCurrentSelectedDevice;
			}
			
			case "getCurrentDevice":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "getCurrentDevice")) );
			}
			
			case "clearAll":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "clearAll")) );
			}
			
			case "getCurrentDeviceInternal":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "getCurrentDeviceInternal")) );
			}
			
			case "createUserAccountDevices":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "createUserAccountDevices")) );
			}
			
			case "clearServiceInfoParams":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "clearServiceInfoParams")) );
			}
			
			case "onContextResponseForServiceInfo":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "onContextResponseForServiceInfo")) );
			}
			
			case "mContextHelper":
			{
				return this.mContextHelper;
			}
			
			case "mLocalDeviceListeners":
			{
				return this.mLocalDeviceListeners;
			}
			
			case "addDeviceChangeToLocalListener":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "addDeviceChangeToLocalListener")) );
			}
			
			case "getTranscoderAt":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "getTranscoderAt")) );
			}
			
			case "hasLastSelectedBodyId":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "hasLastSelectedBodyId")) );
			}
			
			case "mSelectedDevice":
			{
				return this.mSelectedDevice;
			}
			
			case "getCurrentDeviceBodyId":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "getCurrentDeviceBodyId")) );
			}
			
			case "sortDeviceList":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "sortDeviceList")) );
			}
			
			case "clearDeviceGlobalData":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "clearDeviceGlobalData")) );
			}
			
			case "onAllUserAccountDevicesCreated":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "onAllUserAccountDevicesCreated")) );
			}
			
			case "createUserAccountDevicesForServiceInfo":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "createUserAccountDevicesForServiceInfo")) );
			}
			
			case "updateServiceInfoMapForEndpoint":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "updateServiceInfoMapForEndpoint")) );
			}
			
			case "clearTranscoderList":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "clearTranscoderList")) );
			}
			
			case "setCallbackSeconds":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "setCallbackSeconds")) );
			}
			
			case "getDeviceCount":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "getDeviceCount")) );
			}
			
			case "onRatingInstructionDataReady":
			{
				return ((haxe.lang.Function) (new haxe.lang.Closure(this, "onRatingInstructionDataReady")) );
			}
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Numeric read path: the body-config counter is the one numeric field in this class and is
	 * widened from int to double; every other name goes to the superclass.
	 */
	public  double __hx_getField_f(java.lang.String field, boolean throwErrors, boolean handleProperties)
	{
		switch (field)
		{
			case "mCapBodyConfigModelsLoadingCount":
			{
				return ((double) (this.mCapBodyConfigModelsLoadingCount) );
			}
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}
	
	
	/**
	 * Assigns a field by name with a cast, so a value of an unrelated type fails at the cast. The
	 * write goes straight to the field and skips the logic of the public methods: writing
	 * mDeviceList here does not sort it, and writing mCurrentSelectedDevice does not touch the
	 * stored last-selected id. The value returned is the argument as passed, not its converted
	 * form.
	 */
	public  java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mActiveServiceInfo":
			{
				this.mActiveServiceInfo = ((com.torvatro.uimodels.model.ServiceInfo) (value) );
				return value;
			}
			
			case "mServiceInfoAnyBodyListMap":
			{
				this.mServiceInfoAnyBodyListMap = ((haxe.ds.ObjectMap<com.torvatro.uimodels.model.ServiceInfo, haxe.root.Array<com.torvatro.core.trio.AnyBody>>) (value) );
				return value;
			}
			
			case "mDefaultServiceInfo":
			{
				this.mDefaultServiceInfo = ((com.torvatro.uimodels.model.ServiceInfo) (value) );
				return value;
			}
			
			case "mNewBodyIdToDeviceGlobalDataMap":
			{
				this.mNewBodyIdToDeviceGlobalDataMap = ((haxe.ds.StringMap<com.torvatro.uimodels.common.DeviceGlobalDataModelInternal>) (value) );
				return value;
			}
			
			case "mTranscoderList":
			{
				this.mTranscoderList = ((haxe.root.Array<com.torvatro.uimodels.model.DeviceInternal>) (value) );
				return value;
			}
			
			case "mMak":
			{
				// Converted with Runtime.toString rather than cast, unlike the reference fields
				// around it.
				this.mMak = haxe.lang.Runtime.toString(value);
				return value;
			}
			
			case "mActiveAnyBodyList":
			{
				this.mActiveAnyBodyList = ((haxe.root.Array<com.torvatro.core.trio.AnyBody>) (value) );
				return value;
			}
			
			case "mBodyIdAnyBodyMap":
			{
				this.mBodyIdAnyBodyMap = ((haxe.ds.ObjectMap<com.torvatro.core.trio.Id, com.torvatro.core.trio.AnyBody>) (value) );
				return value;
			}
			
			case "mDeviceList":
			{
				this.mDeviceList = ((haxe.root.Array<com.torvatro.uimodels.model.DeviceInternal>) (value) );
				return value;
			}
			
			case "mBodyIdToDeviceGlobalDataMap":
			{
				this.mBodyIdToDeviceGlobalDataMap = ((haxe.ds.StringMap<com.torvatro.uimodels.common.DeviceGlobalDataModelInternal>) (value) );
				return value;
			}
			
			case "mCapBodyConfigModelsLoadingCount":
			{
				// Converted with Runtime.toInt rather than a direct cast, so a boxed number of
				// another type can be stored.
				this.mCapBodyConfigModelsLoadingCount = ((int) (haxe.lang.Runtime.toInt(value)) );
				return value;
			}
			
			case "mCurrentSelectedDevice":
			{
				this.mCurrentSelectedDevice = ((com.torvatro.uimodels.model.DeviceInternal) (value) );
				return value;
			}
			
			case "mContextHelper":
			{
				this.mContextHelper = ((com.torvatro.uimodels.model.ServiceInfoContextHelper) (value) );
				return value;
			}
			
			case "mLocalDeviceListeners":
			{
				this.mLocalDeviceListeners = ((haxe.root.Array<com.torvatro.uimodels.model.LocalDeviceListener>) (value) );
				return value;
			}
			
			case "mSelectedDevice":
			{
				this.mSelectedDevice = ((com.torvatro.uimodels.model.DeviceInternal) (value) );
				return value;
			}
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * Numeric write path for the counter. The double is narrowed with a Java (int) cast, which
	 * drops the fraction toward zero (2.9 becomes 2, -0.5 becomes 0), clamps values outside the
	 * int range and turns NaN into 0. A negative result such as -1 makes
	 * createContextForNextServiceInfo return early and stops onBodyConfig from counting down,
	 * until 1227 or clearServiceInfoParams resets it. The original double is returned.
	 */
	public  double __hx_setField_f(java.lang.String field, double value, boolean handleProperties)
	{
		switch (field)
		{
			case "mCapBodyConfigModelsLoadingCount":
			{
				this.mCapBodyConfigModelsLoadingCount = ((int) (value) );
				return value;
			}
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_setField_f(field, value, handleProperties);
	}
	
	
	/**
	 * Lists the fifteen instance fields declared here, then lets the superclass append its own;
	 * the static constants are left out.
	 */
	public  void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mBodyIdAnyBodyMap");
		baseArr.push("mMak");
		baseArr.push("mSelectedDevice");
		baseArr.push("mNewBodyIdToDeviceGlobalDataMap");
		baseArr.push("mActiveAnyBodyList");
		baseArr.push("mActiveServiceInfo");
		baseArr.push("mDefaultServiceInfo");
		baseArr.push("mServiceInfoAnyBodyListMap");
		baseArr.push("mContextHelper");
		baseArr.push("mCurrentSelectedDevice");
		baseArr.push("mCapBodyConfigModelsLoadingCount");
		baseArr.push("mBodyIdToDeviceGlobalDataMap");
		baseArr.push("mLocalDeviceListeners");
		baseArr.push("mTranscoderList");
		baseArr.push("mDeviceList");
		super.__hx_getFields(baseArr);
	}
	
	
	/**
	 * Calls a method by name with arguments taken by position from dynargs, each cast or converted
	 * with Runtime.toInt, toString or toBool to the parameter type. Methods with results return
	 * them directly; void methods break out of the switch, so the call yields null. The handled
	 * flag turns false only in the default case, which is the one route to the superclass.
	 */
	public  java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		boolean handled = true;
		
		switch (field)
		{
			case "removeServiceInfoContextHelper":
			{
				this.removeServiceInfoContextHelper();
				break;
			}
			
			case "logDevicesBodyConfigSearchResults":
			{
				this.logDevicesBodyConfigSearchResults();
				break;
			}
			
			case "hasExternalTranscoder":
			{
				return this.hasExternalTranscoder();
			}
			
			case "getDeviceIndexFromDeviceList":
			{
				return this.getDeviceIndexFromDeviceList(((com.torvatro.uimodels.model.DeviceInternal) (dynargs.__get(0)) ));
			}
			
			case "createServiceInfoAnyBodyListMap":
			{
				this.createServiceInfoAnyBodyListMap(((haxe.root.Array<com.torvatro.core.trio.AnyBody>) (dynargs.__get(0)) ), ((com.torvatro.uimodels.model.ServiceInfo) (dynargs.__get(1)) ));
				break;
			}
			
			case "onBodyConfig":
			{
				// The second argument is converted with Runtime.toBool and decides whether the
				// reply counts toward mCapBodyConfigModelsLoadingCount.
				this.onBodyConfig(((com.torvatro.shared.common.IBodyConfigModel) (dynargs.__get(0)) ), haxe.lang.Runtime.toBool(dynargs.__get(1)));
				break;
			}
			
			case "reArrangeDeviceList":
			{
				this.reArrangeDeviceList(((com.torvatro.uimodels.model.DeviceInternal) (dynargs.__get(0)) ));
				break;
			}
			
			case "createAccountDevicesForDefaultServiceInfo":
			{
				this.createAccountDevicesForDefaultServiceInfo(((com.torvatro.uimodels.model.ServiceInfo) (dynargs.__get(0)) ));
				break;
			}
			
			case "getLastSelectedBodyId":
			{
				return this.getLastSelectedBodyId();
			}
			
			case "onProvisioningInfoReady":
			{
				this.onProvisioningInfoReady(haxe.lang.Runtime.toString(dynargs.__get(0)), ((com.torvatro.core.trio.ProvisioningInfoList) (dynargs.__get(1)) ));
				break;
			}
			
			case "setCurrentDevice":
			{
				this.setCurrentDevice(((com.torvatro.uimodels.model.DeviceModel) (dynargs.__get(0)) ));
				break;
			}
			
			case "getTranscoderCount":
			{
				return this.getTranscoderCount();
			}
			
			case "getDeviceAt":
			{
				return this.getDeviceAt(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			}
			
			case "getDeviceBy":
			{
				return this.getDeviceBy(haxe.lang.Runtime.toString(dynargs.__get(0)));
			}
			
			case "onDeviceAdded":
			{
				this.onDeviceAdded(haxe.lang.Runtime.toString(dynargs.__get(0)), ((com.torvatro.uimodels.model.DeviceInternal) (dynargs.__get(1)) ));
				break;
			}
			
			case "hasCurrentDevice":
			{
				return this.hasCurrentDevice();
			}
			
			case "updateServiceInfoMapForEachBody":
			{
				this.updateServiceInfoMapForEachBody(((com.torvatro.core.trio.AnyBody) (dynargs.__get(0)) ));
				break;
			}
			
			case "onHostBodyReady":
			{
				this.onHostBodyReady(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)));
				break;
			}
			
			case "fireUserAccountDevicesCreated":
			{
				this.fireUserAccountDevicesCreated();
				break;
			}
			
			case "getDvrDevice":
			{
				return this.getDvrDevice();
			}
			
			case "removeDeviceChangeToLocalListener":
			{
				this.removeDeviceChangeToLocalListener(((com.torvatro.uimodels.model.LocalDeviceListener) (dynargs.__get(0)) ));
				break;
			}
			
			case "getTranscoderList":
			{
				return this.getTranscoderList();
			}
			
			case "resetNeedCheckMutiFeatureForNotSupportOnePassBox":
			{
				this.resetNeedCheckMutiFeatureForNotSupportOnePassBox();
				break;
			}
			
			case "setServiceInfoContextHelper":
			{
				this.setServiceInfoContextHelper(((com.torvatro.uimodels.model.ServiceInfoContextHelper) (dynargs.__get(0)) ));
				break;
			}
			
			case "canShowAutoStreamSetup":
			{
				return this.canShowAutoStreamSetup();
			}
			
			case "createContextForNextServiceInfo":
			{
				this.createContextForNextServiceInfo();
				break;
			}
			
			case "getDeviceInternalAt":
			{
				return this.getDeviceInternalAt(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			}
			
			case "getTranscoderByBodyId":
			{
				return this.getTranscoderByBodyId(haxe.lang.Runtime.toString(dynargs.__get(0)));
			}
			
			case "clearDeviceList":
			{
				this.clearDeviceList();
				break;
			}
			
			case "updateServiceInfoMapFromSlsBodyEndPoint":
			{
				this.updateServiceInfoMapFromSlsBodyEndPoint(((haxe.root.Array<com.torvatro.core.trio.AnyBody>) (dynargs.__get(0)) ));
				break;
			}
			
			case "clearCurrentSelectionDeviceWithoutEvent":
			{
				this.clearCurrentSelectionDeviceWithoutEvent();
				break;
			}
			
			case "onFeatureListReady":
			{
				this.onFeatureListReady(((com.torvatro.core.trio.FeatureList) (dynargs.__get(0)) ), haxe.lang.Runtime.toString(dynargs.__get(1)));
				break;
			}
			
			case "onAllUserAccountDevicesComplete":
			{
				this.onAllUserAccountDevicesComplete();
				break;
			}
			
			case "getTivoDeviceByBodyId":
			{
				return this.getTivoDeviceByBodyId(((haxe.root.Array<com.torvatro.uimodels.model.DeviceInternal>) (dynargs.__get(0)) ), haxe.lang.Runtime.toString(dynargs.__get(1)));
			}
			
			case "getCurrentDevice":
			{
				return this.getCurrentDevice();
			}
			
			case "clearAll":
			{
				this.clearAll();
				break;
			}
			
			case "getCurrentDeviceInternal":
			{
				return this.getCurrentDeviceInternal();
			}
			
			case "createUserAccountDevices":
			{
				this.createUserAccountDevices(((com.torvatro.core.trio.BodyAuthenticateResponse) (dynargs.__get(0)) ), ((haxe.root.Array<com.torvatro.core.trio.AnyBody>) (dynargs.__get(1)) ));
				break;
			}
			
			case "clearServiceInfoParams":
			{
				this.clearServiceInfoParams();
				break;
			}
			
			case "onContextResponseForServiceInfo":
			{
				this.onContextResponseForServiceInfo(haxe.lang.Runtime.toBool(dynargs.__get(0)));
				break;
			}
			
			case "addDeviceChangeToLocalListener":
			{
				this.addDeviceChangeToLocalListener(((com.torvatro.uimodels.model.LocalDeviceListener) (dynargs.__get(0)) ));
				break;
			}
			
			case "getTranscoderAt":
			{
				return this.getTranscoderAt(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			}
			
			case "hasLastSelectedBodyId":
			{
				return this.hasLastSelectedBodyId();
			}
			
			case "getCurrentDeviceBodyId":
			{
				return this.getCurrentDeviceBodyId();
			}
			
			case "sortDeviceList":
			{
				return this.sortDeviceList(((com.torvatro.uimodels.model.DeviceInternal) (dynargs.__get(0)) ), ((com.torvatro.uimodels.model.DeviceInternal) (dynargs.__get(1)) ));
			}
			
			case "clearDeviceGlobalData":
			{
				this.clearDeviceGlobalData();
				break;
			}
			
			case "onAllUserAccountDevicesCreated":
			{
				this.onAllUserAccountDevicesCreated();
				break;
			}
			
			case "createUserAccountDevicesForServiceInfo":
			{
				this.createUserAccountDevicesForServiceInfo(((haxe.root.Array<com.torvatro.core.trio.AnyBody>) (dynargs.__get(0)) ), ((com.torvatro.uimodels.model.ServiceInfo) (dynargs.__get(1)) ));
				break;
			}
			
			case "updateServiceInfoMapForEndpoint":
			{
				this.updateServiceInfoMapForEndpoint(((com.torvatro.core.trio.Id) (dynargs.__get(0)) ), ((com.torvatro.core.trio.SlsEndpoint) (dynargs.__get(1)) ));
				break;
			}
			
			case "clearTranscoderList":
			{
				this.clearTranscoderList();
				break;
			}
			
			case "setCallbackSeconds":
			{
				return this.setCallbackSeconds(((com.torvatro.uimodels.model.DeviceInternal) (dynargs.__get(0)) ), ((com.torvatro.core.trio.ProvisioningInfoCallbackPolicy) (dynargs.__get(1)) ));
			}
			
			case "getDeviceCount":
			{
				return this.getDeviceCount();
			}
			
			case "onRatingInstructionDataReady":
			{
				this.onRatingInstructionDataReady(haxe.lang.Runtime.toString(dynargs.__get(0)), ((com.torvatro.core.trio.RatingInstructions) (dynargs.__get(1)) ));
				break;
			}
			
			default:
			{
				handled = false;
				break;
			}
			
		}
		
		
		if (!handled)
		{
			return super.__hx_invokeField(field, dynargs);
		}
		
		
		// Reached only after a void method ran, so a dynamic caller sees null for those.
		return null;
	}
	
	
	/**
	 * Falls back to BODY_ID_DEFAULT ("-") instead of null when nothing is selected, so callers
	 * test for that value rather than for null; otherwise the id is returned as the selected
	 * device reports it.
	 */
	public  java.lang.String getCurrentDeviceBodyId()
	{
		if (( this.mCurrentSelectedDevice == null ))
		{
			return DeviceManagerBaseImpl.BODY_ID_DEFAULT;
		}
		
		
		return this.mCurrentSelectedDevice.getBodyId();
	}
	
	
	/**
	 * Reads the persisted id of the last selection from the shared preferences supplied by
	 * ModelFactory, with an empty default when the key is absent;
	 * clearCurrentSelectionDeviceWithoutEvent writes that same empty value, so a cleared selection
	 * and one never stored read alike.
	 */
	public  java.lang.String getLastSelectedBodyId()
	{
		return com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getString(DeviceManagerBaseImpl.LAST_SELECTED_BODY_ID, "");
	}
	
	
	public  boolean hasLastSelectedBodyId()
	{
		// Any stored id other than the empty default counts as present, including "-".
		return !haxe.lang.Runtime.valEq(this.getLastSelectedBodyId(), "");
	}
	
	
	/**
	 * Clears the cached one-pass support results of each device in mDeviceList and does nothing
	 * when the list is null or empty. Devices held only in mTranscoderList, such as the external
	 * transcoders onDeviceAdded files there, are not reset.
	 */
	public  void resetNeedCheckMutiFeatureForNotSupportOnePassBox()
	{
		if ((( this.mDeviceList != null ) && (( this.mDeviceList.length > 0 ))))
		{
			{
				haxe.root.Array<com.torvatro.uimodels.model.DeviceInternal> devices = this.mDeviceList;
				int index = 0;
				while (( index < devices.length ))
				{
					com.torvatro.uimodels.model.DeviceInternal dev = devices.__get(index);
					
					index = ( index + 1 );
					dev.clearOutOnePassSupportCheckResults();
				}
				
			}
			
			
		}
		
		
	}
	
	
	/**
	 * Creates the listener array on first use. The same listener can be added more than once and
	 * is then held once per add.
	 */
	public  void addDeviceChangeToLocalListener(com.torvatro.uimodels.model.LocalDeviceListener listener)
	{
		if (( this.mLocalDeviceListeners == null ))
		{
			this.mLocalDeviceListeners = new haxe.root.Array<com.torvatro.uimodels.model.LocalDeviceListener>();
		}
		
		
		this.mLocalDeviceListeners.push(listener);
	}
	
	
	/**
	 * Haxe Array.remove drops only the first matching entry, so a listener added twice needs two
	 * removals; removing before any add is a no-op.
	 */
	public  void removeDeviceChangeToLocalListener(com.torvatro.uimodels.model.LocalDeviceListener listener)
	{
		if (( this.mLocalDeviceListeners == null ))
		{
			return;
		}
		
		
		this.mLocalDeviceListeners.remove(listener);
	}
	
	
	/**
	 * Replaces any helper already set. createContextForNextServiceInfo uses the helper to request
	 * a context for each group after the first, and onContextResponseForServiceInfo is the method
	 * that resumes device creation once such a request is answered.
	 */
	public  void setServiceInfoContextHelper(com.torvatro.uimodels.model.ServiceInfoContextHelper contextHelper)
	{
		this.mContextHelper = contextHelper;
	}
	
	
	/**
	 * With the helper removed, createContextForNextServiceInfo still switches mActiveServiceInfo
	 * and mActiveAnyBodyList to the next group but sends no request for it.
	 */
	public  void removeServiceInfoContextHelper()
	{
		this.mContextHelper = null;
	}
	
	
	/**
	 * Advances the run to the next ServiceInfo group. It is called at the end of each group's
	 * device creation, after each counted body-config reply and after a failed context request.
	 * Worked sequence: a default group with one pending search and a second group X. After the
	 * default group is built the count is 1 and this returns; onBodyConfig brings it to 0 and
	 * calls again, which removes the default group, makes X active and asks the helper. A
	 * successful reply builds X, this runs again, finds the map empty and calls
	 * onAllUserAccountDevicesCreated.
	 */
	public  void createContextForNextServiceInfo()
	{
		// wait until every pending body config request has answered
		if (( this.mCapBodyConfigModelsLoadingCount != 0 ))
		{
			return;
		}
		
		
		// Removing the finished group is what ends the loop: the keys left in the map are the
		// groups still to build, and a run completes when none remain.
		if ((this.mActiveServiceInfo != null))
		{
			this.mServiceInfoAnyBodyListMap.remove(this.mActiveServiceInfo);
		}
		
		
		this.mActiveServiceInfo = null;
		this.mActiveAnyBodyList = null;
		
		// The next group is the first key the map's iterator yields, so groups after the first are
		// handled in the map's iteration order, which this code does not set.
		java.lang.Object serviceInfos = this.mServiceInfoAnyBodyListMap.keys();
		if (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(serviceInfos, "hasNext", null)))
		{
			this.mActiveServiceInfo = ((com.torvatro.uimodels.model.ServiceInfo) (haxe.lang.Runtime.callField(serviceInfos, "next", null)) );
			this.mActiveAnyBodyList = ((haxe.root.Array<com.torvatro.core.trio.AnyBody>) (this.mServiceInfoAnyBodyListMap.get(this.mActiveServiceInfo)) );
			// The request only starts here; building resumes when onContextResponseForServiceInfo
			// is called with its outcome.
			if (( this.mContextHelper != null ))
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, DeviceManagerBaseImpl.TAG, "Creating for serviceInfo: <hidden>"}));
				this.mContextHelper.createContextForServiceInfo(this.mActiveServiceInfo);
			}
			
			
		}
		else
		{
			// An empty map means no group is left, so the run completes here.
			this.onAllUserAccountDevicesCreated();
		}
		
		
	}
	
	
	/**
	 * On success the active group's bodies become devices, which ends with another
	 * createContextForNextServiceInfo call. On failure the group gets no devices:
	 * createContextForNextServiceInfo removes it as if it had finished and moves to the next one.
	 */
	public  void onContextResponseForServiceInfo(boolean succeeded)
	{
		if (succeeded)
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, DeviceManagerBaseImpl.TAG, "Context successfully created for serviceInfo: <hidden>"}));
			this.createUserAccountDevicesForServiceInfo(this.mActiveAnyBodyList, this.mActiveServiceInfo);
		}
		else
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, DeviceManagerBaseImpl.TAG, "Error creating context for serviceInfo: <hidden>"}));
			this.createContextForNextServiceInfo();
		}
		
		
	}
	
	
	/**
	 * Starts a device-building run from the account's body list, seeding serviceInfo with an empty
	 * group first. mDefaultServiceInfo is not set here, yet bodies without a service location are
	 * filed under it and the SLS branch builds from it, so it needs to be the same object as
	 * serviceInfo for those bodies to reach the group seeded here.
	 */
	public  void createServiceInfoAnyBodyListMap(haxe.root.Array<com.torvatro.core.trio.AnyBody> anyBodyList, com.torvatro.uimodels.model.ServiceInfo serviceInfo)
	{
		if (( anyBodyList == null ))
		{
			// A null list restarts creation for the group already active; if no group is active,
			// the null check in createUserAccountDevicesForServiceInfo calls
			// fireUserAccountDevicesCreated and the run ends.
			this.createUserAccountDevicesForServiceInfo(this.mActiveAnyBodyList, this.mActiveServiceInfo);
			return;
		}
		
		
		haxe.root.Array<com.torvatro.core.trio.AnyBody> emptyAnyBodyList = new haxe.root.Array<com.torvatro.core.trio.AnyBody>();
		// Setting the key again replaces any list already stored under it, so bodies previously
		// filed there are dropped.
		this.mServiceInfoAnyBodyListMap.set(serviceInfo, emptyAnyBodyList);
		if (com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.SLS_BODY_CURRENT_ENDPOINT_SEARCH_ENABLED, null, null))
		{
			// The SLS branch files the bodies itself and starts building from mDefaultServiceInfo,
			// so the per-body loop below is skipped.
			this.updateServiceInfoMapFromSlsBodyEndPoint(anyBodyList);
			return;
		}
		
		
		{
			haxe.root.Array<com.torvatro.core.trio.AnyBody> bodies = anyBodyList;
			int index = 0;
			while (( index < bodies.length ))
			{
				com.torvatro.core.trio.AnyBody anyBodyData = bodies.__get(index);
				
				index = ( index + 1 );
				this.updateServiceInfoMapForEachBody(anyBodyData);
			}
			
		}
		
		
		// Builds only the group passed in; the other groups are reached later through
		// createContextForNextServiceInfo.
		this.createAccountDevicesForDefaultServiceInfo(serviceInfo);
	}
	
	
	/**
	 * Does nothing in this class; neither argument is read.
	 */
	public  void createUserAccountDevices(com.torvatro.core.trio.BodyAuthenticateResponse response, haxe.root.Array<com.torvatro.core.trio.AnyBody> anyBodyObjs)
	{
		return;
	}
	
	
	/**
	 * Files one body under the group whose server and port both match the body's service location,
	 * adding a new ServiceInfoImpl group when none matches; a body without a service location goes
	 * to mDefaultServiceInfo. Example: a body at server s1, port 443, with existing groups (s1,
	 * 80) and (s2, 443) matches neither on both values, so a new (s1, 443) group is created and
	 * the body becomes its first entry.
	 */
	public  void updateServiceInfoMapForEachBody(com.torvatro.core.trio.AnyBody anyBodyData)
	{
		com.torvatro.uimodels.model.ServiceInfo serviceInfo = null;
		com.torvatro.core.trio.ServiceLocationInstruction serviceLoc = null;
		// The slot holding the ServiceLocationInstruction is marked as read before its presence is
		// tested. Each later read of a record slot is preceded by auditGetValue on the record's
		// descriptor, given whether the slot was marked read and whether it is present.
		anyBodyData.mHasCalled.set(770, true);
		if (( anyBodyData.mFields.get(770) != null ))
		{
			java.lang.Object serviceMapIter = this.mServiceInfoAnyBodyListMap.keys();
			while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(serviceMapIter, "hasNext", null)))
			{
				serviceInfo = ((com.torvatro.uimodels.model.ServiceInfo) (haxe.lang.Runtime.callField(serviceMapIter, "next", null)) );
				java.lang.String server = serviceInfo.getServer();
				anyBodyData.mDescriptor.auditGetValue(770, anyBodyData.mHasCalled.exists(770), anyBodyData.mFields.exists(770));
				serviceLoc = ((com.torvatro.core.trio.ServiceLocationInstruction) (anyBodyData.mFields.get(770)) );
				serviceLoc.mDescriptor.auditGetValue(1955, serviceLoc.mHasCalled.exists(1955), serviceLoc.mFields.exists(1955));
				// Servers are compared with Runtime.valEq and ports as ints; a group matches only
				// when both agree.
				if (haxe.lang.Runtime.valEq(server, haxe.lang.Runtime.toString(serviceLoc.mFields.get(1955))))
				{
					int port = serviceInfo.getPort();
					anyBodyData.mDescriptor.auditGetValue(770, anyBodyData.mHasCalled.exists(770), anyBodyData.mFields.exists(770));
					serviceLoc = ((com.torvatro.core.trio.ServiceLocationInstruction) (anyBodyData.mFields.get(770)) );
					serviceLoc.mDescriptor.auditGetValue(1296, serviceLoc.mHasCalled.exists(1296), serviceLoc.mFields.exists(1296));
					if (( port == haxe.lang.Runtime.toInt(serviceLoc.mFields.get(1296)) ))
					{
						// Leaving the loop here keeps serviceInfo on the matched key.
						break;
					}
					
					
				}
				
				
				// Clearing the candidate after each miss means a null serviceInfo after the loop
				// signals that no group matched, including when the map has no keys.
				serviceInfo = null;
			}
			
			
			if ((serviceInfo == null))
			{
				anyBodyData.mDescriptor.auditGetValue(770, anyBodyData.mHasCalled.exists(770), anyBodyData.mFields.exists(770));
				serviceLoc = ((com.torvatro.core.trio.ServiceLocationInstruction) (anyBodyData.mFields.get(770)) );
				serviceLoc.mDescriptor.auditGetValue(1955, serviceLoc.mHasCalled.exists(1955), serviceLoc.mFields.exists(1955));
				java.lang.String server = haxe.lang.Runtime.toString(serviceLoc.mFields.get(1955));
				anyBodyData.mDescriptor.auditGetValue(770, anyBodyData.mHasCalled.exists(770), anyBodyData.mFields.exists(770));
				serviceLoc = ((com.torvatro.core.trio.ServiceLocationInstruction) (anyBodyData.mFields.get(770)) );
				serviceLoc.mDescriptor.auditGetValue(1296, serviceLoc.mHasCalled.exists(1296), serviceLoc.mFields.exists(1296));
				int port = haxe.lang.Runtime.toInt(serviceLoc.mFields.get(1296));
				// The new group takes the body's own server and port, so later bodies at the same
				// location join it through the loop above.
				com.torvatro.uimodels.model.ServiceInfoImpl serviceInfoImpl = new com.torvatro.uimodels.model.ServiceInfoImpl(server, port);
				
				serviceInfo = serviceInfoImpl;
				haxe.root.Array<com.torvatro.core.trio.AnyBody> serviceAnyBody = new haxe.root.Array<com.torvatro.core.trio.AnyBody>();
				this.mServiceInfoAnyBodyListMap.set(serviceInfo, serviceAnyBody);
			}
			
			
		}
		else
		{
			// Bodies without a service location share the default group, whose list
			// createServiceInfoAnyBodyListMap seeds when its serviceInfo and mDefaultServiceInfo
			// are the same object.
			serviceInfo = this.mDefaultServiceInfo;
		}
		
		
		((haxe.root.Array<com.torvatro.core.trio.AnyBody>) (this.mServiceInfoAnyBodyListMap.get(serviceInfo)) ).push(anyBodyData);
	}
	
	
	/**
	 * Files bodies by their SLS endpoint. Each body with an id is recorded in mBodyIdAnyBodyMap,
	 * its MPRC_SECURE endpoint is looked up in the SLS model by the id's string form, and it joins
	 * the group for that endpoint's server and port. When no endpoint is found the body falls back
	 * to its own service location. Bodies without an id are not filed at all and so get no device.
	 */
	public  void updateServiceInfoMapFromSlsBodyEndPoint(haxe.root.Array<com.torvatro.core.trio.AnyBody> anyBodyObjs)
	{
		{
			haxe.root.Array<com.torvatro.core.trio.AnyBody> bodies = anyBodyObjs;
			int index = 0;
			while (( index < bodies.length ))
			{
				com.torvatro.core.trio.AnyBody anyBodyData = bodies.__get(index);
				
				index = ( index + 1 );
				com.torvatro.core.trio.Id bodyId = null;
				anyBodyData.mHasCalled.set(769, true);
				if (( anyBodyData.mFields.get(769) != null ))
				{
					anyBodyData.mDescriptor.auditGetValue(769, anyBodyData.mHasCalled.exists(769), anyBodyData.mFields.exists(769));
					bodyId = ((com.torvatro.core.trio.Id) (anyBodyData.mFields.get(769)) );
				}
				
				
				if ((bodyId != null))
				{
					// Recorded first because both branches below read the body back from
					// mBodyIdAnyBodyMap by this same Id object.
					this.mBodyIdAnyBodyMap.set(bodyId, anyBodyData);
					com.torvatro.core.trio.SlsEndpoint endPoint = com.torvatro.uimodels.CoreImpl.getInstanceInternal().getSlsModel().getSlsEndpoint(bodyId.toString(), com.torvatro.uimodels.utils.SlsServiceEndpointServiceNameConstants.MPRC_SECURE);
					if ((endPoint != null))
					{
						this.updateServiceInfoMapForEndpoint(bodyId, endPoint);
					}
					else
					{
						haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel._DEBUG, DeviceManagerBaseImpl.TAG, ( (( "cant find valid SLS endpoint for bodyId: " + Std.string(bodyId)) + " - fall back to use serviceLocation from Anybody") )}));
						// The body read back is the one just stored under bodyId, and it is filed
						// exactly as on the non-SLS path.
						this.updateServiceInfoMapForEachBody(((com.torvatro.core.trio.AnyBody) (this.mBodyIdAnyBodyMap.get(bodyId)) ));
					}
					
					
				}
				
				
			}
			
		}
		
		
		// Unlike the non-SLS path, which builds the serviceInfo passed to
		// createServiceInfoAnyBodyListMap, this path builds from mDefaultServiceInfo.
		this.createAccountDevicesForDefaultServiceInfo(this.mDefaultServiceInfo);
	}
	
	
	/**
	 * Files the body stored under bodyId in mBodyIdAnyBodyMap into the group matching the
	 * endpoint's server URI and port, creating a ServiceInfoImpl group when none matches. The body
	 * is taken from that map rather than passed in, so bodyId has to be registered there first, as
	 * updateServiceInfoMapFromSlsBodyEndPoint does.
	 */
	public  void updateServiceInfoMapForEndpoint(com.torvatro.core.trio.Id bodyId, com.torvatro.core.trio.SlsEndpoint slsEndpoint)
	{
		com.torvatro.uimodels.model.ServiceInfo serviceInfo = null;
		slsEndpoint.mDescriptor.auditGetValue(1996, slsEndpoint.mHasCalled.exists(1996), slsEndpoint.mFields.exists(1996));
		java.lang.String serverURI = haxe.lang.Runtime.toString(slsEndpoint.mFields.get(1996));
		slsEndpoint.mDescriptor.auditGetValue(1296, slsEndpoint.mHasCalled.exists(1296), slsEndpoint.mFields.exists(1296));
		int endPointPort = haxe.lang.Runtime.toInt(slsEndpoint.mFields.get(1296));
		java.lang.Object serviceMapIter = this.mServiceInfoAnyBodyListMap.keys();
		while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(serviceMapIter, "hasNext", null)))
		{
			serviceInfo = ((com.torvatro.uimodels.model.ServiceInfo) (haxe.lang.Runtime.callField(serviceMapIter, "next", null)) );
			// Both values must match; an existing group with the same server but another port does
			// not qualify.
			if (( haxe.lang.Runtime.valEq(serviceInfo.getServer(), serverURI) && ( serviceInfo.getPort() == endPointPort) ))
			{
				break;
			}
			
			
			// Reset after each miss, so a null after the loop means no group matched.
			serviceInfo = null;
		}
		
		
		if ((serviceInfo == null))
		{
			com.torvatro.uimodels.model.ServiceInfoImpl serviceInfoImpl = new com.torvatro.uimodels.model.ServiceInfoImpl(serverURI, endPointPort);
			
			serviceInfo = serviceInfoImpl;
			haxe.root.Array<com.torvatro.core.trio.AnyBody> serviceAnyBody = new haxe.root.Array<com.torvatro.core.trio.AnyBody>();
			this.mServiceInfoAnyBodyListMap.set(serviceInfo, serviceAnyBody);
		}
		
		
		((haxe.root.Array<com.torvatro.core.trio.AnyBody>) (this.mServiceInfoAnyBodyListMap.get(serviceInfo)) ).push(((com.torvatro.core.trio.AnyBody) (this.mBodyIdAnyBodyMap.get(bodyId)) ));
	}
	
	
	/**
	 * Makes serviceInfo the active group and builds devices from its list. When the map holds no
	 * list for it, the list is null, createUserAccountDevicesForServiceInfo calls
	 * fireUserAccountDevicesCreated and returns, and createContextForNextServiceInfo is not
	 * reached, so no other group is built in that run.
	 */
	public  void createAccountDevicesForDefaultServiceInfo(com.torvatro.uimodels.model.ServiceInfo serviceInfo)
	{
		this.mActiveServiceInfo = serviceInfo;
		this.mActiveAnyBodyList = ((haxe.root.Array<com.torvatro.core.trio.AnyBody>) (this.mServiceInfoAnyBodyListMap.get(this.mActiveServiceInfo)) );
		this.createUserAccountDevicesForServiceInfo(this.mActiveAnyBodyList, this.mActiveServiceInfo);
	}
	
	
	/**
	 * Builds a device for each body of the group and files it through onDeviceAdded, reusing
	 * global data from the previous run when present. Devices are appended to the existing lists;
	 * global data goes into mNewBodyIdToDeviceGlobalDataMap and stays there until
	 * onAllUserAccountDevicesCreated makes it live. The method ends by trying to advance to the
	 * next group.
	 */
	public  void createUserAccountDevicesForServiceInfo(haxe.root.Array<com.torvatro.core.trio.AnyBody> anyBodyObjs, com.torvatro.uimodels.model.ServiceInfo serviceInfo)
	{
		// Reset per group, so the count covers the searches started in the loop below.
		this.mCapBodyConfigModelsLoadingCount = 0;
		if (( (anyBodyObjs == null) || (serviceInfo == null) ))
		{
			// A null list or group ends the run here without building or advancing;
			// mActiveServiceInfo is left as it was.
			this.fireUserAccountDevicesCreated();
			return;
		}
		
		
		{
			haxe.root.Array<com.torvatro.core.trio.AnyBody> bodies = anyBodyObjs;
			int index = 0;
			while (( index < bodies.length ))
			{
				com.torvatro.core.trio.AnyBody anyBodyData = bodies.__get(index);
				
				index = ( index + 1 );
				// Bodies without an id are skipped and get no device.
				java.lang.String bodyId = null;
				anyBodyData.mHasCalled.set(769, true);
				if (( anyBodyData.mFields.get(769) != null ))
				{
					anyBodyData.mDescriptor.auditGetValue(769, anyBodyData.mHasCalled.exists(769), anyBodyData.mFields.exists(769));
					bodyId = ((com.torvatro.core.trio.Id) (anyBodyData.mFields.get(769)) ).toString();
				}
				
				
				if ((bodyId != null))
				{
					// Looked up in the live map of the previous run, which clearServiceInfoParams
					// leaves in place (clearAll empties it), so body-config data already gathered
					// for this id carries over. Otherwise a new DeviceGlobalData is made from the
					// id, a null second argument and the body's slot cast to StreamingDeviceType,
					// read without an audit call.
					com.torvatro.uimodels.common.DeviceGlobalDataModelInternal globData = ((com.torvatro.uimodels.common.DeviceGlobalDataModelInternal) (this.mBodyIdToDeviceGlobalDataMap.get(bodyId)) );
					if ((globData == null))
					{
						java.lang.Object streamingDeviceTypeValue = anyBodyData.mFields.get(267);
						com.torvatro.core.trio.StreamingDeviceType mStreamingDeviceType = ( streamingDeviceTypeValue == null ) ? null : ((com.torvatro.core.trio.StreamingDeviceType) (streamingDeviceTypeValue) );
						globData = new com.torvatro.uimodels.common.DeviceGlobalData(bodyId, null, mStreamingDeviceType);
					}
					
					
					// The device gets mMak, its own group and the default group along with the
					// global data; prepareForDeviceSignIn then runs for it even when the
					// partner-body check below keeps it off the lists.
					com.torvatro.uimodels.model.DeviceInternal iosTivoDevice = com.torvatro.uimodels.model.DeviceImpl.createDeviceFromAnybody(anyBodyData, this.mMak, serviceInfo, this.mDefaultServiceInfo, globData);
					com.torvatro.uimodels.CoreImpl.getInstanceInternal().prepareForDeviceSignIn(iosTivoDevice);
					// A body-config search starts only when
					// USE_BODY_CONFIG_SEARCH_FOR_CAPABILITIES is on and the global data has no
					// model or only a partial one. The counter rises before collectBodyConfig is
					// called, so each started search is already counted when onBodyConfig handles
					// its reply.
					if (( com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.USE_BODY_CONFIG_SEARCH_FOR_CAPABILITIES, null, null) && (( (globData.getBodyConfigModel() == null) || ! (globData.getBodyConfigModel().get_hasFullBodyConfig()) )) ))
					{
						this.mCapBodyConfigModelsLoadingCount = ( this.mCapBodyConfigModelsLoadingCount + 1 );
						com.torvatro.core.trio.mindrpc.Context currentContext = ((com.torvatro.core.trio.mindrpc.ContextManagerInternal) (com.torvatro.core.trio.mindrpc.ContextManagerImpl.get()) ).get_currentContext_new();
						if (( currentContext == null ))
						{
							com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "context != null", "context must be established to collect device global info", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.DeviceManagerBaseImpl", "DeviceManagerBaseImpl.hx", "createUserAccountDevicesForServiceInfo"}, new java.lang.String[]{"lineNumber"}, new double[]{745.0}));
						}
						
						
						if (( currentContext.get_config() == null ))
						{
							com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "context.config != null", "context config must not be null to collect device global info", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.DeviceManagerBaseImpl", "DeviceManagerBaseImpl.hx", "createUserAccountDevicesForServiceInfo"}, new java.lang.String[]{"lineNumber"}, new double[]{747.0}));
						}
						
						
						// The current context's config is pointed at this body id before
						// collectBodyConfig runs, so the search is made for this body.
						currentContext.get_config().set_BodyId(bodyId);
						globData.collectBodyConfig(iosTivoDevice.hasLocalmind());
					}
					
					
					// A run creates new device objects, so the one matching the current
					// selection's body id is kept in mSelectedDevice and selected again in
					// onAllUserAccountDevicesCreated; when several groups hold that id, the last
					// one built wins.
					if ((( this.mCurrentSelectedDevice != null ) && haxe.lang.Runtime.valEq(this.mCurrentSelectedDevice.getBodyId(), iosTivoDevice.getBodyId())))
					{
						this.mSelectedDevice = iosTivoDevice;
					}
					
					
					// Written even for a device the partner-body check keeps off the lists, so its
					// global data still becomes live at the end of the run.
					this.mNewBodyIdToDeviceGlobalDataMap.set(bodyId, globData);
					// With ENABLE_HYBRID_IP_LINEAR_TEMP on and this body being the account's
					// partner body, the device becomes the soft body device; if the account also
					// has a DVR it is left out of the device and transcoder lists, otherwise it is
					// filed like any other.
					if ((com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.ENABLE_HYBRID_IP_LINEAR_TEMP, null, null) && haxe.lang.Runtime.valEq(com.torvatro.uimodels.model.UserAccountInfoImpl.getInstance().getPartnerBodyInfoBodyId(), bodyId)))
					{
						com.torvatro.uimodels.model.UserAccountInfoImpl.getInstance().setSoftBodyDevice(iosTivoDevice);
						if (com.torvatro.uimodels.model.UserAccountInfoImpl.getInstance().isDvrPresentOnAccount())
						{
							continue;
						}
						
						
					}
					
					
					// Files the device by the transcoder type of its id.
					this.onDeviceAdded(bodyId, iosTivoDevice);
				}
				
				
			}
			
		}
		
		
		// Returns at once while body-config searches are pending; the reply that brings the count
		// to zero resumes from there.
		this.createContextForNextServiceInfo();
	}
	
	
	/**
	 * Does nothing in this class; it is reached at the end of a completed run and when a run ends
	 * on a missing list or group.
	 */
	public  void fireUserAccountDevicesCreated()
	{
		return;
	}
	
	
	/**
	 * Does nothing in this class; onAllUserAccountDevicesCreated calls it just before
	 * fireUserAccountDevicesCreated.
	 */
	public  void onAllUserAccountDevicesComplete()
	{
		return;
	}
	
	
	/**
	 * Finishes a run: sorts the device list with sortDeviceList, makes the global data built
	 * during the run live, reselects the device matching the old selection, logs the body-config
	 * results and calls the two completion methods in that order. After the swap both map fields
	 * refer to one map object, so entries written into mNewBodyIdToDeviceGlobalDataMap later also
	 * appear in the live map until clearServiceInfoParams replaces the former.
	 */
	public  void onAllUserAccountDevicesCreated()
	{
		this.mDeviceList.sort(new haxe.lang.Closure(this, "sortDeviceList"));
		this.mBodyIdToDeviceGlobalDataMap = this.mNewBodyIdToDeviceGlobalDataMap;
		if ((this.mSelectedDevice != null))
		{
			// Set only when a newly built device matched the previous selection's body id;
			// otherwise no reselection happens.
			this.setCurrentDevice(this.mSelectedDevice);
		}
		
		
		// Logged after the swap, so it reports the global data of this run.
		this.logDevicesBodyConfigSearchResults();
		this.onAllUserAccountDevicesComplete();
		this.fireUserAccountDevicesCreated();
	}
	
	
	/**
	 * Files a device by the transcoder type derived from its body id. EXTERNAL devices are flagged
	 * for transcoding and go only into mTranscoderList, so getDeviceBy and getDeviceCount do not
	 * see them. An INVALID type puts the device only in mDeviceList. Any other value adds it to
	 * neither list.
	 */
	public  void onDeviceAdded(java.lang.String bodyId, com.torvatro.uimodels.model.DeviceInternal device)
	{
		switch (com.torvatro.uimodels.utils.DeviceUtils.getTranscoderType(bodyId))
		{
			case EXTERNAL:
			{
				device.setSupportsTranscoding(true);
				this.mTranscoderList.push(device);
				break;
			}
			
			case EMBEDDED:
			{
				// the embedded transcoder is listed as its own entry, the device itself stays in the device list
				com.torvatro.uimodels.model.DeviceInternal transCoderDevice = com.torvatro.uimodels.utils.DeviceUtils.getTransCoderDevice(device);
				transCoderDevice.setSupportsTranscoding(true);
				this.mTranscoderList.push(transCoderDevice);
				this.mDeviceList.push(device);
				break;
			}
			
			case INVALID:
			{
				this.mDeviceList.push(device);
				break;
			}
			
			default:
			{
				break;
			}
			
		}
		
		
	}
	
	
	/**
	 * Comparator for mDeviceList: devices whose body id DeviceTypeUtils.isCompatible accepts come
	 * before those it rejects, and within either set friendly names are ordered by
	 * String.compareTo, which compares UTF-16 code units and is case-sensitive. Example: two
	 * compatible devices named "den" and "Living" put "Living" first, since 'L' (76) is below 'd'
	 * (100); equal names give 0.
	 */
	public  int sortDeviceList(com.torvatro.uimodels.model.DeviceInternal first, com.torvatro.uimodels.model.DeviceInternal second)
	{
		boolean firstIsSupportedBodyId = com.torvatro.uimodels.utils.DeviceTypeUtils.isCompatible(first.getBodyId());
		boolean secondIsSupportedBodyId = com.torvatro.uimodels.utils.DeviceTypeUtils.isCompatible(second.getBodyId());
		if (( firstIsSupportedBodyId && ! (secondIsSupportedBodyId) ))
		{
			return -1;
		}
		else if (( secondIsSupportedBodyId && ! (firstIsSupportedBodyId) ))
		{
			return 1;
		}
		
		
		java.lang.String firstName = first.getFriendlyName();
		java.lang.String secondName = second.getFriendlyName();
		if (( firstName.compareTo(secondName) > 0 ))
		{
			return 1;
		}
		else if (( firstName.compareTo(secondName) < 0 ))
		{
			return -1;
		}
		else
		{
			return 0;
		}
		
		
	}
	
	
	/**
	 * Sorts the device list and moves the given device to the front.
	 */
	public  void reArrangeDeviceList(com.torvatro.uimodels.model.DeviceInternal mSelectedDevice)
	{
		// Nothing happens when the list is null. An empty list gets the device appended, with the
		// assert raised first when REMOTE_CONNECTION_TO_MIND_ENABLED is on. Otherwise the list is
		// sorted and the device's index found by exact body id; when the id is absent (-1) or
		// already first (0) the method stops after sorting, so the device is not inserted.
		if ((this.mDeviceList != null))
		{
			if (( this.mDeviceList.length == 0 ))
			{
				if (com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.REMOTE_CONNECTION_TO_MIND_ENABLED, null, null))
				{
					com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "!RuntimeValues.getBool(RuntimeValueEnum.REMOTE_CONNECTION_TO_MIND_ENABLED)", "Device list cannot be empty if remote connection to mind enabled!", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.DeviceManagerBaseImpl", "DeviceManagerBaseImpl.hx", "reArrangeDeviceList"}, new java.lang.String[]{"lineNumber"}, new double[]{514.0}));
				}
				
				
				this.mDeviceList.push(mSelectedDevice);
			}
			else
			{
				this.mDeviceList.sort(new haxe.lang.Closure(this, "sortDeviceList"));
				int indexInDeviceList = this.getDeviceIndexFromDeviceList(mSelectedDevice);
				if (( indexInDeviceList <= 0 ))
				{
					return;
				}
				
				
				{
					// Shifts the entries ahead of the device one place right, overwriting its old
					// slot. Example: [A, B, C] with C at index 2 becomes [A, B, B], then [A, A,
					// B], and [C, A, B] once slot 0 is written; the passed object takes slot 0,
					// replacing the stored object with the same body id.
					int i = indexInDeviceList;
					while (( i > 0 ))
					{
						this.mDeviceList.__set(i, this.mDeviceList.__get(( i - 1 )));
						i = ( i - 1 );
					}
					
				}
				
				
				this.mDeviceList.__set(0, mSelectedDevice);
			}
			
			
		}
		
		
	}
	
	
	/**
	 * Returns the index of the first device whose body id equals the given device's id exactly,
	 * case included, unlike the case-insensitive lookup behind getDeviceBy; -1 for a null list, a
	 * null device or no match.
	 */
	public  int getDeviceIndexFromDeviceList(com.torvatro.uimodels.model.DeviceInternal device)
	{
		if (( ( this.mDeviceList == null ) || ( device == null ) ))
		{
			return -1;
		}
		
		
		java.lang.String bodyId = device.getBodyId();
		{
			int index = 0;
			int length = this.mDeviceList.length;
			while (( index < length ))
			{
				int i = index++;
				
				if (haxe.lang.Runtime.valEq(this.mDeviceList.__get(i).getBodyId(), bodyId))
				{
					return i;
				}
				
				
			}
			
		}
		
		
		return -1;
	}
	
	
	/**
	 * Applies an arriving body-config model to the soft body device when its id matches exactly
	 * and to the list device found case-insensitively by getDeviceBy; either, both or neither may
	 * be updated. Apart from the model, a reply not marked free counts one pending search down and
	 * tries to advance. Example: with two searches pending, the first reply brings the count to 1
	 * and the advance returns at once; the second brings it to 0 and the next group starts. A null
	 * model still counts.
	 */
	public  void onBodyConfig(com.torvatro.shared.common.IBodyConfigModel bodyConfigModel, boolean isFree)
	{
		if (( ( bodyConfigModel != null ) && ! (( bodyConfigModel.get_bodyId() == null )) ))
		{
			com.torvatro.uimodels.model.DeviceInternal deviceInternal = com.torvatro.uimodels.model.UserAccountInfoImpl.getInstance().getSoftBodyDevice();
			if ((( deviceInternal != null ) && haxe.lang.Runtime.valEq(deviceInternal.getBodyId(), bodyConfigModel.get_bodyId().toString())))
			{
				deviceInternal.setBodyConfig(bodyConfigModel);
			}
			
			
			com.torvatro.uimodels.model.DeviceInternal device = this.getDeviceBy(bodyConfigModel.get_bodyId().toString());
			if ((device != null))
			{
				device.setBodyConfig(bodyConfigModel);
			}
			
			
		}
		
		
		// Free replies, and replies while nothing is pending, leave the counter alone, which also
		// keeps this decrement from taking it below zero.
		if ((( this.mCapBodyConfigModelsLoadingCount > 0 ) && ! (isFree)))
		{
			this.mCapBodyConfigModelsLoadingCount = ( this.mCapBodyConfigModelsLoadingCount - 1 );
			this.createContextForNextServiceInfo();
		}
		
		
	}
	
	
	/**
	 * Logs one line for each entry of the live global-data map that has a body-config model,
	 * saying whether that configuration is full; the body id is not part of the line, and entries
	 * without a model log nothing.
	 */
	public  void logDevicesBodyConfigSearchResults()
	{
		if (( this.mBodyIdToDeviceGlobalDataMap == null ))
		{
			return;
		}
		
		
		java.lang.Object itr = this.mBodyIdToDeviceGlobalDataMap.keys();
		
		while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(itr, "hasNext", null)))
		{
			java.lang.String key = haxe.lang.Runtime.toString(haxe.lang.Runtime.callField(itr, "next", null));
			
			com.torvatro.shared.common.IBodyConfigModel bodyConfigModel = ((com.torvatro.uimodels.common.DeviceGlobalDataModelInternal) (this.mBodyIdToDeviceGlobalDataMap.get(key)) ).getBodyConfigModel();
			if ((bodyConfigModel != null))
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, DeviceManagerBaseImpl.TAG, ( "Full body config received: " + Std.string(java.lang.Boolean.valueOf(bodyConfigModel.get_hasFullBodyConfig())) )}));
			}
			
			
		}
		
		
	}
	
	
	/**
	 * Resets the selection, both lists, the live global data and the run state in that order;
	 * listeners and the context helper are kept.
	 */
	public  void clearAll()
	{
		this.clearCurrentSelectionDeviceWithoutEvent();
		this.clearDeviceList();
		this.clearTranscoderList();
		this.clearDeviceGlobalData();
		this.clearServiceInfoParams();
	}
	
	
	/**
	 * Clears the selection both here and in CurrentDevice and persists the empty last-selected id
	 * through the preferences editor, committing at once, without going through setCurrentDevice.
	 */
	public  void clearCurrentSelectionDeviceWithoutEvent()
	{
		this.mCurrentSelectedDevice = null;
		com.torvatro.shared.util.CurrentDevice.setCurrentDevice(null);
		com.torvatro.uimodels.common.ISharedPreferencesEditor editor = com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getEditor();
		editor.putString(DeviceManagerBaseImpl.LAST_SELECTED_BODY_ID, "", false);
		editor.commit();
	}
	
	
	/**
	 * This and the two clear methods below assign a new collection rather than emptying the old
	 * one, so a list or map obtained earlier, for example through __hx_getField, keeps its
	 * previous contents.
	 */
	public  void clearDeviceGlobalData()
	{
		this.mBodyIdToDeviceGlobalDataMap = new haxe.ds.StringMap<com.torvatro.uimodels.common.DeviceGlobalDataModelInternal>();
	}
	
	
	public  void clearDeviceList()
	{
		this.mDeviceList = new haxe.root.Array<com.torvatro.uimodels.model.DeviceInternal>();
	}
	
	
	public  void clearTranscoderList()
	{
		this.mTranscoderList = new haxe.root.Array<com.torvatro.uimodels.model.DeviceInternal>();
	}
	
	
	/**
	 * Resets everything a device-building run uses: counter, default and active groups, the group
	 * map, the body-id map, the in-progress global data, mMak and the pending selection. It has to
	 * run before createServiceInfoAnyBodyListMap, which relies on these maps. The live global-data
	 * map is left as it is, so the next run can reuse its entries.
	 */
	public  void clearServiceInfoParams()
	{
		this.mCapBodyConfigModelsLoadingCount = 0;
		this.mDefaultServiceInfo = null;
		this.mActiveServiceInfo = null;
		this.mActiveAnyBodyList = null;
		this.mServiceInfoAnyBodyListMap = new haxe.ds.ObjectMap<com.torvatro.uimodels.model.ServiceInfo, haxe.root.Array<com.torvatro.core.trio.AnyBody>>();
		this.mBodyIdAnyBodyMap = new haxe.ds.ObjectMap<com.torvatro.core.trio.Id, com.torvatro.core.trio.AnyBody>();
		this.mNewBodyIdToDeviceGlobalDataMap = new haxe.ds.StringMap<com.torvatro.uimodels.common.DeviceGlobalDataModelInternal>();
		this.mMak = null;
		this.mSelectedDevice = null;
	}
	
	
	/**
	 * No field is assigned by this method itself; the task handed to
	 * CoreThread.transferToCoreThread receives the device and this manager.
	 */
	public  void setCurrentDevice(com.torvatro.uimodels.model.DeviceModel device)
	{
		// the selection itself is applied on the core thread
		com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.uimodels.model.DeviceManagerBaseImpl_setCurrentDevice_343__Fun(device, this));
	}
	
	
	/**
	 * Returns the selection typed as DeviceModel; getCurrentDeviceInternal returns the same field
	 * typed as DeviceInternal.
	 */
	public  com.torvatro.uimodels.model.DeviceModel getCurrentDevice()
	{
		return this.mCurrentSelectedDevice;
	}
	
	
	public  com.torvatro.uimodels.model.DeviceInternal getCurrentDeviceInternal()
	{
		return this.mCurrentSelectedDevice;
	}
	
	
	public  boolean hasCurrentDevice()
	{
		return ( this.mCurrentSelectedDevice != null );
	}
	
	
	/**
	 * Returns false in this class.
	 */
	public  boolean canShowAutoStreamSetup()
	{
		return false;
	}
	
	
	/**
	 * Builds a new DvrDeviceImpl on each call around the device selected at that moment, a null
	 * one included when nothing is selected.
	 */
	public  com.torvatro.uimodels.stream.setup.DvrDevice getDvrDevice()
	{
		return new com.torvatro.uimodels.stream.setup.impl.DvrDeviceImpl(this.mCurrentSelectedDevice);
	}
	
	
	/**
	 * Sets the host body id on the device found case-insensitively; the cast expects list devices
	 * to be DeviceImpl instances. Unknown ids are ignored.
	 */
	public  void onHostBodyReady(java.lang.String bodyId, java.lang.String hostBodyId)
	{
		com.torvatro.uimodels.model.DeviceInternal deviceBody = this.getDeviceBy(bodyId);
		if ((deviceBody != null))
		{
			((com.torvatro.uimodels.model.DeviceImpl) (deviceBody) ).getDeviceInfo().setHostBodyId(hostBodyId);
		}
		
		
	}
	
	
	/**
	 * Hands rating instructions to the device found case-insensitively; unknown ids are ignored.
	 */
	public  void onRatingInstructionDataReady(java.lang.String bodyId, com.torvatro.core.trio.RatingInstructions ratingInstructions)
	{
		com.torvatro.uimodels.model.DeviceInternal deviceBody = this.getDeviceBy(bodyId);
		if ((deviceBody != null))
		{
			deviceBody.setRatingInstructionData(ratingInstructions);
		}
		
		
	}
	
	
	/**
	 * A null feature list is ignored just like an unknown device, so the device keeps its existing
	 * features.
	 */
	public  void onFeatureListReady(com.torvatro.core.trio.FeatureList featureList, java.lang.String bodyId)
	{
		com.torvatro.uimodels.model.DeviceInternal device = this.getDeviceBy(bodyId);
		if ((( device == null ) || ( featureList == null )))
		{
			return;
		}
		
		
		device.setFeatures(featureList);
	}
	
	
	/**
	 * Applies provisioning data to the list device with this body id, or to the soft body device
	 * when none matches and the id equals getSoftTsn(). Callback policies come from the policy
	 * array when it is non-empty, otherwise from the single policy slot; then each entry of the
	 * provisioning-info array goes to the setter for its type. With no device the method only
	 * logs.
	 */
	public  void onProvisioningInfoReady(java.lang.String bodyId, com.torvatro.core.trio.ProvisioningInfoList dataList)
	{
		com.torvatro.uimodels.model.DeviceInternal deviceBody = this.getDeviceBy(bodyId);
		boolean isSoftBody = false;
		if (( ( deviceBody == null ) && haxe.lang.Runtime.valEq(bodyId, com.torvatro.uimodels.model.UserAccountInfoImpl.getInstance().getSoftTsn()) ))
		{
			deviceBody = com.torvatro.uimodels.model.UserAccountInfoImpl.getInstance().getSoftBodyDevice();
			isSoftBody = true;
		}
		
		
		if ((deviceBody != null))
		{
			boolean hasprovisioningInfoCallbackPolicies = false;
			dataList.mDescriptor.auditGetValue(1800, dataList.mHasCalled.exists(1800), dataList.mFields.exists(1800));
			// The array is used only when present and non-empty; an empty array falls through to
			// the single policy.
			if (( dataList.mFields.get(1800) != null ))
			{
				dataList.mDescriptor.auditGetValue(1800, dataList.mHasCalled.exists(1800), dataList.mFields.exists(1800));
				if (( ((haxe.root.Array) (dataList.mFields.get(1800)) ).length > 0 ))
				{
					hasprovisioningInfoCallbackPolicies = true;
				}
				
				
			}
			
			
			if (hasprovisioningInfoCallbackPolicies)
			{
				{
					dataList.mDescriptor.auditGetValue(1800, dataList.mHasCalled.exists(1800), dataList.mFields.exists(1800));
					haxe.root.Array<com.torvatro.core.trio.ProvisioningInfoCallbackPolicy> policies = ((haxe.root.Array<com.torvatro.core.trio.ProvisioningInfoCallbackPolicy>) (dataList.mFields.get(1800)) );
					int index = 0;
					while (( index < policies.length ))
					{
						com.torvatro.core.trio.ProvisioningInfoCallbackPolicy policy = policies.__get(index);
						
						index = ( index + 1 );
						// setCallbackSeconds returns its device argument, so the reassignment
						// keeps the same object.
						deviceBody = this.setCallbackSeconds(deviceBody, policy);
					}
					
				}
				
				
			}
			else
			{
				// The single policy slot is marked read before its presence test, as the body
				// slots are elsewhere.
				dataList.mHasCalled.set(1799, true);
				if (( dataList.mFields.get(1799) != null ))
				{
					dataList.mDescriptor.auditGetValue(1799, dataList.mHasCalled.exists(1799), dataList.mFields.exists(1799));
					deviceBody = this.setCallbackSeconds(deviceBody, ((com.torvatro.core.trio.ProvisioningInfoCallbackPolicy) (dataList.mFields.get(1799)) ));
				}
				
				
			}
			
			
			dataList.mDescriptor.auditGetValue(1801, dataList.mHasCalled.exists(1801), dataList.mFields.exists(1801));
			if (( dataList.mFields.get(1801) != null ))
			{
				{
					dataList.mDescriptor.auditGetValue(1801, dataList.mHasCalled.exists(1801), dataList.mFields.exists(1801));
					haxe.root.Array<com.torvatro.core.trio.ProvisioningInfo> provisioningInfos = ((haxe.root.Array<com.torvatro.core.trio.ProvisioningInfo>) (dataList.mFields.get(1801)) );
					int infoIndex = 0;
					while (( infoIndex < provisioningInfos.length ))
					{
						com.torvatro.core.trio.ProvisioningInfo provisioningInfo = provisioningInfos.__get(infoIndex);
						
						infoIndex = ( infoIndex + 1 );
						// The three type tests are independent, so an entry of more than one of
						// these types reaches each matching setter, and entries of other types are
						// skipped.
						if (( provisioningInfo instanceof com.torvatro.core.trio.IpLinearConfigurationList ))
						{
							deviceBody.setIpLinearConfigurationList(((com.torvatro.core.trio.IpLinearConfigurationList) (provisioningInfo) ));
						}
						
						
						if (( provisioningInfo instanceof com.torvatro.core.trio.IpVodConfigurationList ))
						{
							deviceBody.setIpVodConfigurationList(((com.torvatro.core.trio.IpVodConfigurationList) (provisioningInfo) ));
						}
						
						
						if (( provisioningInfo instanceof com.torvatro.core.trio.NpvrConfigurationList ))
						{
							deviceBody.setNpvrConfigurationList(((com.torvatro.core.trio.NpvrConfigurationList) (provisioningInfo) ));
						}
						
						
					}
					
				}
				
				
			}
			
			
		}
		else
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, DeviceManagerBaseImpl.TAG, "can't process provisioningInfo, device is null"}));
		}
		
		
		// The soft body device is stored back after its updates.
		if (isSoftBody)
		{
			com.torvatro.uimodels.model.UserAccountInfoImpl.getInstance().setSoftBodyDevice(deviceBody);
		}
		
		
	}
	
	
	/**
	 * Only a policy typed IP_LINEAR_CONFIGURATION_LIST whose value is a CallbackSeconds changes
	 * the device, through setIpLinearCallbackSecond; other types, missing values, or a null device
	 * or policy leave everything as it is. The device argument is returned as given, null
	 * included.
	 */
	public  com.torvatro.uimodels.model.DeviceInternal setCallbackSeconds(com.torvatro.uimodels.model.DeviceInternal device, com.torvatro.core.trio.ProvisioningInfoCallbackPolicy provisioningInfoCallbackPolicy)
	{
		if (( ( provisioningInfoCallbackPolicy != null ) && ( device != null ) ))
		{
			provisioningInfoCallbackPolicy.mHasCalled.set(1798, true);
			if (( provisioningInfoCallbackPolicy.mFields.get(1798) != null ))
			{
				provisioningInfoCallbackPolicy.mDescriptor.auditGetValue(1798, provisioningInfoCallbackPolicy.mHasCalled.exists(1798), provisioningInfoCallbackPolicy.mFields.exists(1798));
				if (( ((com.torvatro.core.trio.ProvisioningInfoType) (provisioningInfoCallbackPolicy.mFields.get(1798)) ) == com.torvatro.core.trio.ProvisioningInfoType.IP_LINEAR_CONFIGURATION_LIST ))
				{
					provisioningInfoCallbackPolicy.mDescriptor.auditGetValue(921, provisioningInfoCallbackPolicy.mHasCalled.exists(921), provisioningInfoCallbackPolicy.mFields.exists(921));
					if (( provisioningInfoCallbackPolicy.mFields.get(921) instanceof com.torvatro.core.trio.CallbackSeconds ))
					{
						provisioningInfoCallbackPolicy.mDescriptor.auditGetValue(921, provisioningInfoCallbackPolicy.mHasCalled.exists(921), provisioningInfoCallbackPolicy.mFields.exists(921));
						device.setIpLinearCallbackSecond(((com.torvatro.core.trio.CallbackSeconds) (provisioningInfoCallbackPolicy.mFields.get(921)) ));
					}
					
					
				}
				
				
			}
			
			
		}
		
		
		return device;
	}
	
	
	public  com.torvatro.uimodels.model.DeviceModel getDeviceAt(int index)
	{
		return this.getDeviceInternalAt(index);
	}
	
	
	/**
	 * Returns null for a null or empty list; otherwise the index goes straight to the array.
	 */
	public  com.torvatro.uimodels.model.DeviceInternal getDeviceInternalAt(int index)
	{
		if ((( this.mDeviceList == null ) || ( this.mDeviceList.length <= 0 )))
		{
			return null;
		}
		
		
		return this.mDeviceList.__get(index);
	}
	
	
	/**
	 * Searches mDeviceList only, so external transcoders, which onDeviceAdded keeps out of that
	 * list, are not found here; getTranscoderByBodyId searches them.
	 */
	public  com.torvatro.uimodels.model.DeviceInternal getDeviceBy(java.lang.String bodyId)
	{
		return this.getTivoDeviceByBodyId(this.mDeviceList, bodyId);
	}
	
	
	/**
	 * A null list counts as zero devices.
	 */
	public  int getDeviceCount()
	{
		if ((this.mDeviceList != null))
		{
			return this.mDeviceList.length;
		}
		
		
		return 0;
	}
	
	
	/**
	 * Looks up a device by body id, ignoring case.
	 */
	public  com.torvatro.uimodels.model.DeviceInternal getTivoDeviceByBodyId(haxe.root.Array<com.torvatro.uimodels.model.DeviceInternal> deviceList, java.lang.String bodyId)
	{
		// Returns null for a null or empty list or a null id; otherwise the first match wins. Both
		// ids go through String.toLowerCase(), which uses the default locale, so "ABC1" and "abc1"
		// match.
		if (( ( deviceList != null ) && ( deviceList.length > 0 ) && ( bodyId != null ) ))
		{
			int index = 0;
			while (( index < deviceList.length ))
			{
				com.torvatro.uimodels.model.DeviceInternal device = deviceList.__get(index);
				
				index = ( index + 1 );
				if (haxe.lang.Runtime.valEq(device.getBodyId().toLowerCase(), bodyId.toLowerCase()))
				{
					return device;
				}
				
				
			}
			
		}
		
		
		return null;
	}
	
	
	/**
	 * Same guards and direct index access as getDeviceInternalAt, applied to the transcoder list.
	 */
	public  com.torvatro.uimodels.model.DeviceInternal getTranscoderAt(int index)
	{
		if ((( this.mTranscoderList == null ) || ( this.mTranscoderList.length <= 0 )))
		{
			return null;
		}
		
		
		return this.mTranscoderList.__get(index);
	}
	
	
	/**
	 * Same case-insensitive lookup over mTranscoderList, with the result typed as the shared
	 * Device type.
	 */
	public  com.torvatro.shared.util.Device getTranscoderByBodyId(java.lang.String bodyId)
	{
		return this.getTivoDeviceByBodyId(this.mTranscoderList, bodyId);
	}
	
	
	public  int getTranscoderCount()
	{
		if ((this.mTranscoderList != null))
		{
			return this.mTranscoderList.length;
		}
		
		
		return 0;
	}
	
	
	/**
	 * Returns a new array, so callers can change it without touching mTranscoderList; the device
	 * objects in it are shared with this manager.
	 */
	public  haxe.root.Array<com.torvatro.uimodels.model.DeviceInternal> getTranscoderList()
	{
		haxe.root.Array<com.torvatro.uimodels.model.DeviceInternal> transcoders = new haxe.root.Array<com.torvatro.uimodels.model.DeviceInternal>();
		if ((this.mTranscoderList != null))
		{
			haxe.root.Array<com.torvatro.uimodels.model.DeviceInternal> source = this.mTranscoderList;
			int index = 0;
			while (( index < source.length ))
			{
				com.torvatro.uimodels.model.DeviceInternal transcoder = source.__get(index);
				
				index = ( index + 1 );
				// skips empty entries
				if (( transcoder instanceof com.torvatro.uimodels.model.DeviceInternal ))
				{
					transcoders.push(transcoder);
				}
				
				
			}
			
		}
		
		
		return transcoders;
	}
	
	
	/**
	 * True as soon as one transcoder's body id maps to EXTERNAL through
	 * DeviceUtils.getTranscoderType; false for a null or empty list.
	 */
	public  boolean hasExternalTranscoder()
	{
		if ((this.mTranscoderList != null))
		{
			haxe.root.Array<com.torvatro.uimodels.model.DeviceInternal> source = this.mTranscoderList;
			int index = 0;
			while (( index < source.length ))
			{
				com.torvatro.uimodels.model.DeviceInternal transcoder = source.__get(index);
				
				index = ( index + 1 );
				if (( com.torvatro.uimodels.utils.DeviceUtils.getTranscoderType(transcoder.getBodyId()) == com.torvatro.uimodels.utils.TransCoderType.EXTERNAL ))
				{
					return true;
				}
				
				
			}
			
		}
		
		
		return false;
	}
	
	
	/**
	 * Body records keyed by Id object, filled only on the SLS path so
	 * updateServiceInfoMapForEndpoint can fetch a body by its id.
	 */
	public  haxe.ds.ObjectMap<com.torvatro.core.trio.Id, com.torvatro.core.trio.AnyBody> mBodyIdAnyBodyMap;
	
	/**
	 * Passed unchanged to every device created from a body; cleared by clearServiceInfoParams.
	 */
	public  java.lang.String mMak;
	
	/**
	 * Newly built device whose body id matches the current selection; reselected at the end of a
	 * run.
	 */
	public  com.torvatro.uimodels.model.DeviceInternal mSelectedDevice;
	
	/**
	 * Global data built during the current run; becomes the live map in
	 * onAllUserAccountDevicesCreated.
	 */
	public  haxe.ds.StringMap<com.torvatro.uimodels.common.DeviceGlobalDataModelInternal> mNewBodyIdToDeviceGlobalDataMap;
	
	/**
	 * Bodies of the group being built, kept so onContextResponseForServiceInfo can build the group
	 * once its context exists.
	 */
	public  haxe.root.Array<com.torvatro.core.trio.AnyBody> mActiveAnyBodyList;
	
	/**
	 * Group being built; removed from mServiceInfoAnyBodyListMap when
	 * createContextForNextServiceInfo moves on.
	 */
	public  com.torvatro.uimodels.model.ServiceInfo mActiveServiceInfo;
	
	/**
	 * Group for bodies without a service location, and the first group built on the SLS path.
	 */
	public  com.torvatro.uimodels.model.ServiceInfo mDefaultServiceInfo;
	
	/**
	 * Groups still to build in the current run, each mapped to its bodies.
	 */
	public  haxe.ds.ObjectMap<com.torvatro.uimodels.model.ServiceInfo, haxe.root.Array<com.torvatro.core.trio.AnyBody>> mServiceInfoAnyBodyListMap;
	
	/**
	 * Requests contexts for the groups after the first; null when none is set.
	 */
	public  com.torvatro.uimodels.model.ServiceInfoContextHelper mContextHelper;
	
	/**
	 * Device selected now; null means no selection, which getCurrentDeviceBodyId reports as
	 * BODY_ID_DEFAULT.
	 */
	public  com.torvatro.uimodels.model.DeviceInternal mCurrentSelectedDevice;
	
	/**
	 * Body-config searches started for the current group and not yet answered; advancing to the
	 * next group waits for zero.
	 */
	public  int mCapBodyConfigModelsLoadingCount;
	
	/**
	 * Global data from the last finished run, keyed by body id string and reused by the next run.
	 */
	public  haxe.ds.StringMap<com.torvatro.uimodels.common.DeviceGlobalDataModelInternal> mBodyIdToDeviceGlobalDataMap;
	
	/**
	 * Listeners added through addDeviceChangeToLocalListener; null until the first add.
	 */
	public  haxe.root.Array<com.torvatro.uimodels.model.LocalDeviceListener> mLocalDeviceListeners;
	
	/**
	 * External transcoder devices and the transcoder devices getTransCoderDevice derives for
	 * embedded ones.
	 */
	public  haxe.root.Array<com.torvatro.uimodels.model.DeviceInternal> mTranscoderList;
	
	/**
	 * Devices offered to callers, sorted at the end of each run.
	 */
	public  haxe.root.Array<com.torvatro.uimodels.model.DeviceInternal> mDeviceList;
	
	/**
	 * Shared-preference key under which the last selected body id is stored.
	 */
	public static  java.lang.String LAST_SELECTED_BODY_ID = "lastSelectedBodyId";
	
	/**
	 * Tag passed with every log line written by this class.
	 */
	public static  java.lang.String TAG = "DeviceManagerImplBase";
	
	/**
	 * Returned by getCurrentDeviceBodyId when nothing is selected.
	 */
	public static  java.lang.String BODY_ID_DEFAULT = "-";
	
	
}
