/*
 * Releases each image in list order, suspending between releases.
 */
package ca.prilalin.webgpuviewer.viewer

import androidx.webgpu.GPUDevice
import ca.prilalin.webgpuviewer.renderer.Image
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield

internal suspend fun CoroutineScope.cleanupImagesOnDevice(
    imagesToClean: List<Image>,
    device: GPUDevice,
) {
    for (img in imagesToClean) {
        img.cleanup()
        // Lets other work on this dispatcher run, and ends the loop early if the coroutine has
        // been cancelled.
        yield()
    }
}
