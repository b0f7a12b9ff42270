/*
 * Selects the Toutiao session for a request; FEED uses the default one.
 */
package com.ad.common;

public enum RequestType {
    FEED, BANNER, INTERACTION, LOCK_BANNER
}
