/*
 * Keeps the shop's back stack in a MutableStateFlow, starting with the mall screen. push and pop
 * work the same way as in ScreenStackViewModel. There is no reset, so the stack changes only one
 * entry at a time.
 */
package app.family;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ShopStackViewModel extends ViewModel {

    private final MutableStateFlow<List<Object>> mutableStack;
    private final StateFlow<List<Object>> stack;

    {
        mutableStack = StateFlowKt.MutableStateFlow(CollectionsKt.listOf(ShopAction.ShowMall.INSTANCE));
        // The same flow, typed as read-only, so collectors cannot set it through this reference.
        this.stack = mutableStack;
    }

    public final StateFlow<List<Object>> getStack() {
        return this.stack;
    }

    /**
     * Appends through a compare-and-set retry: the new list is built from a snapshot and installed
     * only if that snapshot is still current.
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
        // Does not pop the last entry, and returns false so the caller knows nothing was removed.
        if (this.mutableStack.getValue().size() <= 1) {
            return false;
        }
        MutableStateFlow<List<Object>> mutableStateFlow = this.mutableStack;
        List<Object> value;
        // Retry until the stack is swapped atomically.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, CollectionsKt.dropLast(value, 1)));
        // True means one entry was dropped from the list that was current at the moment of the
        // swap.
        return true;
    }
}
