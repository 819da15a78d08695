package app.model3;

import java.io.Serializable;

import q21.c_2;

public class ActionConfig implements Serializable {

    @c_2("cw")
    private int mode;

    @c_2("cx")
    private String argument;
    @c_2("cy")
    private String extraData;
    @c_2("cq")
    private JumpInfo jumpInfo;

    public ActionConfig(int mode, String argument, String extraData, JumpInfo jumpInfo) {
        // Modes 1 and 4, the modes named in the message, need a jumpInfo. Every other mode accepts
        // null.
        if (jumpInfo == null && (mode == 4 || mode == 1)) {
            throw new IllegalArgumentException("jumpInfo can't be null in DOUBLE_CLICK_JUMP or JUMP_FILE mode");
        }
        this.mode = mode;
        this.argument = argument;
        this.extraData = extraData;
        this.jumpInfo = jumpInfo;
    }
}
