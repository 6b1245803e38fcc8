/*
 * Keeps one shared instance (getInstance) whose rating list comes from one of two sources:
 * setParentalSettings pulls it from the service's settings and writes it to preferences, while the
 * first reader before that loads it back from preferences through ensureUnserialized.
 * mUnserialized marks the list as current, so ensureUnserialized reads preferences at most once
 * per instance; only a direct unserializeAccountInternalRating call reloads. clearPref empties
 * both the stored values and the list and sets the flag, so later reads keep the empty list
 * without touching preferences. shouldHideAdultContent prefers the live settings, then the stored
 * flag, then a runtime default.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.InternalRating;
import com.torvatro.core.trio.LocksLimitsRating;
import com.torvatro.core.trio.ParentalSettings;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.common.ISharedPreferences;
import com.torvatro.uimodels.common.ISharedPreferencesEditor;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.contentmodel.RatingUtils;
import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The account's parental settings (set at sign-in from the account's parental settings): whether
 * adult content is hidden (field 374) and the account's internal rating limits (the internalRating
 * of each entry of the limits, field 1692). The limits are kept in shared preferences so that they
 * hold before the next sign-in answer; content is restricted when its level for a rating type is
 * at or above the account's level for it.
 */
public class AccountParentalControlModelImpl extends HxObject implements AccountParentalControlModelInternal
{
	public AccountParentalControlModelImpl(EmptyObject empty)
	{
	}

