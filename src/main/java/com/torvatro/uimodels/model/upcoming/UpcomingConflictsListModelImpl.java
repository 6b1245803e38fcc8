/*
 * Lists the recordings in conflict for a subscription id. onCreateMinder returns null unless an
 * item id and a current device exist. It then builds a RecordingSearch with
 * createRecordingsRequest and hands it to an id-resolve minder together with a callback shared by
 * all instances. Each result becomes an UpcomingConflictItemModelImpl carrying the DVR offset
 * stored by the parent's setup. The reflective lookup and invoke overrides add this class's three
 * methods by name and pass every other name to the parent.
 */
package com.torvatro.uimodels.model.upcoming;

import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingSearch;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.query.ActionsRequestBuilder;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.ListItemModel;

import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;

/**
 * Model for the list of upcoming conflicts for the given subscriptionId
 */
public class UpcomingConflictsListModelImpl extends UpcomingListModelImpl
{
	/**
	 * Passed to the minder factory as the tag for this list's minders, separate from the parent's
	 * TAG.
	 */
	public static String TAG = "UpcomingConflictsListModelImpl";

	public UpcomingConflictsListModelImpl(Id itemId) {
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_upcoming_UpcomingConflictsListModelImpl(this, itemId);
	}

    public static void __hx_ctor_com_torvatro_uimodels_model_upcoming_UpcomingConflictsListModelImpl(UpcomingConflictsListModelImpl result, Id itemId) {
        UpcomingListModelImpl.__hx_ctor_com_torvatro_uimodels_model_upcoming_UpcomingListModelImpl(result, itemId);
    }

    public UpcomingConflictsListModelImpl(haxe.lang.EmptyObject empty)
    {
        super(haxe.lang.EmptyObject.EMPTY);
    }

	/**
	 * Takes the body id from the current device through CoreImpl's device manager on every call,
	 * rather than from the cached value the inherited getBodyId keeps. The id is converted to a
	 * string with Runtime.toString and wrapped in a new Id.
	 */
	public RecordingSearch createRecordingsRequest() {
        Id bodyId = new Id(haxe.lang.Runtime.toString(CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceBodyId()));
        return ActionsRequestBuilder.createSubscriptionUpcomingConflictsRequest(mItemId, bodyId, null);
    }

    @Override
    public ListItemModel onCreateListItem(Object trioObject, int index) {
        // The minder's results must be Recording objects; any other type makes this cast throw
        // ClassCastException.
        return new UpcomingConflictItemModelImpl((Recording) (trioObject), mDvrGmtOffset);
    }

    @Override
    public IResultSetMinder onCreateMinder() {
        // Without an item id there is nothing to query, so the list gets no minder.
        if (mItemId == null) {
            return null;
        }

        // Checked before createRecordingsRequest runs, since that method reads the current
        // device's body id.
        if (!CurrentDevice.hasCurrentDevice()) {
            return null;
        }

        RecordingSearch request = null;

        if (MdoUtil.isSubscriptionId(mItemId)) {
            request = createRecordingsRequest();
        } else {
            // Item ids that are not subscription ids are reported through Asserts.INTERNAL_fail,
            // with the class, file and method name attached. The request is still null at that
            // point.
            Asserts.INTERNAL_fail(false, false, "false",
                    ("UpcomingConflictsListModel itemId: " + this.mItemId.toString()) + " must be a subscriptionId!",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.model.upcoming.UpcomingConflictsListModelImpl",
                    "UpcomingConflictsListModelImpl.hx", "onCreateMinder"}, new String[]{"lineNumber"},
                    new double[]{52.0}));
        }

        // Shared, lazily created minder callback
        UpcomingConflictsListModelImpl_onCreateMinder_61__Fun minderFunction;
        // After the first call, every instance reuses the callback stored in the static
        // __hx_current instead of allocating a new one.
        if (UpcomingConflictsListModelImpl_onCreateMinder_61__Fun.__hx_current != null) {
            minderFunction = UpcomingConflictsListModelImpl_onCreateMinder_61__Fun.__hx_current;
        } else {
            minderFunction = new UpcomingConflictsListModelImpl_onCreateMinder_61__Fun();
            UpcomingConflictsListModelImpl_onCreateMinder_61__Fun.__hx_current = minderFunction;
        }

        // Unlike the parent, which builds QueryProperties with the OFFER_SEARCH timeout, this
        // minder uses the STANDARD_REMOTE_QUERY preset.
        return QueryMinderFactory.get().createIdResolveMinder(request, TAG,
                null, true, minderFunction,
                QueryProperties.STANDARD_REMOTE_QUERY, null, null, null, null);
    }

    /**
     * The instance has no setup run, so mItemId is null and onCreateMinder will return null until
     * the id is set.
     */
    public static java.lang.Object __hx_createEmpty() {
        return new UpcomingConflictsListModelImpl(haxe.lang.EmptyObject.EMPTY);
    }

    /**
     * Expects the Id as element 0 of the argument array; any other type there fails the cast.
     */
    public static java.lang.Object __hx_create(haxe.root.Array arr) {
        return new UpcomingConflictsListModelImpl(((com.torvatro.core.trio.Id) (arr.__get(0)) ));
    }

    @Override
    public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean fieldIsDynamic, boolean handleProperties) {
        // Case labels are String.hashCode values of the member names, and equals confirms the
        // match in case two names share a hash. Names not matched fall through to the parent.
        switch (field.hashCode()) {
            case -973942758:
                if (field.equals("onCreateMinder")) {
                    return new haxe.lang.Closure(this, "onCreateMinder");
                }
                break;
            case -814488079:
                if (field.equals("createRecordingsRequest")) {
                    return new haxe.lang.Closure(this, "createRecordingsRequest");
                }
                break;
            case -1241837140:
                if (field.equals("onCreateListItem")) {
                    return new haxe.lang.Closure(this, "onCreateListItem");
                }
                break;
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, fieldIsDynamic, handleProperties);
    }

    @Override
    public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs) {
        // createRecordingsRequest takes no arguments, so it is called directly; the other two go
        // through Runtime.slowCallField, which passes along dynargs.
        switch (field.hashCode()) {
            case -973942758:
                if (field.equals("onCreateMinder")) {
                    return haxe.lang.Runtime.slowCallField(this, field, dynargs);
                }
                break;
            case -814488079:
                if (field.equals("createRecordingsRequest")) {
                    return this.createRecordingsRequest();
                }
                break;
            case -1241837140:
                if (field.equals("onCreateListItem")) {
                    return haxe.lang.Runtime.slowCallField(this, field, dynargs);
                }
                break;
            default:
                break;
        }
        return super.__hx_invokeField(field, dynargs);
    }
	
}
