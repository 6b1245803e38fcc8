/*
 * Pluggable creator that SideloadingModelFactory delegates to for building a service model bound
 * to one queue listener.
 */
package com.torvatro.uimodels.stream.sideload;

import haxe.lang.IHxObject;

public interface SideloadingModelFactoryInternal extends IHxObject
{
	ISideLoadingServiceModel createSideloadingServiceModel( ISideLoadingQueueListener queueListener );

}
