/*
 * Immutable API response wrapper around one item of any type, read from the JSON key item or
 * alternatively uid, with equality and hashing based only on that item.
 */
package app.response;

import api.response.BaseResponse2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CommonItemResponse<T> extends BaseResponse2 {
    /**
     * Gson can fill this final field by reflection; the no-arg constructor leaves it null until
     * then.
     */
    @SerializedName(alternate = {"uid"}, value = "item")
    private final T item;

    // Default-argument constructor: bit 0 of the mask means "item" was omitted.
    public CommonItemResponse(Object obj, int mask, DefaultConstructorMarker marker) {
        this((T) ((mask & 1) != 0 ? null : obj));
    }

    public CommonItemResponse(T t) {
        super();
        this.item = t;
    }

    public final T getItem() {
        return this.item;
    }

    public CommonItemResponse() {
        // Mask 1 marks item as omitted, so this builds an instance with a null item.
        this(null, 1, null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonItemResponse)) {
            return false;
        }
        // Only item is compared; fields inherited from BaseResponse2 do not affect equality.
        return Intrinsics.areEqual(this.item, ((CommonItemResponse) obj).item);
    }

    public int hashCode() {
        T t = this.item;
        // A null item hashes to 0, matching equals, which treats two null items as equal.
        if (t == null) {
            return 0;
        }
        return t.hashCode();
    }

    public String toString() {
        return "CommonItemResponse(item=" + this.item + ")";
    }
}
