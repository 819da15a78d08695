/*
 * Mutable settings for showing one avatar: the lifecycle owner, whether and how to bind the image
 * automatically, the avatar and container sizes in dp, press handling and dark mode. Instances
 * come from the full eight-argument constructor, from the no-argument one, or from the mask
 * constructor, which swaps chosen arguments for defaults. equals, hashCode and toString cover all
 * eight fields. Setters change fields that hashCode reads, so an instance changed after being
 * stored in a hash-based collection no longer matches its stored hash.
 */
package almelix;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 业务必须要指定的头像基础配置包括 头像展示的容器大小/源图片的规格/是不是要响应点击事件/当前是否黑夜模式
 * <p>
 * 如果有额外的头像定制需求，调用方自行配置。
 */
public final /* data */class AvatarBaseConfig {

    /**
     * Set only through a constructor and has no setter, so it stays fixed for the life of the
     * instance.
     */
    private LifecycleOwner lifecycleOwner;

    /**
     * 是否自动加载图片，加载什么类型的图片。
     */
    private boolean autoBindAvatarImage;
    /**
     * Defaults to THUMB_MEDIUM_LARGE when mask bit 4 is set.
     */
    private ImageSizeStrategy autoBindImageSizeStrategy;
    /**
     * Defaults to the shared DefaultAlmeLix.DEFAULT under mask bit 8 and has no setter.
     */
    private AvatarBinderConfig autoBindImageTypeStrategy;

    /**
     * Null means no size was given; mask bit 16 forces null.
     */
    private Integer avatarSizeDp;
    /**
     * Read-only after construction; mask bit 32 forces null.
     */
    private Integer containerSizeDp;

    /**
     * Every constructor assigns requirePress and darkMode, so these initializers are always
     * replaced.
     */
    private boolean requirePress = false; //默认不响应点击事件

    private boolean darkMode = false; //黑夜模式


    public AvatarBaseConfig(
            LifecycleOwner lifecycleOwner,
            boolean autoBindAvatarImage,
            ImageSizeStrategy autoBindImageSizeStrategy,
            AvatarBinderConfig autoBindImageTypeStrategy,
            Integer avatarSizeDp,
            Integer containerSizeDp,
            boolean requirePress,
            boolean darkMode
    ) {
        this.lifecycleOwner = lifecycleOwner;
        this.autoBindAvatarImage = autoBindAvatarImage;
        this.autoBindImageSizeStrategy = autoBindImageSizeStrategy;
        this.autoBindImageTypeStrategy = autoBindImageTypeStrategy;
        this.avatarSizeDp = avatarSizeDp;
        this.containerSizeDp = containerSizeDp;
        this.requirePress = requirePress;
        this.darkMode = darkMode;
    }

    public final LifecycleOwner getLifecycleOwner() {
        return this.lifecycleOwner;
    }

    public final boolean getAutoBindAvatarImage() {
        return this.autoBindAvatarImage;
    }

    public final void setAutoBindAvatarImage(boolean autoBindAvatarImage) {
        this.autoBindAvatarImage = autoBindAvatarImage;
    }

    public final ImageSizeStrategy getAutoBindImageSizeStrategy() {
        return this.autoBindImageSizeStrategy;
    }

    public final void setAutoBindImageSizeStrategy(ImageSizeStrategy autoBindImageSizeStrategy) {
        this.autoBindImageSizeStrategy = autoBindImageSizeStrategy;
    }

    public final AvatarBinderConfig getAutoBindImageTypeStrategy() {
        return this.autoBindImageTypeStrategy;
    }

    public final Integer getAvatarSizeDp() {
        return this.avatarSizeDp;
    }

    public final void setAvatarSizeDp(Integer avatarSizeDp) {
        this.avatarSizeDp = avatarSizeDp;
    }

    public final Integer getContainerSizeDp() {
        return this.containerSizeDp;
    }

    public final boolean getRequirePress() {
        return this.requirePress;
    }

    public AvatarBaseConfig() {
        // Mask 255 sets all eight bits, so every argument takes its default: no owner, auto-bind
        // on, THUMB_MEDIUM_LARGE, DefaultAlmeLix.DEFAULT, no sizes, no press, not dark.
        this((LifecycleOwner) null, false, (ImageSizeStrategy) null, (AvatarBinderConfig) null, (Integer) null, (Integer) null, false, false, 255, (DefaultConstructorMarker) null);
    }

    /**
     * Each set bit in mask replaces one argument with its default, in parameter order: 1 gives no
     * owner, 2 sets auto-bind true, 4 gives THUMB_MEDIUM_LARGE, 8 gives DefaultAlmeLix.DEFAULT, 16
     * and 32 give null sizes, and 64 and 128 set press and dark mode false. For example, mask 10
     * sets bits 2 and 8, so auto-bind is true and the type strategy is DEFAULT while the other six
     * arguments pass through. The marker is ignored.
     */
    public AvatarBaseConfig(LifecycleOwner lifecycleOwner, boolean autoBindAvatarImage, ImageSizeStrategy autoBindImageSizeStrategy, AvatarBinderConfig autoBindImageTypeStrategy, Integer avatarSizeDp, Integer containerSizeDp, boolean requirePress, boolean darkMode, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : lifecycleOwner,
                (mask & 2) != 0 ? true : autoBindAvatarImage,
                (mask & 4) != 0 ? ImageSizeStrategy.THUMB_MEDIUM_LARGE : autoBindImageSizeStrategy,
                (mask & 8) != 0 ? DefaultAlmeLix.DEFAULT : autoBindImageTypeStrategy,
                (mask & 16) != 0 ? null : avatarSizeDp,
                (mask & 32) != 0 ? null : containerSizeDp,
                (mask & 64) != 0 ? false : requirePress,
                (mask & 128) != 0 ? false : darkMode);
    }

    /**
     * Fields are compared in declaration order, stopping at the first mismatch. The size strategy
     * is an enum and is compared by reference; the others are compared null-safely through
     * Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AvatarBaseConfig)) {
            return false;
        } else {
            AvatarBaseConfig that = (AvatarBaseConfig) other;
            if (!Intrinsics.areEqual(this.lifecycleOwner, that.lifecycleOwner)) {
                return false;
            } else if (this.autoBindAvatarImage != that.autoBindAvatarImage) {
                return false;
            } else if (this.autoBindImageSizeStrategy != that.autoBindImageSizeStrategy) {
                return false;
            } else if (!Intrinsics.areEqual(this.autoBindImageTypeStrategy, that.autoBindImageTypeStrategy)) {
                return false;
            } else if (!Intrinsics.areEqual(this.avatarSizeDp, that.avatarSizeDp)) {
                return false;
            } else if (!Intrinsics.areEqual(this.containerSizeDp, that.containerSizeDp)) {
                return false;
            } else if (this.requirePress != that.requirePress) {
                return false;
            } else {
                return this.darkMode == that.darkMode;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, where nulls count 0 and
        // booleans 1 or 0. With every field null or false except darkMode the result is 1; with
        // only requirePress true it is 1*31 = 31.
        int result = this.lifecycleOwner == null ? 0 : this.lifecycleOwner.hashCode();
        result = result * 31 + (this.autoBindAvatarImage ? 1 : 0);
        result = result * 31 + (this.autoBindImageSizeStrategy == null ? 0 : this.autoBindImageSizeStrategy.hashCode());
        result = result * 31 + (this.autoBindImageTypeStrategy == null ? 0 : this.autoBindImageTypeStrategy.hashCode());
        result = result * 31 + (this.avatarSizeDp == null ? 0 : this.avatarSizeDp.hashCode());
        result = result * 31 + (this.containerSizeDp == null ? 0 : this.containerSizeDp.hashCode());
        result = result * 31 + (this.requirePress ? 1 : 0);
        return result * 31 + (this.darkMode ? 1 : 0);
    }

    @Override
    public String toString() {
        // The darkMode field is printed under the label isDarkMode.
        return "AvatarBaseConfig(lifecycleOwner=" + this.lifecycleOwner + ", autoBindAvatarImage=" + this.autoBindAvatarImage + ", autoBindImageSizeStrategy=" + this.autoBindImageSizeStrategy + ", autoBindImageTypeStrategy=" + this.autoBindImageTypeStrategy + ", avatarSizeDp=" + this.avatarSizeDp + ", containerSizeDp=" + this.containerSizeDp + ", requirePress=" + this.requirePress + ", isDarkMode=" + this.darkMode + ")";
    }
}
