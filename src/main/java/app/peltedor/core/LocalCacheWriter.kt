package app.peltedor.core

import android.content.Context
import com.fentavio.peltedor.PeltedorInit
import java.io.FileOutputStream

/**
 * Android context's openfileoutput to write local content to persist cache on the device disk.
 */
internal class LocalCacheWriter(
    val context: Context,
    val peltedorInit: PeltedorInit,
) {
    var cachedContent: String? = context.getFileStreamPath("stryly-local-cache-${peltedorInit.peltedorId}").takeIf { it.exists() }?.readText()
    internal fun save(content: String) {
        cachedContent = content
        val outputStream: FileOutputStream =
            context.openFileOutput("stryly-local-cache-${peltedorInit.peltedorId}", Context.MODE_PRIVATE)
        // The file is keyed by peltedorId, so each id keeps its own cache; MODE_PRIVATE overwrites
        // earlier content rather than appending.
        outputStream.use {
            it.write(content.toByteArray())
            it.flush()
        }
    }
}
