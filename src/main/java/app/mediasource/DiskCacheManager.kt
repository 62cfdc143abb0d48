/*
 * Stores each value as a Java-serialized file and keeps CacheScanState's size, count and
 * timestamps in step with each successful write and delete. The constructor counts the files
 * already present; put writes through a temporary file, remove subtracts, and get only reads.
 */
package app.mediasource

import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Keeps Serializable values on disk, one file per key in [cache]'s directory.
 */
class DiskCacheManager(directory: File) {
    val cache = CacheScanState(directory)

    init {
        directory.mkdirs()
        directory.listFiles()?.forEach {
            cache.totalSize.addAndGet(it.length())
            cache.fileCount.incrementAndGet()
            cache.lastModifiedTimes[it] = it.lastModified()
        }
    }

    /**
     * Names the file by the key's hashCode in decimal, possibly negative: key "a" gives "97", and
     * keys with equal hashes share one file.
     */
    private fun fileOf(key: String) = File(cache.directory, key.hashCode().toString())

    /** A null value removes the key. */
    fun put(key: String, value: Serializable?) {
        val file = fileOf(key)
        if (value == null) return remove(file)
        val tmp = File(cache.directory, file.name + ".tmp")
        try {
            ObjectOutputStream(tmp.outputStream()).use { it.writeObject(value) }
            // Removing the old file first subtracts its length before the new one is added; if the
            // rename then fails, the key is left with no file.
            remove(file)
            if (!tmp.renameTo(file)) throw IOException("Could not move $tmp to $file")
            cache.totalSize.addAndGet(file.length())
            cache.fileCount.incrementAndGet()
            cache.lastModifiedTimes[file] = file.lastModified()
        } catch (e: Exception) {
            tmp.delete()
            e.printStackTrace()
        }
    }

    fun save(key: String, value: Serializable?) = put(key, value)

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String): T? {
        val file = fileOf(key)
        if (!file.exists()) return null
        return try {
            // The cast to T is unchecked, so a wrong stored type fails at the caller rather than
            // here.
            ObjectInputStream(file.inputStream()).use { it.readObject() as T }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun remove(file: File) {
        if (!file.exists()) return
        val length = file.length()
        if (file.delete()) {
            cache.totalSize.addAndGet(-length)
            cache.fileCount.decrementAndGet()
            cache.lastModifiedTimes.remove(file)
        }
    }
}
