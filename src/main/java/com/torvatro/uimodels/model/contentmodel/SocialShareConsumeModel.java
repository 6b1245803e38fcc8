/*
 * Interface for a model that is started with an events URL and reports to a settable listener.
 */
package com.torvatro.uimodels.model.contentmodel;

public interface SocialShareConsumeModel extends haxe.lang.IHxObject{
	abstract   void start(java.lang.String eventsUrl);

	abstract   void setModelListener(com.torvatro.uimodels.model.contentmodel.ISocialShareConsumeModelListener listener);

}
