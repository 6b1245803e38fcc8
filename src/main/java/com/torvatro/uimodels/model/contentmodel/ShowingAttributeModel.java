/*
 * Interface of yes-or-no attributes for a showing, such as its video definition, 3D, rerun,
 * captions, subtitles and audio description.
 */
package com.torvatro.uimodels.model.contentmodel;

public interface ShowingAttributeModel extends haxe.lang.IHxObject{
	abstract   boolean isUhd();

	abstract   boolean isHd();

	abstract   boolean isSd();

	abstract   boolean hasAudioDescription();

	abstract   boolean hasClosedCaptioning();

	abstract   boolean hasSignLanguage();

	abstract   boolean hasSubtitles();

	abstract   boolean isThreeD();

	abstract   boolean hasSecondaryAudioProgram();

	abstract   boolean isRerun();

}
