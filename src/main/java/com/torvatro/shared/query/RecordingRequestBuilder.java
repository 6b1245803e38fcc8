/*
 * Builds ready-to-send Trio query objects for recording screens. Each static method creates a
 * fresh RecordingSearch, ChannelSearch or RecordingEventSearch, fills numbered fields with match
 * criteria, and attaches response templates from ResponseTemplateFactory before returning it.
 * Every scalar write calls the descriptor's auditSetValue and then stores the value in mFields.
 * Every list field is read through auditGetValue before an item is pushed onto it. Methods that
 * take ids check them first: when a required argument is null they report each null one to
 * Asserts.INTERNAL_fail and return null instead of a query. These methods read and write none of
 * the class's static fields.
 */
package com.torvatro.shared.query;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;

public class RecordingRequestBuilder extends HxObject
{
	public static java.lang.String CN = "RecordingRequestBuilder";
	public static com.torvatro.core.util.DebugEnv gDebugEnv;
	
	
	/**
	 * Used by __hx_createEmpty to get an instance without going through
	 * __hx_ctor_com_torvatro_shared_query_RecordingRequestBuilder.
	 */
	public RecordingRequestBuilder(EmptyObject empty)
	{
	}
	
	
	/**
	 * The public constructor only delegates to the static ctor helper, whose body is empty, so an
	 * instance holds no state; all useful work is in the static builders below.
	 */
	public RecordingRequestBuilder()
	{
		com.torvatro.shared.query.RecordingRequestBuilder.__hx_ctor_com_torvatro_shared_query_RecordingRequestBuilder(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_query_RecordingRequestBuilder(com.torvatro.shared.query.RecordingRequestBuilder builder)
	{
	}
	
	
	/**
	 * Returns an instance through the EmptyObject constructor, so the ctor helper is not run; with
	 * an empty helper the result is the same as a normal construction.
	 */
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.query.RecordingRequestBuilder(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * The argument array is ignored; this always yields a plain new builder.
	 */
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.query.RecordingRequestBuilder();
	}
	
	
	/**
	 * Matches in-progress, scheduled and cancelled recordings. Field 5 ends up as [IN_PROGRESS,
	 * SCHEDULED, CANCELLED] in that order, and the same three templates as in
	 * createWillRecordFutureRecordingQuery are attached. There are no arguments, so this method
	 * has no null checks and no null-returning branch of its own.
	 */
	public static com.torvatro.core.trio.RecordingSearch createWillRecordAndConflictFutureRecordingQuery()
	{
		// Create a RecordingSearch Trio neighborhood to find all the recordings that will record, recording, and conflict recordings.
		com.torvatro.core.trio.RecordingSearch matchCriteria = com.torvatro.core.trio.RecordingSearch.create();
		// Field 5 holds the list of recording body states to match.
		matchCriteria.mDescriptor.auditGetValue(5, matchCriteria.mHasCalled.exists(5), matchCriteria.mFields.exists(5));
		((haxe.root.Array) matchCriteria.mFields.get(5)).push(com.torvatro.core.trio.RecordingBodyState.IN_PROGRESS);
		// The audit read is repeated before every push rather than done once. This keeps every
		// access to the state list going through the descriptor. The cast and push assume field 5
		// already holds an array at this point.
		matchCriteria.mDescriptor.auditGetValue(5, matchCriteria.mHasCalled.exists(5), matchCriteria.mFields.exists(5));
		((haxe.root.Array) matchCriteria.mFields.get(5)).push(com.torvatro.core.trio.RecordingBodyState.SCHEDULED);
		// Third state appended; dropping this pair would leave only the two will-record states,
		// which is exactly what createWillRecordFutureRecordingQuery builds.
		matchCriteria.mDescriptor.auditGetValue(5, matchCriteria.mHasCalled.exists(5), matchCriteria.mFields.exists(5));
		((haxe.root.Array) matchCriteria.mFields.get(5)).push(com.torvatro.core.trio.RecordingBodyState.CANCELLED);
		
		// Add a response template under the matched 'recordings'.
		haxe.root.Array<com.torvatro.core.trio.ResponseTemplate> templates = new haxe.root.Array<com.torvatro.core.trio.ResponseTemplate>(new com.torvatro.core.trio.ResponseTemplate[]{com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForRecordingList(), com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForToDoListRecording(), com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForManageRecordingsChannel()});
		// The whole template array is handed over in one call. The array order (recording list,
		// to-do list recording, manage-recordings channel) is the order the templates reach
		// QueryUtil.
		com.torvatro.shared.query.QueryUtil.pushResponseTemplate(matchCriteria, templates);
		
		return matchCriteria;
	}
	
	
	/**
	 * Same as the method above minus CANCELLED: field 5 becomes [IN_PROGRESS, SCHEDULED], with the
	 * identical three response templates.
	 */
	public static com.torvatro.core.trio.RecordingSearch createWillRecordFutureRecordingQuery()
	{
		// Create a RecordingSearch Trio neighborhood to find all the recordings that will record and recording.
		com.torvatro.core.trio.RecordingSearch matchCriteria = com.torvatro.core.trio.RecordingSearch.create();
		// Field 5 holds the list of recording body states to match.
		matchCriteria.mDescriptor.auditGetValue(5, matchCriteria.mHasCalled.exists(5), matchCriteria.mFields.exists(5));
		((haxe.root.Array) matchCriteria.mFields.get(5)).push(com.torvatro.core.trio.RecordingBodyState.IN_PROGRESS);
		// Second state appended after the audited read, as in the other list-building methods.
		matchCriteria.mDescriptor.auditGetValue(5, matchCriteria.mHasCalled.exists(5), matchCriteria.mFields.exists(5));
		((haxe.root.Array) matchCriteria.mFields.get(5)).push(com.torvatro.core.trio.RecordingBodyState.SCHEDULED);
		
		// Add a response template under the matched 'recordings'.
		haxe.root.Array<com.torvatro.core.trio.ResponseTemplate> templates = new haxe.root.Array<com.torvatro.core.trio.ResponseTemplate>(new com.torvatro.core.trio.ResponseTemplate[]{com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForRecordingList(), com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForToDoListRecording(), com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForManageRecordingsChannel()});
		// Template set is identical to the will-record-and-conflict query, so both return
		// recordings in the same response shape.
		com.torvatro.shared.query.QueryUtil.pushResponseTemplate(matchCriteria, templates);
		
		return matchCriteria;
	}
	
	
	/**
	 * Matches only the CANCELLED state, so field 5 is a one-element list; the templates are the
	 * same three used by the two future-recording queries above.
	 */
	public static com.torvatro.core.trio.RecordingSearch createConflictFutureRecordingQuery()
	{
		// Create a RecordingSearch Trio neighborhood to find all the recordings that are conflicts.
		com.torvatro.core.trio.RecordingSearch matchCriteria = com.torvatro.core.trio.RecordingSearch.create();
		// Field 5 holds the list of recording body states to match.
		matchCriteria.mDescriptor.auditGetValue(5, matchCriteria.mHasCalled.exists(5), matchCriteria.mFields.exists(5));
		((haxe.root.Array) matchCriteria.mFields.get(5)).push(com.torvatro.core.trio.RecordingBodyState.CANCELLED);
		
		// Add a response template under the matched 'recordings'.
		haxe.root.Array<com.torvatro.core.trio.ResponseTemplate> templates = new haxe.root.Array<com.torvatro.core.trio.ResponseTemplate>(new com.torvatro.core.trio.ResponseTemplate[]{com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForRecordingList(), com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForToDoListRecording(), com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForManageRecordingsChannel()});
		// Attaches the shared future-recording templates so conflict results render the same way
		// as the other future lists.
		com.torvatro.shared.query.QueryUtil.pushResponseTemplate(matchCriteria, templates);
		
		return matchCriteria;
	}
	
	
	/**
	 * Builds a single-recording lookup for the preview pane by recording id (field 199). It adds a
	 * collection-specific image ruleset when one is produced, and attaches four templates
	 * including internal rating. Both recordingId and collType are required.
	 */
	public static com.torvatro.core.trio.RecordingSearch createRecordingSearchFromRecordingIdAndContentId(com.torvatro.core.trio.Id recordingId, com.torvatro.core.trio.Id contentId, com.torvatro.core.trio.CollectionType collType)
	{
		// Both arguments must be non-null to build the query; any null sends control to the
		// per-argument reporting block below.
		if (( (recordingId != null) && (collType != null) ))
		{
			com.torvatro.core.trio.RecordingSearch recordingSearch = com.torvatro.core.trio.RecordingSearch.create();
			// Field 199 holds the recording id.
			recordingSearch.mDescriptor.auditSetValue(199, recordingId);
			// Both the audit call and the map write are needed for a scalar field: the descriptor
			// records the write, and mFields is what the later code and templates read.
			recordingSearch.mFields.set(199, recordingId);
			
			com.torvatro.core.trio.ImageRuleset imageRuleSet = null;
			// The second argument is passed as null. A null ruleset is tolerated: field 401 is
			// then left untouched and the query is still returned.
			imageRuleSet = com.torvatro.shared.query.ImageRuleSetBuilder.imageRuleSetForPreviewPane(collType, null);
			if ((imageRuleSet != null))
			{
				// Field 401 holds the list of image rulesets.
				recordingSearch.mDescriptor.auditGetValue(401, recordingSearch.mHasCalled.exists(401), recordingSearch.mFields.exists(401));
				((haxe.root.Array) recordingSearch.mFields.get(401)).push(imageRuleSet);
			}
			
			// Add a response template under the matched 'recordings'.
			haxe.root.Array<com.torvatro.core.trio.ResponseTemplate> templates = new haxe.root.Array<com.torvatro.core.trio.ResponseTemplate>(new com.torvatro.core.trio.ResponseTemplate[]{com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForRecordingList(), com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForToDoListAndHistoryPreviewPaneRecording(), com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForManageRecordingsChannel(), com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForInternalRating()});
			// Unlike the to-do list queries, this set uses the to-do-and-history preview-pane
			// template and adds the internal-rating template.
			com.torvatro.shared.query.QueryUtil.pushResponseTemplate(recordingSearch, templates);
			return recordingSearch;
		}
		
		{
			// The two checks run independently, so with both arguments null the fail call is made
			// twice, once per argument, each with its own condition text and message.
			if ((recordingId == null))
			{
				{
					// The last argument is a record of class name, source file name, method name
					// and a numeric line entry, identifying where the check sits for the fail
					// report.
					com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "recordingId != null", "recordingId is null - cannot proceed.", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.query.RecordingRequestBuilder", "RecordingRequestBuilder.hx", "createRecordingSearchFromRecordingIdAndContentId"}, new String[]{"lineNumber"}, new double[]{386.0}));
				}
				
			}
			
			// Only reached when the combined check failed; if recordingId was non-null, this
			// collType check is the one that reports.
			if ((collType == null))
			{
				{
					com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "collType != null", "collType is null - cannot proceed.", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.query.RecordingRequestBuilder", "RecordingRequestBuilder.hx", "createRecordingSearchFromRecordingIdAndContentId"}, new String[]{"lineNumber"}, new double[]{387.0}));
				}
				
			}
			
		}
		
		// Reached only when a required argument was null and the fail calls returned; callers must
		// be ready for a null query here.
		return null;
	}
	
	
	// Returns a RecordingSearch Trio neighborhood to find a recording by its id for the recording options overlay.
	public static com.torvatro.core.trio.RecordingSearch createRecordingSearchForRecordingOptionsOverlay(com.torvatro.core.trio.Id recordingId)
	{
		// A null recordingId skips building entirely and goes to the reporting block, ending in a
		// null return.
		if ((recordingId != null))
		{
			com.torvatro.core.trio.RecordingSearch recSearch = com.torvatro.core.trio.RecordingSearch.create();
			// Field 199 holds the recording id.
			recSearch.mDescriptor.auditSetValue(199, recordingId);
			// The recording id is the only match criterion; no state list, ruleset or level of
			// detail is set for this overlay query.
			recSearch.mFields.set(199, recordingId);
			
			// Add a response template under the matched 'recordings'.
			haxe.root.Array<com.torvatro.core.trio.ResponseTemplate> templates = new haxe.root.Array<com.torvatro.core.trio.ResponseTemplate>(new com.torvatro.core.trio.ResponseTemplate[]{com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForRecordingList(), com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForRecordingOptionsOverlay()});
			// Two templates: the shared recording list one and the options-overlay one.
			com.torvatro.shared.query.QueryUtil.pushResponseTemplate(recSearch, templates);
			return recSearch;
		}
		
		{
			// This repeats the condition already known to be true on this path, so the fail call
			// always runs here.
			if ((recordingId == null))
			{
				{
					com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "recordingId != null", "recordingId is null - cannot proceed.", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.query.RecordingRequestBuilder", "RecordingRequestBuilder.hx", "createRecordingSearchForRecordingOptionsOverlay"}, new String[]{"lineNumber"}, new double[]{318.0}));
				}
				
			}
			
		}
		
		// Returned after the null-id report when the fail call returns.
		return null;
	}
	
	
	// Returns a RecordingSearch Trio neighborhood to find recordings by matching a recording id.
	public static com.torvatro.core.trio.RecordingSearch createRecordingSearchByRecordingId(com.torvatro.core.trio.Id recordingId)
	{
		// Guard-first form: the null check and early return come before any query is created, so a
		// null id never produces a partly filled search.
		if ((recordingId == null))
		{
			{
				com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "recordingId != null", "recordingId is null - cannot proceed.", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.query.RecordingRequestBuilder", "RecordingRequestBuilder.hx", "createRecordingSearchByRecordingId"}, new String[]{"lineNumber"}, new double[]{159.0}));
			}
			
			// Null is returned right after reporting, so no RecordingSearch is created for a null
			// id.
			return null;
		}
		
		com.torvatro.core.trio.RecordingSearch recSearch = com.torvatro.core.trio.RecordingSearch.create();
		// Field 199 holds the recording id.
		recSearch.mDescriptor.auditSetValue(199, recordingId);
		// Only field 199 is set; the response shape comes from the transition template attached
		// next.
		recSearch.mFields.set(199, recordingId);
		
		// Add a response template under the matched 'recordings'.
		haxe.root.Array<com.torvatro.core.trio.ResponseTemplate> templates = new haxe.root.Array<com.torvatro.core.trio.ResponseTemplate>(new com.torvatro.core.trio.ResponseTemplate[]{com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForRecordingList(), com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForTransitionInToDoListAndHistoryRecording()});
		// Pairs the recording list template with the to-do-and-history transition template.
		com.torvatro.shared.query.QueryUtil.pushResponseTemplate(recSearch, templates);
		return recSearch;
	}
	
	
	// Returns a RecordingSearch Trio neighborhood to find recordings by matching a recording id for info overlay.
	public static com.torvatro.core.trio.RecordingSearch createRecordingSearchByRecordingIdForInfoOverlay(com.torvatro.core.trio.Id recordingId)
	{
		// Same guard as createRecordingSearchByRecordingId; only the attached template differs.
		if ((recordingId == null))
		{
			{
				com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "recordingId != null", "recordingId is null - cannot proceed.", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.query.RecordingRequestBuilder", "RecordingRequestBuilder.hx", "createRecordingSearchByRecordingIdForInfoOverlay"}, new String[]{"lineNumber"}, new double[]{191.0}));
			}
			
			// Null id yields a null query after the report.
			return null;
		}
		
		com.torvatro.core.trio.RecordingSearch recSearch = com.torvatro.core.trio.RecordingSearch.create();
		// Field 199 holds the recording id.
		recSearch.mDescriptor.auditSetValue(199, recordingId);
		recSearch.mFields.set(199, recordingId);
		
		// Add a response template under the matched 'recordings'.
		haxe.root.Array<com.torvatro.core.trio.ResponseTemplate> templates = new haxe.root.Array<com.torvatro.core.trio.ResponseTemplate>(new com.torvatro.core.trio.ResponseTemplate[]{com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForRecordingList(), com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForInfoOverlayInToDoListRecording()});
		// Uses the to-do list info-overlay template; the recording-history variant below differs
		// only in this template.
		com.torvatro.shared.query.QueryUtil.pushResponseTemplate(recSearch, templates);
		return recSearch;
	}
	
	
	// Returns a RecordingSearch Trio neighborhood to find recordings by matching a recording id for info overlay from recording history.
	public static com.torvatro.core.trio.RecordingSearch createRecordingSearchByRecordingIdForInfoOverlayRecordingHistory(com.torvatro.core.trio.Id recordingId)
	{
		// Same guard pattern; a null id is reported and null returned.
		if ((recordingId == null))
		{
			{
				com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "recordingId != null", "recordingId is null - cannot proceed.", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.query.RecordingRequestBuilder", "RecordingRequestBuilder.hx", "createRecordingSearchByRecordingIdForInfoOverlayRecordingHistory"}, new String[]{"lineNumber"}, new double[]{222.0}));
			}
			
			// No query is created on the null path.
			return null;
		}
		
		com.torvatro.core.trio.RecordingSearch recSearch = com.torvatro.core.trio.RecordingSearch.create();
		// Field 199 holds the recording id.
		recSearch.mDescriptor.auditSetValue(199, recordingId);
		recSearch.mFields.set(199, recordingId);
		
		// Add a response template under the matched 'recordings'.
		haxe.root.Array<com.torvatro.core.trio.ResponseTemplate> templates = new haxe.root.Array<com.torvatro.core.trio.ResponseTemplate>(new com.torvatro.core.trio.ResponseTemplate[]{com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForRecordingList(), com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForInfoOverlayInRecordingHistoryRecording()});
		// Recording-history info overlay: same criteria as the to-do list variant, but the history
		// template.
		com.torvatro.shared.query.QueryUtil.pushResponseTemplate(recSearch, templates);
		return recSearch;
	}
	
	
	// Returns a RecordingSearch Trio neighborhood to find the in-progress or scheduled recordings
	// of a subscription.
	public static com.torvatro.core.trio.RecordingSearch createRecordingSearchBySubscriptionId(com.torvatro.core.trio.Id bodyId, com.torvatro.core.trio.Id subscriptionId)
	{
		// Needs both ids. On success the query matches by body id (64) and subscription id (141),
		// restricts states to [IN_PROGRESS, SCHEDULED], and sets a count of 1 and HIGH level of
		// detail.
		if (( (bodyId != null) && (subscriptionId != null) ))
		{
			com.torvatro.core.trio.RecordingSearch recSearch = com.torvatro.core.trio.RecordingSearch.create();
			// Field 64 holds the body id, field 141 the subscription id.
			recSearch.mDescriptor.auditSetValue(64, bodyId);
			// The body id is set here but not in the single-recording lookups above, which match
			// on recording id alone.
			recSearch.mFields.set(64, bodyId);
			recSearch.mDescriptor.auditSetValue(141, subscriptionId);
			recSearch.mFields.set(141, subscriptionId);
			// Field 5 holds the list of recording body states to match.
			recSearch.mDescriptor.auditGetValue(5, recSearch.mHasCalled.exists(5), recSearch.mFields.exists(5));
			((haxe.root.Array) recSearch.mFields.get(5)).push(com.torvatro.core.trio.RecordingBodyState.IN_PROGRESS);
			// Second state pushed after another audited read; CANCELLED is not included, so
			// cancelled recordings of the subscription are not matched.
			recSearch.mDescriptor.auditGetValue(5, recSearch.mHasCalled.exists(5), recSearch.mFields.exists(5));
			((haxe.root.Array) recSearch.mFields.get(5)).push(com.torvatro.core.trio.RecordingBodyState.SCHEDULED);
			// Field 657 holds the count, field 411 the level of detail.
			java.lang.Integer count = 1;
			// The count is boxed as an Integer before being stored, matching the object-typed
			// values held in mFields.
			recSearch.mDescriptor.auditSetValue(657, count);
			recSearch.mFields.set(657, count);
			com.torvatro.core.trio.LevelOfDetail levelOfDetail = com.torvatro.core.trio.LevelOfDetail.HIGH;
			// Level of detail goes through the same audit-then-store pair as the other scalar
			// fields.
			recSearch.mDescriptor.auditSetValue(411, levelOfDetail);
			recSearch.mFields.set(411, levelOfDetail);
			
			// Add a response template under the matched 'recordings'.
			haxe.root.Array<com.torvatro.core.trio.ResponseTemplate> templates = new haxe.root.Array<com.torvatro.core.trio.ResponseTemplate>(new com.torvatro.core.trio.ResponseTemplate[]{com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForConfirmationOfManualRecording()});
			// Only the manual-recording confirmation template is attached, with no recording list
			// template, unlike every other recording search here.
			com.torvatro.shared.query.QueryUtil.pushResponseTemplate(recSearch, templates);
			return recSearch;
		}
		
		{
			// Each null argument is reported separately, so both nulls give two fail calls.
			if ((bodyId == null))
			{
				{
					com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "bodyId != null", "bodyId is null - cannot proceed.", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.query.RecordingRequestBuilder", "RecordingRequestBuilder.hx", "createRecordingSearchBySubscriptionId"}, new String[]{"lineNumber"}, new double[]{446.0}));
				}
				
			}
			
			// Subscription id checked independently of bodyId.
			if ((subscriptionId == null))
			{
				{
					com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "subscriptionId != null", "subscriptionId is null - cannot proceed.", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.query.RecordingRequestBuilder", "RecordingRequestBuilder.hx", "createRecordingSearchBySubscriptionId"}, new String[]{"lineNumber"}, new double[]{447.0}));
				}
				
			}
			
		}
		
		// Null is returned when either id was null and the fail calls returned.
		return null;
	}
	
	
	// Returns a RecordingSearch Trio neighborhood for the cancel overlay.
	public static com.torvatro.core.trio.RecordingSearch createRecordingSearchForCancelOverlay(com.torvatro.core.trio.Id recordingId)
	{
		// Guard-first check; a null id is reported and no query is built.
		if ((recordingId == null))
		{
			{
				com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "recordingId != null", "recordingId is null - cannot proceed.", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.query.RecordingRequestBuilder", "RecordingRequestBuilder.hx", "createRecordingSearchForCancelOverlay"}, new String[]{"lineNumber"}, new double[]{349.0}));
			}
			
			// Early null return on a missing id.
			return null;
		}
		
		com.torvatro.core.trio.RecordingSearch recSearch = com.torvatro.core.trio.RecordingSearch.create();
		// Field 199 holds the recording id.
		recSearch.mDescriptor.auditSetValue(199, recordingId);
		// Matched only by recording id, as in the other overlay queries.
		recSearch.mFields.set(199, recordingId);
		
		// Add a response template under the matched 'recordings'.
		haxe.root.Array<com.torvatro.core.trio.ResponseTemplate> templates = new haxe.root.Array<com.torvatro.core.trio.ResponseTemplate>(new com.torvatro.core.trio.ResponseTemplate[]{com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForRecordingList(), com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForCancelRecording()});
		// Recording list plus the cancel-recording template gives the cancel overlay what it
		// renders.
		com.torvatro.shared.query.QueryUtil.pushResponseTemplate(recSearch, templates);
		return recSearch;
	}
	
	
	// Returns a RecordingSearch Trio neighborhood to find recordings by matching the 'All future' filter.
	public static com.torvatro.core.trio.RecordingSearch createAllFutureRecordingQuery()
	{
		// Create a RecordingSearch Trio neighborhood to find all the recordings that will record
		// recording, and conflict recordings.
		com.torvatro.core.trio.RecordingSearch matchCriteria = com.torvatro.core.trio.RecordingSearch.create();
		// Field 5 holds the list of recording body states to match.
		matchCriteria.mDescriptor.auditGetValue(5, matchCriteria.mHasCalled.exists(5), matchCriteria.mFields.exists(5));
		((haxe.root.Array) matchCriteria.mFields.get(5)).push(com.torvatro.core.trio.RecordingBodyState.IN_PROGRESS);
		// Each push repeats the audited read of field 5.
		matchCriteria.mDescriptor.auditGetValue(5, matchCriteria.mHasCalled.exists(5), matchCriteria.mFields.exists(5));
		((haxe.root.Array) matchCriteria.mFields.get(5)).push(com.torvatro.core.trio.RecordingBodyState.SCHEDULED);
		// Third state added; order of states follows the push order.
		matchCriteria.mDescriptor.auditGetValue(5, matchCriteria.mHasCalled.exists(5), matchCriteria.mFields.exists(5));
		((haxe.root.Array) matchCriteria.mFields.get(5)).push(com.torvatro.core.trio.RecordingBodyState.CANCELLED);
		
		// Add a response template under the matched 'recordings'.
		haxe.root.Array<com.torvatro.core.trio.ResponseTemplate> templates = new haxe.root.Array<com.torvatro.core.trio.ResponseTemplate>(new com.torvatro.core.trio.ResponseTemplate[]{com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForRecordingList(), com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForToDoListRecording(), com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForManageRecordingsChannel()});
		// Same three templates as the other future-recording queries.
		com.torvatro.shared.query.QueryUtil.pushResponseTemplate(matchCriteria, templates);
		
		return matchCriteria;
	}
	
	
	// Returns a RecordingSearch Trio neighborhood that will find past recordings.
	/**
	 * Matches deleted and cancelled recordings, narrowed by the search term when one is given.
	**/
	public static com.torvatro.core.trio.RecordingSearch createPastRecordingQuery(java.lang.String term)
	{
		// A null term is treated as an empty string, so the length check below works without a
		// separate null test.
		java.lang.String searchTerm = ( (( term == null )) ? ("") : (term) );
		
		// Create a RecordingSearch Trio neighborhood to find all the recordings that are deleted or cancelled.
		com.torvatro.core.trio.RecordingSearch matchCriteria = com.torvatro.core.trio.RecordingSearch.create();
		// Field 5 holds the list of recording body states to match.
		matchCriteria.mDescriptor.auditGetValue(5, matchCriteria.mHasCalled.exists(5), matchCriteria.mFields.exists(5));
		((haxe.root.Array) matchCriteria.mFields.get(5)).push(com.torvatro.core.trio.RecordingBodyState.DELETED);
		// Field 5 ends as [DELETED, CANCELLED]; CANCELLED appears in both the past and future
		// queries.
		matchCriteria.mDescriptor.auditGetValue(5, matchCriteria.mHasCalled.exists(5), matchCriteria.mFields.exists(5));
		((haxe.root.Array) matchCriteria.mFields.get(5)).push(com.torvatro.core.trio.RecordingBodyState.CANCELLED);
		
		// An empty or null term adds nothing to field 661, so the query matches all deleted and
		// cancelled recordings. For example, a term "news" makes field 661 ["news"].
		if ((searchTerm.length() > 0))
		{
			// Field 661 holds the list of search terms.
			matchCriteria.mDescriptor.auditGetValue(661, matchCriteria.mHasCalled.exists(661), matchCriteria.mFields.exists(661));
			((haxe.root.Array) matchCriteria.mFields.get(661)).push(searchTerm);
		}
		
		// Add a response template under the matched 'recordings'.
		haxe.root.Array<com.torvatro.core.trio.ResponseTemplate> templates = new haxe.root.Array<com.torvatro.core.trio.ResponseTemplate>(new com.torvatro.core.trio.ResponseTemplate[]{com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForRecordingList(), com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForRecordingHistoryRecording(), com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForManageRecordingsChannel()});
		// The recording-history template replaces the to-do list template used by the future
		// queries.
		com.torvatro.shared.query.QueryUtil.pushResponseTemplate(matchCriteria, templates);
		
		return matchCriteria;
	}
	
	
	// Returns a ChannelSearch for the manual recording channel list.
	public static com.torvatro.core.trio.ChannelSearch createChannelsSearchQuery()
	{
		// Builds a channel query: two boolean fields set to true and one template pushed straight
		// onto the template list.
		com.torvatro.core.trio.ChannelSearch channelsSearchQuery = com.torvatro.core.trio.ChannelSearch.create();
		// Fields 361 and 174 are boolean flags enabled for this query.
		java.lang.Boolean flag = true;
		// The same boxed true value is stored in both fields; each write still goes through the
		// audit call first.
		channelsSearchQuery.mDescriptor.auditSetValue(361, flag);
		channelsSearchQuery.mFields.set(361, flag);
		channelsSearchQuery.mDescriptor.auditSetValue(174, flag);
		channelsSearchQuery.mFields.set(174, flag);
		// This template is not passed through QueryUtil.pushResponseTemplate; it is appended
		// directly to field 662 after an audited read.
		com.torvatro.core.trio.ResponseTemplate channelTemplate = com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForManualRecordingChannel_Search();
		// Field 662 holds the list of response templates.
		channelsSearchQuery.mDescriptor.auditGetValue(662, channelsSearchQuery.mHasCalled.exists(662), channelsSearchQuery.mFields.exists(662));
		((haxe.root.Array) channelsSearchQuery.mFields.get(662)).push(channelTemplate);
		
		return channelsSearchQuery;
	}
	
	
	// Returns a RecordingEventSearch query.
	public static com.torvatro.core.trio.RecordingEventSearch createRecordingEventSearch()
	{
		// Returns the search as created, with no fields or templates set by this builder.
		return com.torvatro.core.trio.RecordingEventSearch.create();
	}
	
	
	// Returns a RecordingSearch neighborhood for the Preview Pane display for the given 'bodyId' and 'recordingId'.
	public static com.torvatro.core.trio.RecordingSearch previewPane_recordingFromRecordingId(com.torvatro.core.trio.Id bodyId, com.torvatro.core.trio.Id recordingId, com.torvatro.core.trio.CollectionType collType)
	{
		// All three arguments are required. The query matches body id and recording id, may add a
		// preview-pane image ruleset, sets HIGH level of detail, and attaches five templates
		// covering recording, DRM, subscription identifier and internal rating.
		if (( (( (bodyId != null) && (recordingId != null) )) && (collType != null) ))
		{
			com.torvatro.core.trio.RecordingSearch recordingRequest = com.torvatro.core.trio.RecordingSearch.create();
			// Field 64 holds the body id, field 199 the recording id.
			recordingRequest.mDescriptor.auditSetValue(64, bodyId);
			recordingRequest.mFields.set(64, bodyId);
			recordingRequest.mDescriptor.auditSetValue(199, recordingId);
			// Unlike createRecordingSearchFromRecordingIdAndContentId, this lookup also sets the
			// body id (field 64) alongside the recording id.
			recordingRequest.mFields.set(199, recordingId);
			
			com.torvatro.core.trio.ImageRuleset imageRuleSet = null;
			// A null ruleset leaves field 401 unset; the query is still completed and returned.
			imageRuleSet = com.torvatro.shared.query.ImageRuleSetBuilder.imageRuleSetForPreviewPane(collType, null);
			if ((imageRuleSet != null))
			{
				// Field 401 holds the list of image rulesets.
				recordingRequest.mDescriptor.auditGetValue(401, recordingRequest.mHasCalled.exists(401), recordingRequest.mFields.exists(401));
				((haxe.root.Array) recordingRequest.mFields.get(401)).push(imageRuleSet);
			}
			
			// Field 411 holds the level of detail.
			com.torvatro.core.trio.LevelOfDetail levelOfDetail = com.torvatro.core.trio.LevelOfDetail.HIGH;
			recordingRequest.mDescriptor.auditSetValue(411, levelOfDetail);
			// HIGH level of detail is set here; the other preview-pane builder sets no level of
			// detail.
			recordingRequest.mFields.set(411, levelOfDetail);
			
			// Add a response template under the matched 'recordings'.
			haxe.root.Array<com.torvatro.core.trio.ResponseTemplate> templates = new haxe.root.Array<com.torvatro.core.trio.ResponseTemplate>(new com.torvatro.core.trio.ResponseTemplate[]{com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForRecordingList(), com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForRecording(), com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForDrm(), com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForSubscriptionIdentifier(), com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForInternalRating()});
			// Five templates in this order: recording list, recording, DRM, subscription
			// identifier, internal rating.
			com.torvatro.shared.query.QueryUtil.pushResponseTemplate(recordingRequest, templates);
			return recordingRequest;
		}
		
		{
			// Each of the three arguments is checked and reported on its own.
			if ((bodyId == null))
			{
				{
					com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "bodyId != null", "bodyId is null - cannot proceed.", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.query.RecordingRequestBuilder", "RecordingRequestBuilder.hx", "previewPane_recordingFromRecordingId"}, new String[]{"lineNumber"}, new double[]{481.0}));
				}
				
			}
			
			// Recording id checked independently of the body id.
			if ((recordingId == null))
			{
				{
					com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "recordingId != null", "recordingId is null - cannot proceed.", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.query.RecordingRequestBuilder", "RecordingRequestBuilder.hx", "previewPane_recordingFromRecordingId"}, new String[]{"lineNumber"}, new double[]{482.0}));
				}
				
			}
			
			// collType is required even though it is only used to build the optional ruleset.
			if ((collType == null))
			{
				{
					com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "collType != null", "collType is null - cannot proceed.", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.query.RecordingRequestBuilder", "RecordingRequestBuilder.hx", "previewPane_recordingFromRecordingId"}, new String[]{"lineNumber"}, new double[]{483.0}));
				}
				
			}
			
		}
		
		// Null is returned after any failed precondition.
		return null;
	}
	
	
	// Returns a RecordingSearch Trio neighborhood to find recordings by matching a body id and recording id.
	public static com.torvatro.core.trio.RecordingSearch createMyShowsRecordingSearch(com.torvatro.core.trio.Id bodyId, com.torvatro.core.trio.Id recordingId)
	{
		// Needs both ids; matches on body id and recording id and attaches six templates for the
		// My Shows preview pane.
		if (( (bodyId != null) && (recordingId != null) ))
		{
			com.torvatro.core.trio.RecordingSearch recSearch = com.torvatro.core.trio.RecordingSearch.create();
			// Field 64 holds the body id, field 199 the recording id.
			recSearch.mDescriptor.auditSetValue(64, bodyId);
			recSearch.mFields.set(64, bodyId);
			recSearch.mDescriptor.auditSetValue(199, recordingId);
			// Only the two ids are set; no state list, ruleset or level of detail is added here.
			recSearch.mFields.set(199, recordingId);
			
			// Add a response template under the matched 'recordings'.
			haxe.root.Array<com.torvatro.core.trio.ResponseTemplate> templates = new haxe.root.Array<com.torvatro.core.trio.ResponseTemplate>(new com.torvatro.core.trio.ResponseTemplate[]{com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForMyShowsPreviewPaneRecording(), com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForChannel(), com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForCredits(), com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForCategories(), com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForDrm(), com.torvatro.shared.query.ResponseTemplateFactory.responseTemplateForInternalRating()});
			// Six templates, with no recording list template: preview-pane recording, channel,
			// credits, categories, DRM and internal rating.
			com.torvatro.shared.query.QueryUtil.pushResponseTemplate(recSearch, templates);
			return recSearch;
		}
		
		{
			// Each null id is reported separately before returning null.
			if ((bodyId == null))
			{
				{
					com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "bodyId != null", "bodyId is null - cannot proceed.", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.query.RecordingRequestBuilder", "RecordingRequestBuilder.hx", "createMyShowsRecordingSearch"}, new String[]{"lineNumber"}, new double[]{530.0}));
				}
				
			}
			
			// Recording id checked independently of the body id.
			if ((recordingId == null))
			{
				{
					com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "recordingId != null", "recordingId is null - cannot proceed.", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.query.RecordingRequestBuilder", "RecordingRequestBuilder.hx", "createMyShowsRecordingSearch"}, new String[]{"lineNumber"}, new double[]{531.0}));
				}
				
			}
			
		}
		
		// Reached only after a failed precondition.
		return null;
	}
	
	
}
