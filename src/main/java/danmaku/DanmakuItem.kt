package danmaku

/**
 * One danmaku of the XML list: id, time into the video in ms, text, type (1 scrolling, 4 bottom,
 * 5 top), font size and colour.
 */
data class DanmakuItem(
    val id: Long,
    val timeMs: Long,
    val text: String,
    val type: Int,
    val fontSize: Int,
    val color: Int
)
