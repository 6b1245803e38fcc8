/*
 * Wraps one row of a to-do list, built from either a RecordingEvent or an IdGroupExpanded. The
 * constructor picks the matching model and records the choice in mType. getDateHeaderModel and
 * getToDoListItemModel return the wrapped model only when mType matches, and destroy tears it
 * down. The __hx_ methods expose the two fields and the methods to the Haxe runtime by name, and
 * pass any unknown name on to ListItemModel.
 */
package com.torvatro.uimodels.model.todo;

import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.IdGroupExpanded;
import com.torvatro.core.trio.RecordingEvent;
import com.torvatro.core.util.DebugStringUtil;
import com.torvatro.uimodels.model.ListItemModel;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Std;
import haxe.root.StringBuf;

public class ToDoListTopItemModelImpl extends ListItemModel implements ToDoListTopItemModel {
    /**
     * Runtime metadata, set once when the class loads and shaped as fields, then
     * createToDoListItemModel, then a test_overridable entry whose value is null.
     */
    public static java.lang.Object __meta__ = null;
    public java.lang.Object mListItemModel;
    /**
     * Stays null when the constructor got an object that is neither a RecordingEvent nor an
     * IdGroupExpanded.
     */
    public ToDoListItemType mType;

    static {
        DynamicObject dynamicObject = new DynamicObject(new java.lang.String[]{"test_overridable"}, new java.lang.Object[]{null}, new java.lang.String[0], new double[0]);
        DynamicObject dynamicObject2 = new DynamicObject(new java.lang.String[]{"createToDoListItemModel"}, new java.lang.Object[]{dynamicObject}, new java.lang.String[0], new double[0]);
        __meta__ = new DynamicObject(new java.lang.String[]{"fields"}, new java.lang.Object[]{dynamicObject2}, new java.lang.String[0], new double[0]);
    }

    /**
     * The int is passed unchanged to the item model and is not used for a date header.
     */
    public ToDoListTopItemModelImpl(ITrioObject iTrioObject, ToDoListModelInternal toDoListModelInternal, int i) {
        __hx_ctor_com_torvatro_uimodels_model_todo_ToDoListTopItemModelImpl(this, iTrioObject, toDoListModelInternal, i);
    }

    /**
     * Leaves both fields null, so both typed getters return null until the fields are set.
     */
    public ToDoListTopItemModelImpl(EmptyObject emptyObject) {
        super(EmptyObject.EMPTY);
    }

    public static java.lang.Object __hx_create(Array arr) {
        // The arguments are positional: the source object, then the list model, then the int,
        // which is converted with Runtime.toInt.
        return new ToDoListTopItemModelImpl((ITrioObject) arr.__get(0), (ToDoListModelInternal) arr.__get(1), Runtime.toInt(arr.__get(2)));
    }

    public static java.lang.Object __hx_createEmpty() {
        return new ToDoListTopItemModelImpl(EmptyObject.EMPTY);
    }

