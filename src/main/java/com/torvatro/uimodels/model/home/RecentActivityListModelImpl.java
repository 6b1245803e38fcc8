/*
 * Feed list model of the current device's recent activity. onCreateMinder builds a find query for
 * the device body, limits it to a configured maximum and stores a query key scoped to the body.
 * onCreateListItem wraps each FeedItem result in a RecentActivityListItemModelImpl that shares the
 * stored deletion delegate. That delegate is stored only if it is a
 * RecentActivityListDeletionDelegate, and onDestroy destroys and clears it. The reflection hooks
 * expose the delegate field and the overridden methods to dynamic callers.
 */
package com.torvatro.uimodels.model.home;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.RecentActivityItemFind;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.net.MrpcServiceManager;

import haxe.lang.EmptyObject;
import haxe.root.Type;

public class RecentActivityListModelImpl extends FeedListModelImpl implements RecentActivityListModelInternal
{
    /**
     * Passed as the tag of the minder created in onCreateMinder.
     */
    public static String TAG = "RecentyActivityListModelImpl";
    
    /**
     * Stays null until a matching delegate is set. Each row receives the value held at the moment
     * the row is created, so rows built before the delegate is set get null.
     */
    public com.torvatro.uimodels.model.home.RecentActivityListDeletionDelegate mDeletionDelegate;
    
    public RecentActivityListModelImpl(com.torvatro.core.trio.mindrpc.QueryProperties properties)
    {
        super( EmptyObject.EMPTY );
        
        __hx_ctor_com_torvatro_uimodels_model_home_RecentActivityListModelImpl(this, properties);
    }
    
    
    /**
     * Leaves every field unset; the static initializer must be applied before the instance is
     * usable.
     */
    public RecentActivityListModelImpl(EmptyObject empty)
    {
        super( EmptyObject.EMPTY );
        return;
    }
    
    
    public static java.lang.Object __hx_createEmpty()
    {
        return new RecentActivityListModelImpl(EmptyObject.EMPTY);
    }
    
    
    /**
     * Expects a single QueryProperties argument at index 0.
     */
    public static java.lang.Object __hx_create(haxe.root.Array arr)
    {
        return new RecentActivityListModelImpl((QueryProperties) arr.__get(0));
    }
    
    
    @Override
    public com.torvatro.uimodels.model.ListItemSelectionDelegate getSelectionDelegate()
    {
        // Returns null when no delegate has been set or after onDestroy.
        return this.mDeletionDelegate;
    }
    
    
    @Override
    public void setSelectionDelegate(com.torvatro.uimodels.model.ListItemSelectionDelegate delegate)
    {
        // A delegate of any other type is ignored, and whatever delegate was stored before is
        // kept.
        if (delegate instanceof RecentActivityListDeletionDelegate)
        {
            this.mDeletionDelegate = ( (com.torvatro.uimodels.model.home.RecentActivityListDeletionDelegate) (((com.torvatro.uimodels.model.home.RecentActivityListDeletionDelegate) (delegate) )) );
        }
        
        return;
    }

    @Override
    public ListItemModel onCreateListItem(java.lang.Object item, int index) {
        // Assumes every result item is a FeedItem; any other type fails the cast.
        return new RecentActivityListItemModelImpl(this.mDeletionDelegate, (FeedItem) item, index);
    }

    @Override
    public IResultSetMinder onCreateMinder() {
        // With no current device, no minder is created and null is returned.
        if (!CurrentDevice.hasCurrentDevice())
        {
            return null;
        }

        com.torvatro.shared.util.Device currentDevice = CurrentDevice.get();
        // The find query is limited to entries of the current device's body.
        RecentActivityItemFind find = RecentActivityItemFind.create(new Id(haxe.lang.Runtime.toString(currentDevice.getBodyId())));

        int maxItems = RuntimeValues.getInt(RuntimeValueEnum.MAXIMUM_RECENT_ACTIVITY_ITEMS, null, null);
        // An unset or non-positive limit falls back to 1000. For example, a configured 0 gives
        // 1000, while 50 stays 50.
        if (maxItems <= 0)
        {
            maxItems = 1000;
        }

        // The query key is scoped to the current context's destination body, if any.
        String deviceKey = currentDevice.getBodyId();
        // A destination body id in the current service context takes priority over the device's
        // own body id as the key prefix.
        if (MrpcServiceManager.getInstance().getCurrentContextDestBodyId() != null)
        {
            deviceKey = MrpcServiceManager.getInstance().getCurrentContextDestBodyId();
        }

        // The key has the form "<deviceKey>_<class name>". For example, body "B1" gives
        // "B1_com.torvatro.uimodels.model.home.RecentActivityListModelImpl", so lists for different
        // bodies never share a key.
        mQueryKey = Type.getClassName(Type.getClass(this));
        mQueryKey = deviceKey + '_' + mQueryKey;

        // The minder resolves the found ids, uses the long standard timeout and returns at most
        // maxItems entries.
        IResultSetMinder newMinder = QueryMinderFactory.get().createIdResolveMinder(find, TAG, null, false, null, 
                    QueryProperties.createTimeoutQueryProperties(QueryTimeoutValue.STANDARD_LONG, true), maxItems, null, null, null);
        return newMinder;
    }
    
    
    @Override
    public com.torvatro.uimodels.model.home.RecentActivityListItemModel getRecentActivityListItem(int index, boolean fetch)
    {
        // Assumes every row was built by onCreateListItem; a row of any other type fails this
        // cast.
        return (RecentActivityListItemModelImpl) this.getItem(index, fetch);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first. The delegate is then destroyed and cleared, so a second
        // onDestroy does not destroy it again.
        super.onDestroy();

        if (this.mDeletionDelegate != null)
        {
            this.mDeletionDelegate.destroy();
            this.mDeletionDelegate = null;
        }
    }

