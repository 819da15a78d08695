/*
 * A Serializable value, mapped by Gson, that records whether content was created by AI and which
 * label type applies. Equality, hashing and the text form all use both fields.
 */
package model.aigc;

import java.io.Serializable;

import app.compat.CompatHelper;
import com.google.gson.annotations.SerializedName;

public final class AigcInfo implements Serializable {
    
    @SerializedName("aigc_label_type")
    private int aigcLabelType; // AIGCLabelType
    
    @SerializedName("created_by_ai")
    private final boolean createdByAi; // createByAI

    public AigcInfo(int aigcLabelType, boolean createdByAi) {
        this.aigcLabelType = aigcLabelType;
        this.createdByAi = createdByAi;
    }

    public AigcInfo() {
        this(0, false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AigcInfo)) {
            return false;
        }
        AigcInfo that = (AigcInfo) other;
        if (aigcLabelType != that.aigcLabelType) {
            return false;
        }
        return createdByAi == that.createdByAi;
    }

    @Override
    public int hashCode() {
        // Both fields feed the hash, matching equals, so equal instances hash alike.
        int result = CompatHelper.identityInt(aigcLabelType) * 31;
        return result + (createdByAi ? 1 : 0);
    }

    @Override
    public String toString() {
        // The printed names differ from the field names, so logs show AIGCLabelType and
        // createByAI.
        return "AIGCInfo(AIGCLabelType=" + aigcLabelType + ", createByAI=" + createdByAi + ")";
    }
}
