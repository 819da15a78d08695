/*
 * Action setting that Gson serializes under short keys: a numeric mode, an argument string, extra
 * data and an optional JumpInfo target.
 */
package app.model3;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ActionConfig implements Serializable {

    @SerializedName("cw")
    private int mode;

    @SerializedName("cx")
    private String argument;
    @SerializedName("cy")
    private String extraData;
    @SerializedName("cq")
    private JumpInfo jumpInfo;

    /**
     * Modes 4 and 1 need a jump target, so a null jumpInfo throws for them; every other mode
     * accepts a null jumpInfo.
     */
    public ActionConfig(int mode, String argument, String extraData, JumpInfo jumpInfo) {
        if (jumpInfo == null && (mode == 4 || mode == 1)) {
            throw new IllegalArgumentException("jumpInfo can't be null in DOUBLE_CLICK_JUMP or JUMP_FILE mode");
        }
        this.mode = mode;
        this.argument = argument;
        this.extraData = extraData;
        this.jumpInfo = jumpInfo;
    }
}
