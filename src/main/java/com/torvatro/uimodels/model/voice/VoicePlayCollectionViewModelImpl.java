/*
 * The static ctor stores the filter, runs the base constructor and then wraps mActionListModel in
 * a VoicePlayActionItemsHandler. createContentSequencer and addActionItems override base hooks.
 * The first builds a VoiceCollectionSequencer from the filter's provider id. The second lets the
 * base add its actions and then chooses one handler method by priority. mFilter may be null, and
 * each use of it checks for that.
 */
package com.torvatro.uimodels.model.voice;

import com.torvatro.core.trio.Collection;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.uimodels.model.contentmodel.CollectionContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.ICommonContentSequencer;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Series view model for voice play requests: the series is looked up by a VoiceCollectionSequencer
 * (with the user's recordings and their season picker, as the main result of the voice search, for
 * the filter's provider; VoiceCollectionSequencer's isAscending is the base's needRecordings), and the voice filter narrows the action items as for VoicePlayContentViewModelImpl.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VoicePlayCollectionViewModelImpl extends CollectionContentViewModelImpl
{
	public VoicePlayCollectionViewModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public VoicePlayCollectionViewModelImpl(ITrioObject collection, VoiceFilter filter)
	{
		super(EmptyObject.EMPTY);
		VoicePlayCollectionViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_voice_VoicePlayCollectionViewModelImpl(this, collection, filter);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_voice_VoicePlayCollectionViewModelImpl(VoicePlayCollectionViewModelImpl __hx_this, ITrioObject collection, VoiceFilter filter)
	{
		// mFilter is set before the base constructor runs, so it is already available to any
		// override the base constructor reaches.
		__hx_this.mFilter = filter;
		CollectionContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_CollectionContentViewModelImpl(__hx_this, (Collection) collection, null, null, null);
		// The handler keeps the list model that mActionListModel holds at this point; a later
		// replacement of that field does not reach the handler.
		__hx_this.mVoiceActionItemsHandler = new VoicePlayActionItemsHandler(__hx_this.mActionListModel);
	}

	public static Object __hx_createEmpty()
	{
		return new VoicePlayCollectionViewModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new VoicePlayCollectionViewModelImpl((ITrioObject) arr.__get(0), (VoiceFilter) arr.__get(1));
	}

	public VoiceFilter mFilter;
	public VoicePlayActionItemsHandler mVoiceActionItemsHandler;

	@Override
	public ICommonContentSequencer createContentSequencer(ITrioObject seed)
	{
		// A null filter or a null provider id passes null for the provider Id.
		String providerId = (this.mFilter == null) ? null : this.mFilter.get_filterProviderId();
		VoiceCollectionSequencer sequencer = new VoiceCollectionSequencer((Collection) seed, null, (providerId == null) ? null : new Id(providerId), true, null, null, true);
		// The sequencer is also kept in mCollectionContentSequencer as well as being returned.
		this.mCollectionContentSequencer = sequencer;
		return sequencer;
	}

	@Override
	public void addActionItems(ICollectionFields collectionFields)
	{
		// The base adds its actions first, so the handler has a full list to narrow.
		super.addActionItems(collectionFields);
		// The first match wins: a recording in progress beats any filter, a LIVE temporal type
		// beats any source type, then RECORDING, then STREAMING. Example: a LIVE filter with a
		// RECORDING source keeps the live actions, but keeps the recording actions when a
		// recording is in progress.
		if (this.hasInProgressRecording())
		{
			this.mVoiceActionItemsHandler.handleActionItemsForRecordingInProgress();
		}
		else if (this.mFilter != null && this.mFilter.get_filterTemporalType() == VoiceFilterTemporalType.LIVE)
		{
			this.mVoiceActionItemsHandler.handleActionItemsForLiveFilter();
		}
		else if (this.mFilter != null && this.mFilter.get_filterSourceType() == VoiceFilterSourceType.RECORDING)
		{
			this.mVoiceActionItemsHandler.handleActionItemsForRecordingFilter();
		}
		else if (this.mFilter != null && this.mFilter.get_filterSourceType() == VoiceFilterSourceType.STREAMING)
		{
			this.mVoiceActionItemsHandler.handleActionItemsStreamingFilter();
		}
		else
		{
			// Reached for a null filter and for a filter that is neither LIVE nor RECORDING nor
			// STREAMING, such as LINEAR alone.
			this.mVoiceActionItemsHandler.handleActionItemsNoFilters();
		}
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// A field name returns the field's value, and the two overridden methods return Closures;
		// other names go to the superclass.
		switch (field)
		{
			case "mFilter":
				return this.mFilter;
			case "mVoiceActionItemsHandler":
				return this.mVoiceActionItemsHandler;
			case "createContentSequencer":
			case "addActionItems":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mFilter":
				this.mFilter = (VoiceFilter) value;
				return value;
			case "mVoiceActionItemsHandler":
				this.mVoiceActionItemsHandler = (VoicePlayActionItemsHandler) value;
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// The two field names of this class are added before the superclass adds its own.
		baseArr.push("mVoiceActionItemsHandler");
		baseArr.push("mFilter");
		super.__hx_getFields(baseArr);
	}
}
