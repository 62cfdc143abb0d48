package danmaku

import com.xx.blbl.model.dm.DmModel

/** Receives the danmaku that the live chat socket decodes. */
interface DanmakuSender {
    fun postDanmaku(dm: DmModel)
}
