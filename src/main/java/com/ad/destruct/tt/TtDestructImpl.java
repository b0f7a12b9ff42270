/*
 * A memberless Destruct in the tt package; it adds no behaviour.
 */
package com.ad.destruct.tt;

import com.ad.destruct.Destruct;

public class TtDestructImpl implements Destruct {
}
