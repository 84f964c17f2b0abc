// Stand-in for the BlurView library (eightbitlab.com.blurview), which no registry here serves.
// A plain FrameLayout that blurs nothing: only the two members MainAct
// calls, `setupWith(ViewGroup)` and `setBlurRadius(Float)`.
package eightbitlab.com.blurview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

class BlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** Sets the view whose content would be blurred. */
    fun setupWith(root: ViewGroup): BlurView = this

    /** Sets the blur radius. */
    fun setBlurRadius(radius: Float): BlurView = this
}
