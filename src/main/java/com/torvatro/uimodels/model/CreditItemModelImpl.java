/*
 * Turns one Credit record into a cast-and-crew list row by reading the credit's field map on each
 * call, without keeping copies of the values. getPersonId feeds the image URL, the content image
 * model and the person model. getFullName supplies the name to the last two. Only the person model
 * is kept once built, so it reflects the credit as it was when it was first requested.
 */
package com.torvatro.uimodels.model;

import com.torvatro.core.trio.Credit;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Role;
import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.shared.image.ContentImageModelImpl;
import com.torvatro.shared.util.ImageUrlType;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.ObjectType;
import com.torvatro.shared.util.PersonRoleUtility;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.explore.CastAndCrewHeader;
import com.torvatro.uimodels.model.person.PersonModel;
import com.torvatro.uimodels.model.person.PersonModelImpl;
import com.torvatro.uimodels.model.person.PersonRole;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * One credit (cast or crew member) of a content item: the person's name and role from the credit,
 * the person's picture by person id (field 337), and a person model to open the person's screen.
 * The header tells the cast-and-crew list which section the credit is in.
 */
public class CreditItemModelImpl extends ListItemModel implements CreditItemModel
{
	/**
	 * Runs none of the setup, so mCredit, mHeader and mPersonModel all stay null; unlike the other
	 * constructor, mHeader is not replaced by NONE here.
	 */
	public CreditItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public CreditItemModelImpl(Credit credit, CastAndCrewHeader header)
	{
		super(EmptyObject.EMPTY);
		CreditItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_CreditItemModelImpl(this, credit, header);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_CreditItemModelImpl(CreditItemModelImpl __hx_this, Credit credit, CastAndCrewHeader header)
	{
		ListItemModel.__hx_ctor_com_torvatro_uimodels_model_ListItemModel(__hx_this);
		__hx_this.mCredit = credit;
		// A null header becomes NONE, so getHeader on an instance built through this setup never
		// returns null.
		__hx_this.mHeader = ( header == null ) ? CastAndCrewHeader.NONE : header;
	}

	public static Object __hx_createEmpty()
	{
		return new CreditItemModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// The credit is read from index 0 and the header from index 1; an element of another type
		// makes the cast throw ClassCastException.
		return new CreditItemModelImpl(((Credit) (arr.__get(0)) ), ((CastAndCrewHeader) (arr.__get(1)) ));
	}

	public Credit mCredit;

	public CastAndCrewHeader mHeader;

	public PersonModel mPersonModel;

	public Id getPersonId()
	{
		// With no credit the id is null; a field 337 holding anything but an Id also gives null
		// through the instanceof test below, instead of a cast failure.
		Object personId = ( this.mCredit == null ) ? null : this.mCredit.mFields.get(337);
		return ( personId instanceof Id ) ? ((Id) (personId) ) : null;
	}

	@Override
	public PersonModel getPersonModel()
	{
		// Built on the first call from the id and name at that moment and reused afterwards; a
		// null id or name is passed through as it is.
		if (this.mPersonModel == null)
		{
			this.mPersonModel = new PersonModelImpl(this.getPersonId(), this.getFullName());
		}
		return this.mPersonModel;
	}

	@Override
	public PersonRole getPersonRole()
	{
		Object role = ( this.mCredit == null ) ? null : this.mCredit.mFields.get(338);
		// A non-null field 338 is cast to Role before PersonRoleUtility maps it, so a value of
		// another type throws ClassCastException; a missing field gives null.
		return ( role == null ) ? null : PersonRoleUtility.getRole((Role) (role));
	}

	@Override
	public String getImageUrl(int width, int height)
	{
		Id personId = this.getPersonId();
		// The base URL comes from the current device, looked up again on every call, not from the
		// credit; with no person id or no current device the result is null.
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		return ( personId == null || device == null ) ? null : MdoUtil.buildImageUrlFromId(device.getImageBaseUrl(), personId, ObjectType.PERSON, ImageUrlType.PERSON, width, height, null);
	}

	@Override
	public ContentImageModel getContentImageModel(int width, int height)
	{
		Id personId = this.getPersonId();
		return ( personId == null ) ? null : new ContentImageModelImpl(personId.toString(), ObjectType.PERSON, ImageUrlType.PERSON, width, height, this.getFullName(), false);
	}

	/**
	 * The credit's full name, or its first, middle and last names joined.
	 */
	@Override
	public String getFullName()
	{
		if (this.mCredit == null)
		{
			return null;
		}
		// Field 332 wins whenever it is non-null, even if its text is empty, and the separate
		// parts are then never read.
		if (this.mCredit.mFields.get(332) != null)
		{
			return Runtime.toString(this.mCredit.mFields.get(332));
		}
		StringBuilder name = new StringBuilder();
		int[] parts = new int[]{331, 334, 333};
		// Parts are joined in the order 331, 334, 333 with single spaces, skipping null or empty
		// parts so no doubled spaces appear: "Ann", "", "Lee" give "Ann Lee". With every part
		// missing the result is "" rather than null.
		for (int part : parts)
		{
			Object value = this.mCredit.mFields.get(part);
			if (value != null && Runtime.toString(value).length() > 0)
			{
				if (name.length() > 0)
				{
					name.append(' ');
				}
				name.append(Runtime.toString(value));
			}
		}
		return name.toString();
	}

	/**
	 * The credit struct of the service carries no character name, so there is none.
	 */
	@Override
	public String getCharacterName()
	{
		return null;
	}

	@Override
	public CastAndCrewHeader getHeader()
	{
		return this.mHeader;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Name-based lookup: the three fields return their current values, each method name
		// returns a Closure bound to this object, and any other name goes to ListItemModel.
		switch (field)
		{
			case "mCredit": return this.mCredit;
			case "mHeader": return this.mHeader;
			case "mPersonModel": return this.mPersonModel;
			case "getPersonId":
			case "getPersonModel":
			case "getPersonRole":
			case "getImageUrl":
			case "getContentImageModel":
			case "getFullName":
			case "getCharacterName":
			case "getHeader":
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
			case "getPersonId": return this.getPersonId();
			case "getPersonModel": return this.getPersonModel();
			case "getPersonRole": return this.getPersonRole();
			// Width and height come from dynargs index 0 and 1 through Runtime.toInt, in the same
			// order as the typed method.
			case "getImageUrl": return this.getImageUrl(Runtime.toInt(dynargs.__get(0)), Runtime.toInt(dynargs.__get(1)));
			case "getContentImageModel": return this.getContentImageModel(Runtime.toInt(dynargs.__get(0)), Runtime.toInt(dynargs.__get(1)));
			case "getFullName": return this.getFullName();
			case "getCharacterName": return this.getCharacterName();
			case "getHeader": return this.getHeader();
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
