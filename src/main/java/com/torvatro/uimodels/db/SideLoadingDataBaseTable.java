/*
 * Stores download tasks in one SQLite table and queries them through an IShimSqLiteDataBaseHelper
 * that every static method takes as a parameter. Writes build a HaxeContentValues and go through
 * updateTableById, keyed on the _id column. Reads declare the wanted columns and their types in a
 * DbColumnSetImpl, run a query into a HaxeContentValuesSetImpl, and drain it with shift() into
 * SideLoadingScheduleTask objects, SideLoadingItemMetaData view models, or plain ids and counts.
 * The integer STATE column drives most selections, and three of its states count as complete. The
 * uiIndex column orders unfinished items: a new row takes one past the current maximum, and a
 * finished row is parked at -5 while every higher index moves down by one.
 */
package com.torvatro.uimodels.db;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.CollectionTypeUtils;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.RecordingBodyStateUtils;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.shared.util.RecordingMdoUtil;
import com.torvatro.shim.db.HaxeContentValues;
import com.torvatro.shim.db.HaxeContentValuesImpl;
import com.torvatro.shim.db.IShimSqLiteDataBaseHelper;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.shim.stream.StreamErrorEnumUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.contentmodel.ShowingAttributeModelImpl;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingModelImpl;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressStateUtil;
import com.torvatro.uimodels.stream.DrmUtils;
import com.torvatro.uimodels.stream.sideload.ISideLoadingScheduleTask;
import com.torvatro.uimodels.stream.sideload.SideLoadingFileUtils;
import com.torvatro.uimodels.stream.sideload.SideLoadingScheduleTask;
import com.torvatro.uimodels.stream.sideload.WebVTTSubtitlesDataUtils;

import haxe.format.JsonParser;
import haxe.format.JsonPrinter;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Std;
import haxe.root.Type;

/**
 * Extends HxObject so the Haxe runtime can construct it through the hooks below. The class keeps
 * no instance state, so every method is static and an instance carries nothing.
 */
public class SideLoadingDataBaseTable extends HxObject {
	public SideLoadingDataBaseTable() {
		// Runs the runtime constructor hook, whose body is empty, so a new instance is only a bare
		// HxObject.
		__hx_ctor_com_torvatro_uimodels_db_SideLoadingDataBaseTable(this);
	}
	
	/**
	 * Used by __hx_createEmpty. It skips the constructor hook on purpose.
	 */
	public SideLoadingDataBaseTable(EmptyObject empty) {
	}
	
	// Construction hooks used by the Haxe runtime
	public static Object __hx_create(Array array) {
		// The runtime passes constructor arguments in the array, and this class ignores them.
		return new SideLoadingDataBaseTable();
	}
	
	public static Object __hx_createEmpty() {
		return new SideLoadingDataBaseTable(EmptyObject.EMPTY);
	}
	
	/**
	 * Empty because the class has no fields to set up.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_db_SideLoadingDataBaseTable(SideLoadingDataBaseTable table) {
	}
	
	/**
	 * Builds the CREATE TABLE statement by walking TABLE_ALL_COLS in order, so the order of that
	 * array is the column order on disk. _id becomes INTEGER PRIMARY KEY AUTOINCREMENT, the listed
	 * numeric columns become INT, recordingInProgress becomes INTEGER DEFAULT -1, and every other
	 * column becomes VARCHAR. Example output: "CREATE TABLE IF NOT EXISTS sideLoadingData(_id
	 * INTEGER PRIMARY KEY AUTOINCREMENT, uiIndex INT, dvrBodyId VARCHAR, ... dirty INT);".
	 */
	public static String getCreateString() {
		String createSql = "CREATE TABLE IF NOT EXISTS " + TABLE_ID + "(";
		for (int i = 0; i < TABLE_ALL_COLS.length; ++i) {
			String column = TABLE_ALL_COLS.__get(i);
			createSql += column + " ";
			// Runtime.valEq compares the string values, so a column matches its constant even when
			// the two String objects are different instances.
			if (Runtime.valEq(column, ID)) {
				createSql += "INTEGER PRIMARY KEY AUTOINCREMENT";
			} else if (Runtime.valEq(column, SIDELOADING_TOTAL_SIZE)
					|| Runtime.valEq(column, SIDELOADED_SIZE)
					|| Runtime.valEq(column, SIDELOADED_DURATION)
					|| Runtime.valEq(column, SIDELOADING_REMAINING_TIME)
					|| Runtime.valEq(column, SIDELOADING_PERCENT_PROGRESS)
					|| Runtime.valEq(column, LOCAL_SSL_PORT)
					|| Runtime.valEq(column, IS_SIDELOADING_IN_LOCAL)
					|| Runtime.valEq(column, LOCAL_HTTP_PORT)
					|| Runtime.valEq(column, AWAY_SSL_PORT)
					|| Runtime.valEq(column, AWAY_HTTP_PORT)
					|| Runtime.valEq(column, STATE)
					|| Runtime.valEq(column, INCOMPLETE_ITEM_UI_INDEX)
					|| Runtime.valEq(column, QUALITY)
					|| Runtime.valEq(column, IS_HD)
					|| Runtime.valEq(column, BOOKMARK_POSITION)
					|| Runtime.valEq(column, ALLOW_CELLUAR)
					|| Runtime.valEq(column, NEED_APP_FG)
					|| Runtime.valEq(column, DIRTY)
					|| Runtime.valEq(column, IS_NEW)
					|| Runtime.valEq(column, IS_MOVIE)
					|| Runtime.valEq(column, MOVIE_YEAR)
					|| Runtime.valEq(column, START_TIME)
					|| Runtime.valEq(column, PLAYER_PAUSED_POINT)
					|| Runtime.valEq(column, CGMS)
					|| Runtime.valEq(column, SIDELOAD_START_TIME)
					|| Runtime.valEq(column, SIDELOAD_COMPLETE_TIME)
					|| Runtime.valEq(column, FIRST_WATCH_START_TIME)
					|| Runtime.valEq(column, EXPIRE_SECONDS_AFTER_COMPLETE_SIDELOAD)
					|| Runtime.valEq(column, EXPIRE_SECONDS_AFTER_FIRST_WATCH)
					|| Runtime.valEq(column, SIDE_LOADING_ERROR_CODE)
					|| Runtime.valEq(column, ERROR_TYPE)) {
				// SQLite decides storage by type affinity, so getFloat columns such as
				// bookmarkPosition can sit in an INT column and still hold fractional values.
				createSql += "INT";
			} else if (Runtime.valEq(column, RECORDING_IN_PROGRESS)) {
				// Gives rows with no recording body state a default of -1. The version 6 upgrade
				// statement uses the same default, so old and new databases agree.
				createSql += "INTEGER DEFAULT -1";
			} else {
				// Text columns, including the JSON held in subtitlesData and
				// showingAttributesModel.
				createSql += "VARCHAR";
			}
			// DIRTY is the last column, so no separator follows it
			if (!Runtime.valEq(column, DIRTY)) {
				// Every other column gets a separator, so DIRTY must stay the last entry of
				// TABLE_ALL_COLS. If it were placed earlier, it would run into the next column
				// name, and a trailing comma would be left before the closing bracket.
				createSql += ", ";
			}
		}
		return createSql + ");";
	}
	
	/**
	 * Counts all rows with rawQuery. The one-column int map makes the single result row carry the
	 * count under the literal key "COUNT(*)". The method returns true when at least one row
	 * exists, whatever its state, and false when no result row comes back.
	 */
	public static boolean hasSideLoadingContent(IShimSqLiteDataBaseHelper dbHelper) 
	{
		String sql = "SELECT COUNT(*) from " + TABLE_ID;
		DbColumnSetImpl columns = new DbColumnSetImpl();
		columns.addIntTypeColumnToMap("COUNT(*)");
		HaxeContentValuesSetImpl resultRows = new HaxeContentValuesSetImpl();
        dbHelper.rawQuery(DataBaseNames.TIVO_MOBILE_DB, TABLE_ID, sql, columns, null, resultRows);
        
        if (0 < resultRows.size())
        {
        	// shift() removes and returns the first row. The row set is built fresh for this call,
        	// so consuming it has no effect elsewhere.
        	int count = resultRows.shift().getInt("COUNT(*)");
        	return (0 < count ? true : false);
        }
		return false;
	}
	
	/**
	 * Returns true when any row matches both the given mfsId and the body id of the device that
	 * CoreImpl reports as current. STATE is selected but not checked, so a row in any state
	 * counts, expired and error rows included.
	 */
	public static boolean isRecordingAlreadyDownloaded(IShimSqLiteDataBaseHelper dbHelper,
			String mfsId) {
		// The two placeholders are bound in order: mfsId first, then the body id. The argument
		// array on the next lines must keep that order.
		String selection = MFS_ID + SQL_EQUALS + " AND " + DVR_BODY_ID + SQL_EQUALS;
		
		HaxeContentValuesSetImpl rows = new HaxeContentValuesSetImpl();
    	DbColumnSetImpl columnSet = new DbColumnSetImpl();
		columnSet.addIntTypeColumnToMap(STATE);
		Array<String> args = new Array<String>(new String [] {mfsId, Std.string(CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal().getBodyId())});
		dbHelper.query(DataBaseNames.TIVO_MOBILE_DB, false, TABLE_ID, columnSet, selection, args, null, null, null, null, rows);
		return (0 < rows.size());
	}
	
	/**
	 * Returns the first id from getTaskIdsByState, or -1 when no row has that state. No sort order
	 * is given, so when several rows share the state, the one returned depends on the order in
	 * which the rows come back.
	 */
	public static int getTaskIdByState(SideLoadingProgressState state, IShimSqLiteDataBaseHelper dbHelper) {
		Array<Object> taskIds = getTaskIdsByState(state, dbHelper);
		// The ids come back in an Array<Object>, so each element needs Runtime.toInt before it can
		// be returned as an int.
		return ((null != taskIds && 0 < taskIds.length) ? Runtime.toInt(taskIds.__get(0)) : -1);
	}
	
	/**
	 * Looks up the STATE of a single row by _id and returns null when no row has that id. Callers
	 * must handle that null; isTaskComplete treats it as not complete.
	 */
	public static SideLoadingProgressState getStateForSideLoadingItem(int taskId,
			IShimSqLiteDataBaseHelper dbHelper) {
		String selection = ID + SQL_EQUALS;
		HaxeContentValuesSetImpl rows = new HaxeContentValuesSetImpl();
		DbColumnSetImpl columnSet = new DbColumnSetImpl();
		columnSet.addIntTypeColumnToMap(STATE);
		dbHelper.query(DataBaseNames.TIVO_MOBILE_DB, false, TABLE_ID, columnSet, selection, 
				new Array<String>(new String []{Std.string(taskId)}), null, null, null, null, rows);
		if (0 < rows.size()) {
			HaxeContentValues values = rows.shift();
			// fromInt maps the stored number back to the enum, the reverse of the toInt used on
			// every write.
			return SideLoadingProgressStateUtil.fromInt(values.getInt(STATE));
		}
		return null;
	}
	
	/**
	 * Counts COMPLETE, WAITING_FOR_PREMIUM_DELETE and WAITING_FOR_NOTIFY_CLIENT_DOWNLOAD_COMPLETE
	 * as complete, the same set as isSideLoadCompleteState. A missing row gives false. The pause
	 * and error writers use this as a guard so they never overwrite a finished row.
	 */
	public static boolean isTaskComplete(int taskId,
			IShimSqLiteDataBaseHelper dbHelper) {
		SideLoadingProgressState taskState = SideLoadingDataBaseTable.getStateForSideLoadingItem(taskId, dbHelper);
		if (taskState == null) {
			return false;
		} else if (taskState == SideLoadingProgressState.COMPLETE || 
				taskState == SideLoadingProgressState.WAITING_FOR_PREMIUM_DELETE ||
				taskState == SideLoadingProgressState.WAITING_FOR_NOTIFY_CLIENT_DOWNLOAD_COMPLETE) {
			return true;
		}
		return false;
	}
	
