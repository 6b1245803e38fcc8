/*
 * Contract for a transcoder test that callers start and stop.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.IHxObject;

public interface TranscoderTestModel extends IHxObject {
  void startTest();

  void stopTest();

}
