/*
 * Contract for the operation that a backoff model drives: it performs the work, supplies the delay
 * for a given iteration count, gives its type and purpose, and can be destroyed.
 */
package com.torvatro.uimodels.common;

import com.torvatro.uimodels.model.IModelListener;

import haxe.lang.IHxObject;

public interface BackoffOperationModel extends IHxObject {
   void addModelListener(IModelListener listener);

   void removeModelListener(IModelListener listener);

   BackoffType getBackoffType();

   int getNextDelay(int iterations);

   String getPurpose();

   void performOperation();

   void destroy();
}
