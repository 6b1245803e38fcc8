/*
 * Wraps one Offer for share tracking and lets the Haxe runtime read, write and call its members by
 * string name. onShareAction performs no work, so the instance amounts to a holder for mOffer.
 * Each __hx_ override matches a name by hash and then by equals, deferring all others to HxObject.
 */
package com.torvatro.uimodels.tracker;

import com.torvatro.core.trio.Offer;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class ShareOfferAnalyticsModel extends HxObject implements ShareAnalyticsModel
{
		public ShareOfferAnalyticsModel(Offer offer)
		{
			this.mOffer = offer;
			return;
		}
		
		public Offer mOffer;
		
		public void onShareAction()
		{
			return;
		}
		
		
		/**
		 * Skips field assignment, so mOffer is null on instances made by __hx_createEmpty.
		 */
		public ShareOfferAnalyticsModel(EmptyObject empty)
		{
		}
		
		
		public static Object __hx_createEmpty()
		{
			return new ShareOfferAnalyticsModel(haxe.lang.EmptyObject.EMPTY);
		}
		
		public static Object __hx_create(Array arr)
		{
			// Reflective construction reads the offer from index 0; extra array elements are
			// ignored.
			return new ShareOfferAnalyticsModel(((Offer) (arr.__get(0)) ));
		}
		
		public static void __hx_ctor_com_torvatro_uimodels_tracker_ShareOfferAnalyticsModel(ShareOfferAnalyticsModel __hx_this, Offer offer)
		{
			// Assigns mOffer on an existing instance without allocating a new one.
			__hx_this.mOffer = offer;
		}
		
		
		@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
		{
			int hash = field.hashCode();
			if (( ( hash == -1098291729 ) && field.equals("mOffer") ))
			{
				this.mOffer = ((Offer) (value) );
				return value;
			}
			else
			{
				return super.__hx_setField(field, value, handleProperties);
			}
		}
		
		
		@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
		{
			int hash = field.hashCode();
			if (( ( hash == -1098291729 ) && field.equals("mOffer") ))
			{
				return this.mOffer;
			}
			else
			if (( ( hash == 12492694 ) && field.equals("onShareAction") ))
			{
				return new Closure(this, "onShareAction");
			}
			else
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
		}
		
		
		@Override public Object __hx_invokeField(String field, Array dynargs)
		{
			int hash = field.hashCode();
			if (( ( hash == 12492694 ) && field.equals("onShareAction") ))
			{
				this.onShareAction();
				// Always null, since the method is void; dynargs is not read.
				return null;
			}
			else
			{
				return super.__hx_invokeField(field, dynargs);
			}
		}
		
		
		@Override public void __hx_getFields(Array<String> baseArr)
		{
			baseArr.push("mOffer");
			super.__hx_getFields(baseArr);
		}
		
		
}
