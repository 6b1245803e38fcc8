/*
 * Declares a single factory method that turns a ConflictItemData into a ConflictItem.
 */
package com.torvatro.haxeui.model.scheduling;

import haxe.lang.IHxObject;

import unnamed.ConflictItemData;

public interface IConflictItemModelCreator extends IHxObject {
  public abstract ConflictItem createConflictItem(ConflictItemData data);
}
