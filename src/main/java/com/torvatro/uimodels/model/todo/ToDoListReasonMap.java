package com.torvatro.uimodels.model.todo;

import com.torvatro.core.trio.CancellationReason;
import com.torvatro.core.trio.RecordingEvent;

import haxe.ds.EnumValueMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;

public class ToDoListReasonMap extends HxObject {
    public EnumValueMap<CancellationReason, ToDoListReason> WillNotRecordReasonToEnum;

    public ToDoListReasonMap() {
        __hx_ctor_com_torvatro_uimodels_model_todo_ToDoListReasonMap(this);
    }

    /**
     * Leaves the map null, and it stays null until initWillNotRecordReasons is invoked;
     * getWillNotRecordReason reads the map for every set reason other than PROGRAM_GUIDE_CHANGED.
     */
    public ToDoListReasonMap(EmptyObject emptyObject) {
    }

    /**
     * The argument array is ignored because the normal constructor takes no parameters.
     */
    public static Object __hx_create(Array arr) {
        return new ToDoListReasonMap();
    }

    public static Object __hx_createEmpty() {
        return new ToDoListReasonMap(EmptyObject.EMPTY);
    }

    /**
     * Clears the map field and then rebuilds it, so every object made by the normal constructor
     * starts with a freshly filled table.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_todo_ToDoListReasonMap(ToDoListReasonMap __hx_this) {
        __hx_this.WillNotRecordReasonToEnum = null;
        __hx_this.initWillNotRecordReasons();
    }

    public static ToDoListReasonMap instance;

    /**
     * Builds the object on the first call and caches it; later calls return that same object
     * unless the public field has been reassigned or set back to null.
     */
    public static ToDoListReasonMap getInstance() {
        if (ToDoListReasonMap.instance == null) {
            instance = new ToDoListReasonMap();
        }
        return ToDoListReasonMap.instance;
    }

    /**
     * Picks a reason in three steps: GENERIC_UNINITIALIZED when the event has no cancellation
     * reason, the conflict split when the reason is PROGRAM_GUIDE_CHANGED, and otherwise the map
     * lookup with WILL_NOT_RECORD_UNKNOWN as the fallback.
     */
    public ToDoListReason getWillNotRecordReason(RecordingEvent recordingEvent) {
        ToDoListReason toDoListReason;
        ToDoListReason toDoListReason2 = ToDoListReason.GENERIC_UNINITIALIZED;
        // Field 133 is marked as called before its value is tested, so it is marked even when the
        // value turns out to be null.
        recordingEvent.mHasCalled.set(133, Boolean.valueOf(true));
        // A null value in field 133 leaves the default chosen above, GENERIC_UNINITIALIZED.
        boolean hasCancellationReason = recordingEvent.mFields.get(133) != null;
        if (!hasCancellationReason) {
            toDoListReason = toDoListReason2;
        } else {
            // Every later read of an event field is preceded by auditGetValue, which receives the
            // field number, whether that field is marked as called and whether it holds a value.
            recordingEvent.mDescriptor.auditGetValue(133, recordingEvent.mHasCalled.exists(133), recordingEvent.mFields.exists(133));
            // The cast shows that field 133 holds a CancellationReason, and the reason is compared
            // by identity.
            boolean isProgramGuideChanged = ((CancellationReason) recordingEvent.mFields.get(133)) == CancellationReason.PROGRAM_GUIDE_CHANGED;
            if (isProgramGuideChanged) {
                recordingEvent.mDescriptor.auditGetValue(1841, recordingEvent.mHasCalled.exists(1841), recordingEvent.mFields.exists(1841));
                // A null array in field 1841 counts the same as an empty one: both leave the flag
                // false.
                boolean hasConflictArray = ((Array) recordingEvent.mFields.get(1841)) != null;
                boolean hasConflicts = hasConflictArray;
                if (hasConflictArray) {
                    recordingEvent.mDescriptor.auditGetValue(1841, recordingEvent.mHasCalled.exists(1841), recordingEvent.mFields.exists(1841));
                    hasConflicts = false;
                    // Example: an array of length 2 sets the flag to true and gives
                    // WILL_NOT_RECORD_PROGRAM_GUIDE_CHANGED_CONFLICT, while length 0 gives the
                    // NO_CONFLICT variant.
                    if (((Array) recordingEvent.mFields.get(1841)).length > 0) {
                        hasConflicts = true;
                    }
                }
                toDoListReason = getProgramGuideChangedNotRecordedReason(hasConflicts);
            } else {
                recordingEvent.mDescriptor.auditGetValue(133, recordingEvent.mHasCalled.exists(133), recordingEvent.mFields.exists(133));
                CancellationReason cancellationReason = (CancellationReason) recordingEvent.mFields.get(133);
                // Example: TUNER_CONFLICT is in the map, so the result is
                // WILL_NOT_RECORD_TUNER_CONFLICT.
                if (this.WillNotRecordReasonToEnum.exists(cancellationReason)) {
                    recordingEvent.mDescriptor.auditGetValue(133, recordingEvent.mHasCalled.exists(133), recordingEvent.mFields.exists(133));
                    toDoListReason = this.WillNotRecordReasonToEnum.get((CancellationReason) recordingEvent.mFields.get(133));
                } else {
                    toDoListReason = ToDoListReason.WILL_NOT_RECORD_UNKNOWN;
                }
            }
        }
        return toDoListReason;
    }

