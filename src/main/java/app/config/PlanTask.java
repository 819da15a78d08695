/*
 * Serializable Gson model whose tasks list is untyped, so Gson fills it with generic maps, lists
 * and primitives.
 */
package app.config;

import java.io.Serializable;
import java.util.List;

public final class PlanTask implements Serializable {
    @com.google.gson.annotations.SerializedName("tasks")
    private List<Object> tasks;
}
