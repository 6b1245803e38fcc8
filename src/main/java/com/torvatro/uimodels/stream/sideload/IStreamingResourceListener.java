package com.torvatro.uimodels.stream.sideload;

/**
 * Resource requests and releases name the same resource type string, so a holder can pair each
 * release with its request.
 */
public interface IStreamingResourceListener
{
	/**
	 * On streaming resource required. Caller should allocate resource and notify the model
	 * @param resourceType
	 */
	void onStreamingResourceRequired (String resourceType);
	
	
	/**
	 * On streaming resource no longer needed. Caller should release any resource is currently held.
	 * @param resourceType
	 */
	void onStreamingResourceReleased (String resourceType);
	
	
}