	public AccountParentalControlModelImpl()
	{
		AccountParentalControlModelImpl.__hx_ctor_com_torvatro_uimodels_model_parentalcontrol_AccountParentalControlModelImpl(this);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_parentalcontrol_AccountParentalControlModelImpl(AccountParentalControlModelImpl __hx_this)
	{
		// Starts empty and not loaded, so the first getter reads the stored ratings unless
		// setParentalSettings runs first.
		__hx_this.mAccountInternalRatings = new Array<InternalRating>(new InternalRating[]{});
		__hx_this.mUnserialized = false;
	}

	public static Object __hx_createEmpty()
	{
		return new AccountParentalControlModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// arr is ignored; the instance takes no arguments.
		return new AccountParentalControlModelImpl();
	}

	public static String TAG = "AccountParentalControlModelImpl";

	public static String PREF_ACCOUNT_INTERNAL_RATING = "accountInternalRating";

	public static String PREF_ACCOUNT_HIDE_ADULT = "accountHideAdult";

	/**
	 * Created on the first getInstance call and reused by every later call.
	 */
	public static AccountParentalControlModelImpl gInstance;

	public static AccountParentalControlModelImpl getInstance()
	{
		if (AccountParentalControlModelImpl.gInstance == null)
		{
			AccountParentalControlModelImpl.gInstance = new AccountParentalControlModelImpl();
		}

		return AccountParentalControlModelImpl.gInstance;
	}

	public ParentalSettings mParentalSettings;

	public Array<InternalRating> mAccountInternalRatings;

	public boolean mUnserialized;

	@Override public void setParentalSettings(ParentalSettings parentalSettings)
	{
		this.mParentalSettings = parentalSettings;
		Array<InternalRating> ratings = new Array<InternalRating>(new InternalRating[]{});
		// Null settings, or settings without field 1692, give an empty list, which is still stored
		// and replaces any earlier stored limits.
		Array limits = ( parentalSettings == null ) ? null : ((Array) (parentalSettings.mFields.get(1692)) );
		if (limits != null)
		{
			int i = 0;
			while (i < limits.length)
			{
				Object limit = limits.__get(i);
				i++;
				// Entries that are not LocksLimitsRating, or whose field 250 is not an
				// InternalRating, are skipped; e.g. limits [A with rating r1, B with no rating]
				// give [r1].
				if (limit instanceof LocksLimitsRating && ((LocksLimitsRating) (limit) ).mFields.get(250) instanceof InternalRating)
				{
					ratings.push(((InternalRating) (((LocksLimitsRating) (limit) ).mFields.get(250)) ));
				}
			}
		}

		this.mAccountInternalRatings = ratings;
		// Marked loaded before writing, so the next read does not replace this fresh list with the
		// stored one.
		this.mUnserialized = true;
		this.serializeAccountInternalRating();
	}

	@Override public boolean shouldHideAdultContent()
	{
		// A value in the live settings wins even when it is false; only a missing field falls back
		// to preferences.
		if (this.mParentalSettings != null && this.mParentalSettings.mFields.get(374) != null)
		{
			return haxe.lang.Runtime.toBool(this.mParentalSettings.mFields.get(374));
		}

		ISharedPreferences preferences = ModelFactory.getSharedPreferences();
		// Runtime default, used when there are no preferences or no stored flag.
		boolean hideByDefault = RuntimeValues.getBool(RuntimeValueEnum.PARENTAL_CONTROLS_SETTINGS_HIDE_ADULT_APC_DEFAULT, null, null);
		return ( preferences == null ) ? hideByDefault : preferences.getBool(AccountParentalControlModelImpl.PREF_ACCOUNT_HIDE_ADULT, hideByDefault);
	}

	/**
	 * The rating type id of the account's first internal rating limit, or null without one.
	 */
	@Override public String getInternalRatingName()
	{
		this.ensureUnserialized();
		// Only the first entry counts; a list with several rating types reports the type of entry
		// 0.
		if (this.mAccountInternalRatings.length == 0 || this.mAccountInternalRatings.__get(0).mFields.get(1329) == null)
		{
			return null;
		}

		return this.mAccountInternalRatings.__get(0).mFields.get(1329).toString();
	}

	@Override public StringMap<Object> getInternalRatingTypeToLevelMap()
	{
		this.ensureUnserialized();
		// RatingUtils builds the map from the current list on every call, after the list is loaded
		// if needed.
		return RatingUtils.getInternalRatingTypeToLevelMap(this.mAccountInternalRatings);
	}

	/**
	 * True when the content's level for a rating type is at or above the account's level for it;
	 * content without rating data, or an account without limits, is not restricted here.
	 */
	@Override public boolean shouldRestrictContentBasedOnInternalRatings(StringMap<Object> map, boolean isAdult)
	{
		// An empty content map is detected by asking its key iterator for hasNext, so content
		// without any entry is never restricted.
		if (map == null || !(haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(map.keys(), "hasNext", null))))
		{
			return false;
		}

		StringMap<Object> accountMap = this.getInternalRatingTypeToLevelMap();
		if (accountMap == null)
		{
			return false;
		}

		Object iterator = accountMap.keys();
		while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(iterator, "hasNext", null)))
		{
			String key = haxe.lang.Runtime.toString(haxe.lang.Runtime.callField(iterator, "next", null));
			// Runtime.compare makes equal levels restrict: content level 3 against account level 3
			// compares to 0, which is >= 0. Rating types the content lacks are skipped, and the
			// first match ends the loop.
			if (map.exists(key) && haxe.lang.Runtime.compare(map.get(key), accountMap.get(key)) >= 0)
			{
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, AccountParentalControlModelImpl.TAG, "account rating limit restricts rating type " + key}));
				return true;
			}
		}

		return false;
	}

	@Override public ISharedPreferencesEditor getSharedPreferenceEditor()
	{
		ISharedPreferences preferences = ModelFactory.getSharedPreferences();
		// Null when there are no shared preferences, which makes serializeAccountInternalRating
		// and clearPref skip writing.
		return ( preferences == null ) ? null : preferences.getEditor();
	}

	/**
	 * Writes "typeId=level" pairs separated by ";" and the adult flag.
	 */
	@Override public void serializeAccountInternalRating()
	{
		ISharedPreferencesEditor editor = this.getSharedPreferenceEditor();
		if (editor == null)
		{
			return;
		}

		StringBuilder serialized = new StringBuilder();
		int i = 0;
		while (i < this.mAccountInternalRatings.length)
		{
			InternalRating rating = this.mAccountInternalRatings.__get(i);
			i++;
			// Ratings missing the type id (1329) or the level (1330) are left out of the string.
			if (rating.mFields.get(1329) == null || rating.mFields.get(1330) == null)
			{
				continue;
			}

			if (serialized.length() > 0)
			{
				serialized.append(";");
			}

			// Example: type t1 at level 3 and t2 at level 5 give "t1=3;t2=5"; the separator goes
			// in only before the second and later pairs.
			serialized.append(rating.mFields.get(1329).toString()).append("=").append(haxe.lang.Runtime.toInt(rating.mFields.get(1330)));
		}

		editor.putString(AccountParentalControlModelImpl.PREF_ACCOUNT_INTERNAL_RATING, serialized.toString(), true);
		// The adult flag is written only when the settings carry it, so a missing value leaves the
		// earlier stored flag in place.
		if (this.mParentalSettings != null && this.mParentalSettings.mFields.get(374) != null)
		{
			editor.putBool(AccountParentalControlModelImpl.PREF_ACCOUNT_HIDE_ADULT, haxe.lang.Runtime.toBool(this.mParentalSettings.mFields.get(374)));
		}

		editor.commit();
	}

	@Override public void unserializeAccountInternalRating()
	{
		ISharedPreferences preferences = ModelFactory.getSharedPreferences();
		// No preferences or no stored string leaves an empty list.
		String serialized = ( preferences == null ) ? null : preferences.getString(AccountParentalControlModelImpl.PREF_ACCOUNT_INTERNAL_RATING, null);
		Array<InternalRating> ratings = new Array<InternalRating>(new InternalRating[]{});
		if (serialized != null && serialized.length() > 0)
		{
			String[] pairs = serialized.split(";");
			for (String pair : pairs)
			{
				// Splits at the last '=', so a type id containing '=' stays whole; pairs with no
				// '=' (-1) or starting with it (0) are skipped.
				int equals = pair.lastIndexOf('=');
				if (equals <= 0)
				{
					continue;
				}

				try
				{
					InternalRating rating = new InternalRating();
					Id typeId = new Id(pair.substring(0, equals));
					// A non-numeric or out-of-int-range level throws NumberFormatException, caught
					// below, so only that pair is dropped; e.g. "t1=x;t2=4" loads just t2 at level
					// 4.
					Integer level = Integer.valueOf(Integer.parseInt(pair.substring(equals + 1)));
					// Each field is reported to the descriptor's audit before it is set, as the
					// other field writes here are.
					rating.mDescriptor.auditSetValue(1329, typeId);
					rating.mFields.set(1329, typeId);
					rating.mDescriptor.auditSetValue(1330, level);
					rating.mFields.set(1330, level);
					ratings.push(rating);
				}
				catch (NumberFormatException e)
				{
					haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, AccountParentalControlModelImpl.TAG, "bad stored rating " + pair}));
				}
			}
		}

		this.mAccountInternalRatings = ratings;
		// Marked loaded even when nothing was found, so ensureUnserialized does not read an empty
		// store again.
		this.mUnserialized = true;
	}

	public void ensureUnserialized()
	{
		if (!(this.mUnserialized))
		{
			this.unserializeAccountInternalRating();
		}
	}

	@Override public void clearPref()
	{
		ISharedPreferencesEditor editor = this.getSharedPreferenceEditor();
		if (editor != null)
		{
			editor.removeByKey(AccountParentalControlModelImpl.PREF_ACCOUNT_INTERNAL_RATING);
			editor.removeByKey(AccountParentalControlModelImpl.PREF_ACCOUNT_HIDE_ADULT);
			editor.commit();
		}

		// Dropping the live settings makes shouldHideAdultContent fall back to preferences, whose
		// stored flag was just removed.
		this.mParentalSettings = null;
		this.mAccountInternalRatings = new Array<InternalRating>(new InternalRating[]{});
		// Set so the next read keeps the empty list instead of reloading.
		this.mUnserialized = true;
	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			// Fields return their value; the listed method names return a Closure bound to this
			// instance.
			case "mParentalSettings":
				return this.mParentalSettings;
			case "mAccountInternalRatings":
				return this.mAccountInternalRatings;
			case "setParentalSettings":
			case "clearPref":
			case "shouldHideAdultContent":
			case "getInternalRatingName":
			case "getInternalRatingTypeToLevelMap":
			case "shouldRestrictContentBasedOnInternalRatings":
			case "serializeAccountInternalRating":
			case "unserializeAccountInternalRating":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "setParentalSettings":
				this.setParentalSettings(((ParentalSettings) (dynargs.__get(0)) ));
				return null;
			case "clearPref":
				this.clearPref();
				return null;
			case "shouldHideAdultContent":
				return this.shouldHideAdultContent();
			case "getInternalRatingName":
				return this.getInternalRatingName();
			case "getInternalRatingTypeToLevelMap":
				return this.getInternalRatingTypeToLevelMap();
			case "shouldRestrictContentBasedOnInternalRatings":
				// The second argument goes through Runtime.toBool before the call.
				return this.shouldRestrictContentBasedOnInternalRatings(((StringMap<Object>) (dynargs.__get(0)) ), haxe.lang.Runtime.toBool(dynargs.__get(1)));
			case "serializeAccountInternalRating":
				this.serializeAccountInternalRating();
				return null;
			case "unserializeAccountInternalRating":
				this.unserializeAccountInternalRating();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
}
