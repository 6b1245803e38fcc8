/*
 * Maps integer purchase-priority codes to PurchaseType through one static method; instances hold
 * no state and both constructors do nothing.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public  class PurchaseTypes extends HxObject
{
	public    PurchaseTypes()
	{
		com.torvatro.uimodels.model.contentmodel.PurchaseTypes.__hx_ctor_com_torvatro_uimodels_model_contentmodel_PurchaseTypes(this);
	}
	
	
	public static  void __hx_ctor_com_torvatro_uimodels_model_contentmodel_PurchaseTypes(com.torvatro.uimodels.model.contentmodel.PurchaseTypes types)
	{
	}
	
	
	public    PurchaseTypes(EmptyObject empty)
	{
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.contentmodel.PurchaseTypes(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Reflective creation ignores its arguments.
	 */
	public static   java.lang.Object __hx_create(Array arr)
	{
		return new com.torvatro.uimodels.model.contentmodel.PurchaseTypes();
	}
	
	
	/**
	 * Codes 0 and 1 both give WATCH, and 2 to 4 give RENT, BUY and SUBSCRIBE. Code 5 gives
	 * ENTITLEMENT_UNKNOWN, and 6 or any other value, such as -1 or 7, gives UNKNOWN.
	 */
	public static  PurchaseType getPurchaseTypeFromPurchasePriorityType(int type)
	{
		switch (type){
			case 0:
			{
				return PurchaseType.WATCH;
			}
			
			
			case 1:
			{
				return PurchaseType.WATCH;
			}
			
			
			case 2:
			{
				return PurchaseType.RENT;
			}
			
			
			case 3:
			{
				return PurchaseType.BUY;
			}
			
			
			case 4:
			{
				return PurchaseType.SUBSCRIBE;
			}
			
			
			case 5:
			{
				return PurchaseType.ENTITLEMENT_UNKNOWN;
			}
			
			
			case 6:
			{
				return PurchaseType.UNKNOWN;
			}
			
			
			default:
			{
				break;
			}
			
		}
		
		// Reached only for codes outside 0 to 6.
		return PurchaseType.UNKNOWN;
	}
	
	
}
