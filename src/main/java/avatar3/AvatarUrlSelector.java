/*
 * Chooses which avatar URL and image type to show for a user. selectAvatarUrl accepts only User
 * objects and resolves a null config to the default. selectAvatarUrlByPolicy then applies that
 * config. The default config uses the size order alone. A custom config can be switched off, and
 * uses a predicate to prefer either the static or the video avatar, falling back to the other.
 * Each candidate goes through UrlModelHelper.nonEmptyUrlModel, so models with null or empty URL
 * lists are skipped. Every no-result case returns the shared EMPTY_RESULT.
 */
package avatar3;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.profile.model.User;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import almelix.AvatarBinderConfig;
import almelix.AvatarCustomConfig;
import almelix.AvatarImageType;
import almelix.DefaultAlmeLix;
import almelix.ImageSizeStrategy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AvatarUrlSelector {

    /**
     * One shared pair of nulls, so callers see two null components rather than a null pair.
     */
    private static final Pair EMPTY_RESULT = new Pair(null, null);

    public AvatarUrlSelector() {
    }

    /**
     * A non-User obj, including null, gives EMPTY_RESULT. A null config falls back to
     * DefaultAlmeLix.DEFAULT.
     */
    public static final Pair<UrlModel, AvatarImageType> selectAvatarUrl(Object obj, ImageSizeStrategy imageSizeStrategy, AvatarBinderConfig avatarBinderConfig) {
        if (obj instanceof User) {
            if (avatarBinderConfig == null) {
                avatarBinderConfig = DefaultAlmeLix.DEFAULT;
            }
            return selectAvatarUrlByPolicy((User) obj, imageSizeStrategy, avatarBinderConfig);
        }
        return EMPTY_RESULT;
    }

    private static final Pair<UrlModel, AvatarImageType> selectAvatarUrlByPolicy(User user, ImageSizeStrategy imageSizeStrategy, AvatarBinderConfig avatarBinderConfig) {
        if (avatarBinderConfig instanceof DefaultAlmeLix) {
            Pair<UrlModel, AvatarImageType> defaultPick = pickAvatarBySize(user, imageSizeStrategy);
            return defaultPick == null ? EMPTY_RESULT : defaultPick;
        }
        // Any config type other than DefaultAlmeLix or AvatarCustomConfig throws
        // NoWhenBranchMatchedException.
        if (!(avatarBinderConfig instanceof AvatarCustomConfig)) {
            throw new NoWhenBranchMatchedException();
        }
        AvatarCustomConfig avatarCustomConfig = (AvatarCustomConfig) avatarBinderConfig;
        Function0<Boolean> enabledProvider = avatarCustomConfig.getEnabledProvider();
        // A missing enabled provider counts as enabled. A provider that returns false gives
        // EMPTY_RESULT without any URL being checked.
        if (enabledProvider == null || enabledProvider.invoke().booleanValue()) {
            // The predicate receives the user and the static pick's UrlModel, or null when no size
            // has URLs.
            Function2<Object, UrlModel, Boolean> urlPredicate = avatarCustomConfig.getUrlPredicate();
            Pair<UrlModel, AvatarImageType> pairPickAvatarBySize = pickAvatarBySize(user, imageSizeStrategy);
            // The predicate decides whether the static avatar is preferred over the video avatar
            if (urlPredicate.invoke(user, pairPickAvatarBySize != null ? pairPickAvatarBySize.getFirst() : null).booleanValue()) {
                Pair<UrlModel, AvatarImageType> pairPickAvatarBySize2 = pickAvatarBySize(user, imageSizeStrategy);
                if (pairPickAvatarBySize2 == null) {
                    Pair<UrlModel, AvatarImageType> pairPickAvatarVideo2 = pickAvatarVideo(user);
                    return pairPickAvatarVideo2 == null ? EMPTY_RESULT : pairPickAvatarVideo2;
                }
                return pairPickAvatarBySize2;
            }
            // Video first. For example, a user whose video URI has one URL gets (that model,
            // AVATAR_VIDEO). With an empty video list the size order is tried, and if that also
            // finds nothing the result is EMPTY_RESULT.
            Pair<UrlModel, AvatarImageType> pairPickAvatarVideo = pickAvatarVideo(user);
            if (pairPickAvatarVideo == null) {
                Pair<UrlModel, AvatarImageType> pairPickAvatarBySize3 = pickAvatarBySize(user, imageSizeStrategy);
                return pairPickAvatarBySize3 == null ? EMPTY_RESULT : pairPickAvatarBySize3;
            }
            return pairPickAvatarVideo;
        }
        return EMPTY_RESULT;
    }

    /**
     * Tries three sizes in the strategy's order and returns the first one with URLs, paired with
     * its type, or null if none has any. A null strategy behaves like THUMB_MEDIUM_LARGE. Example
     * under MEDIUM_THUMB_LARGE: medium has an empty list and thumb has two URLs, so the result is
     * (thumb, AVATAR_THUMB) and large is never read.
     */
    private static final Pair<UrlModel, AvatarImageType> pickAvatarBySize(User user, ImageSizeStrategy strategy) {
        Pair pair;
        if (strategy == null || strategy == ImageSizeStrategy.THUMB_MEDIUM_LARGE) {
            UrlModel nonEmptyUrlModel = UrlModelHelper.nonEmptyUrlModel(user.getAvatarThumb());
            if (nonEmptyUrlModel == null) {
                UrlModel nonEmptyUrlModel2 = UrlModelHelper.nonEmptyUrlModel(user.getAvatarMedium());
                if (nonEmptyUrlModel2 == null) {
                    UrlModel nonEmptyUrlModel3 = UrlModelHelper.nonEmptyUrlModel(user.getAvatarLarger());
                    pair = nonEmptyUrlModel3 == null ? null : new Pair(user.getAvatarLarger(), AvatarImageType.AVATAR_LARGE);
                } else {
                    pair = new Pair(user.getAvatarMedium(), AvatarImageType.AVATAR_MEDIUM);
                }
            } else {
                pair = new Pair(user.getAvatarThumb(), AvatarImageType.AVATAR_THUMB);
            }
        } else if (strategy == ImageSizeStrategy.MEDIUM_THUMB_LARGE) {
            UrlModel nonEmptyUrlModel4 = UrlModelHelper.nonEmptyUrlModel(user.getAvatarMedium());
            if (nonEmptyUrlModel4 == null) {
                UrlModel nonEmptyUrlModel5 = UrlModelHelper.nonEmptyUrlModel(user.getAvatarThumb());
                if (nonEmptyUrlModel5 == null) {
                    UrlModel nonEmptyUrlModel6 = UrlModelHelper.nonEmptyUrlModel(user.getAvatarLarger());
                    pair = nonEmptyUrlModel6 == null ? null : new Pair(user.getAvatarLarger(), AvatarImageType.AVATAR_LARGE);
                } else {
                    pair = new Pair(user.getAvatarThumb(), AvatarImageType.AVATAR_THUMB);
                }
            } else {
                pair = new Pair(user.getAvatarMedium(), AvatarImageType.AVATAR_MEDIUM);
            }
        } else if (strategy == ImageSizeStrategy.LARGE_MEDIUM_THUMB) {
            UrlModel nonEmptyUrlModel7 = UrlModelHelper.nonEmptyUrlModel(user.getAvatarLarger());
            if (nonEmptyUrlModel7 == null) {
                UrlModel nonEmptyUrlModel8 = UrlModelHelper.nonEmptyUrlModel(user.getAvatarMedium());
                if (nonEmptyUrlModel8 == null) {
                    UrlModel nonEmptyUrlModel9 = UrlModelHelper.nonEmptyUrlModel(user.getAvatarThumb());
                    pair = nonEmptyUrlModel9 == null ? null : new Pair(user.getAvatarThumb(), AvatarImageType.AVATAR_THUMB);
                } else {
                    pair = new Pair(user.getAvatarMedium(), AvatarImageType.AVATAR_MEDIUM);
                }
            } else {
                pair = new Pair(user.getAvatarLarger(), AvatarImageType.AVATAR_LARGE);
            }
        } else {
            // Any other strategy value yields null, which callers turn into EMPTY_RESULT or a
            // video fallback.
            pair = null;
        }
        return pair;
    }

    /**
     * Returns null when the video URI model is null or has no URLs.
     */
    private static final Pair<UrlModel, AvatarImageType> pickAvatarVideo(User user) {
        if (UrlModelHelper.nonEmptyUrlModel(user.getAvatarVideoUri()) == null) {
            return null;
        }
        return new Pair(UrlModelHelper.nonEmptyUrlModel(user.getAvatarVideoUri()), AvatarImageType.AVATAR_VIDEO);
    }
}
