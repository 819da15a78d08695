/*
 * Checks SceneMapper.parseScene: exact enter-from strings map to their scenes, while a differently
 * cased string or an empty one maps to Scene.UNKNOWN.
 */
package app.util4;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import scene.Scene;

public class SceneMapperTest {

    @Test
    public void mapsEnterFromToItsScene() {
        assertEquals(Scene.INBOX, SceneMapper.INSTANCE.parseScene("notification_page"));
        assertEquals(Scene.FOLLOWING_LIST, SceneMapper.INSTANCE.parseScene("follower_list"));
        assertEquals(Scene.OTHER_FOLLOWING_LIST, SceneMapper.INSTANCE.parseScene("other_following"));
        assertEquals(Scene.SUGGEST_ACCOUNT, SceneMapper.INSTANCE.parseScene("SYATO"));
    }

    @Test
    public void unlistedOrDifferentlyCasedSourceIsUnknown() {
        assertEquals(Scene.UNKNOWN, SceneMapper.INSTANCE.parseScene("Chat_List"));
        assertEquals(Scene.UNKNOWN, SceneMapper.INSTANCE.parseScene(""));
    }
}
