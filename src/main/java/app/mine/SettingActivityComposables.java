/*
 * Holds one shared composable lambda, created once at class load, that draws the settings label
 * through SettingsLabelText.
 */
package app.mine;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SettingActivityComposables {
    public static final SettingActivityComposables INSTANCE = new SettingActivityComposables();
    private static Function2 labelComposable = ComposableLambdaKt.composableLambdaInstance(-143618683, false, SettingsLabelText.instance);

    public final Function2 getLabelComposable() {
        return labelComposable;
    }
}
