/*
 * Holds one Content item as the subject of a share action and makes mContent readable and writable
 * by name for the Haxe runtime. The share callback onShareAction returns without acting; the __hx_
 * overrides handle only mContent and onShareAction and pass every other name to HxObject.
 */
package com.torvatro.uimodels.tracker;

import com.torvatro.core.trio.Content;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class ShareContentAnalyticsModel extends HxObject implements ShareAnalyticsModel
{
		public ShareContentAnalyticsModel(Content content)
		{
			this.mContent = content;
			return;
		}
		
		public Content mContent;
		
		public void onShareAction()
		{
			return;
		}
		
		
		/**
		 * Empty-instance constructor used by __hx_createEmpty; mContent stays null until set
		 * through __hx_setField or the static __hx_ctor helper.
		 */
		public ShareContentAnalyticsModel(EmptyObject empty)
		{
		}
		
		
		public static Object __hx_createEmpty()
		{
			return new ShareContentAnalyticsModel(haxe.lang.EmptyObject.EMPTY);
		}
		
		public static Object __hx_create(Array arr)
		{
			return new ShareContentAnalyticsModel(((Content) (arr.__get(0)) ));
		}
		
		public static void __hx_ctor_com_torvatro_uimodels_tracker_ShareContentAnalyticsModel(ShareContentAnalyticsModel __hx_this, Content content)
		{
			__hx_this.mContent = content;
		}
		
		
		@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
		{
			int hash = field.hashCode();
			if (( ( hash == -691017908 ) && field.equals("mContent") ))
			{
				// The cast throws ClassCastException when value is a non-null object that is not a
				// Content.
				this.mContent = ((Content) (value) );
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
			if (( ( hash == -691017908 ) && field.equals("mContent") ))
			{
				return this.mContent;
			}
			else
			if (( ( hash == 12492694 ) && field.equals("onShareAction") ))
			{
				// A new Closure bound to this instance is returned on each lookup, letting callers
				// hold the method as a value.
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
				return null;
			}
			else
			{
				return super.__hx_invokeField(field, dynargs);
			}
		}
		
		
		@Override public void __hx_getFields(Array<String> baseArr)
		{
			// Only the data field is added, ahead of the superclass's names; the method is not
			// listed.
			baseArr.push("mContent");
			super.__hx_getFields(baseArr);
		}
		
		
}
