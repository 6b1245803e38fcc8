/*
 * Interface for a schedule prompt that exposes its prompt type and title and can be cancelled or
 * committed.
 */
package com.torvatro.uimodels.model.contentmodel;

public interface SchedulePromptModel extends haxe.lang.IHxObject{
	abstract   com.torvatro.uimodels.model.contentmodel.SchedulePromptType getPromptAction();

	abstract   void cancel();

	abstract   void commit();

	abstract   java.lang.String getTitleOrNull();

}
