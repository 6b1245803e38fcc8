package com.torvatro.uimodels.model.contentmodel;
public class ProgramContentSequencer extends com.torvatro.uimodels.model.ModelContentSequencer {
	public ProgramContentSequencer(haxe.lang.EmptyObject empty) { super(haxe.lang.EmptyObject.EMPTY); }
}
