/*
 * Holds the orientation and reversal flags passed to the image viewer composable.
 */
package ca.prilalin.webgpuviewer.viewer

import androidx.compose.runtime.Composable

class ImageViewerState(val isVertical: Boolean, val isReversed: Boolean)

@Composable
fun ImageViewer(state: ImageViewerState) {
}
