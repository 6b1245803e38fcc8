/*
 * Adjusts the upcoming-offers list so its offer search request carries one extra value:
 * createOffersRequest takes the request the parent builds and, when it is an OfferSearch, fills
 * field 560 from field 563. The parent's onCreateMinder calls createOffersRequest for content and
 * collection ids, so that is where the changed request takes effect. Both the public constructor
 * and __hx_create run setup through the static initializer, which only delegates to the parent's.
 */
package com.torvatro.uimodels.model.upcoming;

import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.OfferSearch;

import haxe.lang.EmptyObject;
import haxe.root.Date;

public class LiveListModelImpl extends UpcomingListModelImpl
{
		
	/**
	 * Passing EmptyObject to super leaves the Java constructor chain without setup, so the item id
	 * and DVR offset are set once, by the static initializer called next.
	 */
	public LiveListModelImpl(Id itemId) {
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_upcoming_LiveListModelImpl(this, itemId);
	}
	
	public static void __hx_ctor_com_torvatro_uimodels_model_upcoming_LiveListModelImpl(LiveListModelImpl result, Id itemId) {
		UpcomingListModelImpl.__hx_ctor_com_torvatro_uimodels_model_upcoming_UpcomingListModelImpl(result, itemId);
	}	
	
	public LiveListModelImpl(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}

	@Override
	public ITrioObject createOffersRequest()
	{
		ITrioObject result = super.createOffersRequest();
		// Any other request type is returned exactly as the parent built it.
		if (result instanceof OfferSearch)
        {
			OfferSearch result1 = ((OfferSearch) (result) );
			// Mark field 563 as read and, if it is set, copy its date into field 560
			result1.mHasCalled.set(563, Boolean.valueOf(true));
			if (result1.mFields.get(563) != null) {
				// Each read and write is reported to the descriptor's audit hooks before the value
				// is used or stored.
				result1.mDescriptor.auditGetValue(563, result1.mHasCalled.exists(563), result1.mFields.exists(563));
				Date date = (Date) result1.mFields.get(563);
				result1.mDescriptor.auditSetValue(560, date);
				result1.mFields.set(560, date);
			}
		}
		return result;
	}

	public static java.lang.Object __hx_createEmpty() {
		return new LiveListModelImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	public static java.lang.Object __hx_create(haxe.root.Array arr) {
		return new LiveListModelImpl(((com.torvatro.core.trio.Id) (arr.__get(0)) ));
	}	
	
	@Override
	public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean fieldIsDynamic, boolean handleProperties) {
		switch (field.hashCode()) {
			case -444024484:
				if (field.equals("createOffersRequest")) {
					return new haxe.lang.Closure(this, "createOffersRequest");
				}
				break;
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, fieldIsDynamic, handleProperties);
	}
		
	
}
