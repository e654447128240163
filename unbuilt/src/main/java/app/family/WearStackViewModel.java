package app.family;

import Ca.Intrinsics;

import Ua.MutableStateFlow;
import Ua.StateFlow;
import Ua.StateFlowKt;

import androidx.lifecycle.ViewModel;

import java.util.List;

import na.CollectionsKt;

/**
 * Back stack of wear screens, starting as [WearAction.ShowWearList]. It has no reset, so the root
 * is reached only by popping.
 */
public final class WearStackViewModel extends ViewModel {

    private final MutableStateFlow<List<Object>> mutableStack;
    private final StateFlow<List<Object>> stack;

    {
        mutableStack = StateFlowKt.MutableStateFlow(CollectionsKt.listOf(WearAction.ShowWearList.INSTANCE));
        this.stack = mutableStack;
    }

    public final StateFlow<List<Object>> getStack() {
        return this.stack;
    }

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
        // On [ShowWearList] or an emptier stack, pop returns false and leaves the stack unchanged.
        if (this.mutableStack.getValue().size() <= 1) {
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
}
