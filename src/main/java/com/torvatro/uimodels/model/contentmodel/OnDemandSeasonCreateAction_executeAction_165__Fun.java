/*
 * Builds and sends an on-demand season-create request for one OnDemandSeasonCreateAction, as a
 * zero-argument function bound to it. The request starts from the action's collection id and
 * episode guide type and adds the device body id when the device demands one. It then gets either
 * the airdate's year or the season number appended to the list in field slot 318. The reply is
 * handled by the action's own methods through the query's signals.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.EpisodeGuideType;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.OnDemandSeasonCreate;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.root.Array;
import haxe.root.Date;

import java.util.GregorianCalendar;

public class OnDemandSeasonCreateAction_executeAction_165__Fun extends Function
{
	public OnDemandSeasonCreateAction_executeAction_165__Fun(OnDemandSeasonCreateAction action)
	{
		super(0, 0);
		this.action = action;
	}


	@Override
	public java.lang.Object __hx_invoke0_o()
	{
		OnDemandSeasonCreate request = OnDemandSeasonCreate.create(action.mCollectionId, action.mEpisodeGuideType);
		// When a body id is required but absent, the action's error path runs and nothing is sent.
		if (action.mDevice.requiresBodyIdForMindQueries())
		{
			if (action.mDevice.getBodyId() == null)
			{
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{LogLevel.ERROR, OnDemandSeasonCreateAction.TAG, "body Id cannot be null for service onDemandSeasonCreate."}));
				action.handleError();
				return null;
			}
			
			{
				Id bodyId = new Id(haxe.lang.Runtime.toString(action.mDevice.getBodyId()));
				// The value is both audited on the descriptor and stored in slot 64, as an Id
				// built from the body id's string form.
				request.mDescriptor.auditSetValue(64, bodyId);
				request.mFields.set(64, bodyId);
			}
			
		}
		
		EpisodeGuideType episodeGuideType = action.mEpisodeGuideType;
		switch (episodeGuideType){
			case YEAR:
			{
				Date airdate = action.mOriginalAirdate;
				// the local calendar is created lazily from the UTC time
				if (airdate.calendar == null)
				{
					airdate.calendar = new GregorianCalendar();
					airdate.calendar.setTimeInMillis(airdate.utcCalendar.getTimeInMillis());
				}
				
				// The year is read in the local time zone, so an airdate instant close to a year
				// boundary can give a different year than its UTC form.
				int year = airdate.calendar.get(java.util.Calendar.YEAR);
				request.mDescriptor.auditGetValue(318, request.mHasCalled.exists(318), request.mFields.exists(318));
				((Array<java.lang.Object>) (request.mFields.get(318)) ).push(year);
				break;
			}
			
			
			case SEASON:
			{
				request.mDescriptor.auditGetValue(318, request.mHasCalled.exists(318), request.mFields.exists(318));
				((Array<java.lang.Object>) (request.mFields.get(318)) ).push(action.mSeasonNumber);
				break;
			}
			
			
			// Other guide types return without creating or starting any query.
			default:
			{
				return null;
			}
			
		}
		
		{
			IQueryQuestionAnswer aQuery = QueryPatterns.get_factory().createQuestionAnswer(request, OnDemandSeasonCreateAction.TAG, null, null);
			// Handlers are attached before start, so even a signal raised during start reaches
			// them.
			aQuery.get_responseSignal().add(new Closure(action, "handleResponseFromOnDemandSeasonCreate"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.OnDemandSeasonCreateAction", "OnDemandSeasonCreateAction.hx", "executeAction"}, new String[]{"lineNumber"}, new double[]{195.0}));
			aQuery.get_errorSignal().add(new Closure(action, "handleError"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.contentmodel.OnDemandSeasonCreateAction", "OnDemandSeasonCreateAction.hx", "executeAction"}, new String[]{"lineNumber"}, new double[]{196.0}));
			aQuery.start(null, null);
		}
		
		return null;
	}
	
	
	public  OnDemandSeasonCreateAction action;
}
