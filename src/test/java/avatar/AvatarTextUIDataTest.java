/*
 * Checks that two AvatarTextUIData built with no fields set are equal and hash alike.
 * HashSet.contains compares hash codes before equals, so unset fields must break neither.
 */
package avatar;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AvatarTextUIDataTest {

    @Test
    public void aLabelWithNoFieldsSetCanBeKeptInAHashSet() {
        Set<AvatarTextUIData> labels = new HashSet<>();
        labels.add(new AvatarTextUIData());

        assertTrue(labels.contains(new AvatarTextUIData()));
    }
}
