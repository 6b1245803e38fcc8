/*
 * A list model over a person's credits, backed by the IResultSetMinder that construction stores in
 * mResultMinder. onCreateMinder wraps that minder in a static result minder, and onCreateListItem
 * turns each descriptor into a TvAndMovieCreditItemModelImpl. getCount and
 * getTvAndMovieCreditItemModel read mResultMinder directly, not the list's own items. The __hx_
 * methods expose mResultMinder and the methods by name for dynamic field access and calls through
 * the Haxe runtime.
 */
package com.torvatro.uimodels.model.person;

import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.trio.ContentSummaryForPerson;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListModelBaseImpl;
import com.torvatro.uimodels.model.infocard.InfoCardModelProvider;
import com.torvatro.uimodels.model.infocard.InfoCardModelProviderList;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Filmography list model for a person.<br/>
 */
public class FilmographyListModelImpl extends ListModelBaseImpl implements InfoCardModelProviderList, FilmographyListModel
{
	/**
	 * The base constructor runs in its empty form first. The static ctor then does the base
	 * initialisation and only after that stores the minder, so base setup cannot overwrite
	 * mResultMinder.
	 */
	public FilmographyListModelImpl(IResultSetMinder resultMinder)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_person_FilmographyListModelImpl(this, resultMinder);
	}

	@Override
	public IResultSetMinder onCreateMinder()
	{
		return QueryMinderFactory.get().createStaticResultMinder(mResultMinder, null, null);
	}
	
	//~~  InfoCardModelProviderList  ~~

	/**
	 * Returns the infoCardModel to display.<br/>
	 * @return InfoCardModelProvider
	 */
	@Override
	public InfoCardModelProvider getInfoCardModelProvider(int index, boolean onFocus)
	{
		// The cast assumes that getItem returns an item that also implements
		// InfoCardModelProvider.
		return (InfoCardModelProvider) getItem(index, onFocus);
	}

	/**
	 * Creates a credit item model.
	 * @return ListItemModel
	 */
	@Override
	public ListItemModel onCreateListItem(Object itemDescriptor, int index)
	{
		Object dyn = (Object) (itemDescriptor);
		// A descriptor that is not a ContentSummaryForPerson, including null, still gives an item
		// model, but one built with null content.
		return new TvAndMovieCreditItemModelImpl(dyn instanceof ContentSummaryForPerson ? ((ContentSummaryForPerson) (itemDescriptor)) : null);

	}

	/**
	 * Returns count of items in this model.<br/>
	 * @return int
	 */
	@Override
	public int getCount()
	{
		IResultSetMinder minder = this.mResultMinder;
		// Uses the minder's count when a minder exists and reports something other than -1;
		// otherwise it returns mDefaultCount. For example, a count of 12 gives 12, while -1 or a
		// null minder gives mDefaultCount.
		return ((minder != null) && minder.get_numResults() != -1) ? this.mResultMinder.get_numResults() : mDefaultCount;
	}

	/**
	 * Accesses fields of the list.<br/>
	 * @return TvAndMovieCreditItemModel
	 */
	@Override
	public TvAndMovieCreditItemModel getTvAndMovieCreditItemModel(int index)
	{
		// Builds a new item model on every call, straight from the stored minder. This needs a
		// non-null mResultMinder, and a non-null item of another type fails the cast.
		return new TvAndMovieCreditItemModelImpl((ContentSummaryForPerson) (this.mResultMinder.getItem(index)));
	}

	/**
	 * Returns null if no view-all should be displayed in this model.<br/>
	 * @return InfoCardModelProvider
	 */
	@Override
	public InfoCardModelProvider getInfoCardViewAllProvider()
	{
		return null;
	}

	// ctor
	public static void __hx_ctor_com_torvatro_uimodels_model_person_FilmographyListModelImpl(FilmographyListModelImpl instance, IResultSetMinder resultMinder)
	{
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(instance);
		instance.mResultMinder = resultMinder;
	}

	/**
	 * Used by __hx_createEmpty. It skips the static ctor, so mResultMinder stays null until it is
	 * set.
	 */
	public FilmographyListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public static Object __hx_createEmpty()
	{
		return new FilmographyListModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Reflective creation takes the minder from the first argument.
		return new FilmographyListModelImpl(((IResultSetMinder) (arr.__get(0))));
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Method names give a Closure bound to this instance, mResultMinder gives the field value,
		// and any other name goes to the base class.
		switch (field)
		{
			case "getInfoCardViewAllProvider":
				return new Closure(this, "getInfoCardViewAllProvider");
			case "mResultMinder":
				return mResultMinder;
			case "getInfoCardModelProvider":
				return new Closure(this, "getInfoCardModelProvider");
			case "onCreateListItem":
				return new Closure(this, "onCreateListItem");
			case "onCreateMinder":
				return new Closure(this, "onCreateMinder");
			case "getTvAndMovieCreditItemModel":
				return new Closure(this, "getTvAndMovieCreditItemModel");
			case "getCount":
				return new Closure(this, "getCount");
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public void __hx_getFields(Array<String> fields)
	{
		// Only mResultMinder is listed as a data field; the methods are reached through
		// __hx_getField.
		fields.push("mResultMinder");
		super.__hx_getFields(fields);
	}

	@Override
	public Object __hx_invokeField(String field, Array args)
	{
		switch (field)
		{
			case "getInfoCardViewAllProvider":
				return getInfoCardViewAllProvider();
			case "getInfoCardModelProvider":
				// Dynamic arguments are converted with Runtime.toInt and Runtime.toBool before the
				// direct call.
				return getInfoCardModelProvider(Runtime.toInt(args.__get(0)), Runtime.toBool(args.__get(1)));
			// Overridden base class methods are dispatched dynamically
			case "getCount":
			case "onCreateListItem":
			case "onCreateMinder":
				return Runtime.slowCallField(this, field, args);
			case "getTvAndMovieCreditItemModel":
				return getTvAndMovieCreditItemModel(Runtime.toInt(args.__get(0)));
			default:
				break;
		}
		return super.__hx_invokeField(field, args);
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		// Any field other than mResultMinder goes to the base. The value is cast unchecked, so a
		// non-minder value throws ClassCastException.
		if (!field.equals("mResultMinder"))
		{
			return super.__hx_setField(field, value, handleProperties);
		}
		mResultMinder = (IResultSetMinder) value;
		return value;
	}

	public IResultSetMinder mResultMinder;

	public static String TAG = "FilmographyListModelImpl";
}
