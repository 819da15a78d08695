package message;

import android.os.Parcelable;

/**
 * A message template: the content of a message to send, which travels in a Parcel with the rest of
 * its send task (im.sendmessage.SendMessageTemplateTask).
 */
public interface MessageContent extends Parcelable {
}
