/*
 * Hosts the Compose image viewer in a classic Android view, inflatable from XML or built in code;
 * the orientation flags seed one ImageViewerState that Content passes to ImageViewer, while window
 * callbacks keep Hdr linked to this view.
 */
package ca.prilalin.webgpuviewer

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import ca.prilalin.webgpuviewer.renderer.Hdr
import ca.prilalin.webgpuviewer.viewer.ImageViewer
import ca.prilalin.webgpuviewer.viewer.ImageViewerState

/// drop-in view hosting the image viewer
open class ImageView(
    context: Context,
    attrs: AttributeSet? = null,
    isVertical: Boolean = false,
    isReversed: Boolean = false
) : AbstractComposeView(context, attrs) {

    // same syntax as android LinearLayout; only VERTICAL is meaningful here
    constructor(context: Context, attrs: AttributeSet? = null) : this(
        context,
        attrs,
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.orientation)).let { t ->
            val o = t.getInt(0, LinearLayout.HORIZONTAL)
            // A missing attribute falls back to HORIZONTAL, so XML-inflated views are vertical
            // only when orientation is VERTICAL, and isReversed always stays false.
            t.recycle(); o == LinearLayout.VERTICAL
        }
    )

    val state = ImageViewerState(isVertical, isReversed)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Hdr.attachColorModeHost(this)
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Passing null unregisters this view, so Hdr keeps no host once detached.
        Hdr.attachColorModeHost(null)
    }
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Only regaining focus triggers a resync; losing focus does nothing.
        if (hasFocus) Hdr.resyncPresentation()

    }

    @Composable override fun Content() {
        ImageViewer(state = state)
    }
}
