/*
 * Describes the layout of an in-app push banner as top, left (avatar), center, right, bottom and
 * global regions, each with a type code, image sources, sizes, radii, texts and schema URLs.
 * Fields with SerializedName are filled from JSON by Gson under those keys. Transient fields (the
 * avatar load callbacks, avatarResIds, the label and right drawables, rightImageResId and the
 * preloaded bitmaps) are skipped by Gson and by Java serialization, so they come back as null or
 * zero after either kind of deserialization. Instances come from the full constructor or from the
 * mask constructor that fills in defaults. equals, hashCode and toString cover every field in
 * declaration order.
 */
package app.push3;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.compat.CompatHelper;

import com.google.gson.annotations.SerializedName;
import com.bytedance.lighten.loader.SmartCircleImageView;
import com.ss.android.ugc.aweme.profile.model.User;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Java serialization writes only the non-transient fields, and writeObject throws
 * NotSerializableException if any object it reaches is not Serializable at write time.
 */
public final class InnerPushUITemplate implements Serializable {

    // top
    @SerializedName("top_type")
    private int topType;

    @SerializedName("top_image_url")
    private String topImageUrl;

    /**
     * Has no SerializedName and is not transient, so Gson matches it by its Java field name, and
     * Java serialization writes it.
     */
    private int topImageRes;

    @SerializedName("top_image_width")
    private int topImageWidth;

    @SerializedName("top_image_height")
    private int topImageHeight;

    @SerializedName("top_image_radius")
    private int topImageRadius;

    /**
     * Final in Java, yet Gson still sets it reflectively while parsing; in code it can only be set
     * through a constructor.
     */
    @SerializedName("top_schema_url")
    private final String topSchemaUrl;

    // left
    @SerializedName("avatar_urls")
    private List<String> avatarUrls;

    @SerializedName("second_avatar_urls")
    private List<String> secondAvatarUrls;

    /**
     * Transient callback that takes one SmartCircleImageView; equals compares it as an object, so
     * two templates holding different lambda instances are unequal even when all their data
     * matches.
     */
    private transient Function1<? super SmartCircleImageView, Unit> singleAvatarLoadFunction;

    /**
     * Transient callback that takes two SmartCircleImageView instances; it takes part in equals
     * and hashCode the same way as the single-avatar callback.
     */
    private transient Function2<? super SmartCircleImageView, ? super SmartCircleImageView, Unit> multiAvatarsLoadFunction;

    /**
     * Both final and transient, so it can only be set by a constructor and is null after Java or
     * Gson deserialization.
     */
    private final transient List<Integer> avatarResIds;

    /**
     * The constructor stores the list it receives by reference after an unchecked cast from List<?
     * extends Drawable>.
     */
    @SerializedName("avatar_drawable")
    private final List<Drawable> avatarDrawables;

    @SerializedName("avatar_schema_url")
    private final String avatarSchema;

    /**
     * The mask constructor defaults this to 48, and the height below to 48 as well.
     */
    @SerializedName("avatar_image_width")
    private final int avatarImageWidth;

    @SerializedName("avatar_image_height")
    private final int avatarImageHeight;

    /**
     * Defaults to 0.0f, while avatarImageBorderWidth defaults to 0.5f; both take part in equals
     * through Float.compare.
     */
    @SerializedName("avatar_image_radius")
    private final float avatarImageRadius;

    @SerializedName("avatar_image_border_width")
    private final float avatarImageBorderWidth;

    @SerializedName("avatar_right_label_url")
    private final String avatarRightLabelUrl;

    /**
     * Defaults to 20, as does avatarRightLabelHeight.
     */
    @SerializedName("avatar_right_label_width")
    private int avatarRightLabelWidth;

    @SerializedName("avatar_right_label_height")
    private int avatarRightLabelHeight;

    /**
     * Transient, so it is null after deserialization.
     */
    private transient Drawable avatarRightLabelDrawable;

    @SerializedName("left_type")
    private final int leftType;

    /**
     * Boxed so that JSON without the key can still be told apart from an explicit false when the
     * full constructor is used; the mask constructor substitutes Boolean.FALSE whenever its bit is
     * set.
     */
    @SerializedName("avatar_breath")
    private final Boolean avatarBreath;

