/*
 * Immutable, serializable reference to the item and author a shared video came from, with Gson
 * mapping each final field to an original_* JSON key. Values arrive through the four-argument
 * constructor, which rejects null, or through the default-filling constructors that put empty
 * strings in place of omitted arguments. equals, hashCode and toString each cover the same four
 * fields.
 */
package app.model4;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoShareInfoStruct implements Serializable {
    @SerializedName("original_author_id")
    private final String originalAuthorId;

    @SerializedName("original_author_name")
    private final String originalAuthorName;

    @SerializedName("original_item_id")
    private final String originalItemId;

    @SerializedName("original_sec_author_id")
    private final String originalSecAuthorId;


    /**
     * Argument order is item id, author id, sec author id, author name, which differs from the
     * field declaration order; the null-check labels call them awemeId, authorId, secAuthorId and
     * authorName.
     */
    public VideoShareInfoStruct(String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(str, "awemeId");
        Intrinsics.checkNotNullParameter(str2, "authorId");
        Intrinsics.checkNotNullParameter(str3, "secAuthorId");
        Intrinsics.checkNotNullParameter(str4, "authorName");

        this.originalItemId = str;
        this.originalAuthorId = str2;
        this.originalSecAuthorId = str3;
        this.originalAuthorName = str4;
    }

    public VideoShareInfoStruct(String str, String str2, String str3, String str4, int i, DefaultConstructorMarker jVar) {
        // Each set bit of i replaces the matching argument with an empty string: bit 1 the item
        // id, 2 the author id, 4 the sec author id, 8 the author name. For example i = 5 keeps
        // str2 and str4 and blanks str and str3.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoShareInfoStruct)) {
            return false;
        }
        VideoShareInfoStruct videoShareInfoStruct = (VideoShareInfoStruct) obj;
        if (!Intrinsics.areEqual(this.originalItemId, videoShareInfoStruct.originalItemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalAuthorId, videoShareInfoStruct.originalAuthorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalSecAuthorId, videoShareInfoStruct.originalSecAuthorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalAuthorName, videoShareInfoStruct.originalAuthorName)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Fields are dereferenced without null checks; the constructors above never store null.
        return (((((this.originalItemId.hashCode() * 31) + this.originalAuthorId.hashCode()) * 31) + this.originalSecAuthorId.hashCode()) * 31) + this.originalAuthorName.hashCode();
    }

    public String toString() {
        return "VideoShareInfoStruct(awemeId=" + this.originalItemId + ", authorId=" + this.originalAuthorId + ", secAuthorId=" + this.originalSecAuthorId + ", authorName=" + this.originalAuthorName + ')';
    }

    public VideoShareInfoStruct() {
        // Passing 15 sets all four mask bits, so every field becomes an empty string.
        this((String) null, (String) null, (String) null, (String) null, 15, (DefaultConstructorMarker) null);
    }
}
