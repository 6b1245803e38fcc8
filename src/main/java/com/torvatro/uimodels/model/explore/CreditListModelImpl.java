/*
 * A credit list whose rows come from a static result minder. The constructor copies the given
 * credits and keeps the cast-and-crew header. onCreateMinder feeds that copy to a static minder,
 * and onCreateListItem wraps each credit in a CreditItemModelImpl that shares the header.
 * changeToData swaps in a new copy and passes it to the minder if one already exists. The
 * name-based field and invoke switches cover this class's members and leave every other name to
 * ListModelBaseImpl.
 */
package com.torvatro.uimodels.model.explore;

import com.torvatro.uimodels.model.ListModelBaseImpl;
import com.torvatro.uimodels.model.infocard.InfoCardModelProviderList;

public class CreditListModelImpl extends ListModelBaseImpl implements InfoCardModelProviderList, CreditListModel
{
	/**
	 * Empty constructor used by __hx_createEmpty. It assigns nothing here, so mTrioObjects and
	 * mHeader stay null.
	 */
	public CreditListModelImpl( haxe.lang.EmptyObject empty )
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * The base is constructed empty first. The static setup method below then does the real work,
	 * including the base class's setup.
	 */
	public CreditListModelImpl( haxe.root.Array<com.torvatro.core.trio.ITrioObject> credits, com.torvatro.uimodels.model.explore.CastAndCrewHeader header )
	{
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.uimodels.model.explore.CreditListModelImpl.__hx_ctor_com_torvatro_uimodels_model_explore_CreditListModelImpl(this, credits, header);
	}
	
	
	/**
	 * Builds an instance from a dynamic argument array: element 0 is the credits array and element
	 * 1 is the header.
	 */
	public static java.lang.Object __hx_create( haxe.root.Array arr )
	{
		return new com.torvatro.uimodels.model.explore.CreditListModelImpl(((haxe.root.Array) arr.__get(0) ), ((com.torvatro.uimodels.model.explore.CastAndCrewHeader) arr.__get(1) ));
	}
	
	
	public static java.lang.Object __hx_createEmpty( )
	{
		return new com.torvatro.uimodels.model.explore.CreditListModelImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * The base list setup runs before the fields are assigned. The credits are stored as a copy,
	 * so later pushes to the caller's array do not show up here. A null array stays null rather
	 * than becoming empty.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_explore_CreditListModelImpl(com.torvatro.uimodels.model.explore.CreditListModelImpl __hx_this, haxe.root.Array<com.torvatro.core.trio.ITrioObject> credits, com.torvatro.uimodels.model.explore.CastAndCrewHeader header)
	{
		com.torvatro.uimodels.model.ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(__hx_this);
		__hx_this.mTrioObjects = ( (( credits == null )) ? (null) : (credits.copy()) );
		__hx_this.mHeader = header;
		
	}
	
	
	/**
	 * Looks up a member by name. Methods come back as closures bound to this instance, and the two
	 * fields come back as their current values. Any other name is passed to the base class.
	 */
	@Override public java.lang.Object __hx_getField( java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties )
	{
		switch ( field )
		{
			case "getInfoCardViewAllProvider":
				return new haxe.lang.Closure(this, "getInfoCardViewAllProvider");
			case "getInfoCardModelProvider":
				return new haxe.lang.Closure(this, "getInfoCardModelProvider");
			case "onCreateListItem":
				return new haxe.lang.Closure(this, "onCreateListItem");
			case "mTrioObjects":
				return this.mTrioObjects;
			case "onCreateMinder":
				return new haxe.lang.Closure(this, "onCreateMinder");
			case "changeToData":
				return new haxe.lang.Closure(this, "changeToData");
			case "mHeader":
				return this.mHeader;
			case "getCreditListItem":
				return new haxe.lang.Closure(this, "getCreditListItem");
			default:
				break;
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Adds this class's two field names before the base class appends its own.
	 */
	@Override public void __hx_getFields( haxe.root.Array<java.lang.String> baseArr )
	{
		baseArr.push("mHeader");
		baseArr.push("mTrioObjects");
		super.__hx_getFields(baseArr);
	}
	
	
	/**
	 * Calls a method by name with dynamic arguments. For getCreditListItem and
	 * getInfoCardModelProvider, argument 0 becomes the int index and argument 1 the highlight
	 * flag. onCreateListItem and onCreateMinder go through the slower reflective path.
	 */
	@Override public java.lang.Object __hx_invokeField( java.lang.String field, haxe.root.Array dynargs )
	{
		switch ( field )
		{
			case "getInfoCardViewAllProvider":
				return this.getInfoCardViewAllProvider( );
			case "getInfoCardModelProvider":
				return this.getInfoCardModelProvider(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toBool(dynargs.__get(1)));
			case "onCreateListItem":
			case "onCreateMinder":
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			case "changeToData":
				this.changeToData(((haxe.root.Array) dynargs.__get(0) ));
				return null;
			case "getCreditListItem":
				return this.getCreditListItem(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toBool(dynargs.__get(1)));
			default:
				break;
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	/**
	 * Assigns the named field after casting the value to that field's type. Other names are passed
	 * to the base class.
	 */
	@Override public java.lang.Object __hx_setField( java.lang.String field, java.lang.Object value, boolean handleProperties )
	{
		switch ( field )
		{
			case "mHeader":
				this.mHeader = ((com.torvatro.uimodels.model.explore.CastAndCrewHeader) value );
				return value;
			case "mTrioObjects":
				this.mTrioObjects = ((haxe.root.Array) value );
				return value;
			default:
				break;
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * Casts the row data to Credit and wraps it in a CreditItemModelImpl that shares this list's
	 * header.
	 */
	@Override public com.torvatro.uimodels.model.ListItemModel onCreateListItem(java.lang.Object data, int clientIndex)
	{
		return new com.torvatro.uimodels.model.CreditItemModelImpl(((com.torvatro.core.trio.Credit) (data) ), this.mHeader);
	}
	
	
	/**
	 * This list has no view-all provider, so it always returns null.
	 */
	@Override public com.torvatro.uimodels.model.infocard.InfoCardModelProvider getInfoCardViewAllProvider( )
	{
		return null;
	}
	
	
	/**
	 * Takes the item at the index from the base list and casts it to an info card provider.
	 */
	@Override public com.torvatro.uimodels.model.infocard.InfoCardModelProvider getInfoCardModelProvider( int index, boolean locusHighlighted )
	{
		return ((com.torvatro.uimodels.model.infocard.InfoCardModelProvider) (this.getItem(index, locusHighlighted)) );
	}
	
	
	/**
	 * The same base-list lookup as getInfoCardModelProvider, cast to CreditItemModel instead.
	 */
	@Override public com.torvatro.uimodels.model.CreditItemModel getCreditListItem( int index, boolean locusHighlighted )
	{
		return ((com.torvatro.uimodels.model.CreditItemModel) (this.getItem(index, locusHighlighted)) );
	}
	
	
	/**
	 * Stores a copy of the new credits; null stays null. If the minder has not been created yet,
	 * the copy is only stored and onCreateMinder uses it later. Otherwise the existing minder is
	 * switched to the copy straight away.
	 */
	public void changeToData( haxe.root.Array<com.torvatro.core.trio.ITrioObject> credits )
	{
		this.mTrioObjects = ( (( credits == null )) ? (null) : (credits.copy()) );
		if ( ( this.mResultSetMinder != null ) )
		{
			((com.torvatro.core.queryminders.IStaticResultMinder) (((com.torvatro.core.queryminders.IResultSetMinder) (this.mResultSetMinder) )) ).changeToData(this.mTrioObjects);
			
		}
		
		
	}
	
	
	/**
	 * Creates the static minder over whatever mTrioObjects holds at that moment.
	 */
	@Override public com.torvatro.core.queryminders.IResultSetMinder onCreateMinder( )
	{
		return com.torvatro.core.queryminders.QueryMinderFactory.get( ).createStaticResultMinder(null, this.mTrioObjects, null);
	}
	
	
	/**
	 * This list's own copy of the credits. It is null when built from null or through the empty
	 * constructor.
	 */
	public haxe.root.Array<com.torvatro.core.trio.ITrioObject> mTrioObjects;
	
	/**
	 * Header handed to every CreditItemModelImpl this list creates.
	 */
	public com.torvatro.uimodels.model.explore.CastAndCrewHeader mHeader;
	
	
}
