/*
 * Reads stored preferences, cache sizes, /proc/cpuinfo and build fields to fill the info text of
 * SettingsFragment's three setting lists and its spec list, then shows the common list. Each value
 * is read first, turned into display text (on/off text, enum show names, string-array entries,
 * formatted numbers), and written into a fixed index of dataSourceCommon, dataSourcePlayer or
 * dataSourceDm, so every index must match the row order those lists are built in. Hardware rows
 * are appended to spec on each call. The last step launches on the fragment's scope to select
 * category 0 and bind the common list with its listener.
 */
package com.talbelia.ui.fragment

import android.os.Build
import android.view.View
import com.bl.blxx.R
import com.xx.blbl.AppController
import com.xx.blbl.model.ContinuationPlayEnum
import com.xx.blbl.model.SettingModel
import com.xx.blbl.model.StartPageEnum
import com.xx.blbl.model.dm.DmScreenArea
import com.xx.blbl.model.player.VideoCodecEnum
import com.xx.blbl.model.video.quality.AudioQuality
import com.xx.blbl.model.video.quality.VideoQuality
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import kotlinx.coroutines.launch
import prefs.BundleUtils
import utils.FileSizeUtils

/**
 * 加载设置信息（在协程中调用）
 */
fun SettingsFragment.loadSettingsInfo(view: View) {
    // 通用设置信息
    val context = AppController.getInstance()
    // The WebView directory path is built from the package name, and its size is added only when
    // it exists; otherwise cacheSize is the cache dir alone. For example, 3 MB of cache plus 1 MB
    // of WebView data gives one formatted total of 4 MB.
    val webViewDir = File("/data/data/" + context.packageName + "/app_webview")
    var cacheSize = FileSizeUtils.getDirSize(context.cacheDir)
    if (webViewDir.exists()) {
        cacheSize += FileSizeUtils.getDirSize(webViewDir)
    }
    val sizeCache = FileSizeUtils.formatSize(cacheSize)
    val defaultStartPage = BundleUtils.getInt(1, AppController.getInstance(), "defaultStartPage")
    val imageQualityLevel = BundleUtils.getInt(1, AppController.getInstance(), "imageQualityLevel")
    val defaultResolution = BundleUtils.getInt(80, AppController.getInstance(), "defaultResolution")
    val defaultAudioTrack = BundleUtils.getInt(30280, AppController.getInstance(), "defaultAudioTrack")
    val defaultPlaySpeed = BundleUtils.getFloat(AppController.getInstance(), "defaultPlaySpeed")
    val theme = BundleUtils.getInt(1, AppController.getInstance(), "theme")
    val cacheLimit = BundleUtils.getInt(0, AppController.getInstance(), "cacheLimit")
    val fullscreenEnable = BundleUtils.getBoolean(AppController.getInstance(), "fullscreenEnable", true)

    // 弹幕设置信息
    val dmTextSize = BundleUtils.getInt(40, AppController.getInstance(), "dmTextSize").toString()
    val dmAlpha = BundleUtils.getFloat(AppController.getInstance(), "dmAlpha")
    // String.format uses the device's default locale, so 0.5 shows as "0.50", or with a comma as
    // the decimal separator on some locales.
    val dmAlphaText = String.format("%.2f", dmAlpha)
    val dmSpeed = BundleUtils.getInt(4, AppController.getInstance(), "dmSpeed")
    val dmSpeedText = String.format("%d", dmSpeed)
    val dmArea = BundleUtils.getInt(3, AppController.getInstance(), "dmScreenArea")

    val dmSwitchInt = BundleUtils.getInt(1, AppController.getInstance(), "dmSwitch")
    val dmSwitchOpen = "开"
    val dmSwitchClose = "关"
    // Only the stored value 1 counts as on, and any other integer shows the off text; showSubtitle
    // below follows the same rule.
    val dmSwitch = if (dmSwitchInt == 1) dmSwitchOpen else dmSwitchClose
    val dmAllowTop = if (BundleUtils.getBoolean(AppController.getInstance(), "dmAllowTop", false)) dmSwitchOpen else dmSwitchClose
    val dmAllowBottom = if (BundleUtils.getBoolean(AppController.getInstance(), "dmAllowBottom", false)) dmSwitchOpen else dmSwitchClose
    val dmFilterWeight = BundleUtils.getInt(12, AppController.getInstance(), "dmFilterWeight")
    val allowVipColorfulDmSwitch = if (BundleUtils.getBoolean(
            AppController.getInstance(),
            "allowVipColorfulDm",
            false
        )
    ) dmSwitchOpen else dmSwitchClose

    val continuationPlayType = BundleUtils.getInt(0, AppController.getInstance(), "continuationPlayType")


    val showFfReSwitch = if (BundleUtils.getBoolean(AppController.getInstance(), "showFfRe", false)) dmSwitchOpen else dmSwitchClose

    val videoCodec = BundleUtils.getInt(1, AppController.getInstance(), "videoCodec")
    val showSubtitle = if (BundleUtils.getInt(0, AppController.getInstance(), "showSubtitle") == 1) dmSwitchOpen else dmSwitchClose
    val showDebug = if (BundleUtils.getBoolean(AppController.getInstance(), "showDebug", false)) dmSwitchOpen else dmSwitchClose

    // 字幕大小
    val subtitleTextSizeText = BundleUtils.getInt(45, AppController.getInstance(), "subtitleTextSize").toString()
    // 视频详情
    val showVideoDetail = BundleUtils.getBoolean(AppController.getInstance(), "showVideoDetail", false)
    // 播放器底部进度条
    val showBottomProgressBar = BundleUtils.getBoolean(AppController.getInstance(), "showBottomProgressBar", false)
    val simpleKeyPress = BundleUtils.getBoolean(AppController.getInstance(), "simpleKeyPress", false)
    // 播放后退出播放器
    val exitPlayerAfterPlay = BundleUtils.getBoolean(AppController.getInstance(), "exitPlayerAfterPlay", false)
    // 默认投币数量
    val defaultCoinCount = BundleUtils.getInt(2, AppController.getInstance(), "giveCoinNumber")
    // 显示下一部和上一部按钮
    val showNextPrevious = BundleUtils.getBoolean(AppController.getInstance(), "showNextPrevious", false)
    // 显示弹幕开关
    val showDmSwitch = BundleUtils.getBoolean(AppController.getInstance(), "showDmSwitch", false)


    // 更新数据源
    dataSourceCommon[0].info = sizeCache
    // A limit of 0 stands for no limit, and any other value is shown in MB, e.g. 256 gives
    // "256MB".
    dataSourceCommon[1].info = if (cacheLimit == 0) "无限制" else "${cacheLimit}MB"

    // 更新起始页信息
    StartPageEnum.values().forEach {
        // Every enum value is compared with the stored order. If none matches, row 3 keeps
        // whatever info it already had, and if several match, the last one wins; the later loops
        // over quality, codec and area enums behave the same way.
        if (it.order == defaultStartPage) {
            dataSourceCommon[3].info = it.showName
        }
    }

    // 更新图片质量信息
    val imageQualities = view.context.resources.getStringArray(R.array.image_qualities)
    // The bounds check keeps a stored level outside the string array from throwing, and such a
    // level leaves row 4 unchanged; the theme check below works the same way.
    if (imageQualityLevel >= 0 && imageQualityLevel < imageQualities.size) {
        dataSourceCommon[4].info = imageQualities[imageQualityLevel]
    }

    // 更新主题信息
    val themes = view.context.resources.getStringArray(R.array.themes)
    if (theme >= 0 && theme < themes.size) {
        dataSourceCommon[5].info = themes[theme]
    }

    // 更新全面屏播放信息
    dataSourceCommon[6].info = if (fullscreenEnable) "开" else "关"

    // 播放器设置信息
    // 更新默认播放清晰度
    VideoQuality.values().forEach {
        if (it.code == defaultResolution) {
            dataSourcePlayer[0].info = it.showName
        }
    }

    // 更新默认音频音质
    AudioQuality.values().forEach {
        if (it.code == defaultAudioTrack) {
            dataSourcePlayer[1].info = it.showName
        }
    }

    // 更新默认播放速率
    dataSourcePlayer[2].info = defaultPlaySpeed.toString()
    // 更新连续播放信息
    ContinuationPlayEnum.values().forEach {
        if (it.order == continuationPlayType) {
            dataSourcePlayer[3].info = it.showName
        }
    }

    // 显示快进后退
    dataSourcePlayer[5].info = showFfReSwitch

    // 更新视频编码信息
    VideoCodecEnum.values().forEach {
        if (it.code == videoCodec) {
            dataSourcePlayer[6].info = it.showName
        }
    }

    // 显示字幕
    dataSourcePlayer[7].info = showSubtitle
    // 字幕大小
    dataSourcePlayer[8].info = subtitleTextSizeText
    // 显示调试信息
    dataSourcePlayer[9].info = showDebug
    // 视频详情
    dataSourcePlayer[10].info = if (showVideoDetail) "开" else "关"
    // 播放器底部进度条
    dataSourcePlayer[11].info = if (showBottomProgressBar) "开" else "关"
    dataSourcePlayer[12].info = if (simpleKeyPress) "开" else "关"
    // 播放后退出播放器
    dataSourcePlayer[4].info = if (exitPlayerAfterPlay) "开" else "关"
    // 默认投币数量
    dataSourcePlayer[13].info = defaultCoinCount.toString()
    // 显示下一部和上一部按钮
    dataSourcePlayer[14].info = if (showNextPrevious) "开" else "关"
    // 显示弹幕开关
    dataSourcePlayer[15].info = if (showDmSwitch) "开" else "关"

    // 更新弹幕设置信息
    dataSourceDm[0].info = dmSwitch
    // 设置透明度
    dataSourceDm[1].info = dmAlphaText
    // 字体大小
    dataSourceDm[2].info = dmTextSize

    // 更新弹幕显示区域信息
    DmScreenArea.values().forEach {
        if ((it.area == dmArea)) {
            dataSourceDm[3].info = it.showName
        }
    }
    dataSourceDm[4].info = dmSpeedText
    dataSourceDm[5].info = dmAllowTop
    dataSourceDm[6].info = dmAllowBottom
    // Weights below 12 show as the number, e.g. 5 shows "5", while 12, which is also the value
    // passed when nothing is stored, or anything higher shows the off text.
    dataSourceDm[7].info = if (dmFilterWeight < 12) dmFilterWeight.toString() else dmSwitchClose
    dataSourceDm[8].info = allowVipColorfulDmSwitch
    var model = ""

    //load hardware info
    try {
        val tr = FileReader("/proc/cpuinfo")
        val br = BufferedReader(tr)
        // The inner try/finally closes the reader both when a match breaks out early and when
        // readLine throws; the outer catch then turns any failure into the literal text "null" for
        // the CPU row.
        try {
            val sb = StringBuilder()
            var text = ""
            while (true) {
                val line = br.readLine()
                if (line == null) {
                    model = sb.toString()
                    break
                }
                text = line
                if (text.isEmpty()) {
                    continue
                }
                // A line such as "Hardware\t: X" splits on every colon, so trimmed parts[0] is
                // "Hardware", which contains "hardware" ignoring case, and model becomes "X". The
                // search stops at the first such line, and any text after a second colon is
                // dropped.
                val parts = text.split(":")
                if (parts.size > 1 && parts[0].trim().replace(" ", "_").contains("hardware", true)) {
                    model = parts[1].trim()
                    break
                }
            }
        } finally {
            br.close()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        model = "null"
    }
    // spec is only appended to here, so each call adds these five rows again after any rows
    // already in it.
    spec.add(SettingModel("CPU", model))

    spec.add(SettingModel("设备", "${Build.MANUFACTURER} ${Build.MODEL}"))
    spec.add(SettingModel("系统", "Android ${Build.VERSION.RELEASE} API${Build.VERSION.SDK_INT}"))
    spec.add(SettingModel("分辨率", "${settingsRepository.screenWidth}x${settingsRepository.screenHeight}"))
    spec.add(SettingModel("网络", ""))


    // The adapter is bound only after every data source has been filled, so it receives the
    // updated info text. currentCategory 0 together with the selected common button marks the
    // common list as the one being shown.
    scope.launch {
        currentCategory = 0
        adapter.setData(dataSourceCommon)
        adapter.setListener(commonListener)
        buttonCategoryCommon.isSelected = true
    }
}
