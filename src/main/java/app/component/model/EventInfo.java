package app.component.model;

import com.google.gson.m_2;
import java.io.Serializable;
import json.SerializedName;

/**
 * Event name and parameters for one trigger. There are no accessors; the fields are set through
 * the JSON mapping.
 */
public final class EventInfo implements Serializable {

    @SerializedName("event")
    private String event;

    @SerializedName("biz_params")
    private m_2 bizParams;
}
