@file:JvmName("IconComponentKt")

package app.component

import app.message.card.BaseImage
import com.bytedance.im.message.template.proto.IconType

/** The component for a message's picture; its fallback icon follows the picture's icon type. */
fun BaseImage.toIconComponent(): IconComponent = IconComponent(
    imageId,
    urlList,
    displayName,
    resolution?.width ?: 0,
    resolution?.height ?: 0,
    decryptKey,
    fallbackIconType?.toFallbackIconType() ?: FallbackIconType.DEFAULT,
)

/** The fallback icon for an icon type; types the client doesn't know show the default one. */
fun IconType?.toFallbackIconType(): FallbackIconType =
    if (this == null) FallbackIconType.DEFAULT else FallbackIconType.fromCode(value)

/** Every url the picture loads from, in order. */
fun IconComponent.getAllUrls(): List<String> = urlList.toList()

/** The same picture with other urls and/or another fallback icon. */
fun IconComponent.copy(urls: List<String> = urlList, fallbackIconType: FallbackIconType = this.fallbackIconType): IconComponent =
    IconComponent(imageId, urls, displayName, width, height, decryptKey, fallbackIconType)
