/*
 * Empty haxe object with no state. Its constructors and static create factories let the haxe
 * runtime build instances reflectively, either normally or through the empty-marker path.
 */
package com.torvatro.uimodels.model.watchvideo;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class Spice extends HxObject {
    public Spice() {
        com.torvatro.uimodels.model.watchvideo.Spice.__hx_ctor_com_torvatro_uimodels_model_watchvideo_Spice(this);
    }

    public Spice(EmptyObject empty) {
    }

    public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_Spice(Spice __hx_this) {
    }

    public static Object __hx_create(Array arr) {
        return new Spice();
    }

    public static Object __hx_createEmpty() {
        return new Spice(EmptyObject.EMPTY);
    }

}
