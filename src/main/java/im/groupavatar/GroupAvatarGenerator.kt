/*
 * Draws a local avatar for a group conversation and puts it into an image view.
 * generateLocalGroupAvatar checks its input, looks the conversation up in the IM client, and
 * returns when the conversation already has a group avatar. Otherwise it draws on a background
 * dispatcher and sets the bitmap afterwards. draw lays out one tile per member in a grid of at
 * most two by two.
 */
package im.groupavatar

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.widget.ImageView
import app.im.contact.ConversationContact
import com.bytedance.im.core.proto.BusinessID
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter
import im.client2.ImClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The avatar of a group that has no icon of its own: up to four tiles, one per member, each in a
 * colour of the member's uid with the initial of the member's name, gap * width apart.
 */
class GroupAvatarGenerator {

    fun generateLocalGroupAvatar(
        scope: CoroutineScope,
        conversationId: String?,
        members: List<ConversationContact>?,
        view: ImageView,
        width: Int,
        height: Int,
        gap: Float,
    ) {
        // Bitmap.createBitmap throws on a non-positive size, so such sizes draw nothing, as does
        // an empty member list.
        if (members.isNullOrEmpty() || width <= 0 || height <= 0) return
        val conversation = conversationId?.let { ImClient.companion.forBusiness(BusinessID.SNAIL_IM).getConversation(it) }
        if (GroupUtilCenter.INSTANCE.conversationHelper.getGroupAvatar(conversation).isNotEmpty()) return
        scope.launch {
            // Only the first four members get a tile; the bitmap is set in the scope's own context
            // once drawing ends.
            val bitmap = withContext(Dispatchers.Default) { draw(members.take(4), width, height, gap) }
            view.setImageBitmap(bitmap)
        }
    }

    private fun draw(members: List<ConversationContact>, width: Int, height: Int, gap: Float): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // gap is a share of the width: width 100 and gap 0.02 leave 2 px between tiles, across and
        // down alike.
        val space = gap * width
        val columns = if (members.size == 1) 1 else 2
        // One member fills the bitmap and two sit side by side; three or four form a two-by-two
        // grid, where three leave the bottom-right cell empty.
        val rows = if (members.size <= 2) 1 else 2
        val tileW = (width - space * (columns - 1)) / columns
        val tileH = (height - space * (rows - 1)) / rows
        val fill = Paint(Paint.ANTI_ALIAS_FLAG)
        val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
            textSize = minOf(tileW, tileH) / 2f
        }
        members.forEachIndexed { i, member ->
            val left = (i % columns) * (tileW + space)
            val top = (i / columns) * (tileH + space)
            val rect = RectF(left, top, left + tileW, top + tileH)
            // floorMod keeps the index in range for a negative hash, and a null uid hashes as the
            // empty string.
            fill.color = COLORS[Math.floorMod((member.uid ?: "").hashCode(), COLORS.size)]
            canvas.drawRect(rect, fill)
            val initial = (member.displayName ?: member.nickName ?: "").trim().take(1).uppercase()
            canvas.drawText(initial, rect.centerX(), rect.centerY() - (text.descent() + text.ascent()) / 2, text)
        }
        return bitmap
    }

    companion object {
        @JvmField
        val instance = GroupAvatarGenerator()

        private val COLORS = intArrayOf(0xFF5C6BC0.toInt(), 0xFF26A69A.toInt(), 0xFFEF6C00.toInt(), 0xFFAB47BC.toInt(), 0xFF42A5F5.toInt())
    }
}
