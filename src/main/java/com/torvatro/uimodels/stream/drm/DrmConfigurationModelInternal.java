/*
 * Extends DrmConfigurationModel with one extra operation, saveToPreferencesAsPrimary, and no other
 * members.
 */
package com.torvatro.uimodels.stream.drm;

public interface DrmConfigurationModelInternal extends haxe.lang.IHxObject, com.torvatro.uimodels.stream.drm.DrmConfigurationModel {
	
			void saveToPreferencesAsPrimary();
		
	
}
