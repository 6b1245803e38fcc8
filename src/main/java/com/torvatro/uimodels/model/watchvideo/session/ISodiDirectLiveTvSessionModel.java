/*
 * Marks a live TV session as a direct one; it adds no members.
 */
package com.torvatro.uimodels.model.watchvideo.session;

import haxe.lang.IHxObject;

public  interface ISodiDirectLiveTvSessionModel extends IHxObject, ISodiLiveTvSessionModel
{
	}
