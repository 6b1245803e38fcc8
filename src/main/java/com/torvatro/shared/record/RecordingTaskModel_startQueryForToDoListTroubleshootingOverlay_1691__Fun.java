/*
 * Failure callback for the to-do list troubleshooting query. It has no task model and only passes
 * false to onQueryDone.
 */
package com.torvatro.shared.record;

import haxe.lang.Function;

public class RecordingTaskModel_startQueryForToDoListTroubleshootingOverlay_1691__Fun extends Function
{
	public RecordingTaskModel_startQueryForToDoListTroubleshootingOverlay_1691__Fun(Function onQueryDone)
	{
		super(0, 0);
		this.onQueryDone = onQueryDone;
	}
	
	@Override
	public Object __hx_invoke0_o()
	{
		onQueryDone.__hx_invoke1_o(0, false);
		return null;
	}
	
	public Function onQueryDone;
}
