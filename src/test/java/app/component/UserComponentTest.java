/*
 * Round-trips a UserComponent through a Parcel and through toModel and toUserComponent.
 */
package app.component;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserComponentTest {

    private static UserComponent user() {
        IconComponent avatar = new IconComponent("img", Arrays.asList("https://a/1.png", "https://a/2.png"), "avatar", 64, 48, null, FallbackIconType.RESTRICTED);
        return new UserComponent(42L, new TextComponent("nick"), null, avatar, AnchorSchema.Companion.getDefault(), new TextComponent("user"), 7, true);
    }

    @Test
    public void survivesAParcel() {
        UserComponent original = user();
        Parcel parcel = Parcel.obtain();
        original.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is reset to zero before reading back.
        parcel.setDataPosition(0);
        UserComponent copy = UserComponent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Compares the copy read from the parcel with the object that was written.
        assertEquals(original, copy);
    }

    @Test
    public void goesToTheWireModelAndBack() {
        UserComponent original = user();
        // Only the user id and the avatar's url list are compared after the round trip, not the
        // whole object.
        assertEquals(original.getUserId(), UserComponentMapperKt.toUserComponent(original.toModel()).getUserId());
        assertEquals(original.getAvatar().getUrlList(), UserComponentMapperKt.toUserComponent(original.toModel()).getAvatar().getUrlList());
        // getAllUrls gives both avatar urls in their original order.
        assertEquals(Arrays.asList("https://a/1.png", "https://a/2.png"), IconComponentKt.getAllUrls(original.getAvatar()));
    }
}