    @SerializedName("avatar_ring")
    private final int avatarRing;

    // center
    @SerializedName("middle_alignment")
    private int middleAlignment;

    @SerializedName("title")
    private String title;

    @SerializedName("tag_text")
    private String tagText;

    @SerializedName("content")
    private String content;

    /**
     * Not annotated and not transient, so Gson maps it by field name and Java serialization writes
     * it next to the plain content string.
     */
    private CharSequence contentChar;

    /**
     * Defaults to 2 in the mask constructor; the full constructor accepts any int, including 0 or
     * negative values, without checking.
     */
    @SerializedName("content_limit_lines")
    private int contentLimitLines;

    @SerializedName("middle_schema_url")
    private final String middleSchemaUrl;

    // right
    @SerializedName("right_type")
    private int rightType;

    @SerializedName("right_button_text")
    private String rightBtnText;

    @SerializedName("right_image_url")
    private String rightImageUrl;

    /**
     * Defaults are 36 for width, 48 for height and 4 for radius.
     */
    @SerializedName("right_image_width")
    private int rightImageWidth;

    @SerializedName("right_image_height")
    private int rightImageHeight;

    @SerializedName("right_image_radius")
    private int rightImageRadius;

    /**
     * Transient int, so it reads back as 0 after Java or Gson deserialization.
     */
    private transient int rightImageResId;

    private transient Drawable rightImageDrawable;

    @SerializedName("right_schema_url")
    private final String rightSchemaUrl;

    /**
     * Defaults to 0.5f, the same default as avatarImageBorderWidth.
     */
    @SerializedName("right_image_border_width")
    private final float rightImageBorderWidth;

    // bottom
    @SerializedName("bottom_type")
    private int bottomType;

    @SerializedName("bottom_button_text")
    private final String bottomBtnText;

    @SerializedName("bottom_schema_url")
    private final String bottomSchemaUrl;

    // global
    @SerializedName("global_schema_url")
    private String globalSchemaUrl;

    /**
     * Defaults to 12, the only non-zero default among the bottom and global fields.
     */
    @SerializedName("global_radius")
    private int globalRadius;

    // business
    @SerializedName("from_users")
    private final List<User> fromUsers;

    // preload
    private transient List<Bitmap> preloadAvatar;

    /**
     * Transient like the other preload fields, so it is null after any deserialization.
     */
    private transient Bitmap preloadLabelImage;

    private transient Bitmap preloadRightImage;

    private transient Bitmap preloadTopImage;


