/*
 * Supplies the media types IMG and VIDEO, in that order, as a no-argument function object for lazy
 * initialization.
 */
package im.chat.vm;

import com.bytedance.im.core.proto.MediaType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.jvm.internal.Lambda;

final class MediaTypeList extends Lambda<List<? extends MediaType>> implements Function0<List<? extends MediaType>> {
    /**
     * This single shared instance holds no state, so every holder can reuse it.
     */
    public static final MediaTypeList INSTANCE = new MediaTypeList();

    MediaTypeList() {
        super(0);
    }

    @Override
    public final List<MediaType> invoke() {
        // Builds a fresh two-element list on each invoke; a Lazy calls it at most once per owner.
        return CollectionsKt.listOf(new MediaType[]{MediaType.IMG, MediaType.VIDEO});
    }
}
