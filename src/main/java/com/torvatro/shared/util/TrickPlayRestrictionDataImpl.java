/*
 * Wraps the trickplay restriction entries of one offer as a list model and answers, per entry
 * index, which playback action that entry restricts. The Offer constructor fills mRestrictions
 * once. After that, getRestriction reads the array by index, and onCreateMinder hands the same
 * array to the list machinery. The __hx_ methods give by-name access to the field and to the two
 * methods.
 */
package com.torvatro.shared.util;

/**
 * The trickplay restrictions of one offer as a static list: one item per trickModeRestricted
 * entry of the offer (field 506), served through a static result minder. getRestriction maps an
 * entry's trick mode (field 2272) to its RestrictionType.
 */
public class TrickPlayRestrictionDataImpl extends com.torvatro.uimodels.model.ListModelBaseImpl implements com.torvatro.shared.util.TrickPlayRestrictionData
{
	/**
	 * Leaves mRestrictions null, so the field must be set, for example through __hx_setField,
	 * before getRestriction reads its length.
	 */
	public TrickPlayRestrictionDataImpl(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public TrickPlayRestrictionDataImpl(com.torvatro.core.trio.Offer offer)
	{
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.shared.util.TrickPlayRestrictionDataImpl.__hx_ctor_com_torvatro_shared_util_TrickPlayRestrictionDataImpl(this, offer);
	}
	
	
	/**
	 * Runs the base initialisation first, then starts from an empty array. A null offer, or an
	 * offer without field 506, therefore gives a list of length zero, for which getRestriction
	 * always returns null.
	 */
	public static void __hx_ctor_com_torvatro_shared_util_TrickPlayRestrictionDataImpl(com.torvatro.shared.util.TrickPlayRestrictionDataImpl __hx_this, com.torvatro.core.trio.Offer offer)
	{
		com.torvatro.uimodels.model.ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(__hx_this);
		__hx_this.mRestrictions = new haxe.root.Array<com.torvatro.core.trio.ITrioObject>();
		if (( offer != null ))
		{
			// field 506 holds the offer's trick mode restrictions
			offer.mHasCalled.set(506, true);
			if (( offer.mFields.get(506) != null ))
			{
				// The audit call reports the read with whether the field was asked for and
				// present. The array kept is a copy, so later pushes to or removals from the
				// offer's own array leave this model unchanged.
				offer.mDescriptor.auditGetValue(506, offer.mHasCalled.exists(506), offer.mFields.exists(506));
				__hx_this.mRestrictions = ((haxe.root.Array<com.torvatro.core.trio.ITrioObject>) (((haxe.root.Array) (offer.mFields.get(506)) ).copy()) );
			}
			
		}
		
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.util.TrickPlayRestrictionDataImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// arr[0] is cast to Offer without a check; a null there gives an empty list.
		return new com.torvatro.shared.util.TrickPlayRestrictionDataImpl(((com.torvatro.core.trio.Offer) (arr.__get(0)) ));
	}
	
	
	public haxe.root.Array<com.torvatro.core.trio.ITrioObject> mRestrictions;
	
	
	/**
	 * Returns null for an index outside 0..length-1, for an entry whose field 2272 is unset, and
	 * for any mode other than PAUSE, FAST_FORWARD or REWIND. For example, with two entries
	 * getRestriction(2) is null without touching any entry.
	 */
	@Override public com.torvatro.shared.util.RestrictionType getRestriction(int i)
	{
		if (( ( i < 0 ) || ( i >= this.mRestrictions.length ) ))
		{
			return null;
		}
		
		// Each entry is cast to TrickModeRestricted, and the read of field 2272 is reported to its
		// descriptor before the value is taken.
		com.torvatro.core.trio.TrickModeRestricted restricted = ((com.torvatro.core.trio.TrickModeRestricted) (this.mRestrictions.__get(i)) );
		restricted.mDescriptor.auditGetValue(2272, restricted.mHasCalled.exists(2272), restricted.mFields.exists(2272));
		com.torvatro.core.trio.TrickplayMode mode = ((com.torvatro.core.trio.TrickplayMode) (restricted.mFields.get(2272)) );
		if (( mode == null ))
		{
			return null;
		}
		
		switch (mode)
		{
			case PAUSE:
			{
				return com.torvatro.shared.util.RestrictionType.PAUSE;
			}
			
			
			case FAST_FORWARD:
			{
				return com.torvatro.shared.util.RestrictionType.FAST_FORWARD;
			}
			
			
			case REWIND:
			{
				return com.torvatro.shared.util.RestrictionType.REWIND;
			}
			
			
			default:
			{
				return null;
			}
			
		}
		
	}
	
	
	/**
	 * The minder gets the array object held now, so if __hx_setField later replaces mRestrictions,
	 * a minder that already exists keeps the old array.
	 */
	@Override public com.torvatro.core.queryminders.IResultSetMinder onCreateMinder()
	{
		return com.torvatro.core.queryminders.QueryMinderFactory.get().createStaticResultMinder(null, this.mRestrictions, null);
	}
	
	
	/**
	 * Method names return closures bound to this object; any other name falls through to the base
	 * class.
	 */
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mRestrictions":
				return this.mRestrictions;
			case "getRestriction":
				return new haxe.lang.Closure(this, "getRestriction");
			case "onCreateMinder":
				return new haxe.lang.Closure(this, "onCreateMinder");
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mRestrictions":
				this.mRestrictions = ((haxe.root.Array<com.torvatro.core.trio.ITrioObject>) (value) );
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
		
	}
	
	
	/**
	 * The index argument is converted with Runtime.toInt before getRestriction runs.
	 */
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "getRestriction":
				return this.getRestriction(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "onCreateMinder":
				return this.onCreateMinder();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
	/**
	 * Adds this class's only field name, then lets the base class add its own.
	 */
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mRestrictions");
		super.__hx_getFields(baseArr);
	}
	
	
}
