/*
 * Holds IP streaming configuration in three families: IP linear, IP VOD and NPVR. Each family is
 * set through a list type and read back as a single configuration. A lookup takes either a domain
 * object (Station, Offer or CloudRecording) or an Id; VOD can also be looked up by
 * IpVodSessionManagerType. The IP linear callback second has its own getter and setter.
 */
package com.torvatro.uimodels.model;

import com.torvatro.core.trio.CallbackSeconds;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IpLinearConfiguration;
import com.torvatro.core.trio.IpLinearConfigurationList;
import com.torvatro.core.trio.IpVodConfiguration;
import com.torvatro.core.trio.IpVodConfigurationList;
import com.torvatro.core.trio.IpVodSessionManagerType;
import com.torvatro.core.trio.NpvrConfiguration;
import com.torvatro.core.trio.NpvrConfigurationList;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Station;

import haxe.lang.IHxObject;

public interface DeviceIpStreamingConfig extends IHxObject
{
	public abstract CallbackSeconds getIpLinearCallbackSecond() ;


	public abstract IpLinearConfiguration getIpLinearConfiguration(Station station) ;


	public abstract IpLinearConfiguration getIpLinearInstructionsById(Id id) ;


	public abstract IpVodConfiguration getIpVodConfiguration(Offer offer) ;


	public abstract IpVodConfiguration getIpVodConfigurationById(Id id) ;


	public abstract IpVodConfiguration getIpVodConfigurationBySessionManagerType(IpVodSessionManagerType ipVodSessionManagerType) ;


	public abstract NpvrConfiguration getNpvrConfiguration(CloudRecording cloudRecording) ;


	public abstract NpvrConfiguration getNpvrConfigurationById(Id id) ;


	/**
	 * Presence checks exist only for IP linear and IP VOD; NPVR has no matching check here.
	 */
	public abstract boolean hasIPLinearInstructions() ;


	public abstract boolean isVodIpConfigNotEmpty() ;


	public abstract void setIpLinearCallbackSecond(CallbackSeconds ipLinearCallbackSecond) ;


	public abstract void setIpLinearConfigurationList(IpLinearConfigurationList ipLinearCfgList) ;


	public abstract void setIpVodConfigurationList(IpVodConfigurationList ipVodConfigList) ;


	public abstract void setNpvrConfigurationList(NpvrConfigurationList npvrConfigList) ;


}
