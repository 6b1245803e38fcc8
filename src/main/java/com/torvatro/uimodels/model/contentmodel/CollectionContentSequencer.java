package com.torvatro.uimodels.model.contentmodel;
public class CollectionContentSequencer extends com.torvatro.uimodels.model.ModelContentSequencer {
	public CollectionContentSequencer(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
}