	/**
	 * Returns an SQL fragment matching the three complete states. The state numbers are written
	 * inline, and "==" is an equality operator in SQLite. The terms are joined with OR and no
	 * parentheses, so a caller adding an AND condition must wrap this fragment first.
	 */
	public static String getCompleteSelectionString() {
		return STATE + "==" + SideLoadingProgressStateUtil.toInt(SideLoadingProgressState.COMPLETE) + " OR "
                + STATE + "==" + SideLoadingProgressStateUtil.toInt(SideLoadingProgressState.WAITING_FOR_PREMIUM_DELETE) + " OR "
                + STATE + "==" + SideLoadingProgressStateUtil.toInt(SideLoadingProgressState.WAITING_FOR_NOTIFY_CLIENT_DOWNLOAD_COMPLETE);
	}
	
	/**
	 * Matches every state except the three complete ones and EXPIRED. PENDING, IN_PROGRESS,
	 * AUTO_PAUSED and ERROR rows all match. The unfinished-list, task and count queries all share
	 * this same condition.
	 */
	public static String getIncompleteSelectionString() {
		return STATE + "!=" + SideLoadingProgressStateUtil.toInt(SideLoadingProgressState.COMPLETE)
				+ " AND "
				+ STATE + "!=" + SideLoadingProgressStateUtil.toInt(SideLoadingProgressState.EXPIRED)
				+ " AND "
				+ STATE + "!=" + SideLoadingProgressStateUtil.toInt(SideLoadingProgressState.WAITING_FOR_PREMIUM_DELETE)
				+ " AND "
				+ STATE + "!=" + SideLoadingProgressStateUtil.toInt(SideLoadingProgressState.WAITING_FOR_NOTIFY_CLIENT_DOWNLOAD_COMPLETE);
	}
	
	/**
	 * Loads full tasks for the given state and keeps only their ids. The state number is inlined
	 * as "state= N". When nothing matches, the result is an empty array, not null.
	 */
	public static Array<Object> getTaskIdsByState(SideLoadingProgressState state, IShimSqLiteDataBaseHelper dbHelper) {
		Array<ISideLoadingScheduleTask> tasks = getSideLoadingScheduleTasksFor(
				STATE + "= " + SideLoadingProgressStateUtil.toInt(state), dbHelper);
		Array<Object> taskIds = new Array<Object>();
		for (int i = 0, limit = tasks.length; i < limit; ++i) {
			taskIds.push(tasks.__get(i).get_id());
		}
		return taskIds;
	}
	
	/**
	 * The completed list uses the three complete states and tags each item with
	 * COMPLETED_LIST_TYPE.
	 */
	public static Array<SideLoadingItemMetaData> getCompletedSideLoadingList(
			IShimSqLiteDataBaseHelper dbHelper, String contentSortOrder) {
		String completeSelection = getCompleteSelectionString();
		return getSideLoadingItemMetaDataList(completeSelection, dbHelper,
				contentSortOrder, SideLoadingModelImpl.COMPLETED_LIST_TYPE);
	}
	
	/**
	 * Expired items are also tagged COMPLETED_LIST_TYPE, so they share the completed list type and
	 * differ only by their state.
	 */
	public static Array<SideLoadingItemMetaData> getExpiredSideLoadingList(
			IShimSqLiteDataBaseHelper dbHelper, String contentSortOrder) {
		String expiredSelection = STATE + "==" + SideLoadingProgressStateUtil.toInt(SideLoadingProgressState.EXPIRED);
		return getSideLoadingItemMetaDataList(expiredSelection, dbHelper,
				contentSortOrder, SideLoadingModelImpl.COMPLETED_LIST_TYPE);
	}
	
	/**
	 * Returns every state except EXPIRED and PENDING, so finished, running, paused and failed
	 * items are all included. Each item is tagged with list type -1 rather than one of the
	 * SideLoadingModelImpl constants.
	 */
	public static Array<SideLoadingItemMetaData> getUnexpiredSideLoadingList(
			IShimSqLiteDataBaseHelper dbHelper, String contentSortOrder) {
		String unexpiredSelection = STATE + "!=" + SideLoadingProgressStateUtil.toInt(SideLoadingProgressState.EXPIRED)
				+ " AND "
				+ STATE + "!=" + SideLoadingProgressStateUtil.toInt(SideLoadingProgressState.PENDING);
		return getSideLoadingItemMetaDataList(unexpiredSelection, dbHelper,
				contentSortOrder, -1);
	}
	
	/**
	 * The unfinished list shares its selection with getUnprocessedSideLoadingScheduleTasks and
	 * getIncompletedDownloadsCount, and is tagged INPROGRESS_LIST_TYPE.
	 */
	public static Array<SideLoadingItemMetaData> getIncompleteSideLoadingList(
			IShimSqLiteDataBaseHelper dbHelper, String contentSortOrder) {
		Array<SideLoadingItemMetaData> list = getSideLoadingItemMetaDataList(getIncompleteSelectionString(), dbHelper
				, contentSortOrder, SideLoadingModelImpl.INPROGRESS_LIST_TYPE);
		return list;
	}
	
	/**
	 * Returns as schedule tasks the same rows that the unfinished list shows.
	 */
	public static Array<ISideLoadingScheduleTask> getUnprocessedSideLoadingScheduleTasks(IShimSqLiteDataBaseHelper dbHelper) {
		return getSideLoadingScheduleTasksFor(getIncompleteSelectionString(), dbHelper);
	}
	
	/**
	 * Treats RESUME rows as running alongside IN_PROGRESS rows.
	 */
	public static Array<ISideLoadingScheduleTask> getInProgressSideLoadingScheduleTask(IShimSqLiteDataBaseHelper dbHelper) {
		return getSideLoadingScheduleTasksFor(STATE + "= " + SideLoadingProgressStateUtil.toInt(SideLoadingProgressState.IN_PROGRESS) +
					" OR " + STATE + "= " + SideLoadingProgressStateUtil.toInt(SideLoadingProgressState.RESUME),
				dbHelper);
	}
	
	/**
	 * Looks for an IN_PROGRESS row first and falls back to RESUME. Example: with no IN_PROGRESS
	 * row and one RESUME row whose _id is 7, the result is 7. With neither, both lookups return
	 * -1, and so does this method.
	 */
	public static int getInProgressTaskId(IShimSqLiteDataBaseHelper dbHelper) {
		int id = getTaskIdByState(SideLoadingProgressState.IN_PROGRESS, dbHelper);
		return ((0 <= id) ? id : getTaskIdByState(SideLoadingProgressState.RESUME, dbHelper));
	}
	
	/**
	 * Finds an IN_PROGRESS row whose transcoder body id equals the bound argument, or returns -1.
	 * With several matches, the first one returned wins.
	 */
	public static int getInProgressTaskIdForTranscoder(String transcoderBodyId, IShimSqLiteDataBaseHelper dbHelper) {
		String selection = STATE + "= " + SideLoadingProgressStateUtil.toInt(SideLoadingProgressState.IN_PROGRESS) + 
							" AND " + TRANSCODER_BODY_ID + SQL_EQUALS;
		Array<ISideLoadingScheduleTask> tasks = getSideLoadingScheduleTasks(selection, 
				new Array<String>(new String [] {transcoderBodyId}), dbHelper);
		if (null != tasks && 0 < tasks.length) {
			return tasks.__get(0).get_id();
		}
		return -1;
	}
	
	/**
	 * Finds an AUTO_PAUSED row. When transcoderBodyId is null or empty as StringExtensions.isEmpty
	 * judges it, no transcoder filter or argument is added, and any AUTO_PAUSED row can be
	 * returned.
	 */
	public static int getAutoPauseTaskIdForTranscoder(String transcoderBodyId, IShimSqLiteDataBaseHelper dbHelper) {
		String selection = STATE + "= " + SideLoadingProgressStateUtil.toInt(SideLoadingProgressState.AUTO_PAUSED);
		Array<String> args = null;
		if (!StringExtensions.isEmpty(transcoderBodyId)) {
			selection += " AND " + TRANSCODER_BODY_ID + SQL_EQUALS;
			args = new Array<String>(new String [] {transcoderBodyId});
		}
		Array<ISideLoadingScheduleTask> tasks = getSideLoadingScheduleTasks(selection, 
				args, dbHelper);
		if (null != tasks && 0 < tasks.length) {
			return tasks.__get(0).get_id();
		}
		return -1;
	}
	
	/**
	 * Moves each unfinished item above the given index down by one. Example: rows at uiIndex 0, 1,
	 * 2 and 3, with the item at 1 finishing, give a limit of 1, so 2 and 3 become 1 and 2, closing
	 * the gap. Rows parked at -5 stay put for any limit of -5 or more.
	 */
	public static void adjustUiIndexAfterSideLoadingCompleteAtIndex(int currentUiIndexLimit, IShimSqLiteDataBaseHelper dbHelper) {
		String updateSql = "UPDATE " + TABLE_ID + " SET " + INCOMPLETE_ITEM_UI_INDEX + "=" + INCOMPLETE_ITEM_UI_INDEX + "-1 WHERE "
						   + INCOMPLETE_ITEM_UI_INDEX + ">" + currentUiIndexLimit;
		// rawQuery is also used for the UPDATE. It passes null for the column map and the result
		// set because no rows are read back.
		dbHelper.rawQuery(DataBaseNames.TIVO_MOBILE_DB, TABLE_ID, updateSql, null, null, null);
	}
	
	/**
	 * Passes null selection arguments, so the selection must have its values inlined and no "?"
	 * placeholders.
	 */
	public static Array<ISideLoadingScheduleTask> getSideLoadingScheduleTasksFor(
			String selection, IShimSqLiteDataBaseHelper dbHelper) {
		return getSideLoadingScheduleTasks(selection, null, dbHelper);
	}
	
	/**
	 * Parses the subtitles JSON text of one row into a Haxe dynamic structure, or returns null
	 * when the column is NULL. Both task loaders and the metadata list use it.
	 */
	public static Object getSubtitlesDataFromValueSet(HaxeContentValues values) {
		return (values.getString(SUBTITLES_DATA) != null ? new JsonParser(Runtime.toString(values.getString(SUBTITLES_DATA))).parseRec() : null);
	}
	
	/**
	 * Reads and parses the subtitles JSON of a single row by _id. It returns null when the row is
	 * missing or the column is NULL. The subtitle update methods read the structure here before
	 * adding a language's duration and writing it back.
	 */
	public static Object getSubtitlesDataForId(int id, IShimSqLiteDataBaseHelper dbHelper) {
		String selection = ID + SQL_EQUALS;

        HaxeContentValuesSetImpl rows = new HaxeContentValuesSetImpl();
		DbColumnSetImpl columnSet = new DbColumnSetImpl();
		columnSet.addStringTypeColumnToMap(SUBTITLES_DATA);
		dbHelper.query(DataBaseNames.TIVO_MOBILE_DB, false, TABLE_ID, columnSet, selection, 
				new Array<String> (new String [] {Std.string(id)}), null, null, null, null, rows);
		Object subtitlesData = null;
		if (0 < rows.size()) {
			HaxeContentValues values = rows.shift();
			if (values.getString(SUBTITLES_DATA) != null) {
				subtitlesData = new JsonParser(Runtime.toString(values.getString(SUBTITLES_DATA))).parseRec();
			}
		}
		
		return subtitlesData;
	}
	
