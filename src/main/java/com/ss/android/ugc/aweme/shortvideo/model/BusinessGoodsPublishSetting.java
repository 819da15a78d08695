/*
 * Serializable pair of a user id and a list of goods publish models, whose equality looks at the
 * id alone.
 */
package com.ss.android.ugc.aweme.shortvideo.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class BusinessGoodsPublishSetting implements Serializable {
    private List<Object> goodsPublishModels;
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String mUserId) {
        this.userId = mUserId;
    }

    public List<Object> getGoodsPublishModels() {
        return goodsPublishModels;
    }

    public void setGoodsPublishModels(List<Object> goodsPublishModels) {
        this.goodsPublishModels = goodsPublishModels;
    }

    /**
     * goodsPublishModels is ignored, so the same id with different lists compares equal; two null
     * ids match, and the getClass check keeps subclass instances unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BusinessGoodsPublishSetting that = (BusinessGoodsPublishSetting) o;
        return userId != null ? userId.equals(that.userId) : that.userId == null;
    }

    /**
     * A null id hashes to 0, consistent with equals.
     */
    @Override
    public int hashCode() {
        return userId != null ? userId.hashCode() : 0;
    }
}
