package app.ui.node;

/** Told about the avatar state a business node is bound to (handed through NodeBinder.bindEvent). */
public interface AvatarStateListener {
}
