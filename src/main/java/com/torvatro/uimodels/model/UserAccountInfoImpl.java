/*
 * Keeps one shared record of the account's partner data and saves it in shared preferences: body
 * and partner ids, customer and user ids, streaming and transaction flags, parental settings and
 * per-provider service info. getInstance builds that record on first use, from the object stored
 * under PREF_KEY_ACCOUNT_INFO or from defaults. setPartnerBodyInfoData refills it from a
 * PartnerBodyInfo record, and saveToPref writes it back together with the partner id, which the
 * getters reload from preferences whenever the field is empty. hxSerialize and hxUnserialize fix
 * the serialized field order. The __hx_* switches give the Haxe runtime access to fields and
 * methods by name, so a new member must be added to them to be reachable that way.
 */
package com.torvatro.uimodels.model;

/**
 * Callers normally reach the shared instance through getInstance; constructing one directly never
 * registers it in gInstance.
 */
public class UserAccountInfoImpl extends haxe.lang.HxObject implements com.torvatro.uimodels.model.UserAccountInfo
{
	/**
	 * Applies the defaults from the static constructor helper; it does not read preferences or
	 * touch gInstance.
	 */
	public UserAccountInfoImpl()
	{
		__hx_ctor_com_torvatro_uimodels_model_UserAccountInfoImpl(this);
	}


	/**
	 * Leaves every field at its Java default (null or false) so that a later reader, such as
	 * hxUnserialize, can fill them; __hx_createEmpty relies on this.
	 */
	public UserAccountInfoImpl(haxe.lang.EmptyObject empty)
	{
	}


	/**
	 * Drops the shared instance so that the next getInstance rebuilds it from preferences; unlike
	 * clearUserAccountInfo, it leaves the stored object in place.
	 */
	public static void TESTONLY_clear()
	{
		com.torvatro.uimodels.model.UserAccountInfoImpl.gInstance = null;
	}


	/**
	 * Installs any implementation, such as a test double, as the shared instance; getInstance then
	 * returns it as is, without reading preferences or updating the logger.
	 */
	public static void TESTONLY_set(com.torvatro.uimodels.model.UserAccountInfo inst)
	{
		com.torvatro.uimodels.model.UserAccountInfoImpl.gInstance = inst;
	}


	/**
	 * Has the same effect as TESTONLY_set.
	 */
	public static void TESTONLY_setInstance(com.torvatro.uimodels.model.UserAccountInfo inst)
	{
		com.torvatro.uimodels.model.UserAccountInfoImpl.gInstance = inst;
	}


