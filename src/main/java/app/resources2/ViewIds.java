/*
 * Holds view resource ids as static int fields. Numeric literals come first, named by letter, case
 * and an optional 0 or 1 suffix. Values copied from R.id follow them. Declaration order follows
 * the names, not the values.
 */
package app.resources2;

public abstract class ViewIds {
   /**
    * Upper-case entries come in pairs, the plain letter and the letter with 0, declared
    * interleaved. In both series the values rise from A to Z, and every 0 value is larger than
    * every plain upper-case value.
    */
   public static int viewSlotA=2131362192;
   public static int viewSlotA0=2131363169;
   public static int viewSlotB=2131362193;
   public static int viewSlotB0=2131363170;
   public static int viewSlotC=2131362194;
   public static int viewSlotC0=2131363171;
   public static int viewSlotD=2131362268;
   public static int viewSlotD0=2131363172;
   public static int viewSlotE=2131362314;
   public static int viewSlotE0=2131363173;
   public static int viewSlotF=2131362328;
   public static int viewSlotF0=2131363174;
   public static int viewSlotG=2131362533;
   public static int viewSlotG0=2131363175;
   public static int viewSlotH=2131362536;
   public static int viewSlotH0=2131363176;
   public static int viewSlotI=2131362538;
   public static int viewSlotI0=2131363177;
   public static int viewSlotJ=2131362549;
   public static int viewSlotJ0=2131363178;
   public static int viewSlotK=2131362550;
   public static int viewSlotK0=2131363179;
   public static int viewSlotL=2131362562;
   public static int viewSlotL0=2131363180;
   public static int viewSlotM=2131362563;
   public static int viewSlotM0=2131363181;
   public static int viewSlotN=2131362629;
   public static int viewSlotN0=2131363182;
   public static int viewSlotO=2131362630;
   public static int viewSlotO0=2131363183;
   public static int viewSlotP=2131362686;
   public static int viewSlotP0=2131363239;
   public static int viewSlotQ=2131362687;
   public static int viewSlotQ0=2131363241;
   public static int viewSlotR=2131362688;
   public static int viewSlotR0=2131363373;
   public static int viewSlotS=2131362690;
   public static int viewSlotS0=2131363374;
   public static int viewSlotT=2131362691;
   public static int viewSlotT0=2131363375;
   public static int viewSlotU=2131362807;
   public static int viewSlotU0=2131363377;
   public static int viewSlotV=2131362808;
   public static int viewSlotV0=2131363421;
   public static int viewSlotW=2131362809;
   public static int viewSlotW0=2131363423;
   public static int viewSlotX=2131362844;
   public static int viewSlotX0=2131363446;
   public static int viewSlotY=2131362850;
   public static int viewSlotY0=2131363519;
   public static int viewSlotZ=2131362853;
   public static int viewSlotZ0=2131363527;
   /**
    * Lower-case entries come in threes (plain, 0 and 1) from A to U, and each of the three series
    * rises with the letter. The plain lower-case values are all smaller than viewSlotA.
    */
   public static int viewSlotLowerA=2131361953;
   public static int viewSlotLowerA0=2131362909;
   public static int viewSlotLowerA1=2131363540;
   public static int viewSlotLowerB=2131361954;
   public static int viewSlotLowerB0=2131362910;
   public static int viewSlotLowerB1=2131363546;
   public static int viewSlotLowerC=2131361955;
   public static int viewSlotLowerC0=2131362911;
   public static int viewSlotLowerC1=2131363555;
   public static int viewSlotLowerD=2131361956;
   public static int viewSlotLowerD0=2131362912;
   public static int viewSlotLowerD1=2131363565;
   public static int viewSlotLowerE=2131361957;
   public static int viewSlotLowerE0=2131362986;
   public static int viewSlotLowerE1=2131363566;
   public static int viewSlotLowerF=2131361958;
   public static int viewSlotLowerF0=2131362987;
   public static int viewSlotLowerF1=2131363568;
   public static int viewSlotLowerG=2131361959;
   public static int viewSlotLowerG0=2131363022;
   public static int viewSlotLowerG1=2131363571;
   public static int viewSlotLowerH=2131361961;
   public static int viewSlotLowerH0=2131363042;
   public static int viewSlotLowerH1=2131363572;
   public static int viewSlotLowerI=2131361962;
   public static int viewSlotLowerI0=2131363053;
   public static int viewSlotLowerI1=2131363574;
   public static int viewSlotLowerJ=2131361963;
   public static int viewSlotLowerJ0=2131363054;
   public static int viewSlotLowerJ1=2131363575;
   public static int viewSlotLowerK=2131361964;
   public static int viewSlotLowerK0=2131363055;
   public static int viewSlotLowerK1=2131363576;
   public static int viewSlotLowerL=2131361974;
   public static int viewSlotLowerL0=2131363061;
   public static int viewSlotLowerL1=2131363577;
   public static int viewSlotLowerM=2131361975;
   public static int viewSlotLowerM0=2131363079;
   public static int viewSlotLowerM1=2131363578;
   public static int viewSlotLowerN=2131361976;
   public static int viewSlotLowerN0=2131363080;
   public static int viewSlotLowerN1=2131363579;
   public static int viewSlotLowerO=2131361977;
   public static int viewSlotLowerO0=2131363081;
   public static int viewSlotLowerO1=2131363591;
   public static int viewSlotLowerP=2131361978;
   public static int viewSlotLowerP0=2131363082;
   public static int viewSlotLowerP1=2131363592;
   public static int viewSlotLowerQ=2131361979;
   public static int viewSlotLowerQ0=2131363088;
   public static int viewSlotLowerQ1=2131363593;
   public static int viewSlotLowerR=2131362031;
   public static int viewSlotLowerR0=2131363094;
   public static int viewSlotLowerR1=2131363631;
   public static int viewSlotLowerS=2131362043;
   public static int viewSlotLowerS0=2131363160;
   public static int viewSlotLowerS1=2131363632;
   public static int viewSlotLowerT=2131362099;
   public static int viewSlotLowerT0=2131363161;
   public static int viewSlotLowerT1=2131363644;
   public static int viewSlotLowerU=2131362101;
   public static int viewSlotLowerU0=2131363162;
   public static int viewSlotLowerU1=2131363645;
   /**
    * From V to Z the lower-case entries have no 1 member, so the 1 series stops at
    * viewSlotLowerU1.
    */
   public static int viewSlotLowerV=2131362104;
   public static int viewSlotLowerV0=2131363163;
   public static int viewSlotLowerW=2131362110;
   public static int viewSlotLowerW0=2131363164;
   public static int viewSlotLowerX=2131362118;
   public static int viewSlotLowerX0=2131363165;
   public static int viewSlotLowerY=2131362135;
   public static int viewSlotLowerY0=2131363167;
   public static int viewSlotLowerZ=2131362139;
   /**
    * viewSlotLowerZ0 is exactly one less than viewSlotA0, so the lower-case 0 series continues
    * straight into the upper-case 0 series.
    */
   public static int viewSlotLowerZ0=2131363168;
    /**
     * Read from R.id when ViewIds is initialised. Because they are not final, they are not inlined
     * into callers, and every use reads the value this class holds.
     */
    public static int video_icon_left = com.jalvivo.uniya.R.id.video_icon_left;
    public static int love = com.jalvivo.uniya.R.id.love;
    public static int confirm_message = com.jalvivo.uniya.R.id.confirm_message;
    public static int closeIcon = com.jalvivo.uniya.R.id.close_icon;
    /**
     * Has the same name as DrawableIds.deleteIcon but holds the R.id value rather than the
     * drawable, so the class a caller imports decides which resource type it gets.
     */
    public static int deleteIcon = com.jalvivo.uniya.R.id.delete_icon;
    public static int deleteText = com.jalvivo.uniya.R.id.delete_text;
    public static int divider = com.jalvivo.uniya.R.id.divider;
    public static int emojiAction = com.jalvivo.uniya.R.id.emoji_action;
    public static int emojiIcon = com.jalvivo.uniya.R.id.emoji_icon;
    public static int emojiRecyclerView = com.jalvivo.uniya.R.id.emoji_recycler_view;
    public static int emojiTitle = com.jalvivo.uniya.R.id.emoji_title;
    public static int emojiViewPager = com.jalvivo.uniya.R.id.emoji_view_pager;
    public static int fifthLayout = com.jalvivo.uniya.R.id.fifth_layout;
    public static int frameLayout = com.jalvivo.uniya.R.id.frame_layout;
    public static int indicatorLayout = com.jalvivo.uniya.R.id.indicator_layout;
    public static int kefuLayout = com.jalvivo.uniya.R.id.kefu_layout;
    public static int progressBar = com.jalvivo.uniya.R.id.progress_bar;
    public static int sectionLayout = com.jalvivo.uniya.R.id.section_layout;
    public static int sendText = com.jalvivo.uniya.R.id.send_text;
    public static int shadowView = com.jalvivo.uniya.R.id.shadow_view;
    /**
     * The tab icon and text fields run from first to fourth. The fourth icon also has an Alt id,
     * and the fifth position has only tabTextFifthAlt, with no plain fifth text or fifth icon
     * field here.
     */
    public static int tabIconFirst = com.jalvivo.uniya.R.id.tab_icon_first;
    public static int tabIconFourth = com.jalvivo.uniya.R.id.tab_icon_fourth;
    public static int tabIconFourthAlt = com.jalvivo.uniya.R.id.tab_icon_fourth_alt;
    public static int tabIconSecond = com.jalvivo.uniya.R.id.tab_icon_second;
    public static int tabIconThird = com.jalvivo.uniya.R.id.tab_icon_third;
    public static int tabTextFifthAlt = com.jalvivo.uniya.R.id.tab_text_fifth_alt;
    public static int tabTextFirst = com.jalvivo.uniya.R.id.tab_text_first;
    public static int tabTextFourth = com.jalvivo.uniya.R.id.tab_text_fourth;
    public static int tabTextSecond = com.jalvivo.uniya.R.id.tab_text_second;
    public static int tabTextThird = com.jalvivo.uniya.R.id.tab_text_third;
    public static int tabsBarLayout = com.jalvivo.uniya.R.id.tabs_bar_layout;
    public static int timeText = com.jalvivo.uniya.R.id.time_text;
    public static int tipLayout = com.jalvivo.uniya.R.id.tip_layout;
    public static int tipText = com.jalvivo.uniya.R.id.tip_text;
    public static int toolbarLayout = com.jalvivo.uniya.R.id.toolbar_layout;
    public static int voiceLayout = com.jalvivo.uniya.R.id.voice_layout;
}
