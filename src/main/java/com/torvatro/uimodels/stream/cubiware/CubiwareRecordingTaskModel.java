package com.torvatro.uimodels.stream.cubiware;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.platform.network.Message;
import com.torvatro.platform.network.SslWebSocket;
import com.torvatro.platform.network.WebSocketEvent;
import com.torvatro.shared.record.IRecordingSettingsModel;
import com.torvatro.shared.record.RecordingCommand;
import com.torvatro.shared.record.RecordingTaskModel;

import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.root.Array;

/**
 * Recording task of a recorder that can only schedule single recordings (a Cubiware box): a single
 * recording is not subscribed through the mind but sent to the box as a D2D schedule_recording
 * message over the push server's WebSocket. The push server URL comes with the Cubiware session
 * (onPushserverUrlAvailable); the socket is opened then, the request is sent once it is open and
 * the box's answer (args.status "ok") ends the scheduling. A conflict dry run, and every other
 * command, goes through RecordingTaskModel. The answer is awaited REQUEST_TIMEOUT ms at most.
 *
 * The Cubiware session client that delivers the push server URL is not in the tree: until one
 * calls onPushserverUrlAvailable, scheduling reports failure.
 */
public class CubiwareRecordingTaskModel extends RecordingTaskModel implements CubiwareSessionListener
{
	public CubiwareRecordingTaskModel(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}


	public CubiwareRecordingTaskModel(RecordingCommand command, ITrioObject mdo, IRecordingSettingsModel recordingSettingsModel, String tag, Channel channel)
	{
		super(EmptyObject.EMPTY);
		CubiwareRecordingTaskModel.__hx_ctor_com_torvatro_uimodels_stream_cubiware_CubiwareRecordingTaskModel(this, command, mdo, recordingSettingsModel, tag, channel);
	}


	public static void __hx_ctor_com_torvatro_uimodels_stream_cubiware_CubiwareRecordingTaskModel(CubiwareRecordingTaskModel __hx_this, RecordingCommand command, ITrioObject mdo, IRecordingSettingsModel recordingSettingsModel, String tag, Channel channel)
	{
		__hx_this.mWebSocket = null;
		__hx_this.mSubscribeDoneFunc = null;
		__hx_this.mScheduleRequest = null;
		__hx_this.mPushserverResponse = null;
		RecordingTaskModel.__hx_ctor_com_torvatro_shared_record_RecordingTaskModel(__hx_this, command, mdo, true, recordingSettingsModel, false, false, ( ( tag == null ) ? CubiwareRecordingTaskModel.TAG : tag ), channel);
	}


	public static Object __hx_createEmpty()
	{
		return new CubiwareRecordingTaskModel(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		return new CubiwareRecordingTaskModel(((RecordingCommand) (arr.__get(0)) ), ((ITrioObject) (arr.__get(1)) ), ((IRecordingSettingsModel) (arr.__get(2)) ), haxe.lang.Runtime.toString(arr.__get(3)), ((Channel) (arr.__get(4)) ));
	}


	public static CubiwareRecordingTaskModel createModelWithCommand(RecordingCommand command, ITrioObject mdo, IRecordingSettingsModel recordingSettingsModel, String tag, Channel channel)
	{
		return new CubiwareRecordingTaskModel(command, mdo, recordingSettingsModel, tag, channel);
	}


	public static String TAG = "CubiwareRecordingTaskModel";

	/**
	 * How long the box's answer is awaited, in milliseconds.
	 */
	public static double REQUEST_TIMEOUT = 30000.0;

	public SslWebSocket mWebSocket;

	/**
	 * The scheduling callback while an answer is awaited; null once it was called.
	 */
	public Function mSubscribeDoneFunc;

	public CubiwareScheduleRecordingRequest mScheduleRequest;

	public Object mPushserverResponse;


	/**
	 * A dry run (conflicts only) still asks the mind; the recording itself is sent to the box.
	 */
	@Override public void createRecording(Function callback, boolean isKeepUntilOptionsEnabled, Object recordingOptions)
	{
		boolean dryRun = ( ( recordingOptions != null ) && haxe.lang.Runtime.toBool(recordingOptions) );
		if (dryRun)
		{
			super.createRecording(callback, isKeepUntilOptionsEnabled, recordingOptions);
			return ;
		}

		this.mSubscribeError = null;
		this.mScheduleRequest = this.createScheduleRequest();
		if (( this.mScheduleRequest == null ))
		{
			this.reportSchedulingFailure(callback, "No offer to record");
			return ;
		}

		if (( this.mPushserverResponse == null ))
		{
			this.reportSchedulingFailure(callback, "No Cubiware push server");
			return ;
		}

		this.mSubscribeDoneFunc = callback;
		this.onPushserverUrlAvailable(this.mPushserverResponse);
	}


	/**
	 * The D2D schedule_recording message for the offer of this task: its channel (number 185,
	 * station 188), ids, start and end, from this app to the recorder (body id).
	 */
	public CubiwareScheduleRecordingRequest createScheduleRequest()
	{
		Offer offer = this.get_offer();
		if (( offer == null ))
		{
			return null;
		}

		Channel channel = ( ( offer.mFields.get(116) instanceof Channel ) ? ((Channel) (offer.mFields.get(116)) ) : this.get_channel() );
		Object channelNumber = ( ( channel == null ) ? null : channel.mFields.get(185) );
		Object stationId = ( ( channel == null ) ? null : channel.mFields.get(188) );
		Object offerId = offer.mFields.get(135);
		Object contentId = offer.mFields.get(22);
		Object collectionId = offer.mFields.get(219);
		haxe.root.Date startTime = ((haxe.root.Date) (offer.mFields.get(229)) );
		haxe.root.Date endTime = com.torvatro.shared.util.MdoUtil.getOfferEndTime(offer);
		if (( ( offerId == null ) || ( ( startTime == null ) || ( endTime == null ) ) ))
		{
			return null;
		}

		String senderDeviceId = com.torvatro.platform.device.DeviceAndroidJava.getDeviceUniqueIdentifier();
		return new CubiwareScheduleRecordingRequest(haxe.root.Std.string(channelNumber), haxe.root.Std.string(stationId), haxe.root.Std.string(offerId), haxe.root.Std.string(contentId), haxe.root.Std.string(collectionId), startTime, endTime, ( ( senderDeviceId == null ) ? "" : senderDeviceId ), this.mBodyId.toString());
	}


	/**
	 * Called with each event of the push server socket: once open, the schedule request is sent;
	 * a text answer ends the scheduling; a close before the answer is a failure.
	 */
	public void websocketListener(WebSocketEvent event)
	{
		switch (event.index)
		{
			case 0:
			{
				if (( this.mScheduleRequest != null ))
				{
					String text = haxe.format.JsonPrinter.print(this.mScheduleRequest, null, null);
					haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, CubiwareRecordingTaskModel.TAG, ( "WebSocket - send " + text )}));
					this.mWebSocket.send(Message.Text(text));
				}

				break;
			}

