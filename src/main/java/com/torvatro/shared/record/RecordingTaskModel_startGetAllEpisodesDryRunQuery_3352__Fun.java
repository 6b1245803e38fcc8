/*
 * One-argument callback that forwards a success flag to a two-argument callback, adding
 * mDryRunConflicts on success and null on failure.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

public class RecordingTaskModel_startGetAllEpisodesDryRunQuery_3352__Fun extends Function
{
	public RecordingTaskModel_startGetAllEpisodesDryRunQuery_3352__Fun(Function callback, RecordingTaskModel taskModel)
	{
		super(1, 0);
		this.callback = callback;
		this.taskModel = taskModel;
	}
	
	@Override
	public Object __hx_invoke1_o(double successNumber, Object success)
	{
		// Haxe passes either a number in successNumber with success set to undefined, or a boxed
		// value in success. Either form is converted to a boolean here.
		boolean _success = (success == haxe.lang.Runtime.undefined ? haxe.lang.Runtime.toBool(Double.valueOf(successNumber)) : haxe.lang.Runtime.toBool(success));
		if (_success)
		{
			callback.__hx_invoke2_o(0, true, 0, taskModel.mDryRunConflicts);
		}
		else
		{
			callback.__hx_invoke2_o(0, false, 0, null);
		}
		return null;
	}
	
	public Function callback;
	public RecordingTaskModel taskModel;
}