	/**
	 * Reflective factory for the Haxe runtime; it ignores the argument array and returns an
	 * instance with the normal defaults.
	 */
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.model.UserAccountInfoImpl();
	}


	/**
	 * Reflective factory that skips field initialisation by using the EmptyObject constructor.
	 */
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.UserAccountInfoImpl(haxe.lang.EmptyObject.EMPTY);
	}


	/**
	 * Partner id and user type start as empty strings rather than null, so isSubAccount can
	 * lowercase mPartnerUserType: "" is not found in PARTNER_USER_TYPE_SUBACCOUNT, so a fresh
	 * instance is not a sub-account. Streaming starts enabled and transactions disabled. Fields
	 * not listed here, such as mBodyId and the map, stay null.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_UserAccountInfoImpl(com.torvatro.uimodels.model.UserAccountInfoImpl self)
	{
		self.mUserAccountCountryCode = null;
		self.mPartnerAuthToken = null;
		self.mUserFriendlyName = null;
		self.mPartnerUserType = "";
		self.mMsoServiceId = null;
		self.mTransactionsEnabled = false;
		self.mStreamingEnabled = true;
		self.mPartnerUserId = null;
		self.mPartnerId = "";
	}


	public static com.torvatro.uimodels.model.UserAccountInfo getInstance()
	{
		// The preference work below runs only on the first call, or after gInstance has been reset
		// by clearUserAccountInfo or TESTONLY_clear.
		if (com.torvatro.uimodels.model.UserAccountInfoImpl.gInstance == null)
		{
			com.torvatro.uimodels.common.ISharedPreferences prefs = com.torvatro.uimodels.model.ModelFactory.getSharedPreferences();
			// Each rebuild deletes whatever is stored under the separate
			// PREF_KEY_USER_ACCOUNT_INFO key; the record itself lives under PREF_KEY_ACCOUNT_INFO.
			prefs.getEditor().removeByKey(com.torvatro.uimodels.model.UserAccountInfoImpl.PREF_KEY_USER_ACCOUNT_INFO).commit();
			// Only the internal preferences type can return stored objects; with any other
			// implementation the instance always starts from defaults.
			if (( prefs instanceof com.torvatro.uimodels.common.ISharedPreferencesInternal ))
			{
				com.torvatro.uimodels.common.ISharedPreferencesInternal prefsFunc = ((com.torvatro.uimodels.common.ISharedPreferencesInternal) (prefs) );
				// A missing entry yields null here, which the next check turns into a default
				// instance.
				com.torvatro.uimodels.model.UserAccountInfoImpl.gInstance = ((com.torvatro.uimodels.model.UserAccountInfo) (prefsFunc.getObjectByKey(com.torvatro.uimodels.model.UserAccountInfoImpl.PREF_KEY_ACCOUNT_INFO)) );
			}

			// This check runs whether or not the stored object was found, so gInstance is never
			// null on return.
			if (com.torvatro.uimodels.model.UserAccountInfoImpl.gInstance == null)
			{
				com.torvatro.uimodels.model.UserAccountInfoImpl.gInstance = new com.torvatro.uimodels.model.UserAccountInfoImpl();
			}

			// getPartnerBodyInfoPartnerId falls back to the partner id saved in preferences, so
			// even a default instance can pass a real id to the logger.
			com.torvatro.uimodels.model.UserAccountInfoImpl.setUserAccountInfoToLogger(com.torvatro.uimodels.model.UserAccountInfoImpl.gInstance.getPartnerBodyInfoPartnerId());
		}

		return com.torvatro.uimodels.model.UserAccountInfoImpl.gInstance;
	}


	/**
	 * Passes only the numeric part of a partner id to the logger. For example, "abc.123" splits
	 * into ["abc", "123"] and sends 123. "abc" or "a.b.c" split into 1 or 3 parts and send
	 * nothing, and null or "" are skipped before splitting.
	 */
	public static void setUserAccountInfoToLogger(java.lang.String partnerId)
	{
		if (( (( partnerId != null ) && !haxe.lang.Runtime.valEq(partnerId, "") )))
		{
			// The partner id has the form "<prefix>.<number>"; the numeric part goes to the logger.
			haxe.root.Array partnerArr = haxe.lang.StringExt.split(partnerId, ".");
			// Any partner id that does not split into exactly two parts leaves the logger's
			// partner id unchanged.
			if (( partnerArr.length == 2 ))
			{
				com.torvatro.platform.logger.SageLogger.setPartnerId(haxe.lang.Runtime.toInt(haxe.root.Std.parseInt(((java.lang.String) (partnerArr.__get(1)) ))));
			}

		}

	}


	/**
	 * Looks up a member by name: method names return a Closure bound to this instance, field names
	 * return the current value (booleans boxed), and any other name is left to HxObject.
	 */
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "clearPartnerBodyInfoPartnerId":
			{
				return new haxe.lang.Closure(this, "clearPartnerBodyInfoPartnerId");
			}


			case "mPartnerServicesUserId":
			{
				return this.mPartnerServicesUserId;
			}


			case "mPartnerCustomerId":
			{
				return this.mPartnerCustomerId;
			}


			case "getSoftBodyDevice":
			{
				return new haxe.lang.Closure(this, "getSoftBodyDevice");
			}


			case "supportsLinearStreaming":
			{
				return new haxe.lang.Closure(this, "supportsLinearStreaming");
			}


			case "getPartnerAuthToken":
			{
				return new haxe.lang.Closure(this, "getPartnerAuthToken");
			}


			case "mPartnerUserType":
			{
				return this.mPartnerUserType;
			}


			case "getPartnerServicesDeviceId":
			{
				return new haxe.lang.Closure(this, "getPartnerServicesDeviceId");
			}


			case "mSoftBodyDevice":
			{
				return this.mSoftBodyDevice;
			}


			case "getSoftTsn":
			{
				return new haxe.lang.Closure(this, "getSoftTsn");
			}


			case "hxUnserialize":
			{
				return new haxe.lang.Closure(this, "hxUnserialize");
			}


			case "isTransactionsEnabled":
			{
				return new haxe.lang.Closure(this, "isTransactionsEnabled");
			}


			case "mParentalSettings":
			{
				return this.mParentalSettings;
			}


			case "mVideoProviderPartnerServicesInfoMap":
			{
				return this.mVideoProviderPartnerServicesInfoMap;
			}


			case "getPartnerUserType":
			{
				return new haxe.lang.Closure(this, "getPartnerUserType");
			}


			case "getPartnerServicesCustomerId":
			{
				return new haxe.lang.Closure(this, "getPartnerServicesCustomerId");
			}


			case "getPartnerBodyInfoBodyId":
			{
				return new haxe.lang.Closure(this, "getPartnerBodyInfoBodyId");
			}


			case "getPartnerUserId":
			{
				return new haxe.lang.Closure(this, "getPartnerUserId");
			}


			case "getMsoServiceId":
			{
				return new haxe.lang.Closure(this, "getMsoServiceId");
			}


			case "isSubAccount":
			{
				return new haxe.lang.Closure(this, "isSubAccount");
			}


			case "mStreamingEnabled":
			{
				return this.mStreamingEnabled;
			}


			case "getPartnerServicesUserId":
			{
				return new haxe.lang.Closure(this, "getPartnerServicesUserId");
			}


			case "getParentalControlSettings":
			{
				return new haxe.lang.Closure(this, "getParentalControlSettings");
			}


			case "getSharedPreferenceEditor":
			{
				return new haxe.lang.Closure(this, "getSharedPreferenceEditor");
			}


			case "extractUserAccountCountryCode":
			{
				return new haxe.lang.Closure(this, "extractUserAccountCountryCode");
			}


			case "mBodyId":
			{
				return this.mBodyId;
			}


			case "mPartnerId":
			{
				return this.mPartnerId;
			}


			case "getUserAccountCountryCode":
			{
				return new haxe.lang.Closure(this, "getUserAccountCountryCode");
			}


			case "getVideoProviderPartnerServicesInfo":
			{
				return new haxe.lang.Closure(this, "getVideoProviderPartnerServicesInfo");
			}


			case "mUserFriendlyName":
			{
				return this.mUserFriendlyName;
			}


			case "mMsoServiceId":
			{
				return this.mMsoServiceId;
			}


			case "shouldAccountEnforceLocationRestriction":
			{
				return new haxe.lang.Closure(this, "shouldAccountEnforceLocationRestriction");
			}


			case "mPartnerAuthToken":
			{
				return this.mPartnerAuthToken;
			}


			case "mTransactionsEnabled":
			{
				return this.mTransactionsEnabled;
			}


			case "getUserFriendlyNameForLogging":
			{
				return new haxe.lang.Closure(this, "getUserFriendlyNameForLogging");
			}


			case "saveToPref":
			{
				return new haxe.lang.Closure(this, "saveToPref");
			}


			case "setPartnerBodyInfoData":
			{
				return new haxe.lang.Closure(this, "setPartnerBodyInfoData");
			}


			case "mPartnerServicesCustomerId":
			{
				return this.mPartnerServicesCustomerId;
			}


			case "clearUserAccountInfo":
			{
				return new haxe.lang.Closure(this, "clearUserAccountInfo");
			}


			case "hxSerialize":
			{
				return new haxe.lang.Closure(this, "hxSerialize");
			}


			case "isDvrPresentOnAccount":
			{
				return new haxe.lang.Closure(this, "isDvrPresentOnAccount");
			}


			case "getPartnerCustomerId":
			{
				return new haxe.lang.Closure(this, "getPartnerCustomerId");
			}


			case "isStreamingEnabled":
			{
				return new haxe.lang.Closure(this, "isStreamingEnabled");
			}


			case "mUserAccountCountryCode":
			{
				return this.mUserAccountCountryCode;
			}


			case "getPartnerBodyInfoPartnerId":
			{
				return new haxe.lang.Closure(this, "getPartnerBodyInfoPartnerId");
			}


			case "getAvailablePartnerServicesInfo":
			{
				return new haxe.lang.Closure(this, "getAvailablePartnerServicesInfo");
			}


			case "setSoftBodyDevice":
			{
				return new haxe.lang.Closure(this, "setSoftBodyDevice");
			}


			case "mPartnerUserId":
			{
				return this.mPartnerUserId;
			}


		}

		// Names not matched above, including the constants and static members, are resolved by the
		// superclass.
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}


	/**
	 * Lists the instance field names for reflection before adding the superclass's own; keep it in
	 * step with the field cases in __hx_getField and __hx_setField.
	 */
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mUserAccountCountryCode");
		baseArr.push("mParentalSettings");
		baseArr.push("mSoftBodyDevice");
		baseArr.push("mVideoProviderPartnerServicesInfoMap");
		baseArr.push("mPartnerAuthToken");
		baseArr.push("mUserFriendlyName");
		baseArr.push("mPartnerUserType");
		baseArr.push("mMsoServiceId");
		baseArr.push("mPartnerServicesUserId");
		baseArr.push("mTransactionsEnabled");
		baseArr.push("mStreamingEnabled");
		baseArr.push("mPartnerUserId");
		baseArr.push("mPartnerCustomerId");
		baseArr.push("mPartnerServicesCustomerId");
		baseArr.push("mPartnerId");
		baseArr.push("mBodyId");
		super.__hx_getFields(baseArr);
	}


	/**
	 * Calls a method by name with positional arguments from dynargs, casting each one to the
	 * declared parameter type, so a wrongly typed argument fails with a ClassCastException.
	 */
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "clearPartnerBodyInfoPartnerId":
			{
				this.clearPartnerBodyInfoPartnerId();
				break;
			}


			case "getSoftBodyDevice":
			{
				return this.getSoftBodyDevice();
			}


			case "supportsLinearStreaming":
			{
				return this.supportsLinearStreaming();
			}


			case "getPartnerAuthToken":
			{
				return this.getPartnerAuthToken();
			}


			case "getPartnerServicesDeviceId":
			{
				// Only the first element of dynargs is read; any further arguments are ignored.
				return this.getPartnerServicesDeviceId(( (com.torvatro.core.trio.Id) (dynargs.__get(0)) ));
			}


			case "getSoftTsn":
			{
				return this.getSoftTsn();
			}


			case "hxUnserialize":
			{
				this.hxUnserialize(( (haxe.Unserializer) (dynargs.__get(0)) ));
				break;
			}


			case "isTransactionsEnabled":
			{
				return this.isTransactionsEnabled();
			}


			case "getPartnerUserType":
			{
				return this.getPartnerUserType();
			}


			case "getPartnerServicesCustomerId":
			{
				return this.getPartnerServicesCustomerId();
			}


			case "getPartnerBodyInfoBodyId":
			{
				return this.getPartnerBodyInfoBodyId();
			}


			case "getPartnerUserId":
			{
				return this.getPartnerUserId();
			}


			case "getMsoServiceId":
			{
				return this.getMsoServiceId();
			}


			case "isSubAccount":
			{
				return this.isSubAccount();
			}


			case "getPartnerServicesUserId":
			{
				return this.getPartnerServicesUserId();
			}


			case "getParentalControlSettings":
			{
				return this.getParentalControlSettings();
			}


			case "getSharedPreferenceEditor":
			{
				return this.getSharedPreferenceEditor();
			}


			case "extractUserAccountCountryCode":
			{
				return this.extractUserAccountCountryCode(haxe.lang.Runtime.toString(dynargs.__get(0)));
			}


			case "getUserAccountCountryCode":
			{
				return this.getUserAccountCountryCode();
			}


			case "getVideoProviderPartnerServicesInfo":
			{
				return this.getVideoProviderPartnerServicesInfo(( (com.torvatro.core.trio.Id) (dynargs.__get(0)) ));
			}


			case "shouldAccountEnforceLocationRestriction":
			{
				return this.shouldAccountEnforceLocationRestriction();
			}


			case "getUserFriendlyNameForLogging":
			{
				return this.getUserFriendlyNameForLogging();
			}


			case "saveToPref":
			{
				this.saveToPref();
				break;
			}


			case "setPartnerBodyInfoData":
			{
				this.setPartnerBodyInfoData(( (com.torvatro.core.trio.PartnerBodyInfo) (dynargs.__get(0)) ));
				break;
			}


			case "clearUserAccountInfo":
			{
				this.clearUserAccountInfo();
				break;
			}


			case "hxSerialize":
			{
				this.hxSerialize(( (haxe.Serializer) (dynargs.__get(0)) ));
				break;
			}


			case "isDvrPresentOnAccount":
			{
				return this.isDvrPresentOnAccount();
			}


			case "getPartnerCustomerId":
			{
				return this.getPartnerCustomerId();
			}


			case "isStreamingEnabled":
			{
				return this.isStreamingEnabled();
			}


			case "getPartnerBodyInfoPartnerId":
			{
				return this.getPartnerBodyInfoPartnerId();
			}


			case "getAvailablePartnerServicesInfo":
			{
				return this.getAvailablePartnerServicesInfo();
			}


			case "setSoftBodyDevice":
			{
				this.setSoftBodyDevice(( (com.torvatro.uimodels.model.DeviceInternal) (dynargs.__get(0)) ));
				break;
			}


			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}


		}

		// Void methods break out of the switch and report null as their result.
		return null;
	}


	/**
	 * Assigns a field by name, converting dynamic values with the runtime's toString and toBool
	 * and casting object-typed fields; unknown names go to HxObject.
	 */
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean throwErrors)
	{
		switch (field)
		{
			case "mPartnerServicesUserId":
			{
				this.mPartnerServicesUserId = haxe.lang.Runtime.toString(value);
				// The caller gets back the value it passed in, not the converted one stored in the
				// field.
				return value;
			}


			case "mPartnerCustomerId":
			{
				this.mPartnerCustomerId = haxe.lang.Runtime.toString(value);
				return value;
			}


			case "mPartnerUserType":
			{
				this.mPartnerUserType = haxe.lang.Runtime.toString(value);
				return value;
			}


			case "mSoftBodyDevice":
			{
				this.mSoftBodyDevice = ((com.torvatro.uimodels.model.DeviceInternal) (value) );
				return value;
			}


			case "mParentalSettings":
			{
				this.mParentalSettings = ((com.torvatro.core.trio.ParentalSettings) (value) );
				return value;
			}


			case "mVideoProviderPartnerServicesInfoMap":
			{
				this.mVideoProviderPartnerServicesInfoMap = ((haxe.ds.StringMap<com.torvatro.uimodels.model.PartnerServicesInfo>) (value) );
				return value;
			}


			case "mStreamingEnabled":
			{
				this.mStreamingEnabled = haxe.lang.Runtime.toBool(value);
				return value;
			}


			case "mBodyId":
			{
				this.mBodyId = haxe.lang.Runtime.toString(value);
				return value;
			}


			case "mPartnerId":
			{
				this.mPartnerId = haxe.lang.Runtime.toString(value);
				return value;
			}


			case "mUserFriendlyName":
			{
				this.mUserFriendlyName = haxe.lang.Runtime.toString(value);
				return value;
			}


			case "mMsoServiceId":
			{
				this.mMsoServiceId = haxe.lang.Runtime.toString(value);
				return value;
			}


			case "mPartnerAuthToken":
			{
				this.mPartnerAuthToken = haxe.lang.Runtime.toString(value);
				return value;
			}


			case "mTransactionsEnabled":
			{
				this.mTransactionsEnabled = haxe.lang.Runtime.toBool(value);
				return value;
			}


			case "mPartnerServicesCustomerId":
			{
				this.mPartnerServicesCustomerId = haxe.lang.Runtime.toString(value);
				return value;
			}


			case "mUserAccountCountryCode":
			{
				this.mUserAccountCountryCode = haxe.lang.Runtime.toString(value);
				return value;
			}


			case "mPartnerUserId":
			{
				this.mPartnerUserId = haxe.lang.Runtime.toString(value);
				return value;
			}


		}

		// Names not handled above, including the static fields, are passed to the superclass.
		return super.__hx_setField(field, value, throwErrors);
	}


	/**
	 * Copied from the PartnerBodyInfo record; stays null when the record has no value for it.
	 */
	public java.lang.String mPartnerServicesCustomerId;

	public java.lang.String mPartnerCustomerId;

	/**
	 * ISO alpha-2 code from extractUserAccountCountryCode, or null when the address country was
	 * not recognised.
	 */
	public java.lang.String mUserAccountCountryCode;

	/**
	 * Persisted as its string form and parsed back as JSON in hxUnserialize.
	 */
	public com.torvatro.core.trio.ParentalSettings mParentalSettings;

	/**
	 * Set only through setSoftBodyDevice; it is never serialized, and hxUnserialize clears it.
	 */
	public com.torvatro.uimodels.model.DeviceInternal mSoftBodyDevice;

	public java.lang.String mPartnerAuthToken;

	public java.lang.String mPartnerServicesUserId;

	public java.lang.String mPartnerUserId;

	public java.lang.String mUserFriendlyName;

	/**
	 * When a PartnerBodyInfo record lacks this value, setPartnerBodyInfoData sets "admin";
	 * isSubAccount compares it in lowercase.
	 */
	public java.lang.String mPartnerUserType;

	public java.lang.String mMsoServiceId;

	public boolean mTransactionsEnabled;

	/**
	 * Keyed by the provider Id's string form; each value pairs a customer id with a
	 * partner-services body id.
	 */
	public haxe.ds.StringMap<com.torvatro.uimodels.model.PartnerServicesInfo> mVideoProviderPartnerServicesInfoMap;

	public boolean mStreamingEnabled;

	/**
	 * An empty value makes getPartnerBodyInfoBodyId reload it from preferences.
	 */
	public java.lang.String mBodyId;

	/**
	 * It is not written by hxSerialize; saveToPref stores it under PREF_KEY_PARTNER_ID, and
	 * getPartnerBodyInfoPartnerId reloads it from there when empty.
	 */
	public java.lang.String mPartnerId;


	/**
	 * Blanks the partner id both in memory and in preferences, so the lazy reload in
	 * getPartnerBodyInfoPartnerId also yields "" afterwards.
	 */
	@Override public void clearPartnerBodyInfoPartnerId()
	{
		this.mPartnerId = "";
		com.torvatro.uimodels.common.ISharedPreferencesEditor editor = com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getEditor();
		editor.putString(com.torvatro.uimodels.model.UserAccountInfoImpl.PREF_KEY_PARTNER_ID, "", false);
		// A failed commit is only logged; the in-memory id is already cleared either way.
		if (!editor.commit())
		{
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, "UserAccountInfoImpl", "UserAccountInfo: Can't clear partnerId from prefs."}));
		}

	}


	/**
	 * Removes the persisted record and drops the shared instance, so the next getInstance starts
	 * from defaults. The partner id saved under PREF_KEY_PARTNER_ID is left in place and can still
	 * be reloaded lazily.
	 */
	@Override public void clearUserAccountInfo()
	{
		this.getSharedPreferenceEditor().removeByKey(com.torvatro.uimodels.model.UserAccountInfoImpl.PREF_KEY_ACCOUNT_INFO).commit();
		com.torvatro.uimodels.model.UserAccountInfoImpl.gInstance = null;
	}


	/**
	 * Maps a country name, in English or a local form, or a two-letter code to an ISO alpha-2
	 * code, matching case-insensitively. For example, "USA" becomes "usa" and yields "US", while
	 * "Mexico" yields null and reports an error. A null argument is not handled.
	 */
	public java.lang.String extractUserAccountCountryCode(java.lang.String currentCountry)
	{
		java.lang.String retVal = null;
		String matchedCode = null;

		// Maps known country names and codes (any case) to ISO 3166 alpha-2 codes.
		java.lang.String currentCountryLowerCase = currentCountry.toLowerCase();
		// The switch narrows the choice by String.hashCode, and the equals check inside each case
		// confirms the match, because different strings can share a hash.
		switch (currentCountryLowerCase.hashCode())
		{
			case -1649771013:
			{
				if (currentCountryLowerCase.equals("república del paraguay"))
				{
					matchedCode = "PY";
				}

				break;
			}


			case -1915346017:
			{
				if (currentCountryLowerCase.equals("united states"))
				{
					matchedCode = "US";
				}

				break;
			}


			case -204894741:
			{
				if (currentCountryLowerCase.equals("republic of paraguay"))
				{
					matchedCode = "PY";
				}

				break;
			}


			case 3291:
			{
				if (currentCountryLowerCase.equals("gb"))
				{
					matchedCode = "GB";
				}

				break;
			}


			case 3593:
			{
				if (currentCountryLowerCase.equals("py"))
				{
					matchedCode = "PY";
				}

				break;
			}


			case 3742:
			{
				if (currentCountryLowerCase.equals("us"))
				{
					matchedCode = "US";
				}

				break;
			}


			case 3149:
			{
				if (currentCountryLowerCase.equals("bo"))
				{
					matchedCode = "BO";
				}

				break;
			}


			case 1171261814:
			{
				if (currentCountryLowerCase.equals("paraguai"))
				{
					matchedCode = "PY";
				}

				break;
			}


			case 3180:
			{
				if (currentCountryLowerCase.equals("co"))
				{
					matchedCode = "CO";
				}

				break;
			}


			case 3734:
			{
				if (currentCountryLowerCase.equals("uk"))
				{
					matchedCode = "GB";
				}

				break;
			}


			case -1836243273:
			{
				if (currentCountryLowerCase.equals("sverige"))
				{
					matchedCode = "SE";
				}

				break;
			}


			case -1864618651:
			{
				if (currentCountryLowerCase.equals("reino de españa"))
				{
					matchedCode = "ES";
				}

				break;
			}


			case -889607700:
			{
				if (currentCountryLowerCase.equals("sweden"))
				{
					matchedCode = "SE";
				}

				break;
			}


			// The input "sv" maps to "SV", not to Sweden; Swedish names such as "sverige" and
			// "sweden" map to "SE".
			case 3683:
			{
				if (currentCountryLowerCase.equals("sv"))
				{
					matchedCode = "SV";
				}

				break;
			}


			case -793501357:
			{
				if (currentCountryLowerCase.equals("paragua"))
				{
					matchedCode = "PY";
				}

				break;
			}


			case 3666:
			{
				if (currentCountryLowerCase.equals("se"))
				{
					matchedCode = "SE";
				}

				break;
			}


			case 70601702:
			{
				if (currentCountryLowerCase.equals("united states of america"))
				{
					matchedCode = "US";
				}

				break;
			}


			case 3246:
			{
				if (currentCountryLowerCase.equals("es"))
				{
					matchedCode = "ES";
				}

				break;
			}


			case 116099:
			{
				if (currentCountryLowerCase.equals("usa"))
				{
					matchedCode = "US";
				}

				break;
			}


			case 61868356:
			{
				if (currentCountryLowerCase.equals("bolivia"))
				{
					matchedCode = "BO";
				}

				break;
			}


			case 1940417614:
			{
				if (currentCountryLowerCase.equals("united kingdom"))
				{
					matchedCode = "GB";
				}

				break;
			}


			case -1659188404:
			{
				if (currentCountryLowerCase.equals("estado plurinacional de bolivia"))
				{
					matchedCode = "BO";
				}

				break;
			}


			case -441283752:
			{
				if (currentCountryLowerCase.equals("great britain"))
				{
					matchedCode = "GB";
				}

				break;
			}


			case -1293780753:
			{
				if (currentCountryLowerCase.equals("españa"))
				{
					matchedCode = "ES";
				}

				break;
			}


			case -628971300:
			{
				if (currentCountryLowerCase.equals("colombia"))
				{
					matchedCode = "CO";
				}

				break;
			}


			case -1367726386:
			{
				if (currentCountryLowerCase.equals("canada"))
				{
					matchedCode = "CA";
				}

				break;
			}


			case 109638089:
			{
				if (currentCountryLowerCase.equals("spain"))
				{
					matchedCode = "ES";
				}

				break;
			}


			case -1629631371:
			{
				if (currentCountryLowerCase.equals("kingdom of spain"))
				{
					matchedCode = "ES";
				}

				break;
			}


			case -1344582696:
			{
				if (currentCountryLowerCase.equals("república de el salvador"))
				{
					matchedCode = "SV";
				}

				break;
			}


			case 1773500018:
			{
				if (currentCountryLowerCase.equals("republic of el salvador"))
				{
					matchedCode = "SV";
				}

				break;
			}


			case -1820130719:
			{
				if (currentCountryLowerCase.equals("united kingdom of great britain"))
				{
					matchedCode = "GB";
				}

				break;
			}


			case 3569:
			{
				if (currentCountryLowerCase.equals("pa"))
				{
					matchedCode = "PA";
				}

				break;
			}


			case 1826359208:
			{
				if (currentCountryLowerCase.equals("plurinational state of bolivia"))
				{
					matchedCode = "BO";
				}

				break;
			}


			case 1171261830:
			{
				if (currentCountryLowerCase.equals("paraguay"))
				{
					matchedCode = "PY";
				}

				break;
			}


			case -903900937:
			{
				if (currentCountryLowerCase.equals("el salvador"))
				{
					matchedCode = "SV";
				}

				break;
			}


			case -995547144:
			{
				if (currentCountryLowerCase.equals("panama"))
				{
					matchedCode = "PA";
				}

				break;
			}


			case 3166:
			{
				if (currentCountryLowerCase.equals("ca"))
				{
					matchedCode = "CA";
				}

				break;
			}


		}

		// No match is treated as an error, not a default: it is logged at ERROR level and reported
		// to the assertion helper before null is returned.
		java.lang.String countryCode = matchedCode;
		if (countryCode != null)
		{
			retVal = countryCode;
		}
		else
		{
			retVal = null;
			java.lang.String warnMsg = haxe.lang.Runtime.concat("Received Country(\"", haxe.lang.Runtime.concat(currentCountry.toLowerCase(), "\") is not in list so returning null."));
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, "UserAccountInfoImpl", warnMsg}));
			// Reports a failed assertion with class, file and method metadata; whether this throws
			// depends on the Asserts configuration, which is set elsewhere.
			com.torvatro.core.util.Asserts.INTERNAL_fail(true, false, "false", warnMsg, new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.UserAccountInfoImpl", "UserAccountInfoImpl.hx", "extractUserAccountCountryCode"}, new java.lang.String[]{"lineNumber"}, new double[]{593.0}));
		}

		return retVal;
	}


	/**
	 * Returns the value for the first key the map's iterator yields. With several providers, the
	 * map's iteration order decides which one; a null or empty map gives null.
	 */
	@Override public com.torvatro.uimodels.model.PartnerServicesInfo getAvailablePartnerServicesInfo()
	{
		if (( this.mVideoProviderPartnerServicesInfoMap != null ))
		{
			{
				// keys() yields a dynamic iterator, so hasNext/next are called by name.
				java.lang.Object keyIterator = this.mVideoProviderPartnerServicesInfoMap.keys();
				while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(keyIterator, "hasNext", null)))
				{
					java.lang.String key = haxe.lang.Runtime.toString(haxe.lang.Runtime.callField(keyIterator, "next", null));
					// Returning inside the loop means at most one key is ever read.
					return ((com.torvatro.uimodels.model.PartnerServicesInfo) (this.mVideoProviderPartnerServicesInfoMap.get(key)) );
				}

			}

		}

		return null;
	}


	@Override public java.lang.String getMsoServiceId()
	{
		return this.mMsoServiceId;
	}


	@Override public com.torvatro.core.trio.ParentalSettings getParentalControlSettings()
	{
		return this.mParentalSettings;
	}


	@Override public java.lang.String getPartnerAuthToken()
	{
		return this.mPartnerAuthToken;
	}


	/**
	 * Lazily fills an empty body id from preferences, using "" when nothing is stored, and keeps
	 * the result in the field.
	 */
	@Override public java.lang.String getPartnerBodyInfoBodyId()
	{
		if (com.torvatro.core.util.StringExtensions.isEmpty(this.mBodyId))
		{
			this.mBodyId = com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getString(com.torvatro.uimodels.model.UserAccountInfoImpl.PREF_KEY_BODY_ID, "");
		}

		return this.mBodyId;
	}


	/**
	 * Lazily fills an empty partner id from preferences; getInstance and
	 * setUserAccountInfoToLogger depend on this fallback.
	 */
	@Override public java.lang.String getPartnerBodyInfoPartnerId()
	{
		if (com.torvatro.core.util.StringExtensions.isEmpty(this.mPartnerId))
		{
			this.mPartnerId = com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getString(com.torvatro.uimodels.model.UserAccountInfoImpl.PREF_KEY_PARTNER_ID, "");
		}

		return this.mPartnerId;
	}


	@Override public java.lang.String getPartnerCustomerId()
	{
		return this.mPartnerCustomerId;
	}


	@Override public java.lang.String getPartnerServicesCustomerId()
	{
		return this.mPartnerServicesCustomerId;
	}


	/**
	 * Picks the device id in priority order: the TSN of the current device on STB-type devices,
	 * then the provider's partner-services body id when the runtime flag asks for it, and
	 * otherwise the CA device id, which an application property can override.
	 */
	@Override public java.lang.String getPartnerServicesDeviceId(com.torvatro.core.trio.Id provider)
	{
		// On STB devices the provider argument is not used at all.
		if (( com.torvatro.shim.net.ShimUtil.getStreamingDeviceTypeForUi() == com.torvatro.core.trio.StreamingDeviceType.STB ))
		{
			java.lang.String tsn = com.torvatro.uimodels.utils.DeviceTypeUtils.getTsnFromBodyId(com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceBodyId());
			return tsn;
		}

		// The flag is read on every call, so changing the runtime value takes effect without
		// rebuilding this object.
		boolean streamingSwitchToHsn = com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.PARTNER_SERVICES_DEVICE_ID_AS_HSN, null, null);
		if (( (( streamingSwitchToHsn ) && ( this.getVideoProviderPartnerServicesInfo(provider) != null ) )))
		{
			// When the provider is known but has no partner-services body id, control falls
			// through to the CA device id.
			if (( this.getVideoProviderPartnerServicesInfo(provider).getPartnerServicesBodyId() != null ))
			{
				return this.getVideoProviderPartnerServicesInfo(provider).getPartnerServicesBodyId();
			}

		}

		// The CA device id is read first so it can serve as the default for the override lookup
		// below.
		java.lang.String tsn1 = com.torvatro.uimodels.model.ModelFactory.getGlobalSettingsModel().getDeviceManagementModel().getCaDeviceId();
		com.torvatro.shared.util.Properties prop = com.torvatro.uimodels.CoreImpl.getInstance().getApplicationModel().getProperties();
		// The property key is matched exactly as spelled; when present, its value replaces the CA
		// device id.
		if (prop.has("CA_DEVICE_ID_OVERIDE"))
		{
			java.lang.String deviceIdOverride = prop.getString("CA_DEVICE_ID_OVERIDE", tsn1);
			return deviceIdOverride;
		}

		return tsn1;
	}


	@Override public java.lang.String getPartnerServicesUserId()
	{
		return this.mPartnerServicesUserId;
	}


	@Override public java.lang.String getPartnerUserId()
	{
		return this.mPartnerUserId;
	}


	@Override public java.lang.String getPartnerUserType()
	{
		return this.mPartnerUserType;
	}


	public com.torvatro.uimodels.common.ISharedPreferencesEditor getSharedPreferenceEditor()
	{
		return com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getEditor();
	}


	@Override public com.torvatro.uimodels.model.DeviceInternal getSoftBodyDevice()
	{
		return this.mSoftBodyDevice;
	}


	/**
	 * Returns "" rather than null when no soft device has been set; otherwise it returns that
	 * device's body id.
	 */
	@Override public java.lang.String getSoftTsn()
	{
		if (( this.mSoftBodyDevice == null ))
		{
			return "";
		}

		return this.mSoftBodyDevice.getBodyId();
	}


	@Override public java.lang.String getUserAccountCountryCode()
	{
		return this.mUserAccountCountryCode;
	}


	/**
	 * Always returns "", whatever mUserFriendlyName holds.
	 */
	@Override public java.lang.String getUserFriendlyNameForLogging()
	{
		return "";
	}


	/**
	 * Returns null for a null map, a null provider, or a provider whose string form is not a key
	 * in the map.
	 */
	@Override public com.torvatro.uimodels.model.PartnerServicesInfo getVideoProviderPartnerServicesInfo(com.torvatro.core.trio.Id providerId)
	{
		boolean isValidProvider = ( ( this.mVideoProviderPartnerServicesInfoMap != null ) && ( ( providerId != null ) && this.mVideoProviderPartnerServicesInfoMap.exists(providerId.toString()) ) );
		if (( isValidProvider ))
		{
			return ((com.torvatro.uimodels.model.PartnerServicesInfo) (this.mVideoProviderPartnerServicesInfoMap.get(providerId.toString())) );
		}
		else
		{
			return null;
		}

	}


	/**
	 * Writes 13 values in a fixed order; mPartnerId, mTransactionsEnabled and mSoftBodyDevice are
	 * not written.
	 */
	public void hxSerialize(haxe.Serializer s)
	{
		// The field order here must match hxUnserialize.
		s.serialize(this.mBodyId);
		s.serialize(this.mPartnerServicesCustomerId);
		s.serialize(this.mPartnerCustomerId);
		s.serialize(this.mPartnerUserId);
		s.serialize(this.mStreamingEnabled);
		s.serialize(this.mPartnerServicesUserId);
		s.serialize(this.mMsoServiceId);
		s.serialize(this.mPartnerUserType);
		s.serialize(this.mUserFriendlyName);
		s.serialize(this.mUserAccountCountryCode);
		s.serialize(this.mPartnerAuthToken);
		s.serialize(this.mVideoProviderPartnerServicesInfoMap);
		// Parental settings are written as their string form, or as "" when absent, so that
		// hxUnserialize can tell the two cases apart.
		java.lang.String parentalSettingsString = ( ( (  ! (( this.mParentalSettings == null )) ) ) ? this.mParentalSettings.toString() : ( (java.lang.String) ("") ) );
		s.serialize(parentalSettingsString);
	}


	/**
	 * Reads the values back in the order hxSerialize wrote them; an instance made by
	 * __hx_createEmpty keeps Java defaults for the fields not written, for example false for
	 * mTransactionsEnabled.
	 */
	public void hxUnserialize(haxe.Unserializer u)
	{
		this.mBodyId = haxe.lang.Runtime.toString(u.unserialize());
		this.mPartnerServicesCustomerId = haxe.lang.Runtime.toString(u.unserialize());
		this.mPartnerCustomerId = haxe.lang.Runtime.toString(u.unserialize());
		this.mPartnerUserId = haxe.lang.Runtime.toString(u.unserialize());
		// toBool converts the serialized value back to a primitive boolean.
		this.mStreamingEnabled = haxe.lang.Runtime.toBool(u.unserialize());
		this.mPartnerServicesUserId = haxe.lang.Runtime.toString(u.unserialize());
		this.mMsoServiceId = haxe.lang.Runtime.toString(u.unserialize());
		this.mPartnerUserType = haxe.lang.Runtime.toString(u.unserialize());
		this.mUserFriendlyName = haxe.lang.Runtime.toString(u.unserialize());
		this.mUserAccountCountryCode = haxe.lang.Runtime.toString(u.unserialize());
		this.mPartnerAuthToken = haxe.lang.Runtime.toString(u.unserialize());
		this.mVideoProviderPartnerServicesInfoMap = ( (haxe.ds.StringMap<com.torvatro.uimodels.model.PartnerServicesInfo>) (u.unserialize()) );
		java.lang.String parentalSettingsString = haxe.lang.Runtime.toString(u.unserialize());
		// An empty string, or JSON that does not parse to a ParentalSettings object, leaves
		// mParentalSettings as it was.
		if (( !com.torvatro.core.util.StringExtensions.isEmpty(parentalSettingsString) ))
		{
			com.torvatro.core.trio.TrioObject parentalSettings = com.torvatro.core.trio.TrioObject.fromJsonString(parentalSettingsString, null);
			if (( parentalSettings instanceof com.torvatro.core.trio.ParentalSettings ))
			{
				this.mParentalSettings = ((com.torvatro.core.trio.ParentalSettings) (parentalSettings) );
			}

		}

		// The soft device is runtime-only state and must be set again with setSoftBodyDevice after
		// loading.
		this.mSoftBodyDevice = null;
	}


	/**
	 * Read from preferences on each call; it defaults to true when the flag was never stored.
	 */
	@Override public boolean isDvrPresentOnAccount()
	{
		return com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getBool(com.torvatro.uimodels.model.UserAccountInfoImpl.PREF_KEY_DVR_PRESENT_ON_ACCOUNT, true);
	}


	@Override public boolean isStreamingEnabled()
	{
		return this.mStreamingEnabled;
	}


	/**
	 * Lowercases the user type and looks it up in PARTNER_USER_TYPE_SUBACCOUNT. For example,
	 * "User" becomes "user" and is found, giving true; "2" also gives true; "admin" or "" give
	 * false.
	 */
	@Override public boolean isSubAccount()
	{
		return ( com.torvatro.uimodels.model.UserAccountInfoImpl.PARTNER_USER_TYPE_SUBACCOUNT.indexOf(this.mPartnerUserType.toLowerCase(), null) != -1 );
	}


	@Override public boolean isTransactionsEnabled()
	{
		return this.mTransactionsEnabled;
	}


	/**
	 * Persists the partner id and the whole object, but only while a shared instance exists and
	 * the editor is the internal type; otherwise it returns without writing or logging anything.
	 */
	public void saveToPref()
	{
		// The check is on gInstance, but the object written below is this instance.
		if (( com.torvatro.uimodels.model.UserAccountInfoImpl.gInstance == null ))
		{
			return ;
		}

		com.torvatro.uimodels.common.ISharedPreferencesEditor editor = com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getEditor();
		if (( ( editor instanceof com.torvatro.uimodels.common.ISharedPreferencesEditorInternal ) ))
		{
			// The partner id is stored under its own key because hxSerialize does not include it.
			editor.putString(com.torvatro.uimodels.model.UserAccountInfoImpl.PREF_KEY_PARTNER_ID, this.mPartnerId, false);
			((com.torvatro.uimodels.common.ISharedPreferencesEditorInternal) (editor) ).putObjectByKey(com.torvatro.uimodels.model.UserAccountInfoImpl.PREF_KEY_ACCOUNT_INFO, this);
			if (!editor.commit())
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, "UserAccountInfoImpl", "Can't commit UserAccountInfo data to prefs. Implement persistentStore!"}));
			}

		}

	}


	/**
	 * Copies the fields of a PartnerBodyInfo record into this object, fills defaults for missing
	 * optional values, and rebuilds the per-provider map. A null record resets the fields instead.
	 * Either way, it then schedules work on the core thread and updates the logger's partner id.
	 */
	@Override public void setPartnerBodyInfoData(com.torvatro.core.trio.PartnerBodyInfo partnerBodyInfo)
	{
		if (( partnerBodyInfo != null ))
		{
			// Each required read is preceded by the record's auditGetValue call for that key. The
			// Id under key 64 is read without a null check and becomes mBodyId.
			partnerBodyInfo.mDescriptor.auditGetValue(64, partnerBodyInfo.mHasCalled.exists(64), partnerBodyInfo.mFields.exists(64));
			this.mBodyId = ( (com.torvatro.core.trio.Id) (partnerBodyInfo.mFields.get(64)) ).toString();
			// The key is marked as called before the null check, so it is recorded even when no
			// value is present.
			partnerBodyInfo.mHasCalled.set(36, true);
			java.lang.String partnerId = "";
			// The partner id stays "" when the record has no Id under key 36, which also makes
			// setUserAccountInfoToLogger skip it.
			if (( (  ! (( partnerBodyInfo.mFields.get(36) == null )) ) ))
			{
				partnerBodyInfo.mDescriptor.auditGetValue(36, partnerBodyInfo.mHasCalled.exists(36), partnerBodyInfo.mFields.exists(36));
				partnerId = ( (com.torvatro.core.trio.Id) (partnerBodyInfo.mFields.get(36)) ).toString();
			}

			this.mPartnerId = partnerId;
			partnerBodyInfo.mDescriptor.auditGetValue(587, partnerBodyInfo.mHasCalled.exists(587), partnerBodyInfo.mFields.exists(587));
			this.mPartnerCustomerId = haxe.lang.Runtime.toString(partnerBodyInfo.mFields.get(587));
			// Optional string values become null when absent.
			this.mPartnerServicesCustomerId = ( ( (  ! (( partnerBodyInfo.mFields.get(590) == null )) ) ) ? haxe.lang.Runtime.toString(partnerBodyInfo.mFields.get(590)) : ( (java.lang.String) (null) ) );
			// When a flag is absent, streaming defaults to true and transactions to false, the
			// same as in the constructor.
			this.mStreamingEnabled = haxe.lang.Runtime.toBool(( ( (  ! (( partnerBodyInfo.mFields.get(593) == null )) ) ) ? partnerBodyInfo.mFields.get(593) : ( (java.lang.Object) (true) ) ));
			this.mTransactionsEnabled = haxe.lang.Runtime.toBool(( ( (  ! (( partnerBodyInfo.mFields.get(594) == null )) ) ) ? partnerBodyInfo.mFields.get(594) : ( (java.lang.Object) (false) ) ));
			this.mPartnerServicesUserId = ( ( (  ! (( partnerBodyInfo.mFields.get(588) == null )) ) ) ? haxe.lang.Runtime.toString(partnerBodyInfo.mFields.get(588)) : ( (java.lang.String) (null) ) );
			this.mPartnerUserType = ( ( (  ! (( partnerBodyInfo.mFields.get(591) == null )) ) ) ? haxe.lang.Runtime.toString(partnerBodyInfo.mFields.get(591)) : ( (java.lang.String) (null) ) );
			this.mUserFriendlyName = ( ( (  ! (( partnerBodyInfo.mFields.get(595) == null )) ) ) ? haxe.lang.Runtime.toString(partnerBodyInfo.mFields.get(595)) : ( (java.lang.String) (null) ) );
			this.mPartnerAuthToken = ( ( (  ! (( partnerBodyInfo.mFields.get(585) == null )) ) ) ? haxe.lang.Runtime.toString(partnerBodyInfo.mFields.get(585)) : ( (java.lang.String) (null) ) );
			this.mMsoServiceId = ( ( (  ! (( partnerBodyInfo.mFields.get(86) == null )) ) ) ? haxe.lang.Runtime.toString(partnerBodyInfo.mFields.get(86)) : ( (java.lang.String) (null) ) );
			this.mParentalSettings = ( ( (  ! (( partnerBodyInfo.mFields.get(584) == null )) ) ) ? ( (com.torvatro.core.trio.ParentalSettings) (partnerBodyInfo.mFields.get(584)) ) : ( (com.torvatro.core.trio.ParentalSettings) (null) ) );
			partnerBodyInfo.mHasCalled.set(577, true);
			// Without an address, mUserAccountCountryCode keeps its previous value; with one, the
			// country string is mapped, and an unknown country sets it to null.
			if (( (  ! (( partnerBodyInfo.mFields.get(577) == null )) ) ))
			{
				partnerBodyInfo.mDescriptor.auditGetValue(577, partnerBodyInfo.mHasCalled.exists(577), partnerBodyInfo.mFields.exists(577));
				com.torvatro.core.trio.Address currentAddress = ( (com.torvatro.core.trio.Address) (partnerBodyInfo.mFields.get(577)) );
				currentAddress.mDescriptor.auditGetValue(3, currentAddress.mHasCalled.exists(3), currentAddress.mFields.exists(3));
				this.mUserAccountCountryCode = this.extractUserAccountCountryCode(haxe.lang.Runtime.toString(currentAddress.mFields.get(3)));
			}

			// Normalises the name, so "  Living Room " becomes "living room"; a null name stays
			// null.
			if (( this.mUserFriendlyName != null ))
			{
				this.mUserFriendlyName = this.mUserFriendlyName.trim().toLowerCase();
			}

			com.torvatro.uimodels.common.ISharedPreferences safePrefs = com.torvatro.uimodels.model.ModelFactory.getSharedPreferences();
			com.torvatro.uimodels.common.ISharedPreferencesEditor prefs = safePrefs.getEditor();
			// The friendly name is saved under its own key; the commit result is not checked.
			if (( prefs != null ))
			{
				prefs.putString(com.torvatro.uimodels.model.UserAccountInfoImpl.PREF_KEY_USER_FRIENDLY_NAME, this.mUserFriendlyName, false);
				prefs.commit();
			}

			// A missing user type defaults to "admin", the first entry of
			// PARTNER_USER_TYPE_MAIN_ACCOUNT, so isSubAccount returns false.
			if (( this.mPartnerUserType == null ))
			{
				this.mPartnerUserType = com.torvatro.uimodels.model.UserAccountInfoImpl.PARTNER_USER_TYPE_MAIN_ACCOUNT.__get(0);
			}

			partnerBodyInfo.mDescriptor.auditGetValue(586, partnerBodyInfo.mHasCalled.exists(586), partnerBodyInfo.mFields.exists(586));
			// Scans every key/value pair. Only pairs keyed "partnerUserId" set mPartnerUserId,
			// from the first string of the value list, and if several pairs match the last one
			// wins. With no match, the previous value is kept.
			if (( ( (haxe.root.Array<com.torvatro.core.trio.KeyValuePair>) (partnerBodyInfo.mFields.get(586)) ) != null ))
			{
				{
					partnerBodyInfo.mDescriptor.auditGetValue(586, partnerBodyInfo.mHasCalled.exists(586), partnerBodyInfo.mFields.exists(586));
					haxe.root.Array<com.torvatro.core.trio.KeyValuePair> keyValuePairs = ( (haxe.root.Array<com.torvatro.core.trio.KeyValuePair>) (partnerBodyInfo.mFields.get(586)) );
					int pairIndex = 0;
					while (( pairIndex < keyValuePairs.length ))
					{
						com.torvatro.core.trio.KeyValuePair keyValuePair = ( (com.torvatro.core.trio.KeyValuePair) (keyValuePairs.__get(pairIndex)) );
						pairIndex = ( pairIndex + 1 );
						keyValuePair.mDescriptor.auditGetValue(413, keyValuePair.mHasCalled.exists(413), keyValuePair.mFields.exists(413));
						if (haxe.lang.Runtime.valEq(haxe.lang.Runtime.toString(keyValuePair.mFields.get(413)), "partnerUserId"))
						{
							keyValuePair.mDescriptor.auditGetValue(13, keyValuePair.mHasCalled.exists(13), keyValuePair.mFields.exists(13));
							this.mPartnerUserId = ((haxe.root.Array<java.lang.String>) (keyValuePair.mFields.get(13)) ).__get(0);
						}

					}

				}

			}

			partnerBodyInfo.mDescriptor.auditGetValue(596, partnerBodyInfo.mHasCalled.exists(596), partnerBodyInfo.mFields.exists(596));
			haxe.root.Array<com.torvatro.core.trio.VideoProviderPartnerServicesInfo> videoProviderPartnerServicesInfoHaxe = ( (haxe.root.Array<com.torvatro.core.trio.VideoProviderPartnerServicesInfo>) (partnerBodyInfo.mFields.get(596)) );
			// A present list replaces the whole map; an absent list keeps the previous map.
			if (( videoProviderPartnerServicesInfoHaxe != null ))
			{
				this.mVideoProviderPartnerServicesInfoMap = new haxe.ds.StringMap<com.torvatro.uimodels.model.PartnerServicesInfo>();
				{
					int infoIndex = 0;
					while (( infoIndex < videoProviderPartnerServicesInfoHaxe.length ))
					{
						com.torvatro.core.trio.VideoProviderPartnerServicesInfo videoProviderPartnerServicesInfo = ( (com.torvatro.core.trio.VideoProviderPartnerServicesInfo) (videoProviderPartnerServicesInfoHaxe.__get(infoIndex)) );
						infoIndex = ( infoIndex + 1 );
						videoProviderPartnerServicesInfo.mDescriptor.auditGetValue(478, videoProviderPartnerServicesInfo.mHasCalled.exists(478), videoProviderPartnerServicesInfo.mFields.exists(478));
						// Entries without a provider Id are skipped; for a provider that appears
						// twice, the later entry overwrites the earlier one.
						if (( ( (com.torvatro.core.trio.Id) (videoProviderPartnerServicesInfo.mFields.get(478)) ) != null ))
						{
							videoProviderPartnerServicesInfo.mDescriptor.auditGetValue(478, videoProviderPartnerServicesInfo.mHasCalled.exists(478), videoProviderPartnerServicesInfo.mFields.exists(478));
							java.lang.String providerId = ( (com.torvatro.core.trio.Id) (videoProviderPartnerServicesInfo.mFields.get(478)) ).toString();
							java.lang.String customerId = ( ( (  ! (( videoProviderPartnerServicesInfo.mFields.get(590) == null )) ) ) ? haxe.lang.Runtime.toString(videoProviderPartnerServicesInfo.mFields.get(590)) : ( (java.lang.String) (null) ) );
							java.lang.String partnerServicesBodyId = ( ( (  ! (( videoProviderPartnerServicesInfo.mFields.get(665) == null )) ) ) ? haxe.lang.Runtime.toString(videoProviderPartnerServicesInfo.mFields.get(665)) : ( (java.lang.String) (null) ) );
							com.torvatro.uimodels.model.PartnerServicesInfo partnerServicesInfo = new com.torvatro.uimodels.model.PartnerServicesInfo(customerId, partnerServicesBodyId);
							this.mVideoProviderPartnerServicesInfoMap.set(providerId, partnerServicesInfo);
						}

					}

				}

			}

		}
		else
		{
			// A null record resets the account: ids become "" or null. Streaming becomes false
			// here, unlike the constructor default of true.
			this.mBodyId = "";
			this.mPartnerId = "";
			this.mPartnerCustomerId = "";
			this.mPartnerUserId = "";
			this.mPartnerServicesCustomerId = "";
			this.mStreamingEnabled = false;
			this.mTransactionsEnabled = false;
			this.mPartnerServicesUserId = "";
			this.mPartnerUserType = "";
			this.mPartnerAuthToken = null;
			this.mUserFriendlyName = null;
			this.mVideoProviderPartnerServicesInfoMap = null;
			this.mMsoServiceId = null;
			this.mSoftBodyDevice = null;
			this.mParentalSettings = null;
			this.mUserAccountCountryCode = null;
		}

		// Schedules a follow-up function on the core thread that captures this instance; it runs
		// after the fields above are set.
		com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.uimodels.model.UserAccountInfoImpl_setPartnerBodyInfoData_191__Fun(this));
		// After a reset, mPartnerId is "", so the logger keeps its previous partner id.
		com.torvatro.uimodels.model.UserAccountInfoImpl.setUserAccountInfoToLogger(this.mPartnerId);
	}


	@Override public void setSoftBodyDevice(com.torvatro.uimodels.model.DeviceInternal bodyDevice)
	{
		this.mSoftBodyDevice = bodyDevice;
	}


	/**
	 * Returns false when no soft device is set; otherwise it defers to the device.
	 */
	@Override public boolean shouldAccountEnforceLocationRestriction()
	{
		if (( this.mSoftBodyDevice == null ))
		{
			return false;
		}

		return this.mSoftBodyDevice.shouldEnforceLocationRestriction();
	}


	/**
	 * Returns false when no soft device is set; otherwise it asks the device's IP streaming config
	 * for linear instructions.
	 */
	@Override public boolean supportsLinearStreaming()
	{
		if (( this.mSoftBodyDevice == null ))
		{
			return false;
		}

		return this.mSoftBodyDevice.getIpStreamingConfig().hasIPLinearInstructions();
	}




	/**
	 * Shared instance created lazily by getInstance; clearUserAccountInfo and TESTONLY_clear reset
	 * it to null, and the TESTONLY setters replace it.
	 */
	public static com.torvatro.uimodels.model.UserAccountInfo gInstance;

	/**
	 * Reflection metadata that marks getSharedPreferenceEditor as test_overridable, the editor
	 * source used by clearUserAccountInfo.
	 */
	public static java.lang.Object __meta__ = new haxe.lang.DynamicObject(new java.lang.String[]{"fields"}, new java.lang.Object[]{new haxe.lang.DynamicObject(new java.lang.String[]{"getSharedPreferenceEditor"}, new java.lang.Object[]{new haxe.lang.DynamicObject(new java.lang.String[]{"test_overridable"}, new java.lang.Object[]{null}, new java.lang.String[0], new double[0])}, new java.lang.String[0], new double[0])}, new java.lang.String[0], new double[0]);

	public static java.lang.String PREF_KEY_BODY_ID = "partnerBodyInfoBodyId";

	public static java.lang.String PREF_KEY_PARTNER_ID = "partnerBodyInfoPartnerId";

	public static java.lang.String PREF_KEY_USER_FRIENDLY_NAME = "userFriendlyName";

	public static java.lang.String PREF_KEY_DVR_PRESENT_ON_ACCOUNT = "dvrPresentOnAccount";

	/**
	 * Key under which the whole serialized object is stored and loaded.
	 */
	public static java.lang.String PREF_KEY_ACCOUNT_INFO = "userAccountInfoImplPref";

	/**
	 * A different key from PREF_KEY_ACCOUNT_INFO; getInstance only ever removes entries under it.
	 */
	public static java.lang.String PREF_KEY_USER_ACCOUNT_INFO = "userAccountInfoPref";

	public static java.lang.String CN = "UserAccountInfoImpl";

	/**
	 * Lowercase user-type values that isSubAccount treats as a sub-account.
	 */
	public static haxe.root.Array<java.lang.String> PARTNER_USER_TYPE_SUBACCOUNT = new haxe.root.Array<java.lang.String>(new java.lang.String[]{"user", "2"});

	/**
	 * Its first entry, "admin", is the default user type when a PartnerBodyInfo record has none.
	 */
	public static haxe.root.Array<java.lang.String> PARTNER_USER_TYPE_MAIN_ACCOUNT = new haxe.root.Array<java.lang.String>(new java.lang.String[]{"admin", "1"});


}
