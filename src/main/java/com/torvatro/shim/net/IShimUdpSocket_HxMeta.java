/*
 * Builds, once when the class is loaded, a nested metadata object for the UDP socket contract: a
 * "fields" entry maps readFrom and sendTo to their own entries, and each holds a DowngradeWarnings
 * array with one opaque string.
 */
package com.torvatro.shim.net;

import haxe.lang.DynamicObject;
import haxe.root.Array;

public class IShimUdpSocket_HxMeta
{
    static
    {
        DynamicObject fieldsMeta;
        DynamicObject readFromMeta;

        readFromMeta = new DynamicObject((new String[]{"DowngradeWarnings"}), (new Object[]{new Array<java.lang.Object>(new java.lang.Object[]{"bf46490767c67c876c5259ece5430f6b"})}
        ), (new String[]{}), (new double[]{}));
        DynamicObject sendToMeta;

        sendToMeta = new DynamicObject((new String[]{"DowngradeWarnings"}), (new Object[]{new Array<java.lang.Object>(new java.lang.Object[]{"160fa1569cd77426be069d6577e13179"})}
        ), (new String[]{}), (new double[]{}));
        // Each DynamicObject takes names paired by position with object values, then empty
        // numeric-name and double arrays, so no field here is numeric.
        fieldsMeta = new DynamicObject((new String[]{"readFrom", "sendTo"}), (new Object[]{readFromMeta, sendToMeta}
        ), (new String[]{}), (new double[]{}));
        __meta__ = new DynamicObject((new String[]{"fields"}), (new Object[]{fieldsMeta}
        ), (new String[]{}), (new double[]{}));
    }

    /**
     * Non-null once the static block above has run.
     */
    public static java.lang.Object __meta__;
}
