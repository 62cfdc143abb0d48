package app.mediasource

import java.io.File
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * Size and file bookkeeping of the disk cache directory: every file's last-modified time, the
 * total byte size and the file count.
 */
class CacheScanState(@JvmField val directory: File) {
    @JvmField val lastModifiedTimes: MutableMap<File, Long> = Collections.synchronizedMap(HashMap())
    @JvmField val totalSize = AtomicLong()
    @JvmField val fileCount = AtomicInteger()

    // The settings screen's clear-cache job names these two entries and currentSize.
    val entries: MutableMap<File, Long> get() = lastModifiedTimes
    val currentSize: AtomicLong get() = totalSize
}
