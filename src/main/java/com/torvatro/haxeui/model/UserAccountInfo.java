/*
 * Keeps the account's partner data in one process-wide instance: customer ids, services user id,
 * user type, streaming flag, custom key/value pairs and an internal rating limit. getInstance
 * loads that instance from the preference store on first use, or builds a default one.
 * setPartnerBodyInfoData fills it from a PartnerBodyInfo's numbered fields and hands a
 * PartnerInfoUpdate to the core thread. savePartnerCustomDataToPref writes the instance back
 * without its custom data. getPartnerUserId derives a user id from the custom data or the stored
 * one and saves it on each call.
 */
package com.torvatro.haxeui.model;

import com.torvatro.core.trio.InternalRating;
import com.torvatro.core.trio.KeyValuePair;
import com.torvatro.core.trio.LocksLimitsRating;
import com.torvatro.core.trio.ParentalSettings;
import com.torvatro.core.trio.PartnerBodyInfo;
import com.torvatro.core.trio.RatingValue;
import com.torvatro.core.util.LogLevel;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;

import unnamed.AppContext;
import unnamed.CoreThreadDispatcher;
import unnamed.Device;
import unnamed.FeatureFlags;
import unnamed.LogService;
import unnamed.PartnerInfoUpdate;
import unnamed.PrefKeys;
import unnamed.PreferenceEditor;
import unnamed.PreferenceStore;
import unnamed.PropertyStore;
import unnamed.RatingDefaults;
import unnamed.RatingUtils;

public class UserAccountInfo extends HxObject {
	/**
	 * Skips all initialization, so fields keep Java defaults (null and false) until set by name,
	 * unlike the no-arg constructor.
	 */
	public UserAccountInfo(EmptyObject empty) {
	}

	public UserAccountInfo() {
		UserAccountInfo.__hx_ctor_com_torvatro_haxeui_model_UserAccountInfo(this);
	}

	/**
	 * Defaults are empty strings for the ids and user type, an empty custom data array, no rating
	 * limit and streaming off.
	 */
	public static void __hx_ctor_com_torvatro_haxeui_model_UserAccountInfo(UserAccountInfo __hx_this) {
		__hx_this.mPartnerCustomData = new haxe.root.Array<KeyValuePair>(new KeyValuePair[] {});
		__hx_this.mAccountInternalRatingLimit = null;
		__hx_this.mPartnerUserType = "";
		__hx_this.mPartnerServicesUserId = "";
		__hx_this.mStreamingEnabled = false;
		__hx_this.mPartnerCustomerId = "";
		__hx_this.mPartnerServicesCustomerId = "";
	}

	public static Object __hx_createEmpty() {
		return new UserAccountInfo(haxe.lang.EmptyObject.EMPTY);
	}

	/**
	 * Ignores the array, so every instance created this way starts from the defaults.
	 */
	public static Object __hx_create(haxe.root.Array<?> arr) {
		return new UserAccountInfo();
	}

	/**
	 * isSubaccount lowercases mPartnerUserType before comparing it with this lowercase value.
	 */
	public static String SUBACCOUNT_PARTNER_USER_TYPE = "user";
	/**
	 * Cached instance shared by getInstance and savePartnerCustomDataToPref.
	 */
	public static UserAccountInfo gInstance = null;

	public boolean mStreamingEnabled;

	public String mPartnerCustomerId;

	public String mPartnerServicesCustomerId;

	public haxe.root.Array<KeyValuePair> mPartnerCustomData;

	public InternalRating mAccountInternalRatingLimit;

	public String mPartnerServicesUserId;

	public String mPartnerUserType;

	/**
	 * Reads the preference store only while the cache is null. If no object is stored there, a
	 * fresh default instance is cached instead. After that, calls return the cached object without
	 * reading preferences again.
	 */
	public static UserAccountInfo getInstance() {
		if (UserAccountInfo.gInstance == null) {
			UserAccountInfo.gInstance = ((UserAccountInfo) (PreferenceStore
					.getObjectByKey(PrefKeys.USER_ACCOUNT_INFO_KEY)));
			if (UserAccountInfo.gInstance == null) {
				UserAccountInfo.gInstance = new UserAccountInfo();
			}
		}

		return UserAccountInfo.gInstance;
	}

