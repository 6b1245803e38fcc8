/*
 * A zero-argument callable that works out the application locale, turns it into a locale tag,
 * optionally appends the device's partner id, then clears the owner's current context cache and
 * writes the tag into that context's app info. Which locale source wins depends on runtime flags;
 * an unset locale, or one with no mapping, ends the call without touching the context.
 */
package com.torvatro.uimodels.net;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.ApplicationInfo;
import com.torvatro.uimodels.ApplicationInfoInternal;
import com.torvatro.uimodels.ApplicationLanguage;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.DeviceModel;

import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class MrpcServiceManager_updateContextLocale_732__Fun extends Function {
    public  MrpcServiceManager_updateContextLocale_732__Fun(DeviceModel device, MrpcServiceManager owner) { 
		super(0, 0);
		this.device = device;
		this.owner = owner;
	}
	
	
    @Override public Object __hx_invoke0_o() { 
		ApplicationInfo applicationInfo = (CoreImpl.getInstance().getApplicationModel().getApplicationInfo());
		ApplicationLanguage localeEnum = null;
		// With the first localization flag on, the locale is applied only when remote connections
		// are enabled, and it always comes from getApplicationLocale.
		if ((RuntimeValues.getBool(RuntimeValueEnum.LOCALIZATION_MID_TERM_SOLUTION_ENABLED_REMOVE_IN_JIRA_CLIENTCORE_2846, null, null))) {
			if (!( (boolean) (RuntimeValues.getBool(RuntimeValueEnum.REMOTE_CONNECTION_TO_MIND_ENABLED, null, null)) )) {
				return null;
			}
			localeEnum = applicationInfo.getApplicationLocale();
		} else if ((RuntimeValues.getBool(RuntimeValueEnum.SUPPORT_MULTI_LOCALE_FOR_STREAMERS, null, null))) {
			// For multi-locale streamers, a separate mind locale takes priority unless it is null
			// or UNSET, in which case the app locale is used.
			if ((( ApplicationInfoInternal ) (applicationInfo) ).getApplicationMindLocale() == null || (( ApplicationInfoInternal ) (applicationInfo) ).getApplicationMindLocale() == ApplicationLanguage.UNSET) {
				localeEnum = applicationInfo.getApplicationLocale();
			} else {
				localeEnum = (( ApplicationInfoInternal ) (applicationInfo) ).getApplicationMindLocale();
			}
		} else {
			localeEnum = applicationInfo.getApplicationLocale();
		}
		// A null locale is reported as an internal assertion failure and the context stays
		// unchanged.
		if (( (localeEnum == null) )) {
			Asserts.INTERNAL_fail(false, false, "false", "MrpcServiceManager.updateContextLocale() ApplicationInfo locale is NULL!!!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.net.MrpcServiceManager", "MrpcServiceManager.hx", "updateContextLocale"}, new String[]{"lineNumber"}, new double[]{767.0}));
			return null;
		}
		String locale = "";
		// Tags are written literally: the first block uses an upper-case region (EN_GB gives
		// "en-GB"), later ones lower case (ES_BO gives "es-bo").
		switch (localeEnum) {
			case EN_US :
			{
				locale = "en-US";
				break;
			}
			
			
			case ES_US :
			{
				locale = "es-US";
				break;
			}
			
			
			case EN_GB :
			{
				locale = "en-GB";
				break;
			}
			
			
			case EN_CA :
			{
				locale = "en-CA";
				break;
			}
			
			
			case FR_CA :
			{
				locale = "fr-CA";
				break;
			}
			
			
			case ES_CO :
			{
				locale = "es-CO";
				break;
			}
			
			
			case EN_CO :
			{
				locale = "en-CO";
				break;
			}
			
			
			case ES_PA :
			{
				locale = "es-PA";
				break;
			}
			
			
			case EN_PA :
			{
				locale = "en-PA";
				break;
			}
			
			
			case ES_PR :
			{
				locale = "es-PR";
				break;
			}
			
			
			case EN_PR :
			{
				locale = "en-PR";
				break;
			}
			
			
			case ES_BO :
			{
				locale = "es-bo";
				break;
			}
			
			
			case EN_BO :
			{
				locale = "en-bo";
				break;
			}
			
			
			case ES_CR :
			{
				locale = "es-cr";
				break;
			}
			
			
			case EN_CR :
			{
				locale = "en-cr";
				break;
			}
			
			
			case ES_ES :
			{
				locale = "es-es";
				break;
			}
			
			
			case EN_ES :
			{
				locale = "en-es";
				break;
			}
			
			
			case ES_GT :
			{
				locale = "es-gt";
				break;
			}
			
			
			case EN_GT :
			{
				locale = "en-gt";
				break;
			}
			
			
			case ES_HN :
			{
				locale = "es-hn";
				break;
			}
			
			
			case EN_HN :
			{
				locale = "en-hn";
				break;
			}
			
			
			case ES_PY :
			{
				locale = "es-py";
				break;
			}
			
			
			case EN_PY :
			{
				locale = "en-py";
				break;
			}
			
			
			case SV_SE :
			{
				locale = "sv-se";
				break;
			}
			
			
			case EN_SE :
			{
				locale = "en-se";
				break;
			}
			
			
			case ES_SV :
			{
				locale = "es-sv";
				break;
			}
			
			
			case EN_SV :
			{
				locale = "en-sv";
				break;
			}
			
			
			case ES_CL :
			{
				locale = "es-cl";
				break;
			}
			
			
			case EN_CL :
			{
				locale = "en-cl";
				break;
			}
			
			
			// Any language without a case here maps to an empty tag, which the length check below
			// turns into an early return.
			default :
			{
				locale = "";
				break;
			}
			
			
		}
		if (locale.length() == 0) {
			return null;
		}
		// The cast assumes the captured device is a DeviceInternal; a null device skips the
		// partner suffix.
		DeviceInternal deviceInternal = (( DeviceInternal ) (this.device) );
		if (deviceInternal != null) {
			String deviceMsoPartnerId = deviceInternal.getMsoPartnerInfoId();
			if (( (deviceMsoPartnerId != null) )) {
				// Example: ES_CO with partner id p7 becomes "es-CO-p7"; a null partner id leaves
				// the plain tag.
				locale = locale + "-" + deviceMsoPartnerId;
			}
		}
		// The cache is cleared before the locale changes so cached results in the old language are
		// not reused; with no current context the tag is not applied anywhere.
		if (this.owner.get_currentContext_new() != null) {
			this.owner.get_currentContext_new().clearEntireCache();
			haxe.lang.Runtime.setField(this.owner.get_currentContext_new().getContextAppInfo(), "locale", locale);
		}
		return null;
	}
	
	
    public DeviceModel device;

    public MrpcServiceManager owner;

}
