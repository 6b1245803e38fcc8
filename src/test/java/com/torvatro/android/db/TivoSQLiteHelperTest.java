/*
 * Checks the app database through the helper the started app gets from the core's shim loader. The
 * first test opens the database with that helper, then reads the file over a second, read-only
 * connection, so its checks see what was written: the table list from sqlite_master and a row
 * count for one property. The second test checks only the default returned for an object property
 * that has no row. Each test opens the helper before any property call.
 */
package com.torvatro.android.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.torvatro.shim.db.IShimSqLiteDataBaseHelper;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.db.DataBaseNames;
import com.torvatro.uimodels.db.SharedPreferenceDataBaseTable;
import com.torvatro.uimodels.db.SqlDataBaseCreator;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's database as the started app holds it: the core's database helper
 * (util.ShimSqLiteDataBaseHelperImpl over TivoSQLiteHelper) with the name helper the core gave it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = host.HostApplication.class)
public class TivoSQLiteHelperTest
{
	@Test
	public void theAppDatabaseHasItsTablesAndKeepsOneRowPerProperty() throws Exception
	{
		IShimSqLiteDataBaseHelper helper = CoreImpl.getInstance().get_shimLoader().getDataBaseHelper();
		helper.open(DataBaseNames.TIVO_MOBILE_DB);

		// This second connection reaches the same file through the database name under the app's
		// database path, so it sees the rows the helper writes.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
				.getDatabasePath(DataBaseNames.TIVO_MOBILE_DB).getPath(), null, SQLiteDatabase.OPEN_READONLY);
		Set<String> tables = new HashSet<>();
		try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'", null))
		{
			while (c.moveToNext()) tables.add(c.getString(0));
		}
		SqlDataBaseCreator creator = SqlDataBaseCreator.getInstance();
		// The creator declares four tables, and each name it reports must appear among the tables
		// sqlite_master lists.
		assertEquals(4, creator.getTableCounts());
		for (int i = 0; i < creator.getTableCounts(); i++)
		{
			assertTrue(tables + " lacks " + creator.getTableNameAt(i), tables.contains(creator.getTableNameAt(i)));
		}

		SharedPreferenceDataBaseTable.putStringProperty("lastAccount", "viewer@example.com", helper);
		assertEquals("viewer@example.com", SharedPreferenceDataBaseTable.getStringProperty("lastAccount", null, helper));
		// No row exists for otherAccount, so the read returns the given default, "none".
		assertEquals("none", SharedPreferenceDataBaseTable.getStringProperty("otherAccount", "none", helper));

		// Storing it again replaces the row.
		SharedPreferenceDataBaseTable.putStringProperty("lastAccount", "second@example.com", helper);
		assertEquals("second@example.com", SharedPreferenceDataBaseTable.getStringProperty("lastAccount", null, helper));
		// After two puts this counts the rows named lastAccount; a count of 1 shows the second put
		// replaced the first instead of adding a row.
		try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM " + SharedPreferenceDataBaseTable.TABLE_ID + " WHERE "
				+ SharedPreferenceDataBaseTable.STRING_PROPERTY_NAME + " = 'lastAccount'", null))
		{
			c.moveToFirst();
			assertEquals(1, c.getInt(0));
		}
		db.close();
	}

	@Test
	public void anObjectPropertyWithNoRowReadsAsItsDefault() throws Exception
	{
		IShimSqLiteDataBaseHelper helper = CoreImpl.getInstance().get_shimLoader().getDataBaseHelper();
		helper.open(DataBaseNames.TIVO_MOBILE_DB);
		// No row exists for noSuchObject, so the read returns the default "fallback".
		assertEquals("fallback", SharedPreferenceDataBaseTable.getObjectProperty("noSuchObject", "fallback", helper));
	}
}
