/*
 * Builds the three sports pass choices of a game once, in the constructor, from the game's team
 * info and a subscription list. After that only the active item changes. Each subscription's
 * collection id is matched first against the away team, then against the home team, then tested as
 * a non-team id for the league. getItems filters the same three items for the prompt. The count of
 * subscriptions that have a collection id drives hasMultipleSubscriptions.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IdSetSource;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionList;
import com.torvatro.core.trio.Team;
import com.torvatro.core.trio.TeamSportsEventInfo;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.SportsMdoUtil;
import com.torvatro.uimodels.model.scheduling.SportsPassPromptActionType;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * The sports passes a game offers: one for the away team (team info field 2183), one for the
 * home team (2184) and one for the league, each with the OnePass subscription of the content's
 * subscription list that follows it. A subscription follows a team when its season pass source's
 * collection id is the team's id; a OnePass on a collection id that is not a team id follows the
 * league. The active item is the one the user picked in the sports pass prompt.
 */
public class SportsPassModelImpl extends HxObject implements SportsPassModel
{
	public SportsPassModelImpl(EmptyObject empty)
	{
	}

	public SportsPassModelImpl(IContentFields fields, SubscriptionList subList)
	{
		SportsPassModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_SportsPassModelImpl(this, fields, subList);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_SportsPassModelImpl(SportsPassModelImpl __hx_this, IContentFields fields, SubscriptionList subList)
	{
		// The active item starts empty; only setActiveItem fills it.
		__hx_this.mActiveItem = null;
		TeamSportsEventInfo info = SportsMdoUtil.getTeamSportsEventInfo(fields);
		Team awayTeam = null;
		Team homeTeam = null;
		if (info != null)
		{
			// auditGetValue is told the field number, whether it was read before and whether it is
			// set, before the field itself is read.
			info.mDescriptor.auditGetValue(2183, info.mHasCalled.exists(2183), info.mFields.exists(2183));
			awayTeam = (Team) (info.mFields.get(2183));
			info.mDescriptor.auditGetValue(2184, info.mHasCalled.exists(2184), info.mFields.exists(2184));
			homeTeam = (Team) (info.mFields.get(2184));
		}
		// The sport name comes from the away team, or from the home team when there is no away
		// team; with neither team it is null, and the league item then gets a null title.
		__hx_this.mSportName = SportsPassModelImpl.getTeamSportName(awayTeam != null ? awayTeam : homeTeam);
		Subscription awaySubscription = null;
		Subscription homeSubscription = null;
		Subscription leagueSubscription = null;
		__hx_this.mSubscriptionCount = 0;
		if (subList != null)
		{
			subList.mDescriptor.auditGetValue(128, subList.mHasCalled.exists(128), subList.mFields.exists(128));
			Array subscriptions = (Array) (subList.mFields.get(128));
			// A null list or a missing subscription array leaves all three subscriptions null and
			// the count at zero.
			int i = 0;
			while (subscriptions != null && i < subscriptions.length)
			{
				Subscription subscription = (Subscription) (subscriptions.__get(i));
				// i advances before the continue below, so a skipped entry still moves the loop
				// on.
				i++;
				Id collectionId = SportsPassModelImpl.getCollectionId(subscription);
				if (collectionId == null)
				{
					// Subscriptions without a season pass source or a collection id are neither
					// counted nor matched.
					continue;
				}
				// Every subscription with a collection id is counted, matched or not, so a OnePass
				// for some other team adds to it too; for example away and league OnePasses plus
				// one on an unrelated team give 3.
				__hx_this.mSubscriptionCount++;
				// The order of the checks decides ties: an id equal to the away team's is never
				// tested against the home team. A later match of the same kind replaces an earlier
				// one, so the last matching subscription wins.
				if (awayTeam != null && collectionId.isEqual(SportsPassModelImpl.getTeamId(awayTeam)))
				{
					awaySubscription = subscription;
				}
				else if (homeTeam != null && collectionId.isEqual(SportsPassModelImpl.getTeamId(homeTeam)))
				{
					homeSubscription = subscription;
				}
				else if (!MdoUtil.isTeamId(collectionId))
				{
					// Any non-team collection id counts as the league. A collection id that is
					// some other team's id fits no branch and is dropped.
					leagueSubscription = subscription;
				}
			}
		}
		// A team item exists only when the team info names that team; the league item below is
		// always made, even without team info.
		__hx_this.mAwayTeam = awayTeam == null ? null : new SportsPassItemModelImpl(SportsPassPromptActionType.SPORTSPASS_FOR_AWAY_TEAM, SportsMdoUtil.getTeamTitle(awayTeam), awaySubscription);
		__hx_this.mHomeTeam = homeTeam == null ? null : new SportsPassItemModelImpl(SportsPassPromptActionType.SPORTSPASS_FOR_HOME_TEAM, SportsMdoUtil.getTeamTitle(homeTeam), homeSubscription);
		__hx_this.mLeague = new SportsPassItemModelImpl(SportsPassPromptActionType.SPORTSPASS_FOR_LEAGUE, __hx_this.mSportName, leagueSubscription);
	}

	public static Object __hx_createEmpty()
	{
		return new SportsPassModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new SportsPassModelImpl(((IContentFields) (arr.__get(0)) ), ((SubscriptionList) (arr.__get(1)) ));
	}

	/**
	 * The collection id of a OnePass subscription (field 219 of its season pass source), or null.
	 */
	public static Id getCollectionId(Subscription subscription)
	{
		// A null subscription gives null, and so does one whose source is not a SeasonPassSource,
		// including a null source.
		if (subscription == null)
		{
			return null;
		}
		subscription.mDescriptor.auditGetValue(271, subscription.mHasCalled.exists(271), subscription.mFields.exists(271));
		IdSetSource source = (IdSetSource) (subscription.mFields.get(271));
		if (!(source instanceof SeasonPassSource))
		{
			return null;
		}
		source.mDescriptor.auditGetValue(219, source.mHasCalled.exists(219), source.mFields.exists(219));
		return (Id) (source.mFields.get(219));
	}

	/**
	 * team must be non-null; the constructor checks this before each call.
	 */
	public static Id getTeamId(Team team)
	{
		team.mDescriptor.auditGetValue(363, team.mHasCalled.exists(363), team.mFields.exists(363));
		return (Id) (team.mFields.get(363));
	}

	public static String getTeamSportName(Team team)
	{
		if (team == null)
		{
			return null;
		}
		// A missing value gives null; any other value is converted with Runtime.toString.
		Object sportName = team.mFields.get(710);
		return sportName == null ? null : Runtime.toString(sportName);
	}

	public SportsPassItemModelImpl mAwayTeam;

	public SportsPassItemModelImpl mHomeTeam;

	public SportsPassItemModelImpl mLeague;

	/**
	 * Set from the prompt through setActiveItem; null until then.
	 */
	public SportsPassItemModel mActiveItem;

	public String mSportName;

	/**
	 * The number of subscriptions in the list that have a collection id, as counted in the
	 * constructor.
	 */
	public int mSubscriptionCount;

	/**
	 * The choices of the sports pass prompt. With subscribedOnly (modify and cancel) only the
	 * choices that already have a OnePass; otherwise every choice the game has.
	 */
	public Array<SportsPassItemModel> getItems(boolean subscribedOnly)
	{
		Array<SportsPassItemModel> items = new Array<SportsPassItemModel>(new SportsPassItemModel[]{});
		// The fixed order away, home, league is the order of the returned choices; a team item
		// that was never made is null and is skipped.
		SportsPassItemModelImpl[] all = new SportsPassItemModelImpl[]{this.mAwayTeam, this.mHomeTeam, this.mLeague};
		for (SportsPassItemModelImpl item : all)
		{
			// Example: with a subscribed away item, an unsubscribed home item and a subscribed
			// league item, getItems(true) gives [away, league] and getItems(false) gives [away,
			// home, league].
			if (item != null && ( !subscribedOnly || item.isSubscribed() ))
			{
				items.push(item);
			}
		}
		return items;
	}

	public void setActiveItem(SportsPassItemModel item)
	{
		this.mActiveItem = item;
	}

	@Override
	public SportsPassItemModel getActiveItem()
	{
		return this.mActiveItem;
	}

	@Override
	public SportsPassItemModel getAwayTeam()
	{
		return this.mAwayTeam;
	}

	@Override
	public SportsPassItemModel getHomeTeam()
	{
		return this.mHomeTeam;
	}

	@Override
	public SportsPassItemModel getLeague()
	{
		return this.mLeague;
	}

	@Override
	public String getSportName()
	{
		return this.mSportName;
	}

	@Override
	public int getSubscriptionCount()
	{
		return this.mSubscriptionCount;
	}

	@Override
	public boolean hasMultipleSubscriptions()
	{
		// True from two counted subscriptions up, even when both follow the same choice or none of
		// the three.
		return this.mSubscriptionCount > 1;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mAwayTeam": return this.mAwayTeam;
			case "mHomeTeam": return this.mHomeTeam;
			case "mLeague": return this.mLeague;
			case "mActiveItem": return this.mActiveItem;
			case "mSportName": return this.mSportName;
			case "mSubscriptionCount": return this.mSubscriptionCount;
			case "getItems":
			case "setActiveItem":
			case "getActiveItem":
			case "getAwayTeam":
			case "getHomeTeam":
			case "getLeague":
			case "getSportName":
			case "getSubscriptionCount":
			case "hasMultipleSubscriptions":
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
			// The boolean argument is taken from dynargs index 0 through Runtime.toBool.
			case "getItems": return this.getItems(Runtime.toBool(dynargs.__get(0)));
			case "setActiveItem": this.setActiveItem(((SportsPassItemModel) (dynargs.__get(0)) )); return null;
			case "getActiveItem": return this.getActiveItem();
			case "getAwayTeam": return this.getAwayTeam();
			case "getHomeTeam": return this.getHomeTeam();
			case "getLeague": return this.getLeague();
			case "getSportName": return this.getSportName();
			case "getSubscriptionCount": return this.getSubscriptionCount();
			case "hasMultipleSubscriptions": return this.hasMultipleSubscriptions();
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
