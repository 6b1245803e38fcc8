/*
 * Implements CallAheadPpvAction. Every instance built by the two-argument constructor has the type
 * ActionType.RENT_THIS_SHOW, and the caller chooses only the enabled flag and the post-execute
 * callback.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.EmptyObject;
import haxe.root.Array;

public class CallAheadPpvActionImpl extends ActionImpl implements CallAheadPpvAction
{
    public CallAheadPpvActionImpl(EmptyObject empty)
    {
        super(EmptyObject.EMPTY);
    }

    public CallAheadPpvActionImpl(boolean enabled,
                                  ActionPostExecute execute)
    {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_uimodels_model_contentmodel_CallAheadPpvActionImpl(this, enabled, execute);
    }

    public static Object __hx_create(Array array)
    {
        // Element 0 is converted with Runtime.toBool and element 1 is cast to ActionPostExecute.
        return new CallAheadPpvActionImpl(haxe.lang.Runtime.toBool(array.__get(0)),
                (ActionPostExecute) array.__get(1));
    }

    public static Object __hx_createEmpty()
    {
        return new CallAheadPpvActionImpl(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_CallAheadPpvActionImpl(CallAheadPpvActionImpl instance,
                                                                                            boolean enabled,
                                                                                            ActionPostExecute execute)
    {
        // The action type is fixed here, and the fifth argument to the ActionImpl initializer is
        // always null.
        ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(instance, ActionType.RENT_THIS_SHOW, enabled,
                execute, null);
    }
}
