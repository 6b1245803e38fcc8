/*
 * Holds the one-argument function that validateResponse maps over offers to collect their ids,
 * with one shared instance kept in __hx_current.
 */
package com.torvatro.uimodels.model.voice;

import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;

import haxe.lang.Function;

@SuppressWarnings("unchecked")
public class VoicePlayContentSequencer_validateResponse_89__Fun extends Function
{
    public VoicePlayContentSequencer_validateResponse_89__Fun()
    {
        super(1, 0);
    }

    // Maps an offer to its offer id, or null when it has none
    @Override
    public Object __hx_invoke1_o(double __fn_float1, Object o)
    {
        // When the object slot holds undefined, the argument arrived in the numeric slot and is
        // cast from there instead.
        Offer i = o == haxe.lang.Runtime.undefined ? (Offer) (java.lang.Object) __fn_float1 : (Offer) o;


        // The field is marked as read before the null check, so it is flagged even when no id is
        // present.
        i.mHasCalled.set(135, (Boolean) true);
        boolean tmp = false;
        if (i.mFields.get(135) != null)
        {
            tmp = true;
        }

        if (tmp)
        {
            // Audits the read only when an id exists, then returns it. An offer without one yields
            // null, and that null ends up in the id list.
            i.mDescriptor.auditGetValue(135, i.mHasCalled.exists(135), i.mFields.exists(135));
            return (Id) (java.lang.Object) i.mFields.get(135);
        }

        return null;
    }

    public static VoicePlayContentSequencer_validateResponse_89__Fun __hx_current;
}
