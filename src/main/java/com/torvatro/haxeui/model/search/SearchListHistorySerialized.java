/*
 * Holds one list of strings, mUnifiedItems, and exposes it to the Haxe runtime's reflective access
 * by name through the set, get and field-listing overrides. Neither constructor assigns the list,
 * so it stays null until it is set directly or through __hx_setField.
 */
package com.torvatro.haxeui.model.search;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class SearchListHistorySerialized extends HxObject {
  public Array<String> mUnifiedItems;

  /**
   * Builds an instance without running the initialiser; __hx_createEmpty takes this path.
   */
  public SearchListHistorySerialized(EmptyObject empty) {
  }

  public SearchListHistorySerialized() {
    __hx_ctor_com_torvatro_haxeui_model_search_SearchListHistorySerialized(this);
  }

  public static void __hx_ctor_com_torvatro_haxeui_model_search_SearchListHistorySerialized(SearchListHistorySerialized serialized) {
  }

  public static Object __hx_createEmpty() {
    return new SearchListHistorySerialized(EmptyObject.EMPTY);
  }

  public static Object __hx_create(Array args) {
    return new SearchListHistorySerialized();
  }

  public Object __hx_setField(String field, Object value, boolean handleProperties) {
    // The hash switch narrows the name first; a name with a matching hash but different text falls
    // through into default and goes to the superclass.
    switch(field.hashCode()) {
      case -2072085925:
        if (field.equals("mUnifiedItems")) {
          value = (Array)value;
          this.mUnifiedItems = (Array)value;
          return value;
        }
      default:
        return super.__hx_setField(field, value, handleProperties);
    }
  }

  public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
    switch(field.hashCode()) {
      case -2072085925:
        if (field.equals("mUnifiedItems")) {
          return this.mUnifiedItems;
        }
      default:
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }
  }

  public void __hx_getFields(Array<String> fields) {
    // This class's field name is pushed before the superclass adds its own.
    fields.push("mUnifiedItems");
    super.__hx_getFields(fields);
  }
}
