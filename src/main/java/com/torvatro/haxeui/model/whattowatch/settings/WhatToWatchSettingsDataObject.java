/*
 * Holds one feed's settings row: its type, title, key and checked flag, all set by the
 * four-argument constructor. Reflective access reads and writes each field by name and converts
 * untyped values with Runtime. __hx_create builds an instance from an argument array in
 * constructor order.
 */
package com.torvatro.haxeui.model.whattowatch.settings;

import com.torvatro.haxeui.model.whattowatch.WhatToWatchFeedType;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;

public class WhatToWatchSettingsDataObject extends HxObject {
  public boolean mIsSettingsFeedChecked;
  public String mSettingsFeedKey;
  public WhatToWatchFeedType mSettingsFeedType;
  public String mTitle;

  /**
   * Leaves every field at its Java default, so the flag is false and the references are null until
   * set.
   */
  public WhatToWatchSettingsDataObject(EmptyObject empty) {
  }

  /**
   * Argument order is type, title, key, checked, which differs from both the field order and the
   * __hx_getFields order; positional callers must follow this one.
   */
  public WhatToWatchSettingsDataObject(WhatToWatchFeedType feedType, String title, String feedKey, boolean checked) {
    __hx_ctor_com_torvatro_haxeui_model_whattowatch_settings_WhatToWatchSettingsDataObject(this, feedType, title, feedKey, checked);
  }

  public static void __hx_ctor_com_torvatro_haxeui_model_whattowatch_settings_WhatToWatchSettingsDataObject(WhatToWatchSettingsDataObject object, WhatToWatchFeedType feedType, String title, String feedKey, boolean checked) {
    object.mSettingsFeedType = feedType;
    object.mSettingsFeedKey = feedKey;
    object.mIsSettingsFeedChecked = checked;
    object.mTitle = title;
  }

  public static Object __hx_createEmpty() {
    return new WhatToWatchSettingsDataObject(EmptyObject.EMPTY);
  }

  public static Object __hx_create(Array args) {
    // Expects at least four elements: index 0 is the feed type, 1 the title, 2 the key and 3 the
    // checked flag, each converted to its field type.
    return new WhatToWatchSettingsDataObject((WhatToWatchFeedType)((WhatToWatchFeedType)args.__get(0)), Runtime.toString(args.__get(1)), Runtime.toString(args.__get(2)), Runtime.toBool(args.__get(3)));
  }

  public Object __hx_setField(String field, Object value, boolean handleProperties) {
    switch(field) {
      case "mTitle":
        this.mTitle = Runtime.toString(value);
        // Returns the incoming value, not the converted string stored in mTitle.
        return value;
      case "mIsSettingsFeedChecked":
        this.mIsSettingsFeedChecked = Runtime.toBool(value);
        return value;
      case "mSettingsFeedType":
        value = (WhatToWatchFeedType)((WhatToWatchFeedType)value);
        this.mSettingsFeedType = (WhatToWatchFeedType)value;
        return value;
      case "mSettingsFeedKey":
        this.mSettingsFeedKey = Runtime.toString(value);
        return value;
      default:
        return super.__hx_setField(field, value, handleProperties);
    }
  }

  public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
    switch(field) {
      case "mTitle":
        return this.mTitle;
      case "mIsSettingsFeedChecked":
        return this.mIsSettingsFeedChecked;
      case "mSettingsFeedType":
        return this.mSettingsFeedType;
      case "mSettingsFeedKey":
        return this.mSettingsFeedKey;
      default:
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }
  }

  public void __hx_getFields(Array<String> fields) {
    fields.push("mTitle");
    fields.push("mIsSettingsFeedChecked");
    fields.push("mSettingsFeedKey");
    fields.push("mSettingsFeedType");
    super.__hx_getFields(fields);
  }
}