	public void setPartnerBodyInfoData(PartnerBodyInfo partnerBodyInfo) {
		if (partnerBodyInfo != null) {
			// When field 501 is absent, the fallback getPartnerUserId reads the custom data still
			// held from before this call, because mPartnerCustomData is replaced only further
			// down. That fallback also writes the user id to preferences.
			java.lang.String tivoUserId = haxe.lang.Runtime.toString(partnerBodyInfo.mFields.get(501));
			if (tivoUserId != null) {
				this.mPartnerCustomerId = tivoUserId;
			} else {
				this.mPartnerCustomerId = this.getPartnerUserId();
			}

			// Fields 504 and 507 are converted directly, with no null branch, unlike fields 502
			// and 505 below.
			this.mPartnerServicesCustomerId = haxe.lang.Runtime.toString(partnerBodyInfo.mFields.get(504));
			this.mStreamingEnabled = haxe.lang.Runtime.toBool(partnerBodyInfo.mFields.get(507));
			Object servicesUserId = partnerBodyInfo.mFields.get(502);
			this.mPartnerServicesUserId = servicesUserId != null ? haxe.lang.Runtime.toString(servicesUserId) : null;
			Object partnerUserType = partnerBodyInfo.mFields.get(505);
			// A missing user type is set to null here and then replaced by "admin" below, so after
			// this branch mPartnerUserType is never null.
			this.mPartnerUserType = partnerUserType != null ? haxe.lang.Runtime.toString(partnerUserType) : null;
			// A missing custom data entry resets the list to empty rather than keeping the
			// previous one.
			if (((haxe.root.Array<KeyValuePair>) (partnerBodyInfo.mFields.get(500))) != null) {
				this.mPartnerCustomData = ((haxe.root.Array<KeyValuePair>) (partnerBodyInfo.mFields.get(500)));
			} else {
				this.mPartnerCustomData = new haxe.root.Array<KeyValuePair>(new KeyValuePair[] {});
			}

			if (this.mPartnerUserType == null) {
				this.mPartnerUserType = "admin";
			}

			// The rating limit is replaced only when the flag is on, field 498 is set and some
			// limit carries field 193. Otherwise the previous mAccountInternalRatingLimit stays as
			// it was.
			if (FeatureFlags.INTERNAL_RATING_ENABLED
					&& partnerBodyInfo.mFields.get(498) != null) {
				// use the first rating limit that carries an internal rating
				haxe.root.Array<LocksLimitsRating> ratingLimits = ((haxe.root.Array<LocksLimitsRating>) (((ParentalSettings) (partnerBodyInfo.mFields.get(498))).mFields.get(1115)));
				int _g = 0;
				// Example: limits [A without 193, B with 193, C with 193] stop at B, so C is never
				// read.
				while (_g < ratingLimits.length) {
					LocksLimitsRating item = ratingLimits.__get(_g);
					_g++;

					if (item.mFields.get(193) != null) {
						this.mAccountInternalRatingLimit = ((InternalRating) (item.mFields.get(193)));
						break;
					}

				}

			}

		} else {
			// A null PartnerBodyInfo resets every field to the constructor defaults, including
			// clearing the rating limit.
			this.mPartnerCustomerId = "";
			this.mPartnerServicesCustomerId = "";
			this.mStreamingEnabled = false;
			this.mAccountInternalRatingLimit = null;
			this.mPartnerServicesUserId = "";
			this.mPartnerUserType = "";
			this.mPartnerCustomData = new haxe.root.Array<KeyValuePair>(new KeyValuePair[] {});
		}

		// Runs on both branches, so the core thread is told about a reset as well as about new
		// data. It is given this instance itself.
		PartnerInfoUpdate update = new PartnerInfoUpdate(this);
		CoreThreadDispatcher.transferToCoreThread(update);
	}

