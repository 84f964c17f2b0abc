// Stand-in for the BlurView library (eightbitlab.com.blurview), which no registry here serves.
// A plain FrameLayout that blurs nothing: only the two members MainAct calls, `f(ViewGroup)` and `f(Float)`.
package eightbitlab.com.blurview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

class BlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var blurRadius = 0f
        private set

    /** Sets the view whose content would be blurred. */
    fun f(root: ViewGroup): BlurView = this

    /** Sets the blur radius. */
    fun f(radius: Float): BlurView = apply { blurRadius = radius }
}
