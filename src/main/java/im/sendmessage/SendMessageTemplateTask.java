/*
 * Bundles a send-message request into a Parcelable: a scene string, a message template, the
 * entry-event data and an optional attachment list. The parcel layout is the scene, then the
 * template as a nested Parcelable, then the event strings written inline without a class name,
 * then an attachment block. TemplateTaskCreator reads that layout back in the same order. Scene,
 * template and event object must be non-null, while a null attachment list is kept distinct from
 * an empty one.
 */
package im.sendmessage;

import android.os.Parcel;
import android.os.Parcelable;

import com.bytedance.im.core.model.Attachment;

import message.MessageContent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SendMessageTemplateTask implements Parcelable {

    /**
     * 发单的场景
     */
    private final String scene;

    /**
     * 消息模板
     */
    private final MessageContent template;

    private final SendMessageEventParcel sendMessageEventParcel;

    /**
     * 发送消息的附件内容
     */
    private final List<Attachment> attachments;

    public SendMessageTemplateTask(final String scene,
                                   final MessageContent template,
                                   final SendMessageEventParcel sendMessageEventParcel,
                                   final List<Attachment> attachments) {
        // These checks also guard unparcelling: a null scene or template read back from a parcel
        // makes the constructor throw.
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(template, "template");
        Intrinsics.checkNotNullParameter(sendMessageEventParcel, "sendMessageEventParcel");
        this.scene = scene;
        this.template = template;
        this.sendMessageEventParcel = sendMessageEventParcel;
        this.attachments = attachments;
    }

    public String getScene() {
        return scene;
    }

    public MessageContent getTemplate() {
        return template;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(scene);
        parcel.writeParcelable(template, flags);
        // Delegating writes just the six strings with no type header, which is why the reader must
        // call SendMessageEventParcel.CREATOR directly rather than readParcelable.
        sendMessageEventParcel.writeToParcel(parcel, flags);
        // Flag 0 means null; flag 1 is followed by the size and then the elements. An empty list
        // writes 1 then 0, so it reads back as an empty list, not null.
        if (attachments == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            final int size = attachments.size();
            parcel.writeInt(size);
            // Each attachment goes through Java serialization, so the reader gets newly
            // deserialized objects rather than the originals.
            for (final Serializable attachment : attachments) {
                parcel.writeSerializable(attachment);
            }
        }

    }

    public static final class TemplateTaskCreator implements Creator<SendMessageTemplateTask> {

        @Override
        public SendMessageTemplateTask createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            final String scene = parcel.readString();
            // This class's class loader is used to resolve the template's concrete Parcelable
            // type.
            final MessageContent template = parcel.readParcelable(SendMessageTemplateTask.class.getClassLoader());
            final SendMessageEventParcel sendMessageEventParcel = SendMessageEventParcel.CREATOR.createFromParcel(parcel);
            final List<Attachment> attachments;
            final int hasAttachment = parcel.readInt();
            if (hasAttachment == 0) {
                attachments = null;
            } else {
                final int size = parcel.readInt();
                attachments = new ArrayList(size);
                // Reads exactly the count written by writeToParcel; the cast fails if an element
                // in the stream is not an Attachment.
                for (int i = 0; i != size; ++i) {
                    final Attachment attachment = (Attachment) parcel.readSerializable();
                    attachments.add(attachment);
                }
            }

            return new SendMessageTemplateTask(scene, template, sendMessageEventParcel, attachments);
        }

        @Override
        public SendMessageTemplateTask[] newArray(int size) {
            return new SendMessageTemplateTask[size];
        }
    }

    public static final Creator<SendMessageTemplateTask> CREATOR = new TemplateTaskCreator();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendMessageTemplateTask)) {
            return false;
        }
        SendMessageTemplateTask that = (SendMessageTemplateTask) obj;
        if (!scene.equals(that.scene)) {
            return false;
        }
        if (!template.equals(that.template)) {
            return false;
        }
        if (!sendMessageEventParcel.equals(that.sendMessageEventParcel)) {
            return false;
        }
        // Attachments may be null, so a null-safe comparison is used: two null lists are equal,
        // but null and an empty list are not.
        if (!Objects.equals(attachments, that.attachments)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = scene.hashCode();
        result = result * 31 + template.hashCode();
        result = result * 31 + sendMessageEventParcel.hashCode();
        // Null attachments contribute 0, matching the null handling in equals.
        result = result * 31 + (attachments == null ? 0 : attachments.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SendMessageTemplateTask(scene=" + scene +
                ", template=" + template +
                ", sendMessageEventParcel=" + sendMessageEventParcel +
                ", attachments=" + attachments + ")";
    }

}
