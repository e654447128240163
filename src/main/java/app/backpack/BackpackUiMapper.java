/*
 * Turns a network backpack bean into the UI model in one pass. It normalizes the badge and
 * subtitle, resolves the show-count flag, converts detail rows and then actions, and builds the
 * result from those five parts. Rows and actions keep their source order, but entries that fail
 * the checks are dropped silently instead of being reported. BackpackOtherActionUi.matchesInput
 * relies on the trimming done here.
 */
package app.backpack;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import com.jalvivo.uniya.network.basbean.BackpackOtherActionBean;
import com.jalvivo.uniya.network.basbean.BackpackOtherBean;
import com.jalvivo.uniya.network.basbean.BackpackOtherDetailRowBean;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public abstract class BackpackUiMapper {
    /**
     * Matches only the whole code: an uppercase ASCII letter followed by 1 to 31 uppercase
     * letters, digits or underscores, so 2 to 32 characters. "USE_ITEM" passes; "A", "use" and
     * "9X" fail.
     */
    private static final Regex CODE_PATTERN = new Regex("[A-Z][A-Z0-9_]{1,31}");

    /**
     * The bean must be non-null. A null list of rows or actions is read as empty, so the result
     * then holds an empty list.
     */
    public static final BackpackOtherUi toUiState(BackpackOtherBean backpackOtherBean) {
        BackpackOtherRowUi backpackOtherRowUi;
        String valueText;
        BackpackOtherActionUi backpackOtherActionUi;
        Intrinsics.checkNotNullParameter(backpackOtherBean, "<this>");
        // badge and subtitle become null when absent or empty after StringsKt.trim, so the UI never
        // receives an empty string for them.
        String badge = backpackOtherBean.getBadgeText();
        if (badge != null) {
            badge = StringsKt.trim(badge).toString();
            if (badge.length() <= 0) {
                badge = null;
            }
        } else {
            badge = null;
        }
        String subtitle = backpackOtherBean.getSubtitle();
        if (subtitle != null) {
            subtitle = StringsKt.trim(subtitle).toString();
            if (subtitle.length() <= 0) {
                subtitle = null;
            }
        } else {
            subtitle = null;
        }
        // Only an explicit Boolean.FALSE hides the count; a null flag counts as true.
        boolean showCount = !Intrinsics.areEqual(backpackOtherBean.getShowCount(), Boolean.FALSE);
        Iterable iterable = backpackOtherBean.getDetailRows();
        if (iterable == null) {
            iterable = CollectionsKt.emptyList();
        }
        ArrayList rows = new ArrayList();
        for (Object item : iterable) {
            BackpackOtherDetailRowBean row = (BackpackOtherDetailRowBean) item;
            String label = row.getLabel();
            String labelText = label != null ? StringsKt.trim(label).toString() : null;
            if (labelText == null) {
                labelText = "";
            }
            String value = row.getValue();
            if (value != null) {
                valueText = StringsKt.trim(value).toString();
            } else {
                valueText = null;
            }
            if (valueText == null) {
                valueText = "";
            }
            // A row is dropped only when both its trimmed label and its trimmed value are empty; a
            // row with just one of them is kept, with the other as an empty string.
            if (labelText.length() == 0 && valueText.length() == 0) {
                backpackOtherRowUi = null;
            } else {
                // A timestamp is parsed only when valueType is exactly "TIME", and kept only when
                // positive. With value "12345" the row carries 12345; with "0", "-5" or "abc" it
                // keeps the text and a null timestamp.
                Long timestamp = Intrinsics.areEqual(row.getValueType(), "TIME") ? StringsKt.toLongOrNull(valueText) : null;
                if (timestamp != null && timestamp.longValue() > 0) {
                    backpackOtherRowUi = new BackpackOtherRowUi(labelText, valueText, timestamp);
                } else {
                    backpackOtherRowUi = new BackpackOtherRowUi(labelText, valueText, null);
                }
            }
            if (backpackOtherRowUi != null) {
                rows.add(backpackOtherRowUi);
            }
        }
        Iterable iterable2 = backpackOtherBean.getActions();
        if (iterable2 == null) {
            iterable2 = CollectionsKt.emptyList();
        }
        ArrayList actions = new ArrayList();
        for (Object actionItem : iterable2) {
            BackpackOtherActionBean actionBean = (BackpackOtherActionBean) actionItem;
            String action = actionBean.getAction();
            String actionCode = action != null ? StringsKt.trim(action).toString() : null;
            if (actionCode == null) {
                actionCode = "";
            }
            String text = actionBean.getText();
            String actionText = text != null ? StringsKt.trim(text).toString() : null;
            if (actionText == null) {
                actionText = "";
            }
            // Code and label are trimmed before this check, so " USE " is accepted as "USE". An
            // action with a non-matching code or an empty label is skipped.
            if (CODE_PATTERN.matches(actionCode) && actionText.length() != 0) {
                // The style must equal "PRIMARY" exactly, untrimmed and case-sensitive; any other
                // value, including null, gives a non-primary action.
                boolean isPrimary = Intrinsics.areEqual(actionBean.getStyle(), "PRIMARY");
                String confirmTitle = actionBean.getConfirmTitle();
                // confirmTitle and confirmText are kept as given when non-null and StringsKt.isBlank is
                // false. Unlike confirmInput and its hint, they do not pass through StringsKt.trim.
                if (confirmTitle == null || StringsKt.isBlank(confirmTitle)) {
                    confirmTitle = null;
                }
                String confirmText = actionBean.getConfirmText();
                if (confirmText == null || StringsKt.isBlank(confirmText)) {
                    confirmText = null;
                }
                String confirmInput = actionBean.getConfirmInput();
                if (confirmInput != null) {
                    // Stored after StringsKt.trim, the same step matchesInput applies to the typed text.
                    confirmInput = StringsKt.trim(confirmInput).toString();
                    if (confirmInput.length() <= 0) {
                        confirmInput = null;
                    }
                } else {
                    confirmInput = null;
                }
                String confirmInputHint = actionBean.getConfirmInputHint();
                if (confirmInputHint != null) {
                    // The hint is trimmed and nulled the same way as confirmInput, but it is never
                    // compared, only carried along.
                    confirmInputHint = StringsKt.trim(confirmInputHint).toString();
                    if (confirmInputHint.length() <= 0) {
                        confirmInputHint = null;
                    }
                } else {
                    confirmInputHint = null;
                }
                backpackOtherActionUi = new BackpackOtherActionUi(actionCode, actionText, isPrimary, confirmTitle, confirmText, confirmInput, confirmInputHint);
            } else {
                backpackOtherActionUi = null;
            }
            if (backpackOtherActionUi != null) {
                actions.add(backpackOtherActionUi);
            }
        }
        return new BackpackOtherUi(badge, subtitle, showCount, rows, actions);
    }
}
