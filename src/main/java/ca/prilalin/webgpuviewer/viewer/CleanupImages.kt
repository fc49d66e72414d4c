package ca.prilalin.webgpuviewer.viewer

import android.util.Log
import ca.prilalin.webgpuviewer.renderer.Image
import ca.prilalin.webgpuviewer.renderer.WebGpuRenderer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.cleanupImages(imagesToClean: List<Image>) {
    try {
        // Device work runs via the renderer's dispatcher; exceptions are logged here, not passed
        // to the caller; cancellation is.
        WebGpuRenderer.onDispatcher { device ->
            cleanupImagesOnDevice(
                imagesToClean = imagesToClean,
                device = device,
            )
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Log.e("ImagePage", "Cleanup error", e)
    }
}
