package app.chat.fake;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.im.message.content.SystemContent;

/**
 * The check message that a send response leaves on the message (local ext
 * "s:send_response_check_msg", JSON): the check's status, code and text, and its notice body
 * (type 1022 is a system tip, shown with the SystemContent it holds; its template id).
 */
public final class ParsedLocalExt {
    @SerializedName("check_status")
    private int checkStatus;
    @SerializedName("code")
    private int code;
    @SerializedName("text")
    private String text;
    @SerializedName("body")
    private Header body;
    @SerializedName("report_info")
    private ReportInfo reportInfo;

    public int getCheckStatus() {
        return checkStatus;
    }

    public int getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public Header getBody() {
        return body;
    }

    /** What the check reports when its notice shows (its scene), or null. */
    public ReportInfo getReportInfo() {
        return reportInfo;
    }

    public Header getHeader() {
        return body;
    }

    public Header getSystemMessageHeader() {
        return body;
    }

    public Header getCheckMark() {
        return body;
    }

    /** The system tip the check message's body holds, if any. */
    public static SystemContent toSystemContent(ParsedLocalExt checkMessage) {
        return checkMessage == null || checkMessage.body == null ? null : checkMessage.body.content;
    }

    /** The check message's notice: its type (code) and the system content it shows. */
    public static final class Header {
        @SerializedName("type")
        private int type;
        @SerializedName("content")
        private SystemContent content;
        @SerializedName("template_id")
        private String templateId;

        public int getType() {
            return type;
        }

        public int getCode() {
            return type;
        }

        public SystemContent getContent() {
            return content;
        }

        public SystemContent getSystemContent() {
            return content;
        }

        /** The notice template the check answered with (e.g. chat_request_sent). */
        public String getTemplateId() {
            return templateId;
        }
    }

    /** The analytics info of a check message: the scene its notice is logged under. */
    public static final class ReportInfo {
        @SerializedName("scene")
        private String scene;

        public String getScene() {
            return scene;
        }
    }
}
