/*
 * Pairs a provider list with the one listener wrapper registered on it, so the wrapper can be
 * swapped or taken off without leaving an old registration behind. addListenerWrapper and
 * removeListenerWrapper keep mListenerWrapper and the provider's listener set in step. The rest
 * gives Haxe reflection access to the two fields and four methods.
 */
package com.torvatro.uimodels.model.infocard;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * One provider list inside a CollectionInfoCardModelProviderListImpl, with the listener wrapper
 * that reports its events in the positions of the combined list.
 */
public class InfoCardModelProviderListWrapper extends HxObject
{
	/**
	 * Leaves both fields null; only __hx_createEmpty uses this form.
	 */
	public InfoCardModelProviderListWrapper(EmptyObject empty)
	{
	}

	public InfoCardModelProviderListWrapper(InfoCardModelProviderList provider)
	{
		InfoCardModelProviderListWrapper.__hx_ctor_com_torvatro_uimodels_model_infocard_InfoCardModelProviderListWrapper(this, provider);
	}

	/**
	 * The provider is stored without a check; addListenerWrapper and removeListenerWrapper call
	 * it, so it must not be null.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_infocard_InfoCardModelProviderListWrapper(InfoCardModelProviderListWrapper __hx_this, InfoCardModelProviderList provider)
	{
		__hx_this.mProvider = provider;
		__hx_this.mListenerWrapper = null;
	}

	public static Object __hx_createEmpty()
	{
		return new InfoCardModelProviderListWrapper(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new InfoCardModelProviderListWrapper(((InfoCardModelProviderList) (arr.__get(0)) ));
	}

	public InfoCardModelProviderList mProvider;

	public ListModelListenerWrapper mListenerWrapper;

	public InfoCardModelProviderList getProvider()
	{
		return this.mProvider;
	}

	public ListModelListenerWrapper getListenerWrapper()
	{
		return this.mListenerWrapper;
	}

	/**
	 * The wrapper becomes the provider's listener, in place of an earlier one.
	 */
	public void addListenerWrapper(ListModelListenerWrapper listenerWrapper)
	{
		// Taking the old wrapper off first means passing the same wrapper again registers it once
		// rather than twice, and passing null just detaches.
		if (this.mListenerWrapper != null)
		{
			this.mProvider.removeListener(this.mListenerWrapper);
		}

		this.mListenerWrapper = listenerWrapper;
		if (listenerWrapper != null)
		{
			this.mProvider.addListener(listenerWrapper);
		}
	}

	public void removeListenerWrapper(ListModelListenerWrapper listenerWrapper)
	{
		// The given wrapper is removed from the provider even when it is not the stored one; the
		// field is cleared only on a match, so removing a stale wrapper leaves the current one
		// registered.
		if (listenerWrapper != null)
		{
			this.mProvider.removeListener(listenerWrapper);
		}

		if (this.mListenerWrapper == listenerWrapper)
		{
			this.mListenerWrapper = null;
		}
	}

	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		// Reflective writes assign the fields directly, without adding or removing anything on the
		// provider.
		switch (field)
		{
			case "mProvider":
				this.mProvider = ((InfoCardModelProviderList) (value) );
				return value;
			case "mListenerWrapper":
				this.mListenerWrapper = ((ListModelListenerWrapper) (value) );
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mProvider":
				return this.mProvider;
			case "mListenerWrapper":
				return this.mListenerWrapper;
			case "getProvider":
			case "getListenerWrapper":
			case "addListenerWrapper":
			case "removeListenerWrapper":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getProvider":
				return this.getProvider();
			case "getListenerWrapper":
				return this.getListenerWrapper();
			case "addListenerWrapper":
				this.addListenerWrapper(((ListModelListenerWrapper) (dynargs.__get(0)) ));
				return null;
			case "removeListenerWrapper":
				this.removeListenerWrapper(((ListModelListenerWrapper) (dynargs.__get(0)) ));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	/**
	 * This class's field names go in before super adds the inherited ones.
	 */
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mListenerWrapper");
		baseArr.push("mProvider");
		super.__hx_getFields(baseArr);
	}
}
