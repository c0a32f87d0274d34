/*
 * Abstract FrameLayout whose subclasses supply lifecycle operations (load, resume, pause, reset,
 * destroy), a redirect action, and duration, icon and title values.
 */
package com.fentavio.peltedor.external

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class PeltedorExternalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    abstract fun load()

    abstract fun resume()

    abstract fun pause()

    abstract fun reset()

    abstract val duration: Long

    abstract val icon: Uri

    abstract val title: String

    abstract fun redirect()

    abstract fun destroy()

}
