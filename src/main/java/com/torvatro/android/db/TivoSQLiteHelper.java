package com.torvatro.android.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.torvatro.android.utils.LangUtils;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.shim.db.DbColumnSet;
import com.torvatro.shim.db.DbItemType;
import com.torvatro.shim.db.HaxeContentValues;
import com.torvatro.shim.db.HaxeContentValuesSet;
import com.torvatro.shim.db.SqlDataBase;
import com.torvatro.uimodels.db.SideLoadingContentDataBaseTable;
import com.torvatro.uimodels.db.SideLoadingDataBaseTable;
import com.torvatro.uimodels.db.SideLoadingSecurityDataBaseTable;
import com.torvatro.uimodels.model.MiscellaneousFactory;

import haxe.root.Array;

/**
 * This Class handles all sql queries and get data base connections TivoSQLiteHelper needs to be initialized with a
 * SqlDataBase, which provides the data base name, version and tables
 * 
 */
public class TivoSQLiteHelper extends SQLiteOpenHelper {

	private final static String TAG = "TivoSQLiteHelper";
	private SqlDataBase mSqlDataBase = null;
	/**
	 * Number of attempts to begin the query transaction while the database is locked. Each failed
	 * attempt sleeps 50 ms, so about 100 ms in total before giving up.
	 */
	private final int DB_LOCK_MAX_RETRY_COUNT = 2;

	private SQLiteDatabase mDataBase = null;

	public TivoSQLiteHelper(Context context, SqlDataBase dataBase) {
		// The version given here decides whether onCreate or onUpgrade runs when the database is
		// opened.
		super(context, dataBase.getSqlDataBaseName(), null, dataBase.getDbVersion());
		mSqlDataBase = dataBase;
	}

