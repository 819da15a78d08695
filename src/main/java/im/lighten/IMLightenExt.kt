/*
 * Extension functions on ImageRequestBuilder that show IM avatars. They report failures, can skip
 * the load when the tag cache already holds the URL, and fetch the user again when the avatar URL
 * has expired. displayAvatarWithMonitor is the only function here that calls load or prefetch, so
 * every display path passes through it. displayAvatarWithMonitorAndRetryOnExpiry reads the
 * builder's fetchStatus to decide on a refresh. A refresh fetches the user, rebuilds the request
 * with reloadWithNewUrl and displays that, retrying on error code 4 while maxRetry stays above
 * zero. A per-user refreshing mark on the user service makes a second call for a user already
 * being refreshed skip the fetch. When the performance flag is on, the current image is shown
 * first and the expiry check runs in a coroutine.
 */
package im.lighten

import android.graphics.drawable.Animatable
import android.net.Uri
import android.view.View
import app.im.config.ImageDiskCacheConfig
import crash.AppLogger
import avatar.AvatarUrlMapper
import com.ss.android.ugc.aweme.base.model.UrlModel as AvatarUrlModel
import cachesettings.Settings
import com.bytedance.im.core.model.Message2
import com.ss.android.common.util.NtpTimeUtil
import com.ss.android.ugc.aweme.im.common.model.StickerType
import com.ss.android.ugc.aweme.im.contacts.api.IMContactApi
import im.scene.ImScene as ProfileApiSceneIDEnumInIM
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser
import app.im.contact.UserCallback as IQueryIMUserCallback
import dm.config.SharePerformanceOptimizeConfig
import im.fresco.FrescoSceneConfig
import im.fresco.FrescoErrorUtilsKt
import im.util.IMLog
import image.model.ImageUrlModel
import imageconfig.ImageConfig
import imageconfig.ImageInfo
import imageconfig.ImageLoaders
import imageconfig.ImageRequestBuilder
import imageconfig.ImageSize
import imageconfig.ImageUrls
import imageerror.ExpectedException
import listeners.ImageRequestListener
import imnetwork.ImRequestException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * IM 层的 Lighten 扩展工具。
 */


// ═══════════════════════════════════════════════════════════════════════════════
// 异常处理
// ═══════════════════════════════════════════════════════════════════════════════

/**
 * 判断图片加载错误是否可忽略（不需记录为异常）。
 * 对可忽略的错误直接丢弃，不触发监控告警。
 */
private fun isIgnorableError(t: Throwable): Boolean {
    // Looks only one level down, so an expected type nested deeper in the cause chain still counts
    // as unexpected and is reported.
    return t.isExpected || t.cause?.isExpected == true
}

/**
 * Uses an is-check, so subclasses count too, and every IllegalArgumentException is treated as
 * expected.
 */
private val Throwable.isExpected: Boolean
    get() = this is ExpectedException || this is IllegalArgumentException


// ═══════════════════════════════════════════════════════════════════════════════
// Builder 扩展
// ═══════════════════════════════════════════════════════════════════════════════

/**
 * 以小尺寸加载图片。
 */
fun ImageRequestBuilder.withSmallSize(): ImageRequestBuilder = apply { setImageSize(ImageSize.SMALL) }


/**
 * 配置开启且存在对应的自定义缓存时，改用该缓存。
 */
fun ImageRequestBuilder.withCacheChoice(cacheChoice: StickerType = StickerType.DEFAULT): ImageRequestBuilder {
    // Both switches must be on; otherwise the builder comes back unchanged, with whatever size it
    // already had.
    if (ImageDiskCacheConfig.INSTANCE.isEnabled && Settings.isCustomCacheEnabled()) {
        val cacheKeys = Settings.cacheConfig().customCaches().containsKey(cacheChoice.key)
        if (cacheKeys) {
            // Size and key are set together, and only when customCaches holds the key. A
            // StickerType with no configured cache never gets CUSTOM size.
            setImageSize(ImageSize.CUSTOM)
            setCacheKey(cacheChoice.key)
        }
    }
    return this
}

/**
 * 带监控的显示封装：显示图片并上报异常。
 *
 * @param scene Fresco 场景标识，异常上报时使用。
 * @param listener 可选的生命周期回调。
 * @param prefetch 是否预取。
 * @param tagCachePolicy 标签缓存策略。
 * @param message IM 消息引用（可选）。
 */
