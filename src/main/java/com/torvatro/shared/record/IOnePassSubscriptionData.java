/*
 * Joins ISubscriptionData and IOnePassData into one type and adds no members of its own.
 */
package com.torvatro.shared.record;

import com.torvatro.shared.util.IOnePassData;

import haxe.lang.IHxObject;

public interface IOnePassSubscriptionData extends IHxObject, com.torvatro.shared.record.ISubscriptionData, IOnePassData {
}
