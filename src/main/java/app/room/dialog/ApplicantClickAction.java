/*
 * Turns a one-argument callback into a no-argument action that calls it with the stored
 * applicant's userId; ApplicantItemContent builds one per row for the accept callback.
 */
package app.room.dialog;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

final class ApplicantClickAction implements kotlin.jvm.functions.Function0 {
    final Function1 action;
    final RoomSeatApplyListItemState applicant;

    ApplicantClickAction(Function1 action, RoomSeatApplyListItemState applicant) {
        this.action = action;
        this.applicant = applicant;
    }

    public final void perform() {
        this.action.invoke(this.applicant.userId());
    }

    @Override
    public Object invoke() {
        perform();
        // Returning Unit.INSTANCE satisfies the Function0 contract, while perform does the actual
        // call.
        return Unit.INSTANCE;
    }
}
