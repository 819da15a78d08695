package relation.api;

/** The secondary implementation that SecondaryImplInitializer builds for RelationViewHolder. No caller reads a member of it. */
final class ChatroomAlbumBtnSlotAssem {
}
