/*
 * Checks what MessageRouteResolver.createContentView returns for each content type, using one
 * shared message with a uuid and conversation id. For text, GIF and shared-story content, the
 * result is a RouteInfo whose type and bundle carry the content's key field. For a system notice,
 * the result is null. Each test casts the result to RouteInfo, so any other return type fails that
 * test.
 */
package sharing

import com.bytedance.im.core.model.Message2
import com.google.gson.Gson
import com.ss.android.ugc.aweme.im.message.content.StoryVideoContent
import com.ss.android.ugc.aweme.im.message.content.GifContent
import com.ss.android.ugc.aweme.im.message.content.SystemContent
import com.ss.android.ugc.aweme.im.message.content.TextContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import route.RouteInfo

/** A message's share route follows its content: text carries its text, a GIF its sticker id, a system notice has none. */
@RunWith(RobolectricTestRunner::class)
class MessageRouteResolverTest {
    private val resolver = MessageRouteResolver()
    /**
     * Shared message; only the content argument changes between tests.
     */
    private val message = Message2().apply { uuid = "m1"; conversationId = "0:1:2:5" }

    @Test
    fun textSharesItsText() {
        val route = resolver.createContentView(message, TextContent().apply { text = "hello" }) as RouteInfo
        assertEquals("text", route.type)
        // The text goes into the bundle under share_text.
        assertEquals("hello", route.bundle.getString("share_text"))
    }

    @Test
    fun aGifWithoutStickerIdSharesAnEmptyOne() {
        val route = resolver.createContentView(message, GifContent()) as RouteInfo
        assertEquals("gif", route.type)
        // A missing sticker id becomes an empty string in the bundle, not null.
        assertEquals("", route.bundle.getString("sticker_id"))
    }

    @Test
    fun aSharedStoryCarriesItsVideoType() {
        // Built from JSON with Gson so the fields are set as parsing would set them; aweme_type 51
        // must come through as the bundle's int.
        val story = Gson().fromJson("{\"type\":8,\"aweme_type\":51,\"item_id\":\"7\"}", StoryVideoContent::class.java)
        val route = resolver.createContentView(message, story) as RouteInfo
        assertEquals("story_video", route.type)
        assertEquals(51, route.bundle.getInt("aweme_type"))
    }

    @Test
    fun aSystemNoticeHasNoRoute() {
        // System content yields no route at all.
        assertNull(resolver.createContentView(message, SystemContent()))
    }
}
