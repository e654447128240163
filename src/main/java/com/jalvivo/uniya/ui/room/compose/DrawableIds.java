package com.jalvivo.uniya.ui.room.compose;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class DrawableIds {
    public static int room_blacklist_back = com.jalvivo.uniya.R.drawable.room_blacklist_back;
    public static int room_blacklist_bg = com.jalvivo.uniya.R.drawable.room_blacklist_bg;
    public static int room_blacklist_empty = com.jalvivo.uniya.R.drawable.room_blacklist_empty;
}
