/*
 * Wraps one non-null string so it can be sent through a Parcel. writeToParcel writes the string
 * with writeString, and the nested creator reads it back with readString into a new instance,
 * whose constructor rejects null through the Kotlin null check.
 */
package com.ss.android.ugc.aweme.editSticker.text.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class TextStickerString implements Parcelable {

    public TextStickerString(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        this.str = str;
    }

    public final String getStr() {
        return this.str;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.str);
    }

    private final String str;

    public static final Parcelable.Creator<TextStickerString> CREATOR =
            new TextStickerStringCreator();

    public static final class TextStickerStringCreator implements Parcelable.Creator<TextStickerString> {
        @Override
        public final TextStickerString createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // If the parcel yields null for the string, the constructor's null check throws
            // instead of building an instance.
            return new TextStickerString(parcel.readString());
        }

        @Override
        public final TextStickerString[] newArray(int size) {
            return new TextStickerString[size];
        }
    }
}
