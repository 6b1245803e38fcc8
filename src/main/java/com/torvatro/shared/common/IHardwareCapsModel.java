/*
 * Describes the device's hardware: tuners, inputs, storage, remote and line support, broader
 * abilities such as recording or pay-per-view, and its tsn string. Values are gated by a ready
 * flag and signal, and a changed signal reports updates.
 */
package com.torvatro.shared.common;

public interface IHardwareCapsModel extends haxe.lang.IHxObject
{
	public  boolean get_isReady();
	public  com.torvatro.core.pf.signals.ISignal get_readySignal();
	public  boolean get_hasPhoneLineCommunication();
	public  boolean get_hasCableCardSupport();
	public  boolean get_hasCableSupport();
	public  boolean get_hasRfRemoteSupport();
	public  java.lang.String get_tsn();
	public  boolean get_hasTranscodingSupport();
	public  boolean get_hasTuningAdapterSupport();
	public  boolean get_hasAntennaSupport();
	public  boolean get_hasAnalogTuner();
	public  int get_numOfTuners();
	public  boolean get_hasExternalStorageSupport();
	/**
	 * Unlike the fixed flags, this takes the InterfaceType to test.
	 */
	public  boolean hasInterfaceTypeSupport(com.torvatro.core.trio.InterfaceType interfaceType);
	public  boolean get_isContentSourceInternetOnly();
	public  boolean get_canRecord();
	public  boolean get_canSupportPayPerView();
	public  boolean get_canSupportContentOverBroadband();
	public  boolean get_canSupportConnectingDirectlyToVOD();
	/**
	 * Tests a HostBody passed in, rather than a property of this device.
	 */
	public  boolean isEligibleHost(com.torvatro.core.trio.HostBody hostBody);
	public  com.torvatro.core.pf.signals.ISignal get_changedSignal();
	
}
