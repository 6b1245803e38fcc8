package com.torvatro.uimodels.model.scheduling;

import haxe.lang.IHxObject;

/**
 * Exposes the data used to build the short body text for a given explicit conflict alert item.
 *
 */
public interface ExplicitConflictBodyTextModel extends IHxObject
{
    /**
     * getTunerCount returns the count as an English word such as "Three", not as digits.
     */
    ExplicitConflictBodyTextType getBodyTextType();
	String getTunerCount();
}
