/*
 * Backs a list of subscribed collection search results for the current device. The base list model
 * calls onCreateMinder to build an id-resolving query keyed by the device body id, and
 * onCreateListItem to wrap each returned object in an item model that reports its changes back
 * here. When device-level parental control settings are shown, construction registers this model
 * with the parental controls settings model and onDestroy removes it. A PC_LOCK_CHANGED response
 * triggers notifyIdsReady. An item change starts the model again when it is not already started.
 * The __hx_getField and __hx_invokeField overrides let Haxe dynamic access reach these methods by
 * name.
 */
package com.torvatro.uimodels.model.todo;

import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.SubscribedCollectionSearch;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.Device;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListItemModelChangeListener;
import com.torvatro.uimodels.model.ListModelBaseImpl;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.ModelRunningState;
import com.torvatro.uimodels.model.parentalcontrol.IParentalControlResponseListener;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlsSettingsResponse;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;

@SuppressWarnings({"unchecked", "rawtypes"})
public  class SubscribedCollectionSearchListModelImpl extends ListModelBaseImpl implements SubscribedCollectionSearchListModel, ListItemModelChangeListener, IParentalControlResponseListener
{
    // The super call passes EMPTY; the Haxe constructor body then runs, which initialises the base
    // list model first and then may register for parental control responses.
    public    SubscribedCollectionSearchListModelImpl() {
        super(EmptyObject.EMPTY);
        {
            SubscribedCollectionSearchListModelImpl.__hx_ctor_com_torvatro_uimodels_model_todo_SubscribedCollectionSearchListModelImpl(this);
        }
        
    }
    
    
    // Builds an instance without running the constructor body, so the base is not initialised and
    // no parental control listener is registered; __hx_createEmpty uses this.
    public    SubscribedCollectionSearchListModelImpl(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }
    
    
    public static Object __hx_createEmpty() {
        return new SubscribedCollectionSearchListModelImpl(EmptyObject.EMPTY);
    }
    
    
    // The argument array is ignored because the real constructor takes no arguments.
    public static Object __hx_create(Array arr) {
        return new SubscribedCollectionSearchListModelImpl();
    }
    
    
    // Matches on field.hashCode() and then confirms with equals, because different strings can
    // share a hash. Each match returns a Closure bound to this so the method can be invoked later.
    // Names not matched here fall through to the superclass.
    @Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        switch (field.hashCode()) {
            case 1010764103:
            {
                if (field.equals("getSubscribedCollectionSearchListItem")) {
                    return new Closure(this, "getSubscribedCollectionSearchListItem");
                }
                break;
            }
            
            
            case 242835658:
            {
                if (field.equals("onParentalControlResponse")) {
                    return new Closure(this, "onParentalControlResponse");
                }
                break;
            }
            
            
            case -973942758:
            {
                if (field.equals("onCreateMinder")) {
                    return new Closure(this, "onCreateMinder");
                }
                break;
            }
            
            
            case -1241837140:
            {
                if (field.equals("onCreateListItem")) {
                    return new Closure(this, "onCreateListItem");
                }
                break;
            }
            
            
            case -1401315045:
            {
                if (field.equals("onDestroy")) {
                    return new Closure(this, "onDestroy");
                }
                break;
            }
            
            
            case -1728172229:
            {
                if (field.equals("onListItemModelChanged")) {
                    return new Closure(this, "onListItemModelChanged");
                }
                break;
            }
            
            
        }
        
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }
    
    
    // Three methods are called directly, converting their arguments: index with toInt and load
    // with toBool. The overridden lifecycle hooks are sent through Runtime.slowCallField instead.
    // Names not handled here go to the superclass.
    @Override public Object __hx_invokeField(String field, Array dynargs) {
        switch (field.hashCode()) {
            case 1010764103:
            {
                if (field.equals("getSubscribedCollectionSearchListItem")) {
                    return this.getSubscribedCollectionSearchListItem(((int) (haxe.lang.Runtime.toInt(dynargs.__get(0))) ), haxe.lang.Runtime.toBool(dynargs.__get(1)));
                }
                break;
            }
            
            
            case 242835658:
            {
                if (field.equals("onParentalControlResponse")) {
                    this.onParentalControlResponse(((ParentalControlsSettingsResponse) (dynargs.__get(0)) ));
                    return null;
                }
                
                break;
            }
            
            
            case -1728172229:
            {
                if (field.equals("onListItemModelChanged")) {
                    this.onListItemModelChanged();
                    return null;
                }
                
                break;
            }
            
            
            // Any of the three hashes reaches this shared case, so the equals check names all
            // three before dispatching.
            case -1241837140:
            case -973942758:
            case -1401315045:
            {
                if (field.equals("onCreateListItem") || field.equals("onCreateMinder") || field.equals("onDestroy")) {
                    return haxe.lang.Runtime.slowCallField(this, field, dynargs);
                }
                break;
            }
            
            
        }
        
        return super.__hx_invokeField(field, dynargs);
    }
    
    
    // The base list model is initialised before listener registration. onDestroy checks the same
    // global setting before removing the listener.
    public static void __hx_ctor_com_torvatro_uimodels_model_todo_SubscribedCollectionSearchListModelImpl(SubscribedCollectionSearchListModelImpl impl) {
        ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(impl);
        if (ModelFactory.getGlobalSettingsModel().shouldShowDeviceLevelParentalControlSettings()) {
            ModelFactory.createParentalControlsSettingsModel().addResponseListener(impl);
        }
        
    }
    
    
    // Used as the prefix of assertion messages and as the name given to the id-resolve minder.
    public static String TAG;
    
    static {
        SubscribedCollectionSearchListModelImpl.TAG = "SubscribedCollectionSearchListModelImpl";
    }
    
    
    // The index and the load flag pass unchanged to getItem. The cast holds for items built by
    // onCreateListItem below.
    @Override public  SubscribedCollectionSearchListItemModel getSubscribedCollectionSearchListItem(int index, boolean load) {
        return ((SubscribedCollectionSearchListItemModel) (this.getItem(index, load)) );
    }
    
    
    // Each raw result is cast to ITrioObject, and this model is passed as the change listener, so
    // item changes come back through onListItemModelChanged.
    @Override public  ListItemModel onCreateListItem(Object item, int index) {
        Object impl = new SubscribedCollectionSearchListItemModelImpl(((ITrioObject) (item) ), ((ListItemModelChangeListener) (this) ));
        return ((ListItemModel) (impl) );
    }
    
    
    // Without a current device, this reports an internal failure and returns null, so no query is
    // built. A null body id is also reported, but execution continues and the converted value is
    // still wrapped in an Id. Each DynamicObject carries the class, file, method and line for the
    // failure report.
    @Override public  IResultSetMinder onCreateMinder() {
        if (!CurrentDevice.hasCurrentDevice()) {
            Asserts.INTERNAL_fail(false, false, "false", (SubscribedCollectionSearchListModelImpl.TAG + ": current device is null"),
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.model.todo.SubscribedCollectionSearchListModelImpl",
                    "SubscribedCollectionSearchListModelImpl.hx", "onCreateMinder"}, new String[]{"lineNumber"},
                    new double[]{38.0}));
            return null;
        }
        
        Device device = CurrentDevice.get();
        if (( device.getBodyId() == null )) {
            Asserts.INTERNAL_fail(false, false, "device.getBodyId() != null", "device.getBodyId() is null",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.model.todo.SubscribedCollectionSearchListModelImpl",
                    "SubscribedCollectionSearchListModelImpl.hx", "onCreateMinder"}, new String[]{"lineNumber"},
                    new double[]{43.0}));
        }
        
        SubscribedCollectionSearch qry = SubscribedCollectionSearch.create(new Id(haxe.lang.Runtime.toString(device.getBodyId())));
        return QueryMinderFactory.get().createIdResolveMinder(qry, SubscribedCollectionSearchListModelImpl.TAG, null, null, null, null, null, null, null, null);
    }
    
    
    // Base teardown runs first; the parental control listener is then removed under the same
    // setting check used at registration.
    @Override public  void onDestroy() {
        super.onDestroy();
        if (ModelFactory.getGlobalSettingsModel().shouldShowDeviceLevelParentalControlSettings()) {
            ModelFactory.createParentalControlsSettingsModel().removeResponseListener(this);
        }
        
    }
    
    
    // A change notification only calls start when the model is not in the STARTED state, so
    // repeated changes while running do not start it again.
    @Override public  void onListItemModelChanged() {
        if (this.mRunningState != ModelRunningState.STARTED) {
            this.start();
        }
        
    }
    
    
    // Only PC_LOCK_CHANGED leads to notifyIdsReady; every other parental control response is
    // ignored.
    @Override public  void onParentalControlResponse(ParentalControlsSettingsResponse response) {
        if (response == ParentalControlsSettingsResponse.PC_LOCK_CHANGED) {
            this.notifyIdsReady();
        }
        
    }
    
    
}
