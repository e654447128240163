package app.room.dialog;

import Ba.l_2;

import f0.r_2;
import f0.t_2;

import java.util.List;

import ma.C_2;

/**
 * Draws one row per index from applicants, wrapping onAccept and onReject so each receives that
 * applicant's user id.
 */
public final class ApplicantItemContent implements Ba.r_2 {
    final List applicants;
    final l_2 onAccept;
    final l_2 onReject;

    public ApplicantItemContent(List applicants, l_2 onAccept, l_2 onReject) {
        this.applicants = applicants;
        this.onAccept = onAccept;
        this.onReject = onReject;
    }

    /**
     * Slots are the item scope 6 and index 48. The row is skipped only when (147 & $dirty) equals
     * 146 and E allows it.
     */
    public final void renderItem(G.e_2 $this$items, int index, r_2 $composer, int $changed) {
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= ($composer.V($this$items) ? 4 : 2);
        }
        if (($changed & 48) == 0) {
            $dirty |= ($composer.h(index) ? 32 : 16);
        }
        if ($composer.E((147 & $dirty) != 146, 1 & $dirty)) {
            if (t_2.k()) {
                t_2.o(802480018, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // The index must lie within applicants; this is the same list whose size was passed
            // alongside the key functions.
            RoomSeatApplyListItemState applicant = (RoomSeatApplyListItemState) this.applicants.get(index);
            $composer.W(1423489712);
            $composer.W(184469906);
            // The wrapper is rebuilt when V reports a change in the callback or in the applicant.
            // Otherwise the cached wrapper keeps its earlier applicant.
            boolean invalid$iv = $composer.V(this.onAccept) | $composer.V(applicant);
            Object it$iv = $composer.f();
            if (invalid$iv || it$iv == r_2.a.a()) {
                it$iv = new ApplicantClickAction(this.onAccept, applicant);
                $composer.M(it$iv);
            }
            Ba.a_2 onAccept = (Ba.a_2) it$iv;
            $composer.L();
            $composer.W(184472498);
            boolean invalid$iv2 = $composer.V(this.onReject) | $composer.V(applicant);
            Object it$iv2 = $composer.f();
            if (invalid$iv2 || it$iv2 == r_2.a.a()) {
                it$iv2 = new ApplicantTapAction(this.onReject, applicant);
                $composer.M(it$iv2);
            }
            Ba.a_2 onReject = (Ba.a_2) it$iv2;
            $composer.L();
            // Passing 0 for changed makes the item check all three arguments itself. Passing 0 for
            // defaults means no no-op substitution.
            RoomSeatApplyListDialog.showApplicantItem(applicant, onAccept, onReject, $composer, 0, 0);
            $composer.L();
            if (t_2.k()) {
                t_2.n();
            }
            return;
        }
        $composer.C();
    }

    @Override
    public Object h(Object p1, Object p2, Object p3, Object p4) {
        renderItem((G.e_2) p1, ((Number) p2).intValue(), (r_2) p3, ((Number) p4).intValue());
        return C_2.a;
    }
}
