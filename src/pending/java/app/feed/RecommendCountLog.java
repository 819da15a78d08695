package app.feed;

import recommend.FetchLogger;
import recommend.FontItemView;

import java.util.List;

import app.feed.callbacks.NoArgFunction;

import kotlin.jvm.internal.Lambda;

import config.LaunchConfig;

/**
 * Message supplier for too few recommendations. When the response or its list is missing, the
 * appended value is "null".
 */
final class RecommendCountLog extends Lambda<String> implements NoArgFunction<String> {
    final FontItemView recommendResponse;
    final LaunchConfig settings;

    RecommendCountLog(LaunchConfig launchConfig, FontItemView fontItemView) {
        super(0);
        this.settings = launchConfig;
        this.recommendResponse = fontItemView;
    }

    @Override
    public final String invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("prevent insert card because recommended friends' size less than ").append(this.settings.getRecommendMinCount()).append(", current is ");
        FontItemView fontItemView = this.recommendResponse;
        List<FetchLogger> friends = fontItemView != null ? fontItemView.getFriends() : null;
        return sb.append(friends != null ? friends.size() : null).toString();
    }
}
