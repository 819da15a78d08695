/*
 * Two publish types, each holding a fixed string value.
 */
package com.ss.android.ugc.aweme.feed.model;

public enum PublishType {
    DEFAULT(""), PUBLISH("publish");
    private final String value;
    PublishType(String value) {
        this.value = value;
    }

}
