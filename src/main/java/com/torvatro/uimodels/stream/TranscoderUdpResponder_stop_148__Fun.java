/*
 * Closes the responder's UDP socket when one exists, logging the stop first. With no socket the
 * call does nothing. It reads the responder's fields directly and returns null.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.Function;

public class TranscoderUdpResponder_stop_148__Fun extends Function
{
	public TranscoderUdpResponder responder;

	public  TranscoderUdpResponder_stop_148__Fun(TranscoderUdpResponder responder)
	{
		super(0, 0);
		this.responder = responder;
	}
	

	@Override
	public  Object __hx_invoke0_o()
	{
		if (( this.responder.mUdpSocket != null ))
		{
			this.responder.log("TranscoderUdpResponder :: stop is called");
			this.responder.mUdpSocket.close();
		}
		
		return null;
	}
	

}