	/**
	 * Loads the rows that match the selection into SideLoadingScheduleTask objects. Each column is
	 * declared with the getter type it needs, ints for ports and flags and floats for sizes and
	 * durations, so the helper reads it correctly. When nothing matches, the result is an empty
	 * array. The attached Recording is rebuilt only from the stored DVR body id and recording id,
	 * not from the rest of its fields.
	 */
	public static Array<ISideLoadingScheduleTask> getSideLoadingScheduleTasks(
			String selection, Array<String> selectionArgs, IShimSqLiteDataBaseHelper dbHelper) {
		Array<ISideLoadingScheduleTask> tasks = new Array<ISideLoadingScheduleTask>();
		
		HaxeContentValuesSetImpl rows = new HaxeContentValuesSetImpl();
		DbColumnSetImpl columnSet = new DbColumnSetImpl();
		columnSet.addIntTypeColumnToMap(ID);
		columnSet.addStringTypeColumnToMap(DVR_BODY_ID);
		columnSet.addStringTypeColumnToMap(TRANSCODER_BODY_ID);
		columnSet.addStringTypeColumnToMap(TRANSCODER_MAK);
		columnSet.addStringTypeColumnToMap(MFS_ID);
		columnSet.addStringTypeColumnToMap(LOCAL_SERVER);
		columnSet.addIntTypeColumnToMap(LOCAL_SSL_PORT);
		columnSet.addIntTypeColumnToMap(LOCAL_HTTP_PORT);
		columnSet.addStringTypeColumnToMap(AWAY_SECURE_SERVER);
		columnSet.addIntTypeColumnToMap(AWAY_SSL_PORT);
		columnSet.addIntTypeColumnToMap(AWAY_HTTP_PORT);
		columnSet.addStringTypeColumnToMap(AWAY_SERVER);
		columnSet.addStringTypeColumnToMap(WHITE_BOX_KEY);
		columnSet.addStringTypeColumnToMap(WHITE_BOX_KEY_VERSION);
		columnSet.addStringTypeColumnToMap(SS_URL);
		columnSet.addStringTypeColumnToMap(SS_SESSION_ID);
		columnSet.addStringTypeColumnToMap(CGMS);
		columnSet.addStringTypeColumnToMap(SIDELOADING_PATH);
		columnSet.addStringTypeColumnToMap(AWAY_SERVER);
		columnSet.addIntTypeColumnToMap(QUALITY);
		columnSet.addIntTypeColumnToMap(ALLOW_CELLUAR);
		columnSet.addFloatTypeColMap(BOOKMARK_POSITION);
		columnSet.addFloatTypeColMap(SIDELOADED_DURATION);
		columnSet.addStringTypeColumnToMap(SUBTITLES_DATA);
		columnSet.addFloatTypeColMap(SIDELOADED_SIZE);
		columnSet.addFloatTypeColMap(SIDELOADING_TOTAL_SIZE);
		columnSet.addIntTypeColumnToMap(STATE);
		columnSet.addIntTypeColumnToMap(ERROR_TYPE);
		columnSet.addIntTypeColumnToMap(IS_SIDELOADING_IN_LOCAL);
		columnSet.addIntTypeColumnToMap(SIDE_LOADING_ERROR_CODE);
		columnSet.addStringTypeColumnToMap(RECORDING_ID);
		
		// No order-by argument is given, so rows come back in the order SQLite chooses. Callers
		// that take element 0 get whichever row is first.
		dbHelper.query(DataBaseNames.TIVO_MOBILE_DB, false, TABLE_ID, columnSet, selection, selectionArgs, null, null, null, null, rows);
		
		if (0 < rows.size()) {
			// The size check above makes do/while safe here. Each shift shrinks the set until it
			// is empty.
			do {
				HaxeContentValues values = rows.shift();
				
				// Stored flags are 1 or 0. Any non-zero value counts as true here, while the
				// metadata list treats only exactly 1 as true.
				boolean allowCellular = (values.getInt(ALLOW_CELLUAR) != 0) ? true : false;
				boolean sideLoadedInLocal = (values.getInt(IS_SIDELOADING_IN_LOCAL) != 0) ? true : false;
				
				// The arguments follow the SideLoadingScheduleTask constructor order positionally.
				// When adding a column, both this call and getSideLoadingScheduleTasksById must be
				// updated.
				ISideLoadingScheduleTask task = new SideLoadingScheduleTask(values.getInt(ID), values
						.getString(DVR_BODY_ID), values.getString(TRANSCODER_BODY_ID), values.getString(TRANSCODER_MAK), values.getString(MFS_ID),
						values.getString(LOCAL_SERVER), values.getInt(LOCAL_SSL_PORT), values.getInt(LOCAL_HTTP_PORT), values
								.getString(AWAY_SECURE_SERVER), values.getInt(AWAY_SSL_PORT), values.getInt(AWAY_HTTP_PORT), values.getString(AWAY_SERVER),
						values.getString(WHITE_BOX_KEY), values.getString(WHITE_BOX_KEY_VERSION), values.getString(SS_URL), values.getString(SS_SESSION_ID),
						values.getString(CGMS), values.getInt(QUALITY), allowCellular, 
						values.getFloat(BOOKMARK_POSITION), values.getFloat(SIDELOADED_DURATION), values.getFloat(SIDELOADED_SIZE), 
						SideLoadingDataBaseTable.getSubtitlesDataFromValueSet(values), values.getFloat(SIDELOADING_TOTAL_SIZE), 
						SideLoadingProgressStateUtil.fromInt(values.getInt(STATE)),
						StreamErrorEnumUtil.fromInt(values.getInt(ERROR_TYPE)),
						values.getInt(SIDE_LOADING_ERROR_CODE));
				
				// The Recording is keyed by the DVR body id. Field 199 then gets the stored
				// recording id both through the descriptor's audited setter and directly in
				// mFields. That is the same field addSideLoadModelToDataBase reads to fill
				// RECORDING_ID, so the id round-trips.
				Recording recording = Recording.create(new Id(Runtime.toString(values.getString(DVR_BODY_ID))));
				Id recordingId = new Id(Runtime.toString(values.getString(RECORDING_ID)));
				recording.mDescriptor.auditSetValue(199, recordingId);
				recording.mFields.set(199, recordingId);
				
				// Set after construction because the constructor takes neither the local flag nor
				// the recording.
				task.set_isSideLoadLocal(sideLoadedInLocal);
				task.set_recording(recording);
				
				tasks.push(task);
			} while (0 < rows.size());
		}
		
		return tasks;
	}
	
	/**
	 * Passes null selection arguments, so the selection must carry inline values.
	 */
	public static Array<SideLoadingItemMetaData> getSideLoadingItemMetaDataList(
			String selection, IShimSqLiteDataBaseHelper dbHelper, String contentSortOrder,
			int listType) {
		return getMetadataListForSelection(selection, null, contentSortOrder, listType, dbHelper);
	}
	
	/**
	 * Builds UI view models from the rows that match. contentSortOrder is passed as the order-by
	 * clause; null leaves the order to SQLite. listType is stamped onto every item unchanged. The
	 * flag columns isHD, isMovie and isNew become true only when they hold exactly 1.
	 */
	public static Array<SideLoadingItemMetaData> getMetadataListForSelection(String selection, Array<String> selectionArgs,
			String contentSortOrder, int listType, IShimSqLiteDataBaseHelper dbHelper) {
		Array<SideLoadingItemMetaData> list = new Array<SideLoadingItemMetaData>();
		
		HaxeContentValuesSetImpl rows = new HaxeContentValuesSetImpl();
		DbColumnSetImpl columnSet = new DbColumnSetImpl();
		columnSet.addStringTypeColumnToMap(TITLE);
		columnSet.addStringTypeColumnToMap(SUB_TITLE);
		columnSet.addStringTypeColumnToMap(CHANNEL_LOGO_PATH);
		columnSet.addIntTypeColumnToMap(IS_HD);
		columnSet.addIntTypeColumnToMap(IS_MOVIE);
		columnSet.addIntTypeColumnToMap(IS_NEW);
		columnSet.addIntTypeColumnToMap(MOVIE_YEAR);
		columnSet.addFloatTypeColMap(START_TIME);
		columnSet.addFloatTypeColMap(SIDELOADING_TOTAL_SIZE);
		columnSet.addFloatTypeColMap(SIDELOADED_SIZE);
		columnSet.addFloatTypeColMap(SIDELOADED_DURATION);
		columnSet.addStringTypeColumnToMap(SUBTITLES_DATA);
		columnSet.addFloatTypeColMap(SIDELOADING_REMAINING_TIME);
		columnSet.addFloatTypeColMap(SIDELOADING_PERCENT_PROGRESS);
		columnSet.addIntTypeColumnToMap(STATE);
		columnSet.addIntTypeColumnToMap(INCOMPLETE_ITEM_UI_INDEX);
		columnSet.addStringTypeColumnToMap(RECORDING_ID);
		columnSet.addIntTypeColumnToMap(ID);
		columnSet.addStringTypeColumnToMap(DVR_BODY_ID);
		columnSet.addStringTypeColumnToMap(CONTENT_ID);
		columnSet.addStringTypeColumnToMap(COLLECTION_ID);
		columnSet.addStringTypeColumnToMap(CHANNEL_ID);
		columnSet.addStringTypeColumnToMap(MFS_ID);
		columnSet.addStringTypeColumnToMap(WHITE_BOX_KEY);
		columnSet.addFloatTypeColMap(BOOKMARK_POSITION);
		columnSet.addIntTypeColumnToMap(ERROR_TYPE);
		columnSet.addIntTypeColumnToMap(SIDE_LOADING_ERROR_CODE);
		columnSet.addStringTypeColumnToMap(COLLECTION_TYPE);
		columnSet.addStringTypeColumnToMap(SHOWING_ATTRIBUTES_MODEL);
		columnSet.addIntTypeColumnToMap(RECORDING_IN_PROGRESS);
		
		dbHelper.query(DataBaseNames.TIVO_MOBILE_DB, false, TABLE_ID, columnSet, selection, selectionArgs, null, null, contentSortOrder, null, rows);
		
		if (0 < rows.size()) {
			// The size is captured before the loop because each shift() shrinks the row set.
			int size = rows.size();
			for (int j = 0, limit = size; j < limit; ++j) {
				HaxeContentValues values = rows.shift();
				
				SideLoadingItemMetaData model = new SideLoadingItemMetaData();
				model.set_title(values.getString(TITLE));
				model.set_subTitle(values.getString(SUB_TITLE));
				model.set_channelLogoPath(values.getString(CHANNEL_LOGO_PATH));
				model.set_isHd(1 == values.getInt(IS_HD));
				model.set_isMovie(1 == values.getInt(IS_MOVIE));
				model.set_isNew(1 == values.getInt(IS_NEW));
				model.set_movieYear(values.getInt(MOVIE_YEAR));
				model.set_startTime(values.getFloat(START_TIME));
				model.set_state(SideLoadingProgressStateUtil.fromInt(values.getInt(STATE)));
				model.set_downloadedSize(values.getFloat(SIDELOADED_SIZE));
				model.set_downLoadedDuration(values.getFloat(SIDELOADED_DURATION));
				model.set_subtitlesData(SideLoadingDataBaseTable
						.getSubtitlesDataFromValueSet(values));
				model.set_downloadingRemainingTime(values.getFloat(SIDELOADING_REMAINING_TIME));
				model.set_downloadedPercentProgress(values.getFloat(SIDELOADING_PERCENT_PROGRESS));
				model.set_totalSize(values.getFloat(SIDELOADING_TOTAL_SIZE));
				// Wraps the stored recording id text in an Id, which the UI uses to link back to
				// the recording.
				model.set_recordingId(new Id(Runtime.toString(values.getString(RECORDING_ID))));
				// Stores the raw recording body state number, or -1 when the insert had no such
				// field, from the column default.
				model.set_recordingInProgress(values.getInt(RECORDING_IN_PROGRESS));
				//Details query fields
				model.set_uniqueId(values.getInt(ID)); 
				model.set_contentId(values.getString(CONTENT_ID)); 
				model.set_collectionId(values.getString(COLLECTION_ID));
				model.set_channelId(values.getString(CHANNEL_ID));
				model.set_mfsId(values.getString(MFS_ID)); 
				model.set_bodyId(values.getString(DVR_BODY_ID)); 
				model.set_whiteBoxKey(values.getString(WHITE_BOX_KEY)); 
				model.set_bookmarkPosition(values.getFloat(BOOKMARK_POSITION)); 
				model.set_errorType(StreamErrorEnumUtil.fromInt(values.getInt(ERROR_TYPE))); 
				model.set_sideLoadingErrorCode(values.getInt(SIDE_LOADING_ERROR_CODE)); 
				model.set_sideLoadingListType(listType);
				
				// The attributes model is rebuilt from the JSON stored at insert time by
				// ShowingAttributeModelImpl.toJson. When the column is NULL, the model is left
				// unset.
				String showingAttributesJson = values.getString(SHOWING_ATTRIBUTES_MODEL);
				if(showingAttributesJson != null)
				{
					model.set_showingAttributesModel(new ShowingAttributeModelImpl(null, showingAttributesJson, null));
				}
				
				String collectionTypeStr = values.getString(COLLECTION_TYPE); 
				CollectionType collectionType = null;
				if(collectionTypeStr != null) {
					// Converts the stored name back to the enum in two steps: name to number
					// through gNameToNumber, then number to index through gNumbers, before
					// createEnumIndex. An unrecognised name or number reaches TrioHelpers with the
					// error text passed here. This reverses the conversion in
					// addSideLoadModelToDataBase.
					collectionType = (CollectionType) Type.createEnumIndex(CollectionType.class,
							TrioHelpers.enumIndexFromNumber(TrioHelpers.enumNumberFromName(collectionTypeStr,
									CollectionTypeUtils.gNameToNumber,
									"com.torvatro.core.trio.CollectionType.fromString() - unknown string:"),
									CollectionTypeUtils.gNumbers,
									"com.torvatro.core.trio.CollectionType.fromString() - unknown index:"), null);
				}
				// Stays null when the column was NULL, which happens when the inserted recording
				// had no collection type.
				model.set_collectionType(collectionType); 
				
				list.push(model);
			}
		}
		return list;
	}
	
