/*
 * Decides whether content is locked or restricted under parental controls. Runtime flags choose
 * between account-based and device-based control, and account-based control takes precedence when
 * both apply. Account decisions come from the AccountParentalControlModelImpl singleton. Device
 * decisions come from a settings model made by ModelFactory on each call, and this model's ON, OFF
 * or TEMP_OFF state affects the outcome. No state is kept between calls.
 */
package com.torvatro.uimodels.utils;

public class ParentalControlsUtility extends haxe.lang.HxObject
{
	public    ParentalControlsUtility(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public    ParentalControlsUtility()
	{
		com.torvatro.uimodels.utils.ParentalControlsUtility.__hx_ctor_com_torvatro_uimodels_utils_ParentalControlsUtility(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_uimodels_utils_ParentalControlsUtility(com.torvatro.uimodels.utils.ParentalControlsUtility instance)
	{
	}
	
	
	public static  java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.utils.ParentalControlsUtility();
	}
	
	
	public static  java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.utils.ParentalControlsUtility(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	/**
	 * Account mode gives LOCKED only when adult hiding or the rating check applies, and
	 * NOT_APPLICABLE otherwise. Device mode gives LOCKED when ON, UNLOCKED when TEMP_OFF, and
	 * NOT_APPLICABLE when OFF or nothing is restricted. With neither mode it gives NOT_APPLICABLE.
	 */
	public static   com.torvatro.uimodels.model.parentalcontrol.ParentalControlContentLockState getParentalControlContentLockState(boolean hideAdultFlag, haxe.ds.StringMap<java.lang.Object> attributes, boolean checkIndividualEntity)
	{
		if (com.torvatro.uimodels.utils.ParentalControlsUtility.isAccountBasedParentalControlEnabled()) 
		{
			// The adult check is skipped when hideAdultFlag is false, but the rating check below
			// still runs.
			if (( hideAdultFlag && com.torvatro.uimodels.model.parentalcontrol.AccountParentalControlModelImpl.getInstance().shouldHideAdultContent() )) 
			{
				return com.torvatro.uimodels.model.parentalcontrol.ParentalControlContentLockState.LOCKED;
			}
			
			if (com.torvatro.uimodels.model.parentalcontrol.AccountParentalControlModelImpl.getInstance().shouldRestrictContentBasedOnInternalRatings(attributes, checkIndividualEntity)) 
			{
				return com.torvatro.uimodels.model.parentalcontrol.ParentalControlContentLockState.LOCKED;
			}
			
		}
		else if (com.torvatro.uimodels.utils.ParentalControlsUtility.isDeviceBasedParentalControlEnabled()) 
		{
			com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModel parentalControlSettingsModel = com.torvatro.uimodels.model.ModelFactory.createParentalControlsSettingsModel();
			if (( (parentalControlSettingsModel.getState()) == com.torvatro.uimodels.model.parentalcontrol.ParentalControlState.OFF )) 
			{
				return com.torvatro.uimodels.model.parentalcontrol.ParentalControlContentLockState.NOT_APPLICABLE;
			}
			
			boolean hideAdult = ( hideAdultFlag && parentalControlSettingsModel.getHideAdult() );
			// The rating check is evaluated even when hideAdult is already true, so the settings
			// model is always consulted in device mode.
			boolean contentRatingRestrictedByDeviceParentalControls = com.torvatro.uimodels.utils.ParentalControlsUtility.isContentRatingRestrictedByDeviceParentalControls(attributes, parentalControlSettingsModel, checkIndividualEntity);
			if (( hideAdult || contentRatingRestrictedByDeviceParentalControls )) 
			{
				// A state other than ON or TEMP_OFF at this point falls through to NOT_APPLICABLE.
				if (( (parentalControlSettingsModel.getState()) == com.torvatro.uimodels.model.parentalcontrol.ParentalControlState.ON )) 
				{
					return com.torvatro.uimodels.model.parentalcontrol.ParentalControlContentLockState.LOCKED;
				}
				else if (( (parentalControlSettingsModel.getState()) == com.torvatro.uimodels.model.parentalcontrol.ParentalControlState.TEMP_OFF )) 
				{
					return com.torvatro.uimodels.model.parentalcontrol.ParentalControlContentLockState.UNLOCKED;
				}
				
			}
			
		}
		
		return com.torvatro.uimodels.model.parentalcontrol.ParentalControlContentLockState.NOT_APPLICABLE;
	}
	
	
	/**
	 * Yields ACCOUNT_RESTRICTED, PIN_RESTRICTED or NOT_RESTRICTED. Device controls are checked
	 * only when enforcement is on. Example: device mode with false passed and the runtime flag off
	 * returns NOT_RESTRICTED without reading ratings.
	 */
	public static   com.torvatro.uimodels.model.contentmodel.ParentalControlRestrictionType getParentalControlRestrictionType(haxe.ds.StringMap<java.lang.Object> attributes, boolean checkIndividualEntity, java.lang.Object enforceDeviceControlsValue)
	{
		boolean enforceDeviceControls = ( haxe.lang.Runtime.eq(enforceDeviceControlsValue, null) ? true : haxe.lang.Runtime.toBool(enforceDeviceControlsValue) );
		// When this runtime flag is set, device enforcement is forced on, whatever the caller
		// passed.
		boolean deviceControlEffectsOnAdultTagDeprecated = com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.PARENTALCONTROL_ENHANCEMENT_REMOVE_WHEN_JIRA_MOBILE_7388_RESOLVED, null, null);
		if (deviceControlEffectsOnAdultTagDeprecated) 
		{
			enforceDeviceControls = true;
		}
		
		if (( ( com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.PARENTAL_CONTROL_CHECK_ENABLED, null, null) && com.torvatro.uimodels.utils.ParentalControlsUtility.isIPLinearTestModeEnabled() ) )) 
		{
			com.torvatro.uimodels.common.ISharedPreferences sharedPreferences = com.torvatro.uimodels.model.ModelFactory.getSharedPreferences();
			// In test mode a stored preference decides alone, ignoring attributes; the mode order
			// matches the normal path.
			if (sharedPreferences.getBool("testStreamingParentalControlPrefKey", false)) 
			{
				if (com.torvatro.uimodels.utils.ParentalControlsUtility.isAccountBasedParentalControlEnabled()) 
				{
					return com.torvatro.uimodels.model.contentmodel.ParentalControlRestrictionType.ACCOUNT_RESTRICTED;
				}
				else if (com.torvatro.uimodels.utils.ParentalControlsUtility.isDeviceBasedParentalControlEnabled()) 
				{
					return com.torvatro.uimodels.model.contentmodel.ParentalControlRestrictionType.PIN_RESTRICTED;
				}
				
			}
			
			return com.torvatro.uimodels.model.contentmodel.ParentalControlRestrictionType.NOT_RESTRICTED;
		}
		
		if (com.torvatro.uimodels.utils.ParentalControlsUtility.isAccountBasedParentalControlEnabled()) 
		{
			boolean restrictContentBasedOnInternalRatings = com.torvatro.uimodels.model.parentalcontrol.AccountParentalControlModelImpl.getInstance().shouldRestrictContentBasedOnInternalRatings(attributes, checkIndividualEntity);
			if (restrictContentBasedOnInternalRatings) 
			{
				return com.torvatro.uimodels.model.contentmodel.ParentalControlRestrictionType.ACCOUNT_RESTRICTED;
			}
			else
			{
				return com.torvatro.uimodels.model.contentmodel.ParentalControlRestrictionType.NOT_RESTRICTED;
			}
			
		}
		else if (com.torvatro.uimodels.utils.ParentalControlsUtility.isDeviceBasedParentalControlEnabled() && enforceDeviceControls) 
		{
			com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModel parentalControlSettingsModel = com.torvatro.uimodels.model.ModelFactory.createParentalControlsSettingsModel();
			// Only the ON state triggers the rating check; TEMP_OFF, OFF or a null model give
			// NOT_RESTRICTED, unlike the lock-state method, which reports TEMP_OFF as UNLOCKED.
			if (( ( parentalControlSettingsModel != null ) && ( (parentalControlSettingsModel.getState()) == com.torvatro.uimodels.model.parentalcontrol.ParentalControlState.ON ) )) 
			{
				boolean contentRatingRestrictedByDeviceParentalControls = com.torvatro.uimodels.utils.ParentalControlsUtility.isContentRatingRestrictedByDeviceParentalControls(attributes, parentalControlSettingsModel, checkIndividualEntity);
				if (contentRatingRestrictedByDeviceParentalControls) 
				{
					return com.torvatro.uimodels.model.contentmodel.ParentalControlRestrictionType.PIN_RESTRICTED;
				}
				else
				{
					return com.torvatro.uimodels.model.contentmodel.ParentalControlRestrictionType.NOT_RESTRICTED;
				}
				
			}
			
		}
		
		return com.torvatro.uimodels.model.contentmodel.ParentalControlRestrictionType.NOT_RESTRICTED;
	}
	
	
	/**
	 * Ignores ratings and looks only at the adult flag. With neither control mode active, adult
	 * content still gives DEFAULT_RESTRICTED unless the override flag is set.
	 */
	public static   com.torvatro.uimodels.model.contentmodel.ParentalControlRestrictionType getWatchRestrictionDueToHideAdult(boolean hideAdult)
	{
		if (com.torvatro.uimodels.utils.ParentalControlsUtility.isAccountBasedParentalControlEnabled()) 
		{
			boolean tmp = false;
			if (hideAdult) 
			{
				boolean shouldHideAdultContent = com.torvatro.uimodels.model.parentalcontrol.AccountParentalControlModelImpl.getInstance().shouldHideAdultContent();
				tmp = shouldHideAdultContent;
			}
			
			if (tmp) 
			{
				return com.torvatro.uimodels.model.contentmodel.ParentalControlRestrictionType.ACCOUNT_RESTRICTED;
			}
			else
			{
				return com.torvatro.uimodels.model.contentmodel.ParentalControlRestrictionType.NOT_RESTRICTED;
			}
			
		}
		else if (com.torvatro.uimodels.utils.ParentalControlsUtility.isDeviceBasedParentalControlEnabled()) 
		{
			com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModel parentalControlSettingsModel = com.torvatro.uimodels.model.ModelFactory.createParentalControlsSettingsModel();
			// A settings model that is not the internal subtype gives no decision here and ends in
			// NOT_RESTRICTED.
			if (( parentalControlSettingsModel instanceof com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelInternal )) 
			{
				if (hideAdult) 
				{
					return ((com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelInternal) (parentalControlSettingsModel) ).getRestrictionTypeDueToAdultContent();
				}
				else
				{
					return com.torvatro.uimodels.model.contentmodel.ParentalControlRestrictionType.NOT_RESTRICTED;
				}
				
			}
			
		}
		else if (( hideAdult && !com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.GUIDE_HIDE_ADULT_CONTENT_OVERRIDE, null, null) )) 
		{
			return com.torvatro.uimodels.model.contentmodel.ParentalControlRestrictionType.DEFAULT_RESTRICTED;
		}
		
		return com.torvatro.uimodels.model.contentmodel.ParentalControlRestrictionType.NOT_RESTRICTED;
	}
	
	
	/**
	 * Requires both runtime flags and a stored account restriction object. If the preference store
	 * is not the internal subtype, the answer is false even with both flags on.
	 */
	public static   boolean isAccountBasedParentalControlEnabled()
	{
		if (( com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.PARENTAL_CONTROL_CHECK_ENABLED, null, null) && com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.ACCOUNT_BASED_PARENTAL_CONTROL_ENABLED, null, null) )) 
		{
			com.torvatro.uimodels.common.ISharedPreferences sharedPreferences = com.torvatro.uimodels.model.ModelFactory.getSharedPreferences();
			if (( sharedPreferences instanceof com.torvatro.uimodels.common.ISharedPreferencesInternal )) 
			{
				com.torvatro.uimodels.common.ISharedPreferencesInternal sharedPreferencesInternal = ((com.torvatro.uimodels.common.ISharedPreferencesInternal) (sharedPreferences) );
				return ( sharedPreferencesInternal.getObjectByKey("userAccountContentRestriction") != null );
			}
			
		}
		
		return false;
	}
	
	
	public static   boolean isContentRatingRestrictedByDeviceParentalControls(haxe.ds.StringMap<java.lang.Object> attributes, com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModel parentalControlSettingsModel, boolean checkIndividualEntity)
	{
		// A null model fails the instanceof test, so it returns false instead of throwing.
		if (( parentalControlSettingsModel instanceof com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelInternal )) 
		{
			return ((com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModelInternal) (parentalControlSettingsModel) ).shouldRestrictContentBasedOnInternalRatings(attributes, checkIndividualEntity);
		}
		
		return false;
	}
	
	
	public static   boolean isDeviceBasedParentalControlEnabled()
	{
		return com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.PARENTAL_CONTROL_CHECK_ENABLED, null, null) && com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.DEVICE_BASED_PARENTAL_CONTROL_ENABLED, null, null);
	}
	
	
	public static   boolean isIPLinearTestModeEnabled()
	{
		return false;
	}
	
	
	/**
	 * True for any restriction type other than NOT_RESTRICTED. A null enforceDeviceControlsValue
	 * defaults to true, as in the method it calls.
	 */
	public static   boolean isWatchRestrictedDueToParentalControl(haxe.ds.StringMap<java.lang.Object> attributes, boolean checkIndividualEntity, java.lang.Object enforceDeviceControlsValue)
	{
		boolean enforceDeviceControls = ( haxe.lang.Runtime.eq(enforceDeviceControlsValue, null) ? true : haxe.lang.Runtime.toBool(enforceDeviceControlsValue) );
		return ( com.torvatro.uimodels.utils.ParentalControlsUtility.getParentalControlRestrictionType(attributes, checkIndividualEntity, enforceDeviceControls) != com.torvatro.uimodels.model.contentmodel.ParentalControlRestrictionType.NOT_RESTRICTED );
	}
	
	
	public static   boolean shouldObscureAdultContent(com.torvatro.uimodels.model.parentalcontrol.ParentalControlObscureAdultContent pcObject)
	{
		// pcObject must be non-null; only its isAdult flag is used, so ratings do not affect
		// obscuring.
		return ( com.torvatro.uimodels.utils.ParentalControlsUtility.getWatchRestrictionDueToHideAdult(pcObject.isAdult()) != com.torvatro.uimodels.model.contentmodel.ParentalControlRestrictionType.NOT_RESTRICTED );
	}
	
	
}
