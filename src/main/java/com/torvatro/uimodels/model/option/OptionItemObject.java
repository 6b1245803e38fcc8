/*
 * Option item whose payload is the object it was built from, typed by the schema data: a Channel
 * is wrapped in a new ChannelItemModelImpl and tagged CHANNEL, while a ChannelTimeItemModel
 * contributes its existing channel and is tagged CHANNEL_TIME. The item is its own OptionObject,
 * so getObject returns this. Its reflection overrides switch directly on field-name strings and
 * expose mChannelItem, mObjectType and method closures, deferring other names to
 * OptionItemBaseImpl.
 */
package com.torvatro.uimodels.model.option;

import com.torvatro.core.trio.Channel;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

public class OptionItemObject extends OptionItemBaseImpl implements OptionObject, OptionItemModel {
	public OptionItemObject(EmptyObject empty) {
		super(EmptyObject.EMPTY);
	}


	public OptionItemObject(Object schemaData) {
		super( EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_option_OptionItemObject(this, schemaData);
	}


	public static void __hx_ctor_com_torvatro_uimodels_model_option_OptionItemObject(OptionItemObject item, Object schemaData) {
		OptionItemBaseImpl.__hx_ctor_com_torvatro_uimodels_model_option_OptionItemBaseImpl(item, schemaData);
		// Any other schema data, including null, leaves both mChannelItem and mObjectType null.
		if (schemaData instanceof Channel) {
			Channel channel = ((Channel) (schemaData));
			item.mChannelItem = new ChannelItemModelImpl(channel, null, null);
			item.mObjectType = OptionObjectType.CHANNEL;
		} else if (schemaData instanceof ChannelTimeItemModel) {
			ChannelTimeItemModel chTime = ((ChannelTimeItemModel) (schemaData));
			item.mChannelItem = chTime.getChannel();
			item.mObjectType = OptionObjectType.CHANNEL_TIME;
		}

	}


	public static Object __hx_createEmpty() {
		return new OptionItemObject(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr) {
		// Only index 0 of the argument array is read, as the schema data.
		return new OptionItemObject(arr.__get(0));
	}


	@Override
	public ChannelItemModel getChannel() {
		return this.mChannelItem;
	}


	@Override
	public ChannelTimeItemModel getChannelTime() {
		// Casts the stored schema data back, so it returns a value only for CHANNEL_TIME items;
		// schema data that is not a ChannelTimeItemModel makes the cast throw, and null schema
		// data gives null.
		return ((ChannelTimeItemModel) (this.get_schemaData()));
	}


	@Override
	public OptionObject getObject() {
		return this;
	}


	@Override
	public OptionObjectType getObjectType() {
		return this.mObjectType;
	}


	@Override
	public OptionType getOptionType() {
		return OptionType.OBJECT;
	}


	public OptionObjectType mObjectType;

	public ChannelItemModel mChannelItem;

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		// A string switch matches on hashCode and equals internally, so no separate equals check
		// is needed here.
		switch (field) {
			case "getChannelTime":
			{
				return (new Closure(this, "getChannelTime"));
			}


			case "getChannel":
			{
				return (new Closure(this, "getChannel"));
			}


			case "getObject":
			{
				return (new Closure(this, "getObject"));
			}


			case "getObjectType":
			{
				return (new Closure(this, "getObjectType"));
			}


			case "getOptionType":
			{
				return (new Closure(this, "getOptionType"));
			}


			case "mChannelItem":
			{
				return this.mChannelItem;
			}


			case "mObjectType":
			{
				return this.mObjectType;
			}


			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}

		}

	}


	@Override
	public Object __hx_invokeField(String field, Array dynargs) {
		// getChannelTime, getChannel and getObjectType are called directly, while getObject and
		// getOptionType are routed through Runtime.slowCallField instead of a direct call.
		switch (field) {
			case "getChannelTime":
			{
				return this.getChannelTime();
			}


			case "getChannel":
			{
				return this.getChannel();
			}


			case "getObject":
			case "getOptionType":
			{
				return Runtime.slowCallField(this, field, dynargs);
			}


			case "getObjectType":
			{
				return this.getObjectType();
			}


			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}

		}

	}


	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field) {
			case "mChannelItem":
			{
				// Null clears the field; a value of another type throws ClassCastException.
				this.mChannelItem = (value == null ? null : ((ChannelItemModel) (value)));
				return value;
			}


			case "mObjectType":
			{
				this.mObjectType = (value == null ? null : ((OptionObjectType) (value)));
				return value;
			}


			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}

		}

	}


	@Override
	public void __hx_getFields(Array<String> baseArr) {
		// Pushes its two field names, then lets the superclass add its own.
		baseArr.push("mObjectType");
		baseArr.push("mChannelItem");
		super.__hx_getFields(baseArr);
	}

}
