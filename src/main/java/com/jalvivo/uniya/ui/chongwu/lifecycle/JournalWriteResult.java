/*
 * Outcomes of PetPendingCommandRepository.writeCommand. Each failure carries a message key, while
 * SAVED alone has a null key, so getMessageKey can return null.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

public enum JournalWriteResult {
    SAVED((String) null),
    VALIDATION_INVALID("pet.journal.validation.invalid"),
    SERIALIZATION_FAILED("pet.journal.serialization.failed"),
    BACKEND_WRITE_FAILED("pet.journal.backend.write.failed");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String messageKey;

    JournalWriteResult(String messageKey) {
        this.messageKey = messageKey;
    }

    public final String getMessageKey() {
        return this.messageKey;
    }
}