    /**
     * Assigns every argument to its field in declaration order without validation, so nulls, zeros
     * and negative sizes are stored as given; both wildcard lists are kept by reference through
     * unchecked casts.
     */
    public InnerPushUITemplate(int topType, String topImageUrl, int topImageRes, int topImageWidth, int topImageHeight,
                               int topImageRadius, String topSchemaUrl, List<String> avatarUrls, List<String> secondAvatarUrls,
                               Function1<? super SmartCircleImageView, Unit> singleAvatarLoadFunction, Function2<? super SmartCircleImageView,
            ? super SmartCircleImageView, Unit> multiAvatarsLoadFunction, List<Integer> avatarResIds,
                               List<? extends Drawable> avatarDrawables, String avatarSchema, int avatarImageWidth, int avatarImageHeight,
                               float avatarImageRadius, float avatarImageBorderWidth, String avatarRightLabelUrl, int avatarRightLabelWidth,
                               int avatarRightLabelHeight, Drawable avatarRightLabelDrawable, int leftType, Boolean avatarBreath, int avatarRing,
                               int middleAlignment, String title, String tagText, String content, CharSequence contentChar, int contentLimitLines,
                               String middleSchemaUrl, int rightType, String rightBtnText, String rightImageUrl, int rightImageWidth,
                               int rightImageHeight, int rightImageRadius, int rightImageResId, Drawable rightImageDrawable, String rightSchemaUrl,
                               float rightImageBorderWidth, int bottomType, String bottomBtnText, String bottomSchemaUrl, String globalSchemaUrl,
                               int globalRadius, List<? extends User> fromUsers, List<Bitmap> preloadAvatar, Bitmap preloadLabelImage,
                               Bitmap preloadRightImage, Bitmap preloadTopImage) {
        this.topType = topType;
        this.topImageUrl = topImageUrl;
        this.topImageRes = topImageRes;
        this.topImageWidth = topImageWidth;
        this.topImageHeight = topImageHeight;
        this.topImageRadius = topImageRadius;
        this.topSchemaUrl = topSchemaUrl;
        this.avatarUrls = avatarUrls;
        this.secondAvatarUrls = secondAvatarUrls;
        this.singleAvatarLoadFunction = singleAvatarLoadFunction;
        this.multiAvatarsLoadFunction = multiAvatarsLoadFunction;
        this.avatarResIds = avatarResIds;
        this.avatarDrawables = (List<Drawable>) avatarDrawables;
        this.avatarSchema = avatarSchema;
        this.avatarImageWidth = avatarImageWidth;
        this.avatarImageHeight = avatarImageHeight;
        this.avatarImageRadius = avatarImageRadius;
        this.avatarImageBorderWidth = avatarImageBorderWidth;
        this.avatarRightLabelUrl = avatarRightLabelUrl;
        this.avatarRightLabelWidth = avatarRightLabelWidth;
        this.avatarRightLabelHeight = avatarRightLabelHeight;
        this.avatarRightLabelDrawable = avatarRightLabelDrawable;
        this.leftType = leftType;
        this.avatarBreath = avatarBreath;
        this.avatarRing = avatarRing;
        this.middleAlignment = middleAlignment;
        this.title = title;
        this.tagText = tagText;
        this.content = content;
        this.contentChar = contentChar;
        this.contentLimitLines = contentLimitLines;
        this.middleSchemaUrl = middleSchemaUrl;
        this.rightType = rightType;
        this.rightBtnText = rightBtnText;
        this.rightImageUrl = rightImageUrl;
        this.rightImageWidth = rightImageWidth;
        this.rightImageHeight = rightImageHeight;
        this.rightImageRadius = rightImageRadius;
        this.rightImageResId = rightImageResId;
        this.rightImageDrawable = rightImageDrawable;
        this.rightSchemaUrl = rightSchemaUrl;
        this.rightImageBorderWidth = rightImageBorderWidth;
        this.bottomType = bottomType;
        this.bottomBtnText = bottomBtnText;
        this.bottomSchemaUrl = bottomSchemaUrl;
        this.globalSchemaUrl = globalSchemaUrl;
        this.globalRadius = globalRadius;
        this.fromUsers = (List<User>) fromUsers;
        this.preloadAvatar = preloadAvatar;
        this.preloadLabelImage = preloadLabelImage;
        this.preloadRightImage = preloadRightImage;
        this.preloadTopImage = preloadTopImage;
    }

