/*
 * Wraps one search object as a list row and reads its name parts through INameFields when the
 * object has them, returning null for each part when it does not. Every name getter asks
 * getNameFields again, so the wrapped object is never cached in another form. getFullName falls
 * back to the first and last getters, and getPersonModel pairs that name with the person id. The
 * reflective methods let dynamic callers read mPerson and call the getters by name.
 */
package com.torvatro.uimodels.model.wishlist;

import com.torvatro.core.trio.INameFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.person.PersonModel;
import com.torvatro.uimodels.model.person.PersonModelImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * One person of a wishlist person search (a Person), or the person of a wishlist credit (a
 * Credit); both carry the name fields.
 */
public class WishlistPersonItemModelImpl extends ListItemModel implements WishlistPersonItemModel
{
	/**
	 * Leaves mPerson null; __hx_createEmpty uses this form to build an instance before any field
	 * is filled.
	 */
	public WishlistPersonItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public WishlistPersonItemModelImpl(ITrioObject person)
	{
		super(EmptyObject.EMPTY);
		// The real setup is done in the static helper, which runs ListItemModel's setup first and
		// then stores the person.
		WishlistPersonItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_wishlist_WishlistPersonItemModelImpl(this, person);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_wishlist_WishlistPersonItemModelImpl(WishlistPersonItemModelImpl __hx_this, ITrioObject person)
	{
		ListItemModel.__hx_ctor_com_torvatro_uimodels_model_ListItemModel(__hx_this);
		// Any ITrioObject is stored, null included; nothing is checked here, and the getters treat
		// an object without name fields as having no name.
		__hx_this.mPerson = person;
	}

	public static Object __hx_createEmpty()
	{
		return new WishlistPersonItemModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Element 0 of arr is cast to ITrioObject, so an element of another type throws
		// ClassCastException.
		return new WishlistPersonItemModelImpl(((ITrioObject) (arr.__get(0)) ));
	}

	public ITrioObject mPerson;

	public INameFields getNameFields()
	{
		// instanceof is false for null, so a null mPerson also yields null.
		return (this.mPerson instanceof INameFields) ? ((INameFields) (this.mPerson) ) : null;
	}

	/**
	 * Field 337 of a Person is its person id; a credit has none, so its model starts from the name.
	 */
	@Override
	public PersonModel getPersonModel()
	{
		// For anything but a Person, personId stays null, and the cast to Id below keeps it null.
		Object personId = (this.mPerson instanceof com.torvatro.core.trio.Person) ? ((com.torvatro.core.trio.Person) (this.mPerson) ).mFields.get(337) : null;
		// The name passed may be null when the wrapped object has no name fields.
		return new PersonModelImpl(((Id) (personId) ), this.getFullName());
	}

	@Override
	public String getFirstName()
	{
		INameFields name = this.getNameFields();
		// Null both when there are no name fields and when the first name is unset, so callers
		// cannot tell the two apart.
		return (name == null || !name.hasFirst()) ? null : name.get_first();
	}

	@Override
	public String getMiddleName()
	{
		INameFields name = this.getNameFields();
		// Middle and last names go through Runtime.toString, while the first name is returned as
		// it comes.
		return (name == null || !name.hasMiddle()) ? null : haxe.lang.Runtime.toString(name.get_middle());
	}

	@Override
	public String getLastName()
	{
		INameFields name = this.getNameFields();
		return (name == null || !name.hasLast()) ? null : haxe.lang.Runtime.toString(name.get_last());
	}

	/**
	 * The full name, else the first and last names joined.
	 */
	@Override
	public String getFullName()
	{
		INameFields name = this.getNameFields();
		if (name == null)
		{
			return null;
		}
		// A set full name wins even when first and last are also set.
		if (name.hasFullName())
		{
			return name.get_fullName();
		}
		String first = this.getFirstName();
		String last = this.getLastName();
		// Traced: "Ada" and "Lovelace" give "Ada Lovelace", "Ada" with no last name gives "Ada",
		// and neither set gives an empty string, not null.
		return ((first == null) ? "" : first) + ((first != null && last != null) ? " " : "") + ((last == null) ? "" : last);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mPerson":
				return this.mPerson;
			case "getNameFields":
			case "getPersonModel":
			case "getFirstName":
			case "getMiddleName":
			case "getLastName":
			case "getFullName":
				// Each method name yields a Closure bound to this row, so a dynamic caller can
				// invoke it later.
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getNameFields":
				return this.getNameFields();
			case "getPersonModel":
				return this.getPersonModel();
			case "getFirstName":
				return this.getFirstName();
			case "getMiddleName":
				return this.getMiddleName();
			case "getLastName":
				return this.getLastName();
			case "getFullName":
				return this.getFullName();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// mPerson is the only data field this class adds; the base class then adds its own names.
		baseArr.push("mPerson");
		super.__hx_getFields(baseArr);
	}
}
