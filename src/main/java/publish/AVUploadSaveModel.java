package publish;

import com.google.gson.annotations.SerializedName;

/** The save settings of an upload, as read from JSON: where the final local file is. */
public final class AVUploadSaveModel {
    @SerializedName("local_final_path")
    private String localFinalPath;
}