    /**
     * Each bit of i21 (bits 0 to 31) and of i22 (bits 0 to 19) matches one parameter in
     * declaration order; a set bit discards the passed value and uses that parameter's default
     * instead. For example, bit 14 of i21 (16384) covers avatarImageWidth, so i21 = 16384 with i6
     * = 100 gives a width of 48. The trailing marker parameter only keeps this signature distinct
     * and is never read.
     */
    public InnerPushUITemplate(int i, String str, int i2, int i3, int i4, int i5, String str2, List list, List list2, Function1 oneArgFunction, Function2 twoArgFunction, List list3, List list4, String str3, int i6, int i7, float f, float f2, String str4, int i8, int i9, Drawable drawable, int i10, Boolean bool, int i11, int i12, String str5, String str6, String str7, CharSequence charSequence, int i13, String str8, int i14, String str9, String str10, int i15, int i16, int i17, int i18, Drawable drawable2, String str11, float f3, int i19, String str12, String str13, String str14, int i20, List list5, List list6, Bitmap bitmap, Bitmap bitmap2, Bitmap bitmap3, int i21, int i22, DefaultConstructorMarker defaultConstructorMarker) {
        // Non-zero defaults are: avatar 48x48 with a 0.5 border, label 20x20, avatarBreath FALSE,
        // content limited to 2 lines, right image 36x48 with radius 4 and a 0.5 border, and global
        // radius 12; every other default is null, 0 or 0.0f. The test i21 & Integer.MIN_VALUE
        // checks bit 31, which belongs to middleSchemaUrl, so the first mask covers exactly 32
        // parameters and rightType starts again at bit 0 of i22.
        this((i21 & 1) != 0 ? 0 : i, (i21 & 2) != 0 ? null : str, (i21 & 4) != 0 ? 0 : i2, (i21 & 8) != 0 ? 0 : i3, (i21 & 16) != 0 ? 0 : i4, (i21 & 32) != 0 ? 0 : i5, (i21 & 64) != 0 ? null : str2, (i21 & 128) != 0 ? null : list, (i21 & 256) != 0 ? null : list2, (i21 & 512) != 0 ? null : oneArgFunction, (i21 & 1024) != 0 ? null : twoArgFunction, (i21 & 2048) != 0 ? null : list3, (i21 & 4096) != 0 ? null : list4, (i21 & 8192) != 0 ? null : str3, (i21 & 16384) != 0 ? 48 : i6, (i21 & 32768) != 0 ? 48 : i7, (i21 & 65536) != 0 ? 0.0f : f, (i21 & 131072) != 0 ? 0.5f : f2, (i21 & 262144) != 0 ? null : str4, (i21 & 524288) != 0 ? 20 : i8, (i21 & 1048576) != 0 ? 20 : i9, (i21 & 2097152) != 0 ? null : drawable, (i21 & 4194304) != 0 ? 0 : i10, (i21 & 8388608) != 0 ? Boolean.FALSE : bool, (i21 & 16777216) != 0 ? 0 : i11, (i21 & 33554432) != 0 ? 0 : i12, (i21 & 67108864) != 0 ? null : str5, (i21 & 0x8000000) != 0 ? null : str6, (i21 & 0x10000000) != 0 ? null : str7, (i21 & 0x20000000) != 0 ? null : charSequence, (i21 & 1073741824) != 0 ? 2 : i13, (i21 & Integer.MIN_VALUE) != 0 ? null : str8, (i22 & 1) != 0 ? 0 : i14, (i22 & 2) != 0 ? null : str9, (i22 & 4) != 0 ? null : str10, (i22 & 8) != 0 ? 36 : i15, (i22 & 16) != 0 ? 48 : i16, (i22 & 32) != 0 ? 4 : i17, (i22 & 64) != 0 ? 0 : i18, (i22 & 128) != 0 ? null : drawable2, (i22 & 256) != 0 ? null : str11, (i22 & 512) != 0 ? 0.5f : f3, (i22 & 1024) != 0 ? 0 : i19, (i22 & 2048) != 0 ? null : str12, (i22 & 4096) != 0 ? null : str13, (i22 & 8192) != 0 ? null : str14, (i22 & 16384) != 0 ? 12 : i20, (i22 & 32768) != 0 ? null : list5, (i22 & 65536) != 0 ? null : list6, (i22 & 131072) != 0 ? null : bitmap, (i22 & 0x40000) != 0 ? null : bitmap2, (i22 & 0x80000) != 0 ? null : bitmap3);
    }

    /**
     * Gson calls this no-arg constructor when it is present, so JSON keys that are absent keep the
     * defaults set here.
     */
    public InnerPushUITemplate() {
        // -1 sets all 32 bits of the first mask and 1048575 (0xFFFFF) sets the low 20 bits of the
        // second, so all 52 parameters take their defaults and the literal arguments are ignored;
        // for example, avatarBreath is passed as null but ends up Boolean.FALSE, and the 0.0f
        // passed for avatarImageBorderWidth becomes 0.5f.
        this(0, null, 0, 0, 0, 0, null, null, null, null, null, null, null, null, 0, 0, 0.0f, 0.0f, null, 0, 0, null, 0, null, 0, 0, null, null, null, null, 0, null, 0, null, null, 0, 0, 0, 0, null, null, 0.0f, 0, null, null, null, 0, null, null, null, null, null, -1, 1048575, null);
    }

