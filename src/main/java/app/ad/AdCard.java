/*
 * Gson-mapped, Serializable ad card in which each field binds to the snake_case JSON key in its
 * annotation, with user_convert nested as AdIdentifiers.
 */
package app.ad;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class AdCard implements Serializable {
    @SerializedName("bg_url")
    private String bgUrl;
    @SerializedName("brand_name")
    private String brandName;
    @SerializedName("button_text")
    private String buttonText;
    @SerializedName("gecko_channel")
    private ArrayList<String> geckoChannel;
    @SerializedName("options")
    private List<Object> options;
    @SerializedName("schema_url")
    private String schemaUrl;
    /**
     * A missing send_notice_time leaves this int at 0, while the boxed styleType below stays null,
     * so only for styleType can a missing key be told apart from a real value.
     */
    @SerializedName("send_notice_time")
    private int sendNoticeTime;
    @SerializedName("style_type")
    private Integer styleType;
    @SerializedName("text")
    private String text;
    @SerializedName("title")
    private String title;
    @SerializedName("user_convert")
    private AdIdentifiers userConvert;
}