	public static void savePartnerCustomDataToPref() {
		// Does nothing while the cached instance is null.
		if (UserAccountInfo.gInstance != null) {
			PreferenceEditor editor = PreferenceStore.getEditor();
			// the custom data is left out of the stored object and restored afterwards
			haxe.root.Array<KeyValuePair> tmpCustomData = UserAccountInfo.gInstance.getPartnerCustomData();

			try {
				// getPartnerCustomData never returns null, so this branch always runs and the
				// stored object carries an empty array.
				if (tmpCustomData != null) {
					UserAccountInfo.gInstance.setPartnerCustomData(new haxe.root.Array<KeyValuePair>(new KeyValuePair[] {}));
				}

				editor.putObjectByKey(PrefKeys.USER_ACCOUNT_INFO_KEY, UserAccountInfo.gInstance);

				// A failed commit is only logged, and the custom data is still restored
				// afterwards.
				if (!editor.commit()) {
					haxe.lang.Runtime.callField(LogService.get(), "log", new haxe.root.Array(new Object[] {LogLevel.ERROR, "Can't commit UserAccountInfo data to prefs. Implement IShimSharedPreferencesEdit!"}));
				}

				// The custom data is restored both here and in the catch, so the in-memory list
				// survives whichever way the write ends.
				UserAccountInfo.gInstance.setPartnerCustomData(tmpCustomData);
			} catch (java.lang.Throwable e) {
				haxe.lang.Exceptions.setException(e);
				haxe.lang.Runtime.callField(LogService.get(), "log", new haxe.root.Array(new Object[] {LogLevel.ERROR, "Can't commit UserAccountInfo data to prefs. Serialization failed."}));
				UserAccountInfo.gInstance.setPartnerCustomData(tmpCustomData);
			}

		}

	}

	public String getPartnerServicesCustomerId() {
		return this.mPartnerServicesCustomerId;
	}

	/**
	 * Ignores mPartnerCustomerId and returns getPartnerUserId's result, which also writes that id
	 * to preferences.
	 */
	public String getPartnerCustomerId() {
		return this.getPartnerUserId();
	}

	/**
	 * Prefers the custom data pair keyed "partnerUserId", falls back to the saved id, and finally
	 * falls back to "unknown".
	 */
	public String getPartnerUserId() {
		String partnerUserIdKey = "partnerUserId";
		haxe.root.Array<KeyValuePair> partnerCustomData = this.getPartnerCustomData();
		String currentPartnerUserId = null;
		String savedPartnerUserId = PreferenceStore.getString(PrefKeys.USERID, "");
		int _g = 0;
		// Every pair is checked. A pair whose field 924 equals the key replaces the candidate with
		// element 0 of its field 30 array, so the last match wins. Example: pairs
		// [partnerUserId→[a], other→[x], partnerUserId→[b]] give b.
		while (_g < partnerCustomData.length) {
			KeyValuePair item = partnerCustomData.__get(_g);
			++_g;

			currentPartnerUserId = haxe.lang.Runtime.valEq(
					haxe.lang.Runtime.toString(item.mFields.get(924)), partnerUserIdKey)
							? (java.lang.String) ((haxe.root.Array) (item.mFields.get(30))).__get(0)
							: currentPartnerUserId;
		}

		// A candidate that is null or empty gives way to the saved id, which defaults to an empty
		// string.
		if ((currentPartnerUserId == null) || (currentPartnerUserId.length() == 0)) {
			currentPartnerUserId = savedPartnerUserId;
		}

		// Saves the chosen id on every call, even when it is empty. The "unknown" placeholder is
		// applied only to the return value and is never stored.
		UserAccountInfo.savePartnerUserIdToPref(currentPartnerUserId);
		if ((currentPartnerUserId == null) || (currentPartnerUserId.length() == 0)) {
			currentPartnerUserId = "unknown";
		}

		return currentPartnerUserId;
	}

	public String getPartnerServicesUserId() {
		return this.mPartnerServicesUserId;
	}

	/**
	 * A null editor skips the write without logging. A thrown error is recorded with
	 * Exceptions.setException and logged, but not rethrown.
	 */
	public static void savePartnerUserIdToPref(String partnerUserId) {
		PreferenceEditor editor = PreferenceStore.getEditor();

		try {
			if (editor != null) {
				editor.putString(PrefKeys.USERID, partnerUserId);
				if (!editor.commit()) {
					haxe.lang.Runtime.callField(LogService.get(), "log", new haxe.root.Array(new Object[] {LogLevel.ERROR, "Can't commit UserId data to prefs. Implement IShimSharedPreferencesEdit!"}));
				} else {
					haxe.lang.Runtime.callField(LogService.get(), "log", new haxe.root.Array(new Object[] {LogLevel.INFO, "Saved UserId %s data to prefs", partnerUserId}));
				}

			}

		} catch (java.lang.Throwable e) {
			haxe.lang.Exceptions.setException(e);
			haxe.lang.Runtime.callField(LogService.get(), "log", new haxe.root.Array(new Object[] {LogLevel.ERROR, "Can't commit UserId data to prefs. Serialization failed."}));
		}

	}

