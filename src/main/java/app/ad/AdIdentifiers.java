package app.ad;

import java.io.Serializable;

import q21.c_2;

/**
 * Serializable holder for the ad_id, adv_id, creative_id and item_id strings.
 */
public final class AdIdentifiers implements Serializable {
    @c_2("ad_id")
    private String adId;
    @c_2("adv_id")
    private String advId;
    @c_2("creative_id")
    private String creativeId;
    @c_2("item_id")
    private String itemId;
}
