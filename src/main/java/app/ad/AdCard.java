package app.ad;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import q21.c_2;

/**
 * Serializable ad card content. styleType is boxed and may be absent, while sendNoticeTime
 * defaults to 0.
 */
public final class AdCard implements Serializable {
    @c_2("bg_url")
    private String bgUrl;
    @c_2("brand_name")
    private String brandName;
    @c_2("button_text")
    private String buttonText;
    @c_2("gecko_channel")
    private ArrayList<String> geckoChannel;
    @c_2("options")
    private List<Object> options;
    @c_2("schema_url")
    private String schemaUrl;
    @c_2("send_notice_time")
    private int sendNoticeTime;
    @c_2("style_type")
    private Integer styleType;
    @c_2("text")
    private String text;
    @c_2("title")
    private String title;
    @c_2("user_convert")
    private AdIdentifiers userConvert;
}
