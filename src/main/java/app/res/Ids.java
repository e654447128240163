package app.res;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class Ids {
    public static int hiddenOption = com.jalvivo.uniya.R.id.hidden_option;
    public static int optionFive = com.jalvivo.uniya.R.id.option_five;
    public static int optionFour = com.jalvivo.uniya.R.id.option_four;
    public static int optionOne = com.jalvivo.uniya.R.id.option_one;
    public static int optionSix = com.jalvivo.uniya.R.id.option_six;
    public static int optionThree = com.jalvivo.uniya.R.id.option_three;
    public static int optionTwo = com.jalvivo.uniya.R.id.option_two;
}
