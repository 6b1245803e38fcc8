/*
 * Static helpers that define and use one SQL table of download details keyed by _id.
 * getCreateString and the ALTER strings shape the schema, the two store methods insert a row, the
 * two update methods replace one image column, delete removes the row, and getContentMetaDataById
 * reads it back into a SideLoadingContentMetaData. Every statement goes through the given database
 * helper and selects a row with _id=?, with the row id as its only argument. A new column has to
 * be added to TABLE_ALL_COLS, the store methods, the column set read back and the metadata class;
 * otherwise it is created but never filled or never read.
 */
package com.torvatro.uimodels.db;

import com.torvatro.shim.db.HaxeContentValues;
import com.torvatro.shim.db.HaxeContentValuesImpl;
import com.torvatro.shim.db.IShimSqLiteDataBaseHelper;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.stream.sideload.ISideLoadingScheduleTask;
import com.torvatro.uimodels.stream.sideload.MigrateSideLoadingScheduleTask;
import com.torvatro.uimodels.stream.sideload.SideLoadingScheduleTask;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Std;

/**
 * The content details of each download, one row per row of SideLoadingDataBaseTable under the same
 * _id. A new download stores what its content view model shows; a migrated one what the earlier
 * install handed over. The two image columns start with the service's URLs and are switched to the
 * local files once the images are saved.
 */
public class SideLoadingContentDataBaseTable extends HxObject
{
	public SideLoadingContentDataBaseTable(EmptyObject empty)
	{
	}

	public SideLoadingContentDataBaseTable()
	{
		SideLoadingContentDataBaseTable.__hx_ctor_com_torvatro_uimodels_db_SideLoadingContentDataBaseTable(this);
	}

	/**
	 * All the table's members are static, so an instance holds no state.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_db_SideLoadingContentDataBaseTable(SideLoadingContentDataBaseTable table)
	{
	}

	public static Object __hx_createEmpty()
	{
		return new SideLoadingContentDataBaseTable(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new SideLoadingContentDataBaseTable();
	}

	public static String TABLE_ID = "sideLoadingContentData";
	public static String TAG = "SideLoadingContentDataBaseTable";
	/**
	 * Appended to a column name to make a one-parameter selection, such as _id=?, with the row id
	 * bound as a string.
	 */
	public static String SQL_EQUALS = "=?";
	public static String ID = "_id";
	public static String TITLE = "title";
	public static String SUB_TITLE = "subTitle";
	public static String DESCRIPTION = "description";
	public static String SEASON_NUMBER = "seasonNumber";
	public static String EPISODE_NUMBER = "episodeNumber";
	public static String FIRST_AIR_DATE = "firstAirDate";
	public static String DURATION = "duration";
	public static String START_TIME = "startTime";
	public static String CATEGORY_LABEL = "categoryLabel";
	public static String CREDIT_PERSONS = "creditPersons";
	public static String ALL_RATING = "allRating";
	public static String INTERNAL_RATING = "internalRating";
	public static String RESOLUTION_TYPE = "resolutionType";
	public static String CHANNEL_CALL_SIGN = "channelCallSign";
	public static String CHANNEL_NUMBER = "channelNumber";
	public static String MOVIE_YEAR = "movieYear";
	public static String IS_MOVIE = "isMovie";
	public static String TIVO_STREAM_CLIENT_RESTRICTIONS = "tivoStreamClientRestrictions";
	public static String CONTENT_IMAGE_URL = "contentImageUrl";
	public static String CHANNEL_LOGO_IMAGE_URL = "channelLogoImageUrl";
	/**
	 * The order here is the order of the columns in the CREATE statement, and the first entry
	 * becomes the primary key.
	 */
	public static Array<String> TABLE_ALL_COLS = new Array<String>(new String[]{ID, TITLE, SUB_TITLE, DESCRIPTION, SEASON_NUMBER, EPISODE_NUMBER, FIRST_AIR_DATE, DURATION, START_TIME, CATEGORY_LABEL, CREDIT_PERSONS, ALL_RATING, INTERNAL_RATING, RESOLUTION_TYPE, CHANNEL_CALL_SIGN, CHANNEL_NUMBER, MOVIE_YEAR, IS_MOVIE, TIVO_STREAM_CLIENT_RESTRICTIONS, CONTENT_IMAGE_URL, CHANNEL_LOGO_IMAGE_URL});
	/**
	 * Each upgrade string adds one nullable text column to a table created by an earlier schema. A
	 * fresh install gets the same columns from TABLE_ALL_COLS, so these strings matter only for
	 * tables that already exist.
	 */
	public static String ON_DATABASE_UPGRADE_TO_VERSION_5_ADD_COLUMN = "ALTER TABLE " + TABLE_ID + " ADD COLUMN " + ALL_RATING + " VARCHAR";
	public static String ON_DATABASE_UPGRADE_TO_VERSION_5_ADD_INTERNAL_RATING_COLUMN = "ALTER TABLE " + TABLE_ID + " ADD COLUMN " + INTERNAL_RATING + " VARCHAR";
	public static String ON_DATABASE_UPGRADE_TO_VERSION_6_ADD_RESOLUTION_TYPE_COLUMN = "ALTER TABLE " + TABLE_ID + " ADD COLUMN " + RESOLUTION_TYPE + " VARCHAR";
	public static String ON_DATABASE_UPGRADE_TO_VERSION_7_ADD_CHANNEL_CALL_SIGN_COLUMN = "ALTER TABLE " + TABLE_ID + " ADD COLUMN " + CHANNEL_CALL_SIGN + " VARCHAR";
	public static String ON_DATABASE_UPGRADE_TO_VERSION_7_ADD_CHANNEL_NUMBER_COLUMN = "ALTER TABLE " + TABLE_ID + " ADD COLUMN " + CHANNEL_NUMBER + " VARCHAR";

