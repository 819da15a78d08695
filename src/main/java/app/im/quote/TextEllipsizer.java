package app.im.quote;

import java.text.BreakIterator;

import bidi.Bidi.BidiStringBuilder;

/**
 * 字符边界检测 + 截断工具。
 * <p>
 * 截断时避免把 UTF-16 代理对拆开。
 */
public final class TextEllipsizer {

    /**
     * 带默认参数的截断：mask 第 1 位置位时 maxLength 取默认值 17。
     */
    public static String ellipsize(String text, int maxLength, int mask, Object unused) {
        // For example, with mask 1 a 20-unit name is cut near 17 units and gets "..." appended.
        return ellipsize(text, (mask & 1) != 0 ? 17 : maxLength);
    }

    /**
     * 截断文本，超出 maxLength 的部分以 "..." 替代。
     * <p>
     * 使用 {@link BreakIterator#getCharacterInstance()} 查找字符边界。
     *
     * @param text      原始文本
     * @param maxLength 最大字符数
     * @return 截断后的字符串，超长部分替换为 "..."；text 为 null 时返回空串
     */
    public static String ellipsize(String text, int maxLength) {
        if (text == null) return "";
        // Lengths count UTF-16 units, not visible characters.
        if (text.length() <= maxLength) return text;
        return new BidiStringBuilder().append(findCharBoundary(text, maxLength)).append("...").build().toString();
    }

    /**
     * 查找字符边界，避免在代理对中间截断。
     *
     * @param text        原始文本
     * @param maxLength   最大字符数
     * @return 截断后的安全子串
     */
    private static String findCharBoundary(String text, int maxLength) {
        if (text.length() <= maxLength) return text;
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        // The cut stays at maxLength when it is a character boundary, else moves to the first boundary
        // after it, so a cluster straddling the limit is kept whole. With no later boundary, the whole text is kept.
        int charEnd = iterator.isBoundary(maxLength) ? maxLength : iterator.following(maxLength);
        int safeEnd = charEnd == BreakIterator.DONE ? text.length() : charEnd;
        // Dropping a trailing high surrogate keeps the output from ending in half of a surrogate
        // pair.
        if (safeEnd > 0 && Character.isHighSurrogate(text.charAt(safeEnd - 1))) {
            safeEnd--;
        }
        return text.substring(0, safeEnd);
    }
}
