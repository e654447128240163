package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An abstract adapter class that maintains a boolean enabled state.
 */
public abstract class BooleanStateAdapter extends RecyclerView.Adapter {

    /** Whether the adapter is currently in the enabled state */
    private boolean enabled;

    /**
     * Returns whether the adapter is currently enabled.
     * @return true if enabled, false otherwise
     */
    public boolean getEnabled() {
        // The field has no initializer, so a new adapter starts disabled until setEnabled(true) is
        // called.
        return this.enabled;
    }

    /**
     * Sets the enabled state of the adapter.
     * @param enabled true to enable, false to disable
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