			case 1:
			{
				Message message = ((Message) (event.params[0]) );
				if (( message.index == 0 ))
				{
					this.onScheduleResponse(CubiwareScheduleRecordingResponse.parseResponse(haxe.lang.Runtime.toString(message.params[0])));
				}

				break;
			}

			case 2:
			{
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, CubiwareRecordingTaskModel.TAG, ( "WebSocket - closed " + haxe.root.Std.string(event.params[0]) )}));
				this.finishScheduling(false, "Push server connection closed");
				break;
			}

			default:
			{
				break;
			}

		}

	}


	public void onScheduleResponse(CubiwareScheduleRecordingResponse response)
	{
		if (( response == null ))
		{
			return ;
		}

		boolean success = response.isSuccess();
		this.finishScheduling(success, "Recording not scheduled by the recorder");
		if (( this.mWebSocket != null ))
		{
			this.mWebSocket.close();
		}

	}


	public void finishScheduling(boolean success, String failureMessage)
	{
		Function done = this.mSubscribeDoneFunc;
		if (( done == null ))
		{
			return ;
		}

		this.mSubscribeDoneFunc = null;
		if (success)
		{
			this.doRecordingScheduledArmLog();
			done.__hx_invoke1_o(0.0, true);
		}
		else
		{
			this.reportSchedulingFailure(done, failureMessage);
		}

	}


	/**
	 * Kept for the next recording; a recording waiting for it opens the push server socket now.
	 */
	@Override public void onPushserverUrlAvailable(Object response)
	{
		this.mPushserverResponse = response;
		if (( this.mSubscribeDoneFunc != null ))
		{
			CoreThread.transferToCoreThread(new CubiwareRecordingTaskModel_onPushserverUrlAvailable_445__Fun(response, this));
		}

	}


	@Override public void onSessionError(CubiwareRequestType requestType, Object error)
	{
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, CubiwareRecordingTaskModel.TAG, ( ( haxe.root.Std.string(requestType) + " failed: " ) + haxe.root.Std.string(error) )}));
		this.finishScheduling(false, "Cubiware session error");
		if (( this.mWebSocket != null ))
		{
			this.mWebSocket.close();
		}

	}


	/**
	 * A recording task has no stream: the streaming session callbacks do nothing here.
	 */
	@Override public void onStreamingSessionCreated(Object sessionResponse)
	{
	}


	@Override public void onStreamingSessionClosed()
	{
	}


	@Override public void onAuthenticationSessionCreated(Object sessionResponse)
	{
	}


	@Override public void onKeepAliveResponse(Object response)
	{
	}


	@Override public void onKeepAliveStreamingResponse(Object response)
	{
	}


	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mWebSocket":
				return this.mWebSocket;
			case "mSubscribeDoneFunc":
				return this.mSubscribeDoneFunc;
			case "websocketListener":
			case "onScheduleResponse":
			case "finishScheduling":
			case "createScheduleRequest":
			case "onPushserverUrlAvailable":
			case "onSessionError":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}


	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "websocketListener":
				this.websocketListener(((WebSocketEvent) (dynargs.__get(0)) ));
				return null;
			case "onScheduleResponse":
				this.onScheduleResponse(((CubiwareScheduleRecordingResponse) (dynargs.__get(0)) ));
				return null;
			case "finishScheduling":
				this.finishScheduling(haxe.lang.Runtime.toBool(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)));
				return null;
			case "createScheduleRequest":
				return this.createScheduleRequest();
			case "onPushserverUrlAvailable":
				this.onPushserverUrlAvailable(dynargs.__get(0));
				return null;
			case "onSessionError":
				this.onSessionError(((CubiwareRequestType) (dynargs.__get(0)) ), dynargs.__get(1));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}


}
