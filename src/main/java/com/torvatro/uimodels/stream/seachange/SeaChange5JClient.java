/*
 * Sends SeaChange session requests over HTTP and routes each reply to a SeaChange5JClientListener.
 * Each send method builds a request object and serialises it to XML through mXmlSerialiser. It
 * then builds a URL from mServerUrl, the session id and mCustomerId, and hands the request to
 * doSendRequest, which keeps it in mPendingRequests until requestHandled removes it. A CREATE
 * reply stores the session id that the play, pause, keep-alive and release URLs then embed.
 * destroy releases any open session and cancels the requests pending when it began.
 */
package com.torvatro.uimodels.stream.seachange;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.platform.network.http.HttpClientJava;
import com.torvatro.platform.network.http.HttpRequest;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.stream.SeaChange5JClientListener;
import com.torvatro.uimodels.stream.SeaChangeSessionState;
import com.torvatro.uimodels.stream.SeaChangeSessionStateUtil;

import haxe.io.Bytes;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Std;
import haxe.root.StringBuf;

/**
 * doSendRequest passes this client into every SeaChangeRequest it builds, and requestHandled is
 * the override through which finished requests are processed here.
 */
public class SeaChange5JClient extends HxObject implements SeaChangeRequestsHandlingListener
{
	/**
	 * All setup happens in the static __hx_ctor method, and __hx_create also reaches it through
	 * this constructor.
	 */
	public SeaChange5JClient(String serverUrl, String customerId, SeaChange5JClientListener listener)
	{
		__hx_ctor_com_torvatro_uimodels_stream_seachange_SeaChange5JClient(this, serverUrl, customerId, listener);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_stream_seachange_SeaChange5JClient(SeaChange5JClient client, String serverUrl, String customerId, SeaChange5JClientListener listener)
	{
		// When the USE_SEA_CHANGE_TEST_SERVER runtime flag is true, the caller's serverUrl is
		// replaced by the shim loader's SeaChange server URL before it is logged or stored.
		if (RuntimeValues.getBool(RuntimeValueEnum.USE_SEA_CHANGE_TEST_SERVER, null, null))
		{
			serverUrl = CoreImpl.getInstance().get_shimLoader().getSeaChangeServer().getServerURL();
		}
		Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, TAG, TAG + " starting SeaChangeClient for url = " + serverUrl + " |CustomerId = " + customerId}));
		// Used as a raw prefix: paths such as Session/ are appended with no separator, so the
		// stored URL needs its own trailing slash.
		client.mServerUrl = serverUrl;
		client.mCustomerId = customerId;
		client.mListener = listener;
		// Each client owns its own HTTP client; destroy cancels pending requests through it and
		// then drops it.
		client.mHttpClient = HttpClientJava.create();
		client.mPendingRequests = new Array<SeaChangeRequest>();
		client.mXmlSerialiser = SeaChangeXMLSerializer.getInstance();
	}
	
	
	/**
	 * Goes through the EmptyObject constructor, which does no setup, so every instance field stays
	 * null until assigned, for example through __hx_setField.
	 */
	public static Object __hx_createEmpty()
	{
		return new SeaChange5JClient(((EmptyObject) (EmptyObject.EMPTY)));
	}
	
	
	/**
	 * Reflective factory: arr holds the server URL, customer id and listener at indexes 0, 1 and
	 * 2.
	 */
	public static Object __hx_create(Array arr)
	{
		return new SeaChange5JClient(Runtime.toString(arr.__get(0)), Runtime.toString(arr.__get(1)), ((SeaChange5JClientListener) (arr.__get(2)) ));
	}
	
	
	/**
	 * Leaves mHttpClient, mPendingRequests and the rest null; the send methods depend on both
	 * being set first.
	 */
	public SeaChange5JClient(EmptyObject empty)
	{
	}
	
	
	public static String TAG = "SeaChangeClient";
	
	public static String SESSION_PROPSET_ALL_CUSTOMER_ID = "Session/propset/all?CustomerId=";
	
	public static String PLAY_PROPS_STATE_CUSTOMERID = "/Play/props/State?CustomerId=";
	
	public static String KEEPALIVE_PROPS_STATE_CUSTOMERID = "/KeepAlive/props/State?CustomerId=";
	
	public static String PAUSE_PROPS_STATE_CUSTOMERID = "/Pause/props/State?CustomerId=";
	
	public static String RELEASE_PROPS_STATE_CUSTOMERID = "?CustomerId=";
	
	public static String SESSION = "Session/";
	
	/**
	 * Applied as both the connection timeout and the read timeout of every request built by
	 * createRequest.
	 */
	public static int TIME_OUT = 60000;
	
	public HttpClientJava mHttpClient;
	
	public StringBuf mErrorResponseBuf;
	
	public StringBuf mResponseBuf;
	
	public String mServerUrl;
	
	public String mCustomerId;
	
	/**
	 * Set from the CREATE reply in requestHandled and cleared by sendSessionRelease; null means
	 * there is no session to release.
	 */
	public String mSessionId;
	
	public SeaChangeXMLSerializer mXmlSerialiser;
	
	/**
	 * Requests sent and not yet handled: requestHandled removes each one as it is handled, and
	 * destroy cancels those present when it starts.
	 */
	public Array<SeaChangeRequest> mPendingRequests;
	
	/**
	 * May be null, in which case requestHandled only logs.
	 */
	public SeaChange5JClientListener mListener;
	
	/**
	 * The request is pushed before execute, so it is already listed by the time requestHandled may
	 * remove it. The SeaChangeRequest is handed to execute alongside its HttpRequest.
	 */
	public void doSendRequest(SeaChangeRequestType type, HttpRequest httpRequest)
	{
		SeaChangeRequest pendingRequest = new SeaChangeRequest(type, httpRequest, this);
		mPendingRequests.push(pendingRequest);
		mHttpClient.execute(pendingRequest.getHttpRequest(), pendingRequest);
	}
	
	
	/**
	 * Sent as a POST, createRequest's default, to the propset URL with the content id in the XML
	 * body; the session id comes back in the reply.
	 */
	public void createVodSession(String contentId)
	{
		SeaChangeCreateSession session = new SeaChangeCreateSession();
		session.setContentId(contentId);
		SeaChangeRequestType type = SeaChangeRequestType.CREATE;
		String sessionPropSetAllCustomerId = (SESSION_PROPSET_ALL_CUSTOMER_ID + mCustomerId);
		String serverUrl = mServerUrl;
		doSendRequest(type, createRequest(serverUrl + sessionPropSetAllCustomerId, mXmlSerialiser.deflate(session), null));
	}
	
	
	/**
	 * Same as createVodSession, except the body carries a channel id passed through
	 * MdoUtil.getChannelIdNumericPart.
	 */
	public void createLinearSession(String channelId)
	{
		SeaChangeCreateSession session = new SeaChangeCreateSession();
		session.setChannelId(MdoUtil.getChannelIdNumericPart(channelId));
		SeaChangeRequestType type = SeaChangeRequestType.CREATE;
		String sessionPropSetAllCustomerId = (SESSION_PROPSET_ALL_CUSTOMER_ID + mCustomerId);
		String serverUrl = mServerUrl;
		doSendRequest(type, createRequest(serverUrl + sessionPropSetAllCustomerId, mXmlSerialiser.deflate(session), null));
	}
	
	
	/**
	 * POSTs track id, time offset, previous offset and scale to the session's Play path; trackId
	 * and scale become text through Std.string.
	 */
	public void sendPlayNotification(int trackId, String timeOffset, String prevTimeOffset, double scale)
	{
		SeaChangePlayNotification notif = new SeaChangePlayNotification();
		notif.setTrackId(Std.string(trackId));
		notif.setTimeOffset(timeOffset);
		notif.setPreviousTimeOffset(prevTimeOffset);
		notif.setScale(Std.string(scale));
		SeaChangeRequestType type = SeaChangeRequestType.PLAY;
		String playPropsStateCustomerId = (PLAY_PROPS_STATE_CUSTOMERID + mCustomerId);
		String sessionPath = (SESSION + mSessionId);
		String serverUrl = mServerUrl;
		doSendRequest(type, createRequest(serverUrl + sessionPath + playPropsStateCustomerId, mXmlSerialiser.deflate(notif), null));
	}
	
	
	/**
	 * POSTs track id and time offset to the session's Pause path under the current mSessionId.
	 */
	public void sendPauseNotification(int trackId, String timeOffset)
	{
		SeaChangePauseNotification notif = new SeaChangePauseNotification();
		notif.setTrackId(Std.string(trackId));
		notif.setTimeOffset(timeOffset);
		SeaChangeRequestType type = SeaChangeRequestType.PAUSE;
		String pausePropsStateCustomerId = (PAUSE_PROPS_STATE_CUSTOMERID + mCustomerId);
		String sessionPath = (SESSION + mSessionId);
		String serverUrl = mServerUrl;
		doSendRequest(type, createRequest(serverUrl + sessionPath + pausePropsStateCustomerId, mXmlSerialiser.deflate(notif), null));
	}
	
	
	/**
	 * The only request with an explicit method: PUT is passed to createRequest. Std.string keeps
	 * the text of the String offset.
	 */
	public void sendKeepAliveNotification(int trackId, String timeOffset)
	{
		SeaChangeKeepAlive notif = new SeaChangeKeepAlive();
		notif.setTrackId(Std.string(trackId));
		notif.setTimeOffset(Std.string(timeOffset));
		SeaChangeRequestType type = SeaChangeRequestType.KEEP_ALIVE;
		String keepalivePropsStateCustomerId = (KEEPALIVE_PROPS_STATE_CUSTOMERID + mCustomerId);
		String sessionPath = (SESSION + mSessionId);
		String serverUrl = mServerUrl;
		doSendRequest(type, createRequest(serverUrl + sessionPath + keepalivePropsStateCustomerId, mXmlSerialiser.deflate(notif), "PUT"));
	}
	
	
	/**
	 * A null end code and a null description default to "1" and "Successful end". The request type
	 * is DELETE, but the HTTP method is createRequest's POST default.
	 */
	public void sendSessionRelease(int trackId, String timeOffset, String sessionEndCode, String sessionEndDescription)
	{
		String endDescription = (sessionEndDescription == null) ? "Successful end" : sessionEndDescription;
		String endCode = (sessionEndCode == null) ? "1" : sessionEndCode;
		// With no session id nothing is sent, so a second release, or one made before any CREATE
		// reply, is a no-op.
		if (mSessionId != null)
		{
			SeaChangeDeleteSession session = new SeaChangeDeleteSession();
			session.setTrackId(Std.string(trackId));
			session.setTimeOffset(timeOffset);
			session.setSessionEndCode(endCode);
			session.setSessionEndDescription(endDescription);
			SeaChangeRequestType type = SeaChangeRequestType.DELETE;
			String releasePropsStateCustomerId = (RELEASE_PROPS_STATE_CUSTOMERID + mCustomerId);
			String sessionPath = (SESSION + mSessionId);
			String serverUrl = mServerUrl;
			doSendRequest(type, createRequest(serverUrl + sessionPath + releasePropsStateCustomerId, mXmlSerialiser.deflate(session), null));
			// Cleared as soon as the request is sent, not when the reply arrives, so later release
			// calls, including the one in destroy, see no session.
			mSessionId = null;
		}
	}
	
	
	/**
	 * A null method means POST. The body is data's bytes from Bytes.ofString, and both timeouts
	 * are TIME_OUT. The URL and body are logged at INFO.
	 */
	public HttpRequest createRequest(String url, String data, String method)
	{
		String requestMethod = (method == null) ? "POST" : method;
		Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, TAG, TAG + " createRequest url = " + url}));
		Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, TAG, TAG + " createRequest data = " + data}));
		HttpRequest request = new HttpRequest();
		request.requestUrl = url;
		request.requestMethod = requestMethod;
		request.requestBody = Bytes.ofString(data).b;
		// Case-sensitive: a URL starting with HTTPS: gives false.
		request.isHttps = url.startsWith("https:");
		request.connectionTimeout = TIME_OUT;
		request.readTimeout = TIME_OUT;
		return request;
	}
	
	
	public void destroy()
	{
		// Counted before the release is sent, so the loop covers only requests pending on entry.
		// For example, with 2 pending, indexes 0 and 1 are cancelled and the release pushed at
		// index 2 is not. A second destroy does nothing, because the session id and mHttpClient
		// are then null.
		int pendingCount = (mPendingRequests != null) ? mPendingRequests.length : 0;
		if (mSessionId != null)
		{
			sendSessionRelease(0, "0", null, null);
		}
		if (mHttpClient != null)
		{
			//cancel all pending loaders
			{
				Array<SeaChangeRequest> pendingRequests = mPendingRequests;
				int i = 0;
				// Cancels every request that was waiting for a reply before the release was sent.
				// The client and the list are then nulled, so no request method may be called
				// after destroy.
				while ((i < pendingCount))
				{
					SeaChangeRequest request = pendingRequests.__get(i);
					++i;
					mHttpClient.cancel(request.getHttpRequest());
				}
			}
			mHttpClient = null;
			mPendingRequests = null;
		}
	}
	
	
	/**
	 * Error replies go to onSessionErrorHappened with the type, network error code and error body.
	 * Otherwise a non-null response is routed by request type, and only that success path returns
	 * early.
	 */
	@Override
	public void requestHandled(SeaChangeRequest source)
	{
		Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, TAG, TAG + " handle: " + Std.string(source.getResponse())}));
		// The list is null after destroy, so this guards replies that arrive later.
		if (mPendingRequests != null)
		{
			mPendingRequests.remove(source);
		}
		
		if (mListener != null)
		{
			if (source.isErrorResponse())
			{
				mListener.onSessionErrorHappened(source.getType(), source.getNetworkErrorCode(), source.getErrorResponse());
			}
			else if (source.getResponse() != null)
			{
				SeaChangeSessionResponse response = source.getResponse();
				SeaChangeRequestType type = source.getType();
				{
					switch (type)
					{
						case CREATE:
						{
							// mSessionId is stored before sessionCreated runs, so requests
							// sent from inside that callback use the new id.
							mSessionId = response.id;
							mListener.sessionCreated(response);
							break;
						}
						
						
						case KEEP_ALIVE:
						{
							mListener.keepAliveSent(response);
							break;
						}
						
						
						case PLAY:
						{
							mListener.playDone(response);
							break;
						}
						
						
						case PAUSE:
						{
							mListener.pauseDone(response);
							break;
						}
						
						
						// Any type not listed above, DELETE included, is reported as
						// sessionDeleted.
						default:
						{
							mListener.sessionDeleted(response);
							break;
						}
						
						
					}
					
				}
				
				return ;
			}
		}
		// Logged at ERROR when no listener is set and when a reply is neither an error nor has a
		// response. It is also logged after an error reply has gone to onSessionErrorHappened,
		// since that branch does not return.
		Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, TAG, TAG + " Response is null or nobody listens"}));
	}
	
	
	/**
	 * False for a null response; otherwise the state string is mapped by
	 * SeaChangeSessionStateUtil.fromString and compared with ENTITLEMENT_TIMED_OUT.
	 */
	public boolean isEntitlementTimedOut(SeaChangeSessionResponse response)
	{
		return (((response != null) && (SeaChangeSessionStateUtil.fromString(response.getState()) == SeaChangeSessionState.ENTITLEMENT_TIMED_OUT)));
	}
	
	
	/**
	 * Same check as isEntitlementTimedOut, but against UNAUTHORISED.
	 */
	public boolean isUnauthorized(SeaChangeSessionResponse response)
	{
		return (((response != null) && (SeaChangeSessionStateUtil.fromString(response.getState()) == SeaChangeSessionState.UNAUTHORISED)));
	}
	
	
	/**
	 * Reflective setter: String fields go through Runtime.toString, the others are cast, and the
	 * value is returned as given. Unknown names fall to HxObject. Setting mSessionId here changes
	 * the URLs of later play, pause, keep-alive and release calls.
	 */
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mXmlSerialiser":
			{
				this.mXmlSerialiser = ((SeaChangeXMLSerializer) (value) );
				return value;
			}
			
			
			case "mSessionId":
			{
				this.mSessionId = Runtime.toString(value);
				return value;
			}
			
			
			case "mHttpClient":
			{
				this.mHttpClient = ((HttpClientJava) (value) );
				return value;
			}
			
			
			case "mResponseBuf":
			{
				this.mResponseBuf = ((StringBuf) (value) );
				return value;
			}
			
			
			case "mPendingRequests":
			{
				this.mPendingRequests = ((Array) (value) );
				return value;
			}
			
			
			case "mErrorResponseBuf":
			{
				this.mErrorResponseBuf = ((StringBuf) (value) );
				return value;
			}
			
			
			case "mServerUrl":
			{
				this.mServerUrl = Runtime.toString(value);
				return value;
			}
			
			
			case "mListener":
			{
				this.mListener = ((SeaChange5JClientListener) (value) );
				return value;
			}
			
			
			case "mCustomerId":
			{
				this.mCustomerId = Runtime.toString(value);
				return value;
			}
			
			
			default:
				break;
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * Fields return their current value; a method name returns a new Closure bound to this on
	 * every lookup. Static constants such as TAG are not listed, so they fall to the superclass.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mXmlSerialiser":
				return this.mXmlSerialiser;
			
			case "sendSessionRelease":
				return new Closure(this, "sendSessionRelease");
			
			case "mSessionId":
				return this.mSessionId;
			
			case "sendPauseNotification":
				return new Closure(this, "sendPauseNotification");
			
			case "requestHandled":
				return new Closure(this, "requestHandled");
			
			case "createVodSession":
				return new Closure(this, "createVodSession");
			
			case "createRequest":
				return new Closure(this, "createRequest");
			
			case "createLinearSession":
				return new Closure(this, "createLinearSession");
			
			case "isUnauthorized":
				return new Closure(this, "isUnauthorized");
			
			case "mHttpClient":
				return this.mHttpClient;
			
			case "isEntitlementTimedOut":
				return new Closure(this, "isEntitlementTimedOut");
			
			case "sendPlayNotification":
				return new Closure(this, "sendPlayNotification");
			
			case "doSendRequest":
				return new Closure(this, "doSendRequest");
			
			case "mResponseBuf":
				return this.mResponseBuf;
			
			case "sendKeepAliveNotification":
				return new Closure(this, "sendKeepAliveNotification");
			
			case "mPendingRequests":
				return this.mPendingRequests;
			
			case "destroy":
				return new Closure(this, "destroy");
			
			case "mErrorResponseBuf":
				return this.mErrorResponseBuf;
			
			case "mServerUrl":
				return this.mServerUrl;
			
			case "mListener":
				return this.mListener;
			
			case "mCustomerId":
				return this.mCustomerId;
			
			default:
				break;
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "sendSessionRelease":
			{
				this.sendSessionRelease(Runtime.toInt(dynargs.__get(0)), Runtime.toString(dynargs.__get(1)), Runtime.toString(dynargs.__get(2)), Runtime.toString(dynargs.__get(3)));
				return null;
			}
			
			
			case "sendPauseNotification":
			{
				this.sendPauseNotification(Runtime.toInt(dynargs.__get(0)), Runtime.toString(dynargs.__get(1)));
				return null;
			}
			
			
			case "requestHandled":
			{
				this.requestHandled(((SeaChangeRequest) (dynargs.__get(0)) ));
				return null;
			}
			
			
			case "createVodSession":
			{
				this.createVodSession(Runtime.toString(dynargs.__get(0)));
				return null;
			}
			
			
			case "createRequest":
			{
				return this.createRequest(Runtime.toString(dynargs.__get(0)), Runtime.toString(dynargs.__get(1)), Runtime.toString(dynargs.__get(2)));
			}
			
			
			case "createLinearSession":
			{
				this.createLinearSession(Runtime.toString(dynargs.__get(0)));
				return null;
			}
			
			
			case "isUnauthorized":
			{
				return this.isUnauthorized(((SeaChangeSessionResponse) (dynargs.__get(0)) ));
			}
			
			
			case "isEntitlementTimedOut":
			{
				return this.isEntitlementTimedOut(((SeaChangeSessionResponse) (dynargs.__get(0)) ));
			}
			
			
			case "sendPlayNotification":
			{
				this.sendPlayNotification(Runtime.toInt(dynargs.__get(0)), Runtime.toString(dynargs.__get(1)), Runtime.toString(dynargs.__get(2)), Runtime.toDouble(dynargs.__get(3)));
				return null;
			}
			
			
			case "doSendRequest":
			{
				this.doSendRequest(((SeaChangeRequestType) (dynargs.__get(0)) ), ((HttpRequest) (dynargs.__get(1)) ));
				return null;
			}
			
			
			case "sendKeepAliveNotification":
			{
				this.sendKeepAliveNotification(Runtime.toInt(dynargs.__get(0)), Runtime.toString(dynargs.__get(1)));
				return null;
			}
			
			
			case "destroy":
			{
				this.destroy();
				return null;
			}
			
			
			default:
				break;
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	/**
	 * Adds the nine instance field names, but no methods or static constants, before the
	 * superclass adds its own.
	 */
	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mSessionId");
		baseArr.push("mCustomerId");
		baseArr.push("mServerUrl");
		baseArr.push("mXmlSerialiser");
		baseArr.push("mPendingRequests");
		baseArr.push("mHttpClient");
		baseArr.push("mErrorResponseBuf");
		baseArr.push("mResponseBuf");
		baseArr.push("mListener");
		super.__hx_getFields(baseArr);
	}
}
