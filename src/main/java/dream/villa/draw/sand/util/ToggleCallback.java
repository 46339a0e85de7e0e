/*
 * Single-method callback that receives a boolean state.
 */
package dream.villa.draw.sand.util;

public interface ToggleCallback {
    void onStateChanged(boolean toggle);
}
