/*
 * Takes a preference key and a listener for settings changes, and turns a feed list of strip
 * models into an ordered list.
 */
package com.torvatro.haxeui.model.hydrawtw.hydraWTWSettings;

import com.torvatro.haxeui.model.hydrawtw.HydraWTWStripModel;

import haxe.lang.IHxObject;
import haxe.root.Array;

public interface HydraWTWFeedFilterModel extends IHxObject {

    void setPrefKey(String key);
    void setListener(HydraWTWFeedSettingsChangedListener feedSettingListener);
    Array<HydraWTWStripModel> getOrderedListFromFeedList(Array<HydraWTWStripModel> feedList);
}
