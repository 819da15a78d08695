package stickerevent

/** Posted on the EventBus when a sticker set was picked to be used: the chat room opens its emoji panel. */
class UseStickerSetEvent
