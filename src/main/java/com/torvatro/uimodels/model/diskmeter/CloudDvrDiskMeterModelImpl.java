/*
 * Keeps the disk meter reading for cloud storage up to date by asking the service for the current
 * device's storage info. updateMeterValues first drops any earlier query. If the current device
 * should not show the cloud meter, it publishes a NONE reading; otherwise it builds a search keyed
 * by the device body id, adds the response and error handlers, and starts the query. The response
 * handler turns the first storage info returned into a CLOUD reading and dispatches it. The error
 * handler dispatches the reading already held and logs the error.
 */
package com.torvatro.uimodels.model.diskmeter;

import com.torvatro.core.querypatterns.IQueryHeaders;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.CloudStorageInfo;
import com.torvatro.core.trio.CloudStorageInfoList;
import com.torvatro.core.trio.CloudStorageInfoSearch;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.utils.DeviceUtils;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Exceptions;
import haxe.root.Array;
import haxe.root.Std;

public class CloudDvrDiskMeterModelImpl extends AbstractDiskMeterModelImpl
{
    /**
     * Used as the log tag and as the name passed to the query factory.
     */
    public static String TAG = "CloudDvrDiskMeterModelImpl";

    // to reference API response query. We are the 'owner' of it.
    public IQueryQuestionAnswer mCloudStorageInfoQuery;

    /**
     * Runs the full constructor chain; the EmptyObject overload below skips it, and
     * __hx_createEmpty uses that overload.
     */
    public CloudDvrDiskMeterModelImpl()
    {
        super(EmptyObject.EMPTY);

        __hx_ctor_com_torvatro_uimodels_model_diskmeter_CloudDvrDiskMeterModelImpl(this);
    }

    /**
     * Only hands EmptyObject to the superclass and runs no initialisation of its own.
     */
    public CloudDvrDiskMeterModelImpl(EmptyObject empty)
    {
        super(EmptyObject.EMPTY);
    }

    public static Object __hx_create(Array args)
    {
        return new CloudDvrDiskMeterModelImpl();
    }

