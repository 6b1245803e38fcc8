/*
 * Listener with a single no-argument callback, notSupportOnePass.
 */
package com.torvatro.uimodels.model.setup;

public interface IFeatureListUpdateListener {
	public void notSupportOnePass();
}
