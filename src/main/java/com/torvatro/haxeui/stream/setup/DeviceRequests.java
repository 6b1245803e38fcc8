/*
 * Declares read-only accessors for a device, its identifiers and its display name.
 */
package com.torvatro.haxeui.stream.setup;

import unnamed.Device;

public interface DeviceRequests {
    String get_bodyId();
    Device get_device();
    String get_friendlyName();
    String get_tsn();
 }
