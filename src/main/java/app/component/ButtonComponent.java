/*
 * Parcelable value that holds a button's label and its link target, and toModel turns it back into
 * the card model's Button2 through that model's builder. Parcel writes and reads go field by
 * field: writeToParcel emits the text and then the link, and ButtonCreator reads them back in that
 * same order, so the two must change together.
 */
package app.component;

import android.os.Parcel;
import android.os.Parcelable;

import app.message.card.Button2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ButtonComponent implements Parcelable {
    @NotNull
    private final TextComponent text;
    @NotNull
    private final AnchorSchema linkComponent;

    @NotNull
    public Button2 toModel() {
        // Each part is converted with its own toModel, so the builder receives model objects
        // rather than components.
        Button2 button = new Button2.ButtonBuilder()
                .setText(text.toModel())
                .setLinkInfo(linkComponent.toModel())
                .build();
        Intrinsics.checkNotNullExpressionValue(button, "Builder()\n            .t\u2026o())\n            .build()");
        return button;
    }

    public int describeContents() {
        return 0;
    }

    @NotNull
    public String toString() {
        return "ButtonComponent(text=" + this.text + ", linkComponent=" + this.linkComponent + ")";
    }


    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ButtonComponent)) {
            return false;
        } else {
            ButtonComponent that = (ButtonComponent)other;
            if (!Intrinsics.areEqual(this.text, that.text)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.linkComponent, that.linkComponent);
            }
        }
    }

    public int hashCode() {
        // Combines the two field hashes as text * 31 + link; for example, a text hash of 5 and a
        // link hash of 2 give 157. Both fields are non-null, so neither needs a null guard.
        return this.text.hashCode() * 31 + this.linkComponent.hashCode();
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // No presence flags are written because both fields are non-null; the order of text then
        // link is the wire format that createFromParcel reads back.
        this.text.writeToParcel(out, flags);
        this.linkComponent.writeToParcel(out, flags);
    }

    public ButtonComponent(@NotNull TextComponent text, @NotNull AnchorSchema linkComponent) {
        // Both arguments are required, and a null for either one throws before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(linkComponent, "linkComponent");
        this.text = text;
        this.linkComponent = linkComponent;
    }

    public static final class ButtonCreator implements Creator<ButtonComponent> {
        @NotNull
        public final ButtonComponent createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must follow writeToParcel's order: the text's data comes first, then the
            // link's.
            return new ButtonComponent(
                    TextComponent.CREATOR.createFromParcel(parcel),
                    AnchorSchema.CREATOR.createFromParcel(parcel)
            );
        }

        @NotNull
        public final ButtonComponent[] newArray(int size) {
            return new ButtonComponent[size];
        }
    }

    public static final Creator<ButtonComponent> CREATOR = new ButtonCreator();
}
