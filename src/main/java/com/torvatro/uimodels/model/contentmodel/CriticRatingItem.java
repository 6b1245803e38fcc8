/*
 * Read-only critic rating entry: its provider, a value and a count.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.uimodels.model.CriticRatingProviderEnum;

import haxe.lang.IHxObject;

public interface CriticRatingItem
	extends IHxObject {
	CriticRatingProviderEnum source();
	int value();
	int count();
}
