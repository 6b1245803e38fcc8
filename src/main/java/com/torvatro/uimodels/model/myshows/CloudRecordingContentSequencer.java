/*
 * Specializes the recording sequencer for cloud recordings by swapping in the cloud recording
 * search and by reading the recording id straight from a CloudRecording seed. The base doStart
 * calls getRecordingIdFromSeed and createRecordingSearchQuery, so these two overrides decide which
 * search becomes the initial query. The base validateResponse then reads ids from the recording
 * found. The two extra getters read the stored initial and details results, and the __hx_ methods
 * expose them to dynamic Haxe calls.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.ITrioObjectList;
import com.torvatro.core.trio.Id;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.uimodels.model.contentmodel.CloudRecordingContentSequencerInternal;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Content sequencer of a cloud recording: the recording a My Shows item names (or a cloud
 * recording seed itself) is looked up with a cloudRecordingSearch; the rest is the common
 * recording sequencing. getCloudRecording gives the recording found, and
 * getFirstContentObjectFromDetailedResponse the first content of the details.
 */
public class CloudRecordingContentSequencer extends CommonRecordingContentSequencer implements CloudRecordingContentSequencerInternal
{
	public CloudRecordingContentSequencer(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}


	/**
	 * isLimitedSearch may be null, which the base constructor treats as false.
	 */
	public CloudRecordingContentSequencer(ITrioObject seed, Object isLimitedSearch)
	{
		super(EmptyObject.EMPTY);
		CloudRecordingContentSequencer.__hx_ctor_com_torvatro_uimodels_model_myshows_CloudRecordingContentSequencer(this, seed, isLimitedSearch);
	}


	public static void __hx_ctor_com_torvatro_uimodels_model_myshows_CloudRecordingContentSequencer(CloudRecordingContentSequencer __hx_this, ITrioObject seed, Object isLimitedSearch)
	{
		CommonRecordingContentSequencer.__hx_ctor_com_torvatro_uimodels_model_myshows_CommonRecordingContentSequencer(__hx_this, seed, isLimitedSearch);
	}


	public static Object __hx_createEmpty()
	{
		return new CloudRecordingContentSequencer(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		return new CloudRecordingContentSequencer(((ITrioObject) (arr.__get(0)) ), arr.__get(1));
	}


	/**
	 * Uses the body id held by the base sequencer and the id getRecordingIdFromSeed produced.
	 */
	@Override public ITrioObject createRecordingSearchQuery(Id recordingId)
	{
		return com.torvatro.shared.query.WatchVideoRequestBuilder.createCloudRecordingSearch(this.mBodyId, recordingId);
	}


	/**
	 * A cloud recording seed names itself (cloudRecordingId, field 6010); a My Shows item names
	 * its recording as the common sequencer reads it.
	 */
	@Override public Id getRecordingIdFromSeed()
	{
		if (( this.mSeed instanceof CloudRecording ))
		{
			return CommonRecordingContentSequencer.readId(this.mSeed, 6010);
		}

		// Any other seed goes through the My Shows item lookup, which gives null for a seed that
		// is not a My Shows item.
		return super.getRecordingIdFromSeed();
	}


	/**
	 * Prefers the first element of the initial query's list result; if that is missing or not a
	 * CloudRecording, the seed is returned when it is one, else null. So with a CloudRecording
	 * seed this never gives null.
	 */
	@Override public CloudRecording getCloudRecording()
	{
		ITrioObject result = this.getResult(this.mInitialQueryIndex);
		ITrioObject recording = ( ( result instanceof ITrioObjectList ) ? MdoUtil.getFirstElement(((ITrioObjectList) (result) )) : null );
		if (( recording instanceof CloudRecording ))
		{
			return ((CloudRecording) (recording) );
		}

		return ( ( this.mSeed instanceof CloudRecording ) ? ((CloudRecording) (this.mSeed) ) : null );
	}


	/**
	 * Reads the details slot the base class stored as a ContentList and takes its first content.
	 */
	@Override public Content getFirstContentObjectFromDetailedResponse()
	{
		return MdoUtil.getFirstContent(this.get_contentDetailResponse());
	}


	/**
	 * Names of the two getters give bound closures for dynamic calls; any other name is resolved
	 * by the base class.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "getCloudRecording":
			case "getFirstContentObjectFromDetailedResponse":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}


	/**
	 * The two getters are called directly by name; other names go to the base class.
	 */
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getCloudRecording":
				return this.getCloudRecording();
			case "getFirstContentObjectFromDetailedResponse":
				return this.getFirstContentObjectFromDetailedResponse();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

}
