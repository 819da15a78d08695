/*
 * Serializable Gson model of a plan configuration: an int default (0 when the key is absent), a
 * list of label strings, and an array of PlanTask entries.
 */
package app.config;

import java.io.Serializable;
import java.util.List;

public final class PlanConfig implements Serializable {
    @com.google.gson.annotations.SerializedName("default")
    private int defaultValue;
    @com.google.gson.annotations.SerializedName("lable_index_mapping")
    private List<String> labelIndexMapping;
    @com.google.gson.annotations.SerializedName("plan")
    private PlanTask[] plans;
}
