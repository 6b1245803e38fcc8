package com.torvatro.uimodels.model.voice;

import com.torvatro.uimodels.model.IModel;

import haxe.lang.IHxObject;

/**
 * This model is used from the UI to request and give back Voice data.
 */
public interface VoiceControlModel extends IHxObject, IModel {

	/**
	 * The UI calls start, finish and cancel to drive one recognition session.
	 */
	public abstract void startVoiceRecognition() ;

	public abstract void finishVoiceRecognition() ;

	public abstract void cancelVoiceRecognition() ;

	/**
	 * This asks for results again, with itemsNeeded as the number of items the caller requires.
	 */
	public abstract void requeryResults(int itemsNeeded) ;

}
