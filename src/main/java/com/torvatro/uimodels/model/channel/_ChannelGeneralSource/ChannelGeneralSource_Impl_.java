/*
 * Maps a channel's detailed source type, read from its field table, onto one of four broad
 * categories: antenna, IP stream, satellite or cable. _new returns its argument unchanged. For
 * example, DIRECTV gives SATELLITE, and ROOF_TOP gives ANTENNA.
 */
package com.torvatro.uimodels.model.channel._ChannelGeneralSource;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelSourceType;
import com.torvatro.uimodels.model.channel.ChannelGeneralSourceType;

public class ChannelGeneralSource_Impl_ {
    public static ChannelGeneralSourceType _new(ChannelGeneralSourceType x) {
        return x;
    }

    public static ChannelGeneralSourceType fromChannel(Channel c) {
        // UNKNOWN stays the result when the field is absent or the source type matches no case
        // below.
        ChannelGeneralSourceType result = ChannelGeneralSourceType.UNKNOWN;
        // field 187 holds the channel's source type
        Object value = c.mFields.get(187);
        // A missing field gives a null source type, which skips the switch. A non-null value must
        // be a ChannelSourceType, or the cast throws ClassCastException.
        ChannelSourceType st;
        if (value == null) {
            st = null;
        } else {
            st = (ChannelSourceType) value;
        }
        if (st != null) {
            switch (st) {
                case ATSC:
                case ATSC_BOX:
                case ROOF_TOP:
                case TERRESTRIAL:
                    result = ChannelGeneralSourceType.ANTENNA;
                    break;

                case IP_STREAM:
                    result = ChannelGeneralSourceType.IP_STREAM;
                    break;

                case SATELLITE:
                case DBS:
                case DIRECTV:
                    result = ChannelGeneralSourceType.SATELLITE;
                    break;

                case CABLE:
                case CABLE_BOX:
                case DIGITAL_CABLE:
                    result = ChannelGeneralSourceType.CABLE;
                    break;

                // Any other source type leaves the result at UNKNOWN.
                default:
                    break;
            }
        }

        return result;
    }
}
