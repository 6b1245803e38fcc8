// Stands in for com.telvinex.OSMPPlayerImpl.VOCommonPlayerImpl, the player of the native video player SDK (outside code that no registry serves).
package com.telvinex.OSMPPlayerImpl;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.telvinex.OSMPPlayer.VOCommonPlayer;
import com.telvinex.OSMPPlayer.VOCommonPlayerListener;
import com.telvinex.OSMPPlayer.VOCommonPlayerListener.VO_OSMP_CB_EVENT_ID;
import com.telvinex.OSMPPlayer.VOCommonPlayerListener.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT;
import com.telvinex.OSMPPlayer.VOOSMPAnalyticsFilter;
import com.telvinex.OSMPPlayer.VOOSMPAnalyticsInfo;
import com.telvinex.OSMPPlayer.VOOSMPInitParam;
import com.telvinex.OSMPPlayer.VOOSMPOpenParam;
import com.telvinex.OSMPPlayer.VOOSMPType;
import com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_RETURN_CODE;
import com.telvinex.OSMPPlayer.VOOSMPType.VO_OSMP_STATE;
import com.telvinex.OSMPPlayer.VOOSMPVerificationInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A player that downloads no segments and decodes and draws nothing. open() reads the HLS playlist
 * at the URL (http, https, file: or a path; of a master playlist, its first variant) to learn the
 * length of a recording, or, for a playlist without #EXT-X-ENDLIST, that the stream is live and
 * how wide its window is. From then on it keeps the state and a position clock (SystemClock's
 * uptime), and calls the listener back on the main thread with the events the app waits for:
 * VO_OSMP_SRC_CB_OPEN_FINISHED (nParam1 the open's return code value), VO_OSMP_CB_VIDEO_RENDER_START
 * when frames would start to show (on start, after a seek while playing, on resume), the live
 * seekable info on the first start of a live stream with a window, and VO_OSMP_CB_PLAY_COMPLETE
 * when a recording's position reaches its length. It has no audio or subtitle tracks, no buffer,
 * and no statistics; the settings that tune downloading, decoding, DRM or the display have
 * nothing to act on.
 */
public class VOCommonPlayerImpl implements VOCommonPlayer
{
	private static final int TIMEOUT_MS = 10000;

	private final Handler mHandler = new Handler(Looper.getMainLooper());

	private final Map<String, String> mHttpHeaders = new LinkedHashMap<String, String>();

	private final Runnable mEndCheck = new Runnable()
	{
		@Override
		public void run()
		{
			checkEnd();
		}
	};

	private boolean mInitialized;

	private VOCommonPlayerListener mListener;

	/** Raised by every open, stop, close and destroy, so that the callbacks of an older source drop. */
	private int mSourceId;

	private boolean mOpened;

	private boolean mLive;

	/** A recording's length, or the width of a live stream's window, in ms. */
	private long mLength;

	private VO_OSMP_STATE mState = VO_OSMP_STATE.VO_OSMP_STATE_STOPPED;

	private boolean mSuspended;

	private boolean mEnded;

	private boolean mLiveSeekableSent;

	private boolean mMuted;

	private boolean mSubtitleEnabled;

	private View mView;

	/**
	 * The position at uptime mClockTime. A recording's position runs on while it plays; a live
	 * stream's offset from the edge stays while it plays, and falls back while it is held (paused
	 * or suspended), since the edge moves on.
	 */
	private long mPosition;

	private long mClockTime;

	/** The UTC time of the live edge at uptime mEdgeClockTime. */
	private long mEdgeUtc;

	private long mEdgeClockTime;

	@Override
	public synchronized VO_OSMP_RETURN_CODE init(VOOSMPType.VO_OSMP_PLAYER_ENGINE engine, VOOSMPInitParam param)
	{
		if (engine == null || param == null)
		{
			return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_ARGUMENT;
		}
		mInitialized = true;
		return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
	}

	@Override
	public synchronized void setOnEventListener(VOCommonPlayerListener listener)
	{
		mListener = listener;
	}

	/**
	 * Returns at once; the playlist is read on a thread of its own, and the outcome comes as
	 * VO_OSMP_SRC_CB_OPEN_FINISHED.
	 */
	@Override
	public synchronized VO_OSMP_RETURN_CODE open(final String url, VOOSMPType.VO_OSMP_SRC_FLAG flag,
			VOOSMPType.VO_OSMP_SRC_FORMAT format, VOOSMPOpenParam param)
	{
		if (!mInitialized)
		{
			return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_STATUS;
		}
		if (url == null || url.length() == 0)
		{
			return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_ARGUMENT;
		}
		closeSource();
		final int sourceId = mSourceId;
		final Map<String, String> headers = new LinkedHashMap<String, String>(mHttpHeaders);
		Thread reader = new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				Playlist playlist;
				try
				{
					playlist = Playlist.read(url, headers);
				}
				catch (IOException | RuntimeException e)
				{
					playlist = null;
				}
				final Playlist result = playlist;
				mHandler.post(new Runnable()
				{
					@Override
					public void run()
					{
						opened(sourceId, result);
					}
				});
			}
		}, "VOCommonPlayerImpl open");
		reader.setDaemon(true);
		reader.start();
		return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
	}

	private void opened(int sourceId, Playlist playlist)
	{
		VOCommonPlayerListener listener;
		VO_OSMP_RETURN_CODE status;
		synchronized (this)
		{
			if (sourceId != mSourceId)
			{
				return;
			}
			if (playlist != null)
			{
				long now = SystemClock.uptimeMillis();
				mOpened = true;
				mLive = playlist.live;
				mLength = playlist.lengthMs;
				mPosition = 0;
				mClockTime = now;
				mEdgeUtc = System.currentTimeMillis();
				mEdgeClockTime = now;
				status = VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
			}
			else
			{
				status = VO_OSMP_RETURN_CODE.VO_OSMP_ERR_SOURCE;
			}
			listener = mListener;
		}
		if (listener != null)
		{
			listener.onVOEvent(VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_OPEN_FINISHED, status.getValue(), 0, null);
		}
	}

	@Override
	public synchronized VO_OSMP_RETURN_CODE start()
	{
		if (!mOpened)
		{
			return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_STATUS;
		}
		if (mState == VO_OSMP_STATE.VO_OSMP_STATE_PLAYING)
		{
			return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
		}
		settle();
		mState = VO_OSMP_STATE.VO_OSMP_STATE_PLAYING;
		// Started again at the end, a recording completes again.
		mEnded = false;
		if (!mSuspended)
		{
			post(VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_VIDEO_RENDER_START, 0, 0);
		}
		if (mLive && mLength > 0 && !mLiveSeekableSent)
		{
			mLiveSeekableSent = true;
			post(VO_OSMP_CB_EVENT_ID.VO_OSMP_SRC_CB_ADAPTIVE_STREAMING_INFO,
					VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT.VO_OSMP_SRC_ADAPTIVE_STREAMING_INFO_EVENT_LIVESEEKABLE.getValue(), 0);
		}
		scheduleEnd();
		return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
	}

	@Override
	public synchronized VO_OSMP_RETURN_CODE pause()
	{
		if (!mOpened)
		{
			return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_STATUS;
		}
		settle();
		mState = VO_OSMP_STATE.VO_OSMP_STATE_PAUSED;
		mHandler.removeCallbacks(mEndCheck);
		return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
	}

	/** Stops playback and drops an open still under way; the source stays open at its start. */
	@Override
	public synchronized VO_OSMP_RETURN_CODE stop()
	{
		if (!mInitialized)
		{
			return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_STATUS;
		}
		mSourceId++;
		mHandler.removeCallbacks(mEndCheck);
		mState = VO_OSMP_STATE.VO_OSMP_STATE_STOPPED;
		mEnded = false;
		mPosition = 0;
		mClockTime = SystemClock.uptimeMillis();
		return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
	}

	@Override
	public synchronized VO_OSMP_RETURN_CODE close()
	{
		if (!mInitialized)
		{
			return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_STATUS;
		}
		closeSource();
		return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
	}

	@Override
	public synchronized VO_OSMP_RETURN_CODE destroy()
	{
		closeSource();
		mInitialized = false;
		mListener = null;
		mView = null;
		return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
	}

	private void closeSource()
	{
		mSourceId++;
		mHandler.removeCallbacks(mEndCheck);
		mOpened = false;
		mLive = false;
		mLength = 0;
		mState = VO_OSMP_STATE.VO_OSMP_STATE_STOPPED;
		mSuspended = false;
		mEnded = false;
		mLiveSeekableSent = false;
		mPosition = 0;
	}

	@Override
	public synchronized VO_OSMP_RETURN_CODE suspend(boolean keepAudio)
	{
		if (!mInitialized)
		{
			return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_STATUS;
		}
		if (!keepAudio)
		{
			settle();
			mSuspended = true;
			mHandler.removeCallbacks(mEndCheck);
		}
		return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
	}

	@Override
	public synchronized VO_OSMP_RETURN_CODE resume(View view)
	{
		if (!mInitialized)
		{
			return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_STATUS;
		}
		mView = view;
		if (mSuspended)
		{
			settle();
			mSuspended = false;
			if (mState == VO_OSMP_STATE.VO_OSMP_STATE_PLAYING)
			{
				post(VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_VIDEO_RENDER_START, 0, 0);
			}
			scheduleEnd();
		}
		return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
	}

	/** Moves to position, kept within getMinPosition() to getMaxPosition(). */
	@Override
	public synchronized VO_OSMP_RETURN_CODE setPosition(long position)
	{
		if (!mOpened)
		{
			return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_STATUS;
		}
		mPosition = Math.max(getMinPosition(), Math.min(position, getMaxPosition()));
		mClockTime = SystemClock.uptimeMillis();
		mEnded = false;
		if (mState == VO_OSMP_STATE.VO_OSMP_STATE_PLAYING && !mSuspended)
		{
			post(VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_VIDEO_RENDER_START, 0, 0);
		}
		scheduleEnd();
		return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
	}

	@Override
	public synchronized long getPosition()
	{
		if (!mOpened)
		{
			return 0;
		}
		long elapsed = SystemClock.uptimeMillis() - mClockTime;
		boolean held = mSuspended || mState == VO_OSMP_STATE.VO_OSMP_STATE_PAUSED;
		if (mLive)
		{
			return held ? mPosition - elapsed : mPosition;
		}
		boolean running = !mSuspended && !mEnded && mState == VO_OSMP_STATE.VO_OSMP_STATE_PLAYING;
		return running ? Math.min(mPosition + elapsed, mLength) : mPosition;
	}

	/** A recording's length; 0 for a live stream or with no source. */
	@Override
	public synchronized long getDuration()
	{
		return (mOpened && !mLive) ? mLength : 0;
	}

	@Override
	public synchronized long getMinPosition()
	{
		return (mOpened && mLive) ? -mLength : 0;
	}

	@Override
	public synchronized long getMaxPosition()
	{
		return (mOpened && !mLive) ? mLength : 0;
	}

	/** For a live stream, the live edge's UTC time (as the clock has moved since the open) plus the offset. */
	@Override
	public synchronized long getUTCPosition()
	{
		if (!mOpened || !mLive)
		{
			return 0;
		}
		return mEdgeUtc + (SystemClock.uptimeMillis() - mEdgeClockTime) + getPosition();
	}

	@Override
	public synchronized boolean isLiveStreaming()
	{
		return mOpened && mLive;
	}

	/** A recording can be paused; a live stream only when it has a window to fall back into. */
	@Override
	public synchronized boolean canBePaused()
	{
		return mOpened && (!mLive || mLength > 0);
	}

	@Override
	public synchronized VO_OSMP_STATE getPlayerState()
	{
		return mState;
	}

	@Override
	public synchronized VOOSMPType.VO_OSMP_STATUS getPlayerStatus()
	{
		switch (mState)
		{
			case VO_OSMP_STATE_PLAYING:
				return VOOSMPType.VO_OSMP_STATUS.VO_OSMP_STATUS_PLAYING;
			case VO_OSMP_STATE_PAUSED:
				return VOOSMPType.VO_OSMP_STATUS.VO_OSMP_STATUS_PAUSED;
			default:
				return VOOSMPType.VO_OSMP_STATUS.VO_OSMP_STATUS_STOPPED;
		}
	}

	/** Nothing is downloaded, so nothing is buffered. */
	@Override
	public int getValidBufferDuration()
	{
		return 0;
	}

	/** Nothing is decoded, so there is no decoder to report a bitrate. */
	@Override
	public int[] getVideoDecodingBitrate()
	{
		return new int[0];
	}

	/** Nothing is decoded or rendered, so there are no statistics. */
	@Override
	public VOOSMPAnalyticsInfo getAnalytics(VOOSMPAnalyticsFilter filter)
	{
		return null;
	}

	@Override
	public String getVersion(VOOSMPType.VO_OSMP_MODULE_TYPE module)
	{
		return "stand-in";
	}

	@Override
	public synchronized VO_OSMP_RETURN_CODE enableSubtitle(boolean enable)
	{
		mSubtitleEnabled = enable;
		return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
	}

	@Override
	public synchronized VO_OSMP_RETURN_CODE mute()
	{
		mMuted = true;
		return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
	}

	@Override
	public synchronized VO_OSMP_RETURN_CODE unmute()
	{
		mMuted = false;
		return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_NONE;
	}

	@Override
	public int getAudioCount()
	{
		return 0;
	}

	@Override
	public boolean isAudioAvailable(int index)
	{
		return false;
	}

	@Override
	public VOOSMPAssetProperty getAudioProperty(int index)
	{
		return null;
	}

	@Override
	public VO_OSMP_RETURN_CODE selectAudio(int index)
	{
		return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_ARGUMENT;
	}

	@Override
	public int getSubtitleCount()
	{
		return 0;
	}

	@Override
	public boolean isSubtitleAvailable(int index)
	{
		return false;
	}

	@Override
	public VOOSMPAssetProperty getSubtitleProperty(int index)
	{
		return null;
	}

	@Override
	public VO_OSMP_RETURN_CODE selectSubtitle(int index)
	{
		return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_ARGUMENT;
	}

	/** No select can succeed without tracks, so there is never a selection to commit. */
	@Override
	public VO_OSMP_RETURN_CODE commitSelection()
	{
		return VO_OSMP_RETURN_CODE.VO_OSMP_ERR_STATUS;
	}

	@Override
	public VOOSMPAssetIndex getCurrentSelection()
	{
		return null;
	}

	@Override
	public synchronized void setHTTPHeader(String name, String value)
	{
		if (value == null)
		{
			mHttpHeaders.remove(name);
		}
		else
		{
			mHttpHeaders.put(name, value);
		}
	}

	@Override
	public synchronized void setView(View view)
	{
		mView = view;
	}

	@Override
	public void setViewSize(int width, int height)
	{
	}

	@Override
	public void setSurfaceChangeFinished()
	{
	}

	@Override
	public void setPreference(VOOSMPType.VO_OSMP_PREFERENCE preference)
	{
	}

	@Override
	public void setLicenseContent(byte[] content)
	{
	}

	@Override
	public void setDRMLibrary(String libraryName, String apiName)
	{
	}

	@Override
	public void setDRMFilePath(String path)
	{
	}

	@Override
	public void setDRMVerificationInfo(VOOSMPVerificationInfo info)
	{
	}

	@Override
	public void setInitialBufferingTime(int ms)
	{
	}

	@Override
	public void setPlaybackBufferingTime(int ms)
	{
	}

	@Override
	public void setMaxBufferingTime(int ms)
	{
	}

	@Override
	public void enableVOAdaptivePlayback(boolean enable)
	{
	}

	@Override
	public void enableAudioOnlyAdaptation(boolean enable)
	{
	}

	@Override
	public void enableAnalytics(int cacheTimeMs)
	{
	}

	@Override
	public void enableAnalyticsDisplay(int value)
	{
	}

	@Override
	public void setAnalyticsDisplayType(VOOSMPType.VO_OSMP_DISPLAY_TYPE type)
	{
	}

	@Override
	public void setAnalyticsAgentCUID(String cuid)
	{
	}

	@Override
	public void setAnalyticsAgentAppID(String appId)
	{
	}

	@Override
	public void addAnalyticsInfo(String key, String value)
	{
	}

	/** Fixes the clock's reading as the position from now on. */
	private void settle()
	{
		mPosition = getPosition();
		mClockTime = SystemClock.uptimeMillis();
	}

	private void scheduleEnd()
	{
		mHandler.removeCallbacks(mEndCheck);
		if (mOpened && !mLive && !mEnded && !mSuspended && mState == VO_OSMP_STATE.VO_OSMP_STATE_PLAYING)
		{
			mHandler.postDelayed(mEndCheck, Math.max(0, mLength - getPosition()));
		}
	}

	private void checkEnd()
	{
		VOCommonPlayerListener listener;
		synchronized (this)
		{
			if (!mOpened || mLive || mEnded || mSuspended || mState != VO_OSMP_STATE.VO_OSMP_STATE_PLAYING)
			{
				return;
			}
			if (getPosition() < mLength)
			{
				scheduleEnd();
				return;
			}
			mPosition = mLength;
			mClockTime = SystemClock.uptimeMillis();
			mEnded = true;
			listener = mListener;
		}
		if (listener != null)
		{
			listener.onVOEvent(VO_OSMP_CB_EVENT_ID.VO_OSMP_CB_PLAY_COMPLETE, 0, 0, null);
		}
	}

	/** Calls the listener on the main thread, unless the source has changed by then. */
	private void post(final VO_OSMP_CB_EVENT_ID id, final int param1, final int param2)
	{
		final int sourceId = mSourceId;
		mHandler.post(new Runnable()
		{
			@Override
			public void run()
			{
				VOCommonPlayerListener listener;
				synchronized (VOCommonPlayerImpl.this)
				{
					if (sourceId != mSourceId)
					{
						return;
					}
					listener = mListener;
				}
				if (listener != null)
				{
					listener.onVOEvent(id, param1, param2, null);
				}
			}
		});
	}

	/** What open() learns from an HLS playlist. */
	private static final class Playlist
	{
		final boolean live;

		final long lengthMs;

		private Playlist(boolean live, long lengthMs)
		{
			this.live = live;
			this.lengthMs = lengthMs;
		}

		/**
		 * Reads the media playlist at url, or the first variant of the master playlist there:
		 * the length is the sum of its #EXTINF durations, and it is live without #EXT-X-ENDLIST.
		 */
		static Playlist read(String url, Map<String, String> headers) throws IOException
		{
			String text = fetch(url, headers);
			String variant = null;
			boolean variantNext = false;
			for (String line : text.split("\r?\n"))
			{
				line = line.trim();
				if (line.startsWith("#EXT-X-STREAM-INF"))
				{
					variantNext = true;
				}
				else if (variantNext && line.length() > 0 && !line.startsWith("#"))
				{
					variant = line;
					break;
				}
			}
			if (variant != null)
			{
				text = fetch(resolve(url, variant), headers);
			}
			double seconds = 0;
			boolean ended = false;
			for (String line : text.split("\r?\n"))
			{
				line = line.trim();
				if (line.startsWith("#EXTINF:"))
				{
					int comma = line.indexOf(',');
					String duration = line.substring("#EXTINF:".length(), comma < 0 ? line.length() : comma);
					seconds += Double.parseDouble(duration.trim());
				}
				else if (line.equals("#EXT-X-ENDLIST"))
				{
					ended = true;
				}
			}
			return new Playlist(!ended, Math.round(seconds * 1000));
		}

		private static String fetch(String url, Map<String, String> headers) throws IOException
		{
			InputStream in;
			HttpURLConnection connection = null;
			String lower = url.toLowerCase();
			if (lower.startsWith("http://") || lower.startsWith("https://"))
			{
				connection = (HttpURLConnection) new URL(url).openConnection();
				connection.setConnectTimeout(TIMEOUT_MS);
				connection.setReadTimeout(TIMEOUT_MS);
				for (Map.Entry<String, String> header : headers.entrySet())
				{
					connection.setRequestProperty(header.getKey(), header.getValue());
				}
				int code = connection.getResponseCode();
				if (code >= 400)
				{
					connection.disconnect();
					throw new IOException("HTTP " + code + " for " + url);
				}
				in = connection.getInputStream();
			}
			else if (lower.startsWith("file:"))
			{
				in = new FileInputStream(new File(URI.create(url)));
			}
			else
			{
				in = new FileInputStream(url);
			}
			try
			{
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[8192];
				int n;
				while ((n = in.read(buffer)) != -1)
				{
					out.write(buffer, 0, n);
				}
				String text = new String(out.toByteArray(), StandardCharsets.UTF_8);
				if (text.startsWith("\uFEFF"))
				{
					text = text.substring(1);
				}
				if (!text.startsWith("#EXTM3U"))
				{
					throw new IOException("not an HLS playlist: " + url);
				}
				return text;
			}
			finally
			{
				in.close();
				if (connection != null)
				{
					connection.disconnect();
				}
			}
		}

		private static String resolve(String base, String reference) throws IOException
		{
			String lower = base.toLowerCase();
			if (lower.startsWith("http://") || lower.startsWith("https://"))
			{
				return new URL(new URL(base), reference).toString();
			}
			if (lower.startsWith("file:"))
			{
				return URI.create(base).resolve(reference).toString();
			}
			return new File(new File(base).getParentFile(), reference).getPath();
		}
	}
}
