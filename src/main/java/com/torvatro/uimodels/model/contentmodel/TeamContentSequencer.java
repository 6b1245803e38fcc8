package com.torvatro.uimodels.model.contentmodel;
public class TeamContentSequencer extends com.torvatro.uimodels.model.ModelContentSequencer {
	public TeamContentSequencer(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
}