	public String getPartnerUserType() {
		return this.mPartnerUserType;
	}

	public boolean isSubaccount() {
		// Because the stored type is lowercased first, "User" and "USER" also count as a
		// subaccount.
		return haxe.lang.Runtime.valEq(this.mPartnerUserType.toLowerCase(), UserAccountInfo.SUBACCOUNT_PARTNER_USER_TYPE);
	}

	public boolean isStreamingEnabled() {
		// While USE_STREAMING_BLOCKED_RESTRICTION is off, streaming is always reported as enabled;
		// the stored flag matters only when it is on.
		return !FeatureFlags.USE_STREAMING_BLOCKED_RESTRICTION ? true : this.mStreamingEnabled;
	}

	public int getAccountInternalRatingLevel() {
		// With a stored rating limit, the level comes from calculateRatingLevel and the current
		// device. Without one, it comes from the shim property, defaulting to the no-restriction
		// level.
		return this.mAccountInternalRatingLimit != null ? this.calculateRatingLevel()
				: PropertyStore.getIntProperty(PrefKeys.USER_ACCOUNT_INTERNAL_RATING_LIMIT_KEY,
						RatingDefaults.DEFAULT_ACCOUNT_NO_RESTRICTION_RATING_LEVEL,
						AppContext.getInstance().get_shimLoader().getShimProperties());
	}

	/**
	 * Never returns null, so callers can loop over the result without a check. The empty array it
	 * substitutes is new and not stored in the field.
	 */
	public haxe.root.Array<KeyValuePair> getPartnerCustomData() {
		return this.mPartnerCustomData != null ? this.mPartnerCustomData
				: new haxe.root.Array<KeyValuePair>(new KeyValuePair[] {});
	}

	/**
	 * Null becomes an empty array, so this setter never leaves the field null. __hx_setField
	 * assigns without this step.
	 */
	public void setPartnerCustomData(haxe.root.Array<KeyValuePair> customData) {
		if (customData == null) {
			this.mPartnerCustomData = new haxe.root.Array<KeyValuePair>(new KeyValuePair[] {});
		} else {
			this.mPartnerCustomData = customData;
		}

	}

	/**
	 * Returns the no-restriction level when no device is selected, or when the device's rating
	 * instructions give no value for the stored rating. Otherwise it returns field 1202 of the
	 * rating value as an int.
	 */
	public int calculateRatingLevel() {
		Device currentDevice = AppContext.getInstance().getDeviceManager().getCurrentDevice();
		if (currentDevice == null) {
			return RatingDefaults.DEFAULT_ACCOUNT_NO_RESTRICTION_RATING_LEVEL;
		} else {
			RatingValue ratingValue = RatingUtils.getRatingValueForInternalRating(this.mAccountInternalRatingLimit,
					currentDevice.getRatingInstructionValues());
			return ratingValue == null ? RatingDefaults.DEFAULT_ACCOUNT_NO_RESTRICTION_RATING_LEVEL
					: haxe.lang.Runtime.toInt(ratingValue.mFields.get(1202));
		}

	}

	/**
	 * Strings go through Runtime.toString and the flag through Runtime.toBool, while the array and
	 * the rating limit are cast. The unconverted value is returned in every case.
	 */
	@Override
	public java.lang.Object __hx_setField(String field, java.lang.Object value, boolean handleProperties) {
		switch (field) {
			case "mPartnerServicesUserId":
			{
				this.mPartnerServicesUserId = haxe.lang.Runtime.toString(value);
				return value;
			}

			case "mPartnerCustomData":
			{
				this.mPartnerCustomData = ((haxe.root.Array<KeyValuePair>) (value));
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

			case "mStreamingEnabled":
			{
				this.mStreamingEnabled = haxe.lang.Runtime.toBool(value);
				return value;
			}

			case "mPartnerServicesCustomerId":
			{
				this.mPartnerServicesCustomerId = haxe.lang.Runtime.toString(value);
				return value;
			}

			case "mAccountInternalRatingLimit":
			{
				this.mAccountInternalRatingLimit = ((InternalRating) (value));
				return value;
			}

			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}

		}

	}

