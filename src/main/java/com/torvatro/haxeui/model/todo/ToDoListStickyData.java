/*
 * Holds the to-do list's sticky filter choice in mFilter and exposes it by name to the Haxe
 * runtime's reflective get, set and field-listing calls. The normal constructor starts the filter
 * at WILL_RECORD_AND_CONFLICTS. The empty path used by __hx_createEmpty leaves it null.
 */
package com.torvatro.haxeui.model.todo;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class ToDoListStickyData extends HxObject {
  public ToDoListFilter mFilter;

  public ToDoListStickyData(EmptyObject empty) {
  }

  public ToDoListStickyData() {
    __hx_ctor_com_torvatro_haxeui_model_todo_ToDoListStickyData(this);
  }

  public static void __hx_ctor_com_torvatro_haxeui_model_todo_ToDoListStickyData(ToDoListStickyData data) {
    ToDoListFilter filter = ToDoListFilter.WILL_RECORD_AND_CONFLICTS;
    data.mFilter = filter;
  }

  public static Object __hx_createEmpty() {
    return new ToDoListStickyData(EmptyObject.EMPTY);
  }

  /**
   * The argument array is ignored, so reflective creation always yields the default filter.
   */
  public static Object __hx_create(Array args) {
    return new ToDoListStickyData();
  }

  public Object __hx_setField(String field, Object value, boolean handleProperties) {
    // A name with a matching hash but different text falls through to default, so only the exact
    // name "mFilter" is stored here.
    switch(field.hashCode()) {
      case 57995845:
        if (field.equals("mFilter")) {
          value = (ToDoListFilter)((ToDoListFilter) value);
          this.mFilter = (ToDoListFilter)value;
          return value;
        }
      default:
        return super.__hx_setField(field, value, handleProperties);
    }
  }

  public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
    switch(field.hashCode()) {
      case 57995845:
        if (field.equals("mFilter")) {
          return this.mFilter;
        }
      default:
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }
  }

  public void __hx_getFields(Array<String> fields) {
    fields.push("mFilter");
    super.__hx_getFields(fields);
  }
}
