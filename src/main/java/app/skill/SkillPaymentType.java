package app.skill;

public enum SkillPaymentType {
    COIN,
    DIAMOND
}
