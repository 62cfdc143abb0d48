/*
 * Downloads danmaku as an XML string and parses it in a single pull-parser pass inside onResponse.
 */
package com.xx.blbl.network

import danmaku.DanmakuItem

import java.io.StringReader
import kotlin.math.roundToLong

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Turns the XML body into DanmakuItem items; any parse or number error drops the whole batch and goes to
 * onFailure.
 */
class GetDmCallback(private val callback: NetResultCallback<List<DanmakuItem>>) : Callback<String> {
    /**
     * Either onResponse or onFailure of the listener is called exactly once, whichever path is
     * taken.
     */
    override fun onResponse(call: Call<String?>, response: Response<String?>) {
        try {
            val factory = XmlPullParserFactory.newInstance()
            factory.isNamespaceAware = true
            val xmlPullParser = factory.newPullParser()
            val xml = response.body()
            // A null body, such as on a non-2xx status, throws here and is reported through
            // onFailure.
            xmlPullParser.setInput(StringReader(xml!!))
            var eventType: Int
            eventType = xmlPullParser.eventType
            // Counts parser events, not items, so ids grow by every tag and text event and skip
            // numbers between items.
            var idx = 1L
            var p = ""
            var text = ""
            val danmakuItemList = mutableListOf<DanmakuItem>()
            // True only between the start of a d element and the next end tag.
            var continueAdd = false
            while (eventType != XmlPullParser.END_DOCUMENT) {
                when (eventType) {
                    XmlPullParser.START_TAG -> {
                        continueAdd = xmlPullParser.name=="d"
                        if (continueAdd) {
                            // Its comma-separated fields feed the time, mode, size and color
                            // below.
                            p = xmlPullParser.getAttributeValue(null,"p")
                            text = ""
                        }else{
                            p = ""
                            text = ""
                        }
                    }
                    XmlPullParser.TEXT ->{
                            // The last text event before the end tag wins, so the text of a d
                            // element is what is kept.
                            text = xmlPullParser.text
                    }

                    XmlPullParser.END_TAG -> {
                        val list = p.split(",")
                        // Needs at least nine fields; a shorter p, or any closing tag not ending a
                        // d element, is skipped without error.
                        if (continueAdd&&list.size>8){
                            // The first field is in seconds and becomes milliseconds, e.g.
                            // "12.3456" gives 12345.6, rounded to 12346.
                            val stime2 = 1000 * (list[0].toDouble())
                            val mode = list[1].toInt()
                            val fontSize = list[2].toInt()
                            val color = list[3].toInt()

                            // modes 4 and 5 keep their value, everything else becomes 1
                            var danmakuType = 1
                            when(mode){
                                4->danmakuType = 4
                                5->danmakuType = 5
                            }
                            danmakuItemList.add(DanmakuItem(idx, stime2.roundToLong(), text, danmakuType, fontSize, color))
                        }
                        // Cleared at each end tag so text or end tags after a d element add
                        // nothing.
                        continueAdd = false
                    }
                }
                eventType = xmlPullParser.next()
                // Incremented even after the last next(), which does not matter since the loop
                // ends.
                idx++
            }

            // Called even with an empty list when the XML holds no usable d elements.
            callback.onResponse(danmakuItemList)
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onFailure(e)
        }
    }

    /**
     * Transport or conversion errors bypass parsing entirely.
     */
    override fun onFailure(call: Call<String?>, t: Throwable) = callback.onFailure(t)
}
