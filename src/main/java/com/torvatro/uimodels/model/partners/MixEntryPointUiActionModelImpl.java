/*
 * Holds one MixEntryPointUiAction and returns it from getUiAction. It also answers the Haxe
 * runtime's reflective field get, set, list and invoke calls for that single field and method. The
 * public constructor and __hx_create both route through the static ctor helper, which just stores
 * the action. __hx_createEmpty builds the instance through the EmptyObject constructor, which
 * leaves mUiAction null until a set.
 */
package com.torvatro.uimodels.model.partners;

import com.torvatro.core.trio.MixEntryPointUiAction;

public class MixEntryPointUiActionModelImpl extends haxe.lang.HxObject implements MixEntryPointUiActionModel
{
	/**
	 * Assigns nothing, so mUiAction stays null here.
	 */
	public MixEntryPointUiActionModelImpl(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public MixEntryPointUiActionModelImpl(MixEntryPointUiAction uiAction)
	{
		
		com.torvatro.uimodels.model.partners.MixEntryPointUiActionModelImpl.__hx_ctor_com_torvatro_uimodels_model_partners_MixEntryPointUiActionModelImpl(this, uiAction);
	}
	
	
	/**
	 * Performs the real initialisation for the public constructor. It stores uiAction as given,
	 * including null.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_partners_MixEntryPointUiActionModelImpl(com.torvatro.uimodels.model.partners.MixEntryPointUiActionModelImpl __hx_this, MixEntryPointUiAction uiAction)
	{
		__hx_this.mUiAction = uiAction;
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.partners.MixEntryPointUiActionModelImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * Reads only element 0 of arr and casts it, so a wrong element type throws ClassCastException.
	 */
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.model.partners.MixEntryPointUiActionModelImpl(((MixEntryPointUiAction) (arr.__get(0)) ));
	}
	
	
	/**
	 * The switch matches on hashCode first, and equals then confirms the name, because different
	 * strings can share a hash. Names not matched here fall through to the superclass lookup.
	 */
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean fieldIsDynamic, boolean handleProperties)
	{
		{
			int __temp_hash114 = field.hashCode();
			switch (__temp_hash114){
				case 482768736:
				{
					if (field.equals("getUiAction")){
						// Asking for the method by name returns a Closure bound to this instance
						// rather than calling it.
						return new haxe.lang.Closure(this, "getUiAction");
					}
					
					break;
				}
				
				
				case -974528137:
				{
					if (field.equals("mUiAction")){
						return this.mUiAction;
					}
					
					break;
				}
				
				
				default:
				{
					break;
				}
				
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, fieldIsDynamic, handleProperties);
	}
	
	
	/**
	 * Adds this class's one stored field before the superclass adds its own names.
	 */
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mUiAction");
		super.__hx_getFields(baseArr);
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		{
			int __temp_hash115 = field.hashCode();
			switch (__temp_hash115){
				case 482768736:
				{
					if (field.equals("getUiAction")){
						return this.getUiAction();
					}
					
					break;
				}
				
				
				default:
				{
					// Names that are not matched go to the superclass, which handles names this
					// class does not declare.
					return super.__hx_invokeField(field, dynargs);
				}
				
			}
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		{
			int __temp_hash116 = field.hashCode();
			switch (__temp_hash116){
				case -974528137:
				{
					if (field.equals("mUiAction")){
						// The value is cast before it is stored, so a value that is not a
						// MixEntryPointUiAction throws ClassCastException. The assigned value is
						// what gets returned.
						return (this.mUiAction = ((MixEntryPointUiAction) (value) ));
					}
					
					break;
				}
				
				
				default:
				{
					return super.__hx_setField(field, value, handleProperties);
				}
				
			}
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	public MixEntryPointUiAction getUiAction()
	{
		return this.mUiAction;
	}
	
	
	public MixEntryPointUiAction mUiAction;
	
}
