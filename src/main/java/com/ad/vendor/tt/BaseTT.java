/*
 * Package-private base that holds a ToutiaoAdAdkImpl for subclasses in this package.
 */
package com.ad.vendor.tt;

abstract class BaseTT {
    final ToutiaoAdAdkImpl sdkImpl;

    BaseTT(ToutiaoAdAdkImpl sdkImpl) {
        this.sdkImpl = sdkImpl;
    }
}
