package res;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class ErrorMapper {
    public static int whitex145 = com.jalvivo.uniya.R.color.whitex145;
    public static int whitex333 = com.jalvivo.uniya.R.color.whitex333;
}