    public static void __hx_ctor_com_torvatro_uimodels_model_home_RecentActivityListModelImpl(RecentActivityListModelImpl impl, com.torvatro.core.trio.mindrpc.QueryProperties properties)
    {
        // Hands the base an empty string and the given properties, with every other argument null;
        // the deletion delegate is not set here.
        FeedListModelImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedListModelImpl(impl, "", properties, null, null, null, null, null, null, null, null, null);
    }
    
    
    /**
     * Unlike setSelectionDelegate, setting mDeletionDelegate by name casts the value, so a
     * delegate of another type throws instead of being ignored.
     */
    @Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
    {
        switch (field.hashCode())
        {
            case 2116174336:
            {
                if (field.equals("mDeletionDelegate"))
                {
                    this.mDeletionDelegate = ( (com.torvatro.uimodels.model.home.RecentActivityListDeletionDelegate) (((com.torvatro.uimodels.model.home.RecentActivityListDeletionDelegate) (value) )) );
                    return value;
                }
                
                break;
            }
            
            
        }
        
        
        return super.__hx_setField(field, value, handleProperties);
    }
    
    
    /**
     * Returns the delegate field's value for mDeletionDelegate and a Closure bound to this for
     * each method name. Any other name goes to the superclass.
     */
    @Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        switch (field.hashCode())
        {
            case 262077167:
            {
                if (field.equals("setSelectionDelegate"))
                {
                    return new haxe.lang.Closure(this, field);
                }
                
                break;
            }
            
            
            case 873000571:
            {
                if (field.equals("getSelectionDelegate"))
                {
                    return new haxe.lang.Closure(this, field);
                }
                
                break;
            }
            
            
            case 2116174336:
            {
                if (field.equals("mDeletionDelegate"))
                {
                    return this.mDeletionDelegate;
                }
                
                break;
            }
            
            
            case -291183503:
            {
                if (field.equals("getRecentActivityListItem"))
                {
                    return new haxe.lang.Closure(this, field);
                }
                
                break;
            }
            
            
            case -973942758:
            {
                if (field.equals("onCreateMinder"))
                {
                    return new haxe.lang.Closure(this, field);
                }
                
                break;
            }
            
            
            case -1241837140:
            {
                if (field.equals("onCreateListItem"))
                {
                    return new haxe.lang.Closure(this, field);
                }
                
                break;
            }
            
            
            case -1401315045:
            {
                if (field.equals("onDestroy"))
                {
                    return new haxe.lang.Closure(this, field);
                }
                
                break;
            }
            
            
        }
        
        
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }
    
    
    /**
     * setSelectionDelegate and getRecentActivityListItem are called directly, with their arguments
     * converted from dynamic values to the declared types. The four methods grouped together go
     * through the runtime's slow reflective call.
     */
    @Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
    {
        switch (field.hashCode())
        {
            case 262077167:
            {
                if (field.equals("setSelectionDelegate"))
                {
                    this.setSelectionDelegate(( (com.torvatro.uimodels.model.ListItemSelectionDelegate) (dynargs.__get(0)) ));
                    return null;
                }
                
                break;
            }
            
            
            case -1401315045:
            case -1241837140:
            case -973942758:
            case 873000571:
            {
                if (field.equals("onDestroy") || field.equals("onCreateListItem") || field.equals("onCreateMinder") || field.equals("getSelectionDelegate"))
                {
                    return haxe.lang.Runtime.slowCallField(this, field, dynargs);
                }
                
                break;
            }
            
            
            case -291183503:
            {
                if (field.equals("getRecentActivityListItem"))
                {
                    return this.getRecentActivityListItem(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toBool(dynargs.__get(1)));
                }
                
                break;
            }
            
            
        }
        
        
        return super.__hx_invokeField(field, dynargs);
    }
    
    
    /**
     * Adds this class's own field name before the superclass appends its fields.
     */
    @Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
    {
        baseArr.push("mDeletionDelegate");
        super.__hx_getFields(baseArr);
        return;
    }

}
