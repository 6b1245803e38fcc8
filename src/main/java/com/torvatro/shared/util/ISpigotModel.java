/*
 * Model of feature and permission flags, each read through a get_ accessor, together with an
 * integer message level. It reports readiness through isReady and a ready signal, and announces
 * changes through a separate changed signal. doRefresh is its only method that is not a getter.
 */
package com.torvatro.shared.util;

import com.torvatro.core.pf.signals.ISignal;

import haxe.lang.IHxObject;

@SuppressWarnings("unchecked")
public interface ISpigotModel extends IHxObject
{
	public   ISignal get_readySignal();
	
	public   ISignal get_changedSignal();
	
	public   boolean get_isReady();
	
	public   boolean get_liveTvRecordingAllowed();
	
	public   boolean get_thumbRatingAllowed();
	
	public   boolean get_manualRecordingFeature();
	
	public   boolean get_autoRecordWishlistFeature();
	
	public   boolean get_thirdPartyExternalDriveAllowed();
	
	public   boolean get_seasonPassFeature();
	
	public   boolean get_wishlistFeature();
	
	public   boolean get_toDoListFeature();
	
	public   boolean get_xSecondSkipFeature();
	
	public   boolean get_searchByTitleFeature();
	
	public   boolean get_trickPlayAllowedFeature();
	
	public   boolean get_newRecordingsAllowed();
	
	public   boolean get_seasonPassManagerFeature();
	
	public   boolean get_singleExplicitFeature();
	
	public   boolean get_browseByTimeFeature();
	
	public   boolean get_browseByChannelFeature();
	
	public   boolean get_tivoCentralShortcutsFeature();
	
	public   boolean get_nonDvrUpsellMessageFeature();
	
	public   boolean get_channelBannerNormal();
	
	public   int get_messageLevel();
	
	public   void doRefresh();
	
}
