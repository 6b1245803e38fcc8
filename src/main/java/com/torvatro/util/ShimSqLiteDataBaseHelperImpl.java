package com.torvatro.util;

import android.content.Context;

import com.torvatro.android.db.TivoSQLiteHelper;
import com.torvatro.shim.db.DbColumnSet;
import com.torvatro.shim.db.HaxeContentValues;
import com.torvatro.shim.db.HaxeContentValuesSet;
import com.torvatro.shim.db.IShimSqLiteDataBaseHelper;
import com.torvatro.shim.db.SqlDataBase;

import java.util.HashMap;

import haxe.root.Array;

/**
 * Android implementation of the shim database helper. Each database that the core names through
 * onNewNameHelper gets its own TivoSQLiteHelper, and every later call is passed to the helper of
 * the database it names.
 */
public class ShimSqLiteDataBaseHelperImpl implements IShimSqLiteDataBaseHelper {

    private Context mApplicationContext = null;
    private final HashMap<String, TivoSQLiteHelper> mHelpers = new HashMap<String, TivoSQLiteHelper>();

    public ShimSqLiteDataBaseHelperImpl(Context applicationContext) {
        mApplicationContext = applicationContext;
    }

    /**
     * A database named again gets a new helper, which replaces the earlier one.
     */
    @Override
    public void onNewNameHelper(SqlDataBase sqlDataBase) {
        mHelpers.put(sqlDataBase.getSqlDataBaseName(), new TivoSQLiteHelper(mApplicationContext, sqlDataBase));
    }

    @Override
    public void close(String sqlDataBaseName) {
        mHelpers.get(sqlDataBaseName).close();
    }

    /**
     * Deletes the database file. The helper stays registered, so the next use creates the
     * database anew.
     */
    @Override
    public void drop(String sqlDataBaseName) {
        mApplicationContext.deleteDatabase(sqlDataBaseName);
    }

    @Override
    public void open(String sqlDataBaseName) {
        mHelpers.get(sqlDataBaseName).open();
    }

    @Override
    public void query(String sqlDataBaseName, boolean distinct, String tableName, DbColumnSet columns, String selection,
            Array<String> selectionArgs, String groupBy, String having, String orderBy, String limit, HaxeContentValuesSet rows) {
        mHelpers.get(sqlDataBaseName).query(distinct, tableName, columns, selection, selectionArgs, groupBy, having,
                orderBy, limit, rows);
    }

    @Override
    public double insert(String sqlDataBaseName, String tableName, HaxeContentValues data) {
        return mHelpers.get(sqlDataBaseName).insert(tableName, data);
    }

    @Override
    public void rawQuery(String sqlDataBaseName, String tableName, String rawQuery, DbColumnSet columns,
            Array<String> selectionArgs, HaxeContentValuesSet rows) {
        mHelpers.get(sqlDataBaseName).rawQuery(rawQuery, columns, selectionArgs, rows);
    }

    @Override
    public int delete(String dataBaseName, String tableName, String stringClause, Array<String> whereArgs) {
        return mHelpers.get(dataBaseName).delete(tableName, stringClause, whereArgs);
    }

    @Override
    public int update(String sqlDataBaseName, String tableName, HaxeContentValues data, String sStringClause,
            Array<String> whereArgs) {
        return mHelpers.get(sqlDataBaseName).update(tableName, data, sStringClause, whereArgs);
    }
}
