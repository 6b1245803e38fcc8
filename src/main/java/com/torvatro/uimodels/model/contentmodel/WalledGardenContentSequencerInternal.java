/*
 * Declares the reads a walled-garden content sequencer adds to ICommonContentSequencer: its
 * content list, offer list and episode guide responses, the detail mix, whether a locator is
 * present, and the two partner ids.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.ContentList;
import com.torvatro.core.trio.EpisodeGuide1ContentList;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.OfferList;

import haxe.lang.IHxObject;

public interface WalledGardenContentSequencerInternal extends IHxObject, ICommonContentSequencer
{
	public ContentList getContentListResponse();
	public OfferList getOfferListResponse();
	public EpisodeGuide1ContentList getEpisodeGuide1ContentResponse();
	public Mix get_detailMix();
	public boolean get_hasLocator();
	public Id getPartnerId();
	public Id getContentSupplierPartnerId();
}
