package com.torvatro.shared.util;

/**
 * One group of an episode guide, as MdoUtil.fillEpisodeGroupBySeason / fillEpisodeGroupByYear
 * build it from a ContentGroupList: the group's episode count (its field 657), its season (the
 * season of its content, field 292), its year (field 1085, for guides grouped by year; 0 otherwise)
 * and whether the group is the one of unknown season.
 */
public class EpisodeGroup extends haxe.lang.HxObject
{
	public EpisodeGroup(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public EpisodeGroup(int count, int season, int year, boolean isUnknown)
	{
		com.torvatro.shared.util.EpisodeGroup.__hx_ctor_com_torvatro_shared_util_EpisodeGroup(this, count, season, year, isUnknown);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_util_EpisodeGroup(com.torvatro.shared.util.EpisodeGroup __hx_this, int count, int season, int year, boolean isUnknown)
	{
		__hx_this.count = count;
		__hx_this.season = season;
		__hx_this.year = year;
		__hx_this.isUnknown = isUnknown;
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.util.EpisodeGroup(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.util.EpisodeGroup(((int) (haxe.lang.Runtime.toInt(arr.__get(0))) ), ((int) (haxe.lang.Runtime.toInt(arr.__get(1))) ), ((int) (haxe.lang.Runtime.toInt(arr.__get(2))) ), haxe.lang.Runtime.toBool(arr.__get(3)));
	}
	
	
	public int count;
	
	public int season;
	
	public int year;
	
	public boolean isUnknown;
	
}
