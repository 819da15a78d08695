/*
 * Holds a set of JSON-bound values: UrlModel image references, strings, int selectors, a boxed
 * button type, and lists. Key prefixes group them into avatar, middle, right, banner and button
 * values. Gson fills the fields through the implicit no-argument constructor, and some of the
 * values are exposed through getters. equals and hashCode walk every field in the same order, so
 * two templates match only when each nested UrlModel, template object, list and string matches.
 */
package app.notice;

import app.compat.CompatHelper;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import java.util.List;

public final class NoticeUITemplate {
    /**
     * The class declares no constructor, so the implicit one leaves every field null or 0 until
     * Gson writes the value found under each annotation's key. A key absent from the JSON keeps
     * that default.
     */
    @com.google.gson.annotations.SerializedName("avatar_image_url")
    private UrlModel avatarImageUrl;
    @com.google.gson.annotations.SerializedName("avatar_schema_url")
    private String avatarSchemaUrl;
    @com.google.gson.annotations.SerializedName("avatar_cover_url")
    private UrlModel avatarCoverUrl;
    /**
     * Plain int, so an absent middle_type reads as 0 and cannot be told apart from an explicit 0;
     * the same holds for rightType and rightSecondaryType.
     */
    @com.google.gson.annotations.SerializedName("middle_type")
    private int middleType;
    @com.google.gson.annotations.SerializedName("title")
    private TitleTemplate title;
    @com.google.gson.annotations.SerializedName("label")
    private LabelInfoTemplate label;
    @com.google.gson.annotations.SerializedName("content")
    private String content;
    @com.google.gson.annotations.SerializedName("event")
    private String event;
    @com.google.gson.annotations.SerializedName("quote_content")
    private String quoteContent;
    @com.google.gson.annotations.SerializedName("quote_image")
    private UrlModel quoteImage;
    @com.google.gson.annotations.SerializedName("middle_image_urls")
    private List<UrlModel> middleImageUrls;
    @com.google.gson.annotations.SerializedName("middle_schema_url")
    private String middleSchemaUrl;
    @com.google.gson.annotations.SerializedName("middle_image_schemas")
    private List<String> middleImageSchemas;
    @com.google.gson.annotations.SerializedName("right_type")
    private int rightType;
    /**
     * The Java name differs from the JSON key image_url. Renaming the field leaves the binding
     * unchanged, but editing the annotation changes which key is read.
     */
    @com.google.gson.annotations.SerializedName("image_url")
    private UrlModel rightImageUrl;
    @com.google.gson.annotations.SerializedName("right_icon_url")
    private UrlModel rightIconUrl;
    @com.google.gson.annotations.SerializedName("button_content")
    private String buttonContent;
    /**
     * Boxed Integer, so an absent button_type stays null. hashCode adds 0 for null, the same as
     * Integer 0, yet equals still tells null and 0 apart; this is allowed, since equal hashes need
     * not mean equal objects.
     */
    @com.google.gson.annotations.SerializedName("button_type")
    private Integer buttonType;
    @com.google.gson.annotations.SerializedName("right_schema_url")
    private String rightSchemaUrl;
    /**
     * The element type is Object, so Gson fills these lists with its generic forms of each JSON
     * element (maps, lists, strings, Double numbers, booleans), and equals compares them element
     * by element.
     */
    @com.google.gson.annotations.SerializedName("content_text_link_configs")
    private List<Object> contentTextLinkConfigs;
    /**
     * Bound to the key buttons; a JSON key named bottom_buttons would not be read into this field.
     */
    @com.google.gson.annotations.SerializedName("buttons")
    private List<Object> bottomButtons;
    @com.google.gson.annotations.SerializedName("middle_bottom_buttons")
    private List<Object> middleBottomButtons;
    @com.google.gson.annotations.SerializedName("right_secondary_type")
    private int rightSecondaryType;
    @com.google.gson.annotations.SerializedName("banner_image_url")
    private UrlModel bannerImageUrl;
    @com.google.gson.annotations.SerializedName("banner_schema_url")
    private String bannerSchemaUrl;
    @com.google.gson.annotations.SerializedName("avatar_badge_url")
    private UrlModel avatarBadgeUrl;
    @com.google.gson.annotations.SerializedName("toast_text")
    private String toastText;
    @com.google.gson.annotations.SerializedName("template_content")
    private String templateContent;
    @com.google.gson.annotations.SerializedName("comment_image")
    private List<Object> commentImageList;

    public final UrlModel getAvatarImageUrl() {
        return this.avatarImageUrl;
    }

