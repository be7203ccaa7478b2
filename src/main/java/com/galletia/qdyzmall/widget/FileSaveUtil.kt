package com.galletia.qdyzmall.widget

import android.content.Context
import java.io.File

/**
 * Text files in the app's own files folder.
 */
object FileSaveUtil {
    fun isExist(path: String): Boolean = File(path).exists()

    /** The file's text, or null when there is no such file. */
    fun insideSelectFile(context: Context, fileName: String): String? {
        val file = File(context.filesDir, fileName)
        return if (file.exists()) file.readText() else null
    }

    /** Writes [data]; with Context.MODE_APPEND after what the file holds, else in its place. */
    fun insideAddFile(context: Context, fileName: String, data: String, mode: Int) {
        context.openFileOutput(fileName, mode).use { it.write(data.toByteArray()) }
    }

    fun insideDeleteFile(context: Context, fileName: String) {
        context.deleteFile(fileName)
    }
}
