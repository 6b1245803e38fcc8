/*
 * Models one level of a video-on-demand browse tree as a list. Each instance wraps a Mix, builds
 * the query that fetches that mix's children, and turns each result into a
 * VodBrowseListItemModelImpl that carries the path of ancestor mixes. onCreateMinder chooses
 * between a search-request execute query and a mix-mapping search from fields of the mix. It wraps
 * the query in an id-resolve or count/offset result-set minder, with cache settings derived from
 * the mix's cache policy. Device filtering and adult-content flags come from the root
 * VodBrowseModel and the current device. toggleSortOrder cycles through the sort orders read at
 * construction, calls start() and reports the new sort field to the registered listener.
 */
package com.torvatro.uimodels.model.vodbrowse;

import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.trio.CachePolicy;
import com.torvatro.core.trio.CachePolicyType;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.ImageType;
import com.torvatro.core.trio.MindObjectType;
import com.torvatro.core.trio.MindType;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.MixMapping;
import com.torvatro.core.trio.MixMappingSearch;
import com.torvatro.core.trio.MixScreenType;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.SearchRequestSummary;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.SupportedOrderBy;
import com.torvatro.core.trio.UnifiedItemFilters;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListModelBaseImpl;
import com.torvatro.uimodels.model.UiThemeType;
import com.torvatro.uimodels.model.infocard.InfoCardModelProvider;
import com.torvatro.uimodels.model.infocard.InfoCardModelProviderList;
import com.torvatro.uimodels.model.videoprofiles.OnDemandVideoProfileModel;
import com.torvatro.uimodels.utils.ActionsUtils;
import com.torvatro.uimodels.utils.CommonRequestBuilder;
import com.torvatro.uimodels.utils.ImageUtils;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Std;

/**
 * List model for one mix. It shares state with the items it creates: the selection listener, the
 * root model and an extended copy of the mix path are all passed on to each child.
 */
public class VodBrowseListModelImpl extends ListModelBaseImpl implements InfoCardModelProviderList, VodBrowseListModel
{

    /**
     * Full constructor. The base class is built with the empty marker first, and all real setup
     * then runs in the static constructor helper, so reflective creation and direct construction
     * share the same initialisation code.
     */
    public VodBrowseListModelImpl(Mix mix, IVodBrowseListItemSelectionListener itemSelectionListener, VodBrowseModel rootVodBrowseModel, Array<Mix> mixPath)
    {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_uimodels_model_vodbrowse_VodBrowseListModelImpl(this, mix, itemSelectionListener, rootVodBrowseModel, mixPath);
    }


    /**
     * Builds an instance without running any initialisation, so every field keeps its Java default
     * (null or 0) until it is set reflectively.
     */
    public VodBrowseListModelImpl(EmptyObject empty)
    {
        super(EmptyObject.EMPTY);
    }


    /**
     * Reflective factory. The argument order must match the full constructor: mix, item selection
     * listener, root model, mix path.
     */
    public static Object __hx_create(Array args)
    {
        return new VodBrowseListModelImpl((Mix) args.__get(0), (IVodBrowseListItemSelectionListener) args.__get(1), (VodBrowseModel) args.__get(2), (Array) args.__get(3));
    }


    /**
     * Reflective factory for an uninitialised instance; it skips the mix, listeners and body id
     * setup.
     */
    public static Object __hx_createEmpty()
    {
        return new VodBrowseListModelImpl(EmptyObject.EMPTY);
    }


    /**
     * Shared initialiser. The sort index is reset before the base initialiser runs. The supported
     * sort orders are read only when the mix carries a SearchRequestSummary under key 428;
     * otherwise they stay null, and toggleSortOrder and the sort lookups do nothing.
     */
    @SuppressWarnings("unchecked")
    public static void __hx_ctor_com_torvatro_uimodels_model_vodbrowse_VodBrowseListModelImpl(VodBrowseListModelImpl self, Mix mix, IVodBrowseListItemSelectionListener itemSelectionListener, VodBrowseModel rootVodBrowseModel, Array<Mix> mixPath)
    {
        self.mCurrentSortOrderIndex = 0;
        ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(self);
        self.mMix = mix;
        self.mMixPath = mixPath;
        // A null path becomes an empty array, so onCreateListItem can always copy and extend it;
        // at the root level the child path is then just this mix.
        if (self.mMixPath == null)
        {
            self.mMixPath = new Array<Mix>();
        }
        // The body id is captured once, from the current device at construction time, and is
        // reused by both query builders; a later device change does not update it.
        self.mBodyId = new Id(Runtime.toString(CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceBodyId()));
        self.mVodBrowseItemSelectionListener = itemSelectionListener;
        self.mVodBrowseModel = rootVodBrowseModel;
        boolean canGetSupportedSortOrders = false;
        if (self.mMix != null)
        {
            // Marks key 428 as called before testing whether it is present, the same
            // mark-then-read pattern used for optional fields throughout this class.
            self.mMix.mHasCalled.set(428, true);
            canGetSupportedSortOrders = self.mMix.mFields.get(428) != null;
        }
        if (canGetSupportedSortOrders)
        {
            Mix mixWithSummary = self.mMix;
            mixWithSummary.mDescriptor.auditGetValue(428, mixWithSummary.mHasCalled.exists(428), mixWithSummary.mFields.exists(428));
            SearchRequestSummary summary = (SearchRequestSummary) mixWithSummary.mFields.get(428);
            summary.mDescriptor.auditGetValue(1942, summary.mHasCalled.exists(1942), summary.mFields.exists(1942));
            self.mSupportedSortOrders = (Array<SupportedOrderBy>) summary.mFields.get(1942);
        }
    }


