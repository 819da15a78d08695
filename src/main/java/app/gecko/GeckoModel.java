/*
 * Value object naming one resource by access key, channel and bundle, with equality and hashing
 * over all three fields. getRelativePath joins channel and bundle into a path, and isEmpty reports
 * when either part is blank.
 */
package app.gecko;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GeckoModel {
    private String accessKey;
    private String channel;
    private String bundle;

    /**
     * All three fields must be non-null, and the setters enforce the same check. This is what lets
     * hashCode call hashCode on each field without a null guard.
     */
    public GeckoModel(String accessKey, String channel, String bundle) {
        Intrinsics.checkNotNullParameter(accessKey, "accessKey");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        this.accessKey = accessKey;
        this.channel = channel;
        this.bundle = bundle;
    }

    public final String getAccessKey() {
        return this.accessKey;
    }

    public final void setAccessKey(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.accessKey = str;
    }

    public final String getChannel() {
        return this.channel;
    }

    public final void setChannel(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.channel = str;
    }

    public final String getBundle() {
        return this.bundle;
    }

    public final void setBundle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.bundle = str;
    }

    /**
     * Ignores accessKey. A whitespace-only value counts as blank, so channel "home" with bundle "
     * " is empty.
     */
    public final boolean isEmpty() {
        return StringsKt.isBlank(this.channel) || StringsKt.isBlank(this.bundle);
    }

    /**
     * Drops one leading slash from bundle so the separator is not doubled. Channel "home" with
     * bundle "/a.js" gives "home/a.js"; bundle "//a.js" still gives "home//a.js".
     */
    public final String getRelativePath() {
        return new StringBuilder().append(this.channel).append('/').append(StringsKt.removePrefix(this.bundle, "/")).toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeckoModel)) {
            return false;
        }
        GeckoModel geckoModel = (GeckoModel) obj;
        if (!Intrinsics.areEqual(this.accessKey, geckoModel.accessKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channel, geckoModel.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bundle, geckoModel.bundle)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 in field order, over the same three fields that
        // equals compares, so equal models hash equally.
        return (((this.accessKey.hashCode() * 31) + this.channel.hashCode()) * 31) + this.bundle.hashCode();
    }

    @Override
    public String toString() {
        return "GeckoModel(accessKey=" + this.accessKey + ", channel=" + this.channel + ", bundle=" + this.bundle + ")";
    }
}
