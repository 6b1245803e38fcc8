/*
 * Builds the list of upcoming items for one item id. Setup stores the id and the device's DVR time
 * offset. onCreateMinder picks a request by id kind: an offer search for content and collection
 * ids, upcoming games for team ids, or a subscription query for wishlist ids. It hands that
 * request to an id-resolve minder. onCreateListItem wraps each result in an UpcomingItemModelImpl,
 * and the typed getters cast what getItem returns. The body id is fetched once and cached in
 * mBodyId. The request builders are separate public methods so subclasses can change one request
 * and keep the branching. Every member is also reachable by name through the reflective overrides
 * at the end.
 */
package com.torvatro.uimodels.model.upcoming;

import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.WishListSource;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.query.ActionsRequestBuilder;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListModelBaseImpl;
import com.torvatro.uimodels.model.infocard.InfoCardModelProvider;
import com.torvatro.uimodels.model.infocard.InfoCardModelProviderList;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;

/**
 * Model for upcoming offers within the client's body id.
 * 
 * This model uses ResultSetMinder to query for matching offers.
 */
public class UpcomingListModelImpl extends ListModelBaseImpl implements UpcomingListModel, InfoCardModelProviderList
{
	/**
	 * Passed as the tag to every minder this class creates.
	 */
	public static String TAG = "UpcomingListModelImpl";

	public Device mDevice;

    /**
     * Read once during setup from getDevice().getDvrTimeOffsetMilliseconds() and passed to every
     * item model. A later change on the device is not picked up. As a double it has its own
     * unboxed reflective accessors, __hx_getField_f and __hx_setField_f.
     */
    public double mDvrGmtOffset;

	/**
	 * Decides which request onCreateMinder builds; when null, no minder is created.
	 */
	public Id mItemId;
	/**
	 * Null until the first getBodyId call fills it. A value set through __hx_setField is returned
	 * as-is from then on.
	 */
	public Id mBodyId;
	
	public UpcomingListModelImpl(Id itemId) {
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_upcoming_UpcomingListModelImpl(this, itemId);
	}

    /**
     * The base-class setup runs before these fields are set. getDevice() must already return a
     * device here, because the offset is read from it at once.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_upcoming_UpcomingListModelImpl(UpcomingListModelImpl result, Id itemId) {
        ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(result);

        result.mItemId = itemId;

        result.mDvrGmtOffset = result.getDevice().getDvrTimeOffsetMilliseconds();
    }

    /**
     * Used by __hx_createEmpty: no setup runs, so mItemId stays null and mDvrGmtOffset stays 0.
     */
    public UpcomingListModelImpl(haxe.lang.EmptyObject empty)
    {
        super(haxe.lang.EmptyObject.EMPTY);
    }

	/**
	 * Freeze requests are ignored: the override has no body and does not call super.
	 */
	@Override
    public void freezeUpdates(boolean freeze) {
    }

	/**
	 * The last argument is true only when the device has no cloud scheduler. LiveListModelImpl
	 * overrides this method to add a value to the returned OfferSearch.
	 */
	public ITrioObject createOffersRequest() {
        return CommonRequestBuilder.createUpcomingOfferSearch(mItemId, getBodyId(), !getDevice().hasCloudScheduler());
	}

	public ITrioObject createSubscriptionRequest(Subscription subscription) {
        // Uses the same cloud-scheduler flag as createOffersRequest. The subscription passed in
        // comes from the wishlist branch of onCreateMinder.
        return ActionsRequestBuilder.createSubscriptionUpcomingOffersRequest(subscription, getBodyId(), !getDevice().hasCloudScheduler());
	}

	public ITrioObject createUpcomingGamesRequest() {
        // Unlike the other two builders, this one takes no cloud-scheduler flag.
        return ActionsRequestBuilder.createTeamUpcomingGamesRequest(mItemId, getBodyId());
	}

