/*
 * Process-wide debug-mode flag, read and written through one eagerly created instance; the flag
 * starts false until setEnabled is called.
 */
package eu.ralravik.RalraVik_cz.utils.debug.mode;

public class DebugModeHolder {
    private static final DebugModeHolder INSTANCE = new DebugModeHolder();

    private boolean enabled;

    public static DebugModeHolder getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
