/*
 * Keeps one Recording as the subject of a share action and publishes it to the Haxe runtime's
 * reflective field access. onShareAction returns immediately, so no tracking happens in this
 * class; __hx_setField, __hx_getField and __hx_invokeField recognise only mRecording and
 * onShareAction and hand other names to HxObject.
 */
package com.torvatro.uimodels.tracker;

import com.torvatro.core.trio.Recording;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class ShareRecordingAnalyticsModel extends HxObject implements ShareAnalyticsModel
{
		/**
		 * Any Recording, including null, is stored as given; nothing else is initialised.
		 */
		public ShareRecordingAnalyticsModel(Recording recording)
		{
			this.mRecording = recording;
			return;
		}
		
		public Recording mRecording;
		
		public void onShareAction()
		{
			return;
		}
		
		
		/**
		 * Leaves mRecording null; __hx_createEmpty uses it to allocate without arguments.
		 */
		public ShareRecordingAnalyticsModel(EmptyObject empty)
		{
		}
		
		
		public static Object __hx_createEmpty()
		{
			return new ShareRecordingAnalyticsModel(haxe.lang.EmptyObject.EMPTY);
		}
		
		public static Object __hx_create(Array arr)
		{
			return new ShareRecordingAnalyticsModel(((Recording) (arr.__get(0)) ));
		}
		
		public static void __hx_ctor_com_torvatro_uimodels_tracker_ShareRecordingAnalyticsModel(ShareRecordingAnalyticsModel __hx_this, Recording recording)
		{
			__hx_this.mRecording = recording;
		}
		
		
		@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
		{
			int hash = field.hashCode();
			// hashCode is compared before equals so non-matching names usually skip the string
			// comparison; equals guards against two names sharing a hash.
			if (( ( hash == -1242576892 ) && field.equals("mRecording") ))
			{
				this.mRecording = ((Recording) (value) );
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
			if (( ( hash == -1242576892 ) && field.equals("mRecording") ))
			{
				return this.mRecording;
			}
			else
			if (( ( hash == 12492694 ) && field.equals("onShareAction") ))
			{
				// Looking up the method by name yields a Closure over this instance rather than
				// calling it.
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
			baseArr.push("mRecording");
			super.__hx_getFields(baseArr);
		}
		
		
}