    /**
     * Compares values field by field in declaration order and returns false at the first mismatch.
     * The transient callbacks, drawables and bitmaps are included, so equality also depends on how
     * those objects implement equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is also false for null, and because the class is final no subclass can break
        // symmetry.
        if (!(obj instanceof InnerPushUITemplate)) {
            return false;
        }
        InnerPushUITemplate other = (InnerPushUITemplate) obj;
        if (this.topType != other.topType) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // argument.
        if (!Intrinsics.areEqual(this.topImageUrl, other.topImageUrl)) {
            return false;
        }
        if (this.topImageRes != other.topImageRes) {
            return false;
        }
        if (this.topImageWidth != other.topImageWidth) {
            return false;
        }
        if (this.topImageHeight != other.topImageHeight) {
            return false;
        }
        if (this.topImageRadius != other.topImageRadius) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topSchemaUrl, other.topSchemaUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrls, other.avatarUrls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondAvatarUrls, other.secondAvatarUrls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.singleAvatarLoadFunction, other.singleAvatarLoadFunction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.multiAvatarsLoadFunction, other.multiAvatarsLoadFunction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarResIds, other.avatarResIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarDrawables, other.avatarDrawables)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarSchema, other.avatarSchema)) {
            return false;
        }
        if (this.avatarImageWidth != other.avatarImageWidth) {
            return false;
        }
        if (this.avatarImageHeight != other.avatarImageHeight) {
            return false;
        }
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // the floatToIntBits values used in hashCode.
        if (Float.compare(this.avatarImageRadius, other.avatarImageRadius) != 0) {
            return false;
        }
        if (Float.compare(this.avatarImageBorderWidth, other.avatarImageBorderWidth) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarRightLabelUrl, other.avatarRightLabelUrl)) {
            return false;
        }
        if (this.avatarRightLabelWidth != other.avatarRightLabelWidth) {
            return false;
        }
        if (this.avatarRightLabelHeight != other.avatarRightLabelHeight) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarRightLabelDrawable, other.avatarRightLabelDrawable)) {
            return false;
        }
        if (this.leftType != other.leftType) {
            return false;
        }
        // The boxed Boolean is compared by value, so null differs from both FALSE and TRUE.
        if (!Intrinsics.areEqual(this.avatarBreath, other.avatarBreath)) {
            return false;
        }
        if (this.avatarRing != other.avatarRing) {
            return false;
        }
        if (this.middleAlignment != other.middleAlignment) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagText, other.tagText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, other.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentChar, other.contentChar)) {
            return false;
        }
        if (this.contentLimitLines != other.contentLimitLines) {
            return false;
        }
        if (!Intrinsics.areEqual(this.middleSchemaUrl, other.middleSchemaUrl)) {
            return false;
        }
        if (this.rightType != other.rightType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rightBtnText, other.rightBtnText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rightImageUrl, other.rightImageUrl)) {
            return false;
        }
        if (this.rightImageWidth != other.rightImageWidth) {
            return false;
        }
        if (this.rightImageHeight != other.rightImageHeight) {
            return false;
        }
        if (this.rightImageRadius != other.rightImageRadius) {
            return false;
        }
        if (this.rightImageResId != other.rightImageResId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rightImageDrawable, other.rightImageDrawable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rightSchemaUrl, other.rightSchemaUrl)) {
            return false;
        }
        if (Float.compare(this.rightImageBorderWidth, other.rightImageBorderWidth) != 0) {
            return false;
        }
        if (this.bottomType != other.bottomType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bottomBtnText, other.bottomBtnText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bottomSchemaUrl, other.bottomSchemaUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.globalSchemaUrl, other.globalSchemaUrl)) {
            return false;
        }
        if (this.globalRadius != other.globalRadius) {
            return false;
        }
        // The user lists are compared element by element through List.equals, so order and
        // User.equals both matter.
        if (!Intrinsics.areEqual(this.fromUsers, other.fromUsers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preloadAvatar, other.preloadAvatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preloadLabelImage, other.preloadLabelImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preloadRightImage, other.preloadRightImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preloadTopImage, other.preloadTopImage)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same fields in the same order as equals, multiplying by 31 between terms; a null
     * reference adds 0, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int result = CompatHelper.identityInt(this.topType) * 31;
        String str = this.topImageUrl;
        int result2 = (((((((((result + (str == null ? 0 : str.hashCode())) * 31) + CompatHelper.identityInt(this.topImageRes)) * 31) + CompatHelper.identityInt(this.topImageWidth)) * 31) + CompatHelper.identityInt(this.topImageHeight)) * 31) + CompatHelper.identityInt(this.topImageRadius)) * 31;
        String str2 = this.topSchemaUrl;
        int result3 = (result2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        List list = this.avatarUrls;
        int result4 = (result3 + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.secondAvatarUrls;
        int result5 = (result4 + (list2 == null ? 0 : list2.hashCode())) * 31;
        Function1 oneArgFunction = this.singleAvatarLoadFunction;
        int result6 = (result5 + (oneArgFunction == null ? 0 : oneArgFunction.hashCode())) * 31;
        Function2 twoArgFunction = this.multiAvatarsLoadFunction;
        int result7 = (result6 + (twoArgFunction == null ? 0 : twoArgFunction.hashCode())) * 31;
        List list3 = this.avatarResIds;
        int result8 = (result7 + (list3 == null ? 0 : list3.hashCode())) * 31;
        List list4 = this.avatarDrawables;
        int result9 = (result8 + (list4 == null ? 0 : list4.hashCode())) * 31;
        String str3 = this.avatarSchema;
        // Floats go through floatToIntBits, so NaN hashes the same as NaN and -0.0f hashes
        // differently from 0.0f, consistent with equals.
        int result10 = (((((((((result9 + (str3 == null ? 0 : str3.hashCode())) * 31) + CompatHelper.identityInt(this.avatarImageWidth)) * 31) + CompatHelper.identityInt(this.avatarImageHeight)) * 31) + Float.floatToIntBits(this.avatarImageRadius)) * 31) + Float.floatToIntBits(this.avatarImageBorderWidth)) * 31;
        String str4 = this.avatarRightLabelUrl;
        int result11 = (((((result10 + (str4 == null ? 0 : str4.hashCode())) * 31) + CompatHelper.identityInt(this.avatarRightLabelWidth)) * 31) + CompatHelper.identityInt(this.avatarRightLabelHeight)) * 31;
        Drawable drawable = this.avatarRightLabelDrawable;
        // A null avatarBreath adds 0; otherwise Boolean.hashCode adds 1231 for TRUE or 1237 for
        // FALSE.
        int result12 = (((((((((result11 + (drawable == null ? 0 : drawable.hashCode())) * 31) + CompatHelper.identityInt(this.leftType)) * 31) + (this.avatarBreath == null ? 0 : this.avatarBreath.hashCode())) * 31) + CompatHelper.identityInt(this.avatarRing)) * 31) + CompatHelper.identityInt(this.middleAlignment)) * 31;
        String str5 = this.title;
        int result13 = (result12 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.tagText;
        int result14 = (result13 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.content;
        int result15 = (result14 + (str7 == null ? 0 : str7.hashCode())) * 31;
        CharSequence charSequence = this.contentChar;
        int result16 = (((result15 + (charSequence == null ? 0 : charSequence.hashCode())) * 31) + CompatHelper.identityInt(this.contentLimitLines)) * 31;
        String str8 = this.middleSchemaUrl;
        int result17 = (((result16 + (str8 == null ? 0 : str8.hashCode())) * 31) + CompatHelper.identityInt(this.rightType)) * 31;
        String str9 = this.rightBtnText;
        int result18 = (result17 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.rightImageUrl;
        int result19 = (((((((((result18 + (str10 == null ? 0 : str10.hashCode())) * 31) + CompatHelper.identityInt(this.rightImageWidth)) * 31) + CompatHelper.identityInt(this.rightImageHeight)) * 31) + CompatHelper.identityInt(this.rightImageRadius)) * 31) + CompatHelper.identityInt(this.rightImageResId)) * 31;
        Drawable drawable2 = this.rightImageDrawable;
        int result20 = (result19 + (drawable2 == null ? 0 : drawable2.hashCode())) * 31;
        String str11 = this.rightSchemaUrl;
        int result21 = (((((result20 + (str11 == null ? 0 : str11.hashCode())) * 31) + Float.floatToIntBits(this.rightImageBorderWidth)) * 31) + CompatHelper.identityInt(this.bottomType)) * 31;
        String str12 = this.bottomBtnText;
        int result22 = (result21 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.bottomSchemaUrl;
        int result23 = (result22 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.globalSchemaUrl;
        int result24 = (((result23 + (str14 == null ? 0 : str14.hashCode())) * 31) + CompatHelper.identityInt(this.globalRadius)) * 31;
        List list5 = this.fromUsers;
        int result25 = (result24 + (list5 == null ? 0 : list5.hashCode())) * 31;
        List list6 = this.preloadAvatar;
        // The preloaded avatar list hashes through List.hashCode, which in turn calls hashCode on
        // each Bitmap it holds.
        int result26 = (result25 + (list6 == null ? 0 : list6.hashCode())) * 31;
        Bitmap bitmap = this.preloadLabelImage;
        int result27 = (result26 + (bitmap == null ? 0 : bitmap.hashCode())) * 31;
        Bitmap bitmap2 = this.preloadRightImage;
        int result28 = (result27 + (bitmap2 == null ? 0 : bitmap2.hashCode())) * 31;
        Bitmap bitmap3 = this.preloadTopImage;
        // The last field is added without a further multiply by 31, which ends the fold.
        return result28 + (bitmap3 != null ? bitmap3.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists every field, transient ones included, with nested objects shown through their own
        // toString and null printed as null; for large bitmap lists or user lists the output can
        // be long.
        return "InnerPushUITemplate(topType=" + this.topType + ", topImageUrl=" + this.topImageUrl + ", topImageRes=" + this.topImageRes + ", topImageWidth=" + this.topImageWidth + ", topImageHeight=" + this.topImageHeight + ", topImageRadius=" + this.topImageRadius + ", topSchemaUrl=" + this.topSchemaUrl + ", avatarUrls=" + this.avatarUrls + ", secondAvatarUrls=" + this.secondAvatarUrls + ", singleAvatarLoadFunction=" + this.singleAvatarLoadFunction + ", multiAvatarsLoadFunction=" + this.multiAvatarsLoadFunction + ", avatarResIds=" + this.avatarResIds + ", avatarDrawables=" + this.avatarDrawables + ", avatarSchema=" + this.avatarSchema + ", avatarImageWidth=" + this.avatarImageWidth + ", avatarImageHeight=" + this.avatarImageHeight + ", avatarImageRadius=" + this.avatarImageRadius + ", avatarImageBorderWidth=" + this.avatarImageBorderWidth + ", avatarRightLabelUrl=" + this.avatarRightLabelUrl + ", avatarRightLabelWidth=" + this.avatarRightLabelWidth + ", avatarRightLabelHeight=" + this.avatarRightLabelHeight + ", avatarRightLabelDrawable=" + this.avatarRightLabelDrawable + ", leftType=" + this.leftType + ", avatarBreath=" + this.avatarBreath + ", avatarRing=" + this.avatarRing + ", middleAlignment=" + this.middleAlignment + ", title=" + this.title + ", tagText=" + this.tagText + ", content=" + this.content + ", contentChar=" + this.contentChar + ", contentLimitLines=" + this.contentLimitLines + ", middleSchemaUrl=" + this.middleSchemaUrl + ", rightType=" + this.rightType + ", rightBtnText=" + this.rightBtnText + ", rightImageUrl=" + this.rightImageUrl + ", rightImageWidth=" + this.rightImageWidth + ", rightImageHeight=" + this.rightImageHeight + ", rightImageRadius=" + this.rightImageRadius + ", rightImageResId=" + this.rightImageResId + ", rightImageDrawable=" + this.rightImageDrawable + ", rightSchemaUrl=" + this.rightSchemaUrl + ", rightImageBorderWidth=" + this.rightImageBorderWidth + ", bottomType=" + this.bottomType + ", bottomBtnText=" + this.bottomBtnText + ", bottomSchemaUrl=" + this.bottomSchemaUrl + ", globalSchemaUrl=" + this.globalSchemaUrl + ", globalRadius=" + this.globalRadius + ", fromUsers=" + this.fromUsers + ", preloadAvatar=" + this.preloadAvatar + ", preloadLabelImage=" + this.preloadLabelImage + ", preloadRightImage=" + this.preloadRightImage + ", preloadTopImage=" + this.preloadTopImage + ')';
    }
}