    public final String getBannerSchemaUrl() {
        return this.bannerSchemaUrl;
    }

    public final String getAvatarSchemaUrl() {
        return this.avatarSchemaUrl;
    }

    public final TitleTemplate getTitle() {
        return this.title;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getMiddleSchemaUrl() {
        return this.middleSchemaUrl;
    }

    /**
     * Returns 0 when the JSON had no right_type key.
     */
    public final int getRightType() {
        return this.rightType;
    }

    public final UrlModel getRightImageUrl() {
        return this.rightImageUrl;
    }

    public final String getRightSchemaUrl() {
        return this.rightSchemaUrl;
    }

    public final UrlModel getAvatarBadgeUrl() {
        return this.avatarBadgeUrl;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares fields in declaration order and stops at the first mismatch. areEqual is
        // null-safe and otherwise calls each object's equals, so UrlModel, TitleTemplate and
        // LabelInfoTemplate decide their own matching.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoticeUITemplate)) {
            return false;
        }
        NoticeUITemplate noticeUITemplate = (NoticeUITemplate) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.avatarImageUrl, noticeUITemplate.avatarImageUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.avatarSchemaUrl, noticeUITemplate.avatarSchemaUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.avatarCoverUrl, noticeUITemplate.avatarCoverUrl)) {
            return false;
        }
        // Primitive ints are compared with != directly, since they can never be null.
        if (this.middleType != noticeUITemplate.middleType) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, noticeUITemplate.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.label, noticeUITemplate.label)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.content, noticeUITemplate.content)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.event, noticeUITemplate.event)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.quoteContent, noticeUITemplate.quoteContent)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.quoteImage, noticeUITemplate.quoteImage)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.middleImageUrls, noticeUITemplate.middleImageUrls)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.middleSchemaUrl, noticeUITemplate.middleSchemaUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.middleImageSchemas, noticeUITemplate.middleImageSchemas)) {
            return false;
        }
        if (this.rightType != noticeUITemplate.rightType) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.rightImageUrl, noticeUITemplate.rightImageUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.rightIconUrl, noticeUITemplate.rightIconUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.buttonContent, noticeUITemplate.buttonContent)) {
            return false;
        }
        // A null buttonType matches only another null, never Integer 0.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.buttonType, noticeUITemplate.buttonType)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.rightSchemaUrl, noticeUITemplate.rightSchemaUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.contentTextLinkConfigs, noticeUITemplate.contentTextLinkConfigs)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bottomButtons, noticeUITemplate.bottomButtons)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.middleBottomButtons, noticeUITemplate.middleBottomButtons)) {
            return false;
        }
        if (this.rightSecondaryType != noticeUITemplate.rightSecondaryType) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bannerImageUrl, noticeUITemplate.bannerImageUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bannerSchemaUrl, noticeUITemplate.bannerSchemaUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.avatarBadgeUrl, noticeUITemplate.avatarBadgeUrl)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.toastText, noticeUITemplate.toastText)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.templateContent, noticeUITemplate.templateContent)) {
            return false;
        }
        // The last field decides the result once all the others have matched.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.commentImageList, noticeUITemplate.commentImageList)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds every field in the order equals reads them, multiplying by 31 before each addition
        // and adding 0 for a null reference. int overflow wraps silently, which does not matter
        // for a hash.
        UrlModel urlModel = this.avatarImageUrl;
        // i is used only at the very end as the contribution of commentImageList and stays 0 when
        // that list is null.
        int i = 0;
        int hashCode = (urlModel == null ? 0 : urlModel.hashCode()) * 31;
        String str = this.avatarSchemaUrl;
        int i2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        UrlModel urlModel2 = this.avatarCoverUrl;
        // middleType is folded through CompatHelper at the same position it holds in equals,
        // between avatarCoverUrl and title.
        int identityInt = (((i2 + (urlModel2 == null ? 0 : urlModel2.hashCode())) * 31) + CompatHelper.identityInt(this.middleType)) * 31;
        TitleTemplate titleTemplate = this.title;
        int hashCode2 = (identityInt + (titleTemplate == null ? 0 : titleTemplate.hashCode())) * 31;
        LabelInfoTemplate labelInfoTemplate = this.label;
        int hashCode3 = (hashCode2 + (labelInfoTemplate == null ? 0 : labelInfoTemplate.hashCode())) * 31;
        String str2 = this.content;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.event;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.quoteContent;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        UrlModel urlModel3 = this.quoteImage;
        int hashCode7 = (hashCode6 + (urlModel3 == null ? 0 : urlModel3.hashCode())) * 31;
        List<UrlModel> list = this.middleImageUrls;
        int hashCode8 = (hashCode7 + (list == null ? 0 : list.hashCode())) * 31;
        String str5 = this.middleSchemaUrl;
        int hashCode9 = (hashCode8 + (str5 == null ? 0 : str5.hashCode())) * 31;
        List<String> list2 = this.middleImageSchemas;
        // rightType enters right after middleImageSchemas, matching the order in equals.
        int hashCode10 = (((hashCode9 + (list2 == null ? 0 : list2.hashCode())) * 31) + CompatHelper.identityInt(this.rightType)) * 31;
        UrlModel urlModel4 = this.rightImageUrl;
        int hashCode11 = (hashCode10 + (urlModel4 == null ? 0 : urlModel4.hashCode())) * 31;
        UrlModel urlModel5 = this.rightIconUrl;
        int hashCode12 = (hashCode11 + (urlModel5 == null ? 0 : urlModel5.hashCode())) * 31;
        String str6 = this.buttonContent;
        int hashCode13 = (hashCode12 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Integer num = this.buttonType;
        // A null buttonType and buttonType 0 both add 0 here.
        int hashCode14 = (hashCode13 + (num == null ? 0 : num.hashCode())) * 31;
        String str7 = this.rightSchemaUrl;
        int hashCode15 = (hashCode14 + (str7 == null ? 0 : str7.hashCode())) * 31;
        List<Object> list3 = this.contentTextLinkConfigs;
        int hashCode16 = (hashCode15 + (list3 == null ? 0 : list3.hashCode())) * 31;
        List<Object> list4 = this.bottomButtons;
        int hashCode17 = (hashCode16 + (list4 == null ? 0 : list4.hashCode())) * 31;
        List<Object> list5 = this.middleBottomButtons;
        // rightSecondaryType enters after middleBottomButtons, again matching equals.
        int identityInt2 = (((hashCode17 + (list5 == null ? 0 : list5.hashCode())) * 31) + CompatHelper.identityInt(this.rightSecondaryType)) * 31;
        UrlModel urlModel6 = this.bannerImageUrl;
        int hashCode18 = (identityInt2 + (urlModel6 == null ? 0 : urlModel6.hashCode())) * 31;
        String str8 = this.bannerSchemaUrl;
        int hashCode19 = (hashCode18 + (str8 == null ? 0 : str8.hashCode())) * 31;
        UrlModel urlModel7 = this.avatarBadgeUrl;
        int hashCode20 = (hashCode19 + (urlModel7 == null ? 0 : urlModel7.hashCode())) * 31;
        String str9 = this.toastText;
        int hashCode21 = (hashCode20 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.templateContent;
        int hashCode22 = (hashCode21 + (str10 == null ? 0 : str10.hashCode())) * 31;
        List<Object> list6 = this.commentImageList;
        if (list6 != null) {
            i = list6.hashCode();
        }
        return hashCode22 + i;
    }

    @Override
    public String toString() {
        return "NoticeUITemplate(avatarImageUrl=" + this.avatarImageUrl + ", avatarSchemaUrl=" + this.avatarSchemaUrl + ", avatarCoverUrl=" + this.avatarCoverUrl + ", middleType=" + this.middleType + ", titleTemplate=" + this.title + ", labelInfo=" + this.label + ", content=" + this.content + ", event=" + this.event + ", quoteContent=" + this.quoteContent + ", quoteImage=" + this.quoteImage + ", middleImageUrls=" + this.middleImageUrls + ", middleSchemaUrl=" + this.middleSchemaUrl + ", middleImageSchemas=" + this.middleImageSchemas + ", rightType=" + this.rightType + ", rightImageUrl=" + this.rightImageUrl + ", rightIconUrl=" + this.rightIconUrl + ", buttonContent=" + this.buttonContent + ", buttonType=" + this.buttonType + ", rightSchemaUrl=" + this.rightSchemaUrl + ", contentTextLinkConfigs=" + this.contentTextLinkConfigs + ", bottomButtons=" + this.bottomButtons + ", middleBottomButtons=" + this.middleBottomButtons + ", rightSecondaryType=" + this.rightSecondaryType + ", bannerImageUrl=" + this.bannerImageUrl + ", bannerSchemaUrl=" + this.bannerSchemaUrl + ", avatarBadgeUrl=" + this.avatarBadgeUrl + ", toastText=" + this.toastText + ", templateContent=" + this.templateContent + ", commentsImageList=" + this.commentImageList + ")";
    }
}
