package com.torvatro.core.pf.quiesce;

import haxe.lang.IHxObject;

/**
 * Callback interface which is notified when quiesce state changes.
 */
public interface IQuiesceListener extends IHxObject
{
	/**
	 * The system is or is not quiesced.
	 */
	void onQuiesce(boolean quiesced);
}
