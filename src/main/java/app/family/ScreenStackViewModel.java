/*
 * Holds a back stack of screens as an immutable list inside a MutableStateFlow, starting with the
 * family list screen. push appends an entry, pop drops the last entry unless one or fewer remain,
 * and reset replaces the whole stack with a single screen. Each change installs a new list, so
 * observers reading getStack see a fresh snapshot.
 */
package app.family;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ScreenStackViewModel extends ViewModel {

    private final MutableStateFlow<List<Object>> mutableStack;
    private final StateFlow<List<Object>> stack;

    {
        mutableStack = StateFlowKt.MutableStateFlow(CollectionsKt.listOf(FamilyAction.ShowList.INSTANCE));
        // Exposes the same flow typed as a read-only StateFlow, so callers can collect it but
        // cannot set it through this reference.
        this.stack = mutableStack;
    }

    public final StateFlow<List<Object>> getStack() {
        return this.stack;
    }

    /**
     * Builds a new list with screen appended and swaps it in only if the flow still holds the list
     * it was built from; if another update landed first, it rereads and rebuilds.
     */
    public final void push(Object screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        MutableStateFlow<List<Object>> mutableStateFlow = this.mutableStack;
        List<Object> value;
        // Retry until the stack is swapped atomically.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, CollectionsKt.plus(value, screen)));
    }

    public final boolean pop() {
        // With one entry or fewer, nothing is removed and false is returned, so the base screen is
        // kept.
        if (mutableStack.getValue().size() <= 1) {
            return false;
        }
        MutableStateFlow<List<Object>> mutableStateFlow = this.mutableStack;
        List<Object> value;
        // Retry until the stack is swapped atomically.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, CollectionsKt.dropLast(value, 1)));
        return true;
    }

    public final void reset(Object screen) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        // A plain setValue is enough here because the new list does not depend on the old one.
        this.mutableStack.setValue(CollectionsKt.listOf(screen));
    }
}
