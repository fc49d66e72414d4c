/*
 * Runs GPU work on one dedicated thread and hands each block the same device, created lazily.
 */
package ca.prilalin.webgpuviewer.renderer

import androidx.webgpu.GPUDevice
import java.util.concurrent.Executors
import kotlinx.coroutines.*

object WebGpuRenderer {
    // With a single thread, blocks run one at a time between their suspension points.
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    // The device is first read inside the dispatcher, so it is built on that thread.
    private val device by lazy { GPUDevice() }

    suspend fun <T> onDispatcher(block: suspend CoroutineScope.(GPUDevice) -> T): T =
        withContext(dispatcher) { block(device) }
}
