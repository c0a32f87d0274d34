/*
 * Writes error-level Android log lines, tagged "[Peltedor] " plus an optional suffix, through one
 * shared ErrorLogger.
 */
package util.log

import android.util.Log

object Logger {
    val logger = ErrorLogger()

    class ErrorLogger {
        internal fun log(message: String, tag: String = "") {
            Log.e("[Peltedor] $tag", message)
        }
    }
}
