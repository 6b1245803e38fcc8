/*
 * Holds the three parts of a tuner-conflict prompt: a body-text model and a positive and a
 * negative action. The constructor picks the body text from the conflict type and from the task's
 * recording and channel, then stores both actions as given; the getters just return the stored
 * fields. The __hx_ methods let the Haxe runtime create the object and read, write, list and call
 * its members by name, and each one hands names it does not own to HxObject.
 */
package com.torvatro.uimodels.model.scheduling;

import com.torvatro.core.trio.TunerTask;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;

public class TunerConflictModelImpl extends HxObject implements TunerConflictsModel
{
	public TunerConflictModelImpl(TunerConflictBodyTextType type, TunerResolverPromptActionImpl positiveAction, TunerResolverPromptActionImpl negativeAction, TunerTask tunerTask)
	{
		__hx_ctor_com_torvatro_uimodels_model_scheduling_TunerConflictModelImpl(this, type, positiveAction, negativeAction, tunerTask);
	}
	
	
	/**
	 * Shared constructor body, called by the public constructor. The recording and channel come
	 * from fields 125 and 116 of the task. Each is null when the task is null or that field is
	 * unset, so a null task is accepted.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_scheduling_TunerConflictModelImpl(com.torvatro.uimodels.model.scheduling.TunerConflictModelImpl instance, com.torvatro.uimodels.model.scheduling.TunerConflictBodyTextType type, com.torvatro.uimodels.model.scheduling.TunerResolverPromptActionImpl positiveAction, com.torvatro.uimodels.model.scheduling.TunerResolverPromptActionImpl negativeAction, com.torvatro.core.trio.TunerTask tunerTask)
	{
		com.torvatro.core.trio.Recording recording = ( (tunerTask != null && tunerTask.mFields.get(125) != null) ? ((com.torvatro.core.trio.Recording) (tunerTask.mFields.get(125))) : ((com.torvatro.core.trio.Recording) (null)) );
		com.torvatro.core.trio.Channel channel = ( (tunerTask != null && tunerTask.mFields.get(116) != null) ? ((com.torvatro.core.trio.Channel) (tunerTask.mFields.get(116))) : ((com.torvatro.core.trio.Channel) (null)) );
		{
			// A null type throws NullPointerException here, as with any Java enum switch.
			// ABOUT_TO_START_RECORDING and CURRENTLY_RECORDING give the body text the task's
			// recording and channel. CANNOT_WATCH_LIVE_TV always gets nulls, even when the task
			// has them. Any other type leaves mBodyTextModel null.
			switch(type)
			{
				case ABOUT_TO_START_RECORDING:
				{
					instance.mBodyTextModel = new com.torvatro.uimodels.model.scheduling.TunerConflictBodyTextModelImpl(com.torvatro.uimodels.model.scheduling.TunerConflictBodyTextType.ABOUT_TO_START_RECORDING, recording, channel);
				}
				break;
				
				case CURRENTLY_RECORDING:
				{
					instance.mBodyTextModel = new com.torvatro.uimodels.model.scheduling.TunerConflictBodyTextModelImpl(com.torvatro.uimodels.model.scheduling.TunerConflictBodyTextType.CURRENTLY_RECORDING, recording, channel);
				}
				break;
				
				case CANNOT_WATCH_LIVE_TV:
				{
					instance.mBodyTextModel = new com.torvatro.uimodels.model.scheduling.TunerConflictBodyTextModelImpl(com.torvatro.uimodels.model.scheduling.TunerConflictBodyTextType.CANNOT_WATCH_LIVE_TV, ((com.torvatro.core.trio.Recording) (null)), ((com.torvatro.core.trio.Channel) (null)));
				}
				break;
				
				default:
				{
				}
				
			}
			
		}
		
		// The actions are stored for every type, including one that left the body text null.
		instance.mPositiveAction = positiveAction;
		instance.mNegativeAction = negativeAction;
	}
	
	
	/**
	 * Leaves all three fields null. __hx_createEmpty uses it to build an instance without running
	 * the constructor body.
	 */
	public TunerConflictModelImpl(EmptyObject empty)
	{
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.scheduling.TunerConflictModelImpl(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	/**
	 * Expects the arguments in constructor order: index 0 the type, 1 and 2 the positive and
	 * negative actions, and 3 the task. An element of the wrong type fails its cast with
	 * ClassCastException.
	 */
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.model.scheduling.TunerConflictModelImpl(((com.torvatro.uimodels.model.scheduling.TunerConflictBodyTextType) (arr.__get(0)) ), ((com.torvatro.uimodels.model.scheduling.TunerResolverPromptActionImpl) (arr.__get(1)) ), ((com.torvatro.uimodels.model.scheduling.TunerResolverPromptActionImpl) (arr.__get(2)) ), ((com.torvatro.core.trio.TunerTask) (arr.__get(3)) ));
	}
	
	
	public com.torvatro.uimodels.model.scheduling.TunerResolverPromptAction getNegativeAction()
	{
		return this.mNegativeAction;
	}
	
	
	public com.torvatro.uimodels.model.scheduling.TunerResolverPromptAction getPositiveAction()
	{
		return this.mPositiveAction;
	}
	
	
	public com.torvatro.uimodels.model.scheduling.TunerConflictBodyTextModel getBodyTextModel()
	{
		return this.mBodyTextModel;
	}
	
	
	/**
	 * Typed as the interface, while the constructor only takes TunerResolverPromptActionImpl, so
	 * __hx_setField can store any other implementation here.
	 */
	public com.torvatro.uimodels.model.scheduling.TunerResolverPromptAction mNegativeAction;
	
	public com.torvatro.uimodels.model.scheduling.TunerResolverPromptAction mPositiveAction;
	
	/**
	 * Null when the constructor's type matched no case.
	 */
	public com.torvatro.uimodels.model.scheduling.TunerConflictBodyTextModel mBodyTextModel;
	
	
	/**
	 * Switches on String.hashCode to reach a candidate case quickly, then confirms the name with
	 * equals. A hash match whose name differs breaks out and goes to the superclass, like any
	 * unknown name. Returns the value it stored.
	 */
	@Override
	public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case 1734329496:
			{
				if (field.equals("mNegativeAction")){
					this.mNegativeAction = ((com.torvatro.uimodels.model.scheduling.TunerResolverPromptAction) (value) );
					return value;
				}
				
			}
			break;
			
			
			case 2142433116:
			{
				if (field.equals("mPositiveAction")){
					this.mPositiveAction = ((com.torvatro.uimodels.model.scheduling.TunerResolverPromptAction) (value) );
					return value;
				}
				
			}
			break;
			
			
			case -672948467:
			{
				if (field.equals("mBodyTextModel")){
					this.mBodyTextModel = ((com.torvatro.uimodels.model.scheduling.TunerConflictBodyTextModel) (value) );
					return value;
				}
				
			}
			break;
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * A field name returns the field's current value. A method name returns a new Closure bound to
	 * this object on each read, so two reads of the same method give distinct objects. Unmatched
	 * names go to HxObject with the same flags.
	 */
	@Override
	public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case 1734329496:
			{
				if (field.equals("mNegativeAction")){
					return this.mNegativeAction;
				}
				
			}
			break;
			
			
			case 1329891265:
			{
				if (field.equals("getNegativeAction")){
					return ((haxe.lang.Function) (new haxe.lang.Closure(this, "getNegativeAction")) );
				}
				
			}
			break;
			
			
			case 2142433116:
			{
				if (field.equals("mPositiveAction")){
					return this.mPositiveAction;
				}
				
			}
			break;
			
			
			case 1737994885:
			{
				if (field.equals("getPositiveAction")){
					return ((haxe.lang.Function) (new haxe.lang.Closure(this, "getPositiveAction")) );
				}
				
			}
			break;
			
			
			case -672948467:
			{
				if (field.equals("mBodyTextModel")){
					return this.mBodyTextModel;
				}
				
			}
			break;
			
			
			case 976573124:
			{
				if (field.equals("getBodyTextModel")){
					return ((haxe.lang.Function) (new haxe.lang.Closure(this, "getBodyTextModel")) );
				}
				
			}
			break;
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Only the three getters can be called this way; dynargs is ignored because none of them takes
	 * an argument.
	 */
	@Override
	public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field.hashCode())
		{
			case 1329891265:
			{
				if (field.equals("getNegativeAction")){
					return this.getNegativeAction();
				}
				
			}
			break;
			
			
			case 1737994885:
			{
				if (field.equals("getPositiveAction")){
					return this.getPositiveAction();
				}
				
			}
			break;
			
			
			case 976573124:
			{
				if (field.equals("getBodyTextModel")){
					return this.getBodyTextModel();
				}
				
			}
			break;
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	/**
	 * Appends this class's three field names before the superclass adds its own, so the own fields
	 * come first in baseArr.
	 */
	@Override
	public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mNegativeAction");
		baseArr.push("mPositiveAction");
		baseArr.push("mBodyTextModel");
		super.__hx_getFields(baseArr);
	}
	
	
}
