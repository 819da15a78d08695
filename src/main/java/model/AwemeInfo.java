package model;

import com.ss.android.ugc.aweme.feed.model.Aweme;

/** The post that a publish created, as the publish service answers it. */
public final class AwemeInfo {
    private final Aweme aweme;

    public AwemeInfo(Aweme aweme) {
        this.aweme = aweme;
    }

    public Aweme getAweme() {
        return aweme;
    }

    @Override
    public String toString() {
        return "AwemeInfo(aweme=" + aweme + ")";
    }
}
