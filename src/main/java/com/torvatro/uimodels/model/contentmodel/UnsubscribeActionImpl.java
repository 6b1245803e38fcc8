/*
 * Cancels a wishlist, collection, repeat-manual or OnePass subscription through a prompt-driven
 * flow that reports to an IScheduleFlowListener. executeAction settles which subscription to
 * cancel: for a OnePass cancel with a sports pass model and no active item, it first shows a
 * sports-pass prompt whose answer re-enters through onExecuteSportsPassAction. It then shows a
 * confirmation prompt whose type depends on the action type and the season pass consumption
 * source, with onPromptResponse as the callback. On a yes answer, progress is shown and the cancel
 * runs on the core thread, with the result coming back to onCancelDone. onCancelDone updates the
 * listener and the post-execute handler, and on success logs analytics and may upload a OnePass
 * delete event.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.ConsumptionSource;
import com.torvatro.core.trio.EventLog;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IdSetSource;
import com.torvatro.core.trio.OnePassDeleteEvent;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.CoreThread;
import com.torvatro.platform.logger.DiagnosticLogLevel;
import com.torvatro.platform.logger.DiagnosticLoggerJava;
import com.torvatro.shared.common.ModelErrorCode;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.shared.record.SeasonPassTaskModel;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.uimodels.logger.AnalyticsUtils;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.model.scheduling.ScheduleFlowState;
import com.torvatro.uimodels.model.scheduling.SportsPassPromptActionType;
import com.torvatro.uimodels.model.scheduling.SubscribeConfirmModelBase;
import com.torvatro.uimodels.model.scheduling.SubscribeConfirmType;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class UnsubscribeActionImpl extends ActionImpl
{
    /**
     * Leaves the empty base construction to super and does the real setup in the static
     * initializer, which the no-data constructor used by __hx_createEmpty skips.
     */
    public UnsubscribeActionImpl(ActionType actionType, boolean isEnabled, ActionPostExecute postExecuteAction, Subscription subscription, IScheduleFlowListener scheduleFlowListener, SportsPassModelImpl sportsPassModel) 
    {
        super(EmptyObject.EMPTY);
        UnsubscribeActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_UnsubscribeActionImpl(this, actionType, isEnabled, postExecuteAction, subscription, scheduleFlowListener, sportsPassModel);
    }

    /**
     * Receives every prompt, progress change, confirmation and error from this action;
     * executeAction asserts that it is set before any prompt is built.
     */
    public IScheduleFlowListener mScheduleFlowListener;
    
    @Override
    public void executeAction()
    {
        if (this.mScheduleFlowListener == null)
        {
            Asserts.INTERNAL_fail(false, false, "mScheduleFlowListener != null", "setScheduleListener must be called in ContentViewModel",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.uimodels.model.contentmodel.UnsubscribeActionImpl", "UnsubscribeActionImpl.hx", "executeAction"},
                    new String[]{"lineNumber"}, new double[]{70.0}));
        }
        
        // Only a OnePass cancel with a sports pass model swaps in a sports-pass item's
        // subscription; every other case keeps the subscription given to the constructor.
        if (( this.mSportsPassModel != null ) && ( this.mActionType == ActionType.CANCEL_ONEPASS ))
        {
            SportsPassItemModelImpl sportsPassItemModelImpl = (SportsPassItemModelImpl) this.mSportsPassModel.getActiveItem();
            // The answer comes back through onExecuteSportsPassAction, which sets the active item
            // and calls executeAction again, so the second pass gets a non-null item and carries
            // on.
            if (sportsPassItemModelImpl == null)
            {
                // No item chosen yet: ask the user which sports pass to cancel first
                SportsPassPromptModelImpl sportsPassPrompt = new SportsPassPromptModelImpl(this.mSportsPassModel, new Closure(this, "onExecuteSportsPassAction"), this.mActionType);
                this.mScheduleFlowListener.onSportsPassPrompt(sportsPassPrompt);
                return;
            }
            
            // Everything after this point uses the pass item's subscription: the consumption
            // source lookup, the cancel task built on the core thread and the delete event.
            this.mSubscription = sportsPassItemModelImpl.getSubscription();
        }
        
        SchedulePromptType type;
        switch (this.mActionType)
        {
            case CANCEL_WISHLIST:
            {
                type = SchedulePromptType.CANCEL_WISHLIST;
                break;
            }
            
            case CANCEL_COLLECTION:
            {
                type = SchedulePromptType.CANCEL_COLLECTION;
                break;
            }
            
            case CANCEL_REPEAT_MANUAL:
            {
                type = SchedulePromptType.CANCEL_REPEAT_MANUAL;
                break;
            }
            
            // Covers CANCEL_ONEPASS and any other action type; for example, a season pass source
            // whose consumption value is ON_DEMAND gives CANCEL_STREAMING_ONLY_ONE_PASS, while one
            // with no value falls back to ALL and gives CANCEL_ONE_PASS.
            default:
            {
                type = ( ConsumptionSource.ON_DEMAND == this.getSeasonPassConsumptionSource() ) ? SchedulePromptType.CANCEL_STREAMING_ONLY_ONE_PASS : SchedulePromptType.CANCEL_ONE_PASS;
                break;
            }
        }
        
        // The prompt reports the user's yes or no to onPromptResponse, which alone starts the
        // cancel.
        SchedulePromptModelImpl schedulePrompt = new SchedulePromptModelImpl(type, new Closure(this, "onPromptResponse"));
        this.mScheduleFlowListener.onSchedulePrompt(schedulePrompt);
    }
    
    
    /**
     * Returns ALL unless the subscription's field 271 is a SeasonPassSource, in which case that
     * source's field 1948 is returned, with ALL again when it is null. mSubscription must be set
     * before this is called.
     */
    public ConsumptionSource getSeasonPassConsumptionSource()
    {
        ConsumptionSource consumptionSource = ConsumptionSource.ALL;
        // Trio field 271 holds the subscription's IdSetSource
        Subscription subscription = this.mSubscription;
        // The read is recorded in mHasCalled before auditing, so each auditGetValue call sees
        // exists(271) as true.
        subscription.mHasCalled.set(271, Boolean.valueOf(true));
        boolean isSeasonPass = false;
        if (subscription.mFields.get(271) != null)
        {
            subscription.mDescriptor.auditGetValue(271, subscription.mHasCalled.exists(271), subscription.mFields.exists(271));
            // Any IdSetSource that is not a SeasonPassSource leaves isSeasonPass false and the
            // result ALL.
            isSeasonPass = (IdSetSource) subscription.mFields.get(271) instanceof SeasonPassSource;
        }
        
        if (isSeasonPass)
        {
            subscription.mDescriptor.auditGetValue(271, subscription.mHasCalled.exists(271), subscription.mFields.exists(271));
            Object value = ((SeasonPassSource) (IdSetSource) subscription.mFields.get(271)).mFields.get(1948);
            consumptionSource = ( value == null ) ? ConsumptionSource.ALL : (ConsumptionSource) value;
        }
        
        return consumptionSource;
    }
    
    
    /**
     * Used as the tag for the fire-and-forget event upload and for the season pass task model.
     */
    public static String TAG = "UnsubscribeAction";
    
    /**
     * Does nothing while the inherited mAnalyticsData is null. Otherwise it writes recordingType
     * into that shared map, the same value for every action type handled here, and sends the same
     * map to analytics and the diagnostic log.
     */
    public void logCancelOnePassEvent()
    {
        if (this.mAnalyticsData != null)
        {
            this.mAnalyticsData.set("recordingType", "onePass");
            AnalyticsUtils.logEvent("cancelOnePass", this.mAnalyticsData);
            DiagnosticLoggerJava.logEvent(DiagnosticLogLevel.INFO, "cancelOnePass", this.mAnalyticsData);
        }
        
    }
    
    
    /**
     * Sends an event only when mSubscription is set, its field 271 holds a SeasonPassSource and a
     * current device exists; in every other case it returns without effect.
     */
    public void logOnePassDeleteEvent()
    {
        boolean tmp = false;
        if (this.mSubscription != null)
        {
            Subscription subscription = this.mSubscription;
            subscription.mHasCalled.set(271, Boolean.valueOf(true));
            if (subscription.mFields.get(271) != null)
            {
                subscription.mDescriptor.auditGetValue(271, subscription.mHasCalled.exists(271), subscription.mFields.exists(271));
                tmp = (IdSetSource) subscription.mFields.get(271) instanceof SeasonPassSource && CurrentDevice.hasCurrentDevice();
            }
        }
        
        if (tmp)
        {
            // The event is tied to the current device's body id, converted to a string and wrapped
            // in an Id.
            Id bodyId = new Id(haxe.lang.Runtime.toString(CurrentDevice.get().getBodyId()));
            Subscription subscription = this.mSubscription;
            subscription.mDescriptor.auditGetValue(271, subscription.mHasCalled.exists(271), subscription.mFields.exists(271));
            SeasonPassSource seasonPassSource = (SeasonPassSource) (IdSetSource) subscription.mFields.get(271);
            com.torvatro.core.ds.Long zero = new com.torvatro.core.ds.Long(haxe.lang.Runtime.toString("0"));
            // When field 141 is missing, the event is created with a null id in that argument.
            Object subscriptionId = this.mSubscription.mFields.get(141);
            OnePassDeleteEvent onePassDeleteEvent = OnePassDeleteEvent.create(bodyId, seasonPassSource, 0, ( subscriptionId == null ) ? null : (Id) subscriptionId, zero);
            EventLog eventLog = EventLog.create();
            // The read of field 1201 is audited before the new event is pushed onto the array that
            // field holds.
            eventLog.mDescriptor.auditGetValue(1201, eventLog.mHasCalled.exists(1201), eventLog.mFields.exists(1201));
            ((Array) eventLog.mFields.get(1201)).push(onePassDeleteEvent);
            // Started with null callbacks, so the outcome of the upload is not observed here.
            QueryPatterns.get_factory().createFireAndForget(eventLog, UnsubscribeActionImpl.TAG, null).start(null, null);
        }
        
    }
    
    
    /**
     * Holds the task created on the core thread when the cancel starts; it stays null until a
     * prompt is answered yes.
     */
    public SeasonPassTaskModel mSeasonPassTaskModel;
    
    /**
     * May be null, in which case executeAction never shows the sports-pass prompt.
     */
    public SportsPassModelImpl mSportsPassModel;
    
    /**
     * Set by the constructor and possibly replaced in executeAction; the cancel task, the
     * consumption source lookup and the delete event all read it.
     */
    public Subscription mSubscription;
    
    /**
     * Completion callback of cancelSeasonPass. On success only CANCEL_ONEPASS produces a
     * ONE_PASS_CANCELLED confirmation; other types just hide progress, then actionPassed is
     * reported and events are logged. On failure actionFailed is reported, progress is hidden and
     * a FAILED_TO_COMPLETE_SCHEDULING error reaches the listener.
     */
    public void onCancelDone(boolean success)
    {
        if (success)
        {
            SubscribeConfirmModelBase subscribeConfirmModelBase;
            switch (this.getActionType())
            {
                case CANCEL_ONEPASS:
                {
                    subscribeConfirmModelBase = new SubscribeConfirmModelBase(null, SubscribeConfirmType.ONE_PASS_CANCELLED);
                    break;
                }
                
                default:
                {
                    subscribeConfirmModelBase = null;
                    break;
                }
            }
            
            if (this.mScheduleFlowListener != null)
            {
                this.mScheduleFlowListener.onHideProgress();
                if (subscribeConfirmModelBase != null)
                    this.mScheduleFlowListener.onSubscribeConfirmed(subscribeConfirmModelBase);
            }
            
            this.mPostExecuteAction.actionPassed(this.getActionType());
            // hasCurrentDevice is checked first so that CurrentDevice.get() is only called when a
            // device exists.
            if (( CurrentDevice.hasCurrentDevice() ) && CurrentDevice.get().supportsDirectlyUploadingLiveLogEvents())
            {
                this.logOnePassDeleteEvent();
            }
            
            this.logCancelOnePassEvent();
        }
        else
        {
            this.mPostExecuteAction.actionFailed(this.getActionType());
            this.mScheduleFlowListener.onHideProgress();
            this.mScheduleFlowListener.onError(new ModelErrorImpl(ModelErrorCode.FAILED_TO_COMPLETE_SCHEDULING, "cancel", "cancel"), this.getActionType());
        }
        
    }
    
    
    /**
     * Callback of the sports-pass prompt. Any action other than the three team or league choices
     * leaves the active item unchanged, so if it was null, executeAction shows the prompt again.
     */
    public void onExecuteSportsPassAction(SportsPassPromptActionType action)
    {
        switch (action)
        {
            case SPORTSPASS_FOR_AWAY_TEAM:
            {
                this.mSportsPassModel.setActiveItem(this.mSportsPassModel.getAwayTeam());
                break;
            }
            
            case SPORTSPASS_FOR_HOME_TEAM:
            {
                this.mSportsPassModel.setActiveItem(this.mSportsPassModel.getHomeTeam());
                break;
            }
            
            case SPORTSPASS_FOR_LEAGUE:
            {
                this.mSportsPassModel.setActiveItem(this.mSportsPassModel.getLeague());
                break;
            }
            
            default:
            {
                break;
            }
        }
        
        this.executeAction();
    }
    
    
    /**
     * A no answer ends the flow with no progress, post-execute or listener callback.
     */
    public void onPromptResponse(boolean response)
    {
        if (response)
        {
            this.mScheduleFlowListener.onShowProgress(ScheduleFlowState.DELETING, - 1);
            // The cancel task is built and started on the core thread, and its result returns
            // through onCancelDone.
            CoreThread.transferToCoreThread(new UnsubscribeActionImpl_onPromptResponse_147__Fun(this));
        }
        
    }
    
    
    /**
     * Wraps the subscription in an ActionDetailModelImpl for the base class and also keeps the
     * same subscription here for the cancel itself.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_UnsubscribeActionImpl(UnsubscribeActionImpl __hx_this, ActionType actionType, boolean isEnabled, ActionPostExecute postExecuteAction, Subscription subscription, IScheduleFlowListener scheduleFlowListener, SportsPassModelImpl sportsPassModel)
    {
        ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, actionType, isEnabled, postExecuteAction, new ActionDetailModelImpl(subscription));
        __hx_this.mSubscription = subscription;
        __hx_this.mScheduleFlowListener = scheduleFlowListener;
        __hx_this.mSportsPassModel = sportsPassModel;
    }
    
    
    
    /**
     * Gives an instance with every field null, to be filled by name through __hx_setField.
     */
    public static  java.lang.Object __hx_createEmpty()
    {
        return new UnsubscribeActionImpl(EmptyObject.EMPTY);
    }
    
    
    public UnsubscribeActionImpl(EmptyObject empty)
    {
        super(EmptyObject.EMPTY);
    }
    
    
    /**
     * Arguments are read in constructor order: action type, enabled flag, post-execute handler,
     * subscription, listener and sports pass model.
     */
    public static  java.lang.Object __hx_create(Array arr)
    {
        return new UnsubscribeActionImpl((ActionType) arr.__get(0), haxe.lang.Runtime.toBool(arr.__get(1)), (ActionPostExecute) arr.__get(2), (Subscription) arr.__get(3), (IScheduleFlowListener) arr.__get(4), (SportsPassModelImpl) arr.__get(5));
    }
    
    
    /**
     * Fields return their current value and methods return a Closure bound to this instance; any
     * other name is resolved by ActionImpl.
     */
    @Override
    public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        switch (field)
        {
            case "mSubscription":
            {
                return this.mSubscription;
            }
            
            case "logCancelOnePassEvent":
            {
                return new Closure(this, "logCancelOnePassEvent");
            }
            
            case "getSeasonPassConsumptionSource":
            {
                return new Closure(this, "getSeasonPassConsumptionSource");
            }
            
            case "onPromptResponse":
            {
                return new Closure(this, "onPromptResponse");
            }
            
            case "executeAction":
            {
                return new Closure(this, "executeAction");
            }
            
            case "logOnePassDeleteEvent":
            {
                return new Closure(this, "logOnePassDeleteEvent");
            }
            
            case "onCancelDone":
            {
                return new Closure(this, "onCancelDone");
            }
            
            case "mSportsPassModel":
            {
                return this.mSportsPassModel;
            }
            
            case "mScheduleFlowListener":
            {
                return this.mScheduleFlowListener;
            }
            
            case "mSeasonPassTaskModel":
            {
                return this.mSeasonPassTaskModel;
            }
            
            case "onExecuteSportsPassAction":
            {
                return new Closure(this, "onExecuteSportsPassAction");
            }
            
            default:
            {
                return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
            }
        }
        
    }
    
    
    /**
     * Only the data fields are listed, ahead of those ActionImpl adds.
     */
    @Override
    public  void __hx_getFields(Array<java.lang.String> baseArr)
    {
        baseArr.push("mSportsPassModel");
        baseArr.push("mScheduleFlowListener");
        baseArr.push("mSeasonPassTaskModel");
        baseArr.push("mSubscription");
        super.__hx_getFields(baseArr);
    }
    
    
    /**
     * Void methods return null after running, executeAction goes through slowCallField, and names
     * not matched here set tmp so ActionImpl handles them.
     */
    @Override
    public  java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
    {
        boolean tmp = false;
        
        switch (field)
        {
            case "logCancelOnePassEvent":
            {
                this.logCancelOnePassEvent();
                break;
            }
            
            case "getSeasonPassConsumptionSource":
            {
                return this.getSeasonPassConsumptionSource();
            }
            
            case "onPromptResponse":
            {
                this.onPromptResponse(haxe.lang.Runtime.toBool(dynargs.__get(0)));
                break;
            }
            
            case "executeAction":
            {
                return haxe.lang.Runtime.slowCallField(this, field, dynargs);
            }
            
            case "logOnePassDeleteEvent":
            {
                this.logOnePassDeleteEvent();
                break;
            }
            
            case "onCancelDone":
            {
                this.onCancelDone(haxe.lang.Runtime.toBool(dynargs.__get(0)));
                break;
            }
            
            case "onExecuteSportsPassAction":
            {
                this.onExecuteSportsPassAction((SportsPassPromptActionType) dynargs.__get(0));
                break;
            }
            
            default:
            {
                tmp = true;
                break;
            }
        }
        
        if (tmp)
        {
            return super.__hx_invokeField(field, dynargs);
        }
        else
        {
            return null;
        }
        
    }
    
    
    /**
     * Each case casts the value to the field's type and returns the value as given; other names go
     * to ActionImpl.
     */
    @Override
    public  java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
    {
        switch (field)
        {
            case "mSubscription":
            {
                this.mSubscription = (Subscription) value;
                return value;
            }
            
            case "mSportsPassModel":
            {
                this.mSportsPassModel = (SportsPassModelImpl) value;
                return value;
            }
            
            case "mScheduleFlowListener":
            {
                this.mScheduleFlowListener = (IScheduleFlowListener) value;
                return value;
            }
            
            case "mSeasonPassTaskModel":
            {
                this.mSeasonPassTaskModel = (SeasonPassTaskModel) value;
                return value;
            }
            
            default:
            {
                return super.__hx_setField(field, value, handleProperties);
            }
        }
        
    }
    
    
}
