/*
 * Wraps a UiElement and, at construction, reads its field 719. If that value is a
 * MixEntryPointUiAction, it builds a MixEntryPointUiActionModelImpl around it, and the getter
 * returns that model. For any other value, null included, the model field stays null, because
 * instanceof is false for null. Each read of field 719 is preceded by auditGetValue on the
 * element's descriptor. The class also answers the Haxe runtime's reflective get, set, list and
 * invoke calls for its fields and its getter.
 */
package com.torvatro.uimodels.model.partners;

import com.torvatro.core.trio.MixEntryPointUiAction;
import com.torvatro.core.trio.UiAction;
import com.torvatro.core.trio.UiElement;

public class UiElementModel extends haxe.lang.HxObject implements IUiElementModel
{
	/**
	 * Assigns nothing, so both fields stay null.
	 */
	public UiElementModel(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public UiElementModel(UiElement uiElement)
	{
		
		com.torvatro.uimodels.model.partners.UiElementModel.__hx_ctor_com_torvatro_uimodels_model_partners_UiElementModel(this, uiElement);
	}
	
	
	/**
	 * The uiElement passed in must not be null, because its descriptor is dereferenced right away.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_partners_UiElementModel(com.torvatro.uimodels.model.partners.UiElementModel __hx_this, UiElement uiElement)
	{
		__hx_this.mUiElement = uiElement;
		__hx_this.mUiElement.mDescriptor.auditGetValue(719, __hx_this.mUiElement.mHasCalled.exists(719), __hx_this.mUiElement.mFields.exists(719));
		// Only MIX entry point actions get a wrapping model.
		if (( __hx_this.mUiElement.mFields.get(719) instanceof MixEntryPointUiAction )) 
		{
			// The second read of field 719 is audited again, just as the first one was.
			__hx_this.mUiElement.mDescriptor.auditGetValue(719, __hx_this.mUiElement.mHasCalled.exists(719), __hx_this.mUiElement.mFields.exists(719));
			// The value is cast to the broader UiAction first and then narrowed. The instanceof
			// check above ensures the narrowing succeeds.
			UiAction action = ((UiAction) (__hx_this.mUiElement.mFields.get(719)) );
			__hx_this.mMixEntryPointUiActionModel = new MixEntryPointUiActionModelImpl(((MixEntryPointUiAction) (action) ));
		}
		
		
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.partners.UiElementModel(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * Reads only element 0 of arr and casts it to UiElement before running the constructor logic.
	 */
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.model.partners.UiElementModel(((UiElement) (arr.__get(0)) ));
	}
	
	
	/**
	 * Returns null when field 719 held no MIX entry-point action at construction.
	 */
	public MixEntryPointUiActionModel get_mixEntryPointUiActionModel()
	{
		return this.mMixEntryPointUiActionModel;
	}
	
	
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean fieldIsDynamic, boolean handleProperties)
	{
		{
			// This switch compares the strings directly, unlike the hash-based switches below.
			switch (field){
				case "mixEntryPointUiActionModel":
				{
					// The property name goes through the getter, while the m-prefixed name below
					// reads the field directly.
					return this.get_mixEntryPointUiActionModel();
				}
				
				
				case "get_mixEntryPointUiActionModel":
				{
					return new haxe.lang.Closure(this, "get_mixEntryPointUiActionModel");
				}
				
				
				case "mMixEntryPointUiActionModel":
				{
					return this.mMixEntryPointUiActionModel;
				}
				
				
				case "mUiElement":
				{
					return this.mUiElement;
				}
				
				
				default:
				{
					break;
				}
				
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, fieldIsDynamic, handleProperties);
	}
	
	
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mMixEntryPointUiActionModel");
		baseArr.push("mUiElement");
		// Lists the property name along with the two stored fields, since __hx_getField accepts it
		// too.
		baseArr.push("mixEntryPointUiActionModel");
		super.__hx_getFields(baseArr);
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		{
			int __temp_hash117 = field.hashCode();
			switch (__temp_hash117){
				case -257839026:
				{
					if (field.equals("get_mixEntryPointUiActionModel")){
						return this.get_mixEntryPointUiActionModel();
					}
					
					break;
				}
				
				
				default:
				{
					return super.__hx_invokeField(field, dynargs);
				}
				
			}
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	/**
	 * No case handles the property name mixEntryPointUiActionModel, so setting it goes to the
	 * superclass.
	 */
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		{
			int __temp_hash118 = field.hashCode();
			switch (__temp_hash118){
				case 657501202:
				{
					if (field.equals("mMixEntryPointUiActionModel")){
						// Replacing the model by name does not update mUiElement. The two fields
						// can then disagree.
						return (this.mMixEntryPointUiActionModel = ((MixEntryPointUiActionModel) (value) ));
					}
					
					break;
				}
				
				
				case -646634533:
				{
					if (field.equals("mUiElement")){
						return (this.mUiElement = ((UiElement) (value) ));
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
	
	
	public UiElement mUiElement;
	
	public MixEntryPointUiActionModel mMixEntryPointUiActionModel;
	
}
