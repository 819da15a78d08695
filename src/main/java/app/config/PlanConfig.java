package app.config;

import java.io.Serializable;
import java.util.List;

/**
 * defaultValue is a primitive int, so it is 0 when never set, unlike the nullable list and array.
 */
public final class PlanConfig implements Serializable {
    @q21.c_2("default")
    private int defaultValue;
    /**
     * The annotation string and the field name are spelled differently; change them separately.
     */
    @q21.c_2("lable_index_mapping")
    private List<String> labelIndexMapping;
    @q21.c_2("plan")
    private PlanTask[] plans;
}