    /**
     * Any other ITrioObject leaves both fields null, which makes the row neither a header nor an
     * item.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_todo_ToDoListTopItemModelImpl(ToDoListTopItemModelImpl toDoListTopItemModelImpl, ITrioObject iTrioObject, ToDoListModelInternal toDoListModelInternal, int i) {
        if (iTrioObject instanceof RecordingEvent) {
            // The model is built through the public createToDoListItemModel method instead of a
            // direct constructor, so a subclass can supply a different item model.
            toDoListTopItemModelImpl.mListItemModel = toDoListTopItemModelImpl.createToDoListItemModel((RecordingEvent) iTrioObject, toDoListModelInternal, i);
            toDoListTopItemModelImpl.mType = ToDoListItemType.TODO_ITEM;
        } else if (iTrioObject instanceof IdGroupExpanded) {
            toDoListTopItemModelImpl.mListItemModel = new ToDoDateHeaderModelImpl((IdGroupExpanded) iTrioObject);
            toDoListTopItemModelImpl.mType = ToDoListItemType.DATE_HEADER;
        }
    }

    @Override
    public java.lang.Object __hx_getField(java.lang.String str, boolean z, boolean z2, boolean z3) {
        // The hash lookup first turns the name into an index, and 65535 marks a name that matched
        // nothing, which falls through to the superclass in the second switch.
        char c = 65535;
        switch (str.hashCode()) {
            case -1776922004:
                if (str.equals("toString")) {
                    c = '\b';
                    break;
                }
                break;
            case -1456432010:
                if (str.equals("createToDoListItemModel")) {
                    c = 1;
                    break;
                }
                break;
            case -1391997589:
                if (str.equals("mListItemModel")) {
                    c = 0;
                    break;
                }
                break;
            case -407116255:
                if (str.equals("getListItemType")) {
                    c = 3;
                    break;
                }
                break;
            case -42472100:
                if (str.equals("getToDoListItemModel")) {
                    c = 5;
                    break;
                }
                break;
            case 98245393:
                if (str.equals("getId")) {
                    c = 6;
                    break;
                }
                break;
            case 103286087:
                if (str.equals("mType")) {
                    c = '\n';
                    break;
                }
                break;
            case 1486113240:
                if (str.equals("getDateHeaderModel")) {
                    c = 2;
                    break;
                }
                break;
            case 1557372922:
                if (str.equals("destroy")) {
                    c = 7;
                    break;
                }
                break;
        }
        // A field name returns the stored value, and a method name returns a Closure bound to this
        // object.
        switch (c) {
            case 0:
                return this.mListItemModel;
            case 1:
                return new Closure(this, "createToDoListItemModel");
            case 2:
                return new Closure(this, "getDateHeaderModel");
            case 3:
                return new Closure(this, "getListItemType");
            default:
                return super.__hx_getField(str, z, z2, z3);
            case 5:
                return new Closure(this, "getToDoListItemModel");
            case 6:
                return new Closure(this, "getId");
            case 7:
                return new Closure(this, "destroy");
            case 8:
                return new Closure(this, "toString");
            case 10:
                return this.mType;
        }
    }

    @Override
    public double __hx_getField_f(java.lang.String str, boolean z, boolean z2) {
        switch (str.hashCode()) {
            case -1391997589:
                if (!str.equals("mListItemModel")) {
                    break;
                } else {
                    return Runtime.toDouble(this.mListItemModel);
                }
        }
        return super.__hx_getField_f(str, z, z2);
    }

    @Override
    public void __hx_getFields(Array<java.lang.String> baseArr) {
        baseArr.push("mListItemModel");
        baseArr.push("mType");
        super.__hx_getFields(baseArr);
    }

    @Override
    public java.lang.Object __hx_invokeField(java.lang.String str, Array array) {
        // getId and destroy are sent through Runtime.slowCallField, while the other matched
        // methods are called directly.
        switch (str.hashCode()) {
            case -1776922004:
                if (str.equals("toString")) {
                    return toString();
                }
                break;
            case -1456432010:
                if (str.equals("createToDoListItemModel")) {
                    return createToDoListItemModel((RecordingEvent) array.__get(0), (ToDoListModelInternal) array.__get(1), Runtime.toInt(array.__get(2)));
                }
                break;
            case -407116255:
                if (str.equals("getListItemType")) {
                    return getListItemType();
                }
                break;
            case -42472100:
                if (str.equals("getToDoListItemModel")) {
                    return getToDoListItemModel();
                }
                break;
            case 98245393:
                if (str.equals("getId")) {
                    return Runtime.slowCallField(this, str, array);
                }
                break;
            case 1486113240:
                if (str.equals("getDateHeaderModel")) {
                    return getDateHeaderModel();
                }
                break;
            case 1557372922:
                if (str.equals("destroy")) {
                    return Runtime.slowCallField(this, str, array);
                }
                break;
        }
        return super.__hx_invokeField(str, array);
    }

    @Override
    public java.lang.Object __hx_setField(java.lang.String str, java.lang.Object obj, boolean z) {
        char c = 65535;
        switch (str.hashCode()) {
            case -1391997589:
                if (str.equals("mListItemModel")) {
                    c = 0;
                    break;
                }
                break;
            case 103286087:
                if (str.equals("mType")) {
                    c = 1;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                // The value is stored without being checked against mType; the typed getters rely
                // on mType alone to decide which type to cast to.
                this.mListItemModel = obj;
                return obj;
            case 1:
                this.mType = (ToDoListItemType) obj;
                return obj;
            default:
                return super.__hx_setField(str, obj, z);
        }
    }

    @Override
    public double __hx_setField_f(java.lang.String str, double d, boolean z) {
        switch (str.hashCode()) {
            case -1391997589:
                if (!str.equals("mListItemModel")) {
                    break;
                } else {
                    // The double is boxed into the Object field and replaces whatever model was
                    // held before.
                    this.mListItemModel = d;
                    return d;
                }
        }
        return super.__hx_setField_f(str, d, z);
    }

    public ToDoListItemModelInternal createToDoListItemModel(RecordingEvent recordingEvent, ToDoListModelInternal toDoListModelInternal, int i) {
        return new ToDoListItemModelImpl(recordingEvent, toDoListModelInternal, i);
    }

    @Override
    public void destroy() {
        // Only an item model has its own destroy called; a date header is simply dropped. Clearing
        // the field afterwards makes both typed getters and getId return null.
        java.lang.Object obj = this.mListItemModel;
        if (obj != null) {
            if (obj instanceof ToDoListItemModelInternal) {
                ((ToDoListItemModelInternal) obj).destroy();
            }
        }
        this.mListItemModel = null;
    }

    @Override
    public ToDoDateHeaderModel getDateHeaderModel() {
        // Returns null for item rows, for destroyed rows, and for rows built from an unrecognised
        // source.
        if (this.mListItemModel == null || this.mType != ToDoListItemType.DATE_HEADER) {
            return null;
        }
        return (ToDoDateHeaderModel) this.mListItemModel;
    }

    @Override
    public java.lang.String getId() {
        // Returns null for header rows and for destroyed rows; otherwise it returns the wrapped
        // item's id as a string.
        ToDoListItemModelInternal toDoListItemModelInternal = (ToDoListItemModelInternal) getToDoListItemModel();
        if (toDoListItemModelInternal == null) {
            return null;
        }
        return toDoListItemModelInternal.get_itemId().toString();
    }

    @Override
    public ToDoListItemType getListItemType() {
        return this.mType;
    }

    @Override
    public ToDoListItemModel getToDoListItemModel() {
        // Returns null for header rows, for destroyed rows, and when mType is null.
        if (this.mListItemModel == null || this.mType != ToDoListItemType.TODO_ITEM) {
            return null;
        }
        return (ToDoListItemModel) this.mListItemModel;
    }

    @Override
    public java.lang.String toString() {
        // There are two indentRight calls and two matching indentLeft calls, which return the
        // shared DebugStringUtil indentation to the depth it had on entry.
        DebugStringUtil.indentRight();
        StringBuf stringBuf = new StringBuf();
        DebugStringUtil.addStringWithIndent(stringBuf, "ToDoListTopItemModelImpl");
        DebugStringUtil.addFieldNames(stringBuf, ToDoListModel.class, null);
        DebugStringUtil.indentRight();
        DebugStringUtil.addStringWithIndent(stringBuf, new StringBuilder().append("Type = ").append(Std.string(this.mType)).toString());
        // The wrapped model's string is appended directly, without going through
        // addStringWithIndent.
        stringBuf.add(Std.string(this.mListItemModel));
        DebugStringUtil.indentLeft();
        DebugStringUtil.indentLeft();
        return stringBuf.toString();
    }
}
