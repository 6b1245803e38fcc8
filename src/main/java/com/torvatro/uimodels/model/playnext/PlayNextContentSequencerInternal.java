/*
 * Adds the collection-fields getter to the content sequencer and haxe object contracts.
 */
package com.torvatro.uimodels.model.playnext;

import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.shared.common.IContentSequencer;

import haxe.lang.IHxObject;

public interface PlayNextContentSequencerInternal extends IContentSequencer, IHxObject
{
	public ICollectionFields  get_collectionFields();
}
