/*
 * Supplies the known-host list to the shared list-model base. onCreateMinder builds a
 * KnownHostItemSearch that requests the multiRoomBodyForBodyId note, sets an exclude-self flag and
 * filters on a service pattern. It passes this search to an id-resolving result-set minder with a
 * standard long timeout. onCreateListItem wraps each KnownHostItem result in
 * KnownHostListItemModelImpl, and getKnownHostListItem casts what the base getItem returns.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.trio.KnownHostItem;
import com.torvatro.core.trio.KnownHostItemSearch;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListModelBaseImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
	* Provides access to all list data.
*/
public class KnownHostListModelImpl extends ListModelBaseImpl implements KnownHostListModel
{

    /**
     * The cast holds as long as every item comes from onCreateListItem.
     */
    @Override
    public KnownHostListItemModel getKnownHostListItem(int localIndex, boolean force)
    {
        return (KnownHostListItemModel) this.getItem(localIndex, force);
    }


    /**
     * Calls the base with EmptyObject and then runs the base initialisation through the helper
     * chain.
     */
    public KnownHostListModelImpl()
    {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_uimodels_model_myshows_KnownHostListModelImpl(this);
    }

    public KnownHostListModelImpl(EmptyObject empty)
    {
        super(EmptyObject.EMPTY);
    }

    public static Object __hx_create(Array args)
    {
        return new KnownHostListModelImpl();
    }

    public static Object __hx_createEmpty()
    {
        return new KnownHostListModelImpl(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_uimodels_model_myshows_KnownHostListModelImpl(KnownHostListModelImpl model)
    {
        ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(model);
    }

    /**
     * The minder created by the latest onCreateMinder call; each call replaces it.
     */
    public IResultSetMinder mResultMinder;

    public static String SERVICE_REGEX_STRING = "_tivo-videostream._tcp";

    public static String NOTE_STRING = "multiRoomBodyForBodyId";


    public static String CN = "KnownHostListModelImpl";

    /**
     * Each search field is set by auditSetValue on the descriptor first and then stored in
     * mFields. CN is the name passed to the minder, and the remaining factory arguments are left
     * null or false.
     */
    @Override
    public IResultSetMinder onCreateMinder()
    {
        KnownHostItemSearch search = KnownHostItemSearch.create();
        Array projection = new Array<>();
        projection.push(KnownHostListModelImpl.NOTE_STRING);
        search.mDescriptor.auditSetValue(501, projection);
        search.mFields.set(501, projection);
        Boolean excludeSelf = true;
        search.mDescriptor.auditSetValue(1364, excludeSelf);
        search.mFields.set(1364, excludeSelf);
        String serviceRegex = KnownHostListModelImpl.SERVICE_REGEX_STRING;
        search.mDescriptor.auditSetValue(1367, serviceRegex);
        search.mFields.set(1367, serviceRegex);
        this.mResultMinder = QueryMinderFactory.get().createIdResolveMinder(search, KnownHostListModelImpl.CN, null, false, null, QueryProperties.createTimeoutQueryProperties(QueryTimeoutValue.STANDARD_LONG, null), null, null, null, null);
        return this.mResultMinder;
    }

    /**
     * item is cast to KnownHostItem without a check, so a result of another type throws
     * ClassCastException. A null item passes the cast and then fails the item model's null
     * assertion.
     */
    @Override
    public ListItemModel onCreateListItem(Object item, int index)
    {
        return new KnownHostListItemModelImpl((KnownHostItem) item);
    }

    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        switch (field)
        {
            case "mResultMinder": return this.mResultMinder;
            case "onCreateListItem": return new Closure(this, "onCreateListItem");
            case "onCreateMinder": return new Closure(this, "onCreateMinder");
            case "getKnownHostListItem": return new Closure(this, "getKnownHostListItem");
            default: break;
        }

        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    @Override
    public void __hx_getFields(Array<String> baseArr)
    {
        baseArr.push("mResultMinder");
        super.__hx_getFields(baseArr);
    }

    /**
     * getKnownHostListItem converts its two arguments with Runtime.toInt and Runtime.toBool; the
     * two hooks go through Runtime.slowCallField.
     */
    @Override
    public Object __hx_invokeField(String field, Array dynargs)
    {
        switch (field)
        {
            case "getKnownHostListItem":
                return this.getKnownHostListItem(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toBool(dynargs.__get(1)));
            case "onCreateListItem":
            case "onCreateMinder":
                return haxe.lang.Runtime.slowCallField(this, field, dynargs);
            default: break;
        }

        return super.__hx_invokeField(field, dynargs);
    }

    /**
     * Handles only mResultMinder here; every other name goes to the base class.
     */
    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties)
    {
        if (!field.equals("mResultMinder"))
        {
            return super.__hx_setField(field, value, handleProperties);
        }
        this.mResultMinder = (IResultSetMinder) value;
        return value;
    }

}
