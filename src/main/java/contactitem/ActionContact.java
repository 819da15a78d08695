package contactitem;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMContact;

/** An entry of a share contact list that stands for an action (download, share elsewhere) rather than a person or a chat. */
public class ActionContact extends IMContact {
}
