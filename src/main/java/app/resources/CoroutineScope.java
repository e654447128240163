package app.resources;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class CoroutineScope {
    /** Width of the skill attack dialog (SkillAttackDialog.onStart). */
    public static int f = com.jalvivo.uniya.R.dimen.skill_attack_dialog_width;
}
