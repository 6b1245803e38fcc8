/*
 * Keeps the per-download sideloading settings as one encrypted JSON document in the
 * shared-preference database table, and offers static helpers that read, add, update and remove
 * its entries. The document holds a settingItems array, and each entry has a numeric id and a
 * settings object. That object holds the copy-protection string, the restriction lists, the start,
 * complete and first-watch times, the availability durations and an adult flag. Every read goes
 * through getSettingsFromPrefDb, which must run on the core thread, decrypts with the stored hash
 * and parses the JSON. Every change rewrites the whole document through storeSettingsToPrefDb. An
 * instance also serves as the ReEncryptionDelegate when the device-lock key changes.
 */
package com.torvatro.uimodels.stream.setup.schema;

import com.torvatro.core.trio.Drm;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.InternalRating;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.SideLoadingCapability;
import com.torvatro.core.trio.SideLoadingCapabilityUtils;
import com.torvatro.core.trio.Station;
import com.torvatro.core.trio.StbLocalStreamingRulesInternal;
import com.torvatro.core.trio.StreamingCapability;
import com.torvatro.core.trio.StreamingCapabilityUtils;
import com.torvatro.core.trio.StreamingRequirements;
import com.torvatro.core.trio.StreamingRestrictionsInternal;
import com.torvatro.core.trio.TivoStreamClientShowingRestrictions;
import com.torvatro.core.trio.TivoStreamClientStationRestrictions;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shim.IShimSecurityHelper;
import com.torvatro.shim.db.IShimSqLiteDataBaseHelper;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.db.SharedPreferenceDataBaseTable;
import com.torvatro.uimodels.db.SideLoadingItemMetaData;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState;
import com.torvatro.uimodels.stream.DrmUtils;
import com.torvatro.uimodels.stream.sideload.ISideLoadingScheduleTask;
import com.torvatro.uimodels.stream.sideload.MigrateSideLoadingScheduleTask;
import com.torvatro.uimodels.stream.sideload.SideLoadingScheduleTask;
import com.torvatro.uimodels.utils.ReEncryptionCompletionListener;
import com.torvatro.uimodels.utils.ReEncryptionDelegate;
import com.torvatro.uimodels.utils.ReEncryptionOnKeyChangeHelper;

import haxe.format.JsonParser;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Exceptions;
import haxe.lang.HaxeException;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Std;
import haxe.root.Type;

/**
 * Every helper is static. The class is instantiated only to act as a ReEncryptionDelegate, and its
 * Haxe runtime hooks route dynamic calls to the two delegate methods.
 */
public class SideLoadingSettingsUtil extends HxObject implements ReEncryptionDelegate
{
	/**
	 * Used as the feature key handed to ReEncryptionOnKeyChangeHelper and echoed in the "already
	 * done" log of doNotReEncrypt.
	 */
	public static String SIDELOADING_SETTINGS = "SIDELOADING_SETTINGS";

	/**
	 * Builds a re-encryption helper for this feature and passes it a fresh instance of this class,
	 * so the helper can call back into doReEncrypt or doNotReEncrypt.
	 */
	public static void createNewSettingsOnDeviceLockedKeyChange ()
	{
		ReEncryptionOnKeyChangeHelper reEncryptionHelper = new ReEncryptionOnKeyChangeHelper(Runtime.toString(SideLoadingSettingsUtil.SIDELOADING_SETTINGS));
		reEncryptionHelper.reEncrypt(new SideLoadingSettingsUtil());
	}

