package com.torvatro.uimodels.stream;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * The timed metadata a transcoder puts into its HLS stream: the player finds the ID3 PRIV frame
 * whose owner is "TiVo" in a tag and hands in the whole tag with the index where the frame's
 * private data starts (-1 when the tag has none). The private data runs to the end of the PRIV
 * frame (its size is read from the frame header, 15 bytes before the data; the tag's version byte
 * says whether it is a syncsafe ID3v2.4 size), or to the end of the tag when no frame header
 * stands there.
 *
 * The tree does not give the layout of that private data: it is read here as one JSON object
 * whose names are those of the getters, e.g.
 * {"videoQuality":85,"videoBitrate":1500000,"videoDVRBitrate":..,"videoProgramBitrate":..,
 *  "transcoderFeedRate":..,"videoHealth":..,"videoWidth":1280,"videoHeight":720,
 *  "audio":{"startTime":..,"currentAudioStreamId":2,"tracks":[{"audioStreamId":2,"language":"eng"}]}}
 * Each tag replaces every value: a number it lacks reads 0, a missing videoQuality makes
 * hasVideoQuality false, and missing "audio" leaves no audio track list. A tag that can't be read
 * leaves the values of the tag before.
 */
public class TranscoderTimedMetaDataImpl extends HxObject implements TranscoderTimedMetaData
{
	public TranscoderTimedMetaDataImpl(EmptyObject empty)
	{
	}
	
	
	public TranscoderTimedMetaDataImpl()
	{
		TranscoderTimedMetaDataImpl.__hx_ctor_com_torvatro_uimodels_stream_TranscoderTimedMetaDataImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_stream_TranscoderTimedMetaDataImpl(TranscoderTimedMetaDataImpl __hx_this)
	{
		__hx_this.mHasVideoQuality = false;
		__hx_this.mAudioTrackListModel = null;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new TranscoderTimedMetaDataImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new TranscoderTimedMetaDataImpl();
	}
	
	
	public static String TAG = "TranscoderTimedMetaDataImpl";
	
	/**
	 * Bytes from the start of a PRIV frame header to its private data: "PRIV", the 4-byte size,
	 * 2 flag bytes, and the owner "TiVo" with its terminating 0.
	 */
	public static int PRIV_HEADER_AND_OWNER_LENGTH = 15;
	
	public static int OWNER_LENGTH = 5;
	
	public int mVideoQuality;
	public boolean mHasVideoQuality;
	public int mVideoBitrate;
	public int mVideoDVRBitrate;
	public int mVideoProgramBitrate;
	public int mTranscoderFeedRate;
	public int mVideoHealth;
	public int mVideoWidth;
	public int mVideoHeight;
	public AudioTrackListModel mAudioTrackListModel;
	
	@Override public void setTimedMetaData(byte[] data, int startOfPayload)
	{
		if (data == null || startOfPayload < 0 || startOfPayload >= data.length)
		{
			return;
		}
		
		int end = TranscoderTimedMetaDataImpl.getPrivateDataEnd(data, startOfPayload);
		while (end > startOfPayload && data[end - 1] == 0)
		{
			end--;
		}
		
		Object json = null;
		try
		{
			json = new haxe.format.JsonParser(new String(data, startOfPayload, end - startOfPayload, java.nio.charset.StandardCharsets.UTF_8)).parseRec();
		}
		catch (RuntimeException e)
		{
			json = null;
		}
		
		if (!(json instanceof haxe.lang.IHxObject) || json instanceof Array)
		{
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, TAG + " unreadable timed metadata of " + (end - startOfPayload) + " bytes"}));
			return;
		}
		
		Object videoQuality = Runtime.getField(json, "videoQuality", false);
		this.mHasVideoQuality = (videoQuality != null);
		this.mVideoQuality = Runtime.toInt(videoQuality);
		this.mVideoBitrate = Runtime.toInt(Runtime.getField(json, "videoBitrate", false));
		this.mVideoDVRBitrate = Runtime.toInt(Runtime.getField(json, "videoDVRBitrate", false));
		this.mVideoProgramBitrate = Runtime.toInt(Runtime.getField(json, "videoProgramBitrate", false));
		this.mTranscoderFeedRate = Runtime.toInt(Runtime.getField(json, "transcoderFeedRate", false));
		this.mVideoHealth = Runtime.toInt(Runtime.getField(json, "videoHealth", false));
		this.mVideoWidth = Runtime.toInt(Runtime.getField(json, "videoWidth", false));
		this.mVideoHeight = Runtime.toInt(Runtime.getField(json, "videoHeight", false));
		Object audio = Runtime.getField(json, "audio", false);
		this.mAudioTrackListModel = (audio instanceof haxe.lang.IHxObject) ? new TranscoderTimedMetaDataImpl.AudioTrackList(audio) : null;
	}
	
	
	/**
	 * The end of the PRIV frame whose private data starts at start, when its header stands in the
	 * tag and its size fits; else the end of the tag.
	 */
	public static int getPrivateDataEnd(byte[] data, int start)
	{
		int header = start - PRIV_HEADER_AND_OWNER_LENGTH;
		if (header < 0 || data[header] != 'P' || data[header + 1] != 'R' || data[header + 2] != 'I' || data[header + 3] != 'V')
		{
			return data.length;
		}
		
		boolean syncsafe = data.length > 3 && data[0] == 'I' && data[1] == 'D' && data[2] == '3' && data[3] >= 4;
		int shift = syncsafe ? 7 : 8;
		long size = 0;
		for (int i = 0; i < 4; i++)
		{
			size = (size << shift) | (data[header + 4 + i] & (syncsafe ? 0x7f : 0xff));
		}
		
		long end = (start - OWNER_LENGTH) + size;
		return (end > start && end <= data.length) ? (int) end : data.length;
	}
	
	
	@Override public AudioTrackListModel getAudioTrackListModel()
	{
		return this.mAudioTrackListModel;
	}
	
	
	/**
	 * The quality the transcoder streams at: from its video quality when the tag gives one, else
	 * from the video bit rate; null before any tag gave either.
	 */
	@Override public VideoModeEnum getStreamingQuality()
	{
		if (this.mHasVideoQuality)
		{
			return VideoModeEnumUtilInternalImpl.fromVideoQuality(this.mVideoQuality);
		}
		
		return (this.mVideoBitrate > 0) ? VideoModeEnumUtilInternalImpl.fromVideoBitrate(this.mVideoBitrate) : null;
	}
	
	
	@Override public int getTranscoderFeedRate()
	{
		return this.mTranscoderFeedRate;
	}
	
	
	@Override public int getVideoBitrate()
	{
		return this.mVideoBitrate;
	}
	
	
	@Override public int getVideoDVRBitrate()
	{
		return this.mVideoDVRBitrate;
	}
	
	
	@Override public int getVideoHealth()
	{
		return this.mVideoHealth;
	}
	
	
	@Override public int getVideoHeight()
	{
		return this.mVideoHeight;
	}
	
	
	@Override public int getVideoProgramBitrate()
	{
		return this.mVideoProgramBitrate;
	}
	
	
	@Override public int getVideoQuality()
	{
		return this.mVideoQuality;
	}
	
	
	@Override public int getVideoWidth()
	{
		return this.mVideoWidth;
	}
	
	
	@Override public boolean hasVideoQuality()
	{
		return this.mHasVideoQuality;
	}
	
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "setTimedMetaData":
			case "getAudioTrackListModel":
			case "getStreamingQuality":
			case "getTranscoderFeedRate":
			case "getVideoBitrate":
			case "getVideoDVRBitrate":
			case "getVideoHealth":
			case "getVideoHeight":
			case "getVideoProgramBitrate":
			case "getVideoQuality":
			case "getVideoWidth":
			case "hasVideoQuality":
				return new Closure(this, field);
			default: return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "setTimedMetaData": this.setTimedMetaData((byte[]) dynargs.__get(0), Runtime.toInt(dynargs.__get(1))); return null;
			case "getAudioTrackListModel": return this.getAudioTrackListModel();
			case "getStreamingQuality": return this.getStreamingQuality();
			case "getTranscoderFeedRate": return this.getTranscoderFeedRate();
			case "getVideoBitrate": return this.getVideoBitrate();
			case "getVideoDVRBitrate": return this.getVideoDVRBitrate();
			case "getVideoHealth": return this.getVideoHealth();
			case "getVideoHeight": return this.getVideoHeight();
			case "getVideoProgramBitrate": return this.getVideoProgramBitrate();
			case "getVideoQuality": return this.getVideoQuality();
			case "getVideoWidth": return this.getVideoWidth();
			case "hasVideoQuality": return this.hasVideoQuality();
			default: return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
	/**
	 * The audio tracks a tag names, in its order; the selected one is the track whose
	 * audioStreamId is the current one.
	 */
	public static class AudioTrackList extends HxObject implements AudioTrackListModel
	{
		public AudioTrackList(Object audio)
		{
			this.mStartTime = Runtime.toInt(Runtime.getField(audio, "startTime", false));
			this.mCurrentAudioStreamId = Runtime.toInt(Runtime.getField(audio, "currentAudioStreamId", false));
			this.mTracks = new Array<TranscoderTimedMetaDataImpl.AudioTrackInfo>();
			Object tracks = Runtime.getField(audio, "tracks", false);
			if (tracks instanceof Array)
			{
				Array list = (Array) tracks;
				for (int i = 0; i < list.length; i++)
				{
					Object track = list.__get(i);
					int id = Runtime.toInt(Runtime.getField(track, "audioStreamId", false));
					Object code = Runtime.getField(track, "language", false);
					AudioTrackLanguage language = (code == null) ? null : AudioTrackUtils.getAudioTrackLanguageFromAudioLanguage(AudioTrackUtils.getAudioLanguageFromLanguageCode(Runtime.toString(code)));
					this.mTracks.push(new TranscoderTimedMetaDataImpl.AudioTrackInfo((language == null) ? AudioTrackLanguage.UNKNOWN : language, id == this.mCurrentAudioStreamId));
				}
				
			}
			
		}
		
		
		public int mStartTime;
		public int mCurrentAudioStreamId;
		public Array<TranscoderTimedMetaDataImpl.AudioTrackInfo> mTracks;
		
		@Override public int getCount()
		{
			return this.mTracks.length;
		}
		
		
		@Override public AudioTrackInfoModel getAudioTrackInfo(int index)
		{
			return (index >= 0 && index < this.mTracks.length) ? this.mTracks.__get(index) : null;
		}
		
		
		@Override public boolean isEqual(AudioTrackListModel other)
		{
			if (other == null || other.getCount() != this.getCount() || other.getCurrentAudioStreamId() != this.mCurrentAudioStreamId)
			{
				return false;
			}
			
			for (int i = 0; i < this.mTracks.length; i++)
			{
				AudioTrackInfoModel track = other.getAudioTrackInfo(i);
				if (track == null || track.getLanguage() != this.mTracks.__get(i).getLanguage() || track.isSelected() != this.mTracks.__get(i).isSelected())
				{
					return false;
				}
				
			}
			
			return true;
		}
		
		
		@Override public int getStartTime()
		{
			return this.mStartTime;
		}
		
		
		@Override public int getCurrentAudioStreamId()
		{
			return this.mCurrentAudioStreamId;
		}
		
		
		/**
		 * Null when no track of the list is the current one.
		 */
		@Override public AudioTrackLanguage getCurrentAudioTrackLanguage()
		{
			for (int i = 0; i < this.mTracks.length; i++)
			{
				if (this.mTracks.__get(i).isSelected())
				{
					return this.mTracks.__get(i).getLanguage();
				}
				
			}
			
			return null;
		}
		
		
	}
	
	
	public static class AudioTrackInfo extends HxObject implements AudioTrackInfoModel
	{
		public AudioTrackInfo(AudioTrackLanguage language, boolean selected)
		{
			this.mLanguage = language;
			this.mSelected = selected;
		}
		
		
		public AudioTrackLanguage mLanguage;
		public boolean mSelected;
		
		@Override public AudioTrackLanguage getLanguage()
		{
			return this.mLanguage;
		}
		
		
		@Override public boolean isSelected()
		{
			return this.mSelected;
		}
		
		
	}
	
	
}
