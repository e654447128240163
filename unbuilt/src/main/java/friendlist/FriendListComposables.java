package friendlist;

import kotlin.jvm.functions.Function3;

import slot3Container.ComposableLambdaFactory;

public final class FriendListComposables {

    public static final FriendListComposables INSTANCE = new FriendListComposables();

    /**
     * Shared empty-list item content, built once under key -452495297 with change tracking off.
     */
    private static Function3 lambda1 = ComposableLambdaFactory.composableLambda(-452495297, false, ItemContentLambda.INSTANCE);

    public final Function3 getLambda1() {
        return lambda1;
    }
}
