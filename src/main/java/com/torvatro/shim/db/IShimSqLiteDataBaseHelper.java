/*
 * Database operations are addressed by a database-name string instead of a handle. Open, close,
 * drop, insert, update, delete, query and rawQuery each take that name as their first argument.
 * query and rawQuery return nothing and receive a DbColumnSet plus a HaxeContentValuesSet as rows.
 * insert returns a double, while delete and update return an int. onNewNameHelper instead takes a
 * SqlDataBase description.
 */
package com.torvatro.shim.db;

public interface IShimSqLiteDataBaseHelper
{
    
    
    public void onNewNameHelper(SqlDataBase sqlDataBase);
    
    public void close(String sqlDataBaseName);
    
    public void drop(String sqlDataBaseName);
    
    public void open(String sqlDataBaseName);
    
    
    
    void query(String sqlDataBaseName, boolean distinct, String tableName, DbColumnSet columns, String selection, haxe.root.Array<String> selectionArgs, String groupBy, String having, String orderBy, String limit, HaxeContentValuesSet rows);
    
    public double insert(String sqlDataBaseName, String tableName, HaxeContentValues data);
    
    
    void rawQuery(String sqlDataBaseName, String tableName, String rawQuery, DbColumnSet columns, haxe.root.Array<String> selectionArgs, HaxeContentValuesSet rows);
    
    public int delete( String dataBaseName, String tableName, String stringClause, haxe.root.Array<String> whereArgs);
    
    
    public int update(String sqlDataBaseName, String tableName, HaxeContentValues data, String sStringClause, haxe.root.Array<String> whereArgs);
    
}
