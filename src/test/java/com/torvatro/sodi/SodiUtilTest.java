/*
 * Checks how SodiUtil maps a streaming-authorisation answer to a StreamErrorEnum, using Haxe
 * DynamicObjects shaped like the service's JSON. An error answer is read by its code string, which
 * ErrorCodeUtil matches case-sensitively. Only an expired or failed authentication gives a
 * login-required error, for streaming or downloading as the first argument says. Unknown or
 * unhandled codes and a null answer give the generic authorisation failure. A success answer is
 * decided by the permission entry that the boolean arguments select; a missing entry or an unknown
 * status gives the generic failure.
 */
package com.torvatro.sodi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.torvatro.shim.stream.StreamErrorEnum;

import haxe.lang.DynamicObject;
import haxe.root.Array;

import org.junit.Test;

/**
 * What the streaming code makes of the service's answer to a streaming-session authorise request:
 * the error code string of an error response, and the per-session-type permission entries of a
 * successful one.
 */
public class SodiUtilTest
{
	private static Object error(String code)
	{
		// Each helper builds a DynamicObject with only the named object fields; the last two
		// arrays are empty.
		return new DynamicObject(new String[]{"code"}, new Object[]{code}, new String[]{}, new double[]{});
	}
	
	private static Object permission(String permission, String statusCode)
	{
		return new DynamicObject(new String[]{"permission", "statusCode"}, new Object[]{permission, statusCode}, new String[]{}, new double[]{});
	}
	
	private static Object response(Object... permissions)
	{
		// The entries go into a Haxe Array under permissionStatus; with no arguments the list is
		// empty.
		return new DynamicObject(new String[]{"permissionStatus"}, new Object[]{new Array<Object>(permissions)}, new String[]{}, new double[]{});
	}
	
	@Test
	public void anErrorResponseIsLoginRequiredOnlyForAnExpiredOrFailedLogin()
	{
		assertEquals(ErrorCode.ERRORCODE_authenticationExpired, ErrorCodeUtil.fromString("authenticationExpired"));
		assertEquals("authenticationExpired", ErrorCodeUtil.toString(ErrorCode.ERRORCODE_authenticationExpired));
		
		assertEquals(StreamErrorEnum.TRANSCODER_STREAMING_NOT_AUTHORISED_LOGIN_REQUIRED, SodiUtil.getStreamingErrorFromErrorResponse(false, error("authenticationExpired")));
		assertEquals(StreamErrorEnum.TRANSCODER_DOWNLOADING_NOT_AUTHORISED_LOGIN_REQUIRED, SodiUtil.getStreamingErrorFromErrorResponse(true, error("authenticationFailed")));
		
		// Lookup is case-sensitive, so the capitalised name finds no code.
		assertNull(ErrorCodeUtil.fromString("AuthenticationExpired"));
		assertEquals(StreamErrorEnum.TRANSCODER_TIVO_STREAM_AUTHORISATION_FAILED, SodiUtil.getStreamingErrorFromErrorResponse(false, error("tooManyStreams")));
		assertEquals(StreamErrorEnum.TRANSCODER_TIVO_STREAM_AUTHORISATION_FAILED, SodiUtil.getStreamingErrorFromErrorResponse(false, error("noSuchCode")));
		assertEquals(StreamErrorEnum.TRANSCODER_TIVO_STREAM_AUTHORISATION_FAILED, SodiUtil.getStreamingErrorFromErrorResponse(false, null));
	}
	
	@Test
	public void thePermissionForTheRequestedSessionTypeDecides()
	{
		Object answer = response(permission("inHomeStreaming", "allowed"), permission("outOfHomeStreaming", "contentBlocked"), permission("outOfHomeDownloading", "stationBlocked"), permission("inHomeDownloading", "geoLocationError"));
		
		// The first argument picks downloading and the second picks in-home. (false, true, false)
		// selects in-home streaming, which is allowed, so NONE. (false, false, false) selects
		// out-of-home streaming, and its contentBlocked gives the content OOH error. The
		// downloading cases map stationBlocked and geoLocationError the same way.
		assertEquals(StreamErrorEnum.NONE, SodiUtil.getStreamingErrorFromResponse(answer, false, true, false));
		assertEquals(StreamErrorEnum.TRANSCODER_CONTENT_STREAMING_NOT_AUTHORISED_OOH, SodiUtil.getStreamingErrorFromResponse(answer, false, false, false));
		assertEquals(StreamErrorEnum.TRANSCODER_STATION_DOWNLOADING_NOT_AUTHORISED_OOH, SodiUtil.getStreamingErrorFromResponse(answer, true, false, false));
		assertEquals(StreamErrorEnum.TRANSCODER_DOWNLOADING_NOT_AUTHORISED_BY_GEO_LOCATION, SodiUtil.getStreamingErrorFromResponse(answer, true, true, false));
		
		// A session type with no permission entry, or one whose status is not known, blocks.
		answer = response(permission("inHomeStreaming", "allowed"), permission("outOfHomePremiumContentStreaming", "notListed"));
		
		// A true third argument selects entries other than plain streaming, so the allowed
		// inHomeStreaming entry no longer counts.
		assertEquals(StreamErrorEnum.TRANSCODER_TIVO_STREAM_AUTHORISATION_FAILED, SodiUtil.getStreamingErrorFromResponse(answer, false, true, true));
		assertEquals(StreamErrorEnum.TRANSCODER_TIVO_STREAM_AUTHORISATION_FAILED, SodiUtil.getStreamingErrorFromResponse(answer, false, false, true));
		// An empty permission list blocks even the in-home streaming case that passed above.
		assertEquals(StreamErrorEnum.TRANSCODER_TIVO_STREAM_AUTHORISATION_FAILED, SodiUtil.getStreamingErrorFromResponse(response(), false, true, false));
	}
}
