/*
 * Holds one shared StateFlow of a map that starts empty. Callers get only the read-only StateFlow
 * view, so this class alone can change its value.
 */
package belravel;

import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BillingScope {

    public static final BillingScope INSTANCE = new BillingScope();
    private static final MutableStateFlow scope = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());

    private static final StateFlow stateFlow = FlowKt.asStateFlow(scope);

    public static final int BUFFER_SIZE = 8;

    public final StateFlow getStateFlow() {
        return stateFlow;
    }

    private BillingScope() {
    }

}
