/*
 * Hides or unhides a recommended collection for the current device's body. executeAction reports
 * the start to the post-execute listener and then hands the work to the core thread through
 * RecommendationActionImpl_executeAction_60__Fun, which builds the request with
 * getItemIdFromCollectionFields. The query callbacks end in onRecommendationRequestDone or
 * onRecommendationRequestError. Each of these notifies the schedule flow listener and then the
 * post-execute listener. The remaining overrides expose the two fields and the public methods to
 * the runtime's by-name field access.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.root.Array;

public class RecommendationActionImpl extends com.torvatro.uimodels.model.contentmodel.ActionImpl
{
	static public  com.torvatro.core.util.DebugEnv gDebugEnv;
	
	/**
	 * The base is built empty first, and the static initialiser below then sets both ActionImpl's
	 * state and this class's fields.
	 */
	public    RecommendationActionImpl(com.torvatro.uimodels.model.contentmodel.ActionType actionType, com.torvatro.core.trio.ICollectionFields collectionFields, com.torvatro.uimodels.model.contentmodel.ActionPostExecute postExecuteAction, com.torvatro.uimodels.model.scheduling.IScheduleFlowListener scheduleFlowListener)
	{
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.uimodels.model.contentmodel.RecommendationActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_RecommendationActionImpl(this, actionType, collectionFields, postExecuteAction, scheduleFlowListener);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_RecommendationActionImpl(com.torvatro.uimodels.model.contentmodel.RecommendationActionImpl __hx_this, com.torvatro.uimodels.model.contentmodel.ActionType actionType, com.torvatro.core.trio.ICollectionFields collectionFields, com.torvatro.uimodels.model.contentmodel.ActionPostExecute postExecuteAction, com.torvatro.uimodels.model.scheduling.IScheduleFlowListener scheduleFlowListener)
	{
		// A null collectionFields is reported as an assertion failure before any base state is
		// set.
		if (collectionFields == null)
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "collectionFields != null", "RecommendationActionImpl : Unexpected seed type", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.RecommendationActionImpl", "RecommendationActionImpl.hx", "new"}, new java.lang.String[]{"lineNumber"}, new double[]{45.0}));
		}
		
		// Base state is set before this class's fields. The third and fifth arguments are fixed at
		// true and null for every recommendation action.
		com.torvatro.uimodels.model.contentmodel.ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, actionType, true, postExecuteAction, null);
		__hx_this.mCollectionFields = collectionFields;
		__hx_this.mScheduleFlowListener = scheduleFlowListener;
	}
	
	
	/**
	 * On the caller's thread this method only reads the body id and signals actionStarted. The
	 * request itself is built and started on the core thread.
	 */
	@Override public  void executeAction()
	{
		com.torvatro.uimodels.model.DeviceInternal device = ((com.torvatro.uimodels.model.DeviceInternal) (com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal() ));
		// The body id is read here, before the thread transfer, and carried to the core thread by
		// the callback object.
		com.torvatro.core.trio.Id bodyId = new com.torvatro.core.trio.Id(haxe.lang.Runtime.toString(device.getBodyId()));
		
		// actionStarted is sent before the transfer, so listeners see the start before the request
		// succeeds or fails.
		this.mPostExecuteAction.actionStarted(this.mActionType);
		com.torvatro.core.util.CoreThread.transferToCoreThread(new com.torvatro.uimodels.model.contentmodel.RecommendationActionImpl_executeAction_60__Fun(bodyId, this));
	}
	
	
	/**
	 * Builds one HideItem for the collection id, stamped with the current UTC time as a long.
	 * Without a collection id it reports an assertion failure and, if that helper returns, the
	 * method returns null.
	 */
	public  com.torvatro.core.trio.HideItem getItemIdFromCollectionFields(com.torvatro.core.trio.Id bodyId)
	{
		com.torvatro.core.trio.HideItem hideItem = null;
		if (this.mCollectionFields.hasCollectionId())
		{
			hideItem = com.torvatro.core.trio.HideItem.create(bodyId, this.mCollectionFields.get_collectionId(), com.torvatro.core.ds.DateUtilities.getUTCTimeAsLong());
			new haxe.lang.DynamicObject(new java.lang.String[]{}, new java.lang.Object[]{}, new java.lang.String[]{}, new double[]{});
		}
		else
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "false", "collectionId is required RecommendationActionImpl", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.RecommendationActionImpl", "RecommendationActionImpl.hx", "getItemIdFromCollectionFields"}, new java.lang.String[]{"lineNumber"}, new double[]{127.0}));
		}
		return hideItem;
	}
	
	
	/**
	 * On success it logs, then hides progress on the schedule flow listener, then reports
	 * actionPassed. mScheduleFlowListener is dereferenced without a check, so it must be non-null.
	 */
	public  void onRecommendationRequestDone()
	{
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.contentmodel.RecommendationActionImpl.CN, haxe.root.Std.string(this.mActionType) + " action done"}));
		this.mScheduleFlowListener.onHideProgress();
		this.mPostExecuteAction.actionPassed(this.mActionType);
	}
	
	
	/**
	 * On failure the response is cast to TrioError, so it must be one. It is wrapped as a model
	 * error for the schedule flow listener, and actionFailed is reported after that.
	 */
	public  void onRecommendationRequestError(com.torvatro.core.trio.ITrioObject response)
	{
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.contentmodel.RecommendationActionImpl.CN, haxe.root.Std.string(this.mActionType) + " action failed"}));
		this.mScheduleFlowListener.onError(com.torvatro.shared.common.ModelErrorImpl.create(((com.torvatro.core.trio.TrioError) (response) )), this.mActionType);
		this.mPostExecuteAction.actionFailed(this.mActionType);
	}
	
	
	/**
	 * Tag used in the log lines and passed as the second argument when the recommendation query is
	 * created.
	 */
	public static  java.lang.String CN = "RecommendationActionImpl";
	
	/**
	 * Used by __hx_createEmpty to make an instance without running the initialiser, which leaves
	 * both fields null.
	 */
	public    RecommendationActionImpl(haxe.lang.EmptyObject empty)
	{
		super(empty);
	}
	
	
	public static  java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.contentmodel.RecommendationActionImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static  java.lang.Object __hx_create(Array arr)
	{
		// Rebuilds the action from an argument array in constructor order: action type, collection
		// fields, post-execute listener, schedule flow listener.
		return new com.torvatro.uimodels.model.contentmodel.RecommendationActionImpl(((com.torvatro.uimodels.model.contentmodel.ActionType) (arr.__get(0)) ), ((com.torvatro.core.trio.ICollectionFields) (arr.__get(1)) ), ((com.torvatro.uimodels.model.contentmodel.ActionPostExecute) (arr.__get(2)) ), ((com.torvatro.uimodels.model.scheduling.IScheduleFlowListener) (arr.__get(3)) ));
	}
	
	
	/**
	 * Source of the collection id for each HideItem. It is set by the initialiser and can be
	 * replaced through __hx_setField.
	 */
	public   com.torvatro.core.trio.ICollectionFields mCollectionFields;
	/**
	 * Receives onHideProgress on success and onError on failure.
	 */
	public   com.torvatro.uimodels.model.scheduling.IScheduleFlowListener mScheduleFlowListener;
	
	
	/**
	 * Methods are returned as closures bound to this instance. Names that don't match fall back to
	 * ActionImpl.
	 */
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "getItemIdFromCollectionFields":
			{
				return new haxe.lang.Closure(this, "getItemIdFromCollectionFields");
			}
			
			
			case "mCollectionFields":
			{
				return ((java.lang.Object) (this.mCollectionFields) );
			}
			
			
			case "executeAction":
			{
				return new haxe.lang.Closure(this, "executeAction");
			}
			
			
			case "mScheduleFlowListener":
			{
				return ((java.lang.Object) (this.mScheduleFlowListener) );
			}
			
			
			case "onRecommendationRequestDone":
			{
				return new haxe.lang.Closure(this, "onRecommendationRequestDone");
			}
			
			
			case "onRecommendationRequestError":
			{
				return new haxe.lang.Closure(this, "onRecommendationRequestError");
			}
			
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override public   java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		// Switches on the name's hash first and confirms with equals. A different name that shares
		// a hash falls through to the base class instead of being assigned.
		switch (field.hashCode())
		{
			case 1444385862:
			{
				if (field.equals("mScheduleFlowListener"))
				{
					this.mScheduleFlowListener = ((com.torvatro.uimodels.model.scheduling.IScheduleFlowListener) (value) );
					return value;
				}
				break;
			}
			
			
			case -1571424892:
			{
				if (field.equals("mCollectionFields"))
				{
					this.mCollectionFields = ((com.torvatro.core.trio.ICollectionFields) (value) );
					return value;
				}
				break;
			}
			
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * executeAction goes through slowCallField rather than a direct call. The void methods break
	 * out of the switch and return null.
	 */
	@Override public   java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
	{
		switch (field)
		{
			case "getItemIdFromCollectionFields":
			{
				return this.getItemIdFromCollectionFields(((com.torvatro.core.trio.Id) (dynargs.__get(0)) ));
			}
			
			
			case "executeAction":
			{
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			}
			
			
			case "onRecommendationRequestDone":
			{
				this.onRecommendationRequestDone();
				break;
			}
			
			
			case "onRecommendationRequestError":
			{
				this.onRecommendationRequestError(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ));
				break;
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * Adds this class's two field names before the base class adds its own.
	 */
	@Override public   void __hx_getFields(Array<java.lang.String> baseArr)
	{
		baseArr.push("mScheduleFlowListener");
		baseArr.push("mCollectionFields");
		super.__hx_getFields(baseArr);
	}
	
	
}
