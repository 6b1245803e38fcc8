/*
 * Analytics back ends, one constant each, used as keys for TivoTracker.addAdapter.
 */
package com.torvatro.haxeui.tracker;

public enum TivoTrackerType {
  GOOGLE, CONVIVA, PERFORMANCE, COMSCORE, SEGMENT, SPLUNK_MINT, ADOBE_ANALYTICS;

  private TivoTrackerType() {
  }
}
