package app.stories.core

import android.content.Context

/**
 * Screen width and height in pixels.
 */
internal fun Context.screenSize(): Pair<Int, Int> =
    resources.displayMetrics.let { it.widthPixels to it.heightPixels }
