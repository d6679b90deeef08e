// Stand-in for the Tressence library (not served): a Timber tree that appends each log line to a
// file. When the file passes the size limit it becomes name.1 (name.1 becomes name.2, and so on),
// keeping at most the file limit of files.
package fr.bipi.tressence.file

import android.util.Log
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * Appends each message at or above the minimum priority to the file as a timestamped line, first
 * shifting numbered older files up one suffix once the size limit is reached; build makes the
 * directory and may delete the file.
 */
class FileLoggerTree private constructor(
    private val file: File,
    private val sizeLimit: Int,
    private val fileLimit: Int,
    private val minPriority: Int,
) : Timber.Tree() {
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    override fun isLoggable(tag: String?, priority: Int) = priority >= minPriority

    @Synchronized
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (file.length() >= sizeLimit) rotate()
        file.appendText("${dateFormat.format(Date())} ${"VDIWEA"[priority - Log.VERBOSE]}/$tag: $message\n")
    }

    private fun rotate() {
        fun nth(i: Int) = if (i == 0) file else File("${file.path}.$i")
        nth(fileLimit - 1).delete()
        for (i in fileLimit - 2 downTo 0) nth(i).renameTo(nth(i + 1))
    }

    class Builder {
        private var fileName = "log"
        private var dirName = "."
        private var sizeLimit = 1_000_000
        private var fileLimit = 1
        private var minPriority = Log.VERBOSE
        private var appendToFile = true

        fun withFileName(fileName: String) = apply { this.fileName = fileName }

        fun withDirName(dirName: String) = apply { this.dirName = dirName }

        fun withSizeLimit(sizeLimit: Int) = apply { this.sizeLimit = sizeLimit }

        fun withFileLimit(fileLimit: Int) = apply { this.fileLimit = fileLimit }

        fun withMinPriority(minPriority: Int) = apply { this.minPriority = minPriority }

        fun appendToFile(appendToFile: Boolean) = apply { this.appendToFile = appendToFile }

        fun build(): FileLoggerTree {
            val file = File(dirName, fileName)
            file.parentFile?.mkdirs()
            if (!appendToFile) file.delete()
            return FileLoggerTree(file, sizeLimit, fileLimit, minPriority)
        }
    }
}
