package com.torvatro.uimodels.stream.sideload;

import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState;

/**
 * Supplies every stored property of a download item while it migrates, one getter per field. It
 * mirrors the getters of ISideLoadingScheduleTask, so a field added to one usually needs adding to
 * the other.
 */
public interface IDownloadItemMigratingListener
{
	/**
	 * isSideLoadLocal getter
	 */
	boolean onGetIsSideLoadLocal ();
	
	
	/**
	 * sideLoadLocalIp getter
	 */
	String onGetLocalIp ();
	
	
	/**
	 * local http port getter
	 */
	int onGetLocalHttpPort ();
	
	
	/**
	 * local ssl port getter
	 */
	int onGetLocalSslPort ();
	
	
	/**
	 * get the side loading progress state
	 */
	SideLoadingProgressState onGetSideLoadingProgressState ();
	
	
	/**
	 * get the side loading error code
	 */
	int onGetSideLoadingErrorCode ();
	
	
	/**
	 * get the stream error type
	 */
	StreamErrorEnum onGetErrorType ();
	
	
	/**
	 * Away HTTP port, matching get_awayHttpPort on ISideLoadingScheduleTask.
	 */
	int onGetAwayHttpPort ();
	
	
	/**
	 * Unlike the HTTP and SSL variants, this port has no matching getter on
	 * ISideLoadingScheduleTask.
	 */
	int onGetAwayPort ();
	
	
	/**
	 * Away SSL port, matching get_awaySslPort on ISideLoadingScheduleTask.
	 */
	int onGetAwaySslPort ();
	
	
	/**
	 * dvrBodyId getter
	 */
	String onGetDvrBodyId ();
	
	
	/**
	 * dvrIp getter
	 */
	String onGetDvrIp ();
	
	
	/**
	 * start time getter
	 */
	double onGetStartTime ();
	
	
	/**
	 * start point getter
	 */
	double onGetStartPoint ();
	
	
	/**
	 * estimatedSize getter
	 */
	double onGetEstimatedSize ();
	
	
	/**
	 * seasonNumber getter
	 */
	int onGetSeasonNumber ();
	
	
	/**
	 * episodeNumber getter
	 */
	int onGetEpisodeNumber ();
	
	
	/**
	 * description getter
	 */
	String onGetDescription ();
	
	
	/**
	 * recording id getter
	 */
	String onGetRecordingId ();
	
	
	/**
	 * collection id getter
	 */
	String onGetCollectionId ();
	
	
	/**
	 * content id getter
	 */
	String onGetContentId ();
	
	
	/**
	 * mak getter
	 */
	String onGetMak ();
	
	
	/**
	 * isMovie getter
	 */
	boolean onGetIsMovie ();
	
	
	/**
	 * channel logo url getter
	 */
	String onGetChannelLogoUrl ();
	
	
	/**
	 * station id getter
	 */
	String onGetStationId ();
	
	
	/**
	 * subtitle getter
	 */
	String onGetSubtitle ();
	
	
	/**
	 * mfsId getter
	 */
	String onGetMfsId ();
	
	
	/**
	 * awayServer getter
	 */
	String onGetAwayServer ();
	
	
	/**
	 * awaySecureServer getter
	 */
	String onGetAwaySecureServer ();
	
	
	/**
	 * quality getter
	 */
	int onGetQuality ();
	
	
	/**
	 * cgms getter
	 */
	String onGetCgms ();
	
	
	/**
	 * tivoStreamClientRestrictions getter
	 */
	String onGetTivoStreamClientRestrictions ();
	
	
	/**
	 * credit persons getter
	 */
	String onGetCreditPersons ();
	
	
	/**
	 * category label getter
	 */
	String onGetCategoryLabel ();
	
	
	/**
	 * start watch time getter
	 */
	double onGetStartWatchTime ();
	
	
	/**
	 * transcoderTsn getter
	 */
	String onGetTranscoderTsn ();
	
	
	/**
	 * movieYear getter
	 */
	int onGetMovieYear ();
	
	
	/**
	 * title getter
	 */
	String onGetTitle ();
	
	
	/**
	 * originalAirDate getter
	 */
	double onGetOriginalAirDate ();
	
	
	/**
	 * id getter
	 */
	int onGetId ();
	
	
	/**
	 * filePath getter
	 */
	String onGetFilePath ();
	
	
	/**
	 * download start time getter
	 */
	double onGetDownloadStartTime ();
	
	
	/**
	 * already downloaded duration getter
	 */
	double onGetAlreadyDownloadedDuration ();
	
	
	/**
	 * already downloaded amount getter
	 */
	double onGetAlreadyDownloadedAmount ();
	
	
	/**
	 * ssSessionId getter
	 */
	String onGetSsSessionId ();
	
	
	/**
	 * ssUrl getter
	 */
	String onGetSsUrl ();
	
	
	/**
	 * whiteBoxKey getter
	 */
	String onGetWhiteBoxKey ();
	
	
	/**
	 * whiteBoxKeyVersion getter
	 */
	String onGetWhiteBoxKeyVersion ();
	
	
	/**
	 * allowCellular getter
	 */
	boolean onGetAllowCellular ();
	
	
}
