/*
 * Exposes the app's load-more, pull-to-refresh and room-blacklist string resource ids as static
 * ints on one class, so code can read each id by field name instead of through R.
 */
package com.jalvivo.uniya.ui.room.compose;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class StringIds {
    /**
     * The fields are public and not final, so an assignment anywhere changes the id that every
     * later reader gets.
     */
    public static int load_more_loading = com.jalvivo.uniya.R.string.load_more_loading;
    public static int load_more_no_more = com.jalvivo.uniya.R.string.load_more_no_more;
    public static int refresh_pull = com.jalvivo.uniya.R.string.refresh_pull;
    public static int refresh_refreshing = com.jalvivo.uniya.R.string.refresh_refreshing;
    public static int refresh_release = com.jalvivo.uniya.R.string.refresh_release;
    public static int room_blacklist_empty = com.jalvivo.uniya.R.string.room_blacklist_empty;
    public static int room_blacklist_id_format = com.jalvivo.uniya.R.string.room_blacklist_id_format;
    public static int room_blacklist_remove = com.jalvivo.uniya.R.string.room_blacklist_remove;
    public static int room_blacklist_title = com.jalvivo.uniya.R.string.room_blacklist_title;
}