fun ImageRequestBuilder.displayAvatarWithMonitor(
        scene: String,
        listener: ImageRequestListener? = null,
        prefetch: Boolean = false,
        tagCachePolicy: TagCachePolicy = TagCachePolicy.defaultPolicy(),
        message: Message2? = null,
) {
    // On a tag-cache hit no request is made. The listener gets onStart and then onComplete with
    // null image info and animatable, so callers must accept nulls there.
    if (tagCachePolicy is TagCachePolicy.TagCache && hitTagCache(tagCachePolicy)) {
        listener?.onStart(uri, target as? View)
        listener?.onComplete(uri, target as? View, null, null)
        return
    }
    // Each callback calls the caller's listener first, before any reporting or cache binding.
    val wrappedListener = object : ImageRequestListener {
        override fun onStart(uri: Uri?, view: View?) {
            listener?.onStart(uri, view)
        }

        override fun onComplete(uri: Uri?, view: View?, imageInfo: ImageInfo?, animatable: Animatable?) {
            listener?.onComplete(uri, view, imageInfo, animatable)
            // 成功加载后更新标签缓存
            if (tagCachePolicy is TagCachePolicy.TagCache) {
                // Binds to the callback's view, or to bareImageView when that view is null. When
                // both are null, nothing is bound.
                view?.let { tagCachePolicy.bind(it, urlModel) }
                    ?: bareImageView?.let { tagCachePolicy.bind(it, urlModel) }
            }
        }

        override fun onFailed(uri: Uri?, view: View?, throwable: Throwable?) {
            listener?.onFailed(uri, view, throwable)
            // Reports only when a throwable is present, FrescoErrorUtilsKt.isSceneEnabled(scene)
            // is true, and neither the throwable nor its direct cause is an expected type.
            if (throwable != null && FrescoErrorUtilsKt.isSceneEnabled(scene) && !isIgnorableError(throwable)) {
                AppLogger.reportException(throwable, "IMLightenExt")
            }
        }

        override fun onIntermediateImageSet(uri: Uri?, imageInfo: ImageInfo?) {
            listener?.onIntermediateImageSet(uri, imageInfo)
        }

        override fun onIntermediateImageFailed(uri: Uri?, throwable: Throwable?) {
            listener?.onIntermediateImageFailed(uri, throwable)
        }

        override fun onRelease(uri: Uri?) {
            listener?.onRelease(uri)
        }
    }
    // Set before load or prefetch is called.
    setSceneConfig(FrescoSceneConfig(scene, message))
    if (prefetch) prefetch(wrappedListener) else load(wrappedListener)
}

/**
 * 带 URL 过期重试的显示封装。
 * 头像 URL 过期时重新拉取用户资料并用新头像显示，错误码为 4 时重试。
 *
 * @param scene Fresco 场景标识。
 * @param userId 需要刷新头像的用户 ID。
 * @param maxRetry 最大重试次数（默认 2 次）。
 * @param prefetch 是否预取。
 * @param fetchUserFromRemote 拉取用户资料的函数。默认调用 IMContactApi 的 getUser。
 * @param tagCachePolicy 标签缓存策略。
 * @param listener 可选生命周期回调。
 * @param updateMemberAvatar 刷新成功后以新头像的首个 URL 回调。
 */
