/*
 * Listener callback fired when a manual recording model's internal data becomes ready.
 */
package com.torvatro.uimodels.model.manualrecording;

import com.torvatro.uimodels.model.IModelListener;

public interface IManualRecordingModelListener extends IModelListener {
	public void onInternalDataReady();
}