	/**
	 * Rebuilds a minimal Recording for one row. When state is not null, the selection gains a
	 * state prefix. Example: with IN_PROGRESS mapped to N, it becomes "state= N AND _id =?", so a
	 * row in another state gives null. With a null state, only "_id =?" is used.
	 */
	public static Recording getRecordingFor(IShimSqLiteDataBaseHelper dbHelper, int taskId,
			SideLoadingProgressState state) {
		String selection = (state != null ? STATE + "= " + SideLoadingProgressStateUtil.toInt(state) + " AND " : "")
				+ ID + SQL_EQUALS;
		HaxeContentValuesSetImpl rows = new HaxeContentValuesSetImpl();
		DbColumnSetImpl columnSet = new DbColumnSetImpl();
		columnSet.addStringTypeColumnToMap(DVR_BODY_ID);
		columnSet.addStringTypeColumnToMap(RECORDING_ID);
		dbHelper.query(DataBaseNames.TIVO_MOBILE_DB, false, TABLE_ID, columnSet, selection, 
				new Array<String>(new String [] {Std.string(taskId)}), null, null, null, null, rows);
		Recording recording = null;
		if (0 < rows.size()) {
			HaxeContentValues values = rows.shift();
			recording = Recording.create(new Id(Runtime.toString(values.getString(DVR_BODY_ID))));
			Id recordingId = new Id(Runtime.toString(values.getString(RECORDING_ID)));
			recording.mDescriptor.auditSetValue(199, recordingId);
			recording.mFields.set(199, recordingId);
		}
		return recording;
	}
	
	public static SideLoadingItemMetaData getSideLoadingItemMetaDataById(
			int id, IShimSqLiteDataBaseHelper dbHelper) {
		// The id is written into the SQL directly instead of being bound, because
		// getSideLoadingItemMetaDataList takes no arguments.
		String selection = ID + "=" + id;
		// Uses list type -1 and no sort. The first row is returned, or null when no row has this
		// id.
		Array<SideLoadingItemMetaData> list = getSideLoadingItemMetaDataList(selection, dbHelper, null, -1);
		SideLoadingItemMetaData item = null;
		if (null != list && 0 < list.length) {
			item = list.__get(0);
		}
		return item;
	}
	
	/**
	 * Returns the _id of the first row that matches both mfsId and bodyId, or -1. The arguments
	 * are bound in order mfsId then bodyId, following the selection.
	 */
	public static int getRowIdFromSideLoadingDataFor(String bodyId,
			String mfsId, IShimSqLiteDataBaseHelper dbHelper) {
		String selection = MFS_ID + SQL_EQUALS + " AND " + DVR_BODY_ID + SQL_EQUALS;
		HaxeContentValuesSetImpl rows = new HaxeContentValuesSetImpl();
		DbColumnSetImpl columnSet = new DbColumnSetImpl();
		columnSet.addIntTypeColumnToMap(ID);
		dbHelper.query(DataBaseNames.TIVO_MOBILE_DB, false, TABLE_ID, columnSet, selection, new Array<String>(new String [] {mfsId, bodyId}), null, null, null, null, rows);
		
		if (0 < rows.size()) {
			return rows.shift().getInt(ID);
		}
		return -1;
	}
	
	/**
	 * Builds a settings structure for every row, since the selection is null, shaped as
	 * {settingItems: [{id, settings: {...}}]}. cgms, mfsId and the start and complete times come
	 * from the row. needDeleteBeforeWatch comes from DrmUtils.isContentPremiumForDownload(cgms).
	 * The other restriction fields are null, isAdult is false and the three numeric limits are -1.
	 */
	public static Object getSideloadingSettingsList(IShimSqLiteDataBaseHelper dbHelper) {
		Array<Object> settingsItemList = new Array<Object>();
		HaxeContentValuesSetImpl rows = new HaxeContentValuesSetImpl();
		DbColumnSetImpl columnSet = new DbColumnSetImpl();
		columnSet.addIntTypeColumnToMap(ID);
		columnSet.addStringTypeColumnToMap(CGMS);
		columnSet.addStringTypeColumnToMap(SIDELOAD_START_TIME);
		columnSet.addStringTypeColumnToMap(SIDELOAD_COMPLETE_TIME);
		columnSet.addStringTypeColumnToMap(MFS_ID);
		dbHelper.query(DataBaseNames.TIVO_MOBILE_DB, false, TABLE_ID, columnSet, null, null, null, null, null, null, rows);

		if (0 < rows.size()) {
			do {
				HaxeContentValues values = rows.shift();
				
				String cgms = values.getString(CGMS);
				// Each name array is paired by position with the value array that follows it:
				// object fields first, then numeric fields held as doubles. The names are kept in
				// ascending order, and added fields should keep both the pairing and that order.
				Object settings = new DynamicObject(new String [] {"cgms", "contentStreamingRestrictions",
						"internalRatings", "isAdult", "mfsId", "needDeleteBeforeWatch",
						"sideLoadingCompleteTime", "sideLoadingFirstWatchTime",
						"sideLoadingStartTime", "stationStreamingRestriction",
						"tivoStreamSessionAuthorization", "tivoStreamShowingRestrictions",
						"tivoStreamStationRestrictions" }, new Object [] {cgms, null, null,
						false, values.getString(MFS_ID), (DrmUtils.isContentPremiumForDownload(cgms)),
						values.getString(SIDELOAD_COMPLETE_TIME), null,
						values.getString(SIDELOAD_START_TIME),
						null, null, null, null},
						new String [] {"durationAvailabiltyAfterStartTime", "durationAvailabilyAfterFirstWatchTime",
						"numberOfDownloadsAllowed"}, new double []{-1.0, -1.0, -1.0});
				
				Object settingItem = new DynamicObject(new String [] {"settings"},
						new Object [] {settings}, new String [] {"id"}, new double [] {values.getInt(ID)});
				settingsItemList.push(settingItem);
			} while (0 < rows.size());
		}
		// Still returns the wrapper with an empty settingItems array when the table has no rows.
		return new DynamicObject(new String [] {"settingItems"},
				new Object [] {settingsItemList}, new String [] {}, new double []{});
	}
	
	/**
	 * Writes the new state. On a move into a complete state, or into EXPIRED, from a state that is
	 * neither, it first calls updateAfterCompleteSideLoad. That parks the row's uiIndex at -5,
	 * sets progress to 100 and remaining time to 0, and shifts the other indexes down. Repeating
	 * the same terminal state does nothing beyond the state write.
	 */
	public static void updateStateForSideLoadingItem(int taskId,
			SideLoadingProgressState sideLoadingState, IShimSqLiteDataBaseHelper dbHelper) {
		HaxeContentValues values = HaxeContentValuesImpl.createHaxeContentValues();
		values.putInt(STATE, SideLoadingProgressStateUtil.toInt(sideLoadingState));
		
		if(isSideLoadCompleteState(sideLoadingState))
		{
			// The current state must be read before the write on the last line of this method.
			// Otherwise the check would see the new state and skip the index shift.
			SideLoadingProgressState currentState = SideLoadingDataBaseTable.getStateForSideLoadingItem(taskId, dbHelper);
			if(!isSideLoadCompleteState(currentState) && currentState != SideLoadingProgressState.EXPIRED) {
				// Passes -1 for size and duration, which updateAfterCompleteSideLoad treats as
				// leave the stored values unchanged.
				SideLoadingDataBaseTable.updateAfterCompleteSideLoad(taskId, -1, -1, sideLoadingState, dbHelper);
			}
		}
		else if (sideLoadingState == SideLoadingProgressState.EXPIRED) {
			// Reads the current state through the metadata lookup, which loads the full row for
			// this id.
			SideLoadingProgressState currentState = SideLoadingDataBaseTable.getSideLoadingItemMetaDataById(taskId, dbHelper).get_state();
			if(!isSideLoadCompleteState(currentState) && currentState != SideLoadingProgressState.EXPIRED) {
				SideLoadingDataBaseTable.updateAfterCompleteSideLoad(taskId, -1, -1, sideLoadingState, dbHelper);
			}
		}
		
		// Runs in every case, so any other state change only updates STATE. After the terminal
		// branches it writes the same value again.
		updateTableById(taskId, values, dbHelper);
	}
	
	/**
	 * Records download progress. The size, duration and percent values are always written. A
	 * negative remaining time is skipped, so the last stored estimate survives. Example: -1 leaves
	 * the column as it was, and 0 writes 0.
	 */
	public static void updateSideLoadedAmount(int taskId, double sideLoadedAmount,  double sideLoadedDuration,
			double downloadingRemainingTime, double downloadedPercentProgress, IShimSqLiteDataBaseHelper dbHelper) {
		HaxeContentValues values = HaxeContentValuesImpl.createHaxeContentValues();
		values.putFloat(SIDELOADED_SIZE, sideLoadedAmount);
		values.putFloat(SIDELOADED_DURATION, sideLoadedDuration);
		values.putFloat(SIDELOADING_PERCENT_PROGRESS, downloadedPercentProgress);
		if (0.0 <= downloadingRemainingTime) {
			values.putFloat(SIDELOADING_REMAINING_TIME, downloadingRemainingTime);
		}
		
		updateTableById(taskId, values, dbHelper);
	}
	
    /**
     * Stores the stream session id and URL with the local flag as 1 or 0. The state is not
     * changed.
     */
    public static void updateSessionInfoById(int taskId, String ssSessionId, String ssUrl, boolean isSideLoadingInLocal,
    		IShimSqLiteDataBaseHelper dbHelper) {
    	HaxeContentValues values = HaxeContentValuesImpl.createHaxeContentValues();
    	values.putString(SS_SESSION_ID, ssSessionId);
    	values.putString(SS_URL, ssUrl);
		values.putInt(IS_SIDELOADING_IN_LOCAL, isSideLoadingInLocal ? 1 : 0);
		
		updateTableById(taskId, values, dbHelper);
    }
    
    /**
     * Writes a paused or other state unless the row is already complete; in that case it writes
     * nothing and returns -1. With a null languageName, the main stream's size and duration are
     * written, and -1 means keep the stored value. With a languageName, only that language's
     * duration is merged into the subtitles JSON, and sideLoadedAmount is ignored.
     */
    public static int updatePausedSideLoadingInfo(int taskId, SideLoadingProgressState sideLoadingState,
			double sideLoadedAmount, double sideLoadedDuration, String languageName, IShimSqLiteDataBaseHelper dbHelper) {
    	if (!SideLoadingDataBaseTable.isTaskComplete(taskId, dbHelper)) {
    		HaxeContentValues values = HaxeContentValuesImpl.createHaxeContentValues();
    		values.putInt(STATE, SideLoadingProgressStateUtil.toInt(sideLoadingState));
    		
    		if (null == languageName) {
	    		if (-1 != sideLoadedAmount) {
	    			values.putFloat(SIDELOADED_SIZE, sideLoadedAmount);
	    		}
	    		if (-1 != sideLoadedDuration) {
	    			values.putFloat(SIDELOADED_DURATION, sideLoadedDuration);
	    		}
    		} else if (-1 != sideLoadedDuration) {
    			// Reads the existing subtitles data, adds the duration for this language, and
    			// writes the whole JSON text back. No transaction surrounds the read and write.
    			Object subTitlesData = WebVTTSubtitlesDataUtils.addSideloadedDurationForLang(languageName,
    					sideLoadedDuration, SideLoadingDataBaseTable.getSubtitlesDataForId(taskId, dbHelper));
    			values.putString(SUBTITLES_DATA, JsonPrinter.print(subTitlesData, null, null));
    		}
    		
    		return SideLoadingDataBaseTable.updateTableById(taskId, values, dbHelper);
    	}
    	return -1;
    }
    
