/*
 * Extends a count/offset query minder so that the guide grid can mix ad items in among real feed
 * items, using an AdMapper to tell the two kinds of position apart. mutateRequest takes a
 * requested range of grid positions and turns it into a range of real item indexes to fetch,
 * removing ad positions from the count. prefillFetch then fills any slot of a pending fetch that
 * is still empty with the ad for its grid position, and saves that ad in the item cache.
 * mutateRequest does nothing and returns false until the AdMapper reports ready, and prefillFetch
 * places no ads before then.
 */
package com.torvatro.uimodels.model.guide;

import com.torvatro.core.queryminders.CountOffsetMinder;
import com.torvatro.core.queryminders.ICountQueryDelegate;
import com.torvatro.core.queryminders.IMutateFetchDelegate;
import com.torvatro.core.queryminders.IMutateRequestDelegate;
import com.torvatro.core.queryminders.PendingFetch;
import com.torvatro.core.querypatterns.IQueryHeaders;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.LogLevel;
import com.torvatro.shared.util.Macros;
import com.torvatro.uimodels.model.ad.AdMapper;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Type;

public class GuideCountOffsetMinder extends CountOffsetMinder
{
    /**
     * Calls the base constructor with EmptyObject so it skips setup. The static initializer below
     * then does all of the real initialization.
     */
    public GuideCountOffsetMinder(AdMapper adMapper, ITrioObject lheComponent, IQueryHeaders headers, ICountQueryDelegate requestDelegate, String queryName, QueryProperties queryProperties, IMutateRequestDelegate mutateRequestDelegate, IMutateFetchDelegate mutateFetchDelegate)
    {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_uimodels_model_guide_GuideCountOffsetMinder(this, adMapper, lheComponent, headers, requestDelegate, queryName, queryProperties, mutateRequestDelegate, mutateFetchDelegate);
    }

    public GuideCountOffsetMinder(EmptyObject empty)
    {
        super(EmptyObject.EMPTY);
    }

    /**
     * Rebuilds the minder from a positional array whose eight entries follow the constructor's
     * parameter order. Entry 4 is converted to a String.
     */
    public static Object __hx_create(Array array)
    {
        return new GuideCountOffsetMinder((AdMapper) array.__get(0), (ITrioObject) array.__get(1),
                (IQueryHeaders) array.__get(2), (ICountQueryDelegate) array.__get(3),
                haxe.lang.Runtime.toString(array.__get(4)), (QueryProperties) array.__get(5),
                (IMutateRequestDelegate) array.__get(6), (IMutateFetchDelegate) array.__get(7));
    }

    public static Object __hx_createEmpty()
    {
        return new GuideCountOffsetMinder(EmptyObject.EMPTY);
    }

    /**
     * Checks adMapper first, then runs the base initializer with the remaining arguments, and
     * stores adMapper last.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_guide_GuideCountOffsetMinder(GuideCountOffsetMinder minder, AdMapper adMapper, ITrioObject lheComponent, IQueryHeaders headers, ICountQueryDelegate requestDelegate, String queryName, QueryProperties queryProperties, IMutateRequestDelegate mutateRequestDelegate, IMutateFetchDelegate mutateFetchDelegate)
    {
        // adMapper is required: prefillFetch and mutateRequest call mAdMapper without checking it
        // for null.
        if (adMapper == null)
        {
            Asserts.INTERNAL_fail(false, false, "adMapper != null", null,
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.model.guide.GuideCountOffsetMinder", "GuideCountOffsetMinder.hx", "new"},
                    new String[]{"lineNumber"}, new double[]{36.0}));
        }
        CountOffsetMinder.__hx_ctor_com_torvatro_core_queryminders_CountOffsetMinder(minder, lheComponent, headers, requestDelegate, queryName, queryProperties, mutateRequestDelegate, mutateFetchDelegate);
        minder.mAdMapper = adMapper;
    }

    /**
     * Maps grid positions to item indexes and supplies the ad items. It is set by the initializer
     * and can be replaced through __hx_setField.
     */
    public AdMapper mAdMapper;

