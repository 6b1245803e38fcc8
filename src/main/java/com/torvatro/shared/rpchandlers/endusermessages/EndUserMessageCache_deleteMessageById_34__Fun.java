/*
 * Predicate used by the filter in deleteMessageById. It holds the id to delete and returns true
 * for each message whose field 1179 equals that id under Id.isEqual.
 */
package com.torvatro.shared.rpchandlers.endusermessages;

import com.torvatro.core.trio.EndUserMessage;
import com.torvatro.core.trio.Id;

import haxe.lang.Function;

public class EndUserMessageCache_deleteMessageById_34__Fun extends Function
{
	public Id aMessageId;

	public EndUserMessageCache_deleteMessageById_34__Fun(Id aMessageId)
	{
		super(1, 0);
		this.aMessageId = aMessageId;
	}

	@Override
	public Object __hx_invoke1_o(double floatArg, Object dynArg)
	{
		EndUserMessage item;
		if (dynArg == haxe.lang.Runtime.undefined)
		{
			item = (EndUserMessage) (Object) Double.valueOf(floatArg);
		}
		else
		{
			item = (EndUserMessage) dynArg;
		}
		// Records the read of field 1179 before fetching it.
		item.mDescriptor.auditGetValue(1179, item.mHasCalled.exists(1179), item.mFields.exists(1179));
		return ((Id) item.mFields.get(1179)).isEqual(aMessageId);
	}
}
