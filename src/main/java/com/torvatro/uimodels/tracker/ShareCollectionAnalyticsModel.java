/*
 * Holds one Collection as the subject of a share action and exposes it by name through the Haxe
 * dynamic-object protocol. onShareAction returns without acting, so an instance only stores
 * mCollection and answers reflective get, set and invoke calls; names it does not recognise fall
 * back to HxObject.
 */
package com.torvatro.uimodels.tracker;

import com.torvatro.core.trio.Collection;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class ShareCollectionAnalyticsModel extends HxObject implements ShareAnalyticsModel
{
		public ShareCollectionAnalyticsModel(Collection collection)
		{
			this.mCollection = collection;
			return;
		}
		
		public Collection mCollection;
		
		public void onShareAction()
		{
			return;
		}
		
		
		/**
		 * Reached via __hx_createEmpty; it skips the main constructor, leaving mCollection null
		 * until the static __hx_ctor helper or __hx_setField fills it.
		 */
		public ShareCollectionAnalyticsModel(EmptyObject empty)
		{
		}
		
		
		public static Object __hx_createEmpty()
		{
			return new ShareCollectionAnalyticsModel(haxe.lang.EmptyObject.EMPTY);
		}
		
		public static Object __hx_create(Array arr)
		{
			// The first array element is cast to Collection, so a value of another type throws
			// ClassCastException.
			return new ShareCollectionAnalyticsModel(((Collection) (arr.__get(0)) ));
		}
		
		public static void __hx_ctor_com_torvatro_uimodels_tracker_ShareCollectionAnalyticsModel(ShareCollectionAnalyticsModel __hx_this, Collection collection)
		{
			__hx_this.mCollection = collection;
		}
		
		
		@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
		{
			int hash = field.hashCode();
			// The integer check rejects most other names before equals confirms the match.
			if (( ( hash == 1952949995 ) && field.equals("mCollection") ))
			{
				this.mCollection = ((Collection) (value) );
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
			if (( ( hash == 1952949995 ) && field.equals("mCollection") ))
			{
				return this.mCollection;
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
				// dynargs is ignored and null returned because onShareAction is void and takes no
				// arguments.
				return null;
			}
			else
			{
				return super.__hx_invokeField(field, dynargs);
			}
		}
		
		
		@Override public void __hx_getFields(Array<String> baseArr)
		{
			baseArr.push("mCollection");
			super.__hx_getFields(baseArr);
		}
		
		
}
