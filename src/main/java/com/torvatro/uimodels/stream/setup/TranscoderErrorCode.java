/*
 * Holds the integer codes a transcoder can report and reads such a code out of a JSON payload.
 * getErrorCode and isValid each turn the input into a string, parse it with the Haxe JSON parser
 * and look up the field "eTranscoderError". Neither method throws. Any failure gives getErrorCode
 * a result of -1 and gives isValid a result of false.
 */
package com.torvatro.uimodels.stream.setup;

public class TranscoderErrorCode extends haxe.lang.HxObject
{
	/**
	 * Empty-object constructor that skips the Haxe constructor body; __hx_createEmpty uses it to
	 * build an instance without initialisation.
	 */
	public TranscoderErrorCode(haxe.lang.EmptyObject empty)
	{
	}
	
	
	/**
	 * Default constructor that hands off to the static __hx_ctor routine, which has no body here.
	 */
	public TranscoderErrorCode()
	{
		com.torvatro.uimodels.stream.setup.TranscoderErrorCode.__hx_ctor_com_torvatro_uimodels_stream_setup_TranscoderErrorCode(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_uimodels_stream_setup_TranscoderErrorCode(com.torvatro.uimodels.stream.setup.TranscoderErrorCode __temp_me22)
	{
	}
	
	
	/**
	 * Converts the field's string form with Std.parseInt. For example, the text
	 * {"eTranscoderError":"518"} parses to "518" and returns 518, which is
	 * eTranscoderMaxSessionsExceeded.
	 */
	public static  int getErrorCode(java.lang.Object json)
	{
		try 
		{
			// Runtime.toString means the input may be a String or any object whose string form is
			// JSON.
			java.lang.String error = haxe.lang.Runtime.toString(json);
			haxe.format.JsonParser parser = new haxe.format.JsonParser(((java.lang.String) (error) ));
			java.lang.Object transcoderError = parser.parseRec();
			java.lang.String codeStr = haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(transcoderError, "eTranscoderError", true));
			return ((int) (haxe.lang.Runtime.toInt(haxe.root.Std.parseInt(codeStr))) );
		}
		catch (java.lang.Throwable e)
		{
			// A parse error or field lookup error is recorded with the Haxe runtime and then
			// swallowed, so control reaches the -1 fallback.
			haxe.lang.Exceptions.setException(e);
			if (( e instanceof haxe.lang.HaxeException ))
			{
				java.lang.Object e1 = ((haxe.lang.HaxeException) (e) ).obj;
			}
			
		}
		
		
		// The fallback has the same value as eTranscoderClientResponseNotReceived, so a caller
		// sees that code whenever the payload cannot be read.
		return -1;
	}
	
	
	public static  boolean isValid(java.lang.Object json)
	{
		// A null or empty payload is rejected before the parser runs.
		if (( json == null || haxe.lang.Runtime.eq(json, "") ))
		{
			return false;
		}
		
		
		try 
		{
			java.lang.String error = haxe.lang.Runtime.toString(json);
			haxe.format.JsonParser parser = new haxe.format.JsonParser(((java.lang.String) (error) ));
			java.lang.Object transcoderError = parser.parseRec();
			// The result is true only when parsing produced an object and the "eTranscoderError"
			// field has a non-null string form; the field's value is not checked.
			return ( ( transcoderError != null ) && ( haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(transcoderError, "eTranscoderError", true)) != null ) );
		}
		catch (java.lang.Throwable e)
		{
			haxe.lang.Exceptions.setException(e);
			if (( e instanceof haxe.lang.HaxeException ))
			{
				java.lang.Object e1 = ((haxe.lang.HaxeException) (e) ).obj;
			}
			
		}
		
		
		return false;
	}
	
	
	/**
	 * The codes are 0, two negative values, and bands that start at 256, 513, 769, 1025 and 1281.
	 */
	public static  int eTranscoderOK = 0;
	
	public static  int eTranscoderClientRequestNotSent = -2;
	
	public static  int eTranscoderClientResponseNotReceived = -1;
	
	public static  int eTranscoderInitialising = 256;
	
	public static  int eTranscoderInGuidedSetup = 257;
	
	public static  int eTranscoderRebootRequired = 258;
	
	public static  int eTranscoderSoftwareUpdateRequired = 259;
	
	public static  int eTranscoderDisabled = 260;
	
	public static  int eTranscoderPreconditionFailed = 261;
	
	public static  int eTranscoderThermalShutdown = 263;
	
	public static  int eTranscoderBadlyFormedRequest = 514;
	
	public static  int eTranscoderInternalError = 513;
	
	public static  int eTranscoderPassKeyFailed = 515;
	
	public static  int eTranscoderURLTokenNotFound = 516;
	
	public static  int eTranscoderURLTokenFailed = 517;
	
	public static  int eTranscoderMaxSessionsExceeded = 518;
	
	public static  int eTranscoderHostNotFound = 519;
	
	public static  int eTranscoderServiceNotAvailable = 520;
	
	public static  int eTranscoderUnknownExtension = 521;
	
	public static  int eTranscoderClientListResetFailed = 769;
	
	public static  int eTranscoderClientListResetTooSoon = 770;
	
	public static  int eTranscoderClientLimitExceeded = 771;
	
	public static  int eTranscoderClientListUUIDMissing = 772;
	
	public static  int eTranscoderClientListBadRequest = 773;
	
	public static  int eTranscoderDAKNotFound = 1025;
	
	public static  int eTranscoderDAKVersionMissing = 1026;
	
	public static  int eTranscoderDAKInternalError = 1027;
	
	public static  int eTranscoderSessionNotFound = 1281;
	
	public static  int eTranscoderSessionRecordingNotFound = 1282;
	
	public static  int eTranscoderSessionRecordingTooLong = 1283;
	
	public static  int eTranscoderSessionContentProtected = 1284;
	
	public static  int eTranscoderSessionContentInvalidFormat = 1285;
	
	public static  int eTranscoderSessionRTTFailed = 1286;
	
	public static  int eTranscoderSessionDataNotReady = 1287;
	
	public static  int eTranscoderSessionVideoNotReady = 1288;
	
	
	/**
	 * Used by Haxe runtime reflection to create an instance without running the constructor body.
	 */
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream.setup.TranscoderErrorCode(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	/**
	 * Reflective creation; the argument array is ignored because the constructor takes no
	 * parameters.
	 */
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.stream.setup.TranscoderErrorCode();
	}
	
	
}
