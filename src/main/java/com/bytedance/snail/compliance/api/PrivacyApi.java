/*
 * Declares the privacy service: a config task, user settings, an enabled flag and a
 * post-visibility dialog. It also holds the parcelable PostVisibilityConfig passed to that dialog,
 * and a Companion that resolves the implementation lazily through PrivacyApiFactory.
 * PostVisibilityConfig is an immutable value holder whose equality, hashing and parceling all
 * cover the same three fields: initial value, id and result callback.
 */
package com.bytedance.snail.compliance.api;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.tiktok.tpsc.model.PrivacyUserSettingsV2;

import app.compat.CompatHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import app.feed.callbacks.OneArgFunction;

import java.io.Serializable;


import tasks.Task;

public interface PrivacyApi {

    Task getPrivacyConfig();

    PrivacyUserSettingsV2 getPrivacyUserSettings();

    boolean isPrivacyEnabled();

    void showPostVisibilityDialog(Context context,
                                  PostVisibilityConfig config,
                                  Function0<Unit> callback);

    /**
     * Instances are immutable; the callback is stored as given and shared, not copied.
     */
    final class PostVisibilityConfig implements Parcelable {

        private final int initialValue;

        private final String awemeId;

        private final OneArgFunction<Integer, Unit> callback;

        public PostVisibilityConfig(int initialValue,
                                    String awemeId,
                                    OneArgFunction<? super Integer, Unit> callback) {
            // A null awemeId throws at once, so hashCode and parceling can rely on it being
            // non-null.
            Intrinsics.checkNotNullParameter(awemeId, "awemeId");
            this.initialValue = initialValue;
            this.awemeId = awemeId;
            // The unchecked cast is sound for calling, since a function accepting any supertype of
            // Integer accepts an Integer.
            this.callback = (OneArgFunction<Integer, Unit>) callback;
        }

        public final int getInitialValue() {
            return initialValue;
        }

        public final String getAwemeId() {
            return awemeId;
        }

        public final OneArgFunction<Integer, Unit> getCallback() {
            return callback;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PostVisibilityConfig)) {
                return false;
            }

            PostVisibilityConfig that = (PostVisibilityConfig) other;
            if (initialValue != that.initialValue) {
                return false;
            }
            if (!Intrinsics.areEqual(this.awemeId, that.awemeId)) {
                return false;
            }
            // Callbacks are compared with their own equals, so configs built with different lambda
            // instances differ even when the value and id match.
            if (!Intrinsics.areEqual(callback, that.callback)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Mixes the fields with multiplier 31 in the same order that equals checks them; a
            // null callback contributes 0.
            int result = ((CompatHelper.identityInt(initialValue) * 31) + awemeId.hashCode()) * 31;
            OneArgFunction<Integer, Unit> callback = this.callback;
            return result + (callback == null ? 0 : callback.hashCode());
        }

        @Override
        public String toString() {
            return "PostVisibilityConfig"
                + "("
                + "initialValue=" + initialValue
                + ", awemeId=" + awemeId
                + ", callback=" + callback
                + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int p1) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The write order (int, string, serializable) must match the reads in
            // createFromParcel.
            out.writeInt(initialValue);
            out.writeString(awemeId);
            // The callback must be Serializable or null here; otherwise the cast throws
            // ClassCastException.
            out.writeSerializable((Serializable) callback);
        }

        public static final Creator<PostVisibilityConfig> CREATOR =
            new PostVisibilityConfigCreator();

        public static final class PostVisibilityConfigCreator implements Creator<PostVisibilityConfig> {

            @Override
            public final PostVisibilityConfig createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads back in write order; a null string from the parcel fails the constructor's
                // awemeId check.
                return new PostVisibilityConfig(parcel.readInt(), parcel.readString(), (OneArgFunction) parcel.readSerializable());
            }

            @Override
            public final PostVisibilityConfig[] newArray(int size) {
                return new PostVisibilityConfig[size];
            }
        }
    }

    final class Companion {
        static final Companion INSTANCE = new Companion();
        /**
         * The locator lookup runs once, on the first getApi call, and the Lazy caches the result.
         */
        private static final Lazy<PrivacyApi> lazyApi = LazyKt.lazy(PrivacyApiFactory.INSTANCE);

        public final PrivacyApi getApi() {
            return lazyApi.getValue();
        }

        private Companion() {}
    }

    Companion INSTANCE = Companion.INSTANCE;
}
