// Stand-in for the GPU behind the GL10 that GLSurfaceView hands its renderer (a device, not
// rebuilt), a Robolectric shadow: it answers glGetString as GLES20 does here.
package gpu;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.google.android.gles_jni.GLImpl")
public class ShadowGLImpl {
	@Implementation
	protected String glGetString(int name) {
		// Fixed strings from ShadowGpuGLES20, not a driver's.
		return ShadowGpuGLES20.glGetString(name);
	}
}
