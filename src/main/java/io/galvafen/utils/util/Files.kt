package io.galvafen.utils.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.util.Locale

/**
 * File sizes, deletion and app directories.
 */
object Files {
    /** Size in bytes of a file or of everything under a directory. */
    @JvmStatic
    fun getSize(file: File?): Long = when {
        file == null || !file.exists() -> 0L
        file.isDirectory -> file.listFiles()?.sumOf { getSize(it) } ?: 0L
        else -> file.length()
    }

    /** Deletes what is under a directory (the directory stays), or the file. */
    @JvmStatic
    fun delete(file: File?) {
        if (file == null || !file.exists()) return
        if (file.isDirectory) file.listFiles()?.forEach { if (it.isDirectory) it.deleteRecursively() else it.delete() }
        else file.delete()
    }

    @JvmStatic
    fun formatSize(size: Long): String {
        val kb = size / 1024.0
        return when {
            kb < 1 -> "${size}B"
            kb < 1024 -> String.format(Locale.US, "%.2fKB", kb)
            kb < 1024 * 1024 -> String.format(Locale.US, "%.2fMB", kb / 1024)
            else -> String.format(Locale.US, "%.2fGB", kb / 1024 / 1024)
        }
    }

    /** A new empty file with a unique name in [dir]. */
    @JvmStatic
    fun createNewFile(dir: String, suffix: String): File {
        val folder = File(dir).apply { mkdirs() }
        return File.createTempFile(System.currentTimeMillis().toString(), suffix, folder)
    }

    /** [name] under the app's external files dir when mounted, else under its files dir; created. */
    @JvmStatic
    fun getDir(context: Context, name: String): File {
        val base = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState())
            context.getExternalFilesDir(null) ?: context.filesDir else context.filesDir
        return File(base, name).apply { mkdirs() }
    }
}
