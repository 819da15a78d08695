/*
 * Bundles the data for one moment: the author uid and name, the feed id as a String and its owner
 * id as a long, image URLs, text, entry values for the page and the input view, and an avatar
 * ImageModel. Five string fields are required and checked for null at construction. The
 * default-argument constructor fills in an empty list and empty strings for omitted values.
 * equals, hashCode and toString cover all nine fields.
 */
package interact;

import app.compat.CompatHelper;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.feed.model.ImageModel;

public final class MomentContentWrapper {

    // 用户uid
    private final String uid;

    // 用户名
    private final String name;

    // 笔记id
    private final String feedId;

    // 笔记所属用户 id
    private final long feedUid;

    // 图片地址
    private final List<String> urlList;

    // 文本
    private String text;

    // 进入页面类型
    private String enterFrom;

    // 输入框的进入方式
    private String enterMethodForInputView;

    /**
     * Optional; it is null by default and null-checked in both equals and hashCode.
     */
    private ImageModel avatar;

    /**
     * Checks uid, name, feedId, enterFrom and enterMethodForInputView in that order before
     * assigning anything, so the first null among them throws; urlList, text and avatar may be
     * null.
     */
    public MomentContentWrapper(String uid, String name, String feedId, long feedUid, List<String> urlList, String text, String enterFrom, String enterMethodForInputView, ImageModel avatar) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(feedId, "feedId");
        Intrinsics.checkNotNullParameter(enterFrom, "enterFrom");
        Intrinsics.checkNotNullParameter(enterMethodForInputView, "enterMethodForInputView");
        this.uid = uid;
        this.name = name;
        this.feedId = feedId;
        this.feedUid = feedUid;
        this.urlList = urlList;
        this.text = text;
        this.enterFrom = enterFrom;
        this.enterMethodForInputView = enterMethodForInputView;
        this.avatar = avatar;
    }

    /**
     * Bits 1, 2, 4 and 8 are never read, so uid, name, feedId and feedUid always pass through. Bit
     * 16 swaps urlList for an empty list and bit 32 nulls text. Bits 64 and 128 replace enterFrom
     * and enterMethodForInputView with empty strings that pass the null checks, and bit 256 nulls
     * avatar; mask 496 applies all five.
     */
    public MomentContentWrapper(String uid, String name, String feedId, long feedUid, List urlList, String text, String enterFrom, String enterMethodForInputView, ImageModel avatar, int mask, DefaultConstructorMarker marker) {
        this(uid, name, feedId, feedUid, (mask & 16) != 0 ? CollectionsKt.emptyList() : urlList, (mask & 32) != 0 ? null : text, (mask & 64) != 0 ? "" : enterFrom, (mask & 128) != 0 ? "" : enterMethodForInputView, (mask & 256) != 0 ? null : avatar);
    }

    public final String getUid() {
        return this.uid;
    }

    public final String getName() {
        return this.name;
    }

    public final String getFeedId() {
        return this.feedId;
    }

    public final long getFeedUid() {
        return this.feedUid;
    }

    public final List<String> getUrlList() {
        return this.urlList;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * text is the only field with a setter and is part of equals and hashCode, so changing it
     * alters both.
     */
    public final void setText(String text) {
        this.text = text;
    }

    public final String getEnterFrom() {
        return this.enterFrom;
    }

    public final String getEnterMethodForInputView() {
        return this.enterMethodForInputView;
    }

    public final ImageModel getAvatar() {
        return this.avatar;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MomentContentWrapper)) {
            return false;
        }
        MomentContentWrapper momentContentWrapper = (MomentContentWrapper) other;
        if (!Intrinsics.areEqual(this.uid, momentContentWrapper.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, momentContentWrapper.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feedId, momentContentWrapper.feedId)) {
            return false;
        }
        // feedUid is compared as a primitive. urlList goes through Intrinsics.areEqual to
        // List.equals, so lists holding the same strings in the same order compare equal even if
        // they are different list types.
        if (this.feedUid != momentContentWrapper.feedUid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlList, momentContentWrapper.urlList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, momentContentWrapper.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enterFrom, momentContentWrapper.enterFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enterMethodForInputView, momentContentWrapper.enterMethodForInputView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, momentContentWrapper.avatar)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The five required fields are hashed directly with no null check, relying on the
        // constructor checks, while urlList, text and avatar add 0 when null. Every step is h * 31
        // + field hash, in declaration order.
        int feedUidHash = ((((((this.uid.hashCode() * 31) + this.name.hashCode()) * 31) + this.feedId.hashCode()) * 31) + CompatHelper.longToHash(this.feedUid)) * 31;
        List<String> urlList = this.urlList;
        int urlListHash = (feedUidHash + (urlList == null ? 0 : urlList.hashCode())) * 31;
        String text = this.text;
        int enterMethodHash = (((((urlListHash + (text == null ? 0 : text.hashCode())) * 31) + this.enterFrom.hashCode()) * 31) + this.enterMethodForInputView.hashCode()) * 31;
        ImageModel avatar = this.avatar;
        return enterMethodHash + (avatar != null ? avatar.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MomentContentWrapper(uid=" + this.uid + ", name=" + this.name + ", feedId=" + this.feedId + ", feedUid=" + this.feedUid + ", urlList=" + this.urlList + ", text=" + this.text + ", enterFrom=" + this.enterFrom + ", enterMethodForInputView=" + this.enterMethodForInputView + ", avatar=" + this.avatar + ")";
    }
}
