/*
 * Holds an event name and its JSON biz params, used by Event for its show and click details.
 */
package app.component.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class EventInfo implements Serializable {

    @SerializedName("event")
    private String event;

    @SerializedName("biz_params")
    private JsonObject bizParams;
}
