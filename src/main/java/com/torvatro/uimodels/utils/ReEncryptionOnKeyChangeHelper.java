/*
 * Runs a one-shot check for the feature named at construction. Every path through reEncrypt ends
 * in exactly one delegate call. The delegate gets doReEncrypt(this) when the versions differ and
 * doNotReEncrypt(false) when they match. It gets doNotReEncrypt(true) when the helper is missing,
 * fails setup or reports an empty version. This object is itself the completion listener, and
 * mCurrentSecurityHelperKeyVersion carries the version from reEncrypt to onReEncryptionComplete,
 * so completion must follow reEncrypt on the same instance.
 */
package com.torvatro.uimodels.utils;

/**
 * ReEncryptionOnKeyChangeHelper: compares the current security helper key version with the one stored in shared pref for a feature
 * and asks the delegate to reencrypt when it changed. After a successful reencryption the current key version is stored in shared pref.
 */
public class ReEncryptionOnKeyChangeHelper extends haxe.lang.HxObject implements com.torvatro.uimodels.utils.ReEncryptionCompletionListener
{
	public    ReEncryptionOnKeyChangeHelper(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public    ReEncryptionOnKeyChangeHelper(java.lang.String featureForSharedPref)
	{
		com.torvatro.uimodels.utils.ReEncryptionOnKeyChangeHelper.__hx_ctor_com_torvatro_uimodels_utils_ReEncryptionOnKeyChangeHelper(this, featureForSharedPref);
	}
	
	
	public static    java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.utils.ReEncryptionOnKeyChangeHelper(haxe.lang.Runtime.toString(arr.__get(0)));
	}
	
	
	public static    java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.utils.ReEncryptionOnKeyChangeHelper(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * The feature name is stored before the check. A null or empty name is reported through
	 * Asserts.INTERNAL_fail together with the source location.
	 */
	public static    void __hx_ctor_com_torvatro_uimodels_utils_ReEncryptionOnKeyChangeHelper(com.torvatro.uimodels.utils.ReEncryptionOnKeyChangeHelper __hx_this, java.lang.String featureForSharedPref)
	{
		 __hx_this.mFeatureForSharedPref = featureForSharedPref;
		if ( ! ((( __hx_this.mFeatureForSharedPref != null ) && ( __hx_this.mFeatureForSharedPref.length() > 0 )) ))
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "mFeatureForSharedPref != null && mFeatureForSharedPref.length > 0", " Improper feature for reencryption.", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.utils.ReEncryptionOnKeyChangeHelper", "ReEncryptionOnKeyChangeHelper.hx", "new"}, new java.lang.String[]{"lineNumber"}, new double[]{26.0}));
		}
		
	}
	
	
	/**
	 * Switches on String.hashCode and then confirms with equals, so a different name that shares a
	 * hash falls through to the superclass instead of matching.
	 */
	@Override public    java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1428270189:
			{
				if (field.equals("mCurrentSecurityHelperKeyVersion"))
				{
					return this.mCurrentSecurityHelperKeyVersion;
				}
				
				break;
			}
			
			
			case -2016632:
			{
				if (field.equals("mFeatureForSharedPref"))
				{
					return this.mFeatureForSharedPref;
				}
				
				break;
			}
			
			
			case 96201906:
			{
				if (field.equals("reEncrypt"))
				{
					return new haxe.lang.Closure(this, "reEncrypt");
				}
				
				break;
			}
			
			
			case 570741230:
			{
				if (field.equals("onReEncryptionComplete"))
				{
					return new haxe.lang.Closure(this, "onReEncryptionComplete");
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Only the two instance fields are writable dynamically; each value is converted with
	 * Runtime.toString before assignment, and the original value is returned.
	 */
	@Override public    java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1428270189:
			{
				if (field.equals("mCurrentSecurityHelperKeyVersion"))
				{
					this.mCurrentSecurityHelperKeyVersion = haxe.lang.Runtime.toString(value);
					return value;
				}
				
				break;
			}
			
			
			case -2016632:
			{
				if (field.equals("mFeatureForSharedPref"))
				{
					this.mFeatureForSharedPref = haxe.lang.Runtime.toString(value);
					return value;
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * The argument comes from dynargs index 0. It is cast to ReEncryptionDelegate for reEncrypt
	 * and converted with Runtime.toBool for onReEncryptionComplete, and both calls return null
	 * afterwards.
	 */
	@Override public    java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array __fn_dynargs)
	{
		switch (field.hashCode())
		{
			case 96201906:
			{
				if (field.equals("reEncrypt"))
				{
					this.reEncrypt(( (com.torvatro.uimodels.utils.ReEncryptionDelegate) (__fn_dynargs.__get(0)) ));
				}
				else
				{
					return super.__hx_invokeField(field, __fn_dynargs);
				}
				
				break;
			}
			
			
			case 570741230:
			{
				if (field.equals("onReEncryptionComplete"))
				{
					this.onReEncryptionComplete(haxe.lang.Runtime.toBool(__fn_dynargs.__get(0)));
				}
				else
				{
					return super.__hx_invokeField(field, __fn_dynargs);
				}
				
				break;
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, __fn_dynargs);
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * Lists this class's instance fields for reflection, then appends the superclass's.
	 */
	@Override public    void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mCurrentSecurityHelperKeyVersion");
		baseArr.push("mFeatureForSharedPref");
		{
			super.__hx_getFields(baseArr);
		}
		
	}
	
	
	/**
	 * On success, saves the version captured by the last reEncrypt as the feature's stored
	 * version, so the next reEncrypt with an unchanged key reaches doNotReEncrypt(false). On
	 * failure nothing is written, so the old stored version stays and the next check asks for
	 * reencryption again.
	 */
	public    void onReEncryptionComplete(boolean success)
	{
		if (success)
		{
			com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getEditor().putString(com.torvatro.uimodels.utils.SharedPreferenceUtils.getStoredSecurityHelperKeyVersionFor(this.mFeatureForSharedPref), this.mCurrentSecurityHelperKeyVersion, false).commit();
		}
		
	}
	
	
	public    void reEncrypt(com.torvatro.uimodels.utils.ReEncryptionDelegate delegate)
	{
		// A missing shim loader or security helper skips straight to doNotReEncrypt(true) at the
		// end.
		if (( ( com.torvatro.uimodels.CoreImpl.getInstance().get_shimLoader() != null ) && ( com.torvatro.uimodels.CoreImpl.getInstance().get_shimLoader().getSecurityHelper() != null ) ))
		{
			com.torvatro.shim.IShimSecurityHelper helper = com.torvatro.uimodels.CoreImpl.getInstance().get_shimLoader().getSecurityHelper();
			// Setup must report NONE before the key version is read; any other result is logged
			// and also ends in doNotReEncrypt(true).
			com.torvatro.shim.stream.StreamErrorEnum streamErrorEnum = helper.setupSecurityHelper();
			if (( streamErrorEnum == com.torvatro.shim.stream.StreamErrorEnum.NONE ))
			{
				this.mCurrentSecurityHelperKeyVersion = helper.getKeyVersion_Remove_with_MOBILE_10675();
				// When nothing is stored yet, the default read here cannot equal a current version
				// that passes the non-empty check below, so the first check for a feature asks for
				// reencryption.
				java.lang.String storedSecurityHelperKeyVersion = com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getString(com.torvatro.uimodels.utils.SharedPreferenceUtils.getStoredSecurityHelperKeyVersionFor(this.mFeatureForSharedPref), "");
				// A null or empty current version is logged here. This branch does not return, so
				// it falls through to doNotReEncrypt(true).
				if (( ( this.mCurrentSecurityHelperKeyVersion == null ) || ( this.mCurrentSecurityHelperKeyVersion.length() == 0 ) ))
				{
					haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.utils.ReEncryptionOnKeyChangeHelper.TAG, ( "current security helper key version is not proper. " + this.mCurrentSecurityHelperKeyVersion )}));
				}
				else if (( ! (haxe.lang.Runtime.valEq(this.mCurrentSecurityHelperKeyVersion, storedSecurityHelperKeyVersion)) ))
				{
					// The delegate gets this helper as its listener and reports back through
					// onReEncryptionComplete; the return stops the fallback call below from also
					// running.
					delegate.doReEncrypt(this);
					return;
				}
				else
				{
					delegate.doNotReEncrypt(false);
					return;
				}
				
			}
			else
			{
				haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new haxe.root.Array(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.utils.ReEncryptionOnKeyChangeHelper.TAG, ( "security helper init failed with streamErrorEnum  " + haxe.root.Std.string(streamErrorEnum) )}));
			}
			
		}
		
		// Shared fallback for every path that could not compare versions.
		delegate.doNotReEncrypt(true);
	}
	
	
	/**
	 * Set by each successful setup in reEncrypt and read later by onReEncryptionComplete; a second
	 * reEncrypt before completion replaces it.
	 */
	public    java.lang.String mCurrentSecurityHelperKeyVersion;
	
	public static  java.lang.String TAG = "ReEncryptionOnKeyChangeHelper";
	
	/**
	 * Feature name that SharedPreferenceUtils.getStoredSecurityHelperKeyVersionFor turns into the
	 * preference key.
	 */
	public    java.lang.String mFeatureForSharedPref;
	
}
