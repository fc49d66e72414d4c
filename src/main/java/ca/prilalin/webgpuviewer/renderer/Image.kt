/*
 * Wraps a bitmap so cleanup can free its pixel memory.
 */
package ca.prilalin.webgpuviewer.renderer

import android.graphics.Bitmap

class Image(private val bitmap: Bitmap) {
    fun cleanup() = bitmap.recycle()
}
