/*
 * Sports-pass subscribe action that puts a prompt step ahead of subscribing. executeAction builds
 * a SportsPassPromptModelImpl from the stored SportsPassModelImpl and hands it to the schedule
 * flow listener; each prompt choice calls back into onExecuteSportsPassAction with a
 * SportsPassPromptActionType. That method makes the chosen item active and sets mMdo to a new
 * collection Offer narrowed to the away team, home team or league for GET_ONEPASS, or to the
 * item's existing subscription otherwise, then runs the inherited executeAction.
 * displayAutoExtendedOverlay titles its overlay after the active item.
 */
package com.torvatro.uimodels.model.contentmodel;

public class SportsPassSubscribeActionImpl extends com.torvatro.uimodels.model.contentmodel.SubscribeActionImpl
{
	/**
	 * Empty constructor for reflective creation; the base class is built empty as well.
	 */
	public SportsPassSubscribeActionImpl(haxe.lang.EmptyObject empty)
	{
		super(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	/**
	 * The base is first built empty, then the static initializer runs the base initializer
	 * followed by this class's own setup, which fixes the order of assignments.
	 */
	public SportsPassSubscribeActionImpl(com.torvatro.uimodels.model.contentmodel.ActionType actionType, boolean modificationPending, com.torvatro.uimodels.model.contentmodel.ActionPostExecute postAction, com.torvatro.core.trio.IContentFields programFields, com.torvatro.uimodels.model.scheduling.IScheduleFlowListener listener, com.torvatro.uimodels.model.contentmodel.SportsPassModelImpl sportsPassModel, com.torvatro.uimodels.model.contentmodel.ContentTitleModel contentTitleModel)
	{
		super(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
		com.torvatro.uimodels.model.contentmodel.SportsPassSubscribeActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_SportsPassSubscribeActionImpl(this, actionType, modificationPending, postAction, programFields, listener, sportsPassModel, contentTitleModel);
	}
	
	
	public static   void __hx_ctor_com_torvatro_uimodels_model_contentmodel_SportsPassSubscribeActionImpl(com.torvatro.uimodels.model.contentmodel.SportsPassSubscribeActionImpl self, com.torvatro.uimodels.model.contentmodel.ActionType actionType, boolean modificationPending, com.torvatro.uimodels.model.contentmodel.ActionPostExecute postAction, com.torvatro.core.trio.IContentFields programFields, com.torvatro.uimodels.model.scheduling.IScheduleFlowListener listener, com.torvatro.uimodels.model.contentmodel.SportsPassModelImpl sportsPassModel, com.torvatro.uimodels.model.contentmodel.ContentTitleModel contentTitleModel)
	{
		// programFields is passed on as an ITrioObject, and the four trailing nulls fill base
		// parameters this class does not supply.
		com.torvatro.uimodels.model.contentmodel.SubscribeActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_SubscribeActionImpl(((com.torvatro.uimodels.model.contentmodel.SubscribeActionImpl) (self) ), actionType, modificationPending, postAction, ((com.torvatro.core.trio.ITrioObject) (programFields) ), listener, contentTitleModel, null, null, null, null);
		self.mContentFields = ((com.torvatro.core.trio.IContentFields) (programFields) );
		// Team and league data are extracted once here; onExecuteSportsPassAction later reads the
		// away team, home team, league and sport event type from it.
		self.mTeamSportsEventInfo = com.torvatro.shared.util.SportsMdoUtil.getTeamSportsEventInfo(programFields);
		self.mSportsPassModel = sportsPassModel;
	}
	
	
	public static  Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.contentmodel.SportsPassSubscribeActionImpl(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	public static  Object __hx_create(haxe.root.Array arr)
	{
		// arr order matches the constructor: action type, pending flag, post action, program
		// fields, listener, sports-pass model, title model; index 1 goes through Runtime.toBool.
		return new com.torvatro.uimodels.model.contentmodel.SportsPassSubscribeActionImpl(((com.torvatro.uimodels.model.contentmodel.ActionType) (arr.__get(0)) ), haxe.lang.Runtime.toBool(arr.__get(1)), ((com.torvatro.uimodels.model.contentmodel.ActionPostExecute) (arr.__get(2)) ), ((com.torvatro.core.trio.IContentFields) (arr.__get(3)) ), ((com.torvatro.uimodels.model.scheduling.IScheduleFlowListener) (arr.__get(4)) ), ((com.torvatro.uimodels.model.contentmodel.SportsPassModelImpl) (arr.__get(5)) ), ((com.torvatro.uimodels.model.contentmodel.ContentTitleModel) (arr.__get(6)) ));
	}
	
	
	/**
	 * Same object as the programFields given to the base, kept with its IContentFields type for
	 * the collection id and title lookups.
	 */
	public  com.torvatro.core.trio.IContentFields mContentFields;
	
	/**
	 * Source of the teams, league and sport event type used to narrow a new offer.
	 */
	public  com.torvatro.core.trio.TeamSportsEventInfo mTeamSportsEventInfo;
	
	/**
	 * Holds the away, home and league items and the active item; displayAutoExtendedOverlay checks
	 * it for null.
	 */
	public  com.torvatro.uimodels.model.contentmodel.SportsPassModelImpl mSportsPassModel;
	
	/**
	 * Does not call super.executeAction here; the inherited path runs only later, from
	 * onExecuteSportsPassAction, once a prompt action executes.
	 */
	@Override public  void executeAction()
	{
		com.torvatro.uimodels.model.contentmodel.ActionType action = this.getActionType();
		// CANCEL_ONEPASS is accepted by SportsPassPromptModelImpl but is reported here, so only
		// the get and modify kinds reach the prompt from this class without an assert.
		boolean inner = ( ( action == com.torvatro.uimodels.model.contentmodel.ActionType.GET_ONEPASS ) || ( action == com.torvatro.uimodels.model.contentmodel.ActionType.MODIFY_ONEPASS ) );
		if ( ! (inner) )
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "actionType == ActionType.GET_ONEPASS || actionType == ActionType.MODIFY_ONEPASS", ( "SportsPassSubscribeActionImpl unsupported action " + haxe.root.Std.string(action) ), new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.SportsPassSubscribeActionImpl", "SportsPassSubscribeActionImpl.hx", "executeAction"}, new java.lang.String[]{"lineNumber"}, new double[]{((double) (43) )}));
		}
		
		// The Closure binds onExecuteSportsPassAction by name to this object; each prompt action
		// invokes it with its own SportsPassPromptActionType.
		com.torvatro.uimodels.model.contentmodel.SportsPassPromptModelImpl sportsPassPromptModel = new com.torvatro.uimodels.model.contentmodel.SportsPassPromptModelImpl(this.mSportsPassModel, new haxe.lang.Closure(this, "onExecuteSportsPassAction"), action);
		// mScheduleFlowListener is inherited from SubscribeActionImpl.
		this.mScheduleFlowListener.onSportsPassPrompt(sportsPassPromptModel);
	}
	
	
	public  void onExecuteSportsPassAction(com.torvatro.uimodels.model.scheduling.SportsPassPromptActionType actionType)
	{
		com.torvatro.core.trio.IContentFields contentFields = this.mContentFields;
		// The collection id is required because it is copied into the new offer just below.
		boolean test = contentFields.hasCollectionId();
		if ( ! (test) )
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "mContentFields.hasCollectionId()", "SportsPassSubscribeActionImpl collection must have collectionId!", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.SportsPassSubscribeActionImpl", "SportsPassSubscribeActionImpl.hx", "onExecuteSportsPassAction"}, new java.lang.String[]{"lineNumber"}, new double[]{((double) (54) )}));
		}
		
		// Base offer for the collection; the team or league info is added per chosen action below
		com.torvatro.core.trio.Offer mdo = com.torvatro.core.trio.Offer.create();
		com.torvatro.core.trio.Id collectionId = this.mContentFields.get_collectionId();
		// Each offer field is written twice with the same numeric key, once through
		// mDescriptor.auditSetValue and once through mFields.set; every field below follows this
		// pairing.
		mdo.mDescriptor.auditSetValue(219, collectionId);
		mdo.mFields.set(219, collectionId);
		// A missing title becomes the empty string rather than null.
		java.lang.String title = this.mContentFields.getTitleOrDefault("");
		mdo.mDescriptor.auditSetValue(143, title);
		mdo.mFields.set(143, title);
		mdo.mDescriptor.auditSetValue(116, null);
		mdo.mFields.set(116, null);
		// mMdo holds the base offer before the switch, so the default case keeps this plain
		// collection offer.
		this.mMdo = mdo;
		com.torvatro.uimodels.model.contentmodel.SportsPassItemModelImpl activeItem = null;
		// The outer ActionType, not the prompt's type, decides the branch in each case:
		// GET_ONEPASS narrows the new offer, any other type swaps in the item's stored
		// subscription.
		boolean isGetOnePass = ( this.getActionType() == com.torvatro.uimodels.model.contentmodel.ActionType.GET_ONEPASS );
		switch (actionType)
		{
			case SPORTSPASS_FOR_AWAY_TEAM:
			{
				// The cast requires the away team to be a SportsPassItemModelImpl; setActiveItem
				// records it, and displayAutoExtendedOverlay later reads its title.
				activeItem = ((com.torvatro.uimodels.model.contentmodel.SportsPassItemModelImpl) (this.mSportsPassModel.getAwayTeam()) );
				this.mSportsPassModel.setActiveItem(activeItem);
				if (isGetOnePass)
				{
					com.torvatro.core.trio.Offer offer = ((com.torvatro.core.trio.Offer) (this.mMdo) );
					com.torvatro.core.trio.TeamSportsEventInfo eventInfo = this.mTeamSportsEventInfo;
					// Each read goes through mDescriptor.auditGetValue first, passing whether the
					// key was read before and whether it is present; the value itself is then
					// taken from mFields.
					eventInfo.mDescriptor.auditGetValue(2183, eventInfo.mHasCalled.exists(2183), eventInfo.mFields.exists(2183));
					com.torvatro.core.trio.Team mTeamA = ((com.torvatro.core.trio.Team) (eventInfo.mFields.get(2183)) );
					eventInfo.mDescriptor.auditGetValue(261, eventInfo.mHasCalled.exists(261), eventInfo.mFields.exists(261));
					// Only the first team slot is filled, plus the sport event type copied from
					// the source, so the offer carries the away team alone.
					com.torvatro.core.trio.TeamSportsEventInfo awayTeamSportsEventInfo = com.torvatro.core.trio.TeamSportsEventInfo.create(mTeamA, null, null, ((com.torvatro.core.trio.SportEventType) (eventInfo.mFields.get(261)) ));
					offer.mDescriptor.auditSetValue(312, awayTeamSportsEventInfo);
					offer.mFields.set(312, awayTeamSportsEventInfo);
				}
				else
				{
					// For a non-get action the offer built above is dropped and the item's stored
					// subscription takes its place in mMdo.
					this.mMdo = activeItem.getSubscription();
				}
				
				break;
			}
			
			
			case SPORTSPASS_FOR_HOME_TEAM:
			{
				activeItem = ((com.torvatro.uimodels.model.contentmodel.SportsPassItemModelImpl) (this.mSportsPassModel.getHomeTeam()) );
				this.mSportsPassModel.setActiveItem(activeItem);
				if (isGetOnePass)
				{
					com.torvatro.core.trio.Offer offer = ((com.torvatro.core.trio.Offer) (this.mMdo) );
					com.torvatro.core.trio.TeamSportsEventInfo eventInfo = this.mTeamSportsEventInfo;
					eventInfo.mDescriptor.auditGetValue(2184, eventInfo.mHasCalled.exists(2184), eventInfo.mFields.exists(2184));
					com.torvatro.core.trio.Team mTeamB = ((com.torvatro.core.trio.Team) (eventInfo.mFields.get(2184)) );
					eventInfo.mDescriptor.auditGetValue(261, eventInfo.mHasCalled.exists(261), eventInfo.mFields.exists(261));
					// Same as the away case but only the second team slot is filled.
					com.torvatro.core.trio.TeamSportsEventInfo homeTeamSportsEventInfo = com.torvatro.core.trio.TeamSportsEventInfo.create(null, mTeamB, null, ((com.torvatro.core.trio.SportEventType) (eventInfo.mFields.get(261)) ));
					offer.mDescriptor.auditSetValue(312, homeTeamSportsEventInfo);
					offer.mFields.set(312, homeTeamSportsEventInfo);
				}
				else
				{
					this.mMdo = activeItem.getSubscription();
				}
				
				break;
			}
			
			
			case SPORTSPASS_FOR_LEAGUE:
			{
				activeItem = ((com.torvatro.uimodels.model.contentmodel.SportsPassItemModelImpl) (this.mSportsPassModel.getLeague()) );
				this.mSportsPassModel.setActiveItem(activeItem);
				if (isGetOnePass)
				{
					com.torvatro.core.trio.Offer offer = ((com.torvatro.core.trio.Offer) (this.mMdo) );
					com.torvatro.core.trio.TeamSportsEventInfo eventInfo = this.mTeamSportsEventInfo;
					eventInfo.mDescriptor.auditGetValue(2182, eventInfo.mHasCalled.exists(2182), eventInfo.mFields.exists(2182));
					com.torvatro.core.trio.League mLeague = ((com.torvatro.core.trio.League) (eventInfo.mFields.get(2182)) );
					eventInfo.mDescriptor.auditGetValue(261, eventInfo.mHasCalled.exists(261), eventInfo.mFields.exists(261));
					// Only the league slot is filled, with the team slots null.
					com.torvatro.core.trio.TeamSportsEventInfo leagueSportsEventInfo = com.torvatro.core.trio.TeamSportsEventInfo.create(null, null, mLeague, ((com.torvatro.core.trio.SportEventType) (eventInfo.mFields.get(261)) ));
					offer.mDescriptor.auditSetValue(312, leagueSportsEventInfo);
					offer.mFields.set(312, leagueSportsEventInfo);
				}
				else
				{
					this.mMdo = activeItem.getSubscription();
				}
				
				break;
			}
			
			
			// Any other prompt type changes no active item and keeps the plain collection offer in
			// mMdo.
			default:
			{
				break;
			}
			
			
		}
		
		// The inherited executeAction runs after mMdo and the active item are set, so anything it
		// reads from them is already updated.
		super.executeAction();
	}
	
	
	/**
	 * The overlay callback is onAutoExtendedRecording, bound by name to this object through a
	 * Closure.
	 */
	@Override public  void displayAutoExtendedOverlay()
	{
		java.lang.String programTitle;
		if (( this.mSportsPassModel != null ))
		{
			// Needs an active item, which onExecuteSportsPassAction sets for the away, home and
			// league choices; without a model the title falls back to a single space.
			programTitle = this.mSportsPassModel.getActiveItem().getTitle();
		}
		else
		{
			programTitle = " ";
		}
		
		com.torvatro.uimodels.model.scheduling.AutoExtendedOverlayModelImpl overlayModel = new com.torvatro.uimodels.model.scheduling.AutoExtendedOverlayModelImpl(programTitle, new haxe.lang.Closure(this, "onAutoExtendedRecording"));
		this.mScheduleFlowListener.onAutoExtendedPrompt(( (( overlayModel )) ));
	}
	
	
	/**
	 * Looks up by hashCode and then equals; methods return bound Closures, fields their values,
	 * and other names go to the superclass.
	 */
	@Override public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1109810209:
			{
				if (field.equals("mTeamSportsEventInfo"))
				{
					return this.mTeamSportsEventInfo;
				}
				
				break;
			}
			
			
			case -674900218:
			{
				if (field.equals("displayAutoExtendedOverlay"))
				{
					return new haxe.lang.Closure(this, "displayAutoExtendedOverlay");
				}
				
				break;
			}
			
			
			case 340866571:
			{
				if (field.equals("executeAction"))
				{
					return new haxe.lang.Closure(this, "executeAction");
				}
				
				break;
			}
			
			
			case 818587941:
			{
				if (field.equals("mContentFields"))
				{
					return this.mContentFields;
				}
				
				break;
			}
			
			
			case 1218515116:
			{
				if (field.equals("mSportsPassModel"))
				{
					return this.mSportsPassModel;
				}
				
				break;
			}
			
			
			case 1973985084:
			{
				if (field.equals("onExecuteSportsPassAction"))
				{
					return new haxe.lang.Closure(this, "onExecuteSportsPassAction");
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Only this class's three fields are handled here; other names, inherited fields included, go
	 * to the superclass.
	 */
	@Override public  java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1109810209:
			{
				if (field.equals("mTeamSportsEventInfo"))
				{
					this.mTeamSportsEventInfo = ((com.torvatro.core.trio.TeamSportsEventInfo) (value) );
					return value;
				}
				
				break;
			}
			
			
			case 818587941:
			{
				if (field.equals("mContentFields"))
				{
					this.mContentFields = ((com.torvatro.core.trio.IContentFields) (value) );
					return value;
				}
				
				break;
			}
			
			
			case 1218515116:
			{
				if (field.equals("mSportsPassModel"))
				{
					this.mSportsPassModel = ((com.torvatro.uimodels.model.contentmodel.SportsPassModelImpl) (value) );
					return value;
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * This class's three field names come before those added by the superclass.
	 */
	@Override public  void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mContentFields");
		baseArr.push("mTeamSportsEventInfo");
		baseArr.push("mSportsPassModel");
		{
			super.__hx_getFields(baseArr);
		}
		
	}
	
	
	@Override public  java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field.hashCode())
		{
			// Both overridden names share one branch that defers to Runtime.slowCallField with the
			// original arguments.
			case -674900218:
			case 340866571:
			{
				if (field.equals("displayAutoExtendedOverlay") || field.equals("executeAction"))
				{
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
				}
				
				break;
			}
			
			
			case 1973985084:
			{
				if (field.equals("onExecuteSportsPassAction"))
				{
					// The single argument is cast to SportsPassPromptActionType, matching what
					// SportsPassPromptActionImpl.execute passes.
					this.onExecuteSportsPassAction(((com.torvatro.uimodels.model.scheduling.SportsPassPromptActionType) (dynargs.__get(0)) ));
					return null;
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
}
