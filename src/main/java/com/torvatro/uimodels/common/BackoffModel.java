/*
 * Contract for a backoff model: it is given the operation to retry, keeps backoff listeners, and
 * reports its type, state, iteration count, current delay and purpose.
 */
package com.torvatro.uimodels.common;

import com.torvatro.uimodels.model.IModel;

import haxe.lang.IHxObject;

public interface BackoffModel extends IHxObject, IModel {
   void setOperationModel(BackoffOperationModel operationModel);

   void addBackoffListener(BackoffListener listener);

   void removeBackoffListener(BackoffListener listener);

   BackoffType getType();

   BackoffState getState();

   int getIteration();

   int getCurrentDelay();

   String getPurpose();
}
