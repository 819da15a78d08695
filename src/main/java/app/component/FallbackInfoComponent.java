/*
 * Parcelable holder for a card's fallback content: an optional text, link and image, any of which
 * may be null. toModel rebuilds a FallbackInfo through its builder and passes null for any absent
 * part. writeToParcel puts a presence flag before each part, and FallbackCreator reads the flags
 * and parts back in the same text, link, image order. The no-argument constructor fills every part
 * with its type's shared default instance instead of null.
 */
package app.component;

import android.os.Parcel;
import android.os.Parcelable;

import app.message.card.FallbackInfo;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FallbackInfoComponent implements Parcelable {
    @Nullable
    private final TextComponent textComponent;
    @Nullable
    private final AnchorSchema linkComponent;
    @Nullable
    private final IconComponent imageComponent;

    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private static final Lazy<MessageExtra> defaultInstance = LazyKt.lazy(FallbackInfoInitializer.INSTANCE);

    public static final FallbackInfoComponent.Companion Companion = new FallbackInfoComponent.Companion(null);

    @Nullable
    public final IconComponent getImageComponent() {
        return this.imageComponent;
    }

    @NotNull
    public FallbackInfo toModel() {
        // An absent part reaches the builder as null, not as an empty model object.
        FallbackInfo fallback = new FallbackInfo.FallbackInfoBuilder()
                .setLinkInfo(linkComponent != null ? linkComponent.toModel() : null)
                .setImage(imageComponent != null ? imageComponent.toModel() : null)
                .setText(textComponent != null ? textComponent.toModel() : null)
                .build();
        Intrinsics.checkNotNullExpressionValue(fallback, "Builder()\n            .l\u2026o())\n            .build()");
        return fallback;
    }

    public int describeContents() {
        return 0;
    }

    @NotNull
    public String toString() {
        return "FallbackInfoComponent(textComponent=" + this.textComponent + ", linkComponent=" + this.linkComponent + ", imageComponent=" + this.imageComponent + ")";
    }


    /**
     * Fields are compared in order with null-aware equality, so two instances whose parts are all
     * null are equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FallbackInfoComponent)) {
            return false;
        } else {
            FallbackInfoComponent that = (FallbackInfoComponent)other;
            if (!Intrinsics.areEqual(this.textComponent, that.textComponent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.linkComponent, that.linkComponent)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.imageComponent, that.imageComponent);
            }
        }
    }

    public int hashCode() {
        TextComponent text = this.textComponent;
        // Polynomial hash with multiplier 31, where null parts contribute 0. For example, a text
        // hash of 3, no link and an image hash of 2 give (3 * 31 + 0) * 31 + 2 = 2885.
        int result = (text != null ? text.hashCode() : 0) * 31;
        AnchorSchema link = this.linkComponent;
        result = (result + (link != null ? link.hashCode() : 0)) * 31;
        IconComponent image = this.imageComponent;
        return result + (image != null ? image.hashCode() : 0);
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        TextComponent text = this.textComponent;
        // A leading int flag marks presence: 0 means the part is absent and nothing follows, while
        // 1 is followed by the part's own parcel data. FallbackCreator reads the flags in this
        // same order.
        if (text == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            text.writeToParcel(out, flags);
        }

        AnchorSchema link = this.linkComponent;
        if (link == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            link.writeToParcel(out, flags);
        }

        IconComponent image = this.imageComponent;
        if (image == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            image.writeToParcel(out, flags);
        }

    }

    public FallbackInfoComponent(@Nullable TextComponent textComponent, @Nullable AnchorSchema linkComponent, @Nullable IconComponent imageComponent) {
        super();
        this.textComponent = textComponent;
        this.linkComponent = linkComponent;
        this.imageComponent = imageComponent;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with its default.
    public FallbackInfoComponent(TextComponent textComponent, AnchorSchema linkComponent, IconComponent imageComponent, int mask, DefaultConstructorMarker marker) {
        // Mask 5 (binary 101), for instance, takes the default text and the default image but
        // keeps the given link.
        this(
            (mask & 1) != 0 ? TextComponent.Companion.getInstance() : textComponent,
            (mask & 2) != 0 ? AnchorSchema.Companion.getInstance() : linkComponent,
            (mask & 4) != 0 ? IconComponent.Companion.getInstance() : imageComponent
        );
    }

    public FallbackInfoComponent() {
        // Mask 7 sets all three bits, so every part becomes its type's shared default. The
        // three-argument constructor, given nulls, would keep the nulls instead.
        this((TextComponent)null, (AnchorSchema) null, (IconComponent) null, 7, (DefaultConstructorMarker)null);
    }

    public static final class FallbackCreator implements Creator<FallbackInfoComponent> {

        @NotNull
        public final FallbackInfoComponent createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so each flag is read just before its part,
            // matching writeToParcel's order. The image check uses != 0, which is the same test
            // with the branches swapped.
            return new FallbackInfoComponent(
                    parcel.readInt() == 0 ? null : TextComponent.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : AnchorSchema.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0 ? IconComponent.CREATOR.createFromParcel(parcel) : null
            );
        }

        @NotNull
        public final FallbackInfoComponent[] newArray(int size) {
            return new FallbackInfoComponent[size];
        }
    }

    public static final Creator<FallbackInfoComponent> CREATOR = new FallbackCreator();
}