    /**
     * Maps true to the CONFLICT variant and false to the NO_CONFLICT variant.
     */
    public ToDoListReason getProgramGuideChangedNotRecordedReason(boolean hasConflicts) {
        return hasConflicts ? ToDoListReason.WILL_NOT_RECORD_PROGRAM_GUIDE_CHANGED_CONFLICT : ToDoListReason.WILL_NOT_RECORD_PROGRAM_GUIDE_CHANGED_NO_CONFLICT;
    }

    public void initWillNotRecordReasons() {
        // The new map is stored in the field before it is filled, so calling this again throws
        // away the earlier map, including any map set through __hx_setField.
        EnumValueMap<CancellationReason, ToDoListReason> enumValueMap = new EnumValueMap<>();
        this.WillNotRecordReasonToEnum = enumValueMap;
        enumValueMap.set(CancellationReason.NOT_FIRST_RUN, ToDoListReason.WILL_NOT_RECORD_NOT_FIRST_RUN);
        this.WillNotRecordReasonToEnum.set(CancellationReason.RECORD_DIFFERENT_SHOWING, ToDoListReason.WILL_NOT_RECORD_RECORD_DIFFERENT_SHOWING);
        this.WillNotRecordReasonToEnum.set(CancellationReason.MAX_RECORDINGS_EXCEEDED, ToDoListReason.WILL_NOT_RECORD_MAX_RECORDINGS_EXCEEDED);
        this.WillNotRecordReasonToEnum.set(CancellationReason.INTERNAL_ERROR, ToDoListReason.WILL_NOT_RECORD_INTERNAL_ERROR);
        this.WillNotRecordReasonToEnum.set(CancellationReason.EXPLICITLY_DELETED_FROM_TO_DO, ToDoListReason.WILL_NOT_RECORD_EXPLICITLY_DELETED_FROM_TO_DO);
        this.WillNotRecordReasonToEnum.set(CancellationReason.CAPTURE_REQUEST_EXPIRED, ToDoListReason.WILL_NOT_RECORD_CAPTURE_REQUEST_EXPIRED);
        // Unlike the other entries, EXPIRED maps to a DELETED_ value and not a WILL_NOT_RECORD_
        // value.
        this.WillNotRecordReasonToEnum.set(CancellationReason.EXPIRED, ToDoListReason.DELETED_EXPIRED);
        this.WillNotRecordReasonToEnum.set(CancellationReason.DEMO_MODE, ToDoListReason.WILL_NOT_RECORD_DEMO_MODE);
        this.WillNotRecordReasonToEnum.set(CancellationReason.UNKNOWN, ToDoListReason.WILL_NOT_RECORD_UNKNOWN);
        this.WillNotRecordReasonToEnum.set(CancellationReason.PROGRAM_SOURCE_MODIFIED, ToDoListReason.WILL_NOT_RECORD_PROGRAM_SOURCE_MODIFIED);
        this.WillNotRecordReasonToEnum.set(CancellationReason.PROGRAM_SOURCE_NOT_ALLOWED_TO_RECORD, ToDoListReason.WILL_NOT_RECORD_PROGRAM_SOURCE_NOT_ALLOWED_TO_RECORD);
        this.WillNotRecordReasonToEnum.set(CancellationReason.UNEXPECTED_CONFLICT, ToDoListReason.WILL_NOT_RECORD_UNEXPECTED_CONFLICT);
        this.WillNotRecordReasonToEnum.set(CancellationReason.USER_REQUESTED_RECORDING, ToDoListReason.WILL_NOT_RECORD_USER_REQUESTED_RECORDING);
        this.WillNotRecordReasonToEnum.set(CancellationReason.USER_REQUESTED_SEASON_PASS, ToDoListReason.WILL_NOT_RECORD_USER_REQUESTED_SEASON_PASS);
        this.WillNotRecordReasonToEnum.set(CancellationReason.PROGRAM_SOURCE_CONFLICT, ToDoListReason.WILL_NOT_RECORD_PROGRAM_SOURCE_CONFLICT);
        this.WillNotRecordReasonToEnum.set(CancellationReason.DISK_CONFLICT, ToDoListReason.WILL_NOT_RECORD_DISK_CONFLICT);
        this.WillNotRecordReasonToEnum.set(CancellationReason.TUNER_CONFLICT, ToDoListReason.WILL_NOT_RECORD_TUNER_CONFLICT);
        this.WillNotRecordReasonToEnum.set(CancellationReason.PROGRAM_SOURCE_EXTERNAL_TUNER_CONFLICT, ToDoListReason.WILL_NOT_RECORD_PROGRAM_SOURCE_EXTERNAL_TUNER_CONFLICT);
        // The target name ends in CHANGES even though the key ends in CHANGED.
        this.WillNotRecordReasonToEnum.set(CancellationReason.CHANNEL_LINEUP_CHANGED, ToDoListReason.WILL_NOT_RECORD_CHANNEL_LINEUP_CHANGES);
        this.WillNotRecordReasonToEnum.set(CancellationReason.PROGRAM_GUIDE_CHANGED, ToDoListReason.WILL_NOT_RECORD_PROGRAM_GUIDE_CHANGED_CONFLICT);
        this.WillNotRecordReasonToEnum.set(CancellationReason.USER_CANCELLED_SUBSCRIPTION, ToDoListReason.WILL_NOT_RECORD_USER_CANCELLED_SUBSCRIPTION);
        this.WillNotRecordReasonToEnum.set(CancellationReason.CHANNEL_NOT_AVAILABLE, ToDoListReason.WILL_NOT_RECORD_CHANNEL_NOT_AVAILABLE);
    }

    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties) {
        // The string's hash is compared first and equals confirms the name, so any other field
        // name is handed to the superclass.
        if (field.hashCode() != 1131731922 || !field.equals("WillNotRecordReasonToEnum")) {
            return super.__hx_setField(field, value, handleProperties);
        }
        // The value is cast and stored as it is, so a non-map value fails at this cast.
        this.WillNotRecordReasonToEnum = (EnumValueMap) value;
        return value;
    }

    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isLambda, boolean fieldRef) {
        // A method name yields a Closure bound to this object, for the runtime to call later,
        // while the map field yields its current value.
        switch (field.hashCode()) {
            case -1679553792:
                if (!field.equals("getWillNotRecordReason")) {
                    break;
                } else {
                    return new Closure(this, "getWillNotRecordReason");
                }
            case -869968927:
                if (!field.equals("getProgramGuideChangedNotRecordedReason")) {
                    break;
                } else {
                    return new Closure(this, "getProgramGuideChangedNotRecordedReason");
                }
            case 1131731922:
                if (!field.equals("WillNotRecordReasonToEnum")) {
                    break;
                } else {
                    return this.WillNotRecordReasonToEnum;
                }
            case 1588791853:
                if (!field.equals("initWillNotRecordReasons")) {
                    break;
                } else {
                    return new Closure(this, "initWillNotRecordReasons");
                }
        }
        return super.__hx_getField(field, throwErrors, isLambda, fieldRef);
    }

    @Override
    public Object __hx_invokeField(String field, Array dynargs) {
        // stays true unless the call was handled here
        boolean unhandled = true;
        // Matching calls that return a value return it at once; initWillNotRecordReasons has no
        // result, so this method returns null once it has run.
        switch (field.hashCode()) {
            case -1679553792:
                if (!field.equals("getWillNotRecordReason")) {
                    break;
                } else {
                    return getWillNotRecordReason((RecordingEvent) dynargs.__get(0));
                }
            case -869968927:
                if (!field.equals("getProgramGuideChangedNotRecordedReason")) {
                    break;
                } else {
                    return getProgramGuideChangedNotRecordedReason(Runtime.toBool(dynargs.__get(0)));
                }
            case 1588791853:
                if (!field.equals("initWillNotRecordReasons")) {
                    break;
                } else {
                    initWillNotRecordReasons();
                    unhandled = false;
                    break;
                }
        }
        if (unhandled) {
            return super.__hx_invokeField(field, dynargs);
        }
        return null;
    }

    @Override
    public void __hx_getFields(Array<String> baseArr) {
        // This class's field is added before the inherited field names are appended.
        baseArr.push("WillNotRecordReasonToEnum");
        super.__hx_getFields(baseArr);
    }
}