    /**
     * For dynamic lookup, each overridden method name returns a Closure bound to this instance,
     * mAdMapper returns the field itself, and every other name is resolved by the base class.
     */
    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        switch (field)
        {
            case "examineFetchResults":
                return new Closure(this, "examineFetchResults");
            case "mAdMapper":
                return mAdMapper;
            case "prefillFetch":
                return new Closure(this, "prefillFetch");
            case "mutateRequest":
                return new Closure(this, "mutateRequest");
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    /**
     * Adds mAdMapper to the reflected field list before the base class adds its own fields.
     */
    @Override
    public void __hx_getFields(Array<String> baseArr)
    {
        baseArr.push("mAdMapper");
        super.__hx_getFields(baseArr);
    }

    /**
     * Handles only mAdMapper here. The value is cast to AdMapper, so a value of any other type
     * throws ClassCastException.
     */
    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties)
    {
        if (!field.equals("mAdMapper"))
        {
            return super.__hx_setField(field, value, handleProperties);
        }
        mAdMapper = (AdMapper) value;
        return value;
    }

    @Override
    public void prefillFetch(PendingFetch fetch)
    {
        // The base prefill runs first, so any slot it fills is kept. Only slots that are still
        // null afterwards can receive an ad.
        super.prefillFetch(fetch);
        // If the mapper is not ready, the fetch keeps only what the base prefill put in it.
        if (mAdMapper.isReady())
        {
            int len = fetch.get_items().length;
            
            for (int i = 0; i < len; i++)
            {
                if (fetch.get_items().__get(i) == null)
                {
                    // Slot i stands for grid position offset + i. For example, with offset 20,
                    // slot 3 asks the mapper for the ad at position 23. A null result leaves the
                    // slot empty.
                    FeedItem adItem = mAdMapper.getAdItemByPosition(fetch.get_offset() + i);
                    if (adItem != null)
                    {
                        fetch.get_items().__set(i, adItem);
                        // Need to also store our ad item in the cache, so that the access
                        // path can find items that also need ads (e.g. ScheduleOfferLists)
                        mItemCache.saveItem(fetch.get_offset() + i, adItem);
                    }
                }
            }
        }
    }

    @Override
    public boolean mutateRequest(ITrioObject headers, int offset, int count)
    {
        if (!mAdMapper.isReady())
        {
            return false;
        }
        
        // Keeps the requested count for the log line, because count is decremented in the loop
        // below.
        int origRunCount = count;
        // Stays at the grid offset only when no position maps to an item, and that case is stopped
        // by the count == 0 check.
        int startOffset = offset;
        boolean hasFirst = false;
        int position = offset;
        int end = offset + count;
        
        // Map grid positions to real item indexes, skipping static (ad) positions
        while (position < end)
        {
            int i = position++;
            // A negative index marks an ad position. An index of 0 or more is a real item.
            int offset1 = mAdMapper.getItemIndexByPosition(i);
            if (offset1 >= 0)
            {
                if (hasFirst == false)
                {
                    startOffset = offset1;
                    hasFirst = true;
                }
            }
            else
            {
                --count;
            }
        }
        // Every position in the range was an ad, so there is nothing real to fetch. The case is
        // reported and no request goes to the base class.
        if (count == 0)
        {
            Asserts.INTERNAL_fail(false, false, "false",
                    "mutateRequest: all items are static (runoffset = " + offset + ", realcount= " + count + ")",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.model.guide.GuideCountOffsetMinder", "GuideCountOffsetMinder.hx", "mutateRequest"},
                    new String[]{"lineNumber"}, new double[]{79.0}));
            return false;
        }
        
        // Takes the runtime class name after its last dot as the log tag. For example,
        // com.torvatro.uimodels.model.guide.GuideCountOffsetMinder becomes GuideCountOffsetMinder,
        // and a subclass logs under its own name.
        String className = Type.getClassName(Type.getClass(this));
        String tag = StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null);
        Macros.feedLogger(LogLevel.INFO, tag, "mutateRequest: " + "(runoffset = " + offset + ", realOffset = " + startOffset + ", runcount = " + origRunCount + ", realcount= " + count + ")");
        return super.mutateRequest(headers, startOffset, count);
    }

    @Override
    public void examineFetchResults(PendingFetch fetch)
    {
    }


}
