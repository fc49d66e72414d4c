package ca.prilalin.webgpuviewer.renderer

import androidx.webgpu.GPUDevice
import kotlinx.coroutines.*

/// the renderer's thread and its device
@OptIn(DelicateCoroutinesApi::class)
object WebGpuRenderer {
    private val dispatcher = newSingleThreadContext("WebGpuRenderer")
    private val device by lazy { GPUDevice() }

    suspend fun <T> onDispatcher(block: suspend CoroutineScope.(GPUDevice) -> T): T =
        withContext(dispatcher) { block(device) }
}
