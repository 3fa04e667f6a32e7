/*
 * Holds one label string for a banner page.
 */
package com.ixnonia.tanshe.soul.girl;

/**
 * The label shown on one page of the soul-match banner.
 */
public class SoulGirlLabelInfoBean {

    private String label;

    public SoulGirlLabelInfoBean(String label) {
        this.label = label;
    }
}
