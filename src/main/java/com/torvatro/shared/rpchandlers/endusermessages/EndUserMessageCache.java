/*
 * Keeps an in-memory list of end-user messages, shared through a singleton created on first use.
 * addMessage appends only messages whose id field is set. deleteMessageById removes every entry
 * whose id equals the given one. getMessages returns the live list itself, so a caller that must
 * not change it has to copy it. TESTONLY_set replaces the singleton so tests can supply their own
 * instance.
 */
package com.torvatro.shared.rpchandlers.endusermessages;

import com.torvatro.core.trio.EndUserMessage;
import com.torvatro.core.trio.Id;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class EndUserMessageCache extends HxObject
{
	/**
	 * Null until get() first runs or a test sets it; get() then creates a default instance once
	 * and reuses it.
	 */
	public static EndUserMessageCache gImpl = null;
	public static void TESTONLY_set(EndUserMessageCache impl) { gImpl = impl; }

	public Array<EndUserMessage> mMessages;

	public EndUserMessageCache()
	{
		__hx_ctor_com_torvatro_shared_rpchandlers_endusermessages_EndUserMessageCache(this);
	}

	public EndUserMessageCache(EmptyObject empty)
	{
	}

	public static Object __hx_create(Array args)
	{
		return new EndUserMessageCache();
	}

	public static Object __hx_createEmpty()
	{
		return new EndUserMessageCache(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_shared_rpchandlers_endusermessages_EndUserMessageCache(EndUserMessageCache instance)
	{
		// Starts as an empty array so that push, filter and getMessages work on a new cache.
		instance.mMessages = new Array<>(new EndUserMessage[0]);
	}

	public static EndUserMessageCache get()
	{
		if ( gImpl == null )
		{
			gImpl = new EndUserMessageCache();
		}
		return gImpl;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "addMessage":
				return new Closure(this, "addMessage");
			case "deleteMessageById":
				return new Closure(this, "deleteMessageById");
			case "mMessages":
				return mMessages;
			case "getMessages":
				return new Closure(this, "getMessages");
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mMessages");
		super.__hx_getFields(baseArr);
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getMessages":
				return getMessages();
			case "deleteMessageById":
				deleteMessageById((Id) dynargs.__get(0));
				return null;
			case "addMessage":
				addMessage((EndUserMessage) dynargs.__get(0));
				return null;
			default:
				break;
		}
		return super.__hx_invokeField(field, dynargs);
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		if (field.equals("mMessages"))
		{
			mMessages = (Array<EndUserMessage>) value;
			return value;
		}
		return super.__hx_setField(field, value, handleProperties);
	}

	public void addMessage(EndUserMessage msg)
	{
		// only messages with an id are cached
		msg.mHasCalled.set(1179, true);
		if ( msg.mFields.get(1179) != null )
		{
			mMessages.push(msg);
		}
	}

	public void deleteMessageById(Id aMessageId)
	{
		// Matches are collected first and removed afterwards, so the list is not changed while
		// filter walks it; when nothing matches, the list stays as it was.
		Array<EndUserMessage> removeList = mMessages.filter(new EndUserMessageCache_deleteMessageById_34__Fun(aMessageId));

		if ( removeList != null && removeList.length > 0 )
		{
			for (int i = 0; i < removeList.length; i++)
			{
				EndUserMessage msg = removeList.__get(i);
				this.mMessages.remove(msg);
			}
		}
	}

	public Array<EndUserMessage> getMessages()
	{
		return mMessages;
	}
}