fun ImageRequestBuilder.displayAvatarWithMonitorAndRetryOnExpiry(
        scene: String,
        userId: String?,
        maxRetry: Int = 2,
        prefetch: Boolean = false,
        fetchUserFromRemote: (String, String?, Boolean, ProfileApiSceneIDEnumInIM, IQueryIMUserCallback) -> Unit =
            IMContactApi.get().userService::fetchUser,
        tagCachePolicy: TagCachePolicy = TagCachePolicy.defaultPolicy(),
        listener: ImageRequestListener? = null,
        updateMemberAvatar: ((String?) -> Unit)? = null,
) {
    // 标签缓存命中时直接返回
    if (tagCachePolicy is TagCachePolicy.TagCache && hitTagCache(tagCachePolicy)) return

    // With no user id there is nothing to refetch, so the image is shown as is; the caller's
    // listener is not passed on this path.
    if (userId.isNullOrEmpty()) {
        displayAvatarWithMonitor(scene, null, prefetch, tagCachePolicy)
        return
    }

    // 性能优化开关决定走哪条路径
    if (SharePerformanceOptimizeConfig.INSTANCE.isPerformanceOptimized) {
        // Displays at once and checks for expiry in the background, without waiting.
        displayAvatarWithMonitorAndRetrySynchronously(
            scene, userId, maxRetry, prefetch,
            fetchUserFromRemote, tagCachePolicy, listener, updateMemberAvatar,
        )
    } else {
        // Read once into a local, so the checks below and the fetch callbacks all use the same
        // snapshot.
        val fetchStatus = fetchStatus
        ImageUrls.withUrl(fetchStatus?.urlModel) { firstUrl ->
            if (firstUrl.isNotEmpty()) {
                // A non-empty first URL from withUrl means no refresh is attempted.
                displayAvatarWithMonitor(scene, listener, prefetch, tagCachePolicy)
                return@withUrl
            }
            // A null fetchStatus counts as expired. Otherwise both parts must hold: the model is
            // null or expired, and the uri is null or expired. An expired model with a uri whose
            // x-expires lies ahead gives false, so no refresh happens.
            val isExpired = fetchStatus?.run {
                (urlModel == null || urlModel.isUrlModelExpired()) && (uri == null || uri.isUrlExpired())
            } ?: true
            if (!isExpired) {
                displayAvatarWithMonitor(scene, listener, prefetch, tagCachePolicy)
                return@withUrl
            }
            // URL 过期：该用户已在刷新中时跳过
            if (IMContactApi.get().userService.isAvatarRefreshing(userId)) {
                // While this user is marked as refreshing, this call returns without displaying
                // anything.
                IMLog.info("IMLighten", "request skipped")
                return@withUrl
            }
            // Marked before the fetch, so a later call for the same user takes the skip branch
            // above.
            IMContactApi.get().userService.markAvatarRefreshing(userId)
            // The callbacks run with this builder as receiver, so reloadWithNewUrl and the
            // fallback displays use its target and placeholders.
            fetchUserFromRemote.invoke(userId, null, true, ProfileApiSceneIDEnumInIM.USER_AVATAR_EXPIRED, object : IQueryIMUserCallback {
                override fun onSuccess(result: IMUser) {
                    val displayAvatar = AvatarUrlMapper.toModel(result.displayAvatar)
                    // When the fetched user has no avatar that maps to a model, the original
                    // request is displayed unchanged.
                    if (displayAvatar == null) {
                        IMLog.info("IMLighten", "expired refresh onQueryResult null avatar")
                        displayAvatarWithMonitor(scene, listener, prefetch, tagCachePolicy)
                        return
                    }
                    IMLog.info("IMLighten", "expired refresh onQueryResult $maxRetry $displayAvatar")
                    val newBuilder = reloadWithNewUrl(displayAvatar)
                    newBuilder.displayAvatarWithMonitor(scene, listener, prefetch, tagCachePolicy)
                    // Passes the first URL of the new list, or null when that list is null or
                    // empty.
                    updateMemberAvatar?.invoke(displayAvatar.urlList?.firstOrNull())
                }

                override fun onError(throwable: Throwable) {
                    // Only ImRequestException code 4 triggers a retry. With maxRetry 2 the retries
                    // run with 1 and then 0; after that, an error falls through to the plain
                    // display.
                    if ((throwable as? ImRequestException)?.code == 4 && maxRetry > 0) {
                        IMLog.info("IMLighten", "expired refresh onQueryError retry $maxRetry")
                        // fetchUserFromRemote and updateMemberAvatar are not passed, so the retry
                        // uses the default fetcher and reports no new avatar.
                        displayAvatarWithMonitorAndRetryOnExpiry(
                            scene, userId, maxRetry - 1, prefetch,
                            tagCachePolicy = tagCachePolicy, listener = listener,
                        )
                    } else {
                        IMLog.info("IMLighten", "expired refresh onQueryError end")
                        displayAvatarWithMonitor(scene, listener, prefetch, tagCachePolicy)
                    }
                }
            })
        }
    }
}

// ── 性能优化开关开启时的重试路径 ─────────────────────────────────────────────────