	public static String getCreateString()
	{
		String createSql = "CREATE TABLE IF NOT EXISTS " + TABLE_ID + "(";
		for (int i = 0; i < TABLE_ALL_COLS.length; ++i)
		{
			String column = TABLE_ALL_COLS.__get(i);
			createSql += column + " ";
			// valEq compares the strings by value, so each column's type follows from its name
			// alone.
			if (Runtime.valEq(column, ID))
			{
				createSql += "INTEGER PRIMARY KEY";
			}
			else if (Runtime.valEq(column, SEASON_NUMBER)
				|| Runtime.valEq(column, EPISODE_NUMBER)
				|| Runtime.valEq(column, FIRST_AIR_DATE)
				|| Runtime.valEq(column, DURATION)
				|| Runtime.valEq(column, START_TIME)
				|| Runtime.valEq(column, MOVIE_YEAR)
				|| Runtime.valEq(column, IS_MOVIE))
			{
				// Counts, times and flags are declared INT; every other column, including the
				// ratings, the resolution and the image URLs, is VARCHAR.
				createSql += "INT";
			}
			else
			{
				createSql += "VARCHAR";
			}

			// A comma follows every column but the last. The result starts as CREATE TABLE IF NOT
			// EXISTS sideLoadingContentData(_id INTEGER PRIMARY KEY, title VARCHAR, and ends with
			// channelLogoImageUrl VARCHAR);, so running it again on an existing table changes
			// nothing.
			if (i < TABLE_ALL_COLS.length - 1)
			{
				createSql += ", ";
			}
		}

		return createSql + ");";
	}

	/**
	 * Version 5 added the rating column, which this schema fills when a download is stored; there
	 * is no older column to convert from, so the upgrade has no rating updates.
	 */
	public static int getOnDataBaseUpgradToVersion5DataCount()
	{
		return 0;
	}

	public static String getOnDataBaseUpgradToVersion5UpdateRatingSqlString(int index)
	{
		return null;
	}

	/**
	 * Stores what the task's content view model shows; a task without one stores only the row.
	 */
	public static void storeContentDataForSideLoadingItem(int rowId, ISideLoadingScheduleTask task, IShimSqLiteDataBaseHelper dbHelper)
	{
		// The id is written first and in both branches, so even a task without a content model
		// leaves a row that getContentMetaDataById can find.
		HaxeContentValues values = HaxeContentValuesImpl.createHaxeContentValues();
		values.putInt(ID, rowId);
		// Only a SideLoadingScheduleTask carries a content view model; any other task type takes
		// the else branch.
		ContentViewModel model = ( (task instanceof SideLoadingScheduleTask) ? ((SideLoadingScheduleTask) task).get_contentViewModel() : null );
		if (model != null)
		{
			// The title model can be null, which stores a null title instead of failing.
			values.putString(TITLE, ( (model.getTitle() == null) ? null : model.getTitle().getTitle() ));
			values.putString(SUB_TITLE, model.getSubTitle());
			values.putString(DESCRIPTION, model.getDescription());
			values.putInt(SEASON_NUMBER, model.getSeasonNumber());
			values.putInt(EPISODE_NUMBER, model.getEpisodeNumber());
			// -1.0 marks a missing first air date, and readers see it unchanged through
			// get_firstAirDate.
			values.putFloat(FIRST_AIR_DATE, ( (model.hasFirstAiredDate()) ? model.getFirstAiredDate() : -1.0 ));
			// Stored in milliseconds; a missing duration becomes 0.
			values.putFloat(DURATION, ( (model.getDuration() == null) ? 0.0 : model.getDuration().getMilliseconds() ));
			// Falls back to the task's own start time when the model has no display start, so this
			// column is filled in both branches.
			values.putFloat(START_TIME, ( (model.hasDisplayStartTime()) ? model.getDisplayStartTime() : task.get_startTime() ));
			values.putString(CATEGORY_LABEL, model.getCategoryLabel());
			values.putString(CREDIT_PERSONS, model.getCreditString());
			// Enum values are stored by name, so renaming a rating or resolution constant changes
			// what new rows store.
			values.putString(ALL_RATING, ( (model.getRating() == null) ? null : model.getRating().name() ));
			values.putString(INTERNAL_RATING, model.getInternalRating());
			values.putString(RESOLUTION_TYPE, ( (model.getResolutionType() == null) ? null : model.getResolutionType().name() ));
			values.putString(CHANNEL_CALL_SIGN, model.getChannelCallSign());
			values.putString(CHANNEL_NUMBER, model.getChannelNumber());
			values.putInt(MOVIE_YEAR, model.getMovieYear());
			// Booleans are stored as 1 or 0, and getContentMetaDataById reads any nonzero value as
			// true.
			values.putInt(IS_MOVIE, ( (model.isMovie()) ? 1 : 0 ));
			values.putString(CONTENT_IMAGE_URL, model.getBuiltImageUrl());
			values.putString(CHANNEL_LOGO_IMAGE_URL, model.getBuiltChannelLogoUrl());
		}
		else
		{
			// Without a model, only the start time and the task's channel logo URL are known; the
			// other columns are left out of the insert.
			values.putFloat(START_TIME, task.get_startTime());
			values.putString(CHANNEL_LOGO_IMAGE_URL, task.get_channelLogoUrl());
		}

		dbHelper.insert(DataBaseNames.TIVO_MOBILE_DB, TABLE_ID, values);
	}

