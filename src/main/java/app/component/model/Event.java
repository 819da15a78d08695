/*
 * Describes one tracking event on a component: an integer type, an event name, free-form biz
 * params, and separate show and click details held as EventInfo. The type stays a raw Integer;
 * EventType lists the codes 0, 1 and 2, and getValue gives the number to compare with.
 */
package app.component.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class Event implements Serializable {

    @SerializedName("type")
    private Integer type;

    @SerializedName("event")
    private String event;

    @SerializedName("biz_params")
    private JsonObject bizParams;

    @SerializedName("show")
    private EventInfo show;

    @SerializedName("click")
    private EventInfo click;

    public final String getEvent() {
        return this.event;
    }

    public final void setEvent(String str) {
        this.event = str;
    }

    public final Integer getType() {
        return this.type;
    }

    public final void setType(Integer num) {
        this.type = num;
    }

    public final JsonObject getBizParams() {
        return this.bizParams;
    }

    public final void setBizParams(JsonObject jsonObject) {
        this.bizParams = jsonObject;
    }
}
