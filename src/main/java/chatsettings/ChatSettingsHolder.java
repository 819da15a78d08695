package chatsettings;

/** Holder that the IM service creates lazily for chat settings. */
public final class ChatSettingsHolder {
}
