package profile;

/** The personal ID as screens show it: trimmed, and empty when there is none. */
public final class PersonalIdFormatter {
    public static final PersonalIdFormatter INSTANCE = new PersonalIdFormatter();

    private PersonalIdFormatter() {
    }

    public final String format(String personalId) {
        return personalId == null ? "" : personalId.trim();
    }
}
