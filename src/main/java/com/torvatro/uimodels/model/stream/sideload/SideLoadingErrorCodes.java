/*
 * Integer error codes for side-loading failures: consecutive values 1 to 9, plus
 * TRANSCODER_SESSION_NOT_FOUND at 409. The class holds only constants; the constructors and __hx_
 * methods follow the Haxe runtime's object creation pattern and set nothing.
 */
package com.torvatro.uimodels.model.stream.sideload;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class SideLoadingErrorCodes extends HxObject {
    /**
     * These fields are static but not final, so each is a global value that any code can reassign
     * at runtime.
     */
    public static int SELECTED_TRANSCODER_NOT_FOUND = 1;
    public static int MFS_ID_QUERY_ERROR = 2;
    public static int ACQUIRE_FAILED = 3;
    public static int DAKT_ERROR = 4;
    public static int NO_RECORDING = 5;
    public static int RECORDING_SEARCH_FAILED = 6;
    public static int FIALED_TO_ACCESS_SECURITY_SETTINGS = 7;
    public static int LOST_CONNECTION = 8;
    public static int DOWNLOAD_NOT_PERMITTED = 9;
    /**
     * Stands apart from the 1 to 9 range; new codes should avoid clashing with it.
     */
    public static int TRANSCODER_SESSION_NOT_FOUND = 409;

    public SideLoadingErrorCodes() {
        __hx_ctor_com_torvatro_uimodels_model_stream_sideload_SideLoadingErrorCodes(this);
    }

    public SideLoadingErrorCodes(EmptyObject empty) {
    }

    /**
     * The array of reflective arguments is ignored because construction takes none.
     */
    public static Object __hx_create(Array arr) {
        return new SideLoadingErrorCodes();
    }

    public static Object __hx_createEmpty() {
        return new SideLoadingErrorCodes(EmptyObject.EMPTY);
    }

    /**
     * Empty initialisation body, since the class has no instance state.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_stream_sideload_SideLoadingErrorCodes(SideLoadingErrorCodes codes) {
    }

} // end class SideLoadingErrorCodes
