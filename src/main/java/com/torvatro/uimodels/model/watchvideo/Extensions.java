/*
 * Static helpers for the watch-video models. They build a title model from content fields, produce
 * log strings for query objects and derive a tuneable channel id from a channel record. They also
 * pull the current input out of a player's playback state, compute VOD expiry times, classify
 * stream and player errors, and map session error codes to stream errors. The helpers do not
 * depend on one another; the only static field is a constant zero Long.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.trio.Category;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.Credit;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.IOfferFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.SessionErrorCode;
import com.torvatro.core.util.Asserts;
import com.torvatro.platform.video.IVideoInput;
import com.torvatro.platform.video.IVideoPlayer;
import com.torvatro.platform.video.IVideoPlayerState;
import com.torvatro.platform.video.VideoChannelId;
import com.torvatro.platform.video.VideoPlayerEvent;
import com.torvatro.platform.video.VideoPlayerPlaybackState;
import com.torvatro.platform.video.VideoPlayerPlaying;
import com.torvatro.shared.util.EntitlementUtil;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.TransportUtil;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.common.TivoTitleModelImpl;

import haxe._Int64.Int64_Impl_;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;

import java.util.GregorianCalendar;

public  class Extensions extends HxObject {
	public  Extensions() {
		com.torvatro.uimodels.model.watchvideo.Extensions.__hx_ctor_com_torvatro_uimodels_model_watchvideo_Extensions(this);
	}
	
	
	public static  void __hx_ctor_com_torvatro_uimodels_model_watchvideo_Extensions(com.torvatro.uimodels.model.watchvideo.Extensions extensions) {
	}
	
	
	public static  java.lang.Object __hx_create(Array<java.lang.Object> arr) {
		return new com.torvatro.uimodels.model.watchvideo.Extensions();
	}
	
	
	public static  java.lang.Object __hx_createEmpty() {
		return new com.torvatro.uimodels.model.watchvideo.Extensions(EmptyObject.EMPTY);
	}
	
	
	public  Extensions(EmptyObject empty) {
	}
	
	
	/**
	 * The title falls back to an empty string. Subtitle and movie year are set only when present,
	 * so otherwise the model keeps its defaults.
	 */
	public static  TivoTitleModelImpl createTitleModel(IContentFields content) {
		TivoTitleModelImpl titleModel = new TivoTitleModelImpl();
		titleModel.setTitle(content.getTitleOrDefault(""));
		if (content.hasSubtitle()) {
			titleModel.setSubtitle(content.get_subtitle());
		}
		
		if (content.hasMovieYear()) {
			titleModel.setMovieYear(content.get_movieYear());
		}
		
		return titleModel;
	}
	
	
	/**
	 * A collection is logged as JSON without its categories and credits; the object is changed in
	 * place and restored before returning. Any other object goes through Std.string.
	 */
	public static  java.lang.String getTrioLogString(ITrioObject trio) {
		if (( trio instanceof ICollectionFields )) {
			ICollectionFields collection = ((ICollectionFields) (trio) );
			// Categories and credits are left out of the log output and restored afterwards
			Array<Category> categories = collection.get_category();
			collection.clearCategory();
			Array<Credit> credits = collection.get_credit();
			collection.clearCredit();
			java.lang.String ret = trio.toJsonString(null);
			collection.set_category(categories);
			collection.set_credit(credits);
			return ret;
		}
		
		return Std.string(trio);
	}
	
	
	/**
	 * Builds a TUNEABLE id from the channel number in field 185, a minor only when it is above
	 * zero, a sub-minor parsed from field 188's id text after the first dot, and a zone name from
	 * field 183. For example, number 7 with minor 0 and no fields 188 or 183 gives major 7 and
	 * nulls for everything else.
	 */
	public static  VideoChannelId getVideoChannelId(Channel channel) {
		ChannelNumber number = null;
		if (( channel != null )) {
			java.lang.Object numberField = channel.mFields.get(185);
			if (( numberField != null )) {
				number = ((ChannelNumber) (numberField) );
			}
		}
		
		// A null channel, or a channel without field 185, reports an assertion failure with a "Bad
		// channel" message.
		if (( number == null )) {
			Asserts.INTERNAL_fail(false, true, "number != null", "Bad channel", new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.watchvideo.Extensions", "Extensions.hx", "getVideoChannelId"}, new java.lang.String[]{"lineNumber"}, new double[]{127.0}));
		}
		
		int major = number.get_major();
		java.lang.Integer minor = null;
		// A minor of zero or less is treated as absent and passed as null.
		if (( number.get_minor() > 0 )) {
			minor = number.get_minor();
		}
		
		java.lang.Integer subMinor = null;
		channel.mHasCalled.set(188, true);
		if (( channel.mFields.get(188) != null )) {
			channel.mDescriptor.auditGetValue(188, channel.mHasCalled.exists(188), channel.mFields.exists(188));
			// If the id has no dot, indexOf gives -1 and the substring starts at 0, so the whole
			// id text is parsed; for example, "x.42" gives 42.
			int index = StringExt.indexOf(((Id) (channel.mFields.get(188)) ).toString(), ".", null);
			channel.mDescriptor.auditGetValue(188, channel.mHasCalled.exists(188), channel.mFields.exists(188));
			java.lang.String idString = ((Id) (channel.mFields.get(188)) ).toString();
			// Numeric part of the id after the first '.'
			subMinor = haxe.lang.Runtime.toInt(Int64_Impl_.parseString(StringExt.substr(idString, index + 1, null)));
		}
		
		java.lang.String zoneName = null;
		channel.mHasCalled.set(183, true);
		if (( channel.mFields.get(183) != null )) {
			channel.mDescriptor.auditGetValue(183, channel.mHasCalled.exists(183), channel.mFields.exists(183));
			zoneName = ((Id) (channel.mFields.get(183)) ).toString();
		}
		
		// The third argument of TUNEABLE is always null here.
		return VideoChannelId.TUNEABLE(major, minor, null, subMinor, zoneName);
	}
	
	
	/**
	 * Returns the input only when the playback state's index is 1 or 2 and its playing value's
	 * index is 0, where the input is the first parameter. Every other state gives null. The player
	 * must be non-null.
	 */
	public static  IVideoInput getVideoInput(IVideoPlayer player) {
		VideoPlayerPlaybackState playback = player.get_state().get_playback();
		switch (playback.index) {
			case 1:
			{
				int playingIndex = ((VideoPlayerPlaying) (playback.params[0]) ).index;
				switch (playingIndex) {
					case 0:
					{
						IVideoInput input = ((IVideoInput) (((VideoPlayerPlaying) (playback.params[0]) ).params[0]) );
						return input;
					}
					
					
					default:
					{
						return null;
					}
					
				}
				
			}
			
			
			case 2:
			{
				int playingIndex1 = ((VideoPlayerPlaying) (playback.params[0]) ).index;
				switch (playingIndex1) {
					case 0:
					{
						IVideoInput input1 = ((IVideoInput) (((VideoPlayerPlaying) (playback.params[0]) ).params[0]) );
						return input1;
					}
					
					
					default:
					{
						return null;
					}
					
				}
				
			}
			
			
			default:
			{
				return null;
			}
			
		}
		
	}
	
	
	/**
	 * For VOD offers, uses the rental expiration when the offer is rented and that value is
	 * non-zero; otherwise it uses the offer's available end time in epoch milliseconds. Returns 0
	 * for non-VOD offers or when neither value is present.
	 */
	public static  double getVodExpirationTimeMs(IOfferFields offer) {
		boolean isVod = MdoUtil.isVod(offer);
		double expirationTime = 0.;
		if (isVod) {
			boolean isRented = EntitlementUtil.isRented(offer, null);
			expirationTime = 0.0;
			if (isRented) {
				expirationTime = TransportUtil.getRentalExpirationTime(offer);
			}
			
			// A zero rental expiration counts as missing. For example, a rented offer with
			// expiration 0 and an end time falls through to the end time.
			if (( expirationTime == 0.0 ) && offer.hasAvailableEndTime()) {
				Date date = offer.get_availableEndTime();
				// Local calendar is built lazily from the UTC one
				if (( date.calendar == null )) {
					date.calendar = new GregorianCalendar();
					date.calendar.setTimeInMillis(date.utcCalendar.getTimeInMillis());
				}
				
				expirationTime = haxe.lang.Runtime.toDouble(date.calendar.getTimeInMillis());
			}
			
		}
		
		return expirationTime;
	}
	
	
	/**
	 * Null is not critical. Only the six listed session-limit, location and authorization errors
	 * are critical.
	 */
	public static  boolean isCriticalSessionError(StreamErrorEnum errCode) {
		if (( errCode == null )) {
			return false;
		}
		
		switch (errCode) {
			case TOO_MANY_SESSIONS_FOR_ACCOUNT:
			case TOO_MANY_SESSIONS_FOR_RESOURCE:
			case IP_LINEAR_NOT_AUTHORIZED:
			case IP_LINEAR_NOT_AUTHORIZED_OOH:
			case IP_LINEAR_NOT_AUTHORIZED_OUT_OF_REGION:
			case IP_LINEAR_UNKNOWN_LOCATION:
			{
				return true;
			}
			
			
			default:
			{
				return false;
			}
			
		}
		
	}
	
	
	/**
	 * True when the playback state's index is 0 or 2; every other index gives false.
	 */
	public static  boolean isDull(IVideoPlayerState state) {
		int index = state.get_playback().index;
		return ( index == 0 ) || ( index == 2 );
	}
	
	
	/**
	 * Null and the eight listed event indices are not errors. Index 22 is an error only when its
	 * first parameter, read as an int, exceeds 1. Every other index counts as an error, so
	 * unlisted event kinds are treated as errors by default.
	 */
	public static  boolean isErrorEvent(VideoPlayerEvent e) {
		if (( e == null )) {
			return false;
		}
		
		switch (e.index) {
			case 0:
			case 1:
			case 2:
			case 20:
			case 21:
			case 45:
			case 46:
			case 60:
			{
				return false;
			}
			
			
			case 22:
			{
				int bufferLevel = haxe.lang.Runtime.toInt(e.params[0]);
				return ((bufferLevel > 1));
			}
			
			
			default:
			{
				return true;
			}
			
		}
		
	}
	
	
	/**
	 * Divides by 1000 and truncates toward zero; for example, 1999.9 gives 1 and -1500 gives -1.
	 * Results beyond the int range saturate at the Integer limits, following Java's double-to-int
	 * conversion.
	 */
	public static  int msToSeconds(double ms) {
		return ((int) (((double)(((int) (((((double) (ms) ) / 1000.)) ) )) )) );
	}
	
	
	/**
	 * Maps each listed session error code to its stream error; null and unlisted codes give
	 * UNKNOWN_ERROR. TOO_MANY_STREAMS becomes TOO_MANY_SESSIONS_FOR_ACCOUNT, which
	 * isCriticalSessionError treats as critical.
	 */
	public static  StreamErrorEnum toStreamError(SessionErrorCode sessionErrorCode) {
		StreamErrorEnum result = null;
		if (( sessionErrorCode == null )) {
			return StreamErrorEnum.UNKNOWN_ERROR;
		}
		
		switch (sessionErrorCode) {
			case AUTHENTICATION_EXPIRED:
			{
				result = StreamErrorEnum.IP_LINEAR_AUTHENTICATION_EXPIRED;
				break;
			}
			
			
			case NOT_AUTHENTICATED:
			{
				result = StreamErrorEnum.IP_LINEAR_NOT_AUTHENTICATED;
				break;
			}
			
			
			case NOT_AUTHORIZED:
			{
				result = StreamErrorEnum.IP_LINEAR_NOT_AUTHORIZED;
				break;
			}
			
			
			case NOT_AUTHORIZED_OUT_OF_HOME:
			{
				result = StreamErrorEnum.IP_LINEAR_NOT_AUTHORIZED_OOH;
				break;
			}
			
			
			case NOT_AUTHORIZED_OUT_OF_REGION:
			{
				result = StreamErrorEnum.IP_LINEAR_NOT_AUTHORIZED_OUT_OF_REGION;
				break;
			}
			
			
			case NOT_REGISTERED:
			{
				result = StreamErrorEnum.IP_LINEAR_NOT_REGISTERED;
				break;
			}
			
			
			case NO_SESSION:
			{
				result = StreamErrorEnum.STREAMING_SESSION_NOT_FOUND;
				break;
			}
			
			
			case TOO_MANY_STREAMS:
			{
				result = StreamErrorEnum.TOO_MANY_SESSIONS_FOR_ACCOUNT;
				break;
			}
			
			
			case TOO_MANY_STREAMS_FOR_RESOURCE:
			{
				result = StreamErrorEnum.TOO_MANY_SESSIONS_FOR_RESOURCE;
				break;
			}
			
			
			case UNKNOWN_LOCATION:
			{
				result = StreamErrorEnum.IP_LINEAR_UNKNOWN_LOCATION;
				break;
			}
			
			
			default:
			{
				result = StreamErrorEnum.UNKNOWN_ERROR;
			}
			
		}
		
		return result;
	}
	
	
	/**
	 * Shared zero Long, built by parsing the string "0".
	 */
	public static  com.torvatro.core.ds.Long LONG_ZERO = new com.torvatro.core.ds.Long(haxe.lang.Runtime.toString("0"));

}
