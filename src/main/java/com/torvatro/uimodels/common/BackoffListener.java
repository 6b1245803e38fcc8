/*
 * Callback contract for receiving a BackoffState each time an operation finishes.
 */
package com.torvatro.uimodels.common;

import haxe.lang.IHxObject;

public interface BackoffListener extends IHxObject {
   void onOperationCompleted(BackoffState backoffState);
}
