// Trio enum OfferTransportType of the wire protocol; its wire names and numbers are in OfferTransportTypeUtils.
package com.torvatro.core.trio;

public enum OfferTransportType
{
	APPLICABLE_VOD, CDS, IPTV_VOD, IP_VOD, MRV, PARTNER_STREAM, PPV, STREAM, TTCB, VOD, WEB
}
