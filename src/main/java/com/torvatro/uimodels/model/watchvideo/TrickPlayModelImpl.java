/*
 * Wraps one player's trickplay for the trick-play bar. The constructor subscribes a Closure to the
 * player's trickplay change listener, and destroy removes that same Closure, so the two calls must
 * pair up. Commands pass guards (mEnabled, the session's TrickplayRestrictions, the player's
 * restricted and available speeds) before reaching setSpeedAndPosition or jog. The player's change
 * callback returns through onTrickplayChange to the model listeners and to checkSegmentBoundary,
 * which tracks mCurrentSegment against mSegments. Multi-hop jumps share mHopTimer, and speed
 * changes, mode changes, disabling and destroy all stop it.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;
import com.torvatro.platform.video.IVideoPlayer;
import com.torvatro.platform.video.IVideoTrickplay;
import com.torvatro.platform.video.VideoPositionSpecifier;
import com.torvatro.platform.video.VideoTimeBaseMapping;
import com.torvatro.platform.video.VideoTrickplayChangeFlags;
import com.torvatro.platform.video.VideoTrickplaySpeed;
import com.torvatro.uimodels.model.watchvideo.session.IGenericStreamingSessionModel;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Trick play over the platform player's trickplay: positions, begin and end are the player's, in
 * ms (the virtual position adds the player's real time base delta, so it is wall clock time for
 * live content); offsets, cache figures and durations are whole seconds. Speed changes and jumps
 * are checked against the restrictions of the current streaming session and the content, and go
 * to the player; its changes reach the listeners. Long jumps move in hops, one a timer tick.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TrickPlayModelImpl extends HxObject implements TrickPlayModelInternal
{
	// Leaves every field unset; __hx_createEmpty uses it, so such an instance has no player,
	// listener list or segment array.
	public TrickPlayModelImpl(EmptyObject empty)
	{
	}
	
	
	public TrickPlayModelImpl(IVideoPlayer player)
	{
		TrickPlayModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_TrickPlayModelImpl(this, player);
	}
	
	
	// Sets the defaults: IDLE mode, enabled, the end margin from END_MARGIN_MS, and empty listener
	// and segment arrays. The player and its trickplay must be non-null, because the last step
	// dereferences both.
	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_TrickPlayModelImpl(TrickPlayModelImpl __hx_this, IVideoPlayer player)
	{
		__hx_this.mPlayer = player;
		__hx_this.mMode = TrickplayBarMode.IDLE;
		__hx_this.mListeners = new Array<ITrickPlayModelListener>();
		__hx_this.mSegments = new Array<Object>();
		__hx_this.mEnabled = true;
		__hx_this.mEndMarginDurationMs = TrickPlayModelImpl.END_MARGIN_MS;
		// Kept in a field so destroy can remove this same Closure from the player's listener list.
		__hx_this.mTrickplayListener = new Closure(__hx_this, "onTrickplayChange");
		__hx_this.mPlayer.get_trickplay().get_trickplayChangeListener().add(__hx_this.mTrickplayListener);
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new TrickPlayModelImpl(EmptyObject.EMPTY);
	}
	
	
	// Expects the player at position 0 of arr.
	public static Object __hx_create(Array arr)
	{
		return new TrickPlayModelImpl((IVideoPlayer) arr.__get(0));
	}
	
	
	/**
	 * Content closer than this to its end counts as viewed.
	 */
	public static double END_MARGIN_MS = 30000.0;
	
	// Longest move, in ms, that jumpXSec makes in one step; longer jumps are split into equal hops
	// no longer than this.
	public static double HOP_MS = 30000.0;
	
	// Interval in ms given to the hop timer between hops.
	public static double HOP_INTERVAL_MS = 250.0;
	
	public IVideoPlayer mPlayer;
	
	// The Closure registered with the player; it names onTrickplayChange, which __hx_invokeField
	// dispatches.
	public Closure mTrickplayListener;
	
	// Changed only through setMode, which also resets the jog total and stops hopping.
	public TrickplayBarMode mMode;
	
	// Notified in order of addition; addListener keeps out null and duplicates.
	public Array<ITrickPlayModelListener> mListeners;
	
	// Receives segment enter and leave calls from checkSegmentBoundary;
	// setTrickPlayClipSegmentListener overwrites it as well.
	public ITrickPlayClipSkipListener mClipSkipListener;
	
	// Told through onSegmentsAdapted when updateContentDetails drops the segments of earlier
	// content.
	public ITrickPlayClipSegmentListener mClipSegmentListener;
	
	// Compared by reference in updateContentDetails to tell new content from a repeated call.
	public VideoContentViewModelInternal mContent;
	
	/**
	 * Pairs [startMs, endMs] of the content's segments, in order.
	 */
	public Array<Object> mSegments;
	
	// Reset to false on new content and read through hasFakeSegment.
	public boolean mHasFakeSegment;
	
	// When false, moveTo, isSpeedAllowed and isJumpSupported refuse, so setPlaySpeed, the jumps,
	// jog and scrub return false.
	public boolean mEnabled;
	
	// Mirrors the last value given to setQuickModeEnabled, not the player's current speed.
	public boolean mQuickModeEnabled;
	
	// Plain flag for callers; nothing in this class reads it.
	public boolean mInQuickModeSwitching;
	
	// Sum in ms of the durations passed to jog since the last mode change; negative jogs subtract
	// from it.
	public double mAccumulatedJogDuration;
	
	// Margin in ms used by isAlmostViewed, and by setPlayPosition when adjustedEndMargin is set.
	public double mEndMarginDurationMs;
	
	// Offset from begin, in whole seconds, taken when a speed other than PLAY is set while the
	// player is at PLAY.
	public int mTrickPlayStartTime;
	
	// Null when no hop sequence is running; stopHopTimer stops it, destroys it and clears it.
	public ITimer mHopTimer;
	
	// Hops made by the current sequence; startHopTimer resets it and hop compares it with count.
	public int mHopsDone;
	
	// Read from the player on every call; it is not cached.
	public IVideoTrickplay trickplay()
	{
		return this.mPlayer.get_trickplay();
	}
	
	
	// Fans the player's flag bits out to the listeners. Each listener gets onPlaySpeedChanged for
	// a speed change. It gets one onPlayInfoChanged when position, begin or end changed, however
	// many of those bits are set. Example: SPEED_CHANGED together with END_CHANGED gives each
	// listener both calls.
	public void onTrickplayChange(Object flagsObj)
	{
		int flags = Runtime.toInt(flagsObj);
		for (int i = 0; i < this.mListeners.length; i++)
		{
			ITrickPlayModelListener listener = this.mListeners.__get(i);
			if ((flags & VideoTrickplayChangeFlags.SPEED_CHANGED) != 0)
			{
				listener.onPlaySpeedChanged();
			}
			
			if ((flags & (VideoTrickplayChangeFlags.POSITION_CHANGED | VideoTrickplayChangeFlags.BEGIN_CHANGED | VideoTrickplayChangeFlags.END_CHANGED)) != 0)
			{
				listener.onPlayInfoChanged();
			}
			
		}
		
		// Runs after all listeners, so segment calls follow the info update; the segment check
		// depends only on the position.
		if ((flags & VideoTrickplayChangeFlags.POSITION_CHANGED) != 0)
		{
			this.checkSegmentBoundary();
		}
		
	}
	
	
	// ---------------------------------------------------------------- positions
	
	@Override public double getPlayPosition()
	{
		return this.trickplay().get_position();
	}
	
	
	// Adds the delta only when the mapping's enum index is 0, reading it from params[0]; any other
	// mapping, or none, leaves the plain position. Example: position 5000 with a delta of 1000
	// gives 6000.
	@Override public double getPlayVirtualPosition()
	{
		VideoTimeBaseMapping mapping = this.trickplay().get_realTimeBaseMapping();
		double delta = (mapping != null && mapping.index == 0) ? Runtime.toDouble(mapping.params[0]) : 0.0;
		return this.getPlayPosition() + delta;
	}
	
	
	@Override public double getPlayBegin()
	{
		return this.trickplay().get_begin();
	}
	
	
	@Override public double getPlayEnd()
	{
		return this.trickplay().get_end();
	}
	
	
	// Whole seconds from begin, truncated toward zero. Example: begin 10000 and position 72500
	// give 62.
	@Override public int getPlayOffset()
	{
		return (int) ((this.getPlayPosition() - this.getPlayBegin()) / 1000);
	}
	
	
	// Absolute position in whole seconds, e.g. 72500 gives 72; getPlayOffset, by contrast, counts
	// from begin.
	@Override public int getCachePlayPosition()
	{
		return (int) (this.getPlayPosition() / 1000);
	}
	
	
	@Override public int getCacheStartPosition()
	{
		return (int) (this.getPlayBegin() / 1000);
	}
	
	
	// Example: begin 10000 and end 3610000 give 3600.
	@Override public int getCacheDuration()
	{
		return (int) ((this.getPlayEnd() - this.getPlayBegin()) / 1000);
	}
	
	
	// Same value as getCacheDuration, the begin-to-end span in seconds.
	@Override public int getTotalDuration()
	{
		return this.getCacheDuration();
	}
	
	
	/**
	 * Seconds between the player's tick marks; 0 without two of them.
	 */
	@Override public int getTickMarkInterval()
	{
		// Reads only the first two tick marks. Example: ticks at 0 and 60000 give 60, and a gap
		// under 1000 ms gives 0.
		Array<Object> ticks = this.trickplay().get_tickmarks();
		if (ticks == null || ticks.length < 2)
		{
			return 0;
		}
		
		return (int) ((Runtime.toDouble(ticks.__get(1)) - Runtime.toDouble(ticks.__get(0))) / 1000);
	}
	
	
	@Override public int getTrickPlayStartTime()
	{
		return this.mTrickPlayStartTime;
	}
	
	
	@Override public double getAccumulatedJogDuration()
	{
		return this.mAccumulatedJogDuration;
	}
	
	
	@Override public double getEndMarginDurationMs()
	{
		return this.mEndMarginDurationMs;
	}
	
	
	// True from the margin before end onward; e.g. end 3600000 with the default 30000 margin is
	// true from 3570000.
	@Override public boolean isAlmostViewed()
	{
		return this.getPlayPosition() >= this.getPlayEnd() - this.mEndMarginDurationMs;
	}
	
	
	// Clamps into begin..end, or into begin..end minus the margin. The max with begin comes last,
	// so begin wins when the content is shorter than the margin. Example: begin 0, end 20000 and
	// margin 30000 give a cap of -10000 and a move to 0.
	@Override public void setPlayPosition(double position, boolean adjustedEndMargin)
	{
		double end = adjustedEndMargin ? (this.getPlayEnd() - this.mEndMarginDurationMs) : this.getPlayEnd();
		this.moveTo(Math.max(this.getPlayBegin(), Math.min(position, end)));
	}
	
	
	// Keeps the current speed and sends an absolute position in ms. It checks only mEnabled and
	// the player's canSetPosition, leaving session restrictions to callers such as
	// isJumpSupported. It returns true once the request is sent.
	public boolean moveTo(double positionMs)
	{
		if (!this.mEnabled || !this.trickplay().get_canSetPosition())
		{
			return false;
		}
		
		this.trickplay().setSpeedAndPosition(this.trickplay().get_speed(), VideoPositionSpecifier.ABSOLUTE(positionMs));
		return true;
	}
	
	
	// ---------------------------------------------------------------- speeds
	
	public static VideoTrickplaySpeed toVideoSpeed(TrickPlaySpeed speed)
	{
		// PLAY and any unlisted constant fall to the default. speed must not be null, since a
		// switch on a null enum throws NullPointerException.
		switch (speed)
		{
			case REWIND_3: return VideoTrickplaySpeed.REWIND_3;
			case REWIND_2: return VideoTrickplaySpeed.REWIND_2;
			case REWIND_1: return VideoTrickplaySpeed.REWIND_1;
			case PAUSE: return VideoTrickplaySpeed.PAUSE;
			case FAST_FORWARD_1: return VideoTrickplaySpeed.FAST_FORWARD_1;
			case FAST_FORWARD_2: return VideoTrickplaySpeed.FAST_FORWARD_2;
			case FAST_FORWARD_3: return VideoTrickplaySpeed.FAST_FORWARD_3;
			default: return VideoTrickplaySpeed.PLAY;
		}
		
	}
	
	
	/**
	 * Speeds of the player with no counterpart here (jog, scrub, slow, explicit) read as PLAY.
	 */
	@Override public TrickPlaySpeed getPlaySpeed()
	{
		// Matches by the enum index of each constant's mapped player speed and returns the first
		// match; a null player speed matches nothing and gives PLAY.
		VideoTrickplaySpeed speed = this.trickplay().get_speed();
		for (TrickPlaySpeed s : TrickPlaySpeed.values())
		{
			if (speed != null && toVideoSpeed(s).index == speed.index)
			{
				return s;
			}
			
		}
		
		return TrickPlaySpeed.PLAY;
	}
	
	
	// Follows the factory's video player model to its streaming session. A null at either step
	// gives null, which every caller here treats as no restrictions.
	public TrickplayRestrictions getRestrictions()
	{
		VideoPlayerModelImpl player = (VideoPlayerModelImpl) com.torvatro.uimodels.model.HydraVideoModelFactory.getVideoPlayerModel();
		IGenericStreamingSessionModel session = (player == null) ? null : player.mStreamingSessionModel;
		return (session == null) ? null : session.getTrickplayRestrictions();
	}
	
	
	// With no list from the player, or an empty one, every speed counts as supported; otherwise
	// the mapped index must be in the list.
	@Override public boolean isSpeedSupported(TrickPlaySpeed speed)
	{
		Array<VideoTrickplaySpeed> available = this.trickplay().get_availableSpeeds();
		if (available == null || available.length == 0)
		{
			return true;
		}
		
		int index = toVideoSpeed(speed).index;
		for (int i = 0; i < available.length; i++)
		{
			if (available.__get(i).index == index)
			{
				return true;
			}
			
		}
		
		return false;
	}
	
	
	// Checks in order: enabled, the session's restricted speeds (compared as TrickPlaySpeed), the
	// player's restricted speeds (compared by mapped index), then isSpeedSupported. The first
	// refusal wins.
	@Override public boolean isSpeedAllowed(TrickPlaySpeed speed)
	{
		if (!this.mEnabled)
		{
			return false;
		}
		
		TrickplayRestrictions restrictions = this.getRestrictions();
		if (restrictions != null && restrictions.restrictedSpeeds.indexOf(speed, null) >= 0)
		{
			return false;
		}
		
		Array<VideoTrickplaySpeed> restricted = this.trickplay().get_restrictedSpeeds();
		int index = toVideoSpeed(speed).index;
		for (int i = 0; restricted != null && i < restricted.length; i++)
		{
			if (restricted.__get(i).index == index)
			{
				return false;
			}
			
		}
		
		return this.isSpeedSupported(speed);
	}
	
	
	@Override public boolean setPlaySpeed(TrickPlaySpeed playSpeed)
	{
		if (!this.isSpeedAllowed(playSpeed))
		{
			return false;
		}
		
		// Records the start offset only on leaving PLAY, so going from FAST_FORWARD_1 to
		// FAST_FORWARD_2 keeps the first start time.
		if (playSpeed != TrickPlaySpeed.PLAY && this.getPlaySpeed() == TrickPlaySpeed.PLAY)
		{
			this.mTrickPlayStartTime = this.getPlayOffset();
		}
		
		// Stops any pending multi-hop jump, so its remaining hops cannot move the position after
		// the speed change.
		this.stopHopTimer();
		this.trickplay().setSpeedAndPosition(toVideoSpeed(playSpeed), null);
		return true;
	}
	
	
	// Requires the model to be enabled, the player to be able to set a position, and the session
	// not to restrict jumping. jumpXSec, jumpToBeginning, jumpToEnd, jumpBack, jumpToTick, jog and
	// scrub all check it first.
	@Override public boolean isJumpSupported()
	{
		TrickplayRestrictions restrictions = this.getRestrictions();
		return this.mEnabled && this.trickplay().get_canSetPosition() && (restrictions == null || !restrictions.isJumpRestricted);
	}
	
	
	// Needs at least two tick marks at least a second apart.
	@Override public boolean isVisualTrickplaySupported()
	{
		return this.getTickMarkInterval() > 0;
	}
	
	
	// ---------------------------------------------------------------- jumps
	
	@Override public boolean jumpXSec(double sec)
	{
		if (!this.isJumpSupported())
		{
			return false;
		}
		
		// Example: 75 s gives 75000 ms and count ceil(2.5) = 3, so three hops of 25000 ms. 20 s
		// gives count 1 and one direct move. 0 gives count 0, also a direct move, to the clamped
		// current position. Negative seconds give negative hops.
		double ms = sec * 1000;
		int count = (int) Math.ceil(Math.abs(ms) / TrickPlayModelImpl.HOP_MS);
		if (count <= 1)
		{
			return this.moveTo(this.clamp(this.getPlayPosition() + ms));
		}
		
		// Returns true once the timer starts, before any hop is made.
		this.startHopTimer(ms / count, count);
		return true;
	}
	
	
	// Limits the value to the player's current begin..end range.
	public double clamp(double positionMs)
	{
		return Math.max(this.getPlayBegin(), Math.min(positionMs, this.getPlayEnd()));
	}
	
	
	public void startHopTimer(double hopMs, int count)
	{
		// Stops any running sequence first, so a new jump replaces the pending hops; the counter
		// is reset before the new timer exists.
		this.stopHopTimer();
		this.mHopsDone = 0;
		this.mHopTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new TrickPlayModelImpl_startHopTimer_910__Fun(hopMs, count, this), true, "TrickPlay hop", TrickPlayModelImpl.HOP_INTERVAL_MS, count);
	}
	
	
	// Does nothing when no timer exists, so every path that ends hopping can call it.
	public void stopHopTimer()
	{
		if (this.mHopTimer != null)
		{
			this.mHopTimer.stop();
			TimerManager.get().destroyTimer(this.mHopTimer);
			this.mHopTimer = null;
		}
		
	}
	
	
	/**
	 * One hop of hopMs; after count hops, or at either end, the hopping stops.
	 */
	public void hop(double hopMs, int count)
	{
		double target = this.clamp(this.getPlayPosition() + hopMs);
		this.moveTo(target);
		this.mHopsDone++;
		// Stops early at begin or end, since further hops would clamp to the same spot. Example:
		// three hops of 25000 from 560000 with end 600000 reach 585000, then 600000, and stop
		// after two.
		if (this.mHopsDone >= count || target <= this.getPlayBegin() || target >= this.getPlayEnd())
		{
			this.stopHopTimer();
		}
		
	}
	
	
	@Override public boolean jumpToBeginning()
	{
		return this.isJumpSupported() && this.moveTo(this.getPlayBegin());
	}
	
	
	// Lands durationMs before end and never below begin; e.g. end 600000 and 30000 give 570000.
	@Override public boolean jumpToEnd(double durationMs)
	{
		return this.isJumpSupported() && this.moveTo(Math.max(this.getPlayBegin(), this.getPlayEnd() - durationMs));
	}
	
	
	// Moves maxSec seconds back, floored at begin; e.g. begin 0, position 40000 and 60 give 0.
	@Override public boolean jumpBack(double maxSec)
	{
		if (!this.isJumpSupported())
		{
			return false;
		}
		
		return this.moveTo(Math.max(this.getPlayBegin(), this.getPlayPosition() - maxSec * 1000));
	}
	
	
	@Override public boolean jumpToTick(boolean fwd)
	{
		Array<Object> ticks = this.trickplay().get_tickmarks();
		if (!this.isJumpSupported() || ticks == null)
		{
			return false;
		}
		
		// Looks for the nearest tick strictly after (fwd) or before the position, and a tick equal
		// to the position is skipped. NaN means none found yet. Example: ticks 0, 60000 and 120000
		// at position 60000 give 120000 forward and 0 backward; when no such tick exists, the
		// result is false.
		double position = this.getPlayPosition();
		double target = Double.NaN;
		for (int i = 0; i < ticks.length; i++)
		{
			double tick = Runtime.toDouble(ticks.__get(i));
			if (fwd && tick > position && (Double.isNaN(target) || tick < target))
			{
				target = tick;
			}
			else if (!fwd && tick < position && (Double.isNaN(target) || tick > target))
			{
				target = tick;
			}
			
		}
		
		return !Double.isNaN(target) && this.moveTo(target);
	}
	
	
	/**
	 * Moves by durationMs and adds it to the jog total.
	 */
	@Override public boolean jog(double durationMs)
	{
		if (!this.isJumpSupported())
		{
			return false;
		}
		
		// The total grows before the player call and is not checked against what the player does;
		// setMode resets it.
		this.mAccumulatedJogDuration += durationMs;
		this.trickplay().jog(VideoTrickplaySpeed.JOG, durationMs);
		return true;
	}
	
	
	@Override public boolean scrub(double durationMs)
	{
		if (!this.isJumpSupported())
		{
			return false;
		}
		
		// The offset goes relative to the current position and is not clamped here.
		this.trickplay().setSpeedAndPosition(VideoTrickplaySpeed.SCRUB, VideoPositionSpecifier.RELATIVE(durationMs));
		return true;
	}
	
	
	// ---------------------------------------------------------------- segments
	
	@Override public int getSegmentCount()
	{
		return this.mSegments.length;
	}
	
	
	// index must be from 0 to getSegmentCount() - 1; each entry is a two-element array.
	@Override public double getSegmentStartOffset(int index)
	{
		return Runtime.toDouble(((Array) this.mSegments.__get(index)).__get(0));
	}
	
	
	@Override public double getSegmentEndOffset(int index)
	{
		return Runtime.toDouble(((Array) this.mSegments.__get(index)).__get(1));
	}
	
	
	@Override public boolean hasFakeSegment()
	{
		return this.mHasFakeSegment;
	}
	
	
	/**
	 * To the start of the next segment, or of the one playing (backward).
	 */
	@Override public boolean skipSegment(boolean forward)
	{
		double position = this.getPlayPosition();
		for (int i = 0; i < this.mSegments.length; i++)
		{
			// Backward scans from the last segment, so the first start below the position is the
			// latest one. Example: segments starting at 0 and 100000, at position 150000, give
			// 100000 backward and false forward; at exactly 100000, backward gives 0.
			int index = forward ? i : (this.mSegments.length - 1 - i);
			double start = this.getSegmentStartOffset(index);
			if ((forward && start > position) || (!forward && start < position))
			{
				return this.moveTo(start);
			}
			
		}
		
		return false;
	}
	
	
	// Index of the segment holding the position, or -1 outside all segments; new content resets
	// it.
	public int mCurrentSegment = -1;
	
	// Finds the segment with start <= position < end; if segments overlap, the last match wins. It
	// reports only when that index changes: onSegmentEnd for the one left, then onSegmentStart.
	// Moving straight from segment 0 into 1 gives both calls, and without a skip listener the
	// index still updates.
	public void checkSegmentBoundary()
	{
		double position = this.getPlayPosition();
		int current = -1;
		for (int i = 0; i < this.mSegments.length; i++)
		{
			if (position >= this.getSegmentStartOffset(i) && position < this.getSegmentEndOffset(i))
			{
				current = i;
			}
			
		}
		
		if (current == this.mCurrentSegment)
		{
			return;
		}
		
		int previous = this.mCurrentSegment;
		this.mCurrentSegment = current;
		if (this.mClipSkipListener != null)
		{
			if (previous >= 0)
			{
				this.mClipSkipListener.onSegmentEnd(previous);
			}
			
			if (current >= 0)
			{
				this.mClipSkipListener.onSegmentStart();
			}
			
		}
		
	}
	
	
	// ---------------------------------------------------------------- mode, content, listeners
	
	@Override public TrickplayBarMode getMode()
	{
		return this.mMode;
	}
	
	
	@Override public void setMode(TrickplayBarMode mode)
	{
		// Setting the same mode does nothing, so listeners are not told and the jog total
		// survives.
		if (this.mMode == mode)
		{
			return;
		}
		
		this.mMode = mode;
		this.mAccumulatedJogDuration = 0;
		this.stopHopTimer();
		for (int i = 0; i < this.mListeners.length; i++)
		{
			this.mListeners.__get(i).onTrickPlayModeChanged();
		}
		
	}
	
	
	/**
	 * New content starts with no segments until its clip segments are known.
	 */
	@Override public void updateContentDetails(VideoContentViewModelInternal contentViewModelInternal)
	{
		// Compared by reference; the same object again only refreshes listeners and keeps the
		// segments and mCurrentSegment.
		if (this.mContent != contentViewModelInternal)
		{
			this.mSegments = new Array<Object>();
			this.mHasFakeSegment = false;
			this.mCurrentSegment = -1;
			if (this.mClipSegmentListener != null)
			{
				this.mClipSegmentListener.onSegmentsAdapted();
			}
			
		}
		
		this.mContent = contentViewModelInternal;
		// Listeners hear onPlayInfoChanged on every call, whether the content is new or not.
		for (int i = 0; i < this.mListeners.length; i++)
		{
			this.mListeners.__get(i).onPlayInfoChanged();
		}
		
	}
	
	
	@Override public void setRestrictionMessage(int messageId, TrickPlaySpeed speed)
	{
		// The message shows when no speed is given or the speed is not allowed now; listeners get
		// messageId and this flag.
		boolean show = speed == null || !this.isSpeedAllowed(speed);
		for (int i = 0; i < this.mListeners.length; i++)
		{
			this.mListeners.__get(i).onRestrictionMessageChanged(messageId, show);
		}
		
	}
	
	
	@Override public void logAdSegmentEnterEvent()
	{
		com.torvatro.uimodels.LiveEventLogger.createAndSendAdSegmentEnterEvent();
	}
	
	
	@Override public void setQuickModeEnabled(boolean enabled)
	{
		// A repeated value changes nothing and notifies no one.
		if (this.mQuickModeEnabled == enabled)
		{
			return;
		}
		
		this.mQuickModeEnabled = enabled;
		// Turning quick mode off returns to PLAY only while the player is still in QUICK_MODE, so
		// a speed chosen in between is kept.
		if (enabled)
		{
			this.trickplay().setSpeedAndPosition(VideoTrickplaySpeed.QUICK_MODE, null);
		}
		else if (this.trickplay().get_speed() == VideoTrickplaySpeed.QUICK_MODE)
		{
			this.trickplay().setSpeedAndPosition(VideoTrickplaySpeed.PLAY, null);
		}
		
		for (int i = 0; i < this.mListeners.length; i++)
		{
			this.mListeners.__get(i).onQuickModeChanged();
		}
		
	}
	
	
	@Override public boolean isQuickModeEnabled()
	{
		return this.mQuickModeEnabled;
	}
	
	
	@Override public void setInQuickModeSwitching(boolean inQuickModeSwitching)
	{
		// Stores the flag only; no listener is told.
		this.mInQuickModeSwitching = inQuickModeSwitching;
	}
	
	
	@Override public boolean isInQuickModeSwitching()
	{
		return this.mInQuickModeSwitching;
	}
	
	
	@Override public void addListener(ITrickPlayModelListener listener)
	{
		// Ignores null and a listener already present, so each listener is notified once per
		// event.
		if (listener != null && this.mListeners.indexOf(listener, null) < 0)
		{
			this.mListeners.push(listener);
		}
		
	}
	
	
	@Override public void removeListener(ITrickPlayModelListener listener)
	{
		// Removes the first occurrence; an absent listener leaves the list unchanged.
		this.mListeners.remove(listener);
	}
	
	
	@Override public void setTrickPlayClipSkipListener(ITrickPlayClipSkipListener listener)
	{
		this.mClipSkipListener = listener;
	}
	
	
	@Override public void setTrickPlayClipSegmentListener(ITrickPlayClipSegmentListener listener)
	{
		this.mClipSegmentListener = listener;
		// The segment listener is also stored as the skip listener, replacing any set before, so
		// it receives the calls from checkSegmentBoundary too.
		this.mClipSkipListener = listener;
	}
	
	
	@Override public boolean isEnabled()
	{
		return this.mEnabled;
	}
	
	
	@Override public void setEnabled(boolean enable)
	{
		this.mEnabled = enable;
		// Disabling stops hopping; re-enabling does not resume it.
		if (!enable)
		{
			this.stopHopTimer();
		}
		
	}
	
	
	@Override public void destroy()
	{
		// Stops hopping, unsubscribes the stored Closure, then drops listeners and content; the
		// player reference stays.
		this.stopHopTimer();
		this.mPlayer.get_trickplay().get_trickplayChangeListener().remove(this.mTrickplayListener);
		this.mListeners = new Array<ITrickPlayModelListener>();
		this.mClipSkipListener = null;
		this.mClipSegmentListener = null;
		this.mContent = null;
	}
	
	
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		// Name-based dispatch for the Haxe runtime. onTrickplayChange is the name held by
		// mTrickplayListener, and hop takes a double and an int from dynargs. Other names go to
		// the parent.
		switch (field)
		{
			case "onTrickplayChange":
				this.onTrickplayChange(dynargs.__get(0));
				return null;
			case "hop":
				this.hop(Runtime.toDouble(dynargs.__get(0)), Runtime.toInt(dynargs.__get(1)));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
}
