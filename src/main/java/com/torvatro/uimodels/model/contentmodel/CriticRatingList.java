/*
 * Count-and-index access to CriticRatingItem entries for one content.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.IHxObject;

public interface CriticRatingList
	extends IHxObject {
	int getCriticRatingCount();
	CriticRatingItem getCriticRatingAt(int i);
}