	/**
	 * Runs the OS-upgrade rebuild of the settings store at most while the
	 * "NewDBSettingOnOSUpgradeKey" preference still reads false. The real work happens in the
	 * core-thread function it schedules.
	 */
	public static void createNewSettingsOnOSUpgrade (IShimSqLiteDataBaseHelper dbHelper)
	{
		// A missing preference counts as false, so a device that never stored the flag takes the
		// upgrade path.
		boolean done = ModelFactory.getSharedPreferences().getBool("NewDBSettingOnOSUpgradeKey", false);

		Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, SideLoadingSettingsUtil.TAG, " createNewSettingsOnOSUpgrade upgradeDone " + Std.string(Boolean.valueOf(done))}));

		if (!done)
        {
			Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, SideLoadingSettingsUtil.TAG, " createNewSettingsOnOSUpgrade doing upgrade now ! "}));

			IShimSecurityHelper securityHelp = CoreImpl.getInstance().get_shimLoader().getSecurityHelper();

            // The setup status is not checked here. It is handed on with the helpers, so the
            // core-thread function decides what to do on a failed setup.
            StreamErrorEnum status = securityHelp.setupSecurityHelper();
            CoreThread.transferToCoreThread(new SideLoadingSettingsUtil_createNewSettingsOnOSUpgrade_596__Fun(
                securityHelp,
                status,
                dbHelper
            ));
        }
    }

	/**
	 * Shared by every helper below whose security helper setup does not return NONE, so they all
	 * log the same message.
	 */
	public static void logInitSecurityHelperFailure ()
	{
		Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, SideLoadingSettingsUtil.TAG, " failed to init SecurityHelper"}));
	}

	/**
	 * Maps each enum value to its name through two tables: enum index to protocol number, then
	 * number to name. A null or empty input gives null, not an empty array, so a missing list is
	 * also missing from the stored JSON.
	 */
	public static Array<String> convertStreamingCapabilitiesToStringArray (Array<StreamingCapability> items)
	{
		Array<String> stringItems = null;
		if (items != null && items.length > 0)
		{
			stringItems = new Array<String>();
			{
				int _g = 0;
				while (_g < items.length)
				{
					StreamingCapability item = items.__get(_g);
					_g++;
					// Two steps are needed because Type.enumIndex gives the position in the Haxe
					// enum, and gNumbers turns that position into the wire number that
					// gNumberToName keys on.
					String capItem = TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(item), StreamingCapabilityUtils.gNumbers), StreamingCapabilityUtils.gNumberToName);
					stringItems.push(capItem);
				}
			}
		}
		return stringItems;
	}

	/**
	 * Same two-step index to number to name mapping as the streaming-capability converter, but
	 * with the SideLoadingCapability tables. Null or empty input also yields null here.
	 */
	public static Array<String> convertSideLoadingCapabilitiesToStringArray (Array<SideLoadingCapability> items)
	{
		Array<String> stringItems = null;
		if (items != null && items.length > 0)
		{
			stringItems = new Array<String>();
			{
				int _g = 0;
				while (_g < items.length)
				{
					SideLoadingCapability item = items.__get(_g);
					_g++;
					String capItem = TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(item), SideLoadingCapabilityUtils.gNumbers), SideLoadingCapabilityUtils.gNumberToName);
					stringItems.push(capItem);
				}
			}
		}
		return stringItems;
	}

	/**
	 * Serialises each rating to a JSON string with toJsonString(null), so the stored settings keep
	 * ratings as strings rather than nested objects. Null or empty input yields null.
	 */
	public static Array<String> convertInternalRatingsToStringArray (Array<InternalRating> ratings)
	{
		Array<String> stringRatings = null;
		if (ratings != null && ratings.length > 0)
		{
			stringRatings = new Array<String>();
			{
				int _g = 0;
				while (_g < ratings.length)
				{
					InternalRating rating = ratings.__get(_g);
					_g++;
					String jsonRating = rating.toJsonString(null);
					stringRatings.push(jsonRating);
				}
			}
		}
		return stringRatings;
	}

	/**
	 * Reads the two stored properties, the encrypted list and its hash, decrypts the list with the
	 * hash and parses it as JSON. On every shown path it either returns the parsed object or
	 * throws a wrapped StreamErrorEnum. Callers must be on the core thread.
	 */
	public static Object getSettingsFromPrefDb (IShimSecurityHelper securityHelp, IShimSqLiteDataBaseHelper dbHelper)
	{
		// The check reports through Asserts.INTERNAL_fail, with a call-site record, when a caller
		// reaches the database off the core thread.
		if (!CoreThread.isInCoreThread())
        {
            Asserts.INTERNAL_fail(
                false,
                false,
                "CoreThread.isInCoreThread()",
                "SideLoadingSettings.getSettingsFromPrefDb() running outside of Core thread!!!",
                new DynamicObject(
                    new String[]{
                        "className",
                        "fileName",
                        "methodName"
                    },
                    new Object[]{
                        "com.torvatro.uimodels.stream.setup.schema.SideLoadingSettingsUtil",
                        "SideLoadingSettings.hx",
                        "getSettingsFromPrefDb"
                    },
                    new String[]{
                        "lineNumber"
                    },
                    new double[]{ 109.0 }
                )
            );
        }
		
		String settingsList = SharedPreferenceDataBaseTable.getStringProperty("sideloadingSettingsPrefList", null, dbHelper);
		String set1Hash = SharedPreferenceDataBaseTable.getStringProperty("sideloadingSettingsPrefHash", null, dbHelper);
		// Both values must be present and non-empty. If either is missing, the store counts as
		// empty rather than damaged.
		if (settingsList != null && settingsList.length() > 0 && (set1Hash != null && set1Hash.length() > 0))
        {
            Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel._DEBUG, SideLoadingSettingsUtil.TAG, (SideLoadingSettingsUtil.TAG + " Decrypting settings...")}));
            settingsList = securityHelp.decrypt(settingsList, set1Hash);
            // An empty decrypt result is taken as a key mismatch, so callers can tell this error
            // apart from SIDELOAD_SETTINGS_ITEM_NOT_FOUND.
            if (settingsList == null || settingsList.length() <= 0)
            {
                Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, SideLoadingSettingsUtil.TAG, (SideLoadingSettingsUtil.TAG + " Failed to decrypted downloaded content")}));
                throw HaxeException.wrap(StreamErrorEnum.SIDELOAD_CONTENT_DEVICE_LOCK_CHECK_ERROR);
            }
            
            // The parsed object carries the same settingItems layout that createSettingsForItem
            // and createDownloadSettings write.
            return new JsonParser(Runtime.toString(settingsList)).parseRec();
        }
		
		Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel._DEBUG, SideLoadingSettingsUtil.TAG, (SideLoadingSettingsUtil.TAG + " Settings are empty yet")}));
        
        // Callers treat this specific error as "nothing stored yet". createDownloadSettings uses
        // it to start a new list, and tryDecrypt returns it as is.
        throw HaxeException.wrap(StreamErrorEnum.SIDELOAD_SETTINGS_ITEM_NOT_FOUND);
    }

	/**
	 * All writes funnel through here. The settings object, the security helper and the database
	 * helper go to a core-thread function that does the encrypted write.
	 */
	public static void storeSettingsToPrefDb (Object settings, IShimSecurityHelper securityHelp, IShimSqLiteDataBaseHelper dbHelper)
	{
		CoreThread.transferToCoreThread(new SideLoadingSettingsUtil_storeSettingsToPrefDb_90__Fun(settings, securityHelp, dbHelper));
	}

	/**
	 * Builds one settings entry from the given values, then inserts it into the stored list,
	 * replacing any entry with the same id. Returns true once a write has been handed to
	 * storeSettingsToPrefDb, and false when security setup fails or reading the list fails with
	 * any error other than "not found".
	 */
	public static boolean createDownloadSettings (int itemId, String cgms, boolean needDeleteBeforeWatch, String sideLoadingStartTime, String sideLoadingCompleteTime, String sideLoadingFirstWatchTime, int durationAvailabiltyAfterStartTime, int durationAvailabilyAfterFirstWatchTime, String tivoStreamSessionAuthorization, String tivoStreamShowingRestrictions, String tivoStreamStationRestrictions, int numberOfDownloadsAllowed, String mfsId, Array<String> stationStreamingRestriction, Array<String> contentStreamingRestrictions, Array<String> internalRatings, boolean isAdult)
	{
		// Object-valued fields and numeric fields are passed to DynamicObject as separate name and
		// value arrays. The ints are widened to double, which is why readers use getField_f and
		// cast back to int. Each name list here is in sorted order.
		Object settings = new DynamicObject(
					new String[]{
						"cgms",
						"contentStreamingRestrictions",
						"internalRatings",
						"isAdult",
						"mfsId",
						"needDeleteBeforeWatch",
						"sideLoadingCompleteTime",
						"sideLoadingFirstWatchTime",
						"sideLoadingStartTime",
						"stationStreamingRestriction",
						"tivoStreamSessionAuthorization",
						"tivoStreamShowingRestrictions",
						"tivoStreamStationRestrictions"
					},
					new Object[]{
						cgms,
						contentStreamingRestrictions,
						internalRatings,
						Boolean.valueOf(isAdult),
						mfsId,
						Boolean.valueOf(needDeleteBeforeWatch),
						sideLoadingCompleteTime,
						sideLoadingFirstWatchTime,
						sideLoadingStartTime,
						stationStreamingRestriction,
						tivoStreamSessionAuthorization,
						tivoStreamShowingRestrictions,
						tivoStreamStationRestrictions
					},
					new String[]{
						"durationAvailabiltyAfterStartTime",
						"durationAvailabilyAfterFirstWatchTime",
						"numberOfDownloadsAllowed"
					},
					new double[]{ ((double)durationAvailabiltyAfterStartTime), ((double)durationAvailabilyAfterFirstWatchTime), ((double)numberOfDownloadsAllowed) }
				);
		// Wraps the settings with the item id. For example, itemId 42 is stored as 42.0 and later
		// matched with (int) getField_f(..., "id") == 42.
		Object settingItem = new DynamicObject(
					new String[]{
						"settings"
					},
					new Object[]{
						settings
					},
					new String[]{
						"id"
					},
					new double[]{ ((double)itemId) }
				);
		
		IShimSecurityHelper securityHelp = CoreImpl.getInstance().get_shimLoader().getSecurityHelper();
		StreamErrorEnum status = securityHelp.setupSecurityHelper();
		if (status == StreamErrorEnum.NONE)
        {
            IShimSqLiteDataBaseHelper dbHelper = CoreImpl.getInstance().get_shimLoader().getDataBaseHelper();
            try
            {
                // This must run on the core thread, since getSettingsFromPrefDb asserts it.
                Object settingList = SideLoadingSettingsUtil.getSettingsFromPrefDb(securityHelp, dbHelper);
                if (settingList == null)
                {
                    SideLoadingSettingsUtil.createSettingsForItem(settingItem, securityHelp, dbHelper);
                    return true;
                }
                
                Array<Object> settingItems = ((Array<Object>) Runtime.getField(settingList, "settingItems", true));
                Object savedItem;
                // Only the first entry with a matching id is removed before the break. The new
                // entry is then appended, so an updated item moves to the end of the list.
                for (int index = 0; index < settingItems.length; ++index)
                {
                    savedItem = settingItems.__get(index);
                    if ((int) Runtime.getField_f(savedItem, "id", true) == (int) Runtime.getField_f(settingItem, "id", true))
                    {
                        ((Array<Object>) Runtime.getField(settingList, "settingItems", true)).remove(savedItem);
                        break;
                    }
                }
                
                ((Array<Object>) Runtime.getField(settingList, "settingItems", true)).push(settingItem);
                
                // need to save the whole settingsList
                SideLoadingSettingsUtil.storeSettingsToPrefDb(settingList, securityHelp, dbHelper);
                return true;
            }
            catch (Throwable exception)
            {
                Exceptions.setException(exception);
                Object errorStatus = exception instanceof HaxeException ? ((HaxeException) exception).obj : exception;
                // An empty store is not a failure here: the item becomes the first entry of a new
                // list. A decrypt failure or any other error falls through to return false, so an
                // unreadable list is not overwritten.
                if (errorStatus instanceof StreamErrorEnum && errorStatus == StreamErrorEnum.SIDELOAD_SETTINGS_ITEM_NOT_FOUND)
                {
                    SideLoadingSettingsUtil.createSettingsForItem(settingItem, securityHelp, dbHelper);
                    return true;
                }
            }
        }
        else 
        {
            SideLoadingSettingsUtil.logInitSecurityHelperFailure();
        }
		
		return false;
    }

	/**
	 * Starts a brand-new document that holds only this entry. It replaces whatever was stored, so
	 * callers use it only when nothing readable exists.
	 */
	public static void createSettingsForItem (Object settingItem, IShimSecurityHelper securityHelp, IShimSqLiteDataBaseHelper dbHelper)
	{
        Array<Object> settingItems = new Array<Object>();
		settingItems.push(settingItem);
		// The empty float arrays are there because the document's only field is an object-valued
		// array.
		Object theSettingsData = new DynamicObject(
					new String[]{
						"settingItems"
					},
					new Object[]{
						settingItems
					},
					new String[0],
					new double[0]
				);
		SideLoadingSettingsUtil.storeSettingsToPrefDb(theSettingsData, securityHelp, dbHelper);
    }

	/**
	 * Sets the first-watch time of the matching entry only while that field is still null. Returns
	 * true when the list was read, even if no id matched or the time was already set, and false on
	 * any read error or setup failure.
	 */
	public static boolean updateSideLoadingFirstWatchTime (int itemId, String firstWatchTime)
	{
		IShimSecurityHelper securityHelp = CoreImpl.getInstance().get_shimLoader().getSecurityHelper();
		StreamErrorEnum status = securityHelp.setupSecurityHelper();
		if (status == StreamErrorEnum.NONE)
        {
            IShimSqLiteDataBaseHelper dbHelper = CoreImpl.getInstance().get_shimLoader().getDataBaseHelper();
            try
            {
                // grab the current settings list
                Object settingsList = SideLoadingSettingsUtil.getSettingsFromPrefDb(securityHelp, dbHelper);
                if (settingsList != null)
                {
                    Object settingItem;
                    Array<Object> settingItems = ((Array<Object>) Runtime.getField(settingsList, "settingItems", true));
                    for (int ix = 0; ix < settingItems.length; ++ix)
                    {
                        settingItem = settingItems.__get(ix);
                        if ((int) Runtime.getField_f(settingItem, "id", true) == itemId)
                        {
                            // A value written earlier, including one written by migration, keeps
                            // this branch from changing the entry or storing again.
                            if (Runtime.toString(Runtime.getField(Runtime.getField(settingItem, "settings", true), "sideLoadingFirstWatchTime", true)) != null)
                            {	
                                // the first watch time is only set once
                                break;
                            }
                            Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel._DEBUG, SideLoadingSettingsUtil.TAG, (" Updating the first watched time for sideloading " + firstWatchTime)}));
                            Runtime.setField(Runtime.getField(settingItem, "settings", true), "sideLoadingFirstWatchTime", firstWatchTime);
                            
                            // need to save the whole settingsList
                            SideLoadingSettingsUtil.storeSettingsToPrefDb(settingsList, securityHelp, dbHelper);
                            break;
                        }
                    }
                }
                
                // Reached without a match as well, so true means "no error", not "updated".
                return true;
            }
            catch (Throwable exception)
            {
                Exceptions.setException(exception);
                return false;
            }
        }
        else 
        {
            SideLoadingSettingsUtil.logInitSecurityHelperFailure();
        }
		
		return false;
    }

	/**
	 * Updates the start and/or complete time of the matching entry. A null argument leaves that
	 * field as it is, so the two times can be set in separate calls. Returns true unless reading
	 * fails or setup fails.
	 */
	public static boolean updateSideLoadingTime (int itemId, String startTime, String completeTime)
	{
		IShimSecurityHelper securityHelp = CoreImpl.getInstance().get_shimLoader().getSecurityHelper();
		
		StreamErrorEnum status = securityHelp.setupSecurityHelper();
		if (status == StreamErrorEnum.NONE)
        {
            IShimSqLiteDataBaseHelper dbHelper = CoreImpl.getInstance().get_shimLoader().getDataBaseHelper();
            try
            {	
                // grab the current settings list
                Object settingsList;
                settingsList = SideLoadingSettingsUtil.getSettingsFromPrefDb(securityHelp, dbHelper);

                if (settingsList != null)
                {
                    Array<Object> settingItems = ((Array<Object>) Runtime.getField(settingsList, "settingItems", true));
                    for (int ix = 0; ix < settingItems.length; ++ix)
                    {
                        Object settingItem = settingItems.__get(ix);
                        if ((int) Runtime.getField_f(settingItem, "id", true) == itemId)
                        {
                            if (startTime != null)
                            {
                                Runtime.setField(Runtime.getField(settingItem, "settings", true), "sideLoadingStartTime", startTime);
                            }
                            if (completeTime != null)
                            {
                                Runtime.setField(Runtime.getField(settingItem, "settings", true), "sideLoadingCompleteTime", completeTime);
                            }
                            
                            // need to save the whole settingsList
                            SideLoadingSettingsUtil.storeSettingsToPrefDb(settingsList, securityHelp, dbHelper);
                            break;
                        }
                    }
                }
                
                return true;
            }
            catch (Throwable exception)
            {
                // A wrapped HaxeException is unwrapped to its payload, usually a StreamErrorEnum,
                // before logging.
                Exceptions.setException(exception);
                Object ex = exception instanceof HaxeException ? ((HaxeException) exception).obj : exception;
                Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel._DEBUG, SideLoadingSettingsUtil.TAG, " updateSideLoadingTime " + Std.string(ex)}));
                return false;
            }
        }
        else 
        {
            SideLoadingSettingsUtil.logInitSecurityHelperFailure();
        }
		
		return false;
    }

	/**
	 * A retried download may come with a newer recording: the item's stored copy-protection values
	 * (cgms, delete-before-watch, the content streaming restrictions, download limits and the
	 * adult flag) are taken from it again. Times, ratings and station values stay. Returns true
	 * even when no entry has this id.
	 */
	public static boolean updateRecording (int itemId, Recording recording)
	{
		IShimSecurityHelper securityHelp = CoreImpl.getInstance().get_shimLoader().getSecurityHelper();
		StreamErrorEnum status = securityHelp.setupSecurityHelper();
		// A null recording skips the update. It returns false through the last line without
		// logging, because the else-if below only logs a setup failure.
		if (status == StreamErrorEnum.NONE && recording != null)
        {
            IShimSqLiteDataBaseHelper dbHelper = CoreImpl.getInstance().get_shimLoader().getDataBaseHelper();
            try
            {
                Object settingsList = SideLoadingSettingsUtil.getSettingsFromPrefDb(securityHelp, dbHelper);
                if (settingsList != null)
                {
                    Array<Object> settingItems = ((Array<Object>) Runtime.getField(settingsList, "settingItems", true));
                    for (int ix = 0; ix < settingItems.length; ++ix)
                    {
                        Object settingItem = settingItems.__get(ix);
                        if ((int) Runtime.getField_f(settingItem, "id", true) == itemId)
                        {
                            Object settings = Runtime.getField(settingItem, "settings", true);
                            String cgms = DrmUtils.getCgmsStringFromRecording(recording);
                            Runtime.setField(settings, "cgms", cgms);
                            // Derived from the freshly computed cgms string, so the two stored
                            // fields stay consistent with each other.
                            Runtime.setField(settings, "needDeleteBeforeWatch", Boolean.valueOf(DrmUtils.isContentPremiumForDownload(cgms)));
                            recording.mDescriptor.auditGetValue(520, recording.mHasCalled.exists(520), recording.mFields.exists(520));
                            Drm drm = (Drm) recording.mFields.get(520);
                            // When the recording has no Drm, or the Drm has no showing
                            // restrictions, the restriction list, download count and durations
                            // from the earlier download are kept. Only cgms, needDeleteBeforeWatch
                            // and isAdult are rewritten.
                            if (drm != null && drm.mFields.get(1169) != null)
                            {
                                drm.mDescriptor.auditGetValue(1169, drm.mHasCalled.exists(1169), drm.mFields.exists(1169));
                                TivoStreamClientShowingRestrictions restricts = (TivoStreamClientShowingRestrictions) drm.mFields.get(1169);
                                Runtime.setField(settings, "contentStreamingRestrictions", SideLoadingSettingsUtil.convertStreamingCapabilitiesToStringArray((Array<StreamingCapability>) restricts.mFields.get(2068)));
                                Object val = restricts.mFields.get(2266);
                                // A missing download count is stored as -1, while a missing
                                // duration below keeps the old value. The two cases differ on
                                // purpose in what they leave behind.
                                Runtime.setField_f(settings, "numberOfDownloadsAllowed", (val == null) ? -1.0 : Runtime.toInt(val));
                                val = restricts.mFields.get(715);
                                if (val != null)
                                {
                                    Runtime.setField_f(settings, "durationAvailabiltyAfterStartTime", Runtime.toInt(val));
                                }
                                val = restricts.mFields.get(717);
                                if (val != null)
                                {
                                    Runtime.setField_f(settings, "durationAvailabilyAfterFirstWatchTime", Runtime.toInt(val));
                                }
                            }
                            Object adult = recording.mFields.get(289);
                            // A missing adult flag stores false.
                            Runtime.setField(settings, "isAdult", Boolean.valueOf(adult != null && Runtime.toBool(adult)));

                            // need to save the whole settingsList
                            SideLoadingSettingsUtil.storeSettingsToPrefDb(settingsList, securityHelp, dbHelper);
                            break;
                        }
                    }
                }

                return true;
            }
            catch (Throwable exception)
            {
                Exceptions.setException(exception);
                Object ex = exception instanceof HaxeException ? ((HaxeException) exception).obj : exception;
                Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel._DEBUG, SideLoadingSettingsUtil.TAG, " updateRecording " + Std.string(ex)}));
                return false;
            }
        }
        else if (status != StreamErrorEnum.NONE)
        {
            SideLoadingSettingsUtil.logInitSecurityHelperFailure();
        }

		return false;
    }

	/**
	 * Collects the settings for a scheduled download from its recording's Drm, its station and the
	 * task subtype, then passes them to createDownloadSettings, whose result is discarded. A null
	 * task does nothing. Values that cannot be found stay at -1 or null.
	 */
	public static void createDownloadSettingsForSideLoadingScheduleTask (int itemId, ISideLoadingScheduleTask scheduleTask)
    {
        if (scheduleTask == null)
        {
            return;
        }
        
        String cgms = scheduleTask.get_cgms();
        // Computed from the task's cgms, the same value later passed as the cgms argument.
        boolean needDeleteBeforeWatch = DrmUtils.isContentPremiumForDownload(cgms);
        // -1 marks a duration or limit as unknown. The station step below fills a duration only
        // while it is still -1, and getExpectedExpirationDate ignores -1.
        int durationAvailabiltyAfterStartTime = -1;
        int durationAvailabilyAfterFirstWatchTime = -1;
        String sideLoadingStartTime = null;
        String sideLoadingCompleteTime = null;
        String sideLoadingFirstWatchTime = null;
        int numberOfDownloadsAllowed = -1;
        Object val;
        
        /////// content streaming restrictions from the recording's DRM showing restrictions ///////
        Array<String> contentStreamingRestrictions = null;
        // Three guarded steps: does the recording exist, does it have a Drm, and does that Drm
        // have showing restrictions. Only when all three hold is the restriction list converted.
        // Otherwise contentStreamingRestrictions stays null.
        boolean hasRecording = (scheduleTask.get_recording() != null);
        boolean streamRestrictFound = false;
        boolean numRestrictsFound = false;
        
        if (hasRecording)
        {
            Recording recording = scheduleTask.get_recording();
            recording.mDescriptor.auditGetValue(520, recording.mHasCalled.exists(520), recording.mFields.exists(520));
            streamRestrictFound = ((Drm) recording.mFields.get(520) != null);
        }
        
        if (hasRecording && streamRestrictFound)
        {
            Recording recording = scheduleTask.get_recording();
            recording.mDescriptor.auditGetValue(520, recording.mHasCalled.exists(520), recording.mFields.exists(520));
            Drm drm = (Drm) recording.mFields.get(520);
            // Marks the key as accessed in mHasCalled before the raw mFields lookup, in place of
            // the audit call used elsewhere.
            drm.mHasCalled.set(1169, Boolean.valueOf(true));
            numRestrictsFound = (drm.mFields.get(1169) != null);
        }
        
        if (hasRecording && streamRestrictFound && numRestrictsFound)
        {
            Recording recording = scheduleTask.get_recording();
            recording.mDescriptor.auditGetValue(520, recording.mHasCalled.exists(520), recording.mFields.exists(520));
            Drm drm = (Drm) recording.mFields.get(520);
            drm.mDescriptor.auditGetValue(1169, drm.mHasCalled.exists(1169), drm.mFields.exists(1169));
            TivoStreamClientShowingRestrictions restricts = (TivoStreamClientShowingRestrictions) drm.mFields.get(1169);
            restricts.mDescriptor.auditGetValue(2068, restricts.mHasCalled.exists(2068), restricts.mFields.exists(2068));
            Array<StreamingCapability> config = (Array<StreamingCapability>) restricts.mFields.get(2068);
            contentStreamingRestrictions = SideLoadingSettingsUtil.convertStreamingCapabilitiesToStringArray(
                config
            );
        }
        //////////////////////////////////////////////////////////////////////////
        
        /////// download limits from the recording's DRM showing restrictions ///////
        hasRecording = (scheduleTask.get_recording() != null);
        streamRestrictFound = false;
        numRestrictsFound = false;
        
        if (hasRecording)
        {
            Recording recording = scheduleTask.get_recording();
            recording.mHasCalled.set(520, Boolean.valueOf(true));
            streamRestrictFound = (recording.mFields.get(520) != null);
        }
        
        if (hasRecording && streamRestrictFound)
        {
            Recording recording = scheduleTask.get_recording();
            recording.mDescriptor.auditGetValue(520, recording.mHasCalled.exists(520), recording.mFields.exists(520));
            Drm drm = (Drm) recording.mFields.get(520);
            drm.mHasCalled.set(1169, Boolean.valueOf(true));
            numRestrictsFound = (drm.mFields.get(1169) != null);
        }
        
        if (hasRecording && streamRestrictFound && numRestrictsFound)
        {
            Recording recording = scheduleTask.get_recording();
            recording.mDescriptor.auditGetValue(520, recording.mHasCalled.exists(520), recording.mFields.exists(520));
            Drm drm = (Drm) recording.mFields.get(520);
            drm.mDescriptor.auditGetValue(1169, drm.mHasCalled.exists(1169), drm.mFields.exists(1169));
            val = ((TivoStreamClientShowingRestrictions) drm.mFields.get(1169)).mFields.get(2266);
            // A missing value maps to -1. For example, restrictions with no download count give
            // numberOfDownloadsAllowed = -1.
            numberOfDownloadsAllowed = Runtime.toInt(val == null ? Integer.valueOf(-1) : val);
            
            recording = scheduleTask.get_recording();
            recording.mDescriptor.auditGetValue(520, recording.mHasCalled.exists(520), recording.mFields.exists(520));
            drm = (Drm) recording.mFields.get(520);
            drm.mDescriptor.auditGetValue(1169, drm.mHasCalled.exists(1169), drm.mFields.exists(1169));
            val = ((TivoStreamClientShowingRestrictions) drm.mFields.get(1169)).mFields.get(715);
            durationAvailabiltyAfterStartTime = Runtime.toInt(val == null ? Integer.valueOf(-1) : val);
            
            recording = scheduleTask.get_recording();
            recording.mDescriptor.auditGetValue(520, recording.mHasCalled.exists(520), recording.mFields.exists(520));
            drm = (Drm) recording.mFields.get(520);
            drm.mDescriptor.auditGetValue(1169, drm.mHasCalled.exists(1169), drm.mFields.exists(1169));
            val = ((TivoStreamClientShowingRestrictions) drm.mFields.get(1169)).mFields.get(717);
            durationAvailabilyAfterFirstWatchTime = Runtime.toInt(val == null ? Integer.valueOf(-1) : val);
        }
        
        String stationId = scheduleTask.get_stationId();
        Station station;
        TivoStreamClientStationRestrictions restrictions;
        Array<String> stationStreamingRestrictions = null;
        
        // see if we can get station restrictions
        if (stationId != null && (station = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal().getStation(new Id(Runtime.toString(stationId)))) != null)
        {
            restrictions = null;
            station.mHasCalled.set(946, Boolean.valueOf(true));
            // Two sources are tried. The local streaming rules object, when present, supplies the
            // SideLoadingCapability list and the station restrictions. Otherwise the station's
            // StreamingRequirements supplies a StreamingCapability list and the restrictions.
            if (station.mFields.get(946) != null)
            {
                station.mDescriptor.auditGetValue(946, station.mHasCalled.exists(946), station.mFields.exists(946));
                StbLocalStreamingRulesInternal rules = (StbLocalStreamingRulesInternal) station.mFields.get(946);
                rules.mHasCalled.set(2052, Boolean.valueOf(true));
                if (rules.mFields.get(2052) != null)
                {
                    station.mDescriptor.auditGetValue(946, station.mHasCalled.exists(946), station.mFields.exists(946));
                    rules = (StbLocalStreamingRulesInternal) station.mFields.get(946);
                    rules.mDescriptor.auditGetValue(2052, rules.mHasCalled.exists(2052), rules.mFields.exists(2052));
                    StreamingRestrictionsInternal stbRequirements = (StreamingRestrictionsInternal) rules.mFields.get(2052);
                    stbRequirements.mDescriptor.auditGetValue(2071, stbRequirements.mHasCalled.exists(2071), stbRequirements.mFields.exists(2071));
                    stationStreamingRestrictions = SideLoadingSettingsUtil.convertSideLoadingCapabilitiesToStringArray(
                        (Array<SideLoadingCapability>) stbRequirements.mFields.get(2071)
                    );
                }
                // Read even when the capability list above was absent, so the station restrictions
                // can come from the rules without a capability list.
                station.mDescriptor.auditGetValue(946, station.mHasCalled.exists(946), station.mFields.exists(946));
                rules = (StbLocalStreamingRulesInternal) station.mFields.get(946);
                rules.mHasCalled.set(2051, Boolean.valueOf(true));
                if (rules.mFields.get(2051) != null)
                {
                    station.mDescriptor.auditGetValue(946, station.mHasCalled.exists(946), station.mFields.exists(946));
                    rules = (StbLocalStreamingRulesInternal) station.mFields.get(946);
                    rules.mDescriptor.auditGetValue(2051, rules.mHasCalled.exists(2051), rules.mFields.exists(2051));
                    restrictions = (TivoStreamClientStationRestrictions) rules.mFields.get(2051);
                }
            }
            else
            {
                station.mHasCalled.set(2037, Boolean.valueOf(true));
                if (station.mFields.get(2037) != null)
                {
                    station.mDescriptor.auditGetValue(2037, station.mHasCalled.exists(2037), station.mFields.exists(2037));
                    StreamingRequirements sr = (StreamingRequirements) station.mFields.get(2037);
                    sr.mDescriptor.auditGetValue(2068, sr.mHasCalled.exists(2068), sr.mFields.exists(2068));
                    
                    // This branch converts with the streaming-capability tables, not the
                    // sideloading ones, so the stored station list can hold names from either enum
                    // depending on the source.
                    stationStreamingRestrictions = SideLoadingSettingsUtil.convertStreamingCapabilitiesToStringArray((Array<StreamingCapability>) sr.mFields.get(2068));
                    
                    station.mDescriptor.auditGetValue(2037, station.mHasCalled.exists(2037), station.mFields.exists(2037));
                    sr = (StreamingRequirements) station.mFields.get(2037);
                    sr.mHasCalled.set(1169, Boolean.valueOf(true));
                    if (sr.mFields.get(1169) != null)
                    {
                        station.mDescriptor.auditGetValue(2037, station.mHasCalled.exists(2037), station.mFields.exists(2037));
                        sr = (StreamingRequirements) station.mFields.get(2037);
                        sr.mDescriptor.auditGetValue(1169, sr.mHasCalled.exists(1169), sr.mFields.exists(1169));
                        restrictions = (TivoStreamClientStationRestrictions) sr.mFields.get(1169);
                    }
                }
            }
            
            // Durations from the recording's Drm take priority. Station values fill only durations
            // still at -1. For example, a recording giving 1440 and a station giving 720 stores
            // 1440, while a recording without a value stores 720.
            if (restrictions != null)
            {
                if (durationAvailabiltyAfterStartTime == -1)
                {
                    val = restrictions.mFields.get(715);
                    durationAvailabiltyAfterStartTime = val == null ? -1 : Runtime.toInt(val);
                }
                
                if (durationAvailabilyAfterFirstWatchTime == -1)
                {
                    val = restrictions.mFields.get(717);
                    durationAvailabilyAfterFirstWatchTime = val == null ? -1 : Runtime.toInt(val);
                }
            }
        }
        
        boolean isAdult = false;
        
        // read isAdult from the recording
        if (scheduleTask.get_recording() != null)
        {
            val = scheduleTask.get_recording().mFields.get(289);
            isAdult = val == null ? false : Runtime.toBool(val);
        }
        
        // Tasks that are not SideLoadingScheduleTask store an empty authorization string, not
        // null.
        String sessionAuthorization = "";
        Array<String> internalRatings = null;
        
        // read internal ratings and sessAuthorize from the ScheduleTask settings
        if (scheduleTask instanceof SideLoadingScheduleTask)
        {
            sessionAuthorization = ((SideLoadingScheduleTask) scheduleTask).get_contentViewModel().getTivoStreamAuthorisationPermissions();
            
            internalRatings = SideLoadingSettingsUtil.convertInternalRatingsToStringArray(
                ((SideLoadingScheduleTask) scheduleTask).get_internalRatings()
            );
        }
        
        // read start and first watch time stamp info when it is set by migration
        if (scheduleTask instanceof MigrateSideLoadingScheduleTask)
        {
            // The migrated times are stored as the string form of a double.
            // getExpectedExpirationDate parses them back with Std.parseFloat and treats them as
            // seconds.
            sideLoadingStartTime = Std.string(
                Double.valueOf(((MigrateSideLoadingScheduleTask) scheduleTask).get_downloadStartTime())
            );
            sideLoadingFirstWatchTime = Std.string(
                Double.valueOf(((MigrateSideLoadingScheduleTask) scheduleTask).get_startWatchTime())
            );
        }
        
        // The complete time is always null here, and both restriction-string arguments are null.
        // The complete time is left to updateSideLoadingTime.
        SideLoadingSettingsUtil.createDownloadSettings(
            itemId,
            scheduleTask.get_cgms(),
            needDeleteBeforeWatch,
            sideLoadingStartTime,
            sideLoadingCompleteTime,
            sideLoadingFirstWatchTime,
            durationAvailabiltyAfterStartTime,
            durationAvailabilyAfterFirstWatchTime,
            sessionAuthorization,
            null,
            null,
            numberOfDownloadsAllowed,
            scheduleTask.get_mfsId(),
            stationStreamingRestrictions,
            contentStreamingRestrictions,
            internalRatings,
            isAdult
        );
    }

	/**
	 * Reports whether any stored entry's cgms marks premium content. Every uncertain outcome
	 * answers true, and an empty settingItems array answers false. Exceptions from
	 * getSettingsFromPrefDb are not caught here and reach the caller, including the "not found"
	 * error on an empty store.
	 */
	public static boolean hasPremiumDownload () //check all the sideloaded assets
    {
        IShimSecurityHelper securityHelp = CoreImpl.getInstance().get_shimLoader().getSecurityHelper();
        IShimSqLiteDataBaseHelper dbHelper = CoreImpl.getInstance().get_shimLoader().getDataBaseHelper();
        StreamErrorEnum status = securityHelp.setupSecurityHelper();
        
        // failed to init secure storage, treat as premium
        if (status != StreamErrorEnum.NONE || dbHelper == null)
        {
            return true;
        }

        Object settingsList = SideLoadingSettingsUtil.getSettingsFromPrefDb(securityHelp, dbHelper);
        // A null list is treated like the setup failure above: assume premium.
        if (settingsList == null)
        {
            return true;
        }
        
        Array<Object> settingItems = ((Array<Object>) Runtime.getField(settingsList, "settingItems", true));

        int itemId = 0;
        // Stops at the first premium entry. The counter only indexes the array and is unrelated to
        // the stored ids.
        while (itemId < settingItems.length)
        {
            Object settingItem = settingItems.__get(itemId);
            ++itemId;
			
            if (DrmUtils.isContentPremiumForDownload(Runtime.toString(Runtime.getField(Runtime.getField(settingItem, "settings", true), "cgms", true))))
            {
                return true;
            }
        }
        
        return false;
    }

	/**
	 * Returns the expiry as epoch milliseconds, or 0 when there is no settings object, no start
	 * time or no usable duration. Stored times are seconds and durations are minutes. When both
	 * limits apply, the earlier one wins.
	 */
	public static double getExpectedExpirationDate (Object settings)
	{
		if (settings == null)
        {
            return 0;
        }
		String startTime = Runtime.toString(Runtime.getField(settings, "sideLoadingStartTime", true));
		
		// Without a start time the result is 0 even when a first-watch limit exists.
		if (startTime == null)
        {
            return 0;
        }
		double expectedDate = 0;
		// Only durations above -1 count. For example, start "1000" with 60 minutes gives 1000 *
		// 1000 + 60 * 60000 = 4,600,000 ms.
		if (Runtime.compare((int) Runtime.getField_f(settings, "durationAvailabiltyAfterStartTime", true), -1) > 0)
		{
			double startDate = Std.parseFloat(Runtime.toString(Runtime.getField(settings, "sideLoadingStartTime", true))) * 1000.0;
			// duration is in minutes, converted into milliseconds
			expectedDate = (int) Runtime.getField_f(settings, "durationAvailabiltyAfterStartTime", true) * 60000.0 + startDate;
		}
		
		double firstWatchDate = Std.parseFloat(Runtime.toString(Runtime.getField(settings, "sideLoadingFirstWatchTime", true)));
		// A first-watch value of 0 or less is ignored. Continuing the example, first watch "2000"
		// with 30 minutes gives 3,800,000, and min(3,800,000, 4,600,000) = 3,800,000.
		if ((Runtime.compare((int) Runtime.getField_f(settings, "durationAvailabilyAfterFirstWatchTime", true), -1) > 0) && (firstWatchDate > 0))
		{
			double temp = (int) Runtime.getField_f(settings, "durationAvailabilyAfterFirstWatchTime", true) * 60000.0 + (firstWatchDate * 1000);
			// 0 means no start-based limit, so the first-watch value is used alone instead of a
			// min that would always pick 0.
			if (expectedDate > 0)
			{
				expectedDate = Math.min(temp, expectedDate);
			}
			else
			{
				expectedDate = temp;
			}
		}
		
		return expectedDate;
    }

	/**
	 * For each metadata item, finds the entry with the same unique id, stores its computed expiry
	 * on the item and marks it EXPIRED once that time has passed. The list is read once. Entries
	 * are found by a linear scan for each item.
	 */
	public static void updateSideloadingScheduleTasksExpirationTime (Array<SideLoadingItemMetaData> SLMDList)
	{
		if (SLMDList == null || SLMDList.length == 0) 
			return;

		IShimSecurityHelper securityHelp = CoreImpl.getInstance().get_shimLoader().getSecurityHelper();
		StreamErrorEnum status = securityHelp.setupSecurityHelper();
		
		if (status == StreamErrorEnum.NONE)
        {
            IShimSqLiteDataBaseHelper dbHelper = CoreImpl.getInstance().get_shimLoader().getDataBaseHelper();
            try
            {
                Object settingsList = SideLoadingSettingsUtil.getSettingsFromPrefDb(securityHelp, dbHelper);
                if (settingsList != null)
                {
                    boolean found;
                    
                    // Items with no matching entry keep their earlier expiry and state. They are
                    // only logged.
                    for (int ix = 0; ix < SLMDList.length; ++ix)
                    {
                        SideLoadingItemMetaData item = SLMDList.__get(ix);
                        found = false;
                        Array<Object> settingItems = ((Array<Object>) Runtime.getField(settingsList, "settingItems", true));
                        
                        for (int gg = 0; gg < settingItems.length; ++gg)
                        {
                            Object settingItem = settingItems.__get(gg);
                            if (item.get_uniqueId() == (int) Runtime.getField_f(settingItem, "id", true))
                            {
                                found = true;

                                Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{
                                    LogLevel.INFO,
                                    SideLoadingSettingsUtil.TAG, 
                                    (
                                        " getExpectedExpirationDate: " + Runtime.toString(
                                            Double.valueOf(SideLoadingSettingsUtil.getExpectedExpirationDate(
                                                Runtime.getField(settingItem, "settings", true)
                                            ))
                                        ) 
                                        + ", id: " + (int) Runtime.getField_f(settingItem, "id", true)
                                        + ", title: " + item.get_title()
                                        + ", subtitle: " + item.get_subTitle()
                                        + ", sideLoadingStartTime: " + Runtime.toString(Runtime.getField(Runtime.getField(settingItem, "settings", true), "sideLoadingStartTime", true)) 
                                        + ", durationAvailabiltyAfterStartTime: " + (int) Runtime.getField_f(Runtime.getField(settingItem, "settings", true), "durationAvailabiltyAfterStartTime", true) 
                                        + ", sideLoadingFirstWatchTime: " + Runtime.toString(Runtime.getField(Runtime.getField(settingItem, "settings", true), "sideLoadingFirstWatchTime", true))
                                        + ", durationAvailabilyAfterFirstWatchTime: " + (int) Runtime.getField_f(Runtime.getField(settingItem, "settings", true), "durationAvailabilyAfterFirstWatchTime", true)
                                    )
                                }));
                                
                                item.set_expectedExpiration(
                                    SideLoadingSettingsUtil.getExpectedExpirationDate(
                                        Runtime.getField(settingItem, "settings", true)
                                    )
                                );
                                
                                // An expiry of 0 means no limit and never expires here. The
                                // comparison uses the trusted time manager's secure time, not the
                                // device clock.
                                if (item.get_expectedExpiration() > 0 && item.get_expectedExpiration() <= CoreImpl.getInstanceInternal().getTrustedTimeManager().getSecureTrustedTime())
                                {
                                    item.set_state(SideLoadingProgressState.EXPIRED);
                                }
                                break;
                            }
                            else
                            {
                                continue;
                            }
                        } 
                        
                        if (!found)
                        {
                            Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, SideLoadingSettingsUtil.TAG, " Couldn't find security settings for item id =" + item.get_uniqueId()}));
                        }
                    }
                }
                return;
            }
            catch (Throwable exception)
            {
                Exceptions.setException(exception);
                Object ex = exception instanceof HaxeException ? ((HaxeException) exception).obj : exception;
                Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, SideLoadingSettingsUtil.TAG, " Got error trying to getSettingsFromPrefDb" + Std.string(ex)}));
                return;
            }
        }
        else 
        {
            SideLoadingSettingsUtil.logInitSecurityHelperFailure();
        }
		return;
	}

	/**
	 * Checks that the stored list can be decrypted and contains this id. It returns NONE only when
	 * the id is present. Other results are the error thrown while reading,
	 * SIDELOAD_SETTINGS_ITEM_NOT_FOUND, or SIDELOAD_DRM_ERROR when security setup fails.
	 */
	public static StreamErrorEnum tryDecrypt (int itemId)
	{
		IShimSecurityHelper securityHelp = CoreImpl.getInstance().get_shimLoader().getSecurityHelper();
		StreamErrorEnum status = securityHelp.setupSecurityHelper();
		if (status == StreamErrorEnum.NONE)
        {
            IShimSqLiteDataBaseHelper dbHelper = CoreImpl.getInstance().get_shimLoader().getDataBaseHelper();
            try
            {
                Object settingsList;
                settingsList = SideLoadingSettingsUtil.getSettingsFromPrefDb(securityHelp, dbHelper);

                Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel._DEBUG, SideLoadingSettingsUtil.TAG, (" getSettingsFromPrefDb: uniqueId: " + itemId)}));
                
                if (settingsList != null)
                {
                    Array<Object> settingItems = ((Array<Object>) Runtime.getField(settingsList, "settingItems", true));
                    for (int ix = 0; ix < settingItems.length; ++ix)
                    {
                        Object settingItem = settingItems.__get(ix);
                        Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel._DEBUG, SideLoadingSettingsUtil.TAG, (" item id: " + (int) Runtime.getField_f(settingItem, "id", true))}));
                        
                        if ((int) Runtime.getField_f(settingItem, "id", true) == itemId)
                        {
                            return StreamErrorEnum.NONE;
                        }
                    }
                }
            }
            catch (Throwable exception)
            {
                Exceptions.setException(exception);
                Object code = exception instanceof HaxeException ? ((HaxeException) exception).obj : exception;
                // Passes on the specific read error, for example
                // SIDELOAD_CONTENT_DEVICE_LOCK_CHECK_ERROR from a failed decrypt, so callers can
                // tell a lock-key problem from a missing entry.
                if (code instanceof StreamErrorEnum)
                {
                    return (StreamErrorEnum) code;
                }
                return StreamErrorEnum.SIDELOAD_SETTINGS_ITEM_NOT_FOUND;
            }
            // Reached when the list was read but no entry matched.
            return StreamErrorEnum.SIDELOAD_SETTINGS_ITEM_NOT_FOUND;
        }
        else 
        {
            SideLoadingSettingsUtil.logInitSecurityHelperFailure();
            return StreamErrorEnum.SIDELOAD_DRM_ERROR;
        }
	}

	/**
	 * Returns the parsed settings document, or null on setup failure or any read error. An empty
	 * store also yields null, because its "not found" error is caught here.
	 */
	public static Object getSettingsList ()
	{
		IShimSecurityHelper securityHelp = CoreImpl.getInstance().get_shimLoader().getSecurityHelper();

		StreamErrorEnum status = securityHelp.setupSecurityHelper();
		if (status == StreamErrorEnum.NONE)
        {
            IShimSqLiteDataBaseHelper dbHelper = CoreImpl.getInstance().get_shimLoader().getDataBaseHelper();
            Object settingList;
            try
            {
                settingList = SideLoadingSettingsUtil.getSettingsFromPrefDb(securityHelp, dbHelper);
                return settingList;
            }
            catch (Throwable exception)
            {
                Exceptions.setException(exception);
                Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, SideLoadingSettingsUtil.TAG, SideLoadingSettingsUtil.TAG + " failed to getSettingsFromPrefD"}));
            }
        }
        else 
        {
            SideLoadingSettingsUtil.logInitSecurityHelperFailure();
        }
        
        return null;
    }

	/**
	 * Removes the first entry with this id and stores the list again. No match, an empty store and
	 * read errors all end without a write. Errors are recorded but not logged.
	 */
	public static void clearSettingsForItem (int itemId)
	{
		Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel._DEBUG, SideLoadingSettingsUtil.TAG, "clearSettingsForItem: " + itemId}));

		IShimSecurityHelper securityHelp = CoreImpl.getInstance().get_shimLoader().getSecurityHelper();
		StreamErrorEnum status = securityHelp.setupSecurityHelper();
		if (status == StreamErrorEnum.NONE)
        {
            IShimSqLiteDataBaseHelper dbHelper = CoreImpl.getInstance().get_shimLoader().getDataBaseHelper();
            
            try
            {
                Object settingList;
                settingList = 
                SideLoadingSettingsUtil.getSettingsFromPrefDb(securityHelp, dbHelper)
                ;
                if (settingList == null)
                {
                    return;
                }

                Array<Object> items = 
                ((Array<Object>) Runtime.getField(settingList, "settingItems", true))
                ;
                if (items != null && items.length != 0)
                {
                    Object item;
                    for (int index = 0; index < items.length; ++index)
                    {
                        item = 
                        items.__get(index)
                        ;
                        
                        // remove runs only after the id matches, so the && guard also makes sure
                        // the store happens only when an entry was actually taken out.
                        if ((int) Runtime.getField_f(item, "id", true) == itemId && items.remove(item))
                        {
                            // set back to security settings
                            Runtime.setField(settingList, "settingItems", items);
                            SideLoadingSettingsUtil.storeSettingsToPrefDb(settingList, securityHelp, dbHelper);
                            break;
                        }
                    }
                }
            }
            catch (Throwable exception)
            {
                Exceptions.setException(exception);
            }
        }
        else 
        {
            SideLoadingSettingsUtil.logInitSecurityHelperFailure();
            Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, SideLoadingSettingsUtil.TAG, ("Error when clearSettingsForItem for Id: " + itemId)}));
        }
    }

    /**
     * Lets dynamic access by name reach the two delegate methods as closures bound to this
     * instance. Other names go to HxObject.
     */
    @Override
    public Object __hx_getField (String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        if (field.equals("doNotReEncrypt"))
        {
            return new Closure(this, "doNotReEncrypt");
        }
        if (field.equals("doReEncrypt"))
        {
            return new Closure(this, "doReEncrypt");
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    /**
     * Dynamic invocation by name for the two delegate methods. The single argument is unboxed to a
     * Bool or cast to the listener. Other names go to HxObject.
     */
    @Override
    public Object __hx_invokeField (String field, Array dynargs)
    {
        if (field.equals("doNotReEncrypt"))
        {
            doNotReEncrypt(Runtime.toBool(dynargs.__get(0)));
            return null;
        }
        if (field.equals("doReEncrypt"))
        {
            doReEncrypt((ReEncryptionCompletionListener) dynargs.__get(0));
            return null;
        }
        return super.__hx_invokeField(field, dynargs);
    }

    /**
     * Reports false to the listener when the shim loader is missing or security setup fails. On
     * success the listener is not called here and is passed on to the core-thread function
     * instead.
     */
    @Override
    public void doReEncrypt (ReEncryptionCompletionListener listener)
	{
		if (CoreImpl.getInstance().get_shimLoader() != null)
		{ 
			IShimSecurityHelper securityHelp = CoreImpl.getInstance().get_shimLoader().getSecurityHelper();
			IShimSqLiteDataBaseHelper dbHelper = CoreImpl.getInstance().get_shimLoader().getDataBaseHelper();
			
			if (securityHelp.setupSecurityHelper() == StreamErrorEnum.NONE)
			{
				CoreThread.transferToCoreThread(new SideLoadingSettingsUtil_doReEncrypt_801__Fun(securityHelp, listener, dbHelper));
				return;
			}
			Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, SideLoadingSettingsUtil.TAG, "reEncryption failed due security helper setup error"}));
		}
		else
		{
			Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, SideLoadingSettingsUtil.TAG, "reEncryption failed due shim error"}));
		}
		listener.onReEncryptionComplete(false);
	}

	/**
	 * failed true means the helper gave up after an error. False means re-encryption for this
	 * feature was not needed. Both cases only log.
	 */
	@Override
	public void doNotReEncrypt (boolean failed)
	{
		if (failed)
			Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, SideLoadingSettingsUtil.TAG, " reEncryptionHelper aborted reEncrypt due to failure"}));
		else
			Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, SideLoadingSettingsUtil.TAG, " reEncryption is not needed because it is already done for this feature -" + SIDELOADING_SETTINGS}));

	}

	public static DebugEnv gDebugEnv;

    /**
     * Runtime constructor that skips the Haxe constructor body, used by __hx_createEmpty.
     */
    public SideLoadingSettingsUtil (EmptyObject empty)
    {
    }

    /**
     * Normal constructor. It forwards to the Haxe constructor body, which is empty.
     */
    public SideLoadingSettingsUtil ()
    {
        com.torvatro.uimodels.stream.setup.schema.SideLoadingSettingsUtil.__hx_ctor_com_torvatro_uimodels_stream_setup_schema_SideLoadingSettingsUtil(
            (com.torvatro.uimodels.stream.setup.schema.SideLoadingSettingsUtil) this
        );
    }

    public static void __hx_ctor_com_torvatro_uimodels_stream_setup_schema_SideLoadingSettingsUtil (com.torvatro.uimodels.stream.setup.schema.SideLoadingSettingsUtil __hx_this)
    {
    }

    /**
     * Runtime factory for an instance built without running the constructor body.
     */
    public static Object __hx_createEmpty ()
    {
        return new com.torvatro.uimodels.stream.setup.schema.SideLoadingSettingsUtil(EmptyObject.EMPTY);
    }

    /**
     * Runtime factory that ignores its argument array and runs the normal constructor.
     */
    public static Object __hx_create (Array __fh_this)
    {
        return new com.torvatro.uimodels.stream.setup.schema.SideLoadingSettingsUtil();
    }

    /**
     * Log tag used as the second argument of every log call in this class, and repeated in some of
     * the message texts.
     */
    public static String TAG = "SideLoadingSettingsUtil";

}
