/*
 * Holds string resource ids as static int fields: the literals stringSlotA to stringSlotO, then
 * values taken from R.string.
 */
package app.resources2;

public abstract class StringIds {
   /**
    * Fifteen literal values, each larger than the one before from A to O. They are fixed here and
    * do not change when the resource table does.
    */
   public static int stringSlotA=2131952040;
   public static int stringSlotB=2131952209;
   public static int stringSlotC=2131952210;
   public static int stringSlotD=2131952213;
   public static int stringSlotE=2131952381;
   public static int stringSlotF=2131954343;
   public static int stringSlotG=2131954344;
   public static int stringSlotH=2131954345;
   public static int stringSlotI=2131954349;
   public static int stringSlotJ=2131954350;
   public static int stringSlotK=2131954351;
   public static int stringSlotL=2131954352;
   public static int stringSlotM=2131954997;
   public static int stringSlotN=2131954998;
   public static int stringSlotO=2131955007;
    /**
     * Read from R.string when the class is initialised. As non-final statics they are not inlined,
     * so every use reads the value from StringIds.
     */
    public static int str_loading_ready = com.jalvivo.uniya.R.string.str_loading_ready;
    public static int str_loading_failed = com.jalvivo.uniya.R.string.str_loading_failed;
    public static int str_loading_progress = com.jalvivo.uniya.R.string.str_loading_progress;
    public static int cancelPrefix = com.jalvivo.uniya.R.string.cancel_prefix;
    public static int downloadFailed = com.jalvivo.uniya.R.string.download_failed;
    public static int downloadSaved = com.jalvivo.uniya.R.string.download_saved;
    public static int downloadStarted = com.jalvivo.uniya.R.string.download_started;
    public static int idleHint = com.jalvivo.uniya.R.string.idle_hint;
    public static int inviteFailed = com.jalvivo.uniya.R.string.invite_failed;
    public static int loadFriendListFailed = com.jalvivo.uniya.R.string.load_friend_list_failed;
    public static int recordingPrefix = com.jalvivo.uniya.R.string.recording_prefix;
    public static int tooShort = com.jalvivo.uniya.R.string.too_short;
}
