/*
 * Wraps one KnownHostItem as a list-item model. The constructor helper copies the body id and the
 * friendly, unique and platform names out of the item's field map. It then follows the item's note
 * container to a MultiRoomBody to fill in the product name, formatted body id and images, and
 * stops early if either link is missing. The getters return these cached values, turning absent
 * ones into empty strings, while isConnected, getPlatformType and getProperty read the kept
 * KnownHostItem and MultiRoomBody directly. The __hx_* methods give the Haxe runtime name-based
 * access to the same fields and methods.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Image;
import com.torvatro.core.trio.KnownHostItem;
import com.torvatro.core.trio.KnownHostItemNoteContainer;
import com.torvatro.core.trio.KnownHostService;
import com.torvatro.core.trio.MultiRoomBody;
import com.torvatro.core.trio.NetworkedResourceState;
import com.torvatro.core.util.Asserts;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.myshows._KnownHostListItemModelImpl.KnownHostPlatformType;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Std;

public class KnownHostListItemModelImpl extends ListItemModel implements KnownHostListItemModelInternal
{
    /**
     * Key that getPlatformType passes to getProperty; the value is the text after the key and one
     * separator character in the first matching service property.
     */
    public static String PLATFORM_PROPERTY_STRING = "platform";
    // INTERNAL KnownHostPlatformType
    public static String TCD_PROPERTY_STRING = "tcd";

    // INTERNAL KnownHostPlatformType
    public static String SERIES_STRING = "Series";     // INTERNAL KnownHostPlatformType

    /**
     * Prefix that makes getPlatformType report Pc_Platform, which isConnected counts as connected
     * without looking at any body; the tcd and Series prefixes are checked before it.
     */
    public static String PC_PLATFORM = "PC";

    /**
     * All population happens in the static helper; __hx_create reaches the same helper through
     * this constructor.
     */
    public KnownHostListItemModelImpl(KnownHostItem knownHostItem)
    {
        __hx_ctor_com_torvatro_uimodels_model_myshows_KnownHostListItemModelImpl(this, knownHostItem);
    }

    /**
     * Populates no field; __hx_createEmpty uses this path.
     */
    public KnownHostListItemModelImpl(EmptyObject empty)
    {
        super(EmptyObject.EMPTY);
    }

    /**
     * Reflective factory that takes the KnownHostItem from position 0 of args and runs the full
     * constructor.
     */
    public static Object __hx_create(Array args)
    {
        return new KnownHostListItemModelImpl((KnownHostItem) args.__get(0));
    }

    public static Object __hx_createEmpty()
    {
        return new KnownHostListItemModelImpl(EmptyObject.EMPTY);
    }

    /**
     * Fills model from knownHostItem, reporting a null item through Asserts.INTERNAL_fail with the
     * class, file and method details. Each typed read is preceded by auditGetValue on the item's
     * descriptor, which is passed the field id, whether mHasCalled already records the field and
     * whether mFields holds it; only then is the raw map value converted.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_myshows_KnownHostListItemModelImpl(KnownHostListItemModelImpl model,
            KnownHostItem knownHostItem)
    {
        if (knownHostItem == null)
        {
            Asserts.INTERNAL_fail(false, false, "knownHostItem != null", "knownHostItem must be provided!",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.model.myshows.KnownHostListItemModelImpl",
                    "KnownHostListItemModelImpl.hx", "new"}, new String[]{"lineNumber"}, new double[]{41.0}));
        }

        // The body id is read without an audit call and stays null when absent, which makes
        // hasBodyId false and getBodyId return "".
        Object bodyId = knownHostItem.mFields.get(64);
        model.mBodyId = bodyId == null ? null : (Id) bodyId;
        knownHostItem.mDescriptor.auditGetValue(492, knownHostItem.mHasCalled.exists(492),
                knownHostItem.mFields.exists(492));
        model.mFriendlyName = haxe.lang.Runtime.toString(knownHostItem.mFields.get(492));
        knownHostItem.mDescriptor.auditGetValue(1361, knownHostItem.mHasCalled.exists(1361),
                knownHostItem.mFields.exists(1361));
        model.mUniqueName = haxe.lang.Runtime.toString(knownHostItem.mFields.get(1361));
        knownHostItem.mDescriptor.auditGetValue(1360, knownHostItem.mHasCalled.exists(1360),
                knownHostItem.mFields.exists(1360));
        model.mPlatformName = haxe.lang.Runtime.toString(knownHostItem.mFields.get(1360));
        model.mKnownHostItem = knownHostItem;

        // The note container is optional; without it the helper returns with mMultiRoomBody,
        // mProductName, mFormattedBodyId and mImageArray still null.
        Object note = knownHostItem.mFields.get(179);
        KnownHostItemNoteContainer knownHostItemNoteContainer = note == null ? null : (KnownHostItemNoteContainer) note;
        if (knownHostItemNoteContainer == null)
        {
            return;
        }

        // Same early exit when the container holds no multi-room body; the names and body id set
        // above are kept.
        Object multiRoomBody = knownHostItemNoteContainer.mFields.get(1363);
        model.mMultiRoomBody = multiRoomBody == null ? null : (MultiRoomBody) multiRoomBody;
        if (model.mMultiRoomBody == null)
        {
            return;
        }

        // Product name stays null when absent, so hasProductName can tell a missing name from an
        // empty one.
        Object productName = model.mMultiRoomBody.mFields.get(498);
        model.mProductName = productName != null ? haxe.lang.Runtime.toString(productName) : null;
        MultiRoomBody body = model.mMultiRoomBody;
        body.mDescriptor.auditGetValue(491, body.mHasCalled.exists(491), body.mFields.exists(491));
        model.mFormattedBodyId = haxe.lang.Runtime.toString(body.mFields.get(491));

        //only set image data if it is present
        body.mDescriptor.auditGetValue(247, body.mHasCalled.exists(247), body.mFields.exists(247));
        // An empty image list leaves mImageArray null, which getImageUrl treats the same as having
        // no matching image.
        if (((Array) body.mFields.get(247)).length > 0)
        {
            body.mDescriptor.auditGetValue(247, body.mHasCalled.exists(247), body.mFields.exists(247));
            model.mImageArray = (Array) body.mFields.get(247);
        }
    }

    /**
     * The string and id fields below are set once by the constructor helper or later by
     * __hx_setField; the has* methods test them for null.
     */
    public String mPlatformName;

    public String mFriendlyName;

    public String mUniqueName;

    public String mFormattedBodyId;

    public Id mBodyId;

    public String mProductName;

    public Array<Image> mImageArray;

    /**
     * Kept so that isConnected can work out the platform type again on each call.
     */
    public KnownHostItem mKnownHostItem;

    /**
     * Null when the item had no note container or no multi-room body; isSameSharingGroup then
     * returns false, and so does isConnected unless the platform is PC.
     */
    public MultiRoomBody mMultiRoomBody;

    @Override
    public String getFriendlyName()
    {
        return this.mFriendlyName;
    }

    /**
     * Uses the friendly name as the id, not the body id.
     */
    @Override
    public String getId()
    {
        return this.mFriendlyName;
    }

    @Override
    public String getUniqueName()
    {
        return this.mUniqueName;
    }

    @Override
    public String getPlatformName()
    {
        return this.mPlatformName;
    }

    @Override
    public boolean hasBodyId()
    {
        return this.mBodyId != null;
    }

    /**
     * Returns the Id's string form, or "" when the item had no body id.
     */
    @Override
    public String getBodyId()
    {
        if (this.hasBodyId())
        {
            return this.mBodyId.toString();
        }
        return "";
    }

    @Override
    public boolean hasFormattedBodyId()
    {
        return this.mFormattedBodyId != null;
    }

    @Override
    public String getFormattedBodyId()
    {
        if (this.hasFormattedBodyId())
        {
            return this.mFormattedBodyId;
        }
        return "";
    }

    @Override
    public boolean hasProductName()
    {
        return this.mProductName != null;
    }

    @Override
    public String getProductName()
    {
        if (this.hasProductName())
        {
            return this.mProductName;
        }
        return "";
    }

    @Override
    public MultiRoomBody getMultiRoomBody()
    {
        return this.mMultiRoomBody;
    }

    /**
     * True only when a multi-room body exists and its sharing field converts to true; a missing
     * field counts as false.
     */
    @Override
    public boolean isSameSharingGroup()
    {
        boolean hasBody = this.mMultiRoomBody != null;
        boolean sameSharingGroup = false;
        if (hasBody)
        {
            Object shared = this.mMultiRoomBody.mFields.get(494);
            sameSharingGroup = haxe.lang.Runtime.toBool(shared == null ? Boolean.valueOf(false) : shared);
        }
        return hasBody && sameSharingGroup;
    }

    /**
     * A PC platform is connected outright. Otherwise the multi-room body's networked resource
     * state decides: the field is marked in mHasCalled before its presence is tested, and a
     * missing body or state gives false. For example, a platform value starting with "Series" and
     * no body returns false.
     */
    @Override
    public boolean isConnected()
    {
        boolean isConnectDevice = this.getPlatformType(this.mKnownHostItem) == KnownHostPlatformType.Pc_Platform;
        boolean isConnectedBody = false;
        if (!isConnectDevice && this.mMultiRoomBody != null)
        {
            MultiRoomBody body = this.mMultiRoomBody;
            body.mHasCalled.set(497, Boolean.valueOf(true));
            if (body.mFields.get(497) != null)
            {
                body.mDescriptor.auditGetValue(497, body.mHasCalled.exists(497), body.mFields.exists(497));
                NetworkedResourceState state = (NetworkedResourceState) body.mFields.get(497);
                state.mDescriptor.auditGetValue(1595, state.mHasCalled.exists(1595), state.mFields.exists(1595));
                isConnectedBody = haxe.lang.Runtime.toBool(state.mFields.get(1595));
            }
        }
        return isConnectDevice || isConnectedBody;
    }

    /**
     * Classifies by a case-sensitive prefix of the platform property. Values starting with "tcd"
     * or "Series" are DVRs, and this check runs before the "PC" one. Any other value, or no
     * property at all, gives null, which isConnected treats as not PC.
     */
    public KnownHostPlatformType getPlatformType(KnownHostItem knownHostItem)
    {
        String platform = this.getProperty(knownHostItem, KnownHostListItemModelImpl.PLATFORM_PROPERTY_STRING);
        if (platform != null)
        {
            if (platform.startsWith(KnownHostListItemModelImpl.TCD_PROPERTY_STRING) || platform.startsWith(KnownHostListItemModelImpl.SERIES_STRING))
            {
                return KnownHostPlatformType.Dvr_Platform;
            }
            if (platform.startsWith(KnownHostListItemModelImpl.PC_PLATFORM))
            {
                return KnownHostPlatformType.Pc_Platform;
            }
        }
        return null;
    }

    /**
     * Looks only at the first entry of the item's service array and scans that service's property
     * strings in order, returning the rest of the first one that starts with propertyName. For
     * "platform", which is 8 characters long, the substring starts at index 9. Returns null when
     * there is no service, no property list or no match.
     */
    public String getProperty(KnownHostItem knownHostItem, String propertyName)
    {
        knownHostItem.mDescriptor.auditGetValue(500, knownHostItem.mHasCalled.exists(500), knownHostItem.mFields.exists(500));
        Array knownHostServiceArray = (Array) knownHostItem.mFields.get(500);
        if (knownHostServiceArray != null && knownHostServiceArray.length > 0)
        {
            KnownHostService knownHostService = (KnownHostService) knownHostServiceArray.__get(0);
            if (knownHostService != null)
            {
                knownHostService.mDescriptor.auditGetValue(1370, knownHostService.mHasCalled.exists(1370),
                        knownHostService.mFields.exists(1370));
                Array propertyArray = (Array) knownHostService.mFields.get(1370);
                if (propertyArray != null)
                {
                    int count = propertyArray.length;
                    for (int i = 0; i < count; i++)
                    {
                        String property = Std.string(propertyArray.__get(i));
                        if (property.startsWith(propertyName))
                        {
                            // skip the property name and its separator
                            int start = propertyName.length() + 1;
                            return StringExt.substring(property, start, null);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the url of the image matching the given transform resource and
     * height, or an empty string if there is none.
     */
    @Override
    public String getImageUrl(int transformResource, int imageHeight)
    {
        // Scans the images in order and returns the url of the first one whose transform resource
        // and height both equal the arguments; the height is read only after the resource matches.
        // A null list or no match gives "".
        Array<Image> images = this.mImageArray;
        if (images != null)
        {
            int index = 0;
            while (index < images.length)
            {
                Image image = images.__get(index);
                index++;
                image.mDescriptor.auditGetValue(300, image.mHasCalled.exists(300), image.mFields.exists(300));
                boolean resourceMatches = haxe.lang.Runtime.toInt(image.mFields.get(300)) == transformResource;
                boolean heightMatches = false;
                if (resourceMatches)
                {
                    image.mDescriptor.auditGetValue(314, image.mHasCalled.exists(314), image.mFields.exists(314));
                    heightMatches = haxe.lang.Runtime.toInt(image.mFields.get(314)) == imageHeight;
                }
                if (resourceMatches && heightMatches)
                {
                    image.mDescriptor.auditGetValue(399, image.mHasCalled.exists(399), image.mFields.exists(399));
                    return haxe.lang.Runtime.toString(image.mFields.get(399));
                }
            }
        }
        return "";
    }

    /**
     * Does nothing; the model holds only references to item data.
     */
    @Override
    public void destroy()
    {
    }

    /**
     * Sets one of this class's fields by name, converting the string fields with Runtime.toString;
     * names it does not handle go to ListItemModel.
     */
    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties)
    {
        switch (field)
        {
            case "mBodyId": this.mBodyId = (Id) value; return value;
            case "mFriendlyName": this.mFriendlyName = haxe.lang.Runtime.toString(value); return value;
            case "mImageArray": this.mImageArray = (Array) value; return value;
            case "mKnownHostItem": this.mKnownHostItem = (KnownHostItem) value; return value;
            case "mMultiRoomBody": this.mMultiRoomBody = (MultiRoomBody) value; return value;
            case "mPlatformName": this.mPlatformName = haxe.lang.Runtime.toString(value); return value;
            case "mProductName": this.mProductName = haxe.lang.Runtime.toString(value); return value;
            case "mUniqueName": this.mUniqueName = haxe.lang.Runtime.toString(value); return value;
            case "mFormattedBodyId": this.mFormattedBodyId = haxe.lang.Runtime.toString(value); return value;
            default: break;
        }

        return super.__hx_setField(field, value, handleProperties);
    }

    /**
     * Returns a field value, or for a method name a Closure bound to this instance; names not
     * listed fall through to the superclass.
     */
    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        switch (field)
        {
            case "getProperty": return new Closure(this, "getProperty");
            case "getPlatformName": return new Closure(this, "getPlatformName");
            case "mBodyId": return this.mBodyId;
            case "isSameSharingGroup": return new Closure(this, "isSameSharingGroup");
            case "getMultiRoomBody": return new Closure(this, "getMultiRoomBody");
            case "getProductName": return new Closure(this, "getProductName");
            case "getFormattedBodyId": return new Closure(this, "getFormattedBodyId");
            case "getId": return new Closure(this, "getId");
            case "hasBodyId": return new Closure(this, "hasBodyId");
            case "mImageArray": return this.mImageArray;
            case "mProductName": return this.mProductName;
            case "getFriendlyName": return new Closure(this, "getFriendlyName");
            case "getPlatformType": return new Closure(this, "getPlatformType");
            case "mFriendlyName": return this.mFriendlyName;
            case "getUniqueName": return new Closure(this, "getUniqueName");
            case "mPlatformName": return this.mPlatformName;
            case "isConnected": return new Closure(this, "isConnected");
            case "destroy": return new Closure(this, "destroy");
            case "getBodyId": return new Closure(this, "getBodyId");
            case "mFormattedBodyId": return this.mFormattedBodyId;
            case "hasFormattedBodyId": return new Closure(this, "hasFormattedBodyId");
            case "hasProductName": return new Closure(this, "hasProductName");
            case "getImageUrl": return new Closure(this, "getImageUrl");
            case "mKnownHostItem": return this.mKnownHostItem;
            case "mMultiRoomBody": return this.mMultiRoomBody;
            default: break;
        }

        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    /**
     * Appends this class's field names before the superclass appends its own.
     */
    @Override
    public void __hx_getFields(Array<String> baseArr)
    {
        baseArr.push("mKnownHostItem");
        baseArr.push("mMultiRoomBody");
        baseArr.push("mImageArray");
        baseArr.push("mFormattedBodyId");
        baseArr.push("mProductName");
        baseArr.push("mPlatformName");
        baseArr.push("mUniqueName");
        baseArr.push("mFriendlyName");
        baseArr.push("mBodyId");
        super.__hx_getFields(baseArr);
    }

    /**
     * Calls a method by name, unpacking arguments from dynargs: getProperty and getImageUrl read
     * two and getPlatformType reads one. destroy and getId go through Runtime.slowCallField.
     */
    @Override
    public Object __hx_invokeField(String field, Array dynargs)
    {
        switch (field)
        {
            case "getProductName": return this.getProductName();
            case "getFormattedBodyId": return this.getFormattedBodyId();
            case "hasProductName": return this.hasProductName();
            case "hasBodyId": return this.hasBodyId();
            case "isSameSharingGroup": return this.isSameSharingGroup();
            case "destroy":
            case "getId":
                return haxe.lang.Runtime.slowCallField(this, field, dynargs);
            case "getUniqueName": return this.getUniqueName();
            case "getBodyId": return this.getBodyId();
            case "getMultiRoomBody": return this.getMultiRoomBody();
            case "isConnected": return this.isConnected();
            case "hasFormattedBodyId": return this.hasFormattedBodyId();
            case "getProperty": return this.getProperty((KnownHostItem) dynargs.__get(0), haxe.lang.Runtime.toString(dynargs.__get(1)));
            case "getImageUrl": return this.getImageUrl(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)));
            case "getPlatformName": return this.getPlatformName();
            case "getPlatformType": return this.getPlatformType((KnownHostItem) dynargs.__get(0));
            case "getFriendlyName": return this.getFriendlyName();
            default: break;
        }

        return super.__hx_invokeField(field, dynargs);
    }

}
