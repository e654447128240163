/*
 * Tracks a timed on/off state: active and visible live in Compose snapshot state so readers
 * recompose, while held and the start time are plain fields. start(now) turns both flags on and
 * stamps the time. stop, or release when not held, clears all of it through reset, and hide clears
 * only visibility. hold pins an active state so that isExpired stays false and release does
 * nothing until stop or the next start. The listener hears true or false only when active actually
 * flips, so repeated start or stop calls do not notify it again.
 */
package app.skill;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class FlightController {
    
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
    
    public static final Companion Companion = new Companion(null);
    public static final int SLOT_COUNT;
    private final MutableState active$delegate;
    private Function1 listener;
    private boolean held;
    private long startMillis;
    private final MutableState visible$delegate;

    static {
        SLOT_COUNT = 8;
    }
    
    public FlightController() {
        this.active$delegate = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.visible$delegate = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
    
    private final void setActive(boolean boolean1) {
        this.active$delegate.setValue(Boolean.valueOf(boolean1));
    }
    
    private final void setVisible(boolean boolean1) {
        this.visible$delegate.setValue(Boolean.valueOf(boolean1));
    }
    
    private final void reset() {
        final boolean active = this.isActive();
        this.setActive(false);
        this.setVisible(false);
        this.held = false;
        if (active) {
            final Function1 listener = this.listener;
            if (listener != null) {
                listener.invoke(false);
            }
        }
    }
    
    public final boolean isActive() {
        return (boolean)this.active$delegate.getValue();
    }
    
    public final Function1 getListener() {
        return this.listener;
    }
    
    public final boolean isVisible() {
        return (boolean)this.visible$delegate.getValue();
    }
    
    /**
     * Example: after start(1000), isExpired(15999) is false and isExpired(16000) is true, since
     * 16000 - 1000 reaches the 15000 limit. An n earlier than the start gives a negative
     * difference and stays false.
     */
    public final boolean isExpired(final long n) {
        return this.isActive() && !this.held && n - this.startMillis >= 15000L;
    }
    
    public final void release() {
        if (!this.held) {
            this.reset();
        }
    }
    
    public final void hide() {
        this.setVisible(false);
    }
    
    /**
     * Restarting while already active restamps the time and drops any hold, without a second
     * listener call.
     */
    public final void start(final long startMillis) {
        final boolean active = this.isActive();
        this.setActive(true);
        this.setVisible(true);
        this.startMillis = startMillis;
        this.held = false;
        if (!active) {
            final Function1 listener = this.listener;
            if (listener != null) {
                listener.invoke(true);
            }
        }
    }
    
    public final void stop() {
        this.reset();
    }
    
    public final void hold() {
        if (this.isActive()) {
            this.held = true;
        }
    }
    
    public final void setListener(final Function1 listener) {
        this.listener = listener;
    }
}
