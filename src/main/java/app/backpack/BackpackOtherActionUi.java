/*
 * Immutable model of one action button: a code, a label, a primary flag and an optional
 * confirmation title, text, required input and input hint. hasConfirmTitle reports whether a
 * confirmation title is present, and matchesInput checks text typed into a confirmation against
 * the required input. BackpackUiMapper.toUiState builds instances after trimming or nulling the
 * optional fields.
 */
package app.backpack;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BackpackOtherActionUi {
    private final String action;
    private final String text;
    private final boolean isPrimary;
    private final String confirmTitle;
    private final String confirmText;
    private final String confirmInput;
    private final String confirmInputHint;

    /**
     * Only action and text are null-checked; the four confirmation fields may be null. Nothing is
     * trimmed here, so a caller other than the mapper has its values stored exactly as passed.
     */
    public BackpackOtherActionUi(String action, String text, boolean isPrimary, String confirmTitle, String confirmText, String confirmInput, String confirmInputHint) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(text, "text");
        this.action = action;
        this.text = text;
        this.isPrimary = isPrimary;
        this.confirmTitle = confirmTitle;
        this.confirmText = confirmText;
        this.confirmInput = confirmInput;
        this.confirmInputHint = confirmInputHint;
    }

    public final String getAction() {
        return this.action;
    }

    public final String getConfirmInput() {
        return this.confirmInput;
    }

    public final String getConfirmInputHint() {
        return this.confirmInputHint;
    }

    public final String getConfirmText() {
        return this.confirmText;
    }

    public final String getConfirmTitle() {
        return this.confirmTitle;
    }

    /**
     * True only when confirmTitle is non-null and StringsKt.isBlank returns false for it.
     */
    public final boolean hasConfirmTitle() {
        String confirmTitle = this.confirmTitle;
        if (confirmTitle != null && !StringsKt.isBlank(confirmTitle)) {
            return true;
        }
        return false;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isPrimary() {
        return this.isPrimary;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackpackOtherActionUi)) {
            return false;
        }
        BackpackOtherActionUi backpackOtherActionUi = (BackpackOtherActionUi) obj;
        if (!Intrinsics.areEqual(this.action, backpackOtherActionUi.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, backpackOtherActionUi.text)) {
            return false;
        }
        if (this.isPrimary != backpackOtherActionUi.isPrimary) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmTitle, backpackOtherActionUi.confirmTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmText, backpackOtherActionUi.confirmText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmInput, backpackOtherActionUi.confirmInput)) {
            return false;
        }
        if (Intrinsics.areEqual(this.confirmInputHint, backpackOtherActionUi.confirmInputHint)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each nullable confirmation field adds 0 when null. An action with no confirmation fields
        // therefore hashes from action, text and isPrimary alone, still multiplied through by 31
        // at each of the later steps.
        int base = ((((this.action.hashCode() * 31) + this.text.hashCode()) * 31) + Boolean.hashCode(this.isPrimary)) * 31;
        String title = this.confirmTitle;
        int withTitle = (base + (title == null ? 0 : title.hashCode())) * 31;
        String confirm = this.confirmText;
        int withText = (withTitle + (confirm == null ? 0 : confirm.hashCode())) * 31;
        String input = this.confirmInput;
        int withInput = (withText + (input == null ? 0 : input.hashCode())) * 31;
        String hint = this.confirmInputHint;
        return withInput + (hint != null ? hint.hashCode() : 0);
    }

    /**
     * Example: with confirmInput "DELETE", typed "  DELETE " passes and "delete" fails, because
     * the comparison is case-sensitive.
     */
    public final boolean matchesInput(String typed) {
        // typed must be non-null even when confirmInput is null and the check would pass anyway.
        Intrinsics.checkNotNullParameter(typed, "typed");
        // Without confirmInput any text passes. Otherwise the typed text, after StringsKt.trim, must
        // satisfy Intrinsics.areEqual against confirmInput. The mapper stores confirmInput after the same StringsKt.trim
        // step, so both sides go through it.
        if (this.confirmInput == null || Intrinsics.areEqual(StringsKt.trim(typed).toString(), this.confirmInput)) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "BackpackOtherActionUi(action=" + this.action + ", text=" + this.text + ", isPrimary=" + this.isPrimary + ", confirmTitle=" + this.confirmTitle + ", confirmText=" + this.confirmText + ", confirmInput=" + this.confirmInput + ", confirmInputHint=" + this.confirmInputHint + ")";
    }
}
