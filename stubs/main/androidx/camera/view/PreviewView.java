// Stand-in for CameraX's PreviewView (androidx.camera:camera-view), which the registries here do
// not serve: the camera is a device, not rebuilt. A plain view group that shows no camera image.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    /**
     * This is the only constructor here; CameraX's PreviewView can also be built from a Context
     * alone.
     */
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
