package stickermodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

/**
 * A sticker or emoji of a sticker set as the server describes it: type, name and its translations,
 * and where its animation lives in the set's resource package (zip id, version, resource id, format).
 */
public class EmojiModel implements Serializable {
    @SerializedName("type")
    private int type;
    @SerializedName("name")
    private String name;
    @SerializedName("name_i18n")
    private Map<String, String> nameI18n;
    @SerializedName("zip_id")
    private long zipId;
    @SerializedName("version")
    private String version;
    @SerializedName("animate_res_id")
    private long animateResId;
    @SerializedName("format")
    private String format;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Map<String, String> getNameI18n() {
        return nameI18n;
    }

    public void setNameI18n(Map<String, String> nameI18n) {
        this.nameI18n = nameI18n;
    }

    public long getZipId() {
        return zipId;
    }

    public void setZipId(long zipId) {
        this.zipId = zipId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public long getAnimateResId() {
        return animateResId;
    }

    public void setAnimateResId(long animateResId) {
        this.animateResId = animateResId;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }
}
