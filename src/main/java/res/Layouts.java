/*
 * Holds layout ids as mutable static ints. Each camelCase field sits over the snake_case layout
 * name, such as itemRoom over item_room.
 */
package res;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class Layouts {
    public static int dialogRoomName = com.jalvivo.uniya.R.layout.dialog_room_name;
    public static int fragmentRoomTab = com.jalvivo.uniya.R.layout.fragment_room_tab;
    /**
     * itemMyRoomEmpty is a layout of its own, separate from itemRoom; choosing between the two is
     * up to the code that reads these ids.
     */
    public static int itemMyRoomEmpty = com.jalvivo.uniya.R.layout.item_my_room_empty;
    public static int itemRoom = com.jalvivo.uniya.R.layout.item_room;
    public static int itemRoomEntries = com.jalvivo.uniya.R.layout.item_room_entries;
    public static int itemRoomSection = com.jalvivo.uniya.R.layout.item_room_section;
    public static int layoutTextWithContent = com.jalvivo.uniya.R.layout.layout_text_with_content;
    public static int viewSex = com.jalvivo.uniya.R.layout.view_sex;
}
