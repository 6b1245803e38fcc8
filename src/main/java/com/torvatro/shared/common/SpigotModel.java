/*
 * Keeps a boolean array indexed by the constants below, plus the message level, and fills both
 * from the spigotMapSearch answer. doRefresh runs at most one question-answer query at a time.
 * onResponse or onError ends it, clearing mQuery so the next refresh can run, and both paths go
 * through setValues, which chooses between the ready and changed signals. Until the first answer
 * every flag reads false and the level reads 0.
 */
package com.torvatro.shared.common;

import com.torvatro.core.pf.signals.ISignal;
import com.torvatro.core.pf.signals.Signal;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.SpigotMap;
import com.torvatro.core.trio.SpigotMapSearch;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.ISpigotModel;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Std;

/**
 * The service's feature switches ("spigots") for this household, read with one spigotMapSearch.
 * The answer's spigotMap holds a spigotMapTIVOPVREvent (field 6072): nineteen flags and the message
 * level (field 6083). The first answer makes the model ready; a later answer (doRefresh) that
 * changes a value fires changedSignal. A failed search still makes the model ready, with every
 * flag off, so the models that wait for it can go on.
 * The wire struct names its flags only by number, so they are read in field-number order, in the
 * order the getters are declared in ISpigotModel (FLAG_FIELDS).
 */
