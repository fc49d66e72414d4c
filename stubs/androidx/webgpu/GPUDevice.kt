// Stand-in for the WebGPU device, not served.
package androidx.webgpu

class GPUDevice
