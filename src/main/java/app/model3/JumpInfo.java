/*
 * Jump target made of a file name, a line count, an id and a flag; this class has no constructor
 * or setters, so its values come from deserialization.
 */
package app.model3;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class JumpInfo implements Serializable {

    @SerializedName("cz")
    private String fileName;
    @SerializedName("d0")
    private int lineCount;
    @SerializedName("ad")
    private String id;
    @SerializedName("dh")
    private boolean flag;

    /**
     * The flag is left out of the text.
     */
    @Override
    public String toString() {
        return "JumpInfo{" +
                "mFileName='" + fileName + '\'' +
                ", mLineCount=" + lineCount +
                ", mId='" + id + '\'' +
                '}';
    }
}
