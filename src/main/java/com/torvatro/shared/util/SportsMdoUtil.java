/*
 * Static helpers that pull team data out of a content object's sports event info.
 * getTeamSportsEventInfo turns an arbitrary seed into a TeamSportsEventInfo or null, and every
 * seed-taking method here builds on it. getOneTeam then picks a team, getTeamTitle reads that
 * team's name and affiliation, and createTeamTitle joins them into a display string. Most reads of
 * a slot from the info or team field maps are preceded by a call to the descriptor's
 * auditGetValue, which is passed that slot's hasCalled and exists flags.
 */
package com.torvatro.shared.util;

import haxe.lang.HxObject;
import haxe.lang.StringExt;

/**
 * Some helpers for dealing with sports metadata.
 */
public class SportsMdoUtil extends HxObject
{
	public SportsMdoUtil()
	{
		__hx_ctor_com_torvatro_shared_util_SportsMdoUtil(this);
	}


	public static void __hx_ctor_com_torvatro_shared_util_SportsMdoUtil(com.torvatro.shared.util.SportsMdoUtil self)
	{
	}


	/**
	 * Appends the affiliation in parentheses to the team name unless the name already ends with
	 * exactly that suffix. A null or empty affiliation leaves the name unchanged.
	 */
	public static String createTeamTitle(String teamName, String affiliate)
	{
		// A missing or empty name yields null even when an affiliation is given, so callers never
		// get a bare "(affiliate)" title.
		if (( teamName == null )||( teamName.length() == 0 ))
		{
			return null;
		}
		
		if (( affiliate != null )&&( affiliate.length() > 0 ))
		{
			String affiliateString = " ("+affiliate+")";
			
			// The length test keeps the substr start index positive. For example, "Lions" with
			// "AAA" gives " (AAA)" (6 chars), and since 5 <= 6 the suffix is appended to give
			// "Lions (AAA)". Passing "Lions (AAA)" again finds its last 6 chars equal to the
			// suffix, so it is returned unchanged.
			if (( teamName.length() <= affiliateString.length() )||( ! ( haxe.lang.Runtime.valEq(StringExt.substr(teamName, ( teamName.length() - affiliateString.length() ), null), affiliateString) ) ))
			{
				teamName += affiliateString;
			}
		}
		
		return teamName;
	}


	/**
	 * Gets the first Team found in TeamSportsEventInfo
	 */
	public static com.torvatro.core.trio.Team getOneTeam(com.torvatro.core.trio.TeamSportsEventInfo info)
	{
		if (info == null)
		{
			return null;
		}
		
		// fields 2184 and 2183 hold the two teams, field 363 of a team holds its id
		info.mDescriptor.auditGetValue(2184, info.mHasCalled.exists(2184), info.mFields.exists(2184));
		// Team A is used only if it is present and also carries an id. Otherwise control falls
		// through to team B.
		boolean hasTeamA = ( ( ((com.torvatro.core.trio.Team) info.mFields.get(2184)) != null ) );
		
		boolean hasTeamAId = false;
		if (hasTeamA)
		{
			info.mDescriptor.auditGetValue(2184, info.mHasCalled.exists(2184), info.mFields.exists(2184));
			com.torvatro.core.trio.Team teamA = ((com.torvatro.core.trio.Team) info.mFields.get(2184));
			// The id slot is marked as called on the team before it is read, instead of going
			// through auditGetValue as the info reads do.
			teamA.mHasCalled.set(363, Boolean.valueOf(true));
			hasTeamAId = ( teamA.mFields.get(363) != null );
		}
		
		// Team A wins whenever it qualifies, so team B is consulted only when A is missing or has
		// no id.
		if (( hasTeamA )&&( hasTeamAId ))
		{
			info.mDescriptor.auditGetValue(2184, info.mHasCalled.exists(2184), info.mFields.exists(2184));
			return ((com.torvatro.core.trio.Team) info.mFields.get(2184));
		}
		else
		{
			info.mDescriptor.auditGetValue(2183, info.mHasCalled.exists(2183), info.mFields.exists(2183));
			boolean hasTeamB = ( ( ((com.torvatro.core.trio.Team) info.mFields.get(2183)) != null ) );
			
			boolean hasTeamBId = false;
			if (hasTeamB)
			{
				info.mDescriptor.auditGetValue(2183, info.mHasCalled.exists(2183), info.mFields.exists(2183));
				com.torvatro.core.trio.Team teamB = ((com.torvatro.core.trio.Team) info.mFields.get(2183));
				teamB.mHasCalled.set(363, Boolean.valueOf(true));
				hasTeamBId = ( teamB.mFields.get(363) != null );
			}
			
			if (( hasTeamB )&&( hasTeamBId ))
			{
				info.mDescriptor.auditGetValue(2183, info.mHasCalled.exists(2183), info.mFields.exists(2183));
				return ((com.torvatro.core.trio.Team) info.mFields.get(2183));
			}
			else
			{
				// Neither team has both a value and an id, so a team without an id is never
				// returned.
				return null;
			}
		}
	}