	public static void storeContentDataForMigrateSideLoadingItem(int rowId, ISideLoadingScheduleTask task, IShimSqLiteDataBaseHelper dbHelper)
	{
		// Any task that is not a migrated one is stored the ordinary way, so callers can pass
		// either kind.
		if (!( task instanceof MigrateSideLoadingScheduleTask ))
		{
			SideLoadingContentDataBaseTable.storeContentDataForSideLoadingItem(rowId, task, dbHelper);
			return;
		}

		MigrateSideLoadingScheduleTask migrated = (MigrateSideLoadingScheduleTask) task;
		HaxeContentValues values = HaxeContentValuesImpl.createHaxeContentValues();
		values.putInt(ID, rowId);
		values.putString(TITLE, migrated.get_title());
		values.putString(SUB_TITLE, migrated.get_subtitle());
		values.putString(DESCRIPTION, migrated.get_description());
		values.putInt(SEASON_NUMBER, migrated.get_seasonNumber());
		values.putInt(EPISODE_NUMBER, migrated.get_episodeNumber());
		// The original air date goes into the first air date column, copied as given.
		values.putFloat(FIRST_AIR_DATE, migrated.get_originalAirDate());
		values.putFloat(START_TIME, migrated.get_startTime());
		values.putString(CATEGORY_LABEL, migrated.get_categoryLabel());
		values.putString(CREDIT_PERSONS, migrated.get_creditPersons());
		values.putInt(MOVIE_YEAR, migrated.get_movieYear());
		values.putInt(IS_MOVIE, ( (migrated.get_isMovie()) ? 1 : 0 ));
		// Only migrated rows fill the restrictions column, and this method writes neither the
		// duration nor the content image column.
		values.putString(TIVO_STREAM_CLIENT_RESTRICTIONS, migrated.get_tivoStreamClientRestrictions());
		values.putString(CHANNEL_LOGO_IMAGE_URL, migrated.get_channelLogoUrl());
		dbHelper.insert(DataBaseNames.TIVO_MOBILE_DB, TABLE_ID, values);
	}

	public static void updateSideLoadingContentImageUrl(IShimSqLiteDataBaseHelper dbHelper, String url, int rowId)
	{
		HaxeContentValues values = HaxeContentValuesImpl.createHaxeContentValues();
		values.putString(CONTENT_IMAGE_URL, url);
		// Replaces only this column of the row whose _id equals rowId; the id is bound as a string
		// argument, so 42 becomes "42".
		dbHelper.update(DataBaseNames.TIVO_MOBILE_DB, TABLE_ID, values, ID + SQL_EQUALS, new Array<String>(new String[]{Std.string(rowId)}));
	}

	public static void updateSideLoadingChannelLogoImageUrl(IShimSqLiteDataBaseHelper dbHelper, String url, int rowId)
	{
		HaxeContentValues values = HaxeContentValuesImpl.createHaxeContentValues();
		values.putString(CHANNEL_LOGO_IMAGE_URL, url);
		// Uses the same selection as the content image update, for the channel logo column.
		dbHelper.update(DataBaseNames.TIVO_MOBILE_DB, TABLE_ID, values, ID + SQL_EQUALS, new Array<String>(new String[]{Std.string(rowId)}));
	}

