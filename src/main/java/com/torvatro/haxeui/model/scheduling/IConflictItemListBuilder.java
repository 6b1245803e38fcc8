/*
 * Declares six builders that each return an Array of ConflictItem: three take a RecordingItem, two
 * take a SeasonPass, and one takes no argument.
 */
package com.torvatro.haxeui.model.scheduling;

import haxe.lang.IHxObject;
import haxe.root.Array;

import unnamed.RecordingItem;
import unnamed.SeasonPass;

public interface IConflictItemListBuilder extends IHxObject {
  public abstract Array<ConflictItem> explicitConflictsInverseList(RecordingItem recording);

  public abstract Array<ConflictItem> explicitConflictsNormalList(RecordingItem recording);

  public abstract Array<ConflictItem> keepUntilConflictsNormalList(RecordingItem recording);

  /**
   * Unlike the other builders, this one takes no recording or season pass, so any input it needs
   * must come from the implementing object itself.
   */
  public abstract Array<ConflictItem> seasonPassConflictsDontGet();

  public abstract Array<ConflictItem> seasonPassConflictsGetAll(SeasonPass seasonPass);

  public abstract Array<ConflictItem> seasonPassConflictsGetAsShown(SeasonPass seasonPass);
}
