/*
 * Builds a reflection metadata object for the database helper once, at class load. It holds a
 * fields map from delete, query, rawQuery and update to one DowngradeWarnings entry each.
 */
package com.torvatro.shim.db;

import haxe.lang.DynamicObject;
import haxe.root.Array;

public class IShimSqLiteDataBaseHelper_HxMeta
{
    /**
     * Ends up holding one fields entry, whose value maps each of four method names to its
     * metadata.
     */
    public static Object __meta__;
    
    static
    {
        // Each DynamicObject takes field names with matching object values, then empty arrays for
        // numeric fields. Every warning holds one opaque string.
        Object updateMeta = new DynamicObject(new String[]{"DowngradeWarnings"}, new Object[]{new Array(new Object[]{"3ac340832f29c11538fbe2d6f75e8bcc"})}, new String[]{}, new double[]{});
        Object deleteMeta = new DynamicObject(new String[]{"DowngradeWarnings"}, new Object[]{new Array(new Object[]{"099af53f601532dbd31e0ea99ffdeb64"})}, new String[]{}, new double[]{});
        Object queryMeta = new DynamicObject(new String[]{"DowngradeWarnings"}, new Object[]{new Array(new Object[]{"1b1cc7f086b3f074da452bc3129981eb"})}, new String[]{}, new double[]{});
        Object rawQueryMeta = new DynamicObject(new String[]{"DowngradeWarnings"}, new Object[]{new Array(new Object[]{"588257ec08ba140f0326a691f06e866c"})}, new String[]{}, new double[]{});
        Object fields = new DynamicObject(new String[]{"delete", "query", "rawQuery", "update"}, new Object[]{deleteMeta, queryMeta, rawQueryMeta, updateMeta}, new String[]{}, new double[]{});
        com.torvatro.shim.db.IShimSqLiteDataBaseHelper_HxMeta.__meta__ = new DynamicObject(new String[]{"fields"}, new Object[]{fields}, new String[]{}, new double[]{});
    }
    
}
