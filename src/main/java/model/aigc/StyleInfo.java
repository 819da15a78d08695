/*
 * A Serializable holder for a nullable style_id, mapped by Gson.
 */
package model.aigc;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class StyleInfo implements Serializable {

    @SerializedName("style_id")
    private Integer styleId;

}
