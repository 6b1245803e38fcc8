package com.torvatro.shim.db;

public interface IShimSqLiteDataBaseHelper
{
    
    
    public void onNewNameHelper(SqlDataBase sqlDataBase);
    
    public void close(String sqlDataBaseName);
    
    public void drop(String sqlDataBaseName);
    
    public void open(String sqlDataBaseName);
    
    
    
    /**
     * Returns nothing. Results are pushed into the HaxeContentValuesSet argument, and the
     * DbColumnSet gives each column's item type.
     */
    void query(String param1, boolean param2, String param3, DbColumnSet param4, String param5, haxe.root.Array<String> param6, String param7, String param8, String param9, String param10, HaxeContentValuesSet param11);
    
    public double insert(String sqlDataBaseName, String tableName, HaxeContentValues data);
    
    
    /**
     * Follows the same output convention as query.
     */
    void rawQuery(String param1, String param2, String param3, DbColumnSet param4, haxe.root.Array<String> param5, HaxeContentValuesSet param6);
    
    public int delete( String dataBaseName, String tableName, String stringClause, haxe.root.Array<String> whereArgs);
    
    
    public int update(String sqlDataBaseName, String tableName, HaxeContentValues data, String sStringClause, haxe.root.Array<String> whereArgs);
    
}