    /**
     * Marks the row as ERROR with the error type and code unless it is already complete, in which
     * case it returns -1. A size or duration of -1 keeps the stored value.
     */
    public static int updateErrorSideLoadingInfo(int taskId, double sideLoadedAmount, double sideLoadedDuration,
			StreamErrorEnum streamError, int sideLoadedErrorCode, IShimSqLiteDataBaseHelper dbHelper) {
    	if (!SideLoadingDataBaseTable.isTaskComplete(taskId, dbHelper)) {
    		HaxeContentValues values = HaxeContentValuesImpl.createHaxeContentValues();
    		values.putInt(STATE, SideLoadingProgressStateUtil.toInt(SideLoadingProgressState.ERROR));
    		if (-1 != sideLoadedAmount) {
    			values.putFloat(SIDELOADED_SIZE, sideLoadedAmount);
    		}
    		
    		if (-1 != sideLoadedDuration) {
    			values.putFloat(SIDELOADED_DURATION, sideLoadedDuration);
    		}
    		
    		values.putInt(ERROR_TYPE, StreamErrorEnumUtil.toInt(streamError));
    		values.putInt(SIDE_LOADING_ERROR_CODE, sideLoadedErrorCode);
    		
    		return SideLoadingDataBaseTable.updateTableById(taskId, values, dbHelper);
    	}
    	return -1;
    }
	
	/**
	 * Writes the retry state, local flag, key, mfsId and error fields for taskId. Unless the new
	 * state is ERROR, it then moves every IN_PROGRESS row to AUTO_PAUSED. It returns the id that
	 * getTaskIdByState found IN_PROGRESS just before, or -1.
	 */
	public static int updateSessionInfoOnRetry(int taskId, SideLoadingProgressState sideLoadingState,
			boolean isSideLoadingInLocal, String whiteBoxKey, String mfsId, StreamErrorEnum streamErrorEnum,
			int sideLoadingErrorCode, IShimSqLiteDataBaseHelper dbHelper) {
    	HaxeContentValues values = HaxeContentValuesImpl.createHaxeContentValues();
    	values.putInt(STATE, SideLoadingProgressStateUtil.toInt(sideLoadingState));
		values.putInt(IS_SIDELOADING_IN_LOCAL, isSideLoadingInLocal ? 1 : 0);
		values.putString(MFS_ID, mfsId);
		values.putString(WHITE_BOX_KEY, whiteBoxKey);
		values.putInt(ERROR_TYPE, StreamErrorEnumUtil.toInt(streamErrorEnum));
		values.putInt(SIDE_LOADING_ERROR_CODE, sideLoadingErrorCode);
		
		updateTableById(taskId, values, dbHelper);
		
		int autoPauseTaskId = -1;
		if (sideLoadingState != SideLoadingProgressState.ERROR) {
			// The id must be read before the bulk update below, because afterwards no row is left
			// IN_PROGRESS.
			autoPauseTaskId = SideLoadingDataBaseTable.getTaskIdByState(SideLoadingProgressState.IN_PROGRESS, dbHelper);
			values = HaxeContentValuesImpl.createHaxeContentValues();
			values.putInt(STATE,
					SideLoadingProgressStateUtil.toInt(SideLoadingProgressState.AUTO_PAUSED));
			String selection = STATE + SQL_EQUALS;
			String [] whereArgs = new String [] {Std.string(SideLoadingProgressStateUtil.toInt(SideLoadingProgressState.IN_PROGRESS))};
			// The update is bound by state, not by id, so it can change several rows at once.
			dbHelper.update(DataBaseNames.TIVO_MOBILE_DB, TABLE_ID, values, selection, new Array<String>(whereArgs));
		}
		
		return autoPauseTaskId;
	}
	
	/**
	 * Copies the connection, key, transcoder and error fields from the task onto the row given by
	 * taskId, not by the task's own id. The task's allowCellular flag is stored as 1 or 0.
	 */
	public static void updateTranscoderInfoOnRetry(int taskId,
			SideLoadingScheduleTask task, IShimSqLiteDataBaseHelper dbHelper) {
		boolean allowCellular = task.get_allowCellular();
		HaxeContentValues values = HaxeContentValuesImpl.createHaxeContentValues();
		values.putInt(STATE, SideLoadingProgressStateUtil.toInt(task.get_sideLoadingState()));
		values.putString(LOCAL_SERVER, task.get_localIp());
		values.putInt(LOCAL_SSL_PORT, task.get_localSslPort());
		values.putInt(LOCAL_HTTP_PORT, task.get_localHttpPort());
		values.putString(AWAY_SECURE_SERVER, task.get_awaySecureServer());
		values.putInt(AWAY_SSL_PORT, task.get_awaySslPort());
		values.putInt(AWAY_HTTP_PORT, task.get_awayHttpPort());
		values.putString(AWAY_SERVER, task.get_awayServer());
		values.putString(WHITE_BOX_KEY_VERSION, task.get_whiteBoxKeyVersion());
		values.putInt(ALLOW_CELLUAR, allowCellular ? 1 : 0);
		values.putString(TRANSCODER_BODY_ID, task.get_transcoderTsn());
		values.putString(TRANSCODER_MAK, task.get_mak());
		values.putString(MFS_ID, task.get_mfsId());
		values.putString(WHITE_BOX_KEY, task.get_whiteBoxKey());
		values.putString(SS_URL, task.get_ssUrl());
		values.putString(SS_SESSION_ID, task.get_ssSessionId());
		values.putInt(ERROR_TYPE, StreamErrorEnumUtil.toInt(task.get_errorType()));
		values.putInt(SIDE_LOADING_ERROR_CODE, task.get_sideLoadingErrorCode());
		
		SideLoadingDataBaseTable.updateTableById(taskId, values, dbHelper);
	}
	
	/**
	 * Marks the row as ERROR with the local flag and error details unless it is already complete,
	 * in which case it returns -1.
	 */
	public static int updateErrorState(int taskId, boolean isSideLoadingInLocal,
			StreamErrorEnum streamErrorEnum, int sideLoadingErrorCode, IShimSqLiteDataBaseHelper dbHelper) {
		if (!SideLoadingDataBaseTable.isTaskComplete(taskId, dbHelper)) {
	    	HaxeContentValues values = HaxeContentValuesImpl.createHaxeContentValues();
	    	values.putInt(STATE,
					SideLoadingProgressStateUtil.toInt(SideLoadingProgressState.ERROR));
			values.putInt(IS_SIDELOADING_IN_LOCAL, isSideLoadingInLocal ? 1 : 0);
			values.putInt(ERROR_TYPE, StreamErrorEnumUtil.toInt(streamErrorEnum));
			values.putInt(SIDE_LOADING_ERROR_CODE, sideLoadingErrorCode);
			
			return SideLoadingDataBaseTable.updateTableById(taskId, values, dbHelper);
		}
		return -1;
	}
	
	/**
	 * Sets only STATE. Unlike updateStateForSideLoadingItem, it neither parks uiIndex at -5 nor
	 * fills in the progress columns.
	 */
	public static void updateStateToComplete(int taskId, IShimSqLiteDataBaseHelper dbHelper) {
		HaxeContentValues values = HaxeContentValuesImpl.createHaxeContentValues();
    	values.putInt(STATE,
				SideLoadingProgressStateUtil.toInt(SideLoadingProgressState.COMPLETE));
		
		updateTableById(taskId, values, dbHelper);
	}
	
	/**
	 * The single-row form of getSideLoadingScheduleTasks, with the same column set and mapping,
	 * matched on _id. It returns null when no row has this id.
	 */
	public static ISideLoadingScheduleTask getSideLoadingScheduleTasksById(int taskId,
			IShimSqLiteDataBaseHelper dbHelper) {
		String selection = ID + SQL_EQUALS;
		
		HaxeContentValuesSetImpl rows = new HaxeContentValuesSetImpl();
		DbColumnSetImpl columnSet = new DbColumnSetImpl();
		columnSet.addIntTypeColumnToMap(ID);
		columnSet.addStringTypeColumnToMap(DVR_BODY_ID);
		columnSet.addStringTypeColumnToMap(TRANSCODER_BODY_ID);
		columnSet.addStringTypeColumnToMap(TRANSCODER_MAK);
		columnSet.addStringTypeColumnToMap(MFS_ID);
		columnSet.addStringTypeColumnToMap(LOCAL_SERVER);
		columnSet.addIntTypeColumnToMap(LOCAL_SSL_PORT);
		columnSet.addIntTypeColumnToMap(LOCAL_HTTP_PORT);
		columnSet.addStringTypeColumnToMap(AWAY_SECURE_SERVER);
		columnSet.addIntTypeColumnToMap(AWAY_SSL_PORT);
		columnSet.addIntTypeColumnToMap(AWAY_HTTP_PORT);
		columnSet.addStringTypeColumnToMap(AWAY_SERVER);
		columnSet.addStringTypeColumnToMap(WHITE_BOX_KEY);
		columnSet.addStringTypeColumnToMap(WHITE_BOX_KEY_VERSION);
		columnSet.addStringTypeColumnToMap(SS_URL);
		columnSet.addStringTypeColumnToMap(SS_SESSION_ID);
		columnSet.addStringTypeColumnToMap(CGMS);
		columnSet.addStringTypeColumnToMap(SIDELOADING_PATH);
		columnSet.addStringTypeColumnToMap(AWAY_SERVER);
		columnSet.addIntTypeColumnToMap(QUALITY);
		columnSet.addIntTypeColumnToMap(ALLOW_CELLUAR);
		columnSet.addFloatTypeColMap(BOOKMARK_POSITION);
		columnSet.addFloatTypeColMap(SIDELOADED_DURATION);
		columnSet.addStringTypeColumnToMap(SUBTITLES_DATA);
		columnSet.addFloatTypeColMap(SIDELOADED_SIZE);
		columnSet.addFloatTypeColMap(SIDELOADING_TOTAL_SIZE);
		columnSet.addIntTypeColumnToMap(STATE);
		columnSet.addIntTypeColumnToMap(ERROR_TYPE);
		columnSet.addIntTypeColumnToMap(IS_SIDELOADING_IN_LOCAL);
		columnSet.addIntTypeColumnToMap(SIDE_LOADING_ERROR_CODE);
		columnSet.addStringTypeColumnToMap(RECORDING_ID);
		
		dbHelper.query(DataBaseNames.TIVO_MOBILE_DB, false, TABLE_ID, columnSet, selection, 
				new Array<String>(new String [] {Std.string(taskId)}), null, null, null, null, rows);
		ISideLoadingScheduleTask task = null;
		if (0 < rows.size()) {
			HaxeContentValues values = rows.shift();
			boolean allowCellular = (values.getInt(ALLOW_CELLUAR) != 0) ? true : false;
    		boolean sideLoadedInLocal = (values.getInt(IS_SIDELOADING_IN_LOCAL) != 0) ? true : false;
    		task = new SideLoadingScheduleTask(values.getInt(ID), values
					.getString(DVR_BODY_ID), values.getString(TRANSCODER_BODY_ID), values.getString(TRANSCODER_MAK), values.getString(MFS_ID),
					values.getString(LOCAL_SERVER), values.getInt(LOCAL_SSL_PORT), values.getInt(LOCAL_HTTP_PORT), values
							.getString(AWAY_SECURE_SERVER), values.getInt(AWAY_SSL_PORT), values.getInt(AWAY_HTTP_PORT), values.getString(AWAY_SERVER),
					values.getString(WHITE_BOX_KEY), values.getString(WHITE_BOX_KEY_VERSION), values.getString(SS_URL), values.getString(SS_SESSION_ID),
					values.getString(CGMS), values.getInt(QUALITY), allowCellular, 
					values.getFloat(BOOKMARK_POSITION), values.getFloat(SIDELOADED_DURATION), values.getFloat(SIDELOADED_SIZE), 
					 SideLoadingDataBaseTable.getSubtitlesDataFromValueSet(values), values.getFloat(SIDELOADING_TOTAL_SIZE), 
					 SideLoadingProgressStateUtil.fromInt(values.getInt(STATE)),
					 StreamErrorEnumUtil.fromInt(values.getInt(ERROR_TYPE)),
					 values.getInt(SIDE_LOADING_ERROR_CODE));

			Recording recording = Recording.create(new Id(Runtime.toString(values.getString(DVR_BODY_ID))));
			Id recordingId = new Id(Runtime.toString(values.getString(RECORDING_ID)));
			recording.mDescriptor.auditSetValue(199, recordingId);
			recording.mFields.set(199, recordingId);
			
    		task.set_isSideLoadLocal(sideLoadedInLocal);
    		task.set_recording(recording);
		}
		return task;
	}
	
