package com.torvatro.uimodels.model.playnext;

import com.torvatro.core.trio.Id;
import com.torvatro.shared.util.MdoUtil;

import haxe.lang.Function;

/**
 * One-argument function that tells whether an Id is a recording id, using MdoUtil.isRecordingId.
 */
public class DeletePlayNextGroupActionImpl_onExecuteDeleteAction_119__Fun extends Function{
	public DeletePlayNextGroupActionImpl_onExecuteDeleteAction_119__Fun() {
		super(1, 0);
	}
	
	@Override
	public Object __hx_invoke1_o(double id_x, Object id) {
		// An undefined object slot means the argument was passed as the unboxed number
		return MdoUtil.isRecordingId( (( id==haxe.lang.Runtime.undefined )?((Id) ((Object) (Double.valueOf(id_x)))):((Id) id)) );
	}
	
	
	public static DeletePlayNextGroupActionImpl_onExecuteDeleteAction_119__Fun __hx_current;
	
}
