/*
 * Holds layout resource ids as static int fields: numeric literals first, then values copied from
 * R.layout.
 */
package app.resources2;

public abstract class LayoutIds {
   /**
    * The literals stay as written, whatever the resource table holds. In both the upper-case and
    * the lower-case series the values rise with the letter, and every lower-case value is smaller
    * than layoutSlotA.
    */
   public static int layoutSlotA=2131558507;
   public static int layoutSlotB=2131558548;
   public static int layoutSlotC=2131558636;
   public static int layoutSlotD=2131558641;
   public static int layoutSlotLowerA=2131558443;
   public static int layoutSlotLowerB=2131558445;
   public static int layoutSlotLowerC=2131558449;
   public static int layoutSlotLowerD=2131558450;
   public static int layoutSlotLowerE=2131558451;
   public static int layoutSlotLowerF=2131558452;
   public static int layoutSlotLowerG=2131558455;
   public static int layoutSlotLowerH=2131558456;
   public static int layoutSlotLowerI=2131558462;
   public static int layoutSlotLowerJ=2131558463;
   public static int layoutSlotLowerK=2131558466;
   public static int layoutSlotLowerL=2131558468;
   public static int layoutSlotLowerM=2131558470;
   public static int layoutSlotLowerN=2131558473;
   public static int layoutSlotLowerO=2131558475;
   public static int layoutSlotLowerP=2131558477;
   public static int layoutSlotLowerQ=2131558480;
   public static int layoutSlotLowerR=2131558482;
   public static int layoutSlotLowerS=2131558485;
   public static int layoutSlotLowerT=2131558487;
   public static int layoutSlotLowerU=2131558489;
   public static int layoutSlotLowerV=2131558491;
   public static int layoutSlotLowerW=2131558492;
   public static int layoutSlotLowerX=2131558494;
   public static int layoutSlotLowerY=2131558496;
   public static int layoutSlotLowerZ=2131558497;
    /**
     * Initialised from R.layout when the class loads. These are not constant expressions, so
     * callers read them from LayoutIds at run time instead of inlining them.
     */
    public static int layout_loading = com.jalvivo.uniya.R.layout.layout_loading;
    public static int audioRecorderLayout = com.jalvivo.uniya.R.layout.audio_recorder_layout;
    public static int emojiItem = com.jalvivo.uniya.R.layout.emoji_item;
    public static int emojiPage = com.jalvivo.uniya.R.layout.emoji_page;
    public static int emojiPanel = com.jalvivo.uniya.R.layout.emoji_panel;
}