	/**
	 * Gets the first Team found in SportsEventInfo
	 */
	public static com.torvatro.core.trio.Team getSportsEventInfoTeam(java.lang.Object seed)
	{
		// Yields null when the seed has no team sports info or neither team carries an id.
		return com.torvatro.shared.util.SportsMdoUtil.getOneTeam(com.torvatro.shared.util.SportsMdoUtil.getTeamSportsEventInfo(seed));
	}


	/**
	 * Gets the IDs of all Teams in SportsEventInfo
	 */
	public static haxe.root.Array<com.torvatro.core.trio.Id> getSportsEventInfoTeamIds(java.lang.Object seed)
	{
		com.torvatro.core.trio.TeamSportsEventInfo sei = com.torvatro.shared.util.SportsMdoUtil.getTeamSportsEventInfo(seed);
		// A seed without team sports info gives null, while info whose teams lack ids gives an
		// empty array; callers can tell the two cases apart.
		if (sei == null)
		{
			return null;
		}
		
		sei.mDescriptor.auditGetValue(2184, sei.mHasCalled.exists(2184), sei.mFields.exists(2184));
		com.torvatro.core.trio.Team teamA = ((com.torvatro.core.trio.Team) sei.mFields.get(2184));
		sei.mDescriptor.auditGetValue(2183, sei.mHasCalled.exists(2183), sei.mFields.exists(2183));
		com.torvatro.core.trio.Team teamB = ((com.torvatro.core.trio.Team) sei.mFields.get(2183));
		com.torvatro.core.trio.Id teamAId = null;
		com.torvatro.core.trio.Id teamBId = null;
		
		// A team with no value in its id slot adds nothing to the result. Unlike getOneTeam, the
		// id slots are read here without touching mHasCalled.
		if (teamA != null)
		{
			Object data = teamA.mFields.get(363);
			if (data != null)
			{
				teamAId = ((com.torvatro.core.trio.Id) data);
			}
		}
		
		if (teamB != null)
		{
			Object data = teamB.mFields.get(363);
			if (data != null)
			{
				teamBId = ((com.torvatro.core.trio.Id) data);
			}
		}
		
		// Ids are pushed in team A then team B order, so the array holds zero, one or two entries.
		haxe.root.Array<com.torvatro.core.trio.Id> ids = new haxe.root.Array<com.torvatro.core.trio.Id>();
		if (teamAId != null)
		{
			ids.push(teamAId);
		}
		
		if (teamBId != null)
		{
			ids.push(teamBId);
		}
		
		return ids;
	}


