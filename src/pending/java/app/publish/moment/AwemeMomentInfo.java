/*
 * Adapts an Aweme and its server time extra to AwemeInfo for the moment publish flow; aid, status
 * code and feed are derived from the Aweme on each call, not stored.
 */
package app.publish.moment;

import com.ss.android.ugc.aweme.base.api.BaseResponse;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.AwemeStatus;

import app.feed.model.Feed;
import kotlin.jvm.internal.Intrinsics;
import mapper.FeedMapper;
import momentapi.AwemeInfo;

final class AwemeMomentInfo implements AwemeInfo {

    private final Aweme aweme;

    private final Aweme originAweme;

    public AwemeMomentInfo(Aweme aweme, BaseResponse.ServerTimeExtra serverTimeExtra) {
        Intrinsics.checkNotNullParameter(aweme, "origin");
        this.aweme = aweme;
        this.extra = serverTimeExtra;
        // originAweme holds the same reference as aweme, so getAweme returns the object that was
        // passed in.
        this.originAweme = aweme;
    }

    private final BaseResponse.ServerTimeExtra extra;

    @Override
    public BaseResponse.ServerTimeExtra getExtra() {
        return this.extra;
    }

    @Override
    public String getAid() {
        return this.aweme.getAid();
    }

    @Override
    public Integer getStatusCode() {
        AwemeStatus status = this.aweme.getStatus();
        // A missing status maps to a null code rather than a default, so callers must handle null.
        if (status != null) {
            return Integer.valueOf(status.getCode());
        }
        return null;
    }

    @Override
    public Aweme getAweme() {
        return this.originAweme;
    }

    @Override
    public Feed getFeed() {
        return FeedMapper.fromAweme(this.aweme);
    }
}
