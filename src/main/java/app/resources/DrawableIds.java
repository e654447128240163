package app.resources;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class DrawableIds {
    public static int charmTierNone = com.jalvivo.uniya.R.drawable.charm_tier_none;
    public static int charmTier1 = com.jalvivo.uniya.R.drawable.charm_tier1;
    public static int charmTier2 = com.jalvivo.uniya.R.drawable.charm_tier2;
    public static int charmTier3 = com.jalvivo.uniya.R.drawable.charm_tier3;
    public static int charmTier4 = com.jalvivo.uniya.R.drawable.charm_tier4;
    public static int charmTier5 = com.jalvivo.uniya.R.drawable.charm_tier5;
    public static int charmTier6 = com.jalvivo.uniya.R.drawable.charm_tier6;
    public static int charmTier7 = com.jalvivo.uniya.R.drawable.charm_tier7;
    public static int charmTier8 = com.jalvivo.uniya.R.drawable.charm_tier8;
    public static int wealthTierNone = com.jalvivo.uniya.R.drawable.wealth_tier_none;
    public static int wealthTier1 = com.jalvivo.uniya.R.drawable.wealth_tier1;
    public static int wealthTier2 = com.jalvivo.uniya.R.drawable.wealth_tier2;
    public static int wealthTier3 = com.jalvivo.uniya.R.drawable.wealth_tier3;
    public static int wealthTier4 = com.jalvivo.uniya.R.drawable.wealth_tier4;
    public static int wealthTier5 = com.jalvivo.uniya.R.drawable.wealth_tier5;
    public static int wealthTier6 = com.jalvivo.uniya.R.drawable.wealth_tier6;
    public static int wealthTier7 = com.jalvivo.uniya.R.drawable.wealth_tier7;
    public static int wealthTier8 = com.jalvivo.uniya.R.drawable.wealth_tier8;
}
