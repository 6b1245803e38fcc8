package com.torvatro.uimodels.stream.sideload;

import com.torvatro.core.trio.Recording;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState;

import haxe.lang.IHxObject;

/**
 * A side loading task as stored in the side loading database table. Only some fields have setters;
 * filePath, estimatedSize, quality, startPoint, id, the local and away addresses and ports, the
 * already downloaded amounts, whiteBoxKeyVersion and allowCellular are read-only here. Setters
 * return the type they take. An instance can go stale: after the session info changes, the queue
 * writes the task to the database and reloads it by id before sending another acquire, so code
 * that changes session fields should work on the reloaded task. The listener getter is spelled
 * get_listner.
 */
public interface ISideLoadingScheduleTask extends IHxObject
{
	/**
	 * sideLoadingState member getter
	 */
	public SideLoadingProgressState get_sideLoadingState ();
	
	
	/**
	 * sideLoadingState member setter
	 */
	public SideLoadingProgressState set_sideLoadingState (SideLoadingProgressState v);
	
	
	/**
	 * recording member getter
	 */
	public Recording get_recording ();
	
	
	/**
	 * recording member setter
	 */
	public Recording set_recording (Recording v);
	
	
	/**
	 * dvrBodyId member getter
	 */
	public String get_dvrBodyId ();
	
	
	/**
	 * dvrBodyId member setter
	 */
	public String set_dvrBodyId (String v);
	
	
	/**
	 * dvrIp member getter
	 */
	public String get_dvrIp ();
	
	
	/**
	 * dvrIp member setter
	 */
	public String set_dvrIp (String v);
	
	
	/**
	 * filePath member getter
	 */
	public String get_filePath ();
	
	
	/**
	 * estimatedSize member getter
	 */
	public double get_estimatedSize ();
	
	
	/**
	 * quality member getter
	 */
	public int get_quality ();
	
	
	/**
	 * startPoint member getter
	 */
	public double get_startPoint ();
	
	
	/**
	 * startTime member getter
	 */
	public double get_startTime ();
	
	
	/**
	 * startTime member setter
	 */
	public double set_startTime (double v);
	
	
	/**
	 * id member getter 
	 */
	public int get_id ();
	
	
	/**
	 * station id member getter.
	 */
	public String get_stationId ();
	
	
	/**
	 * station id member setter.
	 */
	public String set_stationId (String v);
	
	
	/**
	 * channelLogoUrl member getter
	 */
	public String get_channelLogoUrl ();
	
	
	/**
	 * channelLogoUrl member setter
	 */
	public String set_channelLogoUrl (String v);
	
	
	/**
	 * cgms member getter
	 */
	public String get_cgms ();
	
	
	/**
	 * cgms member setter
	 */
	public String set_cgms (String v);
	
	
	/**
	 * mfsId member getter
	 */
	public String get_mfsId ();
	
	
	/**
	 * mfsId member setter
	 */
	public String set_mfsId (String v);
	
	
	/**
	 * mak member getter
	 */
	public String get_mak ();
	
	
	/**
	 * mak member setter
	 */
	public String set_mak (String v);
	
	
	/**
	 * ssUrl member getter
	 */
	public String get_ssUrl ();
	
	
	/**
	 * ssUrl member setter
	 */
	public String set_ssUrl (String v);
	
	
	/**
	 * ssSessionId member getter
	 */
	public String get_ssSessionId ();
	
	
	/**
	 * ssSessionId member setter
	 */
	public String set_ssSessionId (String v);
	
	
	/**
	 * subtitlesData member getter
	 */
	public Object get_subtitlesData ();
	
	
	/**
	 * subtitlesData member setter 
	 */
	public Object set_subtitlesData (Object v);
	
	
	/**
	 * isSideLoadLocal member getter
	 */
	public boolean get_isSideLoadLocal ();
	
	
	/**
	 * isSideLoadLocal member setter
	 */
	public boolean set_isSideLoadLocal (boolean v);
	
	
	/**
	 * sideLoadLocalIp member getter
	 */
	public String get_localIp ();
	
	
	/**
	 * local http port member getter
	 */
	public int get_localHttpPort ();
	
	
	/**
	 * local ssl port member getter
	 */
	public int get_localSslPort ();
	
	
	/**
	 * transcoderTsn member getter.
	 */
	public String get_transcoderTsn ();
	
	
	/**
	 * transcoderTsn member setter.
	 */
	public String set_transcoderTsn (String v);
	
	
	/**
	 * awayHttpPort member getter
	 */
	public int get_awayHttpPort ();
	
	
	/**
	 * awaySslPort member getter
	 */
	public int get_awaySslPort ();
	
	
	/**
	 * awayServer member getter
	 */
	public String get_awayServer ();
	
	
	/**
	 * awaySecureServer member getter
	 */
	public String get_awaySecureServer ();
	
	
	/**
	 * alreadyDownloadedDuration member getter
	 */
	public double get_alreadyDownloadedDuration ();
	
	
	/**
	 * alreadyDownloadedAmount member getter
	 */
	public double get_alreadyDownloadedAmount ();
	
	
	/**
	 * whiteBoxKey member getter
	 */
	public String get_whiteBoxKey ();
	
	
	/**
	 * whiteBoxKey member setter
	 */
	public String set_whiteBoxKey (String v);
	
	
	/**
	 * whiteBoxKeyVersion member getter
	 */
	public String get_whiteBoxKeyVersion ();
	
	
	/**
	 * allowCellular member getter
	 */
	public boolean get_allowCellular ();
	
	
	/**
	 * sideLoadingErrorCode getter
	 */
	public int get_sideLoadingErrorCode ();
	
	
	/**
	 * sideLoadingErrorCode setter
	 */
	public int set_sideLoadingErrorCode (int v);
	
	
	/**
	 * errorType getter
	 */
	public StreamErrorEnum get_errorType ();
	
	
	/**
	 * errorType setter
	 */
	public StreamErrorEnum set_errorType (StreamErrorEnum v);
	
	
	/**
	 * listener getter
	 */
	public ISideLoadingTaskListener get_listner ();
	
	
	/**
	 * cancel current side loading task
	 */
	public  void cancel ();
	
	
	/**
	 * destroy current side loading task
	 */
	public  void destroy ();
	
	
}
