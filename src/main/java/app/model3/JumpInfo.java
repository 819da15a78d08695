package app.model3;

import java.io.Serializable;

import q21.c_2;

public class JumpInfo implements Serializable {

    @c_2("cz")
    private String fileName;
    @c_2("d0")
    private int lineCount;
    @c_2("ad")
    private String id;
    @c_2("dh")
    private boolean flag;

    /**
     * flag is left out, so instances differing only in flag print the same.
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
