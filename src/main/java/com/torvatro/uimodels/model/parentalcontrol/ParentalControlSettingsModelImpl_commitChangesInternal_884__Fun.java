/*
 * Store-error handler used when a commit-error callback was given. It runs that callback and then
 * tells the owner storing failed.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import haxe.lang.Function;

public class ParentalControlSettingsModelImpl_commitChangesInternal_884__Fun extends Function
{
    public ParentalControlSettingsModelImpl_commitChangesInternal_884__Fun(final Function onCommitError, final ParentalControlSettingsModelImpl owner) {
        super(0, 0);
        this.onCommitError = onCommitError;
        this.owner = owner;
    }

    public Object __hx_invoke0_o() {
        // The caller's callback runs before the owner's own error handling.
        onCommitError.__hx_invoke0_o();
        owner.onErrorWhileStoringSettings(false);
        return null;
    }

    public Function onCommitError;

    public ParentalControlSettingsModelImpl owner;

}