    public static Object __hx_createEmpty()
    {
        return new CloudDvrDiskMeterModelImpl(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_uimodels_model_diskmeter_CloudDvrDiskMeterModelImpl(CloudDvrDiskMeterModelImpl self)
    {
        AbstractDiskMeterModelImpl.__hx_ctor_com_torvatro_uimodels_model_diskmeter_AbstractDiskMeterModelImpl(self);
    }

    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        // Returns a Closure bound to this object for each method declared here, so a dynamic field
        // lookup gets something it can call; any other name goes to the superclass.
        switch (field)
        {
            case "updateMeterValues":
                return new Closure(this, "updateMeterValues");
            case "destroyCloudStorageInfoQuery":
                return new Closure(this, "destroyCloudStorageInfoQuery");
            case "createQuestionAnswer":
                return new Closure(this, "createQuestionAnswer");
            case "onCloudStorageInfoResponse":
                return new Closure(this, "onCloudStorageInfoResponse");
            case "destroy":
                return new Closure(this, "destroy");
            case "onCloudStorageInfoError":
                return new Closure(this, "onCloudStorageInfoError");
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    @Override
    public Object __hx_invokeField(String field, Array args)
    {
        // Calls the methods that are not overridden directly, and casts the first argument for
        // createQuestionAnswer; names not listed here fall through to the superclass.
        switch (field)
        {
            case "updateMeterValues":
            case "destroy":
                // overridden members are dispatched dynamically
                return haxe.lang.Runtime.slowCallField(this, field, args);
            case "destroyCloudStorageInfoQuery":
                destroyCloudStorageInfoQuery();
                return null;
            case "createQuestionAnswer":
                return createQuestionAnswer((ITrioObject) args.__get(0));
            case "onCloudStorageInfoResponse":
                onCloudStorageInfoResponse();
                return null;
            case "onCloudStorageInfoError":
                onCloudStorageInfoError();
                return null;
            default:
                return super.__hx_invokeField(field, args);
        }
    }

    /**
     * Starts a fresh lookup whose result reaches listeners later through the handlers. If there is
     * no current device, the NONE check is skipped and the query still runs, provided a body id
     * can be found. If no body id exists, it returns without dispatching anything.
     */
    @Override
    public void updateMeterValues()
    {
        // make sure we clean up old Queries objects
        destroyCloudStorageInfoQuery();

        // don't need to query for cloud info if we shouldn't show the diskmeter,
        // but need to set mDiskMeterData = none && dispatch.
        if (CoreImpl.getInstanceInternal().getDeviceManagerInternal().hasCurrentDevice() &&
            !CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal().shouldPresentCloudDiskMeter())
        {
            // Zero for both numbers because no cloud figures are fetched on this path.
            mDiskMeterData = new DiskMeterDataImpl(DiskMeterType.NONE, 0, 0.0);
            dispatchDiskMeterSignal();
            return;
        }

        CloudStorageInfoSearch request = buildRequestForCloudStorage();
        // With no body id nothing is queried or dispatched, so listeners keep their last reading.
        if (request == null)
        {
            return;
        }

        // build question answer for cloudStorageInfo.
        mCloudStorageInfoQuery = createQuestionAnswer(request);

        // Both handlers are added before start() so they are in place before the query runs; each
        // Closure names a method that __hx_invokeField dispatches.
        mCloudStorageInfoQuery.get_responseSignal().add(new Closure(this, "onCloudStorageInfoResponse"),
            new DynamicObject(new String[]{"className", "fileName", "methodName"},
                new Object[]{"com.torvatro.uimodels.model.diskmeter.CloudDvrDiskMeterModelImpl",
                    "CloudDvrDiskMeterModelImpl.hx", "updateMeterValues"},
                new String[]{"lineNumber"}, new double[]{59.0}));
        mCloudStorageInfoQuery.get_errorSignal().add(new Closure(this, "onCloudStorageInfoError"),
            new DynamicObject(new String[]{"className", "fileName", "methodName"},
                new Object[]{"com.torvatro.uimodels.model.diskmeter.CloudDvrDiskMeterModelImpl",
                    "CloudDvrDiskMeterModelImpl.hx", "updateMeterValues"},
                new String[]{"lineNumber"}, new double[]{61.0}));

        // query the default host when the local mind host is remote
        IQueryHeaders queryHeaders = (CoreImpl.getInstanceInternal().getDeviceManagerInternal().hasCurrentDevice()
            && CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal().isLocalMindHostRemote())
            ? DeviceUtils.getQueryHeadersForDefaultHost(CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal().getBodyId(),
                CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal().getHostBodyId())
            : null;

        // Null headers are passed whenever the host is not remote or there is no current device.
        mCloudStorageInfoQuery.start(queryHeaders, null);
    }

    /**
     * Returns null when the device manager has no current body id; otherwise it returns a search
     * for that id.
     */
    public static CloudStorageInfoSearch buildRequestForCloudStorage()
    {
        CloudStorageInfoSearch request;

        String devicebodyId = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceBodyId();
        if (null == devicebodyId)
        {
            return null;
        }
        else
        {
            Id id = new Id(haxe.lang.Runtime.toString(devicebodyId));

            request = CloudStorageInfoSearch.create(id);
        }

        return request;
    }

    @Override
    public void destroy()
    {
        // Afterwards the owned query is released as well; destroyCloudStorageInfoQuery clears the
        // field, so calling destroy again does nothing more to it.
        super.destroy();

        destroyCloudStorageInfoQuery();
    }

    public IQueryQuestionAnswer createQuestionAnswer(ITrioObject request)
    {
        // Each call makes a new question-answer object for the given request; the caller owns it
        // and must destroy it.
        return QueryPatterns.get_factory().createQuestionAnswer(
            request,
            TAG,
            null,
            new QueryProperties(true, 300, QueryTimeoutValue.STANDARD));
    }

    public void onCloudStorageInfoResponse()
    {
        // field copy
        IQueryQuestionAnswer cloudStorageInfoQuery = mCloudStorageInfoQuery;

        // can't be null at this point.
        if (cloudStorageInfoQuery == null)
        {
            Asserts.INTERNAL_fail(false, false, "mCloudStorageInfoQuery != null",
                "CloudDvrDiskMeterModelImpl.onCloudStorageInfoResponse: mCloudStorageInfoQuery is null",
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.model.diskmeter.CloudDvrDiskMeterModelImpl",
                        "CloudDvrDiskMeterModelImpl.hx", "onCloudStorageInfoResponse"},
                    new String[]{"lineNumber"}, new double[]{109.0}));
        }

        // Reads the response through the field rather than the local copy above.
        CloudStorageInfoList cloudStorageInfoList = (CloudStorageInfoList) mCloudStorageInfoQuery.get_response();

        // is there at least one cloudstorageinfo?
        boolean hasList = cloudStorageInfoList != null;
        boolean hasFields = false;
        boolean hasItems = false;
        if (hasList)
        {
            // field 1039: cloudStorageInfo
            cloudStorageInfoList.mDescriptor.auditGetValue(1039, cloudStorageInfoList.mHasCalled.exists(1039), cloudStorageInfoList.mFields.exists(1039));
            hasFields = (Array) cloudStorageInfoList.mFields.get(1039) != null;
            if (hasFields)
            {
                cloudStorageInfoList.mDescriptor.auditGetValue(1039, cloudStorageInfoList.mHasCalled.exists(1039), cloudStorageInfoList.mFields.exists(1039));
                hasItems = ((Array) cloudStorageInfoList.mFields.get(1039)).length > 0;
            }
        }

        // Covers a missing list, a missing 1039 array and an empty one. For example, an empty
        // array gives hasItems false and a CLOUD reading of 0 and 0.0, so the meter still shows
        // the cloud type rather than NONE.
        if (!hasList || !hasFields || !hasItems)
        {
            mDiskMeterData = new DiskMeterDataImpl(DiskMeterType.CLOUD, 0, 0.0);

            this.dispatchDiskMeterSignal();
            return;
        }

        // if there is more than one just log and use the first one
        cloudStorageInfoList.mDescriptor.auditGetValue(1039, cloudStorageInfoList.mHasCalled.exists(1039), cloudStorageInfoList.mFields.exists(1039));
        // Extra entries are only logged; nothing beyond index 0 is read.
        if (((Array) cloudStorageInfoList.mFields.get(1039)).length > 1)
        {
            cloudStorageInfoList.mDescriptor.auditGetValue(1039, cloudStorageInfoList.mHasCalled.exists(1039), cloudStorageInfoList.mFields.exists(1039));
            Array cloudStorageInfos = (Array) cloudStorageInfoList.mFields.get(1039);
            haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.INFO, TAG,
                    "cloudStorageInfoQuery returned " + cloudStorageInfos.length + " cloudStorageInfo. Using first one."}));
        }

        // use the first one
        cloudStorageInfoList.mDescriptor.auditGetValue(1039, cloudStorageInfoList.mHasCalled.exists(1039), cloudStorageInfoList.mFields.exists(1039));
        // Each read of field 1039 is preceded by an audit call that reports whether the field was
        // marked as read and whether it exists.
        CloudStorageInfo cloudStorageInfo = (CloudStorageInfo) ((Array) cloudStorageInfoList.mFields.get(1039)).__get(0);
        // If the first entry is null, mDiskMeterData keeps its previous value, but the signal
        // below is still dispatched.
        if (cloudStorageInfo != null)
        {
            // field 1037: free space, field 1038: quota
            cloudStorageInfo.mHasCalled.set(1037, Boolean.valueOf(true));
            // Field 1037 is marked as read directly instead of being audited before the null test.
            boolean hasFreeSpace = cloudStorageInfo.mFields.get(1037) != null;
            double freeSpace = 0.0;
            if (hasFreeSpace)
            {
                cloudStorageInfo.mDescriptor.auditGetValue(1037, cloudStorageInfo.mHasCalled.exists(1037), cloudStorageInfo.mFields.exists(1037));
                // Converts the Long to a double by way of its decimal text, for example 5000000000
                // becomes 5.0E9. If the field is absent, free space stays 0.0.
                freeSpace = Std.parseFloat(((com.torvatro.core.ds.Long) cloudStorageInfo.mFields.get(1037)).toString());
            }
            cloudStorageInfo.mDescriptor.auditGetValue(1038, cloudStorageInfo.mHasCalled.exists(1038), cloudStorageInfo.mFields.exists(1038));
            // The quota is converted with Runtime.toInt and passed as the integer argument of the
            // reading.
            int quota = haxe.lang.Runtime.toInt(cloudStorageInfo.mFields.get(1038));

            mDiskMeterData = new DiskMeterDataImpl(DiskMeterType.CLOUD, quota, freeSpace);
        }

        dispatchDiskMeterSignal();
    }

    /**
     * The null check and reset make repeated calls harmless, so update and destroy can both call
     * this.
     */
    public void destroyCloudStorageInfoQuery()
    {
        if (mCloudStorageInfoQuery != null)
        {
            mCloudStorageInfoQuery.destroy();
            mCloudStorageInfoQuery = null;
        }
    }

    public void onCloudStorageInfoError()
    {
        // Listeners are told first, with whatever reading is already held, so an error never
        // changes the data they receive.
        this.dispatchDiskMeterSignal();

        TrioError response;
        // The cast fails if the response is not a TrioError; the catch then leaves response null
        // so that nothing is logged.
        try
        {
            response = (TrioError) mCloudStorageInfoQuery.get_response();
        }
        catch (Throwable e)
        {
            // no query or not an error response
            Exceptions.setException(e);
            response = null;
        }

        if (response != null)
        {
            haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.ERROR, TAG, "cloudStorageInfoQuery returned error:" + response.toString()}));
        }
    }
}
