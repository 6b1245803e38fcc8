package com.torvatro.net;

/**
 * The answers ShimSeaChange5JTestServer picks from at random for a session request.
 */
enum SeaChangeTestResponseCode
{
    RESPONSE_SUCCESS,
    RESPONSE_ERROR,
    RESPONSE_NO_ENTITLEMENT,
    RESPONSE_UNAUTHORISED
}
