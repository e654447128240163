package F7;

/**
 * Resource ids read by name; each field points at the app's R id.
 */
public abstract class ExifOrientation {
    public static int backImgLayout = com.jalvivo.uniya.R.id.back_img_layout;
    public static int backTextLayout = com.jalvivo.uniya.R.id.back_text_layout;
    public static int bianjiImg = com.jalvivo.uniya.R.id.bianji_img;
    public static int biaotiText = com.jalvivo.uniya.R.id.biaoti_text;
    public static int biaotiTextBot = com.jalvivo.uniya.R.id.biaoti_text_bot;
    public static int fabiaoText = com.jalvivo.uniya.R.id.fabiao_text;
    public static int fabiaoText2 = com.jalvivo.uniya.R.id.fabiao_text2;
    public static int fabiaoTextBg = com.jalvivo.uniya.R.id.fabiao_text_bg;
    public static int fabuText = com.jalvivo.uniya.R.id.fabu_text;
    public static int headerLayout = com.jalvivo.uniya.R.id.header_layout;
    public static int moreImg = com.jalvivo.uniya.R.id.more_img;
    public static int searchImg = com.jalvivo.uniya.R.id.search_img;
    public static int textBackLayout = com.jalvivo.uniya.R.id.text_back_layout;
    public static int viewLineTitle = com.jalvivo.uniya.R.id.view_line_title;
    public static int viewLineTitleLine = com.jalvivo.uniya.R.id.view_line_title_line;
    public static int zhangdanImg = com.jalvivo.uniya.R.id.zhangdan_img;
}