	public static void delete(int rowId, IShimSqLiteDataBaseHelper dbHelper)
	{
		// Removes the one row with this _id; an id with no row matches nothing.
		dbHelper.delete(DataBaseNames.TIVO_MOBILE_DB, TABLE_ID, ID + SQL_EQUALS, new Array<String>(new String[]{Std.string(rowId)}));
	}

	/**
	 * The stored details of one download, or null when it has no row.
	 */
	public static SideLoadingContentMetaData getContentMetaDataById(int rowId, IShimSqLiteDataBaseHelper dbHelper)
	{
		HaxeContentValuesSetImpl rows = new HaxeContentValuesSetImpl();
		DbColumnSetImpl columnSet = new DbColumnSetImpl();
		// Each column is declared with the type it was written as, so the helper reads the INT and
		// float columns as numbers and the rest as text. The order here follows TABLE_ALL_COLS.
		columnSet.addIntTypeColumnToMap(ID);
		columnSet.addStringTypeColumnToMap(TITLE);
		columnSet.addStringTypeColumnToMap(SUB_TITLE);
		columnSet.addStringTypeColumnToMap(DESCRIPTION);
		columnSet.addIntTypeColumnToMap(SEASON_NUMBER);
		columnSet.addIntTypeColumnToMap(EPISODE_NUMBER);
		columnSet.addFloatTypeColMap(FIRST_AIR_DATE);
		columnSet.addFloatTypeColMap(DURATION);
		columnSet.addFloatTypeColMap(START_TIME);
		columnSet.addStringTypeColumnToMap(CATEGORY_LABEL);
		columnSet.addStringTypeColumnToMap(CREDIT_PERSONS);
		columnSet.addStringTypeColumnToMap(ALL_RATING);
		columnSet.addStringTypeColumnToMap(INTERNAL_RATING);
		columnSet.addStringTypeColumnToMap(RESOLUTION_TYPE);
		columnSet.addStringTypeColumnToMap(CHANNEL_CALL_SIGN);
		columnSet.addStringTypeColumnToMap(CHANNEL_NUMBER);
		columnSet.addIntTypeColumnToMap(MOVIE_YEAR);
		columnSet.addIntTypeColumnToMap(IS_MOVIE);
		columnSet.addStringTypeColumnToMap(TIVO_STREAM_CLIENT_RESTRICTIONS);
		columnSet.addStringTypeColumnToMap(CONTENT_IMAGE_URL);
		columnSet.addStringTypeColumnToMap(CHANNEL_LOGO_IMAGE_URL);
		// Matching rows are pushed into rows, and with _id as the primary key there is at most
		// one.
		dbHelper.query(DataBaseNames.TIVO_MOBILE_DB, false, TABLE_ID, columnSet, ID + SQL_EQUALS, new Array<String>(new String[]{Std.string(rowId)}), null, null, null, null, rows);
		if (rows.size() == 0)
		{
			return null;
		}

		// shift takes the single row off the set; an id with no row has already returned null
		// above.
		HaxeContentValues values = rows.shift();
		SideLoadingContentMetaData data = new SideLoadingContentMetaData();
		data.set_id(values.getInt(ID));
		data.set_title(values.getString(TITLE));
		data.set_subTitle(values.getString(SUB_TITLE));
		data.set_description(values.getString(DESCRIPTION));
		data.set_seasonNumber(values.getInt(SEASON_NUMBER));
		data.set_episodeNumber(values.getInt(EPISODE_NUMBER));
		data.set_firstAirDate(values.getFloat(FIRST_AIR_DATE));
		data.set_duration(values.getFloat(DURATION));
		data.set_startTime(values.getFloat(START_TIME));
		data.set_categoryLabel(values.getString(CATEGORY_LABEL));
		data.set_creditPersons(values.getString(CREDIT_PERSONS));
		data.set_allRating(values.getString(ALL_RATING));
		data.set_internalRating(values.getString(INTERNAL_RATING));
		data.set_resolutionType(values.getString(RESOLUTION_TYPE));
		data.set_channelCallSignString(values.getString(CHANNEL_CALL_SIGN));
		data.set_channelNumberString(values.getString(CHANNEL_NUMBER));
		data.set_movieYear(values.getInt(MOVIE_YEAR));
		// Reverses the 1 or 0 that was written for the flag.
		data.set_isMovie(values.getInt(IS_MOVIE) != 0);
		data.set_tivoStreamClientRestrictions(values.getString(TIVO_STREAM_CLIENT_RESTRICTIONS));
		data.set_contentImageUrl(values.getString(CONTENT_IMAGE_URL));
		data.set_channelLogoImageUrl(values.getString(CHANNEL_LOGO_IMAGE_URL));
		return data;
	}
}
