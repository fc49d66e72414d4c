package ca.prilalin.webgpuviewer.viewer

import androidx.compose.runtime.Composable

class ImageViewerState(val isVertical: Boolean, val isReversed: Boolean)

/// its pages would draw through Compose UI
@Composable
fun ImageViewer(state: ImageViewerState) {
}
