/*
 * Exposes the type of DRM server to use and that server's URL.
 */
package com.torvatro.uimodels.stream.drm;

import com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType;

public interface DrmConfigurationModel extends haxe.lang.IHxObject {
	
			WatchVideoDrmType getDrmServerType();
		
	
			String getDrmServerUrl();
		
	
}
