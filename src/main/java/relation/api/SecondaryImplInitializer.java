/*
 * Zero-argument function that builds a new ChatroomAlbumBtnSlotAssem on each call; its INSTANCE
 * feeds the secondary lazy field of RelationViewHolder.
 */
package relation.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SecondaryImplInitializer extends Lambda<ChatroomAlbumBtnSlotAssem> implements Function0<ChatroomAlbumBtnSlotAssem> {
    public static final SecondaryImplInitializer INSTANCE = new SecondaryImplInitializer();

    @Override // kotlin.jvm.functions.Function0

    public final ChatroomAlbumBtnSlotAssem invoke() {
        return new ChatroomAlbumBtnSlotAssem();
    }

    SecondaryImplInitializer() {
        super(0);
    }
}
