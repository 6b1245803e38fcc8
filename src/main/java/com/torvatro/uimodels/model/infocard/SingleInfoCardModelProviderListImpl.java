/*
 * Wraps a single InfoCardModelProvider as a fixed list of one item. getCount always returns 1,
 * every index yields the same provider, and the listener methods do nothing. Because its count is
 * never -1, CollectionInfoCardModelProviderListImpl never calls start on it and counts it as one
 * item from the outset.
 */
package com.torvatro.uimodels.model.infocard;

import com.torvatro.uimodels.model.IListModelListener;
import com.torvatro.uimodels.model.ListModelBaseImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/*
 * Predefined simple list of infocard model providers without the ability to change the list
 */
public class SingleInfoCardModelProviderListImpl extends ListModelBaseImpl implements InfoCardModelProviderList {
	/**
	 * The only entry; __hx_setField can also replace it by name.
	 */
	public InfoCardModelProvider mInfoCardModelProvider;

	public SingleInfoCardModelProviderListImpl(InfoCardModelProvider infoCardModelProvider) {
		super(EmptyObject.EMPTY);
		// The Java super call passes only the empty marker; the static initializer runs the base
		// setup and stores the provider.
		__hx_ctor_com_torvatro_uimodels_model_infocard_SingleInfoCardModelProviderListImpl(this, infoCardModelProvider);
	}

	/**
	 * Skips the base setup and leaves mInfoCardModelProvider null; __hx_createEmpty uses this.
	 */
	public SingleInfoCardModelProviderListImpl(EmptyObject empty) {
		super(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array args) {
		return new SingleInfoCardModelProviderListImpl((InfoCardModelProvider) args.__get(0));
	}

	public static Object __hx_createEmpty() {
		return new SingleInfoCardModelProviderListImpl(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_infocard_SingleInfoCardModelProviderListImpl(SingleInfoCardModelProviderListImpl impl,
			InfoCardModelProvider infoCardModelProvider) {
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(impl);
		// The provider is stored as given, with no null check, so a null provider makes every
		// lookup return null.
		impl.mInfoCardModelProvider = infoCardModelProvider;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		// Reflective read: methods come back as bound Closures, the field as its value, and
		// anything else goes to the base class.
		switch (field) {
			case "getInfoCardViewAllProvider":
				return new Closure(this, "getInfoCardViewAllProvider");
			case "getInfoCardModelProvider":
				return new Closure(this, "getInfoCardModelProvider");
			case "removeListener":
				return new Closure(this, "removeListener");
			case "addListener":
				return new Closure(this, "addListener");
			case "mInfoCardModelProvider":
				return mInfoCardModelProvider;
			case "getCount":
				return new Closure(this, "getCount");
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public void __hx_getFields(Array<String> baseArr) {
		baseArr.push("mInfoCardModelProvider");
		super.__hx_getFields(baseArr);
	}

	@Override
	public Object __hx_invokeField(String field, Array args) {
		// Same dispatch as the collection list: a hash switch followed by equals, with the
		// listener methods and getCount called through Runtime.slowCallField.
		int hashCode = field.hashCode();
		switch (hashCode) {
			case -1958268455:
				if (field.equals("getInfoCardViewAllProvider")) {
					return getInfoCardViewAllProvider();
				}
				break;
			case -1312474554:
				if (field.equals("getInfoCardModelProvider")) {
					return getInfoCardModelProvider(haxe.lang.Runtime.toInt(args.__get(0)),
							haxe.lang.Runtime.toBool(args.__get(1)));
				}
				break;
			case -248292008:
			case 371880053:
			case 1950676825:
				if (hashCode == -248292008 && field.equals("removeListener")
						|| hashCode == 371880053 && field.equals("addListener") || field.equals("getCount")) {
					return haxe.lang.Runtime.slowCallField(this, field, args);
				}
				break;
			default:
				break;
		}
		return super.__hx_invokeField(field, args);
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		// Only mInfoCardModelProvider is writable here; the hash check screens out most other
		// names before equals.
		if (field.hashCode() != 1508584847 || !field.equals("mInfoCardModelProvider")) {
			return super.__hx_setField(field, value, handleProperties);
		}
		mInfoCardModelProvider = (InfoCardModelProvider) value;
		return value;
	}

	@Override
	public int getCount() {
		// Fixed at one whether or not a provider is held.
		return 1;
	}

	@Override
	public InfoCardModelProvider getInfoCardModelProvider(int index, boolean preload) {
		// index and preload are ignored, so any index, including out-of-range values such as 5 or
		// -1, yields the same provider.
		return mInfoCardModelProvider;
	}

	/**
	 * Nothing is registered, so removeListener below has nothing to undo.
	 */
	@Override
	public void addListener(IListModelListener listener) {
	}

	@Override
	public void removeListener(IListModelListener listener) {
	}

	@Override
	public InfoCardModelProvider getInfoCardViewAllProvider() {
		return null;
	}
}
