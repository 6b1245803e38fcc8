/*
 * Keeps a table of scanned devices, with four VARCHAR columns, inside the database named by
 * DataBaseNames.TIVO_MOBILE_DB. getCreateString builds the table's CREATE statement from
 * TABLE_ALL_COLS. The lookup and store methods each go through an IShimSqLiteDataBaseHelper,
 * passing a DbColumnSetImpl of wanted columns and a one-parameter selection, then read result rows
 * by popping them from a HaxeContentValuesSetImpl. storeDevices feeds each device to
 * storeScannedDeviceInfo, which merges incoming values with any stored row for the same body id
 * and then updates or inserts.
 */
package com.torvatro.uimodels.db;

import com.torvatro.shim.db.HaxeContentValues;
import com.torvatro.shim.db.HaxeContentValuesImpl;
import com.torvatro.shim.db.IShimSqLiteDataBaseHelper;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ServiceInfo;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class DevicesDataBaseTable extends HxObject {
    public static String TABLE_ID = "scannedDevices";
    public static String BODY_ID = "bodyId";
    public static String FRIENDLY_NAME = "friendlyName";
    public static String NETWORK_SSID = "ssid";
    public static String IP_ADDRESS = "ipAddress";

    /**
     * Column order here fixes the column order in the CREATE statement; the static block runs
     * after the string fields above, so it sees their values.
     */
    public static Array<String> TABLE_ALL_COLS;

    static {
        TABLE_ALL_COLS = new Array<String>(new String[]{BODY_ID, FRIENDLY_NAME, NETWORK_SSID, IP_ADDRESS});
    }

    /**
     * Appended to a column name to form a selection such as "bodyId =?", whose single placeholder
     * is filled from the selection-argument array passed beside it.
     */
    public static String SQL_EQUALS = " =?";

    public DevicesDataBaseTable() {
        __hx_ctor_com_torvatro_uimodels_db_DevicesDataBaseTable(this);
    }

    public DevicesDataBaseTable(EmptyObject empty) {
    }

    public static Object __hx_create(Array arr) {
        return new DevicesDataBaseTable();
    }

    public static Object __hx_createEmpty() {
        return new DevicesDataBaseTable(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_uimodels_db_DevicesDataBaseTable(DevicesDataBaseTable self) {
    }

    public static String getCreateString() {
        String createStr = "CREATE TABLE IF NOT EXISTS " + TABLE_ID + "(";
        int cnt = 0;
        {
            Array<String> colArray = TABLE_ALL_COLS;
            int current = 0;
            while (current < colArray.length) {
                String k = colArray.__get(current);
                ++current;
                // Every column but the last gets a trailing comma, so four columns yield "CREATE
                // TABLE IF NOT EXISTS scannedDevices(bodyId VARCHAR, friendlyName VARCHAR, ssid
                // VARCHAR, ipAddress VARCHAR);".
                if (cnt < (TABLE_ALL_COLS.length - 1)) {
                    createStr = createStr + k + " " + "VARCHAR, ";
                }
                else {
                    createStr = createStr + k + " " + "VARCHAR";
                }
                ++cnt;
            }
        }
        createStr = createStr + ");";
        return createStr;
    }

    /*
     * This will look up the friendly name for the device based on the bodyId
     */
    public static String getFriendlyName(String bodyId, IShimSqLiteDataBaseHelper dbHelper) {
        // A null or empty body id returns null before any query; dbHelper itself is not checked
        // and must be non-null.
        if ((bodyId == null) || (bodyId.length() <= 0)) {
            return null;
        }

        String sel = (DevicesDataBaseTable.BODY_ID + DevicesDataBaseTable.SQL_EQUALS);
        DbColumnSetImpl cols = new DbColumnSetImpl();
        cols.addStringTypeColumnToMap(DevicesDataBaseTable.FRIENDLY_NAME);
        HaxeContentValuesSetImpl rows = new HaxeContentValuesSetImpl();
        // Only the friendly-name column is requested, and matching rows are collected into rows.
        dbHelper.query((DataBaseNames.TIVO_MOBILE_DB), false, DevicesDataBaseTable.TABLE_ID, cols, sel, new Array<String>(new String[]{bodyId}), null, null, null, null, rows);
        int cnt = 0;
        cnt = rows.size();
        if (cnt > 0) {
            // There can be only ONE:
            HaxeContentValues cv = rows.pop();
            String friendlyName = cv.getString(DevicesDataBaseTable.FRIENDLY_NAME);
            // A stored empty name is reported as null, so callers see one value for "no name".
            if ((friendlyName == null) || (friendlyName.length() == 0)) {
                return null;
            }
            return friendlyName;
        }
        return null;
    }

    /*
     * This will look up get a list of all known ip addresses that were used on
     * the given SSID
     */
    public static Array<String> getSavedIpAddressesBySsid(String ssid, IShimSqLiteDataBaseHelper dbHelper) {
        // A null or empty ssid gives null, while a valid ssid with no matching rows gives an empty
        // array.
        if ((ssid == null) || (ssid.length() <= 0)) {
            return null;
        }

        String sel = (NETWORK_SSID + SQL_EQUALS);
        DbColumnSetImpl cols = new DbColumnSetImpl();
        cols.addStringTypeColumnToMap(IP_ADDRESS);
        HaxeContentValuesSetImpl rows = new HaxeContentValuesSetImpl();
        dbHelper.query((DataBaseNames.TIVO_MOBILE_DB), false, DevicesDataBaseTable.TABLE_ID, cols, sel, new Array<String>(new String[]{ssid}), null, null, null, null, rows);
        int cnt = 0;
        Array<String> ipAddresses = new Array<String>();
        cnt = rows.size();
        if (cnt > 0) {
            // The index only counts pops, so each row is read once; rows with a null or empty
            // address are skipped, and the same address from several rows is kept each time.
            for (int rowCnt = cnt - 1; rowCnt >= 0; rowCnt--) {
                HaxeContentValues cv = rows.pop();
                String ipAddress = cv.getString(IP_ADDRESS);
                if ((ipAddress != null) && (ipAddress.length() > 0)) {
                    ipAddresses.push(ipAddress);
                }
            }
        }
        return ipAddresses;
    }

    /**
     * Passes a null ssid, so a device already stored keeps its saved ssid and a new one is
     * inserted with a null ssid; devices must be non-null.
     */
    public static void storeDevices(Array<DeviceInternal> devices, IShimSqLiteDataBaseHelper dbHelper) {
        {
            Array<DeviceInternal> deviceArray = devices;
            int current = 0;
            while (current < deviceArray.length) {
                DeviceInternal k = deviceArray.__get(current);
                ++current;
                DevicesDataBaseTable.storeScannedDeviceInfo(k, null, dbHelper);
            }
        }
    }

    /**
     * Returns without writing when the device or the helper is null.
     */
    public static void storeScannedDeviceInfo(DeviceInternal scannedDeviceInfo, String ssid, IShimSqLiteDataBaseHelper dbHelper) {
        if ((scannedDeviceInfo == null) || (dbHelper == null)) {
            return;
        }

        String incomingBodyId = scannedDeviceInfo.getBodyId();
        String incomingFriendlyName = scannedDeviceInfo.getFriendlyName();
        // getDeviceNetworkInfo() is used unchecked and must be non-null; a missing LAN service
        // gives an empty address, which the merge below treats as absent.
        ServiceInfo lanServiceInfo = scannedDeviceInfo.getDeviceNetworkInfo().getLanServiceInfo();
        String incomingIpAddress = lanServiceInfo != null ? lanServiceInfo.getServer() : "";
        boolean alreadyExists = false;

        String sel = (DevicesDataBaseTable.BODY_ID + DevicesDataBaseTable.SQL_EQUALS);
        DbColumnSetImpl cols = new DbColumnSetImpl();
        cols.addStringTypeColumnToMap(DevicesDataBaseTable.BODY_ID);
        cols.addStringTypeColumnToMap(DevicesDataBaseTable.FRIENDLY_NAME);
        cols.addStringTypeColumnToMap(DevicesDataBaseTable.NETWORK_SSID);
        cols.addStringTypeColumnToMap(DevicesDataBaseTable.IP_ADDRESS);

        HaxeContentValuesSetImpl rows = new HaxeContentValuesSetImpl();

        // Ok, now query and see if we already have this device in the db:
        dbHelper.query((DataBaseNames.TIVO_MOBILE_DB), false, DevicesDataBaseTable.TABLE_ID, cols, sel, new Array<String>(new String[]{incomingBodyId}), null, null, null, null, rows);
        // For a stored row, each incoming value that is null or empty is replaced by the stored
        // one; for example, a rescan with no ssid and no address but a new name writes the new
        // name with the stored ssid and address.
        if (rows.size() > 0) {
            // Already there!
            alreadyExists = true;
            // Get the existing record:
            HaxeContentValues cv = rows.pop();

            // Check each entry and if the 'incoming' values are empty then
            // use what we have:
            if ((incomingFriendlyName == null) || (incomingFriendlyName.length() == 0)) {
                incomingFriendlyName = cv.getString(DevicesDataBaseTable.FRIENDLY_NAME);
            }
            if ((ssid == null) || (ssid.length() == 0)) {
                ssid = cv.getString(DevicesDataBaseTable.NETWORK_SSID);
            }
            if ((incomingIpAddress == null) || (incomingIpAddress.length() == 0)) {
                incomingIpAddress = cv.getString(DevicesDataBaseTable.IP_ADDRESS);
            }

        }

        // We may have received values from the existing record or a new
        // record - it doesn't matter - we got
        // what we need to store something. Do it:
        HaxeContentValues cv = HaxeContentValuesImpl.createHaxeContentValues();
        // All four columns are written every time, so a value that is empty both incoming and
        // stored is written as it stands.
        cv.putString(DevicesDataBaseTable.BODY_ID, incomingBodyId);
        cv.putString(DevicesDataBaseTable.FRIENDLY_NAME, incomingFriendlyName);
        cv.putString(DevicesDataBaseTable.NETWORK_SSID, ssid);
        cv.putString(DevicesDataBaseTable.IP_ADDRESS, incomingIpAddress);

        // The update uses the same body-id selection as the lookup, so it changes every row
        // carrying that body id.
        if (alreadyExists) {
            // Update the existing:
            dbHelper.update((DataBaseNames.TIVO_MOBILE_DB), DevicesDataBaseTable.TABLE_ID, cv, sel, new Array<String>(new String[]{incomingBodyId}));
        }
        else {
            // Insert a new row:
            dbHelper.insert((DataBaseNames.TIVO_MOBILE_DB), DevicesDataBaseTable.TABLE_ID, cv);
        }
    }


}
