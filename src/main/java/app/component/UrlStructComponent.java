/*
 * Parcelable wrapper around a list of URL strings, which toModel converts to a card UrlStruct2.
 * The list is parcelled with writeStringList and rebuilt by UrlStructCreator with
 * createStringArrayList, so a deserialized instance holds a new ArrayList. Equality and hashing
 * follow the list's own equals and hashCode, so element order and duplicates matter.
 */
package app.component;

import android.os.Parcel;
import android.os.Parcelable;

import app.message.card.UrlStruct2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class UrlStructComponent implements Parcelable {
    @NotNull
    private final List<String> urlList;

    /**
     * Returns the list object the constructor received; this class keeps no separate copy of it.
     */
    @NotNull
    public final List<String> getUrlList() {
        return this.urlList;
    }

    @NotNull
    public UrlStruct2 toModel() {
        UrlStruct2 urlStruct = new UrlStruct2.UrlStructBuilder()
                .setUrlList(urlList)
                .build();
        Intrinsics.checkNotNullExpressionValue(urlStruct, "Builder().url_list(url_list).build()");
        return urlStruct;
    }

    public int describeContents() {
        return 0;
    }

    @NotNull
    public String toString() {
        return "UrlStructComponent(url_list=" + this.urlList + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UrlStructComponent)) {
            return false;
        } else {
            UrlStructComponent that = (UrlStructComponent)other;
            return Intrinsics.areEqual(urlList, that.urlList);
        }
    }

    public int hashCode() {
        // List.hashCode depends on element order, so [a, b] and [b, a] generally hash differently.
        return this.urlList.hashCode();
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeStringList(this.urlList);
    }

    public UrlStructComponent(@NotNull List<String> urlList) {
        // The list itself must be non-null, but its elements are not checked.
        Intrinsics.checkNotNullParameter(urlList, "url_list");
        this.urlList = urlList;
    }

    public static final class UrlStructCreator implements Creator<UrlStructComponent> {
        @NotNull
        public final UrlStructComponent createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // createStringArrayList yields null only for a null list, and writeToParcel never
            // writes one because urlList is non-null.
            return new UrlStructComponent(parcel.createStringArrayList());
        }

        @NotNull
        public final UrlStructComponent[] newArray(int size) {
            return new UrlStructComponent[size];
        }
    }

    public static final Creator<UrlStructComponent> CREATOR = new UrlStructCreator();
}
