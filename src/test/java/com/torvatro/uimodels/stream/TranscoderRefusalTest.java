package com.torvatro.uimodels.stream;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestError;
import com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestPromise;

/**
 * The streaming device refuses a session with its error answer (eTranscoderError 1282, the recording
 * is not there): the request's error carries the answer so that the session flow reports the
 * recording as gone, not that streaming needs setting up.
 */
public class TranscoderRefusalTest
{
	@Test
	public void aRefusedSessionIsARecordingNotFound()
	{
		TranscoderHttpRequestPromise<Object> answer = new TranscoderHttpRequestPromise<>(null, null);
		Object[] error = new Object[1];
		answer.catchError(new haxe.lang.Function(1, 0)
		{
			@Override public Object __hx_invoke1_o(double d, Object e)
			{
				return error[0] = e;
			}
		});
		String body = "{\"eTranscoderError\":1282,\"text\":\"recording not found: [7003]\"}";
		answer.handleResponse(200, new haxe.format.JsonParser(body).parseRec(), null, body);
		assertEquals(StreamErrorEnum.SESSION_RECORDING_NOT_FOUND,
				TranscoderDeviceUtils.mapAcquireSessionErrorToStreamErrorEnum((TranscoderHttpRequestError) error[0], false, false));
	}
}
