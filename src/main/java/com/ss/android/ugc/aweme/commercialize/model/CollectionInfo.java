/*
 * Wraps a single collection_id string that Gson fills from JSON; instances compare by identity.
 */
package com.ss.android.ugc.aweme.commercialize.model;

import java.io.Serializable;

public final class CollectionInfo implements Serializable {
    @com.google.gson.annotations.SerializedName("collection_id")
    private String collectionId;
}
