// Stand-in for Compose UI's view, not served: runs Content() on attach, draws nothing.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composable

abstract class AbstractComposeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    @Composable abstract fun Content()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Content()
    }
}