public class SpigotModel extends HxObject implements ISpigotModel
{
	/**
	 * Leaves mFlags null, so any flag getter fails until the constructor body is applied.
	 */
	public SpigotModel(EmptyObject empty)
	{
	}
	
	
	public SpigotModel()
	{
		SpigotModel.__hx_ctor_com_torvatro_shared_common_SpigotModel(this);
	}
	
	
	/**
	 * The flag array is sized from FLAG_FIELDS before doRefresh so that setValues has something to
	 * compare against. The search starts here, so creating the model is what triggers the first
	 * read.
	 */
	public static void __hx_ctor_com_torvatro_shared_common_SpigotModel(SpigotModel __hx_this)
	{
		__hx_this.mIsReady = false;
		__hx_this.mFlags = new boolean[SpigotModel.FLAG_FIELDS.length];
		__hx_this.mMessageLevel = 0;
		__hx_this.mReadySignal = new Signal(null, null);
		__hx_this.mChangedSignal = new Signal(null, null);
		__hx_this.doRefresh();
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new SpigotModel(EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(Array arr)
	{
		return new SpigotModel();
	}
	
	
	public static java.lang.String TAG = "SpigotModel";
	
	/**
	 * Fields of spigotMapTIVOPVREvent, one for each flag getter, in the getters' order.
	 */
	public static int[] FLAG_FIELDS = new int[]{2013, 2017, 2018, 2020, 2021, 2028, 6001, 6002, 6039, 6040, 6041, 6074, 6075, 6076, 6077, 6078, 6079, 6080, 6081};
	
	/**
	 * Indices into mFlags and FLAG_FIELDS, kept in step: index 5, SEASON_PASS, reads field 2028,
	 * and index 18, CHANNEL_BANNER_NORMAL, reads field 6081. Adding a flag means appending its
	 * field to FLAG_FIELDS and adding a constant with the next index.
	 */
	public static final int LIVE_TV_RECORDING = 0;
	public static final int THUMB_RATING = 1;
	public static final int MANUAL_RECORDING = 2;
	public static final int AUTO_RECORD_WISHLIST = 3;
	public static final int THIRD_PARTY_EXTERNAL_DRIVE = 4;
	public static final int SEASON_PASS = 5;
	public static final int WISHLIST = 6;
	public static final int TO_DO_LIST = 7;
	public static final int X_SECOND_SKIP = 8;
	public static final int SEARCH_BY_TITLE = 9;
	public static final int TRICK_PLAY = 10;
	public static final int NEW_RECORDINGS = 11;
	public static final int SEASON_PASS_MANAGER = 12;
	public static final int SINGLE_EXPLICIT = 13;
	public static final int BROWSE_BY_TIME = 14;
	public static final int BROWSE_BY_CHANNEL = 15;
	public static final int TIVO_CENTRAL_SHORTCUTS = 16;
	public static final int NON_DVR_UPSELL_MESSAGE = 17;
	public static final int CHANNEL_BANNER_NORMAL = 18;
	
	public static final int MESSAGE_LEVEL_FIELD = 6083;
	
	public static final int EVENT_FIELD = 6072;
	
	public boolean mIsReady;
	
	public boolean[] mFlags;
	
	public int mMessageLevel;
	
	public Signal mReadySignal;
	
	public Signal mChangedSignal;
	
	public IQueryQuestionAnswer mQuery;
	
	/**
	 * Does nothing while a search is still outstanding, so overlapping refreshes collapse into the
	 * one in flight. Otherwise it creates the query, wires its handlers by method name through
	 * Closure and starts it. The names must match onResponse and onError exactly.
	 */
	@Override public void doRefresh()
	{
		if (( this.mQuery != null ))
		{
			return ;
		}
		
		this.mQuery = QueryPatterns.get_factory().createQuestionAnswer(new SpigotMapSearch(), SpigotModel.TAG, null, null);
		this.mQuery.get_responseSignal().add(new haxe.lang.Closure(this, "onResponse"), null);
		this.mQuery.get_errorSignal().add(new haxe.lang.Closure(this, "onError"), null);
		this.mQuery.start(null, null);
	}
	
	
	public void onResponse()
	{
		// The query is destroyed and cleared before the answer is parsed, so a listener that calls
		// doRefresh during setValues can start a fresh search.
		ITrioObject response = this.mQuery.get_response();
		this.mQuery.destroy();
		this.mQuery = null;
		java.lang.Object event = null;
		if (( response instanceof SpigotMap ))
		{
			event = ((SpigotMap) (response) ).mFields.get(SpigotModel.EVENT_FIELD);
		}
		
		// A response that is not a SpigotMap, or that has no struct at field 6072, keeps the
		// current values. Passing mFlags itself makes setValues see no change, so the only effect
		// is making the model ready if it was not yet.
		if (!(event instanceof TrioObject))
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, SpigotModel.TAG, ( "Unexpected spigotMapSearch response " + Std.string(response) )}));
			this.setValues(this.mFlags, this.mMessageLevel);
			return ;
		}
		
		TrioObject spigots = ((TrioObject) (event) );
		// A fresh array is needed because setValues compares the old values with the new ones
		// before replacing them.
		boolean[] flags = new boolean[SpigotModel.FLAG_FIELDS.length];
		for (int i = 0; i < flags.length; i++)
		{
			flags[i] = haxe.lang.Runtime.toBool(spigots.mFields.get(SpigotModel.FLAG_FIELDS[i]));
		}
		
		java.lang.Object level = spigots.mFields.get(SpigotModel.MESSAGE_LEVEL_FIELD);
		// A missing level counts as 0, so an answer without it, after one with level 2, fires
		// changedSignal.
		this.setValues(flags, ( (( level == null )) ? (0) : (haxe.lang.Runtime.toInt(level)) ));
	}
	
	
	/**
	 * A failed search is logged and cleared. Only before the first answer does it make the model
	 * ready, with the current all-off values; after that the last good values stay and no signal
	 * fires.
	 */
	public void onError()
	{
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, SpigotModel.TAG, ( "spigotMapSearch failed " + Std.string(this.mQuery.get_response()) )}));
		this.mQuery.destroy();
		this.mQuery = null;
		if (!(this.mIsReady))
		{
			this.setValues(this.mFlags, this.mMessageLevel);
		}
		
	}
	
	
	/**
	 * Marks a change if the level or any flag differs from the stored one, then replaces both. The
	 * first call only dispatches readySignal, even when values differ. Later calls dispatch
	 * changedSignal only on a real change; for example, equal flags but a level going from 1 to 3
	 * fires it. The array passed in must not be longer than mFlags; each caller here passes one of
	 * FLAG_FIELDS length.
	 */
	public void setValues(boolean[] flags, int messageLevel)
	{
		boolean changed = ( messageLevel != this.mMessageLevel );
		for (int i = 0; i < flags.length; i++)
		{
			if (( flags[i] != this.mFlags[i] ))
			{
				changed = true;
			}
			
		}
		
		this.mFlags = flags;
		this.mMessageLevel = messageLevel;
		if (!(this.mIsReady))
		{
			this.mIsReady = true;
			this.mReadySignal.dispatch();
		}
		else if (changed)
		{
			this.mChangedSignal.dispatch();
		}
		
	}
	
	
	@Override public ISignal get_readySignal()
	{
		return this.mReadySignal;
	}
	
	
	@Override public ISignal get_changedSignal()
	{
		return this.mChangedSignal;
	}
	
	
	@Override public boolean get_isReady()
	{
		return this.mIsReady;
	}
	
	
	/**
	 * Each flag getter reads its slot of mFlags and returns false until an answer sets it.
	 */
	@Override public boolean get_liveTvRecordingAllowed()
	{
		return this.mFlags[SpigotModel.LIVE_TV_RECORDING];
	}
	
	
	@Override public boolean get_thumbRatingAllowed()
	{
		return this.mFlags[SpigotModel.THUMB_RATING];
	}
	
	
	@Override public boolean get_manualRecordingFeature()
	{
		return this.mFlags[SpigotModel.MANUAL_RECORDING];
	}
	
	
	@Override public boolean get_autoRecordWishlistFeature()
	{
		return this.mFlags[SpigotModel.AUTO_RECORD_WISHLIST];
	}
	
	
	@Override public boolean get_thirdPartyExternalDriveAllowed()
	{
		return this.mFlags[SpigotModel.THIRD_PARTY_EXTERNAL_DRIVE];
	}
	
	
	@Override public boolean get_seasonPassFeature()
	{
		return this.mFlags[SpigotModel.SEASON_PASS];
	}
	
	
	@Override public boolean get_wishlistFeature()
	{
		return this.mFlags[SpigotModel.WISHLIST];
	}
	
	
	@Override public boolean get_toDoListFeature()
	{
		return this.mFlags[SpigotModel.TO_DO_LIST];
	}
	
	
	@Override public boolean get_xSecondSkipFeature()
	{
		return this.mFlags[SpigotModel.X_SECOND_SKIP];
	}
	
	
	@Override public boolean get_searchByTitleFeature()
	{
		return this.mFlags[SpigotModel.SEARCH_BY_TITLE];
	}
	
	
	@Override public boolean get_trickPlayAllowedFeature()
	{
		return this.mFlags[SpigotModel.TRICK_PLAY];
	}
	
	
	@Override public boolean get_newRecordingsAllowed()
	{
		return this.mFlags[SpigotModel.NEW_RECORDINGS];
	}
	
	
	@Override public boolean get_seasonPassManagerFeature()
	{
		return this.mFlags[SpigotModel.SEASON_PASS_MANAGER];
	}
	
	
	@Override public boolean get_singleExplicitFeature()
	{
		return this.mFlags[SpigotModel.SINGLE_EXPLICIT];
	}
	
	
	@Override public boolean get_browseByTimeFeature()
	{
		return this.mFlags[SpigotModel.BROWSE_BY_TIME];
	}
	
	
	@Override public boolean get_browseByChannelFeature()
	{
		return this.mFlags[SpigotModel.BROWSE_BY_CHANNEL];
	}
	
	
	@Override public boolean get_tivoCentralShortcutsFeature()
	{
		return this.mFlags[SpigotModel.TIVO_CENTRAL_SHORTCUTS];
	}
	
	
	@Override public boolean get_nonDvrUpsellMessageFeature()
	{
		return this.mFlags[SpigotModel.NON_DVR_UPSELL_MESSAGE];
	}
	
	
	@Override public boolean get_channelBannerNormal()
	{
		return this.mFlags[SpigotModel.CHANNEL_BANNER_NORMAL];
	}
	
	
	/**
	 * The integer from field 6083 with no range check, or 0 when absent.
	 */
	@Override public int get_messageLevel()
	{
		return this.mMessageLevel;
	}
	
	
}
