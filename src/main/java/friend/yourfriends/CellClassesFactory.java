/*
 * Function that returns a new one-element array naming YourFriendsListCell as the list's cell
 * class; YourFriendsPage wraps the shared INSTANCE in a lazy value, so the array is built once per
 * page.
 */
package friend.yourfriends;

import com.bytedance.ies.powerlist.PowerCell;
import com.bytedance.snail.friend.impl.ui.yourfriend.assem.YourFriendsListCell;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CellClassesFactory extends Lambda<Class<? extends PowerCell<?>>[]> implements Function0<Class<? extends PowerCell<?>>[]> {
    public static final CellClassesFactory INSTANCE = new CellClassesFactory();

    CellClassesFactory() {
        super(0);
    }

    @Override
    public final Class<? extends PowerCell<?>>[] invoke() {
        return new Class[]{YourFriendsListCell.class};
    }
}
