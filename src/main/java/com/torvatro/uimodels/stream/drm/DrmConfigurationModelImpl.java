/*
 * Holds one DRM server type and URL and keeps them as the account's primary pair. Both
 * constructors feed one initializer: the no-argument form passes fromPreferences=true and ignores
 * its other arguments, and the two-argument form stores what it is given.
 * saveToPreferencesAsPrimary writes the pair back and removes each key whose value is null. As a
 * result, a type saved as null comes back as DEFAULT_DRM_TYPE on the next read, while a URL saved
 * as null comes back as null.
 */
package com.torvatro.uimodels.stream.drm;

/**
 * A DRM server: its type and its URL (for Verimatrix the player takes the URL as its
 * verification string). Built from a stream configuration, or, with no arguments, read back from
 * the preferences where saveToPreferencesAsPrimary stored the account's primary one (the type as
 * its WatchVideoDrmTypeUtils number under PRIMARY_DRM_CLIENT, the URL beside it). Without a stored
 * type the runtime value DEFAULT_DRM_TYPE is the type.
 */
public class DrmConfigurationModelImpl extends haxe.lang.HxObject implements com.torvatro.uimodels.stream.drm.DrmConfigurationModelInternal
{
	/**
	 * Used by __hx_createEmpty. Both fields stay null and the preferences are not read.
	 */
	public DrmConfigurationModelImpl(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public DrmConfigurationModelImpl()
	{
		com.torvatro.uimodels.stream.drm.DrmConfigurationModelImpl.__hx_ctor_com_torvatro_uimodels_stream_drm_DrmConfigurationModelImpl(this, null, null, true);
	}
	
	
	public DrmConfigurationModelImpl(java.lang.String drmServerUrl, com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType drmServerType)
	{
		com.torvatro.uimodels.stream.drm.DrmConfigurationModelImpl.__hx_ctor_com_torvatro_uimodels_stream_drm_DrmConfigurationModelImpl(this, drmServerUrl, drmServerType, false);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_stream_drm_DrmConfigurationModelImpl(com.torvatro.uimodels.stream.drm.DrmConfigurationModelImpl __hx_this, java.lang.String drmServerUrl, com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType drmServerType, boolean fromPreferences)
	{
		if (fromPreferences)
		{
			com.torvatro.uimodels.common.ISharedPreferences preferences = com.torvatro.uimodels.model.ModelFactory.getSharedPreferences();
			// The default is fetched on every read because getInt needs its fallback up front,
			// even when a type is stored.
			int defaultType = com.torvatro.core.dependencyvalues.RuntimeValues.getInt(com.torvatro.shared.util.RuntimeValueEnum.DEFAULT_DRM_TYPE, null, null);
			// The stored number is turned back into a type by fromInt, the counterpart of the
			// toInt call in saveToPreferencesAsPrimary.
			__hx_this.mDrmServerType = com.torvatro.uimodels.stream.drm.WatchVideoDrmTypeUtils.fromInt(preferences.getInt(com.torvatro.uimodels.utils.SharedPrefConstants.PRIMARY_DRM_CLIENT, defaultType));
			// There is no default here, so the URL is null when none was stored.
			__hx_this.mDrmServerUrl = preferences.getString(com.torvatro.uimodels.stream.drm.DrmConfigurationModelImpl.PRIMARY_DRM_SERVER_URL, null);
		}
		else
		{
			// Values are taken as given, nulls included.
			__hx_this.mDrmServerUrl = drmServerUrl;
			__hx_this.mDrmServerType = drmServerType;
		}
		
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream.drm.DrmConfigurationModelImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// An empty array selects the preference-reading constructor. Otherwise element 0 is the
		// URL and element 1 is the type.
		if (( arr.length == 0 ))
		{
			return new com.torvatro.uimodels.stream.drm.DrmConfigurationModelImpl();
		}
		
		return new com.torvatro.uimodels.stream.drm.DrmConfigurationModelImpl(haxe.lang.Runtime.toString(arr.__get(0)), ((com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType) (arr.__get(1)) ));
	}
	
	
	/**
	 * Preference key of the primary DRM server's URL, stored beside PRIMARY_DRM_CLIENT.
	 */
	public static java.lang.String PRIMARY_DRM_SERVER_URL = "primaryDrmServerUrl";
	
	public java.lang.String mDrmServerUrl;
	
	public com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType mDrmServerType;
	
	public com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType getDrmServerType()
	{
		return this.mDrmServerType;
	}
	
	
	public java.lang.String getDrmServerUrl()
	{
		return this.mDrmServerUrl;
	}
	
	
	/**
	 * Stores this configuration as the account's primary one; the primary model that
	 * ModelFactory hands out reads it when it is created.
	 */
	public void saveToPreferencesAsPrimary()
	{
		com.torvatro.uimodels.common.ISharedPreferencesEditor editor = com.torvatro.uimodels.model.ModelFactory.getSharedPreferences().getEditor();
		if (( this.mDrmServerType != null ))
		{
			// The type is written as its number.
			editor.putInt(com.torvatro.uimodels.utils.SharedPrefConstants.PRIMARY_DRM_CLIENT, com.torvatro.uimodels.stream.drm.WatchVideoDrmTypeUtils.toInt(this.mDrmServerType));
		}
		else
		{
			// Removing the key, rather than storing a marker, is what makes the next read fall
			// back to DEFAULT_DRM_TYPE.
			editor.removeByKey(com.torvatro.uimodels.utils.SharedPrefConstants.PRIMARY_DRM_CLIENT);
		}
		
		if (( this.mDrmServerUrl != null ))
		{
			editor.putString(com.torvatro.uimodels.stream.drm.DrmConfigurationModelImpl.PRIMARY_DRM_SERVER_URL, this.mDrmServerUrl, true);
		}
		else
		{
			// After removal, the reading constructor gets a null URL.
			editor.removeByKey(com.torvatro.uimodels.stream.drm.DrmConfigurationModelImpl.PRIMARY_DRM_SERVER_URL);
		}
		
		// No change is written until commit, which applies the puts and removals together.
		editor.commit();
	}
	
	
	/**
	 * Fields are returned by value and methods as Closure objects bound to this. Other names go to
	 * the superclass.
	 */
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "saveToPreferencesAsPrimary":
				return new haxe.lang.Closure(this, "saveToPreferencesAsPrimary");
			case "getDrmServerUrl":
				return new haxe.lang.Closure(this, "getDrmServerUrl");
			case "getDrmServerType":
				return new haxe.lang.Closure(this, "getDrmServerType");
			case "mDrmServerType":
				return this.mDrmServerType;
			case "mDrmServerUrl":
				return this.mDrmServerUrl;
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		// Only the three methods can be invoked by name. Field names go to the superclass.
		switch (field)
		{
			case "saveToPreferencesAsPrimary":
				this.saveToPreferencesAsPrimary();
				return null;
			case "getDrmServerUrl":
				return this.getDrmServerUrl();
			case "getDrmServerType":
				return this.getDrmServerType();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
}
