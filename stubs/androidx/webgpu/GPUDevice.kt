// Stand-in for the WebGPU device, which no served package holds; it is not rebuilt.
package androidx.webgpu

class GPUDevice
