/*
 * Parcelable wrapper around one non-null string, and toModel turns it into a card BaseText. A
 * single shared default instance, built lazily by TextInitializer, is exposed through
 * Companion.getInstance so that callers needing placeholder text reuse one object. Equality and
 * hashing depend only on the string, and the parcel form is that string alone.
 */
package app.component;

import android.os.Parcel;
import android.os.Parcelable;

import app.message.card.BaseText;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TextComponent implements Parcelable {

    @NotNull
    private final String text;

    public static final class Companion {

        /**
         * Returns the same instance on every call. It is built on the first call rather than at
         * class load, and Kotlin's default lazy synchronizes that first build.
         */
        @NotNull
        public final TextComponent getInstance() {
            return (TextComponent)
                TextComponent.getDefaultInstance().getValue();
        }

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private static final Lazy<TextComponent> defaultInstance = LazyKt.lazy(TextInitializer.INSTANCE);

    public static final Companion Companion = new Companion(null);

    public static final Lazy getDefaultInstance() {
        return defaultInstance;
    }

    public TextComponent(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @NotNull
    public final String getText() {
        return this.text;
    }

    @NotNull
    public BaseText toModel() {
        BaseText text = new BaseText.BaseTextBuilder()
                .setText(this.text)
                .build();
        Intrinsics.checkNotNullExpressionValue(text, "Builder()\n            .t\u2026ext)\n            .build()");
        return text;
    }

    public int describeContents() {
        return 0;
    }

    @NotNull
    public String toString() {
        return "TextComponent(text=" + this.text + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextComponent)) {
            return false;
        } else {
            TextComponent that = (TextComponent)other;
            return Intrinsics.areEqual(text, that.text);
        }
    }

    public int hashCode() {
        return this.text.hashCode();
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.text);
    }

    public static final class ParcelCreator implements Creator<TextComponent> {

        @NotNull
        public final TextComponent createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The constructor rejects a null string, so the parcel must hold a non-null string at
            // this position, which is what writeToParcel writes.
            return new TextComponent(parcel.readString());
        }

        @NotNull
        public final TextComponent[] newArray(int size) {
            return new TextComponent[size];
        }
    }

    public static final Creator<TextComponent> CREATOR = new ParcelCreator();
}
