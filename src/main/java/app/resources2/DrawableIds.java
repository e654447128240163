/*
 * Holds drawable resource ids as static int fields: fixed numeric literals first, then values read
 * from the generated R.drawable class.
 */
package app.resources2;

public abstract class DrawableIds {
   /**
    * These literals are written into this class as they stand and do not follow a regenerated
    * resource table. Within each series, the values rise with the letter in the name.
    */
   public static int drawableSlotA=2131233145;
   public static int drawableSlotB=2131233146;
   public static int drawableSlotC=2131233173;
   public static int drawableSlotLowerA=2131230848;
   public static int drawableSlotLowerB=2131230849;
   public static int drawableSlotLowerC=2131230850;
   public static int drawableSlotLowerD=2131230977;
   public static int drawableSlotLowerE=2131231013;
   public static int drawableSlotLowerF=2131231305;
   public static int drawableSlotLowerG=2131231306;
   public static int drawableSlotLowerH=2131231307;
   public static int drawableSlotLowerI=2131231308;
   public static int drawableSlotLowerJ=2131231309;
   public static int drawableSlotLowerK=2131231310;
   public static int drawableSlotLowerL=2131231311;
   public static int drawableSlotLowerM=2131231312;
   public static int drawableSlotLowerN=2131231313;
   public static int drawableSlotLowerO=2131231314;
   public static int drawableSlotLowerP=2131231315;
   public static int drawableSlotLowerQ=2131231316;
   public static int drawableSlotLowerR=2131231324;
   public static int drawableSlotLowerS=2131231688;
   public static int drawableSlotLowerT=2131231697;
   public static int drawableSlotLowerU=2131231699;
   public static int drawableSlotLowerV=2131231711;
   public static int drawableSlotLowerW=2131231712;
   public static int drawableSlotLowerX=2131231713;
   public static int drawableSlotLowerY=2131232632;
   public static int drawableSlotLowerZ=2131233134;
    /**
     * Copied from R.drawable when DrawableIds is initialised. Because these fields are not final,
     * callers read them from this class at run time rather than inlining them.
     */
    public static int ic_done = com.jalvivo.uniya.R.drawable.ic_done;
    public static int ic_edit = com.jalvivo.uniya.R.drawable.ic_edit;
    public static int ic_close = com.jalvivo.uniya.R.drawable.ic_close;
    public static int ic_loading = com.jalvivo.uniya.R.drawable.ic_loading;
    /**
     * deleteIcon and ic_delete point at two separate drawables, delete_icon and ic_delete.
     */
    public static int deleteIcon = com.jalvivo.uniya.R.drawable.delete_icon;
    public static int ic_delete = com.jalvivo.uniya.R.drawable.ic_delete;
}
