package app.component.model;

import com.google.gson.m_2;
import java.io.Serializable;
import json.SerializedName;

/**
 * Tracking event of a component. The show and click entries have no accessors here; only type,
 * event and bizParams are exposed.
 */
public final class Event implements Serializable {

    /**
     * Boxed, so it holds null when unset rather than 0. Unboxing a null throws
     * NullPointerException.
     */
    @SerializedName("type")
    private Integer type;

    @SerializedName("event")
    private String event;

    @SerializedName("biz_params")
    private m_2 bizParams;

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

    public final m_2 getBizParams() {
        return this.bizParams;
    }

    public final void setBizParams(m_2 jsonObject) {
        this.bizParams = jsonObject;
    }
}
