package im.chat.vm;

import com.bytedance.im.core.proto.MediaType;

import ef2.t_2;

import java.util.List;

import app.feed.callbacks.a_2;
import kotlin.jvm.internal.Lambda;

final class MediaTypeList extends Lambda<List<? extends MediaType>> implements a_2<List<? extends MediaType>> {
    public static final MediaTypeList INSTANCE = new MediaTypeList();

    MediaTypeList() {
        super(0);
    }

    @Override
    public final List<MediaType> c() {
        // Lists images before videos; callers see exactly these two types, in this order.
        return t_2.q(new MediaType[]{MediaType.IMG, MediaType.VIDEO});
    }
}
