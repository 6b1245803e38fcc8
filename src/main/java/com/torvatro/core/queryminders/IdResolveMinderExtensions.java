/*
 * Static helpers that read or seed the id list of an IIdResolveMinder. They do this by reaching
 * directly into mIdList when the minder is the concrete IdResolveMinder. Any other implementation
 * gets an empty array or false.
 */
package com.torvatro.core.queryminders;

import com.torvatro.core.util.DebugEnv;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

@SuppressWarnings("checkstyle:TypeName")
public class IdResolveMinderExtensions extends HxObject
{
    public static DebugEnv gDebugEnv;

    public IdResolveMinderExtensions() {
        __hx_ctor_com_torvatro_core_queryminders_IdResolveMinderExtensions(this);
    }

    public IdResolveMinderExtensions(EmptyObject empty) {}

    public static Object __hx_create(Array arr) {
        return new IdResolveMinderExtensions();
    }

    public static Object __hx_createEmpty() {
        return new IdResolveMinderExtensions(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_core_queryminders_IdResolveMinderExtensions(IdResolveMinderExtensions extensions) {}

    /**
     * Returns the minder's own mIdList as is, which is null if it was never set. A new empty array
     * comes back only for other IIdResolveMinder implementations.
     */
    public static Array<com.torvatro.core.ds.Long> getCurrentIds(IIdResolveMinder minder) {
        Array<com.torvatro.core.ds.Long> oldIds = new Array<>(new com.torvatro.core.ds.Long[0]);
        if (minder instanceof IdResolveMinder) {
            oldIds = ((IdResolveMinder) minder).mIdList;
        }
        return oldIds;
    }

    /**
     * Seeds the list once: ids are stored and true returned only while mIdList is still null; an
     * existing list or a non-IdResolveMinder gives false.
     */
    public static boolean setOldIds(IIdResolveMinder minder, Array<com.torvatro.core.ds.Long> ids) {
        if (minder instanceof IdResolveMinder) {
            IdResolveMinder currentMinder = (IdResolveMinder) minder;
            if (currentMinder.mIdList == null) {
                currentMinder.mIdList = ids;
                return true;
            }
        }
        return false;
    }
}
