/*
 * Tests EmojiTypeManager's tab list, which starts from the choose params and grows from
 * BigEmojiRepository's cache on refresh(). The cache map is filled directly with ResourceModels
 * that carry only an id. It is cleared after each test because the repository is one shared
 * instance. One test checks tab count, order and out-of-range reads; the other checks selection
 * when the params give no first tab.
 */
package emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;

import app.model.ResourceModel;
import bigemoji.BigEmojiRepository;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;

public class EmojiTypeManagerTest {

    /**
     * Parsing JSON with Gson sets only the id and leaves every other field at its default.
     * Different ids give distinct map keys.
     */
    private static ResourceModel resource(long id) {
        return new Gson().fromJson("{\"id\":" + id + "}", ResourceModel.class);
    }

    @After
    public void clearCache() {
        BigEmojiRepository.getInstance().getCache().getEmojiMap().clear();
    }

    @Test
    public void systemTabComesFirstAndRefreshAddsATabPerDownloadedBigEmojiResource() {
        BigEmojiRepository.getInstance().getCache().getEmojiMap().put(resource(1), Arrays.asList("a", "b"));
        BigEmojiRepository.getInstance().getCache().getEmojiMap().put(resource(2), Collections.singletonList("c"));
        EmojiTypeManager manager = new EmojiTypeManager(new EmojiChooseParams(true, true, false, false, false, false, true, 7, 0));

        // The cache was filled before the manager was built, yet only one tab exists: cache
        // entries become tabs only through refresh().
        assertEquals(1, manager.getTypeCount());
        assertEquals(5, manager.getSelectedType().getType());

        // Two cached resources add two tabs after the type 5 tab, for three in all.
        manager.refresh();
        assertEquals(3, manager.getTypeCount());
        assertEquals(5, manager.getType(0).getType());
        assertEquals(2, manager.getType(2).getType());
        // Reading past the last tab returns null instead of throwing.
        assertNull(manager.getType(3));
    }

    @Test
    public void withoutTheSystemTabNothingIsSelectedAndOutOfRangeSelectionIsIgnored() {
        EmojiTypeManager manager = new EmojiTypeManager(new EmojiChooseParams(false, false, false, false, false, false, true, 7, 0));
        assertNull(manager.getSelectedType());
        // Index 4 is outside the list, so the selection stays at 0 and still yields no type.
        manager.selectIndex(4);
        assertEquals(0, manager.getSelectedIndex());
        assertNull(manager.getSelectedType());
    }
}
