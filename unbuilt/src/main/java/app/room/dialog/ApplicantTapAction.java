package app.room.dialog;

import Ba.l_2;

import ma.C_2;

/**
 * Used as the reject action: it hands the applicant's untrimmed user id to the one-argument
 * action.
 */
final class ApplicantTapAction implements Ba.a_2 {
    final l_2 action;
    final RoomSeatApplyListItemState applicant;

    ApplicantTapAction(l_2 action, RoomSeatApplyListItemState applicant) {
        this.action = action;
        this.applicant = applicant;
    }

    public final void perform() {
        this.action.invoke(this.applicant.getUserId());
    }

    @Override
    public Object invoke() {
        perform();
        return C_2.a;
    }
}
