/*
 * Builds one SpannableStringBuilder from the users, lays a PressableSpan over exactly each name's
 * characters, and sets the result on the TextView in one call. Tapping a name runs that span's
 * onClick, which passes the NamedUid it captured to the listener.
 */
package likeusers;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import app.feed2.NamedUid;
import app.policy.PressableSpan;

/**
 * Binds a moment's like-users line: the names of the users who liked it, comma separated, each a
 * link that tells the listener which user was tapped.
 */
public final class LikeUsersBindingAdapter {
    private static final int NAME_COLOR = Color.parseColor("#FF161823");
    private static final int PRESSED_COLOR = Color.parseColor("#FF8A8B91");

    private LikeUsersBindingAdapter() {
    }

    public static void bindLikeUsers(TextView view, List<NamedUid> users, FeedLikeUsersTextLinkListener listener) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (users != null) {
            for (NamedUid user : users) {
                // The separator goes before every name but the first, so ["Ann", "Bo"] gives "Ann,
                // Bo" with no trailing comma.
                if (text.length() > 0) {
                    text.append(", ");
                }
                // start is taken after the separator, so the span covers only the name: "Ann" 0–3,
                // "Bo" 5–7.
                int start = text.length();
                text.append(user.getName() != null ? user.getName() : "");
                text.setSpan(new PressableSpan(NAME_COLOR, PRESSED_COLOR) {
                    @Override
                    public void onClick(View widget) {
                        if (listener != null) {
                            listener.onTextLinkClicked(user);
                        }
                    }
                }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // A null list still sets an empty text, replacing what the view showed.
        view.setText(text);
    }
}
