/*
 * Internal side of the account parental control model. It accepts new ParentalSettings and exposes
 * a map from internal rating type to level. It also decides restriction from such a map plus an
 * adult flag, gives access to a shared-preferences editor, and can clear or serialize its internal
 * rating state.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import com.torvatro.core.trio.ParentalSettings;
import com.torvatro.uimodels.common.ISharedPreferencesEditor;

import haxe.ds.StringMap;
import haxe.lang.IHxObject;

public interface AccountParentalControlModelInternal extends IHxObject, AccountParentalControlModel
{
    /**
     * Supplies the account's parental settings, which the rating map and restriction checks work
     * from.
     */
    public void setParentalSettings(ParentalSettings parentalSettings);

    public void clearPref();

    public StringMap<java.lang.Object> getInternalRatingTypeToLevelMap();

    public boolean shouldRestrictContentBasedOnInternalRatings(StringMap<java.lang.Object> map, boolean isAdult);

    public ISharedPreferencesEditor getSharedPreferenceEditor();

    public void serializeAccountInternalRating();

    public void unserializeAccountInternalRating();
}
