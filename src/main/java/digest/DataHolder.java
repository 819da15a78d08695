/*
 * Gson-mapped response envelope whose single "data" field holds the payload.
 */
package digest;

import com.google.gson.annotations.SerializedName;

public final class DataHolder {

    @SerializedName("data")
    private ResponseData data;

    public final ResponseData getData() {
        return data;
    }

}
