/*
 * Marker interface with no members; UiVideoPartnersModel returns it per partner id.
 */
package com.torvatro.shared.common;

import haxe.lang.IHxObject;

public interface UiDestinationInstanceRef extends IHxObject
{
}