	@Override
	public void onCreate(SQLiteDatabase sqliteDatabase) {
		TivoLogger.d(TAG, "onCreate called ...");
		// Creates all tables for the data base
		for (int i = 0; i < mSqlDataBase.getDbTableCounts(); i++) {
			// Creates every table listed by the SqlDataBase. The upgrade steps are not run on a
			// fresh database.
			sqliteDatabase.execSQL(mSqlDataBase.getDbCreateString(mSqlDataBase.getDbTableNameAt(i)).toString());
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		TivoLogger.w(TAG, "Upgrading database from version " + oldVersion + " to " + newVersion
				+ ", which will destroy all old data");
		Cursor sideLoadingCursor = null;
		Cursor sideLoadingContentCursor = null;
		// Both cursors are opened before any ALTER below, so the column checks see the schema as
		// it was at the start of the upgrade. When newVersion is not greater, they stay null and
		// every isColumnExist check reports false.
		if (newVersion > oldVersion) {
			sideLoadingCursor = db.rawQuery("SELECT * FROM " + SideLoadingDataBaseTable.TABLE_ID, null);
			sideLoadingContentCursor = db.rawQuery("SELECT * FROM " + SideLoadingContentDataBaseTable.TABLE_ID, null);
		}
		// The version blocks run in ascending order and add up, so an upgrade from 2 applies every
		// step through 7. Only an upgrade from exactly 2 drops the security table.
		if ((oldVersion == 2) && (newVersion >= 3)) {
			db.execSQL(SideLoadingSecurityDataBaseTable.ON_DROP_STATEMENT);
		}
		//New column was added in version 3 for Data base version..
		if ((oldVersion < 3) && (!isColumnExist(sideLoadingCursor, SideLoadingDataBaseTable.STATION_ID))) {
			db.execSQL(SideLoadingDataBaseTable.ON_DATABASE_UPGRADE_TO_VERSION_3);
		}
		//New column was added in version 4 for Data base version..
		if ((oldVersion < 4) && !isColumnExist(sideLoadingCursor, SideLoadingDataBaseTable.SUBTITLES_DATA)) {
			// Execute statement for database upgrade to V4
			db.execSQL(SideLoadingDataBaseTable.ON_DATABASE_UPGRADE_TO_VERSION_4);
		}
		//New column was added in version 5 for Data base version..
		if ((oldVersion < 5)) {
			// SQL Data Base Changes for version v5
			if (!isColumnExist(sideLoadingContentCursor, SideLoadingContentDataBaseTable.ALL_RATING)) {
				// Add All Rating column
				db.execSQL(SideLoadingContentDataBaseTable.ON_DATABASE_UPGRADE_TO_VERSION_5_ADD_COLUMN);
			}
			// These rating updates run on every upgrade from below 5, after the column add above,
			// whether or not that column was just added.
			for (int i = 0; i < SideLoadingContentDataBaseTable.getOnDataBaseUpgradToVersion5DataCount(); ++i) {
				db.execSQL(SideLoadingContentDataBaseTable.getOnDataBaseUpgradToVersion5UpdateRatingSqlString(i));
			}
			if (!isColumnExist(sideLoadingContentCursor, SideLoadingContentDataBaseTable.INTERNAL_RATING)) {
				db.execSQL(SideLoadingContentDataBaseTable.ON_DATABASE_UPGRADE_TO_VERSION_5_ADD_INTERNAL_RATING_COLUMN);
			}
		}
		//New column was added in version 6 for Data base version..
		if ((oldVersion < 6)) {
			// SQL Data Base Changes for version v6
			// If Percentage column doesn't exist add it.
			if (!isColumnExist(sideLoadingCursor, SideLoadingDataBaseTable.SIDELOADING_PERCENT_PROGRESS)) {
				db.execSQL(SideLoadingDataBaseTable.ON_DATABASE_UPGRADE_TO_VERSION_6_ADD_PERCENTAGE_COLUMN);
			}
			// If Recording column doesn't exist add it.
			if (!isColumnExist(sideLoadingCursor, SideLoadingDataBaseTable.RECORDING_IN_PROGRESS)) {
				// The default percentage statement that follows runs after the percentage column
				// add, so the column exists when it runs.
				db.execSQL(SideLoadingDataBaseTable.ON_DATABASE_UPGRADE_TO_VERSION_6_ADD_RECORDING_COLUMN);
			}
			// Populate the default Percentage value for all SideLoading items.
			db.execSQL(SideLoadingDataBaseTable.ON_DATABASE_UPGRADE_TO_VERSION_6_POPULATE_DEFAULT_PERCENTAGE);
			// If Resolution Type column doesn't exist add it.
			if (!isColumnExist(sideLoadingContentCursor, SideLoadingContentDataBaseTable.RESOLUTION_TYPE)) {
				db.execSQL(SideLoadingContentDataBaseTable.ON_DATABASE_UPGRADE_TO_VERSION_6_ADD_RESOLUTION_TYPE_COLUMN);
			}
		}
		//New column was added in version 7 for Data base version..
		if ((oldVersion < 7)) {
			// Unlike the earlier steps, the version 7 columns are added without checking whether
			// they already exist.
			db.execSQL(SideLoadingDataBaseTable.ON_DATABASE_UPGRADE_TO_VERSION_7_ADD_CHANNEL_ID_COLUMN);

            db.execSQL(SideLoadingDataBaseTable.ON_DATABASE_UPGRADE_TO_VERSION_7_ADD_SHOWING_ATTRIBUTES_MODEL_COLUMN);

			db.execSQL(SideLoadingContentDataBaseTable.ON_DATABASE_UPGRADE_TO_VERSION_7_ADD_CHANNEL_CALL_SIGN_COLUMN);

            db.execSQL(SideLoadingContentDataBaseTable.ON_DATABASE_UPGRADE_TO_VERSION_7_ADD_CHANNEL_NUMBER_COLUMN);
		}
		if (sideLoadingCursor != null) {
			sideLoadingCursor.close();
		}
		if (sideLoadingContentCursor != null) {
			sideLoadingContentCursor.close();
		}
	}

	public void open() {
		try {
			// On failure the error is only logged and mDataBase keeps its previous value.
			mDataBase = getWritableDatabase();
		} catch (SQLiteException ex) {
			// If data base can not be opened log the error
			TivoLogger.e(TAG, "Database can not be opened", ex);
		}
	}

	@Override
	public void close() {
		mDataBase.close();
	}

	/**
	 * Inserts into data base
	 * 
	 * @param tableName DataBase table Name
	 * @param content HaxeContentValues to be inserted into a row
	 * @return returns the row ID of the inserted row, or -1 on error
	 */
	public long insert(String tableName, HaxeContentValues content) {

		// If the insert throws, -1 is returned. The transaction then ends without being marked
		// successful, so it rolls back.
		long result = -1;
		ContentValues contentValues = AndroidSqLiteDataBaseUtils.convertToContentValues(content);
		SQLiteDatabase sqliteDb = getWritableDatabase();

		sqliteDb.beginTransaction();
		try {
			result = sqliteDb.insert(tableName, null, contentValues);
			sqliteDb.setTransactionSuccessful();
		} catch (Exception e) {
			TivoLogger.e(TAG, "unable to process insert into database transaction ", e);
		} finally {
			sqliteDb.endTransaction();
		}
		return result;
	}

	/**
	 * Updates single row into a data base with provided input
	 * 
	 * @param tableName DataBase table Name
	 * @param updatedValues Content Values to be inserted into a row
	 * @param where Where Like sql query arguments
	 * @param replacements Argument replacement values
	 * @return return the number of rows affected.
	 */
	public int update(String tableName, HaxeContentValues updatedValues, String where, Array<String> replacements) {

		// If the update throws, 0 is returned and the transaction rolls back.
		int result = 0;
		ContentValues contentValues = AndroidSqLiteDataBaseUtils.convertToContentValues(updatedValues);
		SQLiteDatabase sqliteDb = getWritableDatabase();
		sqliteDb.beginTransaction();
		try {
			result = sqliteDb.update(tableName, contentValues, where, LangUtils.haxeArrayToJArray(replacements));
			sqliteDb.setTransactionSuccessful();
		} catch (Exception e) {
			TivoLogger.e(TAG, "unable to process update from database transaction ", e);
		} finally {
			sqliteDb.endTransaction();
		}
		return result;
	}

	/**
	 * Deletes data base table with provide parameters
	 * 
	 * @param tableName DataBase table Name
	 * @param where Where Like sql query arguments
	 * @param replacements Replacement values
	 * @return the number of rows deleted
	 */
	public int delete(String tableName, String where, Array<String> replacements) {
		// If the delete throws, 0 is returned and the transaction rolls back.
		int result = 0;
		SQLiteDatabase sqliteDb = getWritableDatabase();
		sqliteDb.beginTransaction();
		try {
			result = sqliteDb.delete(tableName, where, LangUtils.haxeArrayToJArray(replacements));
			sqliteDb.setTransactionSuccessful();
		} catch (Exception e) {
			TivoLogger.e(TAG, "unable to process delete from database transaction ", e);
		} finally {
			sqliteDb.endTransaction();
		}
		return result;
	}

	/**
	 * Queries database with provided query arguments
	 * 
	 * @param distinct
	 * @param tableName
	 * @param columns
	 * @param selection
	 * @param selectArgs
	 * @param groupBy
	 * @param having
	 * @param orderBy
	 * @param limit
	 * @param rows
	 */
	public void query(boolean distinct, String tableName, DbColumnSet columns, String selection, Array<String> selectArgs,
			String groupBy, String having, String orderBy, String limit, HaxeContentValuesSet rows) {

		// Without a column set nothing is read and rows is left unchanged.
		if (columns == null) {
			return;
		}
		SQLiteDatabase sqliteDb = getReadableDatabase();
		int size = columns.getSize();
		String[] columnArray = new String[size];
		for (int i = 0; i < size; i++) {
			columnArray[i] = columns.getColumn(i);
		}
		int count = 0;

		// Retry starting the transaction while the data base is locked
		while (count < DB_LOCK_MAX_RETRY_COUNT) {
			// Only a locked database is retried. Any other exception from beginTransaction goes to
			// the caller.
			try {
				sqliteDb.beginTransaction();
				break;
			} catch (SQLiteDatabaseLockedException e) {
				TivoLogger.e(TAG, "unable to get lock in query", e);
				try {
					Thread.sleep(50);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
				++count;
			}
		}
		// At the limit no transaction was begun, so the method returns before the query and never
		// calls endTransaction.
		if (count == DB_LOCK_MAX_RETRY_COUNT) {
			TivoLogger.logException(TAG, "could not acquire lock in query",
					new RuntimeException("could not acquire lock in query"));
			return;
		}

		// try-with-resources closes the cursor before the finally block ends the transaction.
		try (Cursor cursor = sqliteDb.query(distinct, tableName, columnArray, selection,
				LangUtils.haxeArrayToJArray(selectArgs), groupBy, having, orderBy, limit)) {

			while (cursor.moveToNext()) {
				HaxeContentValues row = processCursorData(cursor, columns);
				rows.push(row);
			}
			sqliteDb.setTransactionSuccessful();
		} catch (Exception e) {
			TivoLogger.e(TAG, "unable to process query database transaction ", e);
		} finally {
			sqliteDb.endTransaction();
		}
	}

	/**
	 * Queries database with provided query
	 * 
	 * @param rawQuery
	 * @param columns
	 * @param selectArgs
	 * @param rows
	 */
	public void rawQuery(String rawQuery, DbColumnSet columns, Array<String> selectArgs, HaxeContentValuesSet rows) {
		// Without a column set nothing is read and rows is left unchanged.
		if (columns == null) {
			return;
		}
		SQLiteDatabase sqliteDb = getReadableDatabase();
		sqliteDb.beginTransaction();
		Cursor cursor = null;
		try {
			cursor = sqliteDb.rawQuery(rawQuery, LangUtils.haxeArrayToJArray(selectArgs));

			while (cursor.moveToNext()) {
				HaxeContentValues row = processCursorData(cursor, columns);
				rows.push(row);
			}
			sqliteDb.setTransactionSuccessful();
		} catch (Exception e) {
			TivoLogger.e(TAG, "unable to process query database transaction ", e);
		} finally {
			// The cursor is closed first. The nested finally still ends the transaction if close
			// throws.
			try {
				if (cursor != null) {
					cursor.close();
				}
			} finally {
				sqliteDb.endTransaction();
			}
		}
	}

	/**
	 * This method converts sqlite cursor data into haxe generic format as per cursor requirement
	 * 
	 * @param cursor
	 * @param columns
	 * @return returns HaxeContentValues holding the values of the current cursor row
	 */
	public HaxeContentValues processCursorData(Cursor cursor, DbColumnSet columns) {
		HaxeContentValues values;
		String[] cursorColumnNames = cursor.getColumnNames();
		// Cursor columns that are missing from the column set, or that have another type, are left
		// out of the row.
		values = MiscellaneousFactory.createHaxeContentValues();
		for (int i = 0; i < cursorColumnNames.length; i++) {

			DbItemType option = columns.getItemTypeForColumnName(cursorColumnNames[i]);
			if (option == null) {
				continue;
			}

			switch (option) {
			case INT_VALUE:
				values.putInt(cursorColumnNames[i],
						cursor.getInt(cursor.getColumnIndex(cursorColumnNames[i])));
				break;
			case STRING_VALUE:
				values.putString(cursorColumnNames[i],
						cursor.getString(cursor.getColumnIndex(cursorColumnNames[i])));
				break;
			case FLOAT_VALUE:
				// Float columns are read from the cursor as double.
				values.putFloat(cursorColumnNames[i],
						cursor.getDouble(cursor.getColumnIndex(cursorColumnNames[i])));
				break;
			default:
				break;
			}
		}
		return values;

	}

	/**
	 * This method checks field is exist in table or not
	 * 
	 * @param cursor
	 * @param columnName
	 * @return true if the column index is greater than 0, false otherwise or if cursor is null
	 */
	private boolean isColumnExist(Cursor cursor, String columnName) {
		// A null cursor reports the column as missing, so onUpgrade then runs the matching ALTER
		// statement.
		if (cursor == null) {
			return false;
		}
		return (cursor.getColumnIndex(columnName) > 0);
	}

}
