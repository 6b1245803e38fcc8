/*
 * Builds a team's episode list by searching My Shows items for the current device's body and the
 * inherited collection id, then turning each item it receives into episode guide content for the
 * parent list. Construction always passes through the static helper, which checks the team id,
 * defaults the special-watched flag and then runs the parent setup. onCreateMinder builds the
 * search request and wraps it in an id-resolving minder. onCreateListItem copies a fixed set of
 * item slots onto temporary content before handing it to the parent. __hx_getField exposes both
 * overrides as closures for name-based lookup.
 */
package com.torvatro.uimodels.model.explore;

import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.trio.EpisodeGuide1Content;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.MyShowsItemSearch;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.myshows.MyShowsSort;
import com.torvatro.uimodels.model.myshows.OnePassViewType;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Type;

public class TeamEpisodesListModelImpl extends EpisodesListModelImpl
{
	/**
	 * Calls the parent's empty constructor, then does all real setup in the static helper, which
	 * __hx_create also reaches through this constructor.
	 */
	public TeamEpisodesListModelImpl(Id teamId, OnePassViewType viewType, Id seasonId, Id episodeContentId, Object showSpecialWatched)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_explore_TeamEpisodesListModelImpl(this, teamId, viewType, seasonId, episodeContentId, showSpecialWatched);
				
	}
	

	/**
	 * Makes an instance with no setup done; __hx_createEmpty uses it.
	 */
	public TeamEpisodesListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	

	public static Object __hx_createEmpty()
	{
		return new TeamEpisodesListModelImpl(EmptyObject.EMPTY);
	}
	

	/**
	 * Rebuilds an instance from a positional array: 0 is the team id, 1 the view type, 2 the
	 * season id, 3 the episode content id and 4 the special-watched flag; a wrongly typed element
	 * fails its cast with ClassCastException.
	 */
	public static Object __hx_create(Array arr)
	{
		return new TeamEpisodesListModelImpl(((Id) (arr.__get(0)) ), ((OnePassViewType) (arr.__get(1)) ), ((Id) (arr.__get(2)) ), ((Id) (arr.__get(3)) ), arr.__get(4));
	}
	

	public static void __hx_ctor_com_torvatro_uimodels_model_explore_TeamEpisodesListModelImpl(TeamEpisodesListModelImpl self, Id teamId, OnePassViewType viewType, Id seasonId, Id episodeContentId, Object showSpecialWatchedArg)
	{
		// A null flag becomes false, so passing null for the last constructor argument is the same
		// as passing false; any other value goes through Runtime.toBool.
		boolean showSpecialWatched = ( (haxe.lang.Runtime.eq(showSpecialWatchedArg, null)) ? (false) : (haxe.lang.Runtime.toBool(showSpecialWatchedArg)) );
		boolean isTeamId = MdoUtil.isTeamId(teamId);
		// The team-id check only reports through Asserts, and it runs before the parent setup.
		if (( ! (isTeamId) ))
		{
			Asserts.INTERNAL_fail(false, false, "MdoUtil.isTeamId(teamId)", "Invalid teamId: \'$teamId\'", new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.explore.TeamEpisodesListModelImpl", "TeamEpisodesListModelImpl.hx", "new"}, new java.lang.String[]{"lineNumber"}, new double[]{36.0}));
		}
		
		Object isHighlight = null;
		String queryName = null;
		// Parent setup gets the checked flag as a plain boolean, with the query name and highlight
		// flag both left null.
		com.torvatro.uimodels.model.explore.EpisodesListModelImpl.__hx_ctor_com_torvatro_uimodels_model_explore_EpisodesListModelImpl(self, teamId, viewType, queryName, seasonId, episodeContentId, showSpecialWatched, isHighlight);
	}
	

	/**
	 * Used as the minder name and as the prefix of the missing-device message.
	 */
	public static java.lang.String TAG = "TeamEpisodesListModelImpl";
	
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// A hash match is confirmed with equals, because different names can share a hash; an
		// unmatched name, or a hash hit whose name differs, falls through to the parent.
		switch (field.hashCode())
		{
			case -973942758:
			{
				if (field.equals("onCreateMinder"))
				{
					return new Closure(this, "onCreateMinder");
				}
				
				break;
			}
			
			
			case -1241837140:
			{
				if (field.equals("onCreateListItem"))
				{
					return new Closure(this, "onCreateListItem");
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Expects a MyShowsItem seed; anything else is reported through Asserts before the cast below.
	 */
	@Override public ListItemModel onCreateListItem(Object listItemSeed, int minderItemOffset)
	{
		boolean isMyShowsItem = (listItemSeed instanceof MyShowsItem);
		if (( ! (isMyShowsItem) ))
		{
			Asserts.INTERNAL_fail(false, false, "Std.is(listItemSeed, MyShowsItem)", "Invalid listItemSeed", new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.explore.TeamEpisodesListModelImpl", "TeamEpisodesListModelImpl.hx", "onCreateListItem"}, new java.lang.String[]{"lineNumber"}, new double[]{72.0}));
		}
		
		// Wrap the MyShowsItem in an episode guide content carrying the fields the episode list uses
		MyShowsItem item = ((MyShowsItem) (listItemSeed) );
		// Slot 22 of the item becomes the content id; a null slot gives a null id.
		Object contentIdObj = item.mFields.get(22);
		Id id = ( (( contentIdObj == null )) ? (((Id) (null) )) : (((Id) (contentIdObj) )) );
		// Reading slot 143 is first reported to the item's descriptor, along with whether it was
		// already called and whether it is set. Its value is then turned into a string for
		// EpisodeGuide1Content.create.
		item.mDescriptor.auditGetValue(143, item.mHasCalled.exists(143), item.mFields.exists(143));
		EpisodeGuide1Content tempContent = EpisodeGuide1Content.create(id, haxe.lang.Runtime.toString(item.mFields.get(143)));
		// The source item is stored in slot 1189 as a one-element array, so the original item
		// stays reachable from the content.
		Array value = new Array<MyShowsItem>(new MyShowsItem[]{item});
		// Every write is announced with auditSetValue before mFields.set. Slots 288, 316, 318 and
		// 317 follow the same pattern.
		tempContent.mDescriptor.auditSetValue(1189, value);
		tempContent.mFields.set(1189, value);
		Object field288 = item.mFields.get(288);
		// Slots 288 and 318 are copied as Integer through Runtime.toInt. Slot 316 is copied as a
		// string, and a null source stays null.
		Integer value1 = haxe.lang.Runtime.toInt(( (( field288 == null )) ? (null) : (field288) ));
		tempContent.mDescriptor.auditSetValue(288, value1);
		tempContent.mFields.set(288, value1);
		Object field316 = item.mFields.get(316);
		String value2 = ( (( field316 == null )) ? (null) : (haxe.lang.Runtime.toString(field316)) );
		tempContent.mDescriptor.auditSetValue(316, value2);
		tempContent.mFields.set(316, value2);
		Object field318 = item.mFields.get(318);
		Integer value3 = haxe.lang.Runtime.toInt(( (( field318 == null )) ? (null) : (field318) ));
		tempContent.mDescriptor.auditSetValue(318, value3);
		tempContent.mFields.set(318, value3);
		item.mDescriptor.auditGetValue(317, item.mHasCalled.exists(317), item.mFields.exists(317));
		Array value4 = ((Array) (item.mFields.get(317)) );
		tempContent.mDescriptor.auditSetValue(317, value4);
		tempContent.mFields.set(317, value4);
		// The parent builds the list item from the temporary content rather than the raw item,
		// with the offset unchanged.
		return super.onCreateListItem(tempContent, minderItemOffset);
	}
	
	
	@Override public IResultSetMinder onCreateMinder()
	{
		// With no current device the failure is reported and null is returned, so no minder is
		// created.
		boolean hasCurrentDevice = CurrentDevice.hasCurrentDevice();
		if (( ! (hasCurrentDevice) ))
		{
			Asserts.INTERNAL_fail(false, false, "false", ( TeamEpisodesListModelImpl.TAG + ": current device is null" ), new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.explore.TeamEpisodesListModelImpl", "TeamEpisodesListModelImpl.hx", "onCreateMinder"}, new java.lang.String[]{"lineNumber"}, new double[]{45.0}));
			return null;
		}
		
		Device device = CurrentDevice.get();
		StreamingDeviceType deviceType = null;
		// A null device type is reported through Asserts, but the request below is still built
		// with it.
		deviceType = ShimUtil.getStreamingDeviceTypeForUi();
		if (( deviceType == null ))
		{
			Asserts.INTERNAL_fail(false, false, "deviceType != null", "deviceType is required for queries", new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.explore.TeamEpisodesListModelImpl", "TeamEpisodesListModelImpl.hx", "onCreateMinder"}, new java.lang.String[]{"lineNumber"}, new double[]{53.0}));
		}
		
		// The same true value marks the request as recent and is also the first QueryProperties
		// argument.
		Boolean isRecent = true;
		// The device body id is converted to a string and wrapped in a new Id.
		Id bodyId = new Id(haxe.lang.Runtime.toString(device.getBodyId()));
		// The sort is sent by the constructor name of MyShowsSort.startTime, and newest-first is
		// left null.
		String SortOrder = Type.enumConstructor(MyShowsSort.startTime);
		String newestFirst = null;
		MyShowsItemSearch searchRequest = CommonRequestBuilder.buildMsiSearchRequest(bodyId, this.mCollectionId, deviceType, false, isRecent, SortOrder, newestFirst);
		// The fourth argument is true only when the device does not support monitoring queries.
		// QueryProperties also carries zero and the STANDARD timeout.
		IResultSetMinder minder = QueryMinderFactory.get().createIdResolveMinder(searchRequest, TeamEpisodesListModelImpl.TAG, null, ( ! (device.supportsMonitoringQueries()) ), null, new QueryProperties(isRecent, Integer.valueOf(0), QueryTimeoutValue.STANDARD), null, null, null, null);
		return minder;
	}
	
	
}
