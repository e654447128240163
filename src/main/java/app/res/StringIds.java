package app.res;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class StringIds {
    public static int familyRankTitle = com.jalvivo.uniya.R.string.family_rank_title;
    public static int roomSeatSelectionConfirm = com.jalvivo.uniya.R.string.room_seat_selection_confirm;
    public static int roomSeatSelectionTitle = com.jalvivo.uniya.R.string.room_seat_selection_title;
    public static int unrankedLabel = com.jalvivo.uniya.R.string.unranked_label;
}
