/*
 * Keeps the back stack for the wear screens in a MutableStateFlow, starting with the wear list
 * singleton. push and pop follow the same compare-and-set pattern as the other stack view models,
 * and pop declines when one entry or fewer remains.
 */
package app.family;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class WearStackViewModel extends ViewModel {

    private final MutableStateFlow<List<Object>> mutableStack;
    private final StateFlow<List<Object>> stack;

    {
        // The list's element type is Object, so WearAction values or any other non-null value may
        // be pushed.
        mutableStack = StateFlowKt.MutableStateFlow(CollectionsKt.listOf(WearAction.ShowWearList.INSTANCE));
        this.stack = mutableStack;
    }

    public final StateFlow<List<Object>> getStack() {
        return this.stack;
    }

    /**
     * A null screen is rejected at once; otherwise the appended list is installed by
     * compare-and-set, retrying if another update lands first.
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
        // Returns false without any change when the stack holds one entry or fewer.
        if (this.mutableStack.getValue().size() <= 1) {
            return false;
        }
        MutableStateFlow<List<Object>> mutableStateFlow = this.mutableStack;
        List<Object> value;
        // Retry until the stack is swapped atomically.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, CollectionsKt.dropLast(value, 1)));
        // True means exactly one entry was dropped from the list that was current at swap time.
        return true;
    }
}
