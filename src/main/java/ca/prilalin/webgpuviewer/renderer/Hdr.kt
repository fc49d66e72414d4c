/*
 * Remembers one view and switches its activity's window to HDR color mode, on attach and whenever
 * resync is called again.
 */
package ca.prilalin.webgpuviewer.renderer

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View

object Hdr {
    private var host: View? = null

    fun attachColorModeHost(view: View?) {
        host = view
        resyncPresentation()
    }

    fun resyncPresentation() {
        (host?.context as? Activity)?.window?.colorMode = ActivityInfo.COLOR_MODE_HDR
    }
}
