/*
 * Builds the debug log message for a card refused because too few recommended friends are
 * available. It reports the configured minimum and the current item count.
 */
package app.feed;

import suggestdata.SuggestRaw;
import response.SuggestUserListResponse;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import config.LaunchConfig;

/**
 * Holds the config and the possibly null response, so the message reflects their state when invoke
 * is called, not when the object was built.
 */
final class RecommendCountLog extends Lambda<String> implements Function0<String> {
    final SuggestUserListResponse recommendResponse;
    final LaunchConfig settings;

    RecommendCountLog(LaunchConfig launchConfig, SuggestUserListResponse fontItemView) {
        super(0);
        this.settings = launchConfig;
        this.recommendResponse = fontItemView;
    }

    @Override
    public final String invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("prevent insert card because recommended friends' size less than ").append(this.settings.getRecommendMinCount()).append(", current is ");
        SuggestUserListResponse fontItemView = this.recommendResponse;
        List<SuggestRaw> friends = fontItemView != null ? fontItemView.getItems() : null;
        // When the response or its item list is null, the appended value is null, and the message
        // ends in "null" rather than 0.
        return sb.append(friends != null ? friends.size() : null).toString();
    }
}
