/*
 * Data for an explicit conflict alert's OK button: its type and the total conflict count.
 */
package com.torvatro.uimodels.model.scheduling;

import haxe.lang.IHxObject;

public interface ExplicitConflictOkButtonModel extends IHxObject
{
    ExplicitConflictOkButtonType getOkButtonType();
    int getTotalConflict();
}
