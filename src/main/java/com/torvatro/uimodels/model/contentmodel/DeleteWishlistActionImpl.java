/*
 * Deletes the wishlist held by a content object on the current device. The constructor runs the
 * base ActionImpl setup, checks its arguments, and caches the wishlist fields, an optional
 * schedule-flow listener and the device. executeAction either asks the listener to show a
 * DELETE_WISHLIST prompt, whose answer reaches onPromptResponse, or deletes at once when there is
 * no listener. deleteWishList wraps the wishlist id in a Subscription from getWishListSubscription
 * and starts a season-pass task. onWishListDeleted then reports the result to the post-execute
 * callback and the listener.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.IWishlistFields;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.WishListSource;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.common.ModelErrorCode;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.shared.record.RecordingCommand;
import com.torvatro.shared.record.RecordingSettingsModel;
import com.torvatro.shared.record.SeasonPassTaskModel;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.model.scheduling.ScheduleFlowState;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class DeleteWishlistActionImpl extends ActionImpl {
    /**
     * Builds an instance without running the initialisation routine; __hx_createEmpty uses it, and
     * every field declared here stays null until set.
     */
    public DeleteWishlistActionImpl( EmptyObject empty ) {
		super(EmptyObject.EMPTY);
	}
    
	/**
	 * Delegates to the static routine below, so the same initialisation can also run on an
	 * instance built through the empty constructor.
	 */
	public DeleteWishlistActionImpl( final ActionType actionType, final boolean isEnabled, final ActionPostExecute executableAction, final ITrioObject mdo, final IScheduleFlowListener scheduleFlowListener ) {
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_contentmodel_DeleteWishlistActionImpl(this, actionType, isEnabled, executableAction, mdo, scheduleFlowListener);
	}
	
	
	/**
	 * Base initialisation runs first, with null as its last argument, before the checks on mdo and
	 * executableAction and before any field of this class is stored.
	 */
	public static   void __hx_ctor_com_torvatro_uimodels_model_contentmodel_DeleteWishlistActionImpl(final DeleteWishlistActionImpl impl, final ActionType actionType, final boolean isEnabled, final ActionPostExecute executableAction, final ITrioObject mdo, final IScheduleFlowListener scheduleFlowListener ) {
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(impl, actionType, isEnabled, executableAction, null);
		{
			if (mdo == null){
				Asserts.INTERNAL_fail(false, false, "false", "Mdo cannot be null", new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.DeleteWishlistActionImpl", "DeleteWishlistActionImpl.hx", "new"}, new java.lang.String[]{"lineNumber"}, new double[]{39.}));
			}
			if (!(mdo instanceof IWishlistFields)){
				Asserts.INTERNAL_fail(false, false, "false", "Unsupported mdo type in StoreWishlistActionImpl", new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.DeleteWishlistActionImpl", "DeleteWishlistActionImpl.hx", "new"}, new java.lang.String[]{"lineNumber"}, new double[]{44.}));
			}
			if (executableAction == null){
				Asserts.INTERNAL_fail(false, false, "false", "executableAction cannot be null", new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.DeleteWishlistActionImpl", "DeleteWishlistActionImpl.hx", "new"}, new java.lang.String[]{"lineNumber"}, new double[]{49.}));
			}
			// Only the wishlist id is read later from this view of mdo, in
			// getWishListSubscription.
			impl.mWishList = ((IWishlistFields) (mdo) );
			impl.mScheduleFlowListener = scheduleFlowListener;
			// The device is captured once here, so deleteWishList and getWishListSubscription keep
			// using it even if the current device changes, unless mDevice is reassigned through
			// __hx_setField.
			impl.mDevice = impl.getDevice();
		}
		
	}
	
	
	@SuppressWarnings(value={"rawtypes"})
	public static   java.lang.Object __hx_createEmpty() {
		return new DeleteWishlistActionImpl(EmptyObject.EMPTY);
	}
	
	
	@SuppressWarnings(value={"rawtypes"})
	public static   java.lang.Object __hx_create(Array arr) {
		// The array holds the five constructor arguments in order: type, enabled flag,
		// post-execute callback, mdo and listener; the second is coerced to boolean by the
		// runtime.
		return new DeleteWishlistActionImpl(((ActionType) (arr.__get(0)) ), haxe.lang.Runtime.toBool(((java.lang.Object) (arr.__get(1)) )), ((ActionPostExecute) (arr.__get(2)) ), ((ITrioObject) (arr.__get(3)) ), ((IScheduleFlowListener) (arr.__get(4)) ));
	}
	
	
	public DeviceInternal mDevice;
	public IWishlistFields mWishList;
	/**
	 * May be null; every call on it is guarded, so without a listener there is no prompt, no
	 * progress display and no error report.
	 */
	public IScheduleFlowListener mScheduleFlowListener;
	/**
	 * With a listener, deletion waits for the user's answer to the prompt; without one, it runs
	 * immediately with no confirmation.
	 */
	@Override public   void executeAction() {
		{
			SchedulePromptType wishlistPromptModel = SchedulePromptType.DELETE_WISHLIST;
			// The Closure finds onPromptResponse by name on this instance, so the string must
			// match a case in __hx_invokeField.
			SchedulePromptModelImpl schedulePromptModel = new SchedulePromptModelImpl(wishlistPromptModel, new Closure(this, "onPromptResponse"));
			if (this.mScheduleFlowListener != null){
				this.mScheduleFlowListener.onSchedulePrompt(schedulePromptModel);
			}
			else {
				this.deleteWishList();
			}
		}
		
	}
	
	
	/**
	 * A declined prompt does nothing: no deletion, no progress and no call to the post-execute
	 * callback.
	 */
	public   void onPromptResponse( boolean isConfirmed ) {
		if (isConfirmed){
			this.deleteWishList();
		}
		
	}
	
	
	/**
	 * Progress is shown before the device check. The task's result comes back by name through the
	 * onWishListDeleted closure.
	 */
	public   void deleteWishList() {
		{
			if (this.mScheduleFlowListener != null){
				this.mScheduleFlowListener.onShowProgress(ScheduleFlowState.DELETING, -1);
			}
			if (this.mDevice == null){
				Asserts.INTERNAL_fail(false, false, "false", "Device is null", new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.DeleteWishlistActionImpl", "DeleteWishlistActionImpl.hx", "deleteWishList"}, new java.lang.String[]{"lineNumber"}, new double[]{92.}));
				return;
			}
			// The task gets the DELETE_WISHLIST command, the subscription built below, and a new
			// RecordingSettingsModel made from the device's global settings. It also gets a flag
			// read from the SEASON_PASS_OUTSIDE_PGD_ENABLED runtime value, fixed null and false
			// arguments, and a tag string naming this action.
			SeasonPassTaskModel spTaskModel = SeasonPassTaskModel.createModelWithCommand(RecordingCommand.DELETE_WISHLIST, this.getWishListSubscription(), new RecordingSettingsModel(this.mDevice.getGlobalRecordingSettingsModel()), null, RuntimeValues.getBool(RuntimeValueEnum.SEASON_PASS_OUTSIDE_PGD_ENABLED, null, null), false, null, null, "DeleteWishlistAction", null);
			spTaskModel.deleteWishList(new Closure(this, "onWishListDeleted"));
		}
		
	}
	
	
	/**
	 * On success the post-execute callback hears actionPassed before the listener hides progress.
	 * On failure it hears actionFailed, and the listener gets a FAILED_TO_COMPLETE_SCHEDULING
	 * error for this action type.
	 */
	public   void onWishListDeleted( boolean wasDeleteSuccessful ) {
		if (wasDeleteSuccessful){
			this.mPostExecuteAction.actionPassed(this.mActionType);
			if (this.mScheduleFlowListener != null){
				this.mScheduleFlowListener.onHideProgress();
			}
		}
		else {
			this.mPostExecuteAction.actionFailed(this.mActionType);
			if (this.mScheduleFlowListener != null){
				this.mScheduleFlowListener.onError(new ModelErrorImpl(ModelErrorCode.FAILED_TO_COMPLETE_SCHEDULING, "Scheduling failed for deleting wishlist", "Scheduling failed for deleting wishlist"), this.getActionType());
			}
		}
		
	}
	
	
	/**
	 * Reads the current device from the core singleton's device manager; the metadata block at the
	 * end marks this method as test_overridable.
	 */
	public   DeviceInternal getDevice() {
		{
			return CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		}
		
	}
	
	
	/**
	 * Each value is first audited through the object's descriptor and then stored in its field
	 * map. The same two steps are used for the source and for the subscription.
	 */
	public   Subscription getWishListSubscription() {
		{
			// Field 758 of the source holds the wishlist id; field 271 of the subscription holds the source.
			WishListSource wishListSource = WishListSource.create();
			Id wishlistId = this.mWishList.get_wishlistId();
			wishListSource.mDescriptor.auditSetValue(758, wishlistId);
			wishListSource.mFields.set(758, wishlistId);
			// The body id goes through the runtime's toString before becoming an Id; mDevice must
			// be non-null here, which deleteWishList checks before calling this.
			Id bodyId = new Id(haxe.lang.Runtime.toString(this.mDevice.getBodyId()));
			Subscription spSubscription = Subscription.create(bodyId);
			spSubscription.mDescriptor.auditSetValue(271, wishListSource);
			spSubscription.mFields.set(271, wishListSource);
			return spSubscription;
		}
		
	}
	
	
	/**
	 * Handles dynamic writes for the three fields declared here by casting the value; any other
	 * name is passed to ActionImpl.
	 */
	@Override public  java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean throwErrors) {
		switch (field) {
			case "mDevice":
			{
				this.mDevice = ((DeviceInternal) (value) );
				return value;
			}
			
			
			case "mWishList":
			{
				this.mWishList = ((IWishlistFields) (value) );
				return value;
			}
			
			
			case "mScheduleFlowListener":
			{
				this.mScheduleFlowListener = ((IScheduleFlowListener) (value) );
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, throwErrors);
			}
			
		}
		
	}
	
	
	/**
	 * Dynamic reads return field values directly and wrap each method in a new Closure on every
	 * call; unknown names fall through to the base class.
	 */
	@Override public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
			case "mDevice":
			{
				return this.mDevice;
			}
			
			
			case "mWishList":
			{
				return this.mWishList;
			}
			
			
			case "mScheduleFlowListener":
			{
				return this.mScheduleFlowListener;
			}
			
			
			case "onWishListDeleted":
			{
				return new Closure(this, "onWishListDeleted");
			}
			
			
			case "onPromptResponse":
			{
				return new Closure(this, "onPromptResponse");
			}
			
			
			case "getWishListSubscription":
			{
				return new Closure(this, "getWishListSubscription");
			}
			
			
			case "deleteWishList":
			{
				return new Closure(this, "deleteWishList");
			}
			
			
			case "executeAction":
			{
				return new Closure(this, "executeAction");
			}
			
			
			case "getDevice":
			{
				return new Closure(this, "getDevice");
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	/**
	 * Void methods break out to the final return null. getWishListSubscription and getDevice
	 * return their results, and executeAction goes through the runtime's slowCallField.
	 */
	@Override public  java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs) {
		switch (field) {
			case "onWishListDeleted":
			{
				this.onWishListDeleted(haxe.lang.Runtime.toBool(dynargs.__get(0)));
				break;
			}
			
			
			case "onPromptResponse":
			{
				this.onPromptResponse(haxe.lang.Runtime.toBool(dynargs.__get(0)));
				break;
			}
			
			
			case "getWishListSubscription":
			{
				return this.getWishListSubscription();
			}
			
			
			case "deleteWishList":
			{
				this.deleteWishList();
				break;
			}
			
			
			case "executeAction":
			{
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			}
			
			
			case "getDevice":
			{
				return this.getDevice();
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * Adds this class's three field names before the base class appends its own.
	 */
	@Override public  void __hx_getFields(Array<java.lang.String> baseArr) {
		baseArr.push("mDevice");
		baseArr.push("mScheduleFlowListener");
		baseArr.push("mWishList");
		super.__hx_getFields(baseArr);
	}
	
	
	/**
	 * Runtime metadata whose only entry flags getDevice as test_overridable.
	 */
	public static  java.lang.Object __meta__;
	static {
		DeleteWishlistActionImpl.__meta__ = new DynamicObject(new java.lang.String[]{"fields"}, new java.lang.Object[]{new DynamicObject(new java.lang.String[]{"getDevice"}, new java.lang.Object[]{new DynamicObject(new java.lang.String[]{"test_overridable"}, new java.lang.Object[]{null}, new java.lang.String[]{}, new double[]{})}, new java.lang.String[]{}, new double[]{})}, new java.lang.String[]{}, new double[]{});
	}
	
	
}
