/*
 * Colours the outer and inner indeterminate spinners of a loading view once, when the object is
 * built. On Lollipop and later, the outer spinner is tinted dark grey and the inner one white. On
 * earlier releases, each spinner's drawable is taken as a LayerDrawable: layer 0 is filled
 * transparent and layer 1 black. ShowViewRunnable later reads loadingView to make the view
 * visible.
 */
package ui.views

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Handler
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.graphics.drawable.DrawableCompat
import com.fentavio.peltedor.R

internal class LoadingTint(internal val loadingView: ViewGroup) {
    /**
     * Handler() binds to the looper of the constructing thread, so construction must happen on a
     * thread that has one.
     */
    internal val handler = Handler()

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The !! means a layout lacking either id fails with a NullPointerException during
            // construction.
            val outerCircle = loadingView.findViewById<ProgressBar>(R.id.outer_circle)!!
            DrawableCompat.setTint(outerCircle.indeterminateDrawable, Color.DKGRAY)
            val innerCircle = loadingView.findViewById<ProgressBar>(R.id.inner_circle)!!
            DrawableCompat.setTint(innerCircle.indeterminateDrawable, Color.WHITE)
        } else {
            val outerCircle = loadingView.findViewById<ProgressBar>(R.id.outer_circle)!!
            // The cast and the indices require a LayerDrawable with at least two layers.
            val outerLayerDrawable = outerCircle.indeterminateDrawable as LayerDrawable
            outerLayerDrawable.getDrawable(0).clearColorFilter()
            outerLayerDrawable.getDrawable(1).clearColorFilter()
            // SRC_ATOP keeps each layer's shape and alpha but replaces its colour, so a
            // transparent colour hides layer 0 entirely.
            outerLayerDrawable.getDrawable(0).colorFilter = PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP)
            outerLayerDrawable.getDrawable(1).colorFilter = PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)
            val innerCircle = loadingView.findViewById<ProgressBar>(R.id.inner_circle)!!
            val innerLayerDrawable = innerCircle.indeterminateDrawable as LayerDrawable
            innerLayerDrawable.getDrawable(0).clearColorFilter()
            innerLayerDrawable.getDrawable(1).clearColorFilter()
            innerLayerDrawable.getDrawable(0).colorFilter = PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP)
            innerLayerDrawable.getDrawable(1).colorFilter = PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP)
        }
    }
}
