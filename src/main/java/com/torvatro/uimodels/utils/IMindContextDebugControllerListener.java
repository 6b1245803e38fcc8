package com.torvatro.uimodels.utils;

// Event listener "interface" to get callback with simulated incoming request/response text
public interface IMindContextDebugControllerListener
{
	public void onSimulateIncomingRequestResponse(String text);
}
