/*
 * Builds the view model for a series entry. It keeps a root My Shows item model, copies that
 * item's DELETE_ALL action into its own action list, creates a status message model from the
 * subscription on first request, and for season pass subscriptions takes channel data from the
 * subscription's source. Lookup of members by name goes through the __hx_getField, __hx_setField
 * and __hx_invokeField overrides; they handle this class's own names and hand every other name to
 * AbstractContentViewModelImpl. Construction runs in two steps: the Java constructor passes
 * EmptyObject.EMPTY up the chain, then the static __hx_ctor method sets the fields and runs the
 * parent's initializer.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.IdSetSource;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.myshows.MyShowsListItemModelImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class BaseSeriesContentViewModelImpl extends AbstractContentViewModelImpl
{
    /**
     * Passing EmptyObject.EMPTY to the superclass skips parent setup in the Java constructor. The
     * static __hx_ctor method called next does the real setup, including the parent's initializer.
     */
    public BaseSeriesContentViewModelImpl(ITrioObject object, MyShowsListItemModelImpl rootMyShowsItemModel,
                                          IModelChangeListener listener)
    {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_uimodels_model_contentmodel_BaseSeriesContentViewModelImpl(this, object,
                rootMyShowsItemModel, listener);
    }

    /**
     * Leaves every field at its Java default (false and null). __hx_createEmpty uses it, so the
     * fields can be filled in later, for example through __hx_setField.
     */
    public BaseSeriesContentViewModelImpl(EmptyObject empty)
    {
        super(EmptyObject.EMPTY);
    }

    /**
     * getRecordAgainIndicator reports this as-is. This class sets it to false at construction and
     * otherwise changes it only through __hx_setField.
     */
    public boolean mNextUpcomingAlreadyRecorded;
    /**
     * destroy destroys this model and clears the reference. It also supplies the DELETE_ALL action
     * to addDeleteAllAction, which does nothing while it is null.
     */
    public MyShowsListItemModelImpl mRootMyShowsItemModel;

    /**
     * Builds an instance from a positional array: index 0 is the object, 1 the root My Shows item
     * model and 2 the listener. Each element is cast, so an element of the wrong type raises
     * ClassCastException.
     */
    public static Object __hx_create(Array array){
        return new BaseSeriesContentViewModelImpl((ITrioObject) array.__get(0),
                (MyShowsListItemModelImpl) array.__get(1), (IModelChangeListener) array.__get(2));
    }

    public static Object __hx_createEmpty(){
        return new BaseSeriesContentViewModelImpl(EmptyObject.EMPTY);
    }

    /**
     * The flag is set before the parent initializer runs and the root item model is stored after
     * it. The parent receives null as its fourth argument.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_BaseSeriesContentViewModelImpl(
            BaseSeriesContentViewModelImpl instance, ITrioObject object,
            MyShowsListItemModelImpl rootMyShowsItemModel, IModelChangeListener listener)
    {
        instance.mNextUpcomingAlreadyRecorded = false;
        AbstractContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_AbstractContentViewModelImpl(instance,
                object, listener, null);
        instance.mRootMyShowsItemModel = rootMyShowsItemModel;
    }

    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties){
        // Methods come back as Closure objects bound to this instance and fields as their current
        // values. Any other name is looked up by the superclass.
        switch(field){
            case "addDeleteAllAction":
                return new Closure(this, "addDeleteAllAction");
            case "processSubscription":
                return new Closure(this, "processSubscription");
            case "getRecordAgainIndicator":
                return new Closure(this, "getRecordAgainIndicator");
            case "mRootMyShowsItemModel":
                return this.mRootMyShowsItemModel;
            case "getStatusMessageModel":
                return new Closure(this, "getStatusMessageModel");
            case "destroy":
                return new Closure(this, "destroy");
            case "mNextUpcomingAlreadyRecorded":
                return this.mNextUpcomingAlreadyRecorded;
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    @Override
    public void __hx_getFields(Array<String> fields){
        // This class's two field names are pushed before the parent's, so the list holds the
        // subclass fields first.
        fields.push("mNextUpcomingAlreadyRecorded");
        fields.push("mRootMyShowsItemModel");
        super.__hx_getFields(fields);
    }

    @Override
    public Object __hx_invokeField(String field, Array args){
        // Only addDeleteAllAction is called directly here, and it yields null. The other four
        // methods of this class go through Runtime.slowCallField, and any other name goes to the
        // superclass.
        switch(field){
            case "addDeleteAllAction":
                addDeleteAllAction();
                return null;
            case "getStatusMessageModel":
            case "getRecordAgainIndicator":
            case "processSubscription":
            case "destroy":
                return haxe.lang.Runtime.slowCallField(this, field, args);
            default:
                return super.__hx_invokeField(field, args);
        }
    }

    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties){
        // The flag value is converted with Runtime.toBool. The model value is cast, so an object
        // of another type raises ClassCastException. Each branch returns the value it was given.
        if("mNextUpcomingAlreadyRecorded".equals(field)){
            this.mNextUpcomingAlreadyRecorded = haxe.lang.Runtime.toBool(value);
            return value;
        }
        if("mRootMyShowsItemModel".equals(field)){
            this.mRootMyShowsItemModel = (MyShowsListItemModelImpl) value;
            return value;
        }
        return super.__hx_setField(field, value, handleProperties);
    }

    public void addDeleteAllAction(){
        /*
         * Get the DELETE_ALL action from the ActionListModel build and pass
         * it up through to the ActionListModelImpl the caller uses. Also set
         * the callback used by the Model View Controller chain through the
         * mRootMyShowsItemModel reference.
         */
        if(this.mRootMyShowsItemModel != null){
            ActionListModel actionListModel = this.mRootMyShowsItemModel
                    .getActionListModel();
            if(actionListModel != null && actionListModel.existsAction(
                    ActionType.DELETE_ALL)){
                // Single-item folder mode is switched on only when the root item reports no folder
                // count; for example, hasFolderCount() returning false leads to
                // activateSingleItemFolderMode(true).
                if(this.mRootMyShowsItemModel.hasFolderCount()){
                    this.mRootMyShowsItemModel.activateSingleItemFolderMode(
                            false);
                }else{
                    this.mRootMyShowsItemModel.activateSingleItemFolderMode(
                            true);
                }
                // The schedule flow listener is set on the root item before the action is shared.
                // The action's post-execute target is then set to this model, so this model is
                // called back after DELETE_ALL runs.
                this.mRootMyShowsItemModel.setScheduleFlowListener(
                        this.mScheduleFlowListener);
                Action a = actionListModel.getAction(ActionType.DELETE_ALL);
                ((ActionImpl)a).setPostExecute(this);
                // The action object taken from the root item's list is handed to this model's own
                // action list under the same type.
                this.mActionListModel.addAction(ActionType.DELETE_ALL, a);
            }else if(actionListModel == null){
                // Only a null list is logged, at ERROR level. A list that has no DELETE_ALL action
                // is passed over without a log entry.
                haxe.lang.Runtime.callField(Logger.get(), "log",
                        new Array(new Object[]{LogLevel.ERROR, "BaseSeriesContentViewModelImpl",
                                "getActionListModel() returned null"}));
            }
        }
    }

    @Override
    public void destroy(){
        // The root item is destroyed and cleared before the parent's destroy runs. Because of the
        // null check, a second call to destroy skips this step.
        if(this.mRootMyShowsItemModel != null){
            this.mRootMyShowsItemModel.destroy();
            this.mRootMyShowsItemModel = null;
        }
        super.destroy();
    }

    @Override
    public boolean getRecordAgainIndicator(){
        return this.mNextUpcomingAlreadyRecorded;
    }

    @Override
    public StatusMessageModel getStatusMessageModel(){
        // The model is built once, on the first call that finds a subscription, and later calls
        // return that same object. While mSubscription is null, this returns whatever
        // mStatusMessageModel already holds, which may be null.
        if(this.mSubscription != null && this.mStatusMessageModel == null){
            this.mStatusMessageModel = new StatusMessageModelImpl(
                    this.mSubscription);
        }
        return this.mStatusMessageModel;
    }

    @Override
    public void processSubscription() {
        // The parent's processing runs first; the steps after it read mSubscription.
        super.processSubscription();

        Subscription subscription = this.mSubscription;
        if (subscription != null){
            // Trio field 271 of the subscription; for a season pass, its field 116 holds the channel
            subscription.mDescriptor.auditGetValue(271, subscription.mHasCalled.exists(271),
                    subscription.mFields.exists(271));
            // The value is cast to IdSetSource before the type test. A null value fails
            // instanceof, so no channel data is set.
            IdSetSource src = (IdSetSource) subscription.mFields.get(271);
            if (src instanceof SeasonPassSource){
                // The audit call is repeated before the field is read a second time.
                subscription.mDescriptor.auditGetValue(271, subscription.mHasCalled.exists(271),
                        subscription.mFields.exists(271));
                Object channel = ((SeasonPassSource) (IdSetSource) subscription.mFields.get(271)).mFields.get(116);
                // A missing channel entry passes null to setChannelDataFromChannel; otherwise the
                // value is cast to Channel.
                setChannelDataFromChannel(channel == null ? null : (Channel) channel);
            }
        }
    }

}
