/*
 * A marker with no methods; it is the type SdkAdVendor.getDestruct returns.
 */
package com.ad.destruct;

public interface Destruct {
}