    // Reflective field access used by the Haxe runtime.
    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        // Names of instance fields return the stored value directly. Method names return a Closure
        // bound to this instance. Any other name falls through to the base class.
        switch (field)
        {
            case "getInfoCardViewAllProvider":
                return new Closure(this, "getInfoCardViewAllProvider");
            case "mVodBrowseListModelListener":
                return mVodBrowseListModelListener;
            case "allChildrenAreFolders":
                return new Closure(this, "allChildrenAreFolders");
            case "buildImageUrl":
                return new Closure(this, "buildImageUrl");
            case "getUiViewType":
                return new Closure(this, "getUiViewType");
            case "createMixMappingSearchQuery":
                return new Closure(this, "createMixMappingSearchQuery");
            case "getInfoCardModelProvider":
                return new Closure(this, "getInfoCardModelProvider");
            case "setVodBrowseListModelListener":
                return new Closure(this, "setVodBrowseListModelListener");
            case "onCreateListItem":
                return new Closure(this, "onCreateListItem");
            case "isRoot":
                return new Closure(this, "isRoot");
            case "getVodBrowseListItemModel":
                return new Closure(this, "getVodBrowseListItemModel");
            case "createSearchRequestExecuteQuery":
                return new Closure(this, "createSearchRequestExecuteQuery");
            case "mVodBrowseModel":
                return mVodBrowseModel;
            case "onCreateMinder":
                return new Closure(this, "onCreateMinder");
            case "fromMixScreenType":
                return new Closure(this, "fromMixScreenType");
            case "setVodBrowseListItemSelectionListener":
                return new Closure(this, "setVodBrowseListItemSelectionListener");
            case "getVodLogoUrl":
                return new Closure(this, "getVodLogoUrl");
            case "mMixPath":
                return mMixPath;
            case "getStreamingDeviceTypeForUi":
                return new Closure(this, "getStreamingDeviceTypeForUi");
            case "mVodBrowseItemSelectionListener":
                return mVodBrowseItemSelectionListener;
            case "getVodBrowseLogoUrl":
                return new Closure(this, "getVodBrowseLogoUrl");
            case "getQueryPropertiesForCaching":
                return new Closure(this, "getQueryPropertiesForCaching");
            case "shouldHideAdult":
                return new Closure(this, "shouldHideAdult");
            case "getVodBrowseListTitle":
                return new Closure(this, "getVodBrowseListTitle");
            case "logBrowseFolder":
                return new Closure(this, "logBrowseFolder");
            case "getDeviceFilterList":
                return new Closure(this, "getDeviceFilterList");
            case "mBodyId":
                return mBodyId;
            case "mMix":
                return mMix;
            case "getSearchRequestResponseType":
                return new Closure(this, "getSearchRequestResponseType");
            case "getUiThemeTypeForMix":
                return new Closure(this, "getUiThemeTypeForMix");
            case "createIdResolveMinder":
                return new Closure(this, "createIdResolveMinder");
            case "mCurrentSortOrderIndex":
                return mCurrentSortOrderIndex;
            case "mSupportedSortOrders":
                return mSupportedSortOrders;
            case "createParametersModel":
                return new Closure(this, "createParametersModel");
            case "createCountOffsetMinder":
                return new Closure(this, "createCountOffsetMinder");
            case "toggleSortOrder":
                return new Closure(this, "toggleSortOrder");
            case "prepareMixMappingSearchQuery":
                return new Closure(this, "prepareMixMappingSearchQuery");
            case "getVodBrowseScreenType":
                return new Closure(this, "getVodBrowseScreenType");
            case "isAdult":
                return new Closure(this, "isAdult");
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }


    @Override
    public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
    {
        // Numeric fast path. Only the sort index is handled here, and every other name is
        // delegated.
        if (!field.equals("mCurrentSortOrderIndex"))
        {
            return super.__hx_getField_f(field, throwErrors, handleProperties);
        }
        return mCurrentSortOrderIndex;
    }


    @Override
    public void __hx_getFields(Array<String> fields)
    {
        // Lists this class's instance field names first and then lets the base class append its
        // own fields.
        fields.push("mMixPath");
        fields.push("mCurrentSortOrderIndex");
        fields.push("mSupportedSortOrders");
        fields.push("mVodBrowseModel");
        fields.push("mVodBrowseListModelListener");
        fields.push("mVodBrowseItemSelectionListener");
        fields.push("mBodyId");
        fields.push("mMix");
        super.__hx_getFields(fields);
    }