	/**
	 * Removes the row by _id. The uiIndex values of other rows are not adjusted here.
	 */
	public static void delete(int taskId, IShimSqLiteDataBaseHelper dbHelper) {
		String selection = ID + SQL_EQUALS;
		dbHelper.delete(DataBaseNames.TIVO_MOBILE_DB, TABLE_ID, selection, 
				new Array<String>(new String [] {Std.string(taskId)}));
	}
	
	public static void suspend(int taskId) {
	}
	
	public static void resume(int taskId) {
	}
	
	/**
	 * Returns the id that getInProgressTaskId finds, trying IN_PROGRESS and then RESUME, before
	 * anything changes. It then moves every IN_PROGRESS row to AUTO_PAUSED. RESUME rows are not
	 * touched, so a RESUME id can be returned while that row stays RESUME.
	 */
	public static int updateStateForManualStartSideLoadingItem(int taskIdToBeStarted,
			boolean isSuspendedOnWifi, IShimSqLiteDataBaseHelper dbHelper) {
		int taskIdToBeAuthPaused = SideLoadingDataBaseTable.getInProgressTaskId(dbHelper);
		
		HaxeContentValues values = HaxeContentValuesImpl.createHaxeContentValues();
    	values.putInt(STATE,
    			SideLoadingProgressStateUtil.toInt(SideLoadingProgressState.AUTO_PAUSED));
    	String selection = STATE + SQL_EQUALS;
		String [] whereArgs = new String [] {Std.string(SideLoadingProgressStateUtil.toInt(SideLoadingProgressState.IN_PROGRESS))};
    	dbHelper.update(DataBaseNames.TIVO_MOBILE_DB, TABLE_ID, values, selection, new Array<String>(whereArgs));
    	
		// The row being started is set to RESUME only in this case. Otherwise its state is left
		// for the caller to set.
		if (isSuspendedOnWifi) {
			values = HaxeContentValuesImpl.createHaxeContentValues();
	    	values.putInt(STATE,
	    			SideLoadingProgressStateUtil.toInt(SideLoadingProgressState.RESUME));
			SideLoadingDataBaseTable.updateTableById(taskIdToBeStarted, values, dbHelper);
		}
		return taskIdToBeAuthPaused;
	}
	
	/**
	 * Inserts a task as a new row and returns -1 for a null task. The row gets the next uiIndex,
	 * the connection and key fields, the state and error fields, and, when a recording is
	 * attached, display fields copied from it.
	 */
	public static int addSideLoadModelToDataBase(ISideLoadingScheduleTask task, IShimSqLiteDataBaseHelper dbHelper, double currentTimeSecs) {
		if (null == task) {
			return -1;
		}
		
		// getMaxProcessingItemIndex returns the largest uiIndex plus one. Completed rows sit at
		// -5, so a table holding only completed rows gives -4, which the next line raises to 0.
		int uiIndex = SideLoadingDataBaseTable.getMaxProcessingItemIndex(dbHelper);
	
		uiIndex = (0 <= uiIndex) ? uiIndex : 0;
		int allowCellular = task.get_allowCellular() ? 1 : 0;
		int sideLoadedInLocal = task.get_isSideLoadLocal() ? 1 : 0;
		HaxeContentValues values = HaxeContentValuesImpl.createHaxeContentValues();
		
		// A task inserted as COMPLETE has its downloaded amount recorded as both size and total,
		// with remaining time 0 and progress 100.
		if (task.get_sideLoadingState() == SideLoadingProgressState.COMPLETE) {
			values.putFloat(SIDELOADED_DURATION, task.get_alreadyDownloadedDuration());
			values.putFloat(SIDELOADED_SIZE, task.get_alreadyDownloadedAmount());
			values.putFloat(SIDELOADING_TOTAL_SIZE, task.get_alreadyDownloadedAmount());
			values.putFloat(SIDELOADING_REMAINING_TIME, 0);
			values.putFloat(SIDELOADING_PERCENT_PROGRESS, 100.0);
		}
		
		values.putString(LOCAL_SERVER, task.get_localIp());
		values.putInt(LOCAL_SSL_PORT, task.get_localSslPort());
    	values.putInt(LOCAL_HTTP_PORT, task.get_localHttpPort());
		values.putString(AWAY_SECURE_SERVER, task.get_awaySecureServer());
		values.putInt(AWAY_SSL_PORT, task.get_awaySslPort());
		values.putInt(AWAY_HTTP_PORT, task.get_awayHttpPort());
		values.putString(AWAY_SERVER, task.get_awayServer());
		values.putString(WHITE_BOX_KEY, task.get_whiteBoxKey());
		values.putString(WHITE_BOX_KEY_VERSION, task.get_whiteBoxKeyVersion());
		values.putString(SS_URL, task.get_ssUrl());
		values.putString(SS_SESSION_ID, task.get_ssSessionId());
		values.putString(CGMS, task.get_cgms());
		values.putInt(QUALITY, task.get_quality());
		values.putInt(ALLOW_CELLUAR, allowCellular);
		values.putFloat(BOOKMARK_POSITION, task.get_startPoint());
		values.putString(DVR_BODY_ID, task.get_dvrBodyId());
		values.putString(TRANSCODER_BODY_ID, task.get_transcoderTsn());
		values.putString(TRANSCODER_MAK, task.get_mak());
		values.putString(MFS_ID, task.get_mfsId());
		values.putInt(INCOMPLETE_ITEM_UI_INDEX, uiIndex);
		values.putInt(STATE, SideLoadingProgressStateUtil.toInt(task.get_sideLoadingState()));
		// Other states take the estimated size as the total. Writing it only here keeps the total
		// of a COMPLETE row equal to its downloaded amount.
		if (task.get_sideLoadingState() != SideLoadingProgressState.COMPLETE) {
			values.putFloat(SIDELOADING_TOTAL_SIZE, task.get_estimatedSize());
		}
		values.putInt(ERROR_TYPE, StreamErrorEnumUtil.toInt(task.get_errorType()));
		values.putInt(SIDE_LOADING_ERROR_CODE, task.get_sideLoadingErrorCode());
		values.putInt(IS_SIDELOADING_IN_LOCAL, sideLoadedInLocal);
		// Without a recording, the title, ids, flags and channel columns are not written. They
		// keep their column defaults: NULL, or -1 for recordingInProgress.
		if (null != task.get_recording()) {
			Recording recording = task.get_recording();
			// Each read of a recording field first marks it in mHasCalled and passes through
			// auditGetValue, then converts the Id to text. A field that is absent is stored as
			// NULL. The same steps repeat for fields 22, 219, 220, 5, 116 and 154.
			recording.mHasCalled.set(199, Boolean.valueOf(true));
			String recordingId = null;
			if (recording.mFields.get(199) != null) {
				recording.mDescriptor.auditGetValue(199, recording.mHasCalled.exists(199), recording.mFields.exists(199));
				recordingId = ((Id) recording.mFields.get(199)).toString();
			}
			values.putString(RECORDING_ID, recordingId);
			recording.mHasCalled.set(22, Boolean.valueOf(true));
			String contentId = null;
			if (recording.mFields.get(22) != null) {
				recording.mDescriptor.auditGetValue(22, recording.mHasCalled.exists(22), recording.mFields.exists(22));
				contentId = ((Id) recording.mFields.get(22)).toString();
			}
			values.putString(CONTENT_ID, contentId);
			recording.mHasCalled.set(219, Boolean.valueOf(true));
			String collectionId = null;
			if (recording.mFields.get(219) != null) {
				recording.mDescriptor.auditGetValue(219, recording.mHasCalled.exists(219), recording.mFields.exists(219));
				collectionId = ((Id) recording.mFields.get(219)).toString();
			}
			values.putString(COLLECTION_ID, collectionId);
			recording.mHasCalled.set(220, Boolean.valueOf(true));
			String collectionType = null;
			if (recording.mFields.get(220) != null) {
				recording.mDescriptor.auditGetValue(220, recording.mHasCalled.exists(220), recording.mFields.exists(220));
				// Stores the collection type as its name: enum to index, index to number through
				// gNumbers, number to name through gNumberToName. getMetadataListForSelection
				// reverses this when reading.
				collectionType = TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(
						Type.enumIndex((CollectionType) recording.mFields.get(220)), CollectionTypeUtils.gNumbers),
						CollectionTypeUtils.gNumberToName);
			}
			values.putString(COLLECTION_TYPE, collectionType);
			// Fields 143 and 142 are read straight from mFields, without the mHasCalled and audit
			// steps, and stored as text.
			Object recordingTitle = task.get_recording().mFields.get(143);
			values.putString(TITLE, recordingTitle == null ? null : Runtime.toString(recordingTitle));
			Object subTitle = task.get_recording().mFields.get(142);
			values.putString(SUB_TITLE, subTitle==null ? null : Runtime.toString(subTitle));
			Object typeObj = task.get_recording().mFields.get(220);
			Object  type = (typeObj == null ? null : (CollectionType) typeObj);			
			// 1 only when the collection type is MOVIE; a missing type gives 0.
			values.putInt(IS_MOVIE, ((type == CollectionType.MOVIE) ? 1 : 0));
			Object movieYear = task.get_recording().mFields.get(255);
			// A missing year is stored as 0.
			movieYear = (movieYear == null ? Integer.valueOf(0) : movieYear);
			values.putInt(MOVIE_YEAR, Runtime.toInt(movieYear));
			values.putFloat(START_TIME, task.get_startTime());
			
			// Worked out once at insert time from currentTimeSecs. This class never recomputes it
			// later.
			values.putInt(IS_NEW, (RecordingMdoUtil.isRecordingNew(task.get_recording(), currentTimeSecs)) ? 1 : 0);
			
			Object isHd = task.get_recording().mFields.get(29);
			// A missing field is stored as 0.
			isHd = isHd == null ? Boolean.FALSE : isHd;
			values.putInt(IS_HD, Runtime.toBool(isHd) ? 1 : 0);
			values.putString(CHANNEL_LOGO_PATH, task.get_channelLogoUrl());
			values.putString(STATION_ID, task.get_stationId());
			// Serialises the attributes to JSON here. getMetadataListForSelection rebuilds them
			// from that text through the string constructor.
			String showingAttributesJson = new ShowingAttributeModelImpl(task.get_recording(), null, null).toJson();
			values.putString(SHOWING_ATTRIBUTES_MODEL, showingAttributesJson);
			
			recording.mHasCalled.set(5, Boolean.valueOf(true));
			if(recording.mFields.get(5) != null) {
				recording.mDescriptor.auditGetValue(5, recording.mHasCalled.exists(5), recording.mFields.exists(5));
				// Stores the body state as its enum number. When field 5 is absent, the column
				// keeps its default of -1.
				int state = TrioHelpers.enumNumberFromIndex(Type.enumIndex((RecordingBodyState) recording.mFields.get(5)),
						RecordingBodyStateUtils.gNumbers);
				values.putInt(RECORDING_IN_PROGRESS, state);
			}
			
			recording.mHasCalled.set(116, Boolean.valueOf(true));
			if(recording.mFields.get(116) != null) {
				recording.mDescriptor.auditGetValue(116, recording.mHasCalled.exists(116), recording.mFields.exists(116));
				// The channel id comes from field 154 of the nested Channel. CHANNEL_ID is written
				// only when field 116 holds a channel, and is NULL when that channel lacks field
				// 154.
				Channel chn = ((Channel) recording.mFields.get(116));
				chn.mHasCalled.set(154, Boolean.valueOf(true));
				String channelId = null;
				if (chn.mFields.get(154) != null) {
					chn.mDescriptor.auditGetValue(154, chn.mHasCalled.exists(154), chn.mFields.exists(154));
					channelId = ((Id) chn.mFields.get(154)).toString();
				}
				values.putString(CHANNEL_ID, channelId);
			}
		}
    	