    public Id getBodyId() {
        if (mBodyId == null) {
            // The device's body id is converted with Runtime.toString before being wrapped.
            // Because the result is cached, later calls reuse it without asking the device again.
            mBodyId = new Id(haxe.lang.Runtime.toString(getDevice().getBodyId()));
            if (mBodyId == null) {
                Asserts.INTERNAL_fail(false, false, "mBodyId != null", "mBodyId is null",
                        new DynamicObject(new String[]{"className", "fileName", "methodName"},
                        new Object[]{"com.torvatro.uimodels.model.upcoming.UpcomingListModelImpl",
                        "UpcomingListModelImpl.hx", "getBodyId"}, new String[]{"lineNumber"}, new double[]{46.0}));
            }
        }

        return mBodyId;
    }

    @Override
    public ListItemModel onCreateListItem(Object trioObject, int index) {
        // The minder's results must be Offer objects; any other type makes this cast throw
        // ClassCastException.
        return new UpcomingItemModelImpl((Offer) (trioObject), mDvrGmtOffset);
    }

    @Override
    public IResultSetMinder onCreateMinder() {
        // Without an item id there is nothing to query, so the list gets no minder.
        if (mItemId == null) {
            return null;
        }

        ITrioObject request = null;

        // Content and collection ids share the offer search. Because this is a virtual call,
        // subclasses such as LiveListModelImpl can change the request here.
        if (MdoUtil.isContentId(mItemId) ||
            MdoUtil.isCollectionId(mItemId)) {

            request = createOffersRequest();

        } else if (MdoUtil.isTeamId(mItemId)) {

            request = createUpcomingGamesRequest();

        } else if (MdoUtil.isWishListId(mItemId)) {

            // A wishlist id is not queried directly. It is stored in field 758 of a new
            // WishListSource, and that source goes into field 271 of a Subscription created for
            // this list's body id. The query then asks for that subscription's upcoming offers.
            WishListSource pSource = WishListSource.create();
            pSource.mDescriptor.auditSetValue(758, mItemId);
            pSource.mFields.set(758, mItemId);

            Subscription pSubscription = Subscription.create(getBodyId());
            pSubscription.mDescriptor.auditSetValue(271, pSource);
            pSubscription.mFields.set(271, pSource);

            request = createSubscriptionRequest(pSubscription);

            // This branch returns early, with the flag false, no callback and no query properties.
            // The shared callback and the OFFER_SEARCH timeout below therefore apply only to
            // content, collection and team ids.
            return QueryMinderFactory.get().createIdResolveMinder(request, TAG, null, false, null, null, null, null, null, null);
        } else {
            // Any other id kind is reported through Asserts.INTERNAL_fail, with the class, file
            // and method name attached. The request is still null at that point.
            Asserts.INTERNAL_fail(false, false, "false",
                    ("UpcomingListModel itemId: " + this.mItemId.toString()) + " must be contentId or collectionId!",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.model.upcoming.UpcomingListModelImpl",
                    "UpcomingListModelImpl.hx", "onCreateMinder"}, new String[]{"lineNumber"}, new double[]{96.0}));
        }

        // Shared, lazily created minder callback
        UpcomingListModelImpl_onCreateMinder_105__Fun minderFunction;
        // After the first call, every instance and subclass reuses the callback stored in the
        // static __hx_current.
        if (UpcomingListModelImpl_onCreateMinder_105__Fun.__hx_current != null) {
            minderFunction = UpcomingListModelImpl_onCreateMinder_105__Fun.__hx_current;
        } else {
            minderFunction = new UpcomingListModelImpl_onCreateMinder_105__Fun();
            UpcomingListModelImpl_onCreateMinder_105__Fun.__hx_current = minderFunction;
        }

        // The query properties carry QueryTimeoutValue.OFFER_SEARCH as their timeout, for the
        // content, collection and team requests.
        return QueryMinderFactory.get().createIdResolveMinder(request, TAG, null, true, minderFunction, new QueryProperties(true, 0, QueryTimeoutValue.OFFER_SEARCH), null, null, null, null);
    }

    @Override
    public InfoCardModelProvider getInfoCardViewAllProvider() {
        // This list offers no view-all provider, so callers get null.
        return null;
    }

	@Override
	public InfoCardModelProvider getInfoCardModelProvider(int index, boolean doLazy) {
		// Works only if the item returned by getItem also implements InfoCardModelProvider;
		// otherwise the cast throws ClassCastException.
		return (InfoCardModelProvider) getItem(index, doLazy);
	}

	@Override
	public UpcomingItemModel getUpcomingListItem(int index, boolean doLazy) {
		// Relies on onCreateListItem's items implementing UpcomingItemModel; a different item type
		// makes this cast throw.
		return (UpcomingItemModel) getItem(index, doLazy);
	}

    public static java.lang.Object __hx_createEmpty() {
        return new UpcomingListModelImpl(haxe.lang.EmptyObject.EMPTY);
    }

    /**
     * Expects the Id as element 0 of the argument array; any other type there fails the cast.
     */
    public static java.lang.Object __hx_create(haxe.root.Array arr) {
        return new UpcomingListModelImpl(((com.torvatro.core.trio.Id) (arr.__get(0)) ));
    }

    @Override
    public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean fieldIsDynamic, boolean handleProperties) {
        // Case labels are String.hashCode values of the names, and equals confirms each match.
        // Methods come back as a new Closure bound to this on every lookup, fields as their
        // current value with mDvrGmtOffset boxed. Unmatched names go to the parent.
        switch (field.hashCode()) {
            case -973942758:
                if (field.equals("onCreateMinder")) {
                    return new haxe.lang.Closure(this, "onCreateMinder");
                }
                break;
            case 514365827:
                if (field.equals("getUpcomingListItem")) {
                    return new haxe.lang.Closure(this, "getUpcomingListItem");
                }
                break;
            case 876510950:
                if (field.equals("createUpcomingGamesRequest")) {
                    return new haxe.lang.Closure(this, "createUpcomingGamesRequest");
                }
                break;
            case -1958268455:
                if (field.equals("getInfoCardViewAllProvider")) {
                    return new haxe.lang.Closure(this, "getInfoCardViewAllProvider");
                }
                break;
            case -51214038:
                if (field.equals("mBodyId")) {
                    return this.mBodyId;
                }
                break;
            case -444024484:
                if (field.equals("createOffersRequest")) {
                    return new haxe.lang.Closure(this, "createOffersRequest");
                }
                break;
            case -505248434:
                if (field.equals("mDvrGmtOffset")) {
                    return this.mDvrGmtOffset;
                }
                break;
            case -1241837140:
                if (field.equals("onCreateListItem")) {
                    return new haxe.lang.Closure(this, "onCreateListItem");
                }
                break;
            case 312313171:
                if (field.equals("getBodyId")) {
                    return new haxe.lang.Closure(this, "getBodyId");
                }
                break;
            case 688280598:
                if (field.equals("createSubscriptionRequest")) {
                    return new haxe.lang.Closure(this, "createSubscriptionRequest");
                }
                break;
            case 153825883:
                if (field.equals("mItemId")) {
                    return this.mItemId;
                }
                break;
            case -1908967885:
                if (field.equals("freezeUpdates")) {
                    return new haxe.lang.Closure(this, "freezeUpdates");
                }
                break;
            case -2669277:
                if (field.equals("mDevice")) {
                    return this.mDevice;
                }
                break;
            case -1312474554:
                if (field.equals("getInfoCardModelProvider")) {
                    return new haxe.lang.Closure(this, "getInfoCardModelProvider");
                }
                break;
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, fieldIsDynamic, handleProperties);
    }

    @Override
    public double __hx_getField_f(java.lang.String field, boolean throwErrors, boolean handleProperties) {
        // Lets callers read mDvrGmtOffset as a double without boxing; any other name goes to the
        // parent's numeric lookup.
        switch (field.hashCode()) {
            case -505248434:
                if (field.equals("mDvrGmtOffset")) {
                    return this.mDvrGmtOffset;
                }
                break;
            default:
                break;
        }
        return super.__hx_getField_f(field, throwErrors, handleProperties);
    }

    @Override
    public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr) {
        // This class's four field names are pushed before the parent adds its own.
        baseArr.push("mDevice");
        baseArr.push("mDvrGmtOffset");
        baseArr.push("mItemId");
        baseArr.push("mBodyId");
        super.__hx_getFields(baseArr);
    }

    @Override
    public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs) {
        // Methods with typed parameters unpack dynargs here, with Runtime.toInt and Runtime.toBool
        // for the index and lazy flag. onCreateMinder, freezeUpdates and onCreateListItem go
        // through Runtime.slowCallField instead.
        switch (field.hashCode()) {
            case -973942758:
                if (field.equals("onCreateMinder")) {
                    return haxe.lang.Runtime.slowCallField(this, field, dynargs);
                }
                break;
            case -1908967885:
                if (field.equals("freezeUpdates")) {
                    return haxe.lang.Runtime.slowCallField(this, field, dynargs);
                }
                break;
            case -1241837140:
                if (field.equals("onCreateListItem")) {
                    return haxe.lang.Runtime.slowCallField(this, field, dynargs);
                }
                break;
            case 514365827:
                if (field.equals("getUpcomingListItem")) {
                    return this.getUpcomingListItem(((int) (haxe.lang.Runtime.toInt(dynargs.__get(0))) ), haxe.lang.Runtime.toBool(dynargs.__get(1)));
                }
                break;
            case 876510950:
                if (field.equals("createUpcomingGamesRequest")) {
                    return this.createUpcomingGamesRequest();
                }
                break;
            case -1958268455:
                if (field.equals("getInfoCardViewAllProvider")) {
                    return this.getInfoCardViewAllProvider();
                }
                break;
            case -444024484:
                if (field.equals("createOffersRequest")) {
                    return this.createOffersRequest();
                }
                break;
            case -1312474554:
                if (field.equals("getInfoCardModelProvider")) {
                    return this.getInfoCardModelProvider(((int) (haxe.lang.Runtime.toInt(dynargs.__get(0))) ), haxe.lang.Runtime.toBool(dynargs.__get(1)));
                }
                break;
            case 312313171:
                if (field.equals("getBodyId")) {
                    return this.getBodyId();
                }
                break;
            case 688280598:
                if (field.equals("createSubscriptionRequest")) {
                    return this.createSubscriptionRequest(((com.torvatro.core.trio.Subscription) (dynargs.__get(0)) ));
                }
                break;
            default:
                break;
        }
        return super.__hx_invokeField(field, dynargs);
    }

    @Override
    public double __hx_setField_f(java.lang.String field, double obj, boolean throwErrors) {
        // Writes mDvrGmtOffset as a raw double and returns the stored value.
        switch (field.hashCode()) {
            case -505248434:
                if (field.equals("mDvrGmtOffset")) {
                    return this.mDvrGmtOffset = obj;
                }
                break;
            default:
                break;
        }
        return super.__hx_setField_f(field, obj, throwErrors);
    }

    @Override
    public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object obj, boolean throwErrors) {
        switch (field.hashCode()) {
            case -51214038:
                if (field.equals("mBodyId")) {
                    return this.mBodyId = ((com.torvatro.core.trio.Id) (obj) );
                }
                break;
            case -505248434:
                if (field.equals("mDvrGmtOffset")) {
                    this.mDvrGmtOffset = haxe.lang.Runtime.toDouble(obj);
                    return obj;
                }
                break;
            case 153825883:
                if (field.equals("mItemId")) {
                    return this.mItemId = ((com.torvatro.core.trio.Id) (obj) );
                }
                break;
            case -2669277:
                if (field.equals("mDevice")) {
                    return this.mDevice = ((com.torvatro.shared.util.Device) (obj) );
                }
                break;
            default:
                break;
        }
        return super.__hx_setField(field, obj, throwErrors);
    }

}
