/*
 * Looks up provider names for a piece of content in a device's partner info. The constructor
 * stores two partner ids and the device. Each name getter calls getPartnerInfoModel, which tries
 * the partner id first and then the content supplier id, and reads one name from the result or
 * returns null. The other getters answer null without any lookup. The __hx_ methods let the haxe
 * runtime reach the three fields and the getters by name.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Id;
import com.torvatro.shared.util.Device;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.partners.VideoPartnerInfoModelInternal;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Provider text of a partner's content, read from the device's video partner info for the partner
 * (or, when the device does not know it, for the content supplier partner). The partner info in
 * this tree carries the provider's names; it holds no customer support or upsell data, so those
 * getters have nothing to report and return null.
 */
public class ProviderInfoModelImpl extends HxObject implements ProviderInfoModel
{
	/**
	 * Leaves every field null; __hx_createEmpty uses it to get an instance before any field is
	 * set.
	 */
	public ProviderInfoModelImpl(EmptyObject empty)
	{
	}

	public ProviderInfoModelImpl(Id partnerId, Id contentSupplierPartnerId, Device device)
	{
		ProviderInfoModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ProviderInfoModelImpl(this, partnerId, contentSupplierPartnerId, device);
	}

	/**
	 * Stores the three arguments as given, nulls included; getPartnerInfoModel later copes with a
	 * null id or a null device.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_ProviderInfoModelImpl(ProviderInfoModelImpl __hx_this, Id partnerId, Id contentSupplierPartnerId, Device device)
	{
		__hx_this.mPartnerId = partnerId;
		__hx_this.mContentSupplierPartnerId = contentSupplierPartnerId;
		__hx_this.mDevice = device;
	}

	public static Object __hx_createEmpty()
	{
		return new ProviderInfoModelImpl(EmptyObject.EMPTY);
	}

	/**
	 * arr must hold partnerId, contentSupplierPartnerId and device at indices 0, 1 and 2 in that
	 * order; any other type there fails the cast with ClassCastException.
	 */
	public static Object __hx_create(Array arr)
	{
		return new ProviderInfoModelImpl(((Id) (arr.__get(0)) ), ((Id) (arr.__get(1)) ), ((Device) (arr.__get(2)) ));
	}

	public Id mPartnerId;
	public Id mContentSupplierPartnerId;
	public Device mDevice;

	public VideoPartnerInfoModelInternal getPartnerInfoModel()
	{
		// instanceof is false for null, so a null device also returns null here, and only a
		// DeviceInternal is asked for partner info.
		if (!(this.mDevice instanceof DeviceInternal))
		{
			return null;
		}
		DeviceInternal device = ((DeviceInternal) (this.mDevice) );
		// getInfoForPartnerId is only called with a non-null id, and its second argument is always
		// null here.
		VideoPartnerInfoModelInternal partner = (this.mPartnerId == null) ? null : device.getInfoForPartnerId(this.mPartnerId, null);
		// Fallback example: a partner id the device does not know gives null above, so the
		// supplier id is tried next; with both ids null the result stays null.
		if (partner == null && this.mContentSupplierPartnerId != null)
		{
			partner = device.getInfoForPartnerId(this.mContentSupplierPartnerId, null);
		}
		return partner;
	}

	@Override
	public String getVodAppName()
	{
		VideoPartnerInfoModelInternal partner = this.getPartnerInfoModel();
		return (partner == null) ? null : partner.getVodAppName();
	}

	@Override
	public String getVodName()
	{
		VideoPartnerInfoModelInternal partner = this.getPartnerInfoModel();
		return (partner == null) ? null : partner.getDisplayName();
	}

	@Override
	public String getCustomerSupportName()
	{
		return null;
	}

	@Override
	public String getPhoneCustomerSupportNumber()
	{
		return null;
	}

	@Override
	public String getUrlUpsell()
	{
		return null;
	}

	@Override
	public String getPhoneUpsell()
	{
		return null;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Field names return the stored values and method names return a Closure bound to this
		// object, to be called later; any other name goes to the superclass lookup.
		switch (field)
		{
			case "mPartnerId":
				return this.mPartnerId;
			case "mContentSupplierPartnerId":
				return this.mContentSupplierPartnerId;
			case "mDevice":
				return this.mDevice;
			case "getPartnerInfoModel":
			case "getVodAppName":
			case "getVodName":
			case "getCustomerSupportName":
			case "getPhoneCustomerSupportNumber":
			case "getUrlUpsell":
			case "getPhoneUpsell":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getPartnerInfoModel":
				return this.getPartnerInfoModel();
			case "getVodAppName":
				return this.getVodAppName();
			case "getVodName":
				return this.getVodName();
			case "getCustomerSupportName":
				return this.getCustomerSupportName();
			case "getPhoneCustomerSupportNumber":
				return this.getPhoneCustomerSupportNumber();
			case "getUrlUpsell":
				return this.getUrlUpsell();
			case "getPhoneUpsell":
				return this.getPhoneUpsell();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// These field names are added before the superclass appends its own.
		baseArr.push("mDevice");
		baseArr.push("mContentSupplierPartnerId");
		baseArr.push("mPartnerId");
		super.__hx_getFields(baseArr);
	}
}
