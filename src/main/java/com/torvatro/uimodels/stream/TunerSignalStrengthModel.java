/*
 * Declares a model that reports a tuner signal strength level. Listeners can be added and removed,
 * and a flag selects whether only the foreground tuner counts.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.uimodels.model.IModel;

import haxe.lang.IHxObject;

public interface TunerSignalStrengthModel extends IHxObject, IModel
{
	  public abstract void addTunerSignalStrengthListener(ITunerSignalStrengthModelListener  listener);
	  public abstract SignalStrengthLevelEnum getSignalStrengthLevel();
	  public abstract void removeTunerSignalStrengthListener(ITunerSignalStrengthModelListener  listener);
	  public abstract void selectOnlyForegroundTuner(boolean foregroundOnly);
}
