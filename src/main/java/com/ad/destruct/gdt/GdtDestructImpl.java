/*
 * A Destruct with no members, so it adds no behaviour.
 */
package com.ad.destruct.gdt;

import com.ad.destruct.Destruct;

public class GdtDestructImpl implements Destruct {
}
