/*
 * Reports and clears the app's cache storage. Both the size report and the cleanup cover the
 * internal cache directory and, only while external storage is mounted, the external cache
 * directory. Sizes are summed recursively in bytes and then formatted by getFormatSize, while
 * cleanup removes files but keeps directories.
 */
package com.brivavex.golf.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 缓存数据管理器
 */
class CacheDataManager {
    companion object {
        /**
         * Built once; get() always returns this same object.
         */
        private val instance = CacheDataManager()

        fun get() = instance
    }

    /**
     * Sums file lengths depth-first through subdirectories; a null argument or a directory that
     * cannot be listed gives 0.
     */
    private fun getFolderSize(file: File?): Long {
        var size: Long = 0
        try {
            file!!.listFiles()?.let {
                it.forEach { file ->
                    size += if (file.isDirectory) getFolderSize(file) else file.length()
                }
            } ?: return 0
        } catch (e: Exception) {
            // 出错时返回已统计的大小
        }
        return size
    }

    /**
     * Divides by 1024 at each step and stops at the first unit whose value reaches 1, rounding
     * half-up to two places: 1536.0 bytes gives "1.50KB", and anything under 1024 bytes gives
     * "0K".
     */
    fun getFormatSize(cacheSize: Double): String {
        val kb = cacheSize / 1024
        if (kb < 1) {
            return "0K"
        }
        val mb = kb / 1024
        if (mb < 1) {
            return BigDecimal(kb).setScale(2, RoundingMode.HALF_UP).toPlainString() + "KB"
        }
        val gb = mb / 1024
        if (gb < 1) {
            return BigDecimal(mb).setScale(2, RoundingMode.HALF_UP).toPlainString() + "MB"
        }
        val tb = gb / 1024
        if (tb < 1) {
            return BigDecimal(gb).setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB"
        }
        return BigDecimal(tb).setScale(2, RoundingMode.HALF_UP).toPlainString() + "TB"
    }

    fun getTotalCacheSize(context: Context): String {
        var cacheSize = getFolderSize(context.cacheDir).toDouble()
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context.externalCacheDir)
        }
        return getFormatSize(cacheSize)
    }

    /**
     * 清理缓存
     */
    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context.externalCacheDir)
        }
    }

    /**
     * A plain file returns its delete result; a directory recurses into every child and returns
     * false, so nested folders also stay behind, emptied.
     */
    private fun deleteDir(dir: File?): Boolean {
        if (dir == null) {
            return false
        }
        if (!dir.isDirectory) {
            return dir.delete()
        }
        val children = dir.list() ?: return false
        for (i in children.indices) {
            deleteDir(File(dir, children[i]))
        }
        // 只删除目录中的文件，目录本身保留
        return false
    }
}