	/**
	 * A data field name returns the stored value. A method name returns a new Closure bound to
	 * this instance, so dynamic code can call the method later.
	 */
	@Override
	public java.lang.Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
			case "mPartnerServicesUserId":
			{
				return this.mPartnerServicesUserId;
			}

			case "mPartnerCustomData":
			{
				return this.mPartnerCustomData;
			}

			case "mPartnerCustomerId":
			{
				return this.mPartnerCustomerId;
			}

			case "mPartnerUserType":
			{
				return this.mPartnerUserType;
			}

			case "calculateRatingLevel":
			{
				return (new Closure(this, "calculateRatingLevel"));
			}

			case "getPartnerUserType":
			{
				return (new Closure(this, "getPartnerUserType"));
			}

			case "getPartnerServicesCustomerId":
			{
				return (new Closure(this, "getPartnerServicesCustomerId"));
			}

			case "getPartnerUserId":
			{
				return (new Closure(this, "getPartnerUserId"));
			}

			case "mStreamingEnabled":
			{
				return this.mStreamingEnabled;
			}

			case "getPartnerServicesUserId":
			{
				return (new Closure(this, "getPartnerServicesUserId"));
			}

			case "setPartnerCustomData":
			{
				return (new Closure(this, "setPartnerCustomData"));
			}

			case "setPartnerBodyInfoData":
			{
				return (new Closure(this, "setPartnerBodyInfoData"));
			}

			case "mPartnerServicesCustomerId":
			{
				return this.mPartnerServicesCustomerId;
			}

			case "mAccountInternalRatingLimit":
			{
				return this.mAccountInternalRatingLimit;
			}

			case "getPartnerCustomData":
			{
				return (new Closure(this, "getPartnerCustomData"));
			}

			case "getPartnerCustomerId":
			{
				return (new Closure(this, "getPartnerCustomerId"));
			}

			case "isStreamingEnabled":
			{
				return (new Closure(this, "isStreamingEnabled"));
			}

			case "getAccountInternalRatingLevel":
			{
				return (new Closure(this, "getAccountInternalRatingLevel"));
			}

			case "isSubaccount":
			{
				return (new Closure(this, "isSubaccount"));
			}

			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}

		}

	}

	/**
	 * Dispatches by method name. Getters return their result, boxed where primitive, while the two
	 * setters break out of the switch.
	 */
	@Override
	public java.lang.Object __hx_invokeField(String field, haxe.root.Array dynargs) {
		switch (field) {
			case "calculateRatingLevel":
			{
				return this.calculateRatingLevel();
			}

			case "getPartnerUserType":
			{
				return this.getPartnerUserType();
			}

			case "getPartnerServicesCustomerId":
			{
				return this.getPartnerServicesCustomerId();
			}

			case "getPartnerUserId":
			{
				return this.getPartnerUserId();
			}

			case "getPartnerServicesUserId":
			{
				return this.getPartnerServicesUserId();
			}

			case "setPartnerCustomData":
			{
				this.setPartnerCustomData(((haxe.root.Array<KeyValuePair>) (dynargs.__get(0))));
				break;
			}

			case "setPartnerBodyInfoData":
			{
				this.setPartnerBodyInfoData(((PartnerBodyInfo) (dynargs.__get(0))));
				break;
			}

			case "getPartnerCustomData":
			{
				return this.getPartnerCustomData();
			}

			case "getPartnerCustomerId":
			{
				return this.getPartnerCustomerId();
			}

			case "isStreamingEnabled":
			{
				return this.isStreamingEnabled();
			}

			case "getAccountInternalRatingLevel":
			{
				return this.getAccountInternalRatingLevel();
			}

			case "isSubaccount":
			{
				return this.isSubaccount();
			}

			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}

		}

		// Reached only by the two setters, which have no result.
		return null;
	}

	/**
	 * Lists only the seven data fields, not the method names that __hx_getField also answers.
	 */
	@Override
	public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr) {
		baseArr.push("mPartnerCustomData");
		baseArr.push("mAccountInternalRatingLimit");
		baseArr.push("mPartnerUserType");
		baseArr.push("mPartnerServicesUserId");
		baseArr.push("mStreamingEnabled");
		baseArr.push("mPartnerCustomerId");
		baseArr.push("mPartnerServicesCustomerId");
		super.__hx_getFields(baseArr);
	}

}