private fun ImageRequestBuilder.displayAvatarWithMonitorAndRetrySynchronously(
        scene: String,
        userId: String,
        maxRetry: Int,
        prefetch: Boolean,
        fetchUserFromRemote: (String, String?, Boolean, ProfileApiSceneIDEnumInIM, IQueryIMUserCallback) -> Unit,
        tagCachePolicy: TagCachePolicy,
        listener: ImageRequestListener?,
        updateMemberAvatar: ((String?) -> Unit)?,
) {
    // Captured before the display call, so the background check uses the status as it was on
    // entry.
    val fetchStatus = fetchStatus
    // 先显示现有图片，再在后台检查是否过期并刷新
    displayAvatarWithMonitor(scene, listener, prefetch, tagCachePolicy)

    // The image is already requested by the line above, so this block only decides whether a
    // refresh follows.
    CoroutineScope(Dispatchers.Default).launch {
        val url = ImageUrls.firstUrl(fetchStatus?.urlModel)
        if (url.isNotEmpty()) return@launch

        // Stricter than the other path: a null fetchStatus means not expired, and both model and
        // uri must be present and expired. An expired model with a null uri gives false here but
        // true in the other path.
        val isExpired = fetchStatus?.run {
            urlModel != null && urlModel.isUrlModelExpired() && uri != null && uri.isUrlExpired()
        } ?: false
        if (!isExpired) return@launch

        // The refreshing check, the mark and the fetch run on the main dispatcher, one after
        // another.
        withContext(Dispatchers.Main) {
            if (IMContactApi.get().userService.isAvatarRefreshing(userId)) {
                IMLog.info("IMLighten", "request skipped")
                return@withContext
            }
            IMContactApi.get().userService.markAvatarRefreshing(userId)
            fetchUserFromRemote.invoke(userId, null, true, ProfileApiSceneIDEnumInIM.USER_AVATAR_EXPIRED, object : IQueryIMUserCallback {
                override fun onSuccess(result: IMUser) {
                    val displayAvatar = AvatarUrlMapper.toModel(result.displayAvatar)
                    if (displayAvatar == null) {
                        IMLog.info("IMLighten", "expired refresh onQueryResult null avatar")
                        displayAvatarWithMonitor(scene, listener, prefetch, tagCachePolicy)
                        return
                    }
                    IMLog.info("IMLighten", "expired refresh onQueryResult $maxRetry $displayAvatar")
                    val newBuilder = reloadWithNewUrl(displayAvatar)
                    // Starts a second load on the same target, after the display made at the start
                    // of this function.
                    newBuilder.displayAvatarWithMonitor(scene, listener, prefetch, tagCachePolicy)
                    updateMemberAvatar?.invoke(displayAvatar.urlList?.firstOrNull())
                }

                override fun onError(throwable: Throwable) {
                    if ((throwable as? ImRequestException)?.code == 4 && maxRetry > 0) {
                        IMLog.info("IMLighten", "expired refresh onQueryError retry $maxRetry")
                        // A retry goes back through the public entry point, which reads the
                        // performance flag again.
                        displayAvatarWithMonitorAndRetryOnExpiry(
                            scene, userId, maxRetry - 1, prefetch,
                            tagCachePolicy = tagCachePolicy, listener = listener,
                        )
                    } else {
                        IMLog.info("IMLighten", "expired refresh onQueryError end")
                        displayAvatarWithMonitor(scene, listener, prefetch, tagCachePolicy)
                    }
                }
            })
        }
    }
}

// ═══════════════════════════════════════════════════════════════════════════════
// 内部工具
// ═══════════════════════════════════════════════════════════════════════════════

/**
 * 构建启用缓存的图片配置。
 */
fun buildRequestOptions(): ImageConfig {
    // Builds a new config with caching on at each call; reloadWithNewUrl applies it only on its
    // bareImageView branch.
    val options = ImageConfig.Builder()
        .enableCache(true)
        .build()
    return options
}

/**
 * 判断 URI 是否过期（按 x-expires 参数）。
 * @param getNtpTime 获取当前 NTP 时间的函数。
 */
fun Uri.isUrlExpired(getNtpTime: () -> Int = { NtpTimeUtil.getNtpTime() }): Boolean {
    // toInt throws on a non-numeric value. A missing parameter becomes Int.MAX_VALUE, which counts
    // as expired only if the clock returns exactly that value.
    val expire = getQueryParameter("x-expires")?.toInt() ?: Int.MAX_VALUE
    val now = getNtpTime()
    // Equality counts as expired: with x-expires=1000, a time of 1000 gives true and 999 gives
    // false.
    return now >= expire
}

/**
 * 判断 URL 模型是否过期。
 * 检查第一个 URL 的 x-expires 参数。
 * @param getNtpTime 获取当前 NTP 时间的函数。
 */
fun ImageUrlModel.isUrlModelExpired(getNtpTime: () -> Int = { NtpTimeUtil.getNtpTime() }): Boolean {
    // A null or empty list counts as expired. Only urls[0] is checked.
    if (urls.isNullOrEmpty()) return true
    return try {
        val uri = Uri.parse(urls[0])
        uri.isUrlExpired(getNtpTime)
    } catch (_: Exception) {
        // Any failure while parsing, including a non-numeric x-expires thrown from isUrlExpired,
        // means not expired: x-expires=abc returns false.
        false
    }
}

/**
 * 用新 URL 构建 Builder（复制旧 Builder 的静态属性）。
 * 目标与旧 Builder 一致，保证后续调用可直接链式。
 */
fun ImageRequestBuilder.reloadWithNewUrl(newUrlModel: AvatarUrlModel): ImageRequestBuilder {
    // Loads into bareImageView with the cache config when bareImageView is set, otherwise into
    // target with no config. In both cases only the placeholder with its scale, the loading image
    // and the failure image are copied.
    return if (bareImageView != null) {
        ImageLoaders.load(newUrlModel)
            .into(bareImageView)
            .config(buildRequestOptions())
            .setPlaceholders(placeholder, scale)
            .setLoadingImage(loadingImage)
            .setFailureImage(failureImage)
    } else {
        ImageLoaders.load(newUrlModel)
            .into(target)
            .setPlaceholders(placeholder, scale)
            .setLoadingImage(loadingImage)
            .setFailureImage(failureImage)
    }
}
