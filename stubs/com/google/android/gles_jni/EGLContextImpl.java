// Stand-in for Android's EGL context (the GPU is a device, not rebuilt): EGL10's constants make it
// outside Robolectric's sandbox, where the real one's GLImpl fails its native init. It holds no GL.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
	public EGLContextImpl(long context) {
	}

	@Override
	public GL getGL() {
		// Null here; Android's gives its GLImpl.
		return null;
	}
}
