/*
 * Parcelable wrapper around a single non-null PrivacyApi.PostVisibilityConfig, which lets it
 * travel as view configs. equals and hashCode defer to the wrapped config. Parceling writes only
 * that config, and CREATOR reads it back using this class's class loader.
 */
package app.privacy.visibility;

import android.os.Parcel;
import android.os.Parcelable;

import com.bytedance.snail.compliance.api.PrivacyApi;

import kotlin.jvm.internal.Intrinsics;

public final class PostVisibilityConfigs implements Parcelable {
    public static final Parcelable.Creator<PostVisibilityConfigs> CREATOR = new ConfigCreator();
    private final PrivacyApi.PostVisibilityConfig config;

    public PostVisibilityConfigs(PrivacyApi.PostVisibilityConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
    }

    public final PrivacyApi.PostVisibilityConfig getConfig() {
        return config;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "SnailPostVisibilitySettingsAdapterConfigs(config=" + config + ')';
    }

    @Override
    public int hashCode() {
        return config.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostVisibilityConfigs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.config, ((PostVisibilityConfigs) obj).config)) {
            return false;
        }
        return true;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes the config as a nested Parcelable, so createFromParcel must read it back with a
        // single readParcelable call in the same position.
        out.writeParcelable(this.config, i);
    }

    public static final class ConfigCreator implements Parcelable.Creator<PostVisibilityConfigs> {
        @Override // android.os.Parcelable.Creator
        public final PostVisibilityConfigs createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Uses this class's loader so the nested config class can be resolved. If the parcel
            // holds null, the constructor's null check throws.
            return new PostVisibilityConfigs((PrivacyApi.PostVisibilityConfig) parcel.readParcelable(PostVisibilityConfigs.class.getClassLoader()));
        }

        @Override // android.os.Parcelable.Creator
        public final PostVisibilityConfigs[] newArray(int i) {
            // Required by Parcelable.Creator to build typed arrays; the array elements start as
            // null.
            return new PostVisibilityConfigs[i];
        }
    }
}
