/*
 * Builds the list model for a team's passes by reusing the one-pass list machinery of its parent,
 * seeded with the team Id, and supplying its own query, item factory and duplicate check.
 * onCreateMinder combines the current device's body Id, the UI streaming device type and the
 * parent's view type into a MyShowsItemSearch. It hands that search to an Id-resolving minder,
 * with equalFunc bound as a Closure for comparing searches. onCreateListItem wraps each
 * MyShowsItem seed in a MyShowsListItemModelImpl that shares the deletion delegate and
 * schedule-flow listener set up by the constructor. The __hx_ methods expose the added field and
 * methods by name and pass any other name to the parent.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.MyShowsItemSearch;
import com.torvatro.core.trio.RecordingFilter;
import com.torvatro.core.trio.RecordingFilterType;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.infocard.InfoCardModel;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Std;
import haxe.root.Type;

public class TeamPassListModelImpl extends OnePassListModelImpl
{
	/**
	 * Used by __hx_createEmpty; only the empty parent setup runs, so the team-specific
	 * initialisation below is skipped and mScheduleFlowListener stays unset.
	 */
	public TeamPassListModelImpl(EmptyObject empty) {
		super(EmptyObject.EMPTY);
	}
	public TeamPassListModelImpl(Id teamId, IListItemSelectionListener listItemSelectionListener, IScheduleFlowListener scheduleFlowListener) {
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_myshows_TeamPassListModelImpl(this, teamId, listItemSelectionListener, scheduleFlowListener);
	}
	/**
	 * Sets up the parent with teamId as its seed and every other parent argument null, then
	 * asserts that teamId is present.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_myshows_TeamPassListModelImpl(TeamPassListModelImpl __hx_this, Id teamId, IListItemSelectionListener listItemSelectionListener, IScheduleFlowListener scheduleFlowListener) {
		OnePassListModelImpl.__hx_ctor_com_torvatro_uimodels_model_myshows_OnePassListModelImpl(__hx_this, teamId, null, null, null, null, null);
		{
			if ((teamId == null )) {
				Asserts.INTERNAL_fail(false, false, "teamId != null", "teamId is null", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.myshows.TeamPassListModelImpl", "TeamPassListModelImpl.hx", "new"}, new String[]{"lineNumber"}, new double[]{((double) (36) )}));
			}
		}
		
		// The listener is kept on this object because onCreateListItem passes it to every item it
		// builds; the deletion delegate receives both listeners and a reference back to this
		// model.
		__hx_this.mScheduleFlowListener = scheduleFlowListener;
		__hx_this.mDeletionDelegate = new MyShowsListDeletionDelegate(__hx_this, listItemSelectionListener, scheduleFlowListener);
	}
	
	
	public static Object __hx_createEmpty() {
		return new TeamPassListModelImpl(EmptyObject.EMPTY);
	}
	/**
	 * Reads the dynamic arguments in the order teamId, selection listener, schedule-flow listener;
	 * an element of the wrong type fails its cast with ClassCastException.
	 */
	public static Object __hx_create(Array arr) {
		return new TeamPassListModelImpl(((Id) (arr.__get(0)) ), ((IListItemSelectionListener) (arr.__get(1)) ), ((IScheduleFlowListener) (arr.__get(2)) ));
	}
	public static String CN = "TeamPassListModelImpl";
	public static DebugEnv gDebugEnv;
	public IScheduleFlowListener mScheduleFlowListener;
	/**
	 * Comparison that onCreateMinder binds by name as a Closure. It reports a difference only for
	 * two MyShowsItemSearch objects that are not equals() and that both hold an Id in field 490
	 * which isEqual finds different. Any other pair counts as equal, including a pair where either
	 * side is not a search.
	 */
	public boolean equalFunc(ITrioObject a, ITrioObject b) {
		
		if (! (((a instanceof  MyShowsItemSearch)) ) ) {
			return true;
		}
		
		if (! (((b instanceof  MyShowsItemSearch)) ) ) {
			return true;
		}
		
		if (a.equals(b)) {
			return true;
		}
		
		MyShowsItemSearch myshowsItemSearchA = ((MyShowsItemSearch) (a) );
		MyShowsItemSearch myshowsItemSearchB = ((MyShowsItemSearch) (b) );
		// Searches that both carry an Id in field 490 are equal only if those Ids match
		myshowsItemSearchA.mHasCalled.set(490, true);
		boolean hasIdA = ( myshowsItemSearchA.mFields.get(490) != null );
		boolean hasIdB = false;
		if (hasIdA) {
			myshowsItemSearchB.mHasCalled.set(490, true);
			hasIdB = ( myshowsItemSearchB.mFields.get(490) != null );
		}
		
		// Example: both searches hold Ids and isEqual finds them different, so the result is
		// false. If B's field is null, hasIdB stays false and the method falls through to true.
		if (hasIdA && hasIdB) {
			// Each raw read of the stored Id is preceded by auditGetValue, which receives whether
			// the field was marked as read and whether it is set.
			myshowsItemSearchB.mDescriptor.auditGetValue(490, myshowsItemSearchB.mHasCalled.exists(490), myshowsItemSearchB.mFields.exists(490));
			Id idB = ((Id) (myshowsItemSearchB.mFields.get(490)) );
			myshowsItemSearchA.mDescriptor.auditGetValue(490, myshowsItemSearchA.mHasCalled.exists(490), myshowsItemSearchA.mFields.exists(490));
			return ((Id) (myshowsItemSearchA.mFields.get(490)) ).isEqual(idB);
		}
		
		return true;
	}
	
	
	/**
	 * Requires a device that has a body Id; the asserts report a missing device or a missing body
	 * Id before either is used below.
	 */
	@Override
	public IResultSetMinder onCreateMinder() {
		{
			if ((this.mDevice == null )) {
				Asserts.INTERNAL_fail(false, false, "mDevice != null", "mDevice is null", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.myshows.TeamPassListModelImpl", "TeamPassListModelImpl.hx", "onCreateMinder"}, new String[]{"lineNumber"}, new double[]{((double) (47) )}));
			}
			
			if ((this.mDevice.getBodyId() == null )) {
				Asserts.INTERNAL_fail(false, false, "mDevice.getBodyId() != null", "mDevice.getBodyId() is null", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.myshows.TeamPassListModelImpl", "TeamPassListModelImpl.hx", "onCreateMinder"}, new String[]{"lineNumber"}, new double[]{((double) (48) )}));
			}
			
		}
		
		// The body Id is converted to a string and rewrapped as the account Id for the search.
		Id accountId = new Id(haxe.lang.Runtime.toString(this.mDevice.getBodyId()));
		StreamingDeviceType deviceType = ShimUtil.getStreamingDeviceTypeForUi();
		{
			if ((deviceType == null )) {
				Asserts.INTERNAL_fail(false, false, "deviceType != null", "deviceType is required for queries", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.myshows.TeamPassListModelImpl", "TeamPassListModelImpl.hx", "onCreateMinder"}, new String[]{"lineNumber"}, new double[]{((double) (52) )}));
			}
			
		}
		
		// Type.enumConstructor gives the name of the MyShowsSort.startTime case as a string, which
		// is the form the request builder takes.
		String sort = Type.enumConstructor(MyShowsSort.startTime);
		RecordingFilter recentRecordingsFilter;
		// Only the RECORDINGS view adds a recordings filter; every other view type passes null as
		// the filter.
		OnePassViewType viewType = this.getViewType();
		if ((viewType == OnePassViewType.RECORDINGS )) {
			recentRecordingsFilter = RecordingFilter.create(true, RecordingFilterType.RECORDINGS);
		}
		else {
			recentRecordingsFilter = null;
		}
		
		MyShowsItemSearch search = CommonRequestBuilder.buildMsiSearchRequest(accountId, this.mSeedId, deviceType, false, true, sort, recentRecordingsFilter);
		// Device capabilities shape the minder: the flag is set when the device lacks monitoring
		// support, and pre-resolving optimization support selects level 10 instead of 0.
		boolean monitoringUnsupported = ! (this.mDevice.supportsMonitoringQueries());
		int optimizeLevel = ( this.mDevice.supportsPreResolvingOptimizingQueries() ? 10 : 0 );
		
		// equalFunc is bound by its name string, so renaming it means updating this string and the
		// matching case in __hx_invokeField.
		return QueryMinderFactory.get().createIdResolveMinder(search, "TeamPassListModelImpl", null, monitoringUnsupported, new Closure(this, "equalFunc"), new QueryProperties(true, Integer.valueOf(0), QueryTimeoutValue.STANDARD), 1000, optimizeLevel, null, null);
	}
	
	
	/**
	 * Expects a MyShowsItem seed and passes the index through unchanged to the item.
	 */
	@Override
	public ListItemModel onCreateListItem(Object listItemSeed, int index) {
		{
			if (! (((listItemSeed instanceof  MyShowsItem)) ) ) {
				Asserts.INTERNAL_fail(false, false, "Std.is(listItemSeed, MyShowsItem)", ("Invalid listItemSeed class: " + Std.string(listItemSeed)), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.myshows.TeamPassListModelImpl", "TeamPassListModelImpl.hx", "onCreateListItem"}, new String[]{"lineNumber"}, new double[]{((double) (108) )}));
			}
			
		}
		
		// The DVR time offset stays 0.0 ms when there is no device, so items can still be built
		// without one.
		double deviceOffset = 0.0;
		{
			if ((this.mDevice != null )) {
				deviceOffset = this.mDevice.getDvrTimeOffsetMilliseconds();
			}
			
		}
		
		ListItemModel listItemModel = new MyShowsListItemModelImpl(this.mDeletionDelegate, index, ((MyShowsItem) (listItemSeed) ), null, this.mScheduleFlowListener, false, deviceOffset, null, null);
		return listItemModel;
	}
	
	
	/**
	 * This list supplies no info card.
	 */
	@Override
	public InfoCardModel getInfoCardModel() {
		return null;
	}
	
	
	/**
	 * Switches on hashCode and then confirms the name with equals, because different strings can
	 * share a hash; any name not matched here goes to the parent.
	 */
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties) {
		switch (field.hashCode()) {
			case 1444385862:
			{
				if (field.equals("mScheduleFlowListener")) {
					this.mScheduleFlowListener = ((IScheduleFlowListener) (value) );
					return value;
				}
				
				break;
			}
			
			
		}
		
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * onCreateMinder, getInfoCardModel and onCreateListItem go through Runtime.slowCallField,
	 * while equalFunc is called directly with its two arguments cast from dynargs.
	 */
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs) {
		switch (field.hashCode()) {
			case -973942758:
			{
				if (field.equals("onCreateMinder")) {
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
				}
				
				break;
			}
			
			
			case -2042571467:
			{
				if (field.equals("getInfoCardModel")) {
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
				}
				
				break;
			}
			
			
			case 842482712:
			{
				if (field.equals("equalFunc")) {
					return this.equalFunc(((ITrioObject) (dynargs.__get(0)) ), ((ITrioObject) (dynargs.__get(1)) ));
				}
				
				break;
			}
			
			
			case -1241837140:
			{
				if (field.equals("onCreateListItem")) {
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
				}
				
				break;
			}
			
			
		}
		
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	/**
	 * Returns the stored value for mScheduleFlowListener and a new Closure bound to this object
	 * for each method name.
	 */
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field.hashCode()) {
			case 1444385862:
			{
				if (field.equals("mScheduleFlowListener")) {
					return this.mScheduleFlowListener;
				}
				
				break;
			}
			
			
			
			case -973942758:
			{
				if (field.equals("onCreateMinder")) {
					return new Closure(this, "onCreateMinder");
				}
				
				break;
			}
			
			
			case -2042571467:
			{
				if (field.equals("getInfoCardModel")) {
					return new Closure(this, "getInfoCardModel");
				}
				
				break;
			}
			
			
			case 842482712:
			{
				if (field.equals("equalFunc")) {
					return new Closure(this, "equalFunc");
				}
				
				break;
			}
			
			
			case -1241837140:
			{
				if (field.equals("onCreateListItem")) {
					return new Closure(this, "onCreateListItem");
				}
				
				break;
			}
			
			
		}
		
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Adds the one instance field of this class ahead of the parent's field names.
	 */
	@Override public  void  __hx_getFields(Array<String> baseArr) {
		baseArr.push("mScheduleFlowListener");
		super.__hx_getFields(baseArr);
	}
	
	
}
