/*
 * Wraps one sports-pass choice as a prompt action. The constructor copies the action type and
 * title out of a SportsPassItemModel, and execute() later passes that action type to the callback
 * supplied at construction. getActionType and getTitle return the copied values, so later changes
 * to the item model are not seen here. The __hx_ methods give name-based access to the same three
 * fields and three methods, and fall back to HxObject for any other name.
 */
package com.torvatro.uimodels.model.contentmodel;

public class SportsPassPromptActionImpl extends haxe.lang.HxObject implements com.torvatro.uimodels.model.scheduling.SportsPassPromptAction
{
	/**
	 * Empty constructor used by __hx_createEmpty; it leaves every field null so they can be filled
	 * later, for example through __hx_setField.
	 */
	public SportsPassPromptActionImpl(haxe.lang.EmptyObject empty)
	{
	}
	
	
	/**
	 * All field setup happens in the static __hx_ctor method, which the reflective __hx_create
	 * path also reaches through this constructor.
	 */
	public SportsPassPromptActionImpl(haxe.lang.Function onExecuteFunc, com.torvatro.uimodels.model.contentmodel.SportsPassItemModel sportsPassItemModel)
	{
		com.torvatro.uimodels.model.contentmodel.SportsPassPromptActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_SportsPassPromptActionImpl(this, onExecuteFunc, sportsPassItemModel);
	}
	
	
	/**
	 * sportsPassItemModel must be non-null because its getters are called directly; its action
	 * type and title are read once here and no reference to the item is kept.
	 */
	public static   void __hx_ctor_com_torvatro_uimodels_model_contentmodel_SportsPassPromptActionImpl(com.torvatro.uimodels.model.contentmodel.SportsPassPromptActionImpl self, haxe.lang.Function onExecuteFunc, com.torvatro.uimodels.model.contentmodel.SportsPassItemModel sportsPassItemModel)
	{
		self.mOnExecuteFunc = onExecuteFunc;
		self.mActionType = sportsPassItemModel.getActionType();
		self.mTitle = sportsPassItemModel.getTitle();
	}
	
	
	public static  Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.contentmodel.SportsPassPromptActionImpl(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	/**
	 * arr holds the constructor arguments in order: index 0 the callback, index 1 the item model;
	 * a value of the wrong type fails at its cast.
	 */
	public static  Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.model.contentmodel.SportsPassPromptActionImpl(((haxe.lang.Function) (arr.__get(0)) ), ((com.torvatro.uimodels.model.contentmodel.SportsPassItemModel) (arr.__get(1)) ));
	}
	
	
	/**
	 * Action type copied from the item model; it is the argument handed to mOnExecuteFunc by
	 * execute.
	 */
	public  com.torvatro.uimodels.model.scheduling.SportsPassPromptActionType mActionType;
	
	public  java.lang.String mTitle;
	
	/**
	 * Callback of one argument; SportsPassPromptModelImpl passes the same function to every action
	 * it builds, so all actions of one prompt share it.
	 */
	public  haxe.lang.Function mOnExecuteFunc;
	
	/**
	 * Invokes the callback with 0 in the float slot and mActionType as the object argument; in
	 * SportsPassSubscribeActionImpl the callback is a Closure over onExecuteSportsPassAction, so
	 * this type picks the team or league item used there.
	 */
	@Override public  void execute()
	{
		this.mOnExecuteFunc.__hx_invoke1_o(((double) (0) ), this.mActionType);
	}
	
	
	@Override public  com.torvatro.uimodels.model.scheduling.SportsPassPromptActionType getActionType()
	{
		return this.mActionType;
	}
	
	
	@Override public  java.lang.String getTitle()
	{
		return this.mTitle;
	}
	
	
	/**
	 * Switches on the name's hashCode and confirms with equals, since different names can share a
	 * hash; methods come back as Closures bound to this, fields as their current values, and
	 * unmatched names go to HxObject.
	 */
	@Override public  Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1319569547:
			{
				if (field.equals("execute"))
				{
					return new haxe.lang.Closure(this, "execute");
				}
				
				break;
			}
			
			
			case -1093571093:
			{
				if (field.equals("mTitle"))
				{
					return this.mTitle;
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
			
			
			case 1546935565:
			{
				if (field.equals("mOnExecuteFunc"))
				{
					return this.mOnExecuteFunc;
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
			
			
			case 1966196898:
			{
				if (field.equals("getTitle"))
				{
					return new haxe.lang.Closure(this, "getTitle");
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Only the three fields are writable by name; mTitle is converted with Runtime.toString and
	 * the others are cast, so a value of the wrong type fails with ClassCastException; the value
	 * passed in is returned.
	 */
	@Override public  Object __hx_setField(java.lang.String field, Object value, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1093571093:
			{
				if (field.equals("mTitle"))
				{
					this.mTitle = haxe.lang.Runtime.toString(value);
					return value;
				}
				
				break;
			}
			
			
			case 1251176157:
			{
				if (field.equals("mActionType"))
				{
					this.mActionType = ((com.torvatro.uimodels.model.scheduling.SportsPassPromptActionType) (value) );
					return value;
				}
				
				break;
			}
			
			
			case 1546935565:
			{
				if (field.equals("mOnExecuteFunc"))
				{
					this.mOnExecuteFunc = ((haxe.lang.Function) (value) );
					return value;
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * This class's field names are pushed before the superclass adds its own, so the list runs
	 * from this class upward.
	 */
	@Override public  void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mTitle");
		baseArr.push("mActionType");
		baseArr.push("mOnExecuteFunc");
		{
			super.__hx_getFields(baseArr);
		}
		
	}
	
	
	/**
	 * dynargs is ignored because none of the three methods takes arguments; execute yields null
	 * since it returns nothing.
	 */
	@Override public  Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field.hashCode())
		{
			case 1966196898:
			{
				if (field.equals("getTitle"))
				{
					return this.getTitle();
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
			
			
			case -1319569547:
			{
				if (field.equals("execute"))
				{
					this.execute();
					return null;
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
}
