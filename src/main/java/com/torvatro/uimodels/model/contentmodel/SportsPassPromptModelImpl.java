/*
 * Builds the list of choices shown in a sports-pass prompt. The constructor checks that the
 * ActionType is one of the three one-pass kinds, asks the SportsPassModelImpl for its items and
 * wraps each item in a SportsPassPromptActionImpl that shares the one callback given.
 * getActionCount and getAction expose that list by index, and getActionType reports the kind the
 * prompt was built for. The __hx_ methods expose the two fields and three methods by name.
 */
package com.torvatro.uimodels.model.contentmodel;

public class SportsPassPromptModelImpl extends haxe.lang.HxObject implements com.torvatro.uimodels.model.contentmodel.SportsPassPromptModel
{
	public SportsPassPromptModelImpl(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public SportsPassPromptModelImpl(com.torvatro.uimodels.model.contentmodel.SportsPassModelImpl sportsPassRequestModel, haxe.lang.Function onExecuteFunc, com.torvatro.uimodels.model.contentmodel.ActionType actionType)
	{
		com.torvatro.uimodels.model.contentmodel.SportsPassPromptModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_SportsPassPromptModelImpl(this, sportsPassRequestModel, onExecuteFunc, actionType);
	}
	
	
	/**
	 * The action list is created empty first, so the model always holds a list even when the
	 * source returns no items.
	 */
	public static   void __hx_ctor_com_torvatro_uimodels_model_contentmodel_SportsPassPromptModelImpl(com.torvatro.uimodels.model.contentmodel.SportsPassPromptModelImpl self, com.torvatro.uimodels.model.contentmodel.SportsPassModelImpl sportsPassRequestModel, haxe.lang.Function onExecuteFunc, com.torvatro.uimodels.model.contentmodel.ActionType actionType)
	{
		self.mSportsPassActions = new haxe.root.Array<com.torvatro.uimodels.model.contentmodel.SportsPassPromptActionImpl>(new com.torvatro.uimodels.model.contentmodel.SportsPassPromptActionImpl[]{});
		{
			// Only GET_ONEPASS, MODIFY_ONEPASS and CANCEL_ONEPASS pass; any other value, null
			// included, makes test false and is reported through Asserts with the type in the
			// message.
			boolean test = ( ( ( actionType == com.torvatro.uimodels.model.contentmodel.ActionType.GET_ONEPASS ) || ( actionType == com.torvatro.uimodels.model.contentmodel.ActionType.MODIFY_ONEPASS ) ) || ( actionType == com.torvatro.uimodels.model.contentmodel.ActionType.CANCEL_ONEPASS ) );
			if ( ! (test) )
			{
				com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "actionType == ActionType.GET_ONEPASS || actionType == ActionType.MODIFY_ONEPASS || actionType == ActionType.CANCEL_ONEPASS", ( "SportsPassPromptModelImpl unsupported action: " + haxe.root.Std.string(actionType) ), new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.SportsPassPromptModelImpl", "SportsPassPromptModelImpl.hx", "new"}, new java.lang.String[]{"lineNumber"}, new double[]{((double) (18) )}));
			}
			
		}
		
		self.mActionType = actionType;
		// The flag is false only for GET_ONEPASS; for example CANCEL_ONEPASS gives actionType !=
		// GET_ONEPASS, which is true, and MODIFY_ONEPASS gives true as well.
		haxe.root.Array<com.torvatro.uimodels.model.contentmodel.SportsPassItemModel> sportsPassItems = sportsPassRequestModel.getItems(( actionType != com.torvatro.uimodels.model.contentmodel.ActionType.GET_ONEPASS ));
		{
			int i = 0;
			
			// Items keep their order, so getAction(i) matches item i of the returned array; an
			// empty array yields a prompt with zero actions.
			while (( i < sportsPassItems.length ))
			{
				com.torvatro.uimodels.model.contentmodel.SportsPassItemModel sportsPassItem = sportsPassItems.__get(i);
				
				++ i;
				// Each action copies its item's type and title at this point, so the prompt
				// reflects the items as they stood at construction.
				self.mSportsPassActions.push(new com.torvatro.uimodels.model.contentmodel.SportsPassPromptActionImpl(onExecuteFunc, sportsPassItem));
			}
			
		}
		
	}
	
	
	public static  Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.contentmodel.SportsPassPromptModelImpl(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	/**
	 * arr order matches the constructor: index 0 the source model, 1 the callback, 2 the action
	 * type.
	 */
	public static  Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.model.contentmodel.SportsPassPromptModelImpl(((com.torvatro.uimodels.model.contentmodel.SportsPassModelImpl) (arr.__get(0)) ), ((haxe.lang.Function) (arr.__get(1)) ), ((com.torvatro.uimodels.model.contentmodel.ActionType) (arr.__get(2)) ));
	}
	
	
	public  com.torvatro.uimodels.model.contentmodel.ActionType mActionType;
	
	/**
	 * Actions in item order; they are stored as the concrete type and returned through the
	 * SportsPassPromptAction interface by getAction.
	 */
	public  haxe.root.Array<com.torvatro.uimodels.model.contentmodel.SportsPassPromptActionImpl> mSportsPassActions;
	
	@Override public  com.torvatro.uimodels.model.contentmodel.ActionType getActionType()
	{
		return this.mActionType;
	}
	
	
	@Override public  int getActionCount()
	{
		return this.mSportsPassActions.length;
	}
	
	
	/**
	 * index runs from 0 to getActionCount() - 1 and maps directly onto the array filled in the
	 * constructor.
	 */
	@Override public  com.torvatro.uimodels.model.scheduling.SportsPassPromptAction getAction(int index)
	{
		return this.mSportsPassActions.__get(index);
	}
	
	
	/**
	 * Looks up by hashCode and then equals; methods come back as bound Closures, fields as their
	 * values, and other names go to HxObject.
	 */
	@Override public  Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case 917478211:
			{
				if (field.equals("getActionCount"))
				{
					return new haxe.lang.Closure(this, "getActionCount");
				}
				
				break;
			}
			
			
			case 373164480:
			{
				if (field.equals("mSportsPassActions"))
				{
					return this.mSportsPassActions;
				}
				
				break;
			}
			
			
			case 1251176157:
			{
				if (field.equals("mActionType"))
				{
					return this.mActionType;
				}
				
				break;
			}
			
			
			case 273064236:
			{
				if (field.equals("getAction"))
				{
					return new haxe.lang.Closure(this, "getAction");
				}
				
				break;
			}
			
			
			case 1554132614:
			{
				if (field.equals("getActionType"))
				{
					return new haxe.lang.Closure(this, "getActionType");
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Replacing mSportsPassActions by name changes what getActionCount and getAction return; both
	 * fields are assigned with a plain Java cast.
	 */
	@Override public  Object __hx_setField(java.lang.String field, Object value, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case 373164480:
			{
				if (field.equals("mSportsPassActions"))
				{
					this.mSportsPassActions = ((haxe.root.Array<com.torvatro.uimodels.model.contentmodel.SportsPassPromptActionImpl>) (value) );
					return value;
				}
				
				break;
			}
			
			
			case 1251176157:
			{
				if (field.equals("mActionType"))
				{
					this.mActionType = ((com.torvatro.uimodels.model.contentmodel.ActionType) (value) );
					return value;
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * This class's two field names come before those added by the superclass.
	 */
	@Override public  void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mActionType");
		baseArr.push("mSportsPassActions");
		{
			super.__hx_getFields(baseArr);
		}
		
	}
	
	
	/**
	 * getAction takes its index from dynargs element 0, converted with Runtime.toInt before the
	 * call.
	 */
	@Override public  Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field.hashCode())
		{
			case 917478211:
			{
				if (field.equals("getActionCount"))
				{
					return this.getActionCount();
				}
				
				break;
			}
			
			
			case 1554132614:
			{
				if (field.equals("getActionType"))
				{
					return this.getActionType();
				}
				
				break;
			}
			
			
			case 273064236:
			{
				if (field.equals("getAction"))
				{
					return this.getAction(haxe.lang.Runtime.toInt(dynargs.__get(0)));
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
}
