/*
 * Builds one shared composable wrapper around RoomPkLambda1 under key 2076935432 when the class
 * initializes. getLambda1 returns that same object on every call.
 */
package app.room.dialog;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class RoomPkDialogComposables {
    public static final RoomPkDialogComposables INSTANCE = new RoomPkDialogComposables();
    private static Function3 lambda_1 = ComposableLambdaKt.composableLambdaInstance(2076935432, false, RoomPkLambda1.INSTANCE);

    public final Function3 getLambda1() {
        return lambda_1;
    }
}