	/**
	 * Gets the title of the first Team found in SportsEventInfo
	 */
	public static String getSportsEventInfoTeamTitle(java.lang.Object seed)
	{
		// Uses the same team choice as getSportsEventInfoTeam, so the title matches that team. A
		// null team makes getTeamTitle return null.
		com.torvatro.core.trio.Team teamA = com.torvatro.shared.util.SportsMdoUtil.getOneTeam(com.torvatro.shared.util.SportsMdoUtil.getTeamSportsEventInfo(seed));
		
		return com.torvatro.shared.util.SportsMdoUtil.getTeamTitle(teamA);
	}


	/**
	 * Coerces a seed into a TeamSportsEventInfo; or returns null.
	 */
	public static com.torvatro.core.trio.TeamSportsEventInfo getTeamSportsEventInfo(java.lang.Object seed)
	{
		// The assertion only reports seeds that are neither null nor ITrioObject; execution
		// continues past it to the type checks below.
		if (( seed != null )&&( ! ( seed instanceof com.torvatro.core.trio.ITrioObject ) ))
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "(seed == null) || Std.is(seed, ITrioObject)", null, new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.SportsMdoUtil", "SportsMdoUtil.hx", "getTeamSportsEventInfo"}, new java.lang.String[]{"lineNumber"}, new double[]{80.0}));
		}
		
		com.torvatro.core.trio.SportsEventInfo s = null;
		com.torvatro.core.trio.IContentFields cf = null;
		
		// Only IContentFields seeds can supply sports info. Any other seed, including null, leaves
		// s null and ends in the null return.
		if ( ( seed instanceof com.torvatro.core.trio.IContentFields ) )
		{
			cf = null;
			if (seed instanceof com.torvatro.core.trio.IContentFields)
			{
				cf = ((com.torvatro.core.trio.IContentFields) (seed) );
			}
			// Passing null as the default means a seed with no sports info gives null here.
			s = cf.getSportsEventInfoOrDefault(null);
		}
		
		// Plain SportsEventInfo that is not the team subtype is treated the same as no info.
		if ( ( s instanceof com.torvatro.core.trio.TeamSportsEventInfo ) )
		{
			return ((com.torvatro.core.trio.TeamSportsEventInfo) ( s ) );
		}
		else
		{
			return null;
		}
	}


	public static String getTeamTitle(com.torvatro.core.trio.Team team)
	{
		if (team == null)
		{
			return null;
		}
		
		// field 178 holds the team name, field 710 its affiliation
		team.mDescriptor.auditGetValue(178, team.mHasCalled.exists(178), team.mFields.exists(178));
		String teamName = haxe.lang.Runtime.toString(team.mFields.get(178));
		
		// The affiliation is read without an auditGetValue call, and a missing value becomes null
		// so that createTeamTitle skips the suffix.
		Object affiliation = team.mFields.get(710);
		String teamAffiliation = ( ( affiliation != null ) ? haxe.lang.Runtime.toString(affiliation) : null );
		
		return com.torvatro.shared.util.SportsMdoUtil.createTeamTitle(teamName, teamAffiliation);
	}


	public static boolean hasTeamSportsEventInfo(java.lang.Object seed)
	{
		return ( com.torvatro.shared.util.SportsMdoUtil.getTeamSportsEventInfo(seed) != null );
	}


	public static boolean isSportsEligible(java.lang.Object seed)
	{
		if (com.torvatro.shared.util.SportsMdoUtil.hasTeamSportsEventInfo(seed))
		{
			return true;
		}
		else
		{
			// Seeds without team info can still qualify through the collection's own
			// sport-event-type flag.
			if ( ( seed instanceof com.torvatro.core.trio.ICollectionFields ) )
			{
				return ((com.torvatro.core.trio.ICollectionFields) ( seed ) ).hasSportEventType();
			}
			else
			{
				return false;
			}
			
		}
		
	}


	
		public SportsMdoUtil(haxe.lang.EmptyObject empty)
	{
	}


	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.util.SportsMdoUtil(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}


	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// Any constructor arguments in arr are ignored, since this class has no state.
		return new com.torvatro.shared.util.SportsMdoUtil();
	}


	
}
