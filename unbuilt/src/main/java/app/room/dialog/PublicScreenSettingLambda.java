/*
 * Function2 that keeps five values fixed at construction and, on each call, passes them to
 * chargeGridItemContent followed by the composer and flag it receives, returning that method's
 * result.
 */
package app.room.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import belravel.ApiManager;

import androidx.compose.runtime.Composer;

/**
 * Replays a stored set of arguments into RoomChargeDialogKt.chargeGridItemContent on each
 * invocation, with the stored API manager as the second argument.
 */
public final class PublicScreenSettingLambda implements Function2 {
        public final int $changed;
        public final boolean $isPublic;
        public final PushExtras $state$delegate;
        public final ApiManager $realm;
        public final Function0 $onDismiss;

        /**
         * Parameters arrive in a different order from the fields; invoke reads each field by name,
         * so the order here does not change what is passed.
         */
        public PublicScreenSettingLambda(final PushExtras state$delegate$0, final ApiManager realm, final boolean isPublic, final Function0 onDismiss, final int changed) {
            this.$state$delegate = state$delegate$0;
            this.$realm = realm;
            this.$isPublic = isPublic;
            this.$onDismiss = onDismiss;
            this.$changed = changed;
        }

        @Override
        public final Object invoke(final Object o, final Object o2) {
            // o must be a Composer and o2 an Integer, otherwise the casts throw
            // ClassCastException.
            return RoomChargeDialogKt.chargeGridItemContent(this.$state$delegate, this.$realm, this.$isPublic, this.$onDismiss, this.$changed, (Composer) o, (Integer) o2);
        }
    }
