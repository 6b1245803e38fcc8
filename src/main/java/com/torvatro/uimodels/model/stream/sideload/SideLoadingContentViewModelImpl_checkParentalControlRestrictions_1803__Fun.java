/*
 * Deferred parental-control check bound to one SideLoadingContentViewModelImpl. Invoking it
 * computes a restriction type from the model's rating map and its movie flag. It then calls the
 * model's mParentalControlCheckListener with either allowed or restricted, so that listener must
 * be set before invocation.
 */
package com.torvatro.uimodels.model.stream.sideload;

import com.torvatro.uimodels.model.contentmodel.ParentalControlRestrictionType;
import com.torvatro.uimodels.utils.ParentalControlsUtility;

import haxe.lang.Function;

public class SideLoadingContentViewModelImpl_checkParentalControlRestrictions_1803__Fun extends Function {
	public  SideLoadingContentViewModelImpl_checkParentalControlRestrictions_1803__Fun(SideLoadingContentViewModelImpl model) {
		super(0, 0);
		this.model = model;
	}
	
	@Override
	public  java.lang.Object __hx_invoke0_o() {
		// The third argument to the utility is passed as null.
		ParentalControlRestrictionType restrictionType = ParentalControlsUtility.getParentalControlRestrictionType(this.model.getInternalRatingTypeToLevelMap(), this.model.isMovie(), null);
		if (restrictionType == ParentalControlRestrictionType.NOT_RESTRICTED)
		{
			this.model.mParentalControlCheckListener.onRatingAllowed();
		}
		else
		{
			// Any result other than NOT_RESTRICTED counts as restricted, and the listener receives
			// the model's internal rating.
			this.model.mParentalControlCheckListener.onRatingRestricted(this.model.getInternalRating());
		}
		return null;
	}
	
	
	public SideLoadingContentViewModelImpl model;
	
}
