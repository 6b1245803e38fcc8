/*
 * Holds the name of the database that the device table helpers pass to every query, update and
 * insert.
 */
package com.torvatro.uimodels.db;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class DataBaseNames extends HxObject {
    public static String TIVO_MOBILE_DB = "tivoMobileDb";

    public DataBaseNames() {
        __hx_ctor_com_torvatro_uimodels_db_DataBaseNames(this);
    }

    /**
     * Builds an instance without running the __hx_ctor body, which __hx_createEmpty relies on.
     */
    public DataBaseNames(EmptyObject empty) {
    }

    public static Object __hx_create(Array arr) {
        return new DataBaseNames();
    }

    public static Object __hx_createEmpty() {
        return new DataBaseNames(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_uimodels_db_DataBaseNames(DataBaseNames self) {
    }
}