		// Returns whatever the helper's insert gives back, narrowed to int with a cast.
		return (int) dbHelper.insert(DataBaseNames.TIVO_MOBILE_DB, TABLE_ID, values);
	}
	
    /**
     * Merges a duration for one language into the stored subtitles JSON and writes it back.
     * Despite its name, sideLoadedAmount is passed as that duration. Unlike
     * updatePausedSideLoadingInfo, this method does not check whether the row is complete first.
     */
    public static int updateSubtitlesDataForId(int id, String languageName,
			double sideLoadedAmount, IShimSqLiteDataBaseHelper dbHelper) {
    	HaxeContentValues values = HaxeContentValuesImpl.createHaxeContentValues();
		Object subTitlesData = WebVTTSubtitlesDataUtils.addSideloadedDurationForLang(languageName,
				sideLoadedAmount, SideLoadingDataBaseTable.getSubtitlesDataForId(id, dbHelper));
		values.putString(SUBTITLES_DATA, JsonPrinter.print(subTitlesData, null, null));
		
		return SideLoadingDataBaseTable.updateTableById(id, values, dbHelper);
	}
	
	/**
	 * The shared single-row writer: only the columns present in values change. The id is bound as
	 * text to the "_id =?" placeholder, and the helper's update result is returned.
	 */
	public static int updateTableById(int taskId, HaxeContentValues values, IShimSqLiteDataBaseHelper dbHelper) {
		String selection = ID + SQL_EQUALS;
		return dbHelper.update(DataBaseNames.TIVO_MOBILE_DB, TABLE_ID, values, selection, 
				new Array<String>(new String [] {Std.string(taskId)}));
	}
	
	/**
	 * Finishes a row. It reads the row's uiIndex first, writes the state, parks uiIndex at -5,
	 * sets remaining time to 0 and percent to 100, then shifts down the rows above the old index.
	 * Example: finishing the item at 2 among 0 to 4 leaves 0, 1, 2, 3 and this row at -5.
	 */
	public static void updateAfterCompleteSideLoad(int taskId, double sideLoadedSize,  double sideLoadedDuration,
			SideLoadingProgressState state, IShimSqLiteDataBaseHelper dbHelper) {
		int uiIndex = SideLoadingDataBaseTable.getIncompleteItemUIIndexById(taskId, dbHelper);
		HaxeContentValues values = HaxeContentValuesImpl.createHaxeContentValues();
		values.putInt(STATE, SideLoadingProgressStateUtil.toInt(state));
		values.putInt(INCOMPLETE_ITEM_UI_INDEX, COMPLETE_OR_EXPIRED_ITEM_UI_INDEX);
		
		// A size or duration of 0 or less, such as the -1 passed by updateStateForSideLoadingItem,
		// keeps the stored values. A positive size replaces both the downloaded size and the
		// total.
		if (0 < sideLoadedSize) {
			values.putFloat(SIDELOADED_SIZE, sideLoadedSize);
			values.putFloat(SIDELOADING_TOTAL_SIZE, sideLoadedSize);
		}
		
		if (0 < sideLoadedDuration) {
			values.putFloat(SIDELOADED_DURATION, sideLoadedDuration);
		}
		values.putFloat(SIDELOADING_REMAINING_TIME, 0);
		values.putFloat(SIDELOADING_PERCENT_PROGRESS, 100.0);
		
		SideLoadingDataBaseTable.updateTableById(taskId, values, dbHelper);
		
		// Must come after the row's own update. That update has moved the row to -5, so the row is
		// no longer above the limit and is not decremented.
		SideLoadingDataBaseTable.adjustUiIndexAfterSideLoadingCompleteAtIndex(uiIndex, dbHelper);
	}
	
	/**
	 * Returns metadata for every row whose collection id equals Std.string(collectionId), in no
	 * fixed order, tagged with list type -1.
	 */
	public static Array<SideLoadingItemMetaData> getSideLoadingMetaDataListbyCollectionId(Id collectionId, IShimSqLiteDataBaseHelper dbHelper){
		String reclist = COLLECTION_ID + SQL_EQUALS;
		return SideLoadingDataBaseTable.getMetadataListForSelection(reclist, new Array<String>(new String[] {Std.string(collectionId)}), null, -1, dbHelper);
	}
	
	/**
	 * Counts the unfinished rows by fetching only their uiIndex column and returning the number of
	 * rows.
	 */
	public static int getIncompletedDownloadsCount(IShimSqLiteDataBaseHelper dbHelper) {
		String selection = getIncompleteSelectionString();
		HaxeContentValuesSetImpl rows = new HaxeContentValuesSetImpl();
		DbColumnSetImpl columnSet = new DbColumnSetImpl();
		columnSet.addStringTypeColumnToMap(INCOMPLETE_ITEM_UI_INDEX);
		dbHelper.query(DataBaseNames.TIVO_MOBILE_DB, false, TABLE_ID, columnSet, getIncompleteSelectionString(), null, null, null, null, null, rows);
		return rows.size();
	}
	
	/**
	 * Counts the PENDING rows, binding the state number as text.
	 */
	public static int getUnprocessItemCount(IShimSqLiteDataBaseHelper dbHelper) {
		String selection = STATE + SQL_EQUALS;
		HaxeContentValuesSetImpl rows = new HaxeContentValuesSetImpl();
		DbColumnSetImpl columnSet = new DbColumnSetImpl();
		columnSet.addStringTypeColumnToMap(INCOMPLETE_ITEM_UI_INDEX);
		dbHelper.query(DataBaseNames.TIVO_MOBILE_DB, false, TABLE_ID, columnSet, selection, 
				new Array<String>(new String [] {Std.string(SideLoadingProgressStateUtil.toInt(SideLoadingProgressState.PENDING))}), null, null, null, null, rows);
		
		return rows.size();
	}
	
	/**
	 * Returns the row's uiIndex, or -5, the value held by finished rows, when no row has this id.
	 */
	public static int getIncompleteItemUIIndexById(int id, IShimSqLiteDataBaseHelper dbHelper) {
		String selection = ID + SQL_EQUALS;
		HaxeContentValuesSetImpl rows = new HaxeContentValuesSetImpl();
		DbColumnSetImpl columnSet = new DbColumnSetImpl();
		columnSet.addIntTypeColumnToMap(INCOMPLETE_ITEM_UI_INDEX);
		dbHelper.query(DataBaseNames.TIVO_MOBILE_DB, false, TABLE_ID, columnSet, selection, 
				new Array<String>(new String [] {Std.string(id)}), null, null, null, null, rows);
		
		if (0 < rows.size()) {
			return rows.shift().getInt(INCOMPLETE_ITEM_UI_INDEX);
		}
		return SideLoadingDataBaseTable.COMPLETE_OR_EXPIRED_ITEM_UI_INDEX;
	}
	
	/**
	 * Counts the rows for a station with the given movie flag. The flag is bound as "1" or "0",
	 * matching how addSideLoadModelToDataBase stores IS_MOVIE.
	 */
	public static int getSideLoadedItemCountPerStation(IShimSqLiteDataBaseHelper dbHelper,
			String stationId, boolean isMovie) {
		String selection = STATION_ID + SQL_EQUALS + " AND " + IS_MOVIE + SQL_EQUALS;
		HaxeContentValuesSetImpl rows = new HaxeContentValuesSetImpl();
		DbColumnSetImpl columnSet = new DbColumnSetImpl();
		columnSet.addStringTypeColumnToMap(ID);
		dbHelper.query(DataBaseNames.TIVO_MOBILE_DB, false, TABLE_ID, columnSet, selection, 
				new Array<String>(new String [] {stationId, Std.string((isMovie ? 1 : 0))}), null, null, null, null, rows);
		return rows.size();
	}
	
	/**
	 * Returns the first WAITING_FOR_PREMIUM_DELETE row with the given recording id, or null.
	 */
	public static ISideLoadingScheduleTask getWaitingForPremiumDeleteTaskByRecordingId(String recordingId,
			IShimSqLiteDataBaseHelper dbHelper) {
		String selection = STATE + "= " + SideLoadingProgressStateUtil.toInt(SideLoadingProgressState.WAITING_FOR_PREMIUM_DELETE) +
				" AND " + RECORDING_ID + SQL_EQUALS;
		Array<ISideLoadingScheduleTask> tasks = getSideLoadingScheduleTasks(selection,
				new Array<String>(new String [] {recordingId}), dbHelper);
		return ((null != tasks && 0 < tasks.length) ? tasks.__get(0) : null);
	}
	
    /**
     * Returns a task only when exactly one row is in ERROR with LOST_NETWORK_CONNECTION. Zero
     * matches or several matches both give null.
     */
    public static ISideLoadingScheduleTask getSideLoadingScheduleTaskInLostConnectionError(IShimSqLiteDataBaseHelper dbHelper) {
    	String selection = STATE + "= " + SideLoadingProgressStateUtil.toInt(SideLoadingProgressState.ERROR) +
				" AND " + ERROR_TYPE + "= " + StreamErrorEnumUtil.toInt(StreamErrorEnum.LOST_NETWORK_CONNECTION);
    	Array<ISideLoadingScheduleTask> tasks = getSideLoadingScheduleTasksFor(selection, dbHelper);
    	return ((null != tasks && 1 == tasks.length) ? tasks.__get(0) : null);
    }
    
    /**
     * The same three states as isTaskComplete. EXPIRED is not included, and a null state gives
     * false.
     */
    public static boolean isSideLoadCompleteState(SideLoadingProgressState state)
    {
    	return(state == SideLoadingProgressState.COMPLETE || state == SideLoadingProgressState.WAITING_FOR_PREMIUM_DELETE || state == SideLoadingProgressState.WAITING_FOR_NOTIFY_CLIENT_DOWNLOAD_COMPLETE);
    }
    
    /**
     * Returns MAX(uiIndex) plus one. Example: indexes 0, 1 and 2 give 3. Finished rows at -5 are
     * included, so a table holding only those gives -4, which addSideLoadModelToDataBase raises to
     * 0.
     */
    public static int getMaxProcessingItemIndex(IShimSqLiteDataBaseHelper dbHelper) {
		String sql = "SELECT MAX(" + INCOMPLETE_ITEM_UI_INDEX + ") From " + TABLE_ID;
		DbColumnSetImpl columns = new DbColumnSetImpl();
		columns.addIntTypeColumnToMap(INCOMPLETE_ITEM_UI_INDEX);
		HaxeContentValuesSetImpl resultRows = new HaxeContentValuesSetImpl();

		dbHelper.rawQuery(DataBaseNames.TIVO_MOBILE_DB, TABLE_ID, sql, columns, null, resultRows);
		if (0 < resultRows.size()) {
			return resultRows.shift().getInt(INCOMPLETE_ITEM_UI_INDEX) + 1;
		}
		return 0;
	}
    
    public static DebugEnv gDebugEnv = null;
    
    /** Table Identifier */
    public static String TABLE_ID = "sideLoadingData";
    
    public static String TAG = "SideLoadingDataBaseTable";
    
    /**
     * The uiIndex given to finished or expired rows. It sits below every real position, so the
     * shift in adjustUiIndexAfterSideLoadingCompleteAtIndex leaves those rows alone.
     */
    public static int COMPLETE_OR_EXPIRED_ITEM_UI_INDEX = -5;
    
    /*******************
     * TABLE COLUMNS
     ********************/
    
    /** Row ID, INT AUTO INCREMENT */
    public static String ID = "_id";
    
    /**
     * The row's position in the unfinished list. New rows take one past the maximum, and rows
     * above a finished item shift down by one.
     */
    public static String INCOMPLETE_ITEM_UI_INDEX = "uiIndex";
    
    /** DVR body id, STRING */
    public static String DVR_BODY_ID = "dvrBodyId";
    
    /** Transcoder body id, STRING */
    public static String TRANSCODER_BODY_ID = "transcoderBodyId";
    
    /**
     * Holds the value from the task's get_mak(). It is rewritten on transcoder retry.
     */
    public static String TRANSCODER_MAK = "mak";
    
    /** MFS Id, STRING */
    public static String MFS_ID = "mfsId";
    
    /** Content Id , STRING */
    public static String CONTENT_ID = "contentId";
    
    /** Collection Id , STRING */
    public static String COLLECTION_ID = "collectionId";
    
    /** Channel Id , STRING */
    public static String CHANNEL_ID = "channelId";
    
    /** Collection Type , STRING */
    public static String COLLECTION_TYPE = "collectionType";
    
    /** Recording id, STRING */
    public static String RECORDING_ID = "recordingId";
    
    /** Recording body state number of the referenced recording, INTEGER */
    public static String RECORDING_IN_PROGRESS = "recordingInProgress";
    
    /**
     * TITLE, SUB_TITLE and the flag columns that follow are copied from the recording at insert
     * time. The flags hold 1 or 0.
     */
    public static String TITLE = "title";
    
    public static String SUB_TITLE = "subTitle";
    
    public static String IS_HD = "isHD";
    
    public static String IS_MOVIE = "isMovie";
    
    public static String IS_NEW = "isNew";
    
    /**
     * Added by the version 3 upgrade. It is written from the task's station id and filtered on in
     * getSideLoadedItemCountPerStation.
     */
    public static String STATION_ID = "stationid";
    
    /**
     * Filled from the task's channel logo URL at insert time.
     */
    public static String CHANNEL_LOGO_PATH = "channelLogoPath";
    
    /**
     * 0 when the recording has no year.
     */
    public static String MOVIE_YEAR = "movieYear";
    
    /**
     * Stored from the task's start time as a float.
     */
    public static String START_TIME = "startTime";
    
    /** White box key, STRING */
    public static String WHITE_BOX_KEY = "wbKey";
    
    /** White box key version, STRING */
    public static String WHITE_BOX_KEY_VERSION = "keyVersion";
    
    /** Stream service url, STRING */
    public static String SS_URL = "ssUrl";
    
    /** Stream service session id, STRING */
    public static String SS_SESSION_ID = "ssSessionId";
    
    /** Quality index to download, INTEGER */
    public static String QUALITY = "quality";
    
    /** Bookmark position, FLOAT */
    public static String BOOKMARK_POSITION = "bookmarkPosition";
    
    /** Side loading path, STRING */
    public static String SIDELOADING_PATH = "sideLoadingPath";
    
    /** Total side loading size, INTEGER */
    public static String SIDELOADING_TOTAL_SIZE = "sideLoadingTotalSize";
    
    /** Current side loaded size, INTEGER */
    public static String SIDELOADED_SIZE = "sideLoadedSize";
    
    /** Current side loaded duration, INTEGER */
    public static String SIDELOADED_DURATION = "sideLoadedDuration";
    
    /**
     * A negative estimate is never written, and the column is set to 0 when a row finishes.
     */
    public static String SIDELOADING_REMAINING_TIME = "sideLoadingRemainingTime";
    
    /**
     * Set to 100.0 on completion. The version 6 upgrade fills it for existing rows.
     */
    public static String SIDELOADING_PERCENT_PROGRESS = "SideLoadingPercentProgress";
    
    /**
     * Per-language subtitle data stored as JSON text, changed only by read, merge and write back.
     */
    public static String SUBTITLES_DATA = "subtitlesData";
    
    /** Flag to indicate sideloading using local ip, INTEGER */
    public static String IS_SIDELOADING_IN_LOCAL = "isSideLoadingInLocal";
    
    /** Local server, STRING */
    public static String LOCAL_SERVER = "localServer";
    
    /** Local ssl port, INTEGER */
    public static String LOCAL_SSL_PORT = "localSslPort";
    
    /** Local http port, INTEGER */
    public static String LOCAL_HTTP_PORT = "localHttpPort";
    
    /** Away secure server, STRING */
    public static String AWAY_SECURE_SERVER = "awaySecureServer";
    
    /** Away ssl port, INTEGER */
    public static String AWAY_SSL_PORT = "awaySslPort";
    
    /** Away http port, INTEGER */
    public static String AWAY_HTTP_PORT = "awayHttpPort";
    
    /** Away server, STRING */
    public static String AWAY_SERVER = "awayServer";
    
    /** Allowed to download on cellular, INTEGER **/
    public static String ALLOW_CELLUAR = "allowCelluar";
    
    /** Current state, INTEGER */
    public static String STATE = "state";
    
    public static String NEED_APP_FG = "needAppFg";
    
    /* Player paused point, INTEGER */
    public static String PLAYER_PAUSED_POINT = "playerPausedPoint";
    
    /**
     * Read as a string and passed to DrmUtils.isContentPremiumForDownload when building the
     * settings list.
     */
    public static String CGMS = "cgms";
    
    /**
     * Read as text by getSideloadingSettingsList.
     */
    public static String SIDELOAD_START_TIME = "sideLoadStartTime";
    
    public static String SIDELOAD_COMPLETE_TIME = "sideLoadCompleteTime";
    
    public static String FIRST_WATCH_START_TIME = "firstWatchStartTime";
    
    public static String EXPIRE_SECONDS_AFTER_COMPLETE_SIDELOAD = "expireSecondsAfterCompleteSideLoad";
    
    public static String EXPIRE_SECONDS_AFTER_FIRST_WATCH = "expireSecondsAfterFirstWatch";
    
    /**
     * Holds StreamErrorEnumUtil.toInt of the stream error.
     */
    public static String ERROR_TYPE = "errorType";
    
    /**
     * The SQL column name is "errorCode", not the constant's name.
     */
    public static String SIDE_LOADING_ERROR_CODE = "errorCode";
    
    public static String SHOWING_ATTRIBUTES_MODEL = "showingAttributesModel";
    
    /**
     * Must remain the last entry of TABLE_ALL_COLS, because getCreateString omits the separator
     * only after this column.
     */
    public static String DIRTY = "dirty";
    
    /**
     * The order of this array sets the column order in the CREATE statement. A new column added
     * here also needs an upgrade statement below for existing databases.
     */
    public static Array<String> TABLE_ALL_COLS = new Array<String>(new String [] {ID, INCOMPLETE_ITEM_UI_INDEX, DVR_BODY_ID, TRANSCODER_BODY_ID, TRANSCODER_MAK, MFS_ID, CONTENT_ID,
													COLLECTION_ID, CHANNEL_ID, COLLECTION_TYPE, RECORDING_ID, RECORDING_IN_PROGRESS, TITLE, SUB_TITLE, IS_HD, IS_MOVIE, IS_NEW, STATION_ID, CHANNEL_LOGO_PATH, MOVIE_YEAR, 
													START_TIME, WHITE_BOX_KEY, WHITE_BOX_KEY_VERSION, SS_URL, SS_SESSION_ID, QUALITY, BOOKMARK_POSITION, SIDELOADING_PATH, 
													SIDELOADING_TOTAL_SIZE, SIDELOADED_SIZE, SIDELOADED_DURATION, SIDELOADING_REMAINING_TIME, SIDELOADING_PERCENT_PROGRESS,
													SUBTITLES_DATA, IS_SIDELOADING_IN_LOCAL, LOCAL_SERVER, LOCAL_SSL_PORT, LOCAL_HTTP_PORT, 
													AWAY_SECURE_SERVER, AWAY_SSL_PORT, AWAY_HTTP_PORT, AWAY_SERVER, ALLOW_CELLUAR, STATE, NEED_APP_FG,
													PLAYER_PAUSED_POINT, CGMS, SIDELOAD_START_TIME, SIDELOAD_COMPLETE_TIME, FIRST_WATCH_START_TIME, 
													EXPIRE_SECONDS_AFTER_COMPLETE_SIDELOAD, ERROR_TYPE, SIDE_LOADING_ERROR_CODE, EXPIRE_SECONDS_AFTER_FIRST_WATCH, SHOWING_ATTRIBUTES_MODEL, DIRTY});
    
    /**
     * The ALTER statements below add columns to databases created before those columns existed.
     * getCreateString already includes them for new databases, so the two must be kept in step.
     */
    public static String ON_DATABASE_UPGRADE_TO_VERSION_3 = "ALTER TABLE " + TABLE_ID + " ADD COLUMN " + STATION_ID
															+ " String;";
    
    public static String ON_DATABASE_UPGRADE_TO_VERSION_4 = "ALTER TABLE " + TABLE_ID + " ADD COLUMN " + SUBTITLES_DATA 
															+ " String;";
    
    public static String ON_DATABASE_UPGRADE_TO_VERSION_6_ADD_PERCENTAGE_COLUMN = "ALTER TABLE " + TABLE_ID + " ADD COLUMN " + SIDELOADING_PERCENT_PROGRESS 
    														+ " INT;";
    
    /**
     * Fills the percent for existing rows from size divided by total times 100, clamped to the
     * range PERCENTAGE_MIN to PERCENTAGE_MAX and otherwise rounded to one decimal place. Example:
     * 250 of 1000 gives 25.0. The multiplication by 1.0 forces real division so integer sizes do
     * not truncate. A zero total makes SQLite's division NULL, so such rows get NULL.
     */
    public static String ON_DATABASE_UPGRADE_TO_VERSION_6_POPULATE_DEFAULT_PERCENTAGE = "UPDATE " + TABLE_ID + " SET " + SIDELOADING_PERCENT_PROGRESS + " =  CASE " + 
																	 " WHEN " + SIDELOADED_SIZE + " * 1.0 / " + SIDELOADING_TOTAL_SIZE + 
																	" * 100 < " + Runtime.toString(Double.valueOf(SideLoadingFileUtils.PERCENTAGE_MIN)) + " THEN " + Runtime.toString(Double.valueOf(SideLoadingFileUtils.PERCENTAGE_MIN)) +
														 			" WHEN " + SIDELOADED_SIZE + " * 1.0 / " + SIDELOADING_TOTAL_SIZE + 
																	" * 100 > " + Runtime.toString(Double.valueOf(SideLoadingFileUtils.PERCENTAGE_MAX)) + " THEN " + Runtime.toString(Double.valueOf(SideLoadingFileUtils.PERCENTAGE_MAX)) +
																	" ELSE round(" + SIDELOADED_SIZE + " * 1.0 / " + SIDELOADING_TOTAL_SIZE + 
																	" * 100, 1) END ";
    
    /**
     * Uses the same -1 default that getCreateString gives this column.
     */
    public static String ON_DATABASE_UPGRADE_TO_VERSION_6_ADD_RECORDING_COLUMN = "ALTER TABLE " + TABLE_ID + " ADD COLUMN " + RECORDING_IN_PROGRESS 
    														+ " INTEGER DEFAULT -1;";
    
    public static String ON_DATABASE_UPGRADE_TO_VERSION_7_ADD_SHOWING_ATTRIBUTES_MODEL_COLUMN = "ALTER TABLE " + TABLE_ID + " ADD COLUMN " + SHOWING_ATTRIBUTES_MODEL 
    																+ " STRING;";
    
    public static String ON_DATABASE_UPGRADE_TO_VERSION_7_ADD_CHANNEL_ID_COLUMN = "ALTER TABLE " + TABLE_ID + " ADD COLUMN " + CHANNEL_ID 
																				+ " STRING;";
    
    /**
     * Drops the table if present. Any stored rows are lost.
     */
    public static String ON_DROP_STATEMENT = "DROP TABLE IF EXISTS " + TABLE_ID;
    
    /**
     * Appended after a column name to make a bound equality test. Values are bound to the "?"
     * placeholders in order, as text.
     */
    public static String SQL_EQUALS = " =?";
    
    /**
     * The same placeholder form for a greater-than test.
     */
    public static String SQL_LARGE_THAN = " >?";
        
}