    @Override
    public Object __hx_invokeField(String field, Array args)
    {
        // Dispatches a call by method name, converting each argument from the dynamic array with
        // Runtime casts. Methods returning void yield null, and onCreateListItem and
        // onCreateMinder go through the runtime's slower generic call instead of a direct call.
        switch (field)
        {
            case "getInfoCardViewAllProvider":
                return getInfoCardViewAllProvider();
            case "allChildrenAreFolders":
                return allChildrenAreFolders();
            case "buildImageUrl":
                return buildImageUrl((Mix) args.__get(0), Runtime.toInt(args.__get(1)), Runtime.toInt(args.__get(2)));
            case "getUiViewType":
                return getUiViewType();
            case "createMixMappingSearchQuery":
                return createMixMappingSearchQuery((Mix) args.__get(0));
            case "getInfoCardModelProvider":
                return getInfoCardModelProvider(Runtime.toInt(args.__get(0)), Runtime.toBool(args.__get(1)));
            case "setVodBrowseListModelListener":
                setVodBrowseListModelListener((IVodBrowseListModelListener) args.__get(0));
                return null;
            case "onCreateListItem":
            case "onCreateMinder":
                return Runtime.slowCallField(this, field, args);
            case "isRoot":
                return isRoot();
            case "getVodBrowseListItemModel":
                return getVodBrowseListItemModel(Runtime.toInt(args.__get(0)), Runtime.toBool(args.__get(1)));
            case "createSearchRequestExecuteQuery":
                return createSearchRequestExecuteQuery((Mix) args.__get(0));
            case "fromMixScreenType":
                return fromMixScreenType((Mix) args.__get(0));
            case "setVodBrowseListItemSelectionListener":
                setVodBrowseListItemSelectionListener((IVodBrowseListItemSelectionListener) args.__get(0));
                return null;
            case "getVodLogoUrl":
                return getVodLogoUrl(Runtime.toInt(args.__get(0)), Runtime.toInt(args.__get(1)));
            case "getStreamingDeviceTypeForUi":
                return getStreamingDeviceTypeForUi();
            case "getVodBrowseLogoUrl":
                return getVodBrowseLogoUrl(Runtime.toInt(args.__get(0)), Runtime.toInt(args.__get(1)));
            case "getQueryPropertiesForCaching":
                return getQueryPropertiesForCaching();
            case "shouldHideAdult":
                return shouldHideAdult();
            case "getVodBrowseListTitle":
                return getVodBrowseListTitle();
            case "logBrowseFolder":
                logBrowseFolder();
                return null;
            case "getDeviceFilterList":
                return getDeviceFilterList((VodBrowseDeviceFilter) args.__get(0));
            case "getSearchRequestResponseType":
                return getSearchRequestResponseType((Mix) args.__get(0));
            case "getUiThemeTypeForMix":
                return getUiThemeTypeForMix((Mix) args.__get(0));
            case "createIdResolveMinder":
                return createIdResolveMinder((ITrioObject) args.__get(0), (QueryProperties) args.__get(1));
            case "createParametersModel":
                return createParametersModel();
            case "createCountOffsetMinder":
                return createCountOffsetMinder((ITrioObject) args.__get(0), (QueryProperties) args.__get(1));
            case "toggleSortOrder":
                toggleSortOrder();
                return null;
            case "prepareMixMappingSearchQuery":
                return prepareMixMappingSearchQuery((Id) args.__get(0), (Array) args.__get(1), (Array) args.__get(2), Runtime.toBool(args.__get(3)), (Array) args.__get(4));
            case "getVodBrowseScreenType":
                return getVodBrowseScreenType();
            case "isAdult":
                return isAdult();
            default:
                return super.__hx_invokeField(field, args);
        }
    }


    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties)
    {
        // Stores a reflectively assigned value after casting it to the field's type and returns
        // the value that was passed in. The sort index is converted with Runtime.toInt.
        switch (field)
        {
            case "mVodBrowseListModelListener":
                mVodBrowseListModelListener = (IVodBrowseListModelListener) value;
                return value;
            case "mVodBrowseModel":
                mVodBrowseModel = (VodBrowseModel) value;
                return value;
            case "mMixPath":
                mMixPath = (Array) value;
                return value;
            case "mVodBrowseItemSelectionListener":
                mVodBrowseItemSelectionListener = (IVodBrowseListItemSelectionListener) value;
                return value;
            case "mBodyId":
                mBodyId = (Id) value;
                return value;
            case "mMix":
                mMix = (Mix) value;
                return value;
            case "mCurrentSortOrderIndex":
                mCurrentSortOrderIndex = Runtime.toInt(value);
                return value;
            case "mSupportedSortOrders":
                mSupportedSortOrders = (Array) value;
                return value;
            default:
                break;
        }
        return super.__hx_setField(field, value, handleProperties);
    }


    @Override
    public double __hx_setField_f(String field, double value, boolean handleProperties)
    {
        // Only the sort index has a numeric setter. The (int) cast truncates, so 2.7 stores 2,
        // while the original double is still returned.
        if (!field.equals("mCurrentSortOrderIndex"))
        {
            return super.__hx_setField_f(field, value, handleProperties);
        }
        mCurrentSortOrderIndex = (int) value;
        return value;
    }


    /**
     * Returns false when key 451 is absent and otherwise the boolean stored there. mMix is
     * dereferenced without a null check, so this must only be called on a model built with a mix.
     */
    @Override
    public boolean allChildrenAreFolders()
    {
        this.mMix.mHasCalled.set(451, true);
        boolean hasAllChildrenAreFoldersFieldSet = this.mMix.mFields.get(451) != null;
        if (!hasAllChildrenAreFoldersFieldSet)
        {
            return false;
        }
        this.mMix.mDescriptor.auditGetValue(451, this.mMix.mHasCalled.exists(451), this.mMix.mFields.exists(451));
        return Runtime.toBool(this.mMix.mFields.get(451));
    }


    /**
     * Builds a partner source logo URL against the current device's image base URL. The parameters
     * are height then width, in the order ImageUtils expects.
     */
    public String buildImageUrl(Mix mix, int height, int width)
    {
        return ImageUtils.buildImageUrl(CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal().getImageBaseUrl(), mix, height, width, ImageType.PARTNER_SOURCE_LOGO, null);
    }


    /**
     * Index into mSupportedSortOrders. It starts at 0 and is kept within bounds only by the
     * wrap-around in toggleSortOrder.
     */
    public int mCurrentSortOrderIndex;

    /**
     * Wraps the query in a count/offset minder tagged with TAG. This is the paging minder that
     * onCreateMinder uses when the query does not return an id sequence.
     */
    public IResultSetMinder createCountOffsetMinder(ITrioObject query, QueryProperties cacheProperties)
    {
        return QueryMinderFactory.get().createCountOffsetMinder(query, VodBrowseListModelImpl.TAG, null, null, cacheProperties, null, null);
    }


    /**
     * Wraps the query in an id-resolve minder. The callback object is created once, stored in its
     * static __hx_current field and reused by every later call, so all instances share one
     * callback.
     */
    public IResultSetMinder createIdResolveMinder(ITrioObject query, QueryProperties cacheProperties)
    {
        return QueryMinderFactory.get().createIdResolveMinder(query, VodBrowseListModelImpl.TAG, null, true, VodBrowseListModelImpl_createIdResolveMinder_485__Fun.__hx_current != null ? VodBrowseListModelImpl_createIdResolveMinder_485__Fun.__hx_current : (VodBrowseListModelImpl_createIdResolveMinder_485__Fun.__hx_current = new VodBrowseListModelImpl_createIdResolveMinder_485__Fun()), cacheProperties, 1000, 0, null, true);
    }


    /**
     * Builds the query that lists the child mappings of parentMix. If key 458 holds no Id, it
     * reports an internal failure and returns null, and onCreateMinder then produces no minder.
     */
    @SuppressWarnings("unchecked")
    public ITrioObject createMixMappingSearchQuery(Mix parentMix)
    {
        parentMix.mDescriptor.auditGetValue(458, parentMix.mHasCalled.exists(458), parentMix.mFields.exists(458));
        Id parentMixId = (Id) parentMix.mFields.get(458);
        if (parentMixId == null)
        {
            Asserts.INTERNAL_fail(false, false, "false", VodBrowseListModelImpl.TAG + " parentMixId of the child mix is null",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.model.vodbrowse.VodBrowseListModelImpl",
                    "VodBrowseListModelImpl.hx", "createMixMappingSearchQuery"}, new String[]{"lineNumber"},
                    new double[]{392.0}));
            return null;
        }
        // With no root model, every device type is used. For a non-STB UI device D, that gives the
        // list [D, STB].
        Array<StreamingDeviceType> deviceTypes = this.getDeviceFilterList((this.mVodBrowseModel == null ? VodBrowseDeviceFilter.ALL_DEVICES : this.mVodBrowseModel.getDeviceFilter()));
        DeviceInternal dev = this.getDevice();
        OnDemandVideoProfileModel videoProfilesModel = dev == null ? null : dev.getVideoProfileModel();
        Array<OfferTransportType> offerTransportTypes = new Array<OfferTransportType>(new OfferTransportType[0]);
        // Only the first device type in the list is checked for video profiles. That entry is
        // always the current UI device unless the filter is STB-only. With no profile model, or
        // zero profiles for that device, the fallback transport types are IP_VOD and VOD.
        if ((videoProfilesModel != null) && ((videoProfilesModel.getVideoProfilesModelCount(deviceTypes.__get(0))) > 0))
        {
            offerTransportTypes = videoProfilesModel.getAllowedTransportTypes();
        }
        else
        {
            offerTransportTypes = new Array<OfferTransportType>(new OfferTransportType[]{OfferTransportType.IP_VOD, OfferTransportType.VOD});
        }
        // The value passed on as includeBlockedContent is the inverse of shouldHideAdult. Blocked
        // content is requested only when the device does not hide adult content, or when there is
        // no device.
        boolean hideAdult = !this.shouldHideAdult();
        parentMix.mDescriptor.auditGetValue(461, parentMix.mHasCalled.exists(461), parentMix.mFields.exists(461));
        Array<String> requestedFields = (Array<String>) parentMix.mFields.get(461);
        // A null or empty list under key 461 falls back to requesting only displayRank and title.
        Array<String> fieldsToRetrieve = (requestedFields != null) && (requestedFields.length > 0) ? requestedFields : new Array<String>(new String[]{"displayRank", "title"});
        return this.prepareMixMappingSearchQuery(parentMixId, deviceTypes, offerTransportTypes, hideAdult, fieldsToRetrieve);
    }


    /**
     * Builds a search-request execute query for parentMix. Key 460 (the Id to execute) and a
     * non-null response type are both required; if either is missing, an internal failure is
     * reported and null is returned.
     */
    public ITrioObject createSearchRequestExecuteQuery(Mix parentMix)
    {
        parentMix.mHasCalled.set(460, true);
        if (parentMix.mFields.get(460) == null)
        {
            Asserts.INTERNAL_fail(false, false, "false", VodBrowseListModelImpl.TAG + " objectId of the child mix is unknown, can't do searchRequestExecute query!",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.model.vodbrowse.VodBrowseListModelImpl",
                    "VodBrowseListModelImpl.hx", "createSearchRequestExecuteQuery"}, new String[]{"lineNumber"},
                    new double[]{339.0}));
            return null;
        }
        parentMix.mDescriptor.auditGetValue(460, parentMix.mHasCalled.exists(460), parentMix.mFields.exists(460));
        Id objectId = (Id) parentMix.mFields.get(460);
        parentMix.mHasCalled.set(452, true);
        MindType parentContext = null;
        // The parent context is optional and stays null when key 452 is absent.
        if (parentMix.mFields.get(452) != null)
        {
            parentMix.mDescriptor.auditGetValue(452, parentMix.mHasCalled.exists(452), parentMix.mFields.exists(452));
            parentContext = (MindType) parentMix.mFields.get(452);
        }
        MindObjectType responseType = this.getSearchRequestResponseType(parentMix);
        if (responseType == null)
        {
            Asserts.INTERNAL_fail(true, false, "responseType != null", VodBrowseListModelImpl.TAG + " Missing data from mind: unknown responseType for the SearchRequestExecute",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.model.vodbrowse.VodBrowseListModelImpl",
                    "VodBrowseListModelImpl.hx", "createSearchRequestExecuteQuery"}, new String[]{"lineNumber"},
                    new double[]{349.0}));
        }
        // Checked again after the assertion, so a missing response type still returns null even
        // when the assertion call returns normally.
        if (responseType == null)
        {
            return null;
        }
        Array<StreamingDeviceType> deviceTypes = this.getDeviceFilterList((this.mVodBrowseModel == null ? VodBrowseDeviceFilter.ALL_DEVICES : this.mVodBrowseModel.getDeviceFilter()));
        UnifiedItemFilters validationFilters = UnifiedItemFilters.create();
        validationFilters.mDescriptor.auditSetValue(267, deviceTypes);
        validationFilters.mFields.set(267, deviceTypes);
        // The flag under key 384 is always true for this query, whatever the mix contains.
        Boolean skyOnly = true;
        validationFilters.mDescriptor.auditSetValue(384, skyOnly);
        validationFilters.mFields.set(384, skyOnly);
        // The video provider id and the locality are read directly from the mix without marking or
        // auditing. A missing value is stored in the filter as null.
        Object videoProviderValue = parentMix.mFields.get(478);
        Id videoProviderPartnerId = videoProviderValue == null ? null : (Id) videoProviderValue;
        validationFilters.mDescriptor.auditSetValue(478, videoProviderPartnerId);
        validationFilters.mFields.set(478, videoProviderPartnerId);
        Object localityValue = parentMix.mFields.get(32);
        String locality = localityValue == null ? null : Runtime.toString(localityValue);
        validationFilters.mDescriptor.auditSetValue(107, locality);
        validationFilters.mFields.set(107, locality);
        Array<String> sortOn = null;
        // Only the currently selected sort order is sent, as a single sort path read from key 178
        // of that SupportedOrderBy. With no sort orders, sortOn stays null and the builder
        // receives no sort.
        if ((this.mSupportedSortOrders != null) && ((this.mSupportedSortOrders.length) > 0))
        {
            SupportedOrderBy sortOrder = this.mSupportedSortOrders.__get(this.mCurrentSortOrderIndex);
            sortOrder.mDescriptor.auditGetValue(178, sortOrder.mHasCalled.exists(178), sortOrder.mFields.exists(178));
            String fieldPath = Runtime.toString(sortOrder.mFields.get(178));
            sortOn = new Array<String>(new String[]{fieldPath});
        }
        return CommonRequestBuilder.buildVodSearchRequestExecute(this.mBodyId, objectId, sortOn, parentContext, responseType, !this.shouldHideAdult(), validationFilters);
    }


    /**
     * Builds the parameters model handed to each list item. It copies the locality, partner id,
     * video provider and content supplier ids, and the screen type when present, from this model's
     * mix. With no mix, the model keeps its defaults.
     */
    public VodBrowseParametersModelImpl createParametersModel()
    {
        VodBrowseParametersModelImpl model = new VodBrowseParametersModelImpl();
        if (this.mMix != null)
        {
            Object vodLocality = this.mMix.mFields.get(32);
            model.setVodLocality(vodLocality == null ? null : Runtime.toString(vodLocality));
            this.mMix.mDescriptor.auditGetValue(36, this.mMix.mHasCalled.exists(36), this.mMix.mFields.exists(36));
            model.setPartnerId((Id) this.mMix.mFields.get(36));
            Object videoProviderPartnerId = this.mMix.mFields.get(478);
            model.setVideoProviderPartnerId(videoProviderPartnerId == null ? null : (Id) videoProviderPartnerId);
            Object contentSupplierPartnerId = this.mMix.mFields.get(441);
            model.setContentSupplierPartnerId(contentSupplierPartnerId == null ? null : (Id) contentSupplierPartnerId);
            this.mMix.mHasCalled.set(471, true);
            boolean mixHasScreenType = this.mMix.mFields.get(471) != null;
            // The screen type is set only when key 471 is present, because fromMixScreenType reads
            // that key unconditionally.
            if (mixHasScreenType)
            {
                model.setScreenType(this.fromMixScreenType(this.mMix));
            }
        }
        return model;
    }


    /**
     * Converts the MixScreenType under key 471. Callers check that the key is present before
     * calling.
     */
    public VodBrowseScreenType fromMixScreenType(Mix parentMix)
    {
        parentMix.mDescriptor.auditGetValue(471, parentMix.mHasCalled.exists(471), parentMix.mFields.exists(471));
        return VodBrowseScreenTypeUtil.fromMixScreenType((MixScreenType) parentMix.mFields.get(471));
    }


    /**
     * Expands a device filter into device types, with the current UI device first when it is
     * included. ALL_DEVICES gives [D, STB] for a UI device D, or just [STB] when the UI device is
     * itself STB. CURRENT_DEVICE gives [D], STB gives [STB], and any other value gives an empty
     * list.
     */
    public Array<StreamingDeviceType> getDeviceFilterList(VodBrowseDeviceFilter filterValue)
    {
        StreamingDeviceType currentUiDevice = this.getStreamingDeviceTypeForUi();
        Array<StreamingDeviceType> list = new Array<StreamingDeviceType>();
        switch (filterValue)
        {
            case ALL_DEVICES:
            {
                list.push(currentUiDevice);
                // The set-top box is added only once.
                if (currentUiDevice == StreamingDeviceType.STB)
                {
                    return list;
                }
                list.push(StreamingDeviceType.STB);
                return list;
            }

            case CURRENT_DEVICE:
            {
                list.push(currentUiDevice);
                return list;
            }

            case STB:
            {
                list.push(StreamingDeviceType.STB);
                return list;
            }

            default:
            {
                return list;
            }
        }
    }

	@Override
	public InfoCardModelProvider getInfoCardModelProvider (int itemId, boolean club)
	{
		// Casts the base list's item at itemId. The cast holds only if the stored item, built by
		// onCreateListItem, is an InfoCardModelProvider.
		return (InfoCardModelProvider) this.getItem(itemId, club);
	}


	@Override
	public InfoCardModelProvider getInfoCardViewAllProvider()
	{
		// This list offers no view-all provider, so callers always get null.
		return null;
	}

    /**
     * Derives cache settings from the CachePolicy under key 439. NO_CACHE gives a max age of 0. A
     * MAX_AGE of "3600" parses to 3600 and gives 3600. A max age of 0, a negative value, NaN, a
     * value above Integer.MAX_VALUE, an unknown policy type or no policy at all falls back to 24 *
     * 60 * 60 = 86400. Each call returns a new QueryProperties.
     */
    public QueryProperties getQueryPropertiesForCaching()
    {
        this.mMix.mHasCalled.set(439, true);
        QueryProperties cacheProperties = null;
        if (this.mMix.mFields.get(439) != null)
        {
            this.mMix.mDescriptor.auditGetValue(439, this.mMix.mHasCalled.exists(439), this.mMix.mFields.exists(439));
            CachePolicy cachePolicy = (CachePolicy) this.mMix.mFields.get(439);
            cachePolicy.mDescriptor.auditGetValue(913, cachePolicy.mHasCalled.exists(913), cachePolicy.mFields.exists(913));
            CachePolicyType cachePolicyType = (CachePolicyType) cachePolicy.mFields.get(913);
            if (cachePolicyType == CachePolicyType.NO_CACHE)
            {
                int maxAgeValue = 0;
                cacheProperties = new QueryProperties(true, maxAgeValue, QueryTimeoutValue.WALLED_GARDEN_MIX_SEARCH);
            }
            else if (cachePolicyType == CachePolicyType.MAX_AGE)
            {
                cachePolicy.mDescriptor.auditGetValue(914, cachePolicy.mHasCalled.exists(914), cachePolicy.mFields.exists(914));
                double parsedCacheAge = Std.parseFloat(Std.string(cachePolicy.mFields.get(914)));
                // Range check before the int cast, so out-of-range values are logged rather than
                // being silently clamped or wrapped by the conversion.
                if (((Double.isNaN(parsedCacheAge)) || (parsedCacheAge > 2147483647)) || (parsedCacheAge < 0))
                {
                    Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, VodBrowseListModelImpl.TAG, VodBrowseListModelImpl.TAG + "cache.maxAge is not a valid amount " + Std.string(cachePolicyType)}));
                }
                else
                {
                    int maxAgeValue = (int) parsedCacheAge;
                    // A valid but zero max age leaves cacheProperties null, so the one-day default
                    // applies, unlike NO_CACHE, which keeps 0.
                    if (maxAgeValue > 0)
                    {
                        cacheProperties = new QueryProperties(true, maxAgeValue, QueryTimeoutValue.WALLED_GARDEN_MIX_SEARCH);
                    }
                }
            }
            else
            {
                Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, VodBrowseListModelImpl.TAG, VodBrowseListModelImpl.TAG + ": unknown CachePolicyType: " + Std.string(cachePolicyType)}));
            }
        }

        if (cacheProperties == null)
        {
            int defaultMaxAge = 24 * 60 * 60;
            cacheProperties = new QueryProperties(true, defaultMaxAge, QueryTimeoutValue.WALLED_GARDEN_MIX_SEARCH);
        }

        return cacheProperties;
    }


    /**
     * Scans the summary's response type list (key 1940) and returns the first entry that is
     * neither ID_SEQUENCE nor ID_SET. For example, [ID_SEQUENCE, X] gives X. Returns null when
     * there is no summary, or when every entry is a wrapper type or the list is empty.
     */
    public MindObjectType getSearchRequestResponseType(Mix parentMix)
    {
        Object summaryValue = parentMix.mFields.get(428);
        SearchRequestSummary searchRequestSummary = summaryValue == null ? null : (SearchRequestSummary) summaryValue;
        if (searchRequestSummary != null)
        {
            searchRequestSummary.mDescriptor.auditGetValue(1940, searchRequestSummary.mHasCalled.exists(1940), searchRequestSummary.mFields.exists(1940));
            Array responseTypes = (Array) searchRequestSummary.mFields.get(1940);
            int count = responseTypes.length;
            for (int index = 0; index < count; index++)
            {
                // Id sequences and id sets only wrap the real response type.
                if ((MindObjectType.ID_SEQUENCE != responseTypes.__get(index)) && (MindObjectType.ID_SET != responseTypes.__get(index)))
                {
                    return (MindObjectType) responseTypes.__get(index);
                }
            }
        }

        return null;
    }


    public StreamingDeviceType getStreamingDeviceTypeForUi()
    {
        return ShimUtil.getStreamingDeviceTypeForUi();
    }


    public UiThemeType getUiThemeTypeForMix(Mix mix)
    {
        return ActionsUtils.getUiThemeTypeForMix(mix);
    }


	@Override
	public UiThemeType getUiViewType ()
	{
	    // Uses DEFAULT when there is no mix; otherwise the theme is derived from the mix.
	    return null != this.mMix ? this.getUiThemeTypeForMix(this.mMix) : UiThemeType.DEFAULT;
	}


	@Override
	public VodBrowseListItemModel getVodBrowseListItemModel (int itemId, boolean club)
	{
		// Same lookup as getInfoCardModelProvider, but cast to the item model type created by
		// onCreateListItem.
		return (VodBrowseListItemModel) this.getItem(itemId, club);
	}


	@Override
	public String getVodBrowseListTitle ()
	{
	    // Returns the string under key 143, or null when the model has no mix.
	    if (this.mMix != null)
	    {
	        this.mMix.mDescriptor.auditGetValue(143, this.mMix.mHasCalled.exists(143), this.mMix.mFields.exists(143));
	        return Runtime.toString(this.mMix.mFields.get(143));
	    }
	    return null;
	}


	@Override
	public String getVodBrowseLogoUrl (int height, int width)
	{
		// A logo URL is built only for the SKY_APP theme; every other theme, and a model with no
		// mix, gets null.
		return UiThemeType.SKY_APP == this.getUiViewType() ? this.buildImageUrl(this.mMix, height, width) : null;
	}


	@Override
	public VodBrowseScreenType getVodBrowseScreenType()
	{
		// POSTER_BROWSE_MIXED is the default when there is no mix or the mix has no screen type
		// under key 471.
		VodBrowseScreenType screenType = VodBrowseScreenType.POSTER_BROWSE_MIXED;
		boolean mixHasScreenType = false;
		if (this.mMix != null)
		{
			this.mMix.mHasCalled.set(471, true);
			mixHasScreenType = this.mMix.mFields.get(471) != null;
		}
		if (mixHasScreenType)
		{
			screenType = this.fromMixScreenType(this.mMix);
		}
		return screenType;
	}


	@Override
	public String getVodLogoUrl(int height, int width)
	{
		if (null != this.mMix)
		{
			// The branding logo is looked up by the partner Id under key 36, the same key
			// createParametersModel copies as the partner id.
			this.mMix.mDescriptor.auditGetValue(36, this.mMix.mHasCalled.exists(36), this.mMix.mFields.exists(36));
			return ImageUtils.getBrandingLogoUrl((Id) this.mMix.mFields.get(36), height, width);
		}
		return null;
	}


	@Override
	public boolean isAdult()
	{
	    if (null != this.mMix)
	    {
	        // Read directly without marking; a missing value counts as not adult.
	        Object adultContent = this.mMix.mFields.get(289);
	        return Runtime.toBool(adultContent == null ? Boolean.valueOf(false) : adultContent);
	    }
	    return false;
	}


	@Override
	public boolean isRoot()
	{
		// Reads key 469 unconditionally and needs a non-null mix, unlike the null-checked getters
		// above.
		this.mMix.mDescriptor.auditGetValue(469, this.mMix.mHasCalled.exists(469), this.mMix.mFields.exists(469));
		return Runtime.toBool(this.mMix.mFields.get(469));
	}


	@Override
	public void logBrowseFolder ()
	{
	}


	@Override
	public ListItemModel onCreateListItem (Object result, int ordinal)
	{
		// The copy keeps this model's own path unchanged while each child gets the ancestors plus
		// this mix. For example, path [A] under mix B gives the child [A, B].
		Array<Mix> childMixPath = this.mMixPath.copy();
		childMixPath.push(this.mMix);
		Id parentId = null;
		// A parent id is passed only when the result is a MixMapping whose referenced mix (key
		// 480) has key 456 set. The id is then that referenced mix's key 458; all other results
		// get a null parent id.
		if (result instanceof MixMapping)
		{
			MixMapping mapping = (MixMapping) result;
			mapping.mHasCalled.set(480, true);
			boolean hasReferencedMix = mapping.mFields.get(480) != null;
			boolean referencedMixIsMixId = false;
			if (hasReferencedMix)
			{
				mapping.mDescriptor.auditGetValue(480, mapping.mHasCalled.exists(480), mapping.mFields.exists(480));
				Mix referencedMix = (Mix) mapping.mFields.get(480);
				referencedMix.mDescriptor.auditGetValue(456, referencedMix.mHasCalled.exists(456), referencedMix.mFields.exists(456));
				referencedMixIsMixId = Runtime.toBool(referencedMix.mFields.get(456));
			}
			if (hasReferencedMix && referencedMixIsMixId)
			{
				mapping.mDescriptor.auditGetValue(480, mapping.mHasCalled.exists(480), mapping.mFields.exists(480));
				Mix referencedMix = (Mix) mapping.mFields.get(480);
				referencedMix.mDescriptor.auditGetValue(458, referencedMix.mHasCalled.exists(458), referencedMix.mFields.exists(458));
				parentId = (Id) referencedMix.mFields.get(458);
			}
		}

		// Every item receives a freshly built parameters model, so items do not share one
		// parameters instance.
		return new VodBrowseListItemModelImpl(result, this.mVodBrowseItemSelectionListener, this.mVodBrowseModel, this.createParametersModel(), childMixPath, parentId);
	}


	@Override
	public IResultSetMinder onCreateMinder ()
	{
		// Only a mix flagged under key 456 and typed SEARCH_REQUEST under key 457 is executed as a
		// search request; any other mix is browsed through its child mappings.
		this.mMix.mDescriptor.auditGetValue(456, this.mMix.mHasCalled.exists(456), this.mMix.mFields.exists(456));
		boolean isMixId = Runtime.toBool(this.mMix.mFields.get(456));
		Object objectTypeValue = this.mMix.mFields.get(457);
		MindObjectType objectType = objectTypeValue == null ? null : (MindObjectType) objectTypeValue;
		boolean isSearchRequestMixId = isMixId && (objectType == MindObjectType.SEARCH_REQUEST);
		boolean needsToExecuteSearchRequest = isMixId && isSearchRequestMixId;
		ITrioObject query = needsToExecuteSearchRequest ? this.createSearchRequestExecuteQuery(this.mMix) : this.createMixMappingSearchQuery(this.mMix);
		QueryProperties cacheProperties = this.getQueryPropertiesForCaching();
		IResultSetMinder queryMinder = null;
		// Mix-mapping searches are always treated as id sequences. For search requests, MdoUtil
		// decides from the mix.
		boolean isQueryIdSequence = needsToExecuteSearchRequest ? MdoUtil.isReturnTypeIdSequence(this.mMix) : true;
		if (query != null)
		{
			// For id sequences, maxItemsToFetch is set to -1 on the QueryProperties just created
			// by getQueryPropertiesForCaching, before the id-resolve minder is made. Other queries
			// are paged with a count/offset minder, and a null query leaves the minder null.
			if (isQueryIdSequence)
			{
				cacheProperties.maxItemsToFetch = -1;
				queryMinder = this.createIdResolveMinder(query, cacheProperties);
			}
			else
			{
				queryMinder = this.createCountOffsetMinder(query, cacheProperties);
			}

		}

		return queryMinder;
	}


	/**
	 * Forwards to the request builder with mBodyId prepended and the arguments reordered. The
	 * fields to retrieve move ahead of the device and transport types.
	 */
	public MixMappingSearch prepareMixMappingSearchQuery(Id parentMixId, Array<StreamingDeviceType> deviceTypes, Array<OfferTransportType> offerTransportTypes, boolean includeBlockedContent, Array<String> fieldsToRetrieve)
	{
		return CommonRequestBuilder.buildDetailedVodMixMappingSearch(this.mBodyId, parentMixId, fieldsToRetrieve, deviceTypes, offerTransportTypes, includeBlockedContent);
	}


	@Override
	public void setVodBrowseListItemSelectionListener (IVodBrowseListItemSelectionListener listener)
	{
		this.mVodBrowseItemSelectionListener = listener;
	}


	@Override
	public void setVodBrowseListModelListener (IVodBrowseListModelListener listener)
	{
		// Setting a non-null listener immediately reports the current sort field (key 725 of the
		// selected order), so it starts in sync. Setting null only clears it, and nothing is
		// reported when there are no sort orders.
		this.mVodBrowseListModelListener = listener;
		if (this.mVodBrowseListModelListener != null)
		{
			if ((this.mSupportedSortOrders != null) && ((this.mSupportedSortOrders.length) > 0))
			{
				SupportedOrderBy sortOption = this.mSupportedSortOrders.__get(this.mCurrentSortOrderIndex);
				sortOption.mDescriptor.auditGetValue(725, sortOption.mHasCalled.exists(725), sortOption.mFields.exists(725));
				String currentSortFieldPath = Runtime.toString(sortOption.mFields.get(725));
				this.mVodBrowseListModelListener.onSortOrder(currentSortFieldPath);
			}

		}

	}


	/**
	 * Returns false when the model has no device, which makes both query builders request blocked
	 * content.
	 */
	public boolean shouldHideAdult()
	{
		DeviceInternal device = this.getDevice();
		return (device != null) ? device.shouldHideAdult() : false;
	}


	@Override
	public void toggleSortOrder ()
	{
		// Does nothing when there are no sort orders. With three orders, the index moves 0 → 1 → 2
		// → 0.
		if ((this.mSupportedSortOrders != null) && ((this.mSupportedSortOrders.length) > 0))
		{
			this.mCurrentSortOrderIndex++;
			if ((this.mCurrentSortOrderIndex) > ((this.mSupportedSortOrders.length) - 1))
			{
				this.mCurrentSortOrderIndex = 0;
			}

			// The index is updated before start(), because createSearchRequestExecuteQuery reads
			// it when the query is built again.
			this.start();
			if (this.mVodBrowseListModelListener != null)
			{
				SupportedOrderBy sortOption = this.mSupportedSortOrders.__get(this.mCurrentSortOrderIndex);
				sortOption.mDescriptor.auditGetValue(725, sortOption.mHasCalled.exists(725), sortOption.mFields.exists(725));
				String currentSortFieldPath = Runtime.toString(sortOption.mFields.get(725));
				this.mVodBrowseListModelListener.onSortOrder(currentSortFieldPath);
			}

		}

	}


	/**
	 * Body id of the device that was current at construction, passed to both query builders.
	 */
	public Id mBodyId;

	/**
	 * The mix this list shows. It may be null, but allChildrenAreFolders,
	 * getQueryPropertiesForCaching, isRoot, onCreateListItem and onCreateMinder all need it to be
	 * set.
	 */
	public Mix mMix;

	/**
	 * Ancestor mixes from the root down to this mix's parent; after full construction it is never
	 * null.
	 */
	public Array<Mix> mMixPath;

	/**
	 * Sort orders from the mix's search request summary. When null or empty, sorting is disabled.
	 */
	public Array<SupportedOrderBy> mSupportedSortOrders;

	/**
	 * Passed unchanged to every list item so that selections reach the same handler.
	 */
	public IVodBrowseListItemSelectionListener mVodBrowseItemSelectionListener;

	/**
	 * Root browse model. It supplies the device filter, and when null the filter defaults to
	 * ALL_DEVICES.
	 */
	public VodBrowseModel mVodBrowseModel;

	/**
	 * Receives onSortOrder with the current sort field path when it is set and after each toggle.
	 */
	public IVodBrowseListModelListener mVodBrowseListModelListener;

	/**
	 * Used as the log tag, as the minder tag and as the prefix of assertion messages.
	 */
	public static String TAG = "VodBrowseListModelImpl";


}
