@file:JvmName("ImagePreloadKt")

package com.bytedance.snail.profile.impl.platform.viewmodel.delegate

import android.net.Uri
import app.feed.model.ImageModel
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest

/** Fetches the image into the image pipeline's disk cache, so that its cover shows at once; nothing without a url. */
fun ImageModel.preload() {
    val url = url ?: return
    if (!Fresco.hasBeenInitialized()) return
    Fresco.getImagePipeline().prefetchToDiskCache(ImageRequest.fromUri(Uri.parse(url)), null)
}
