package app.im;

import java.util.Locale;

/**
 * Each implementation binds one locale and uses it for every skeleton.
 */
public interface DatePatternProvider {
    /**
     * 获取当前格式化器绑定的 locale。
     */
    Locale getLocale();

    /**
     * 获取最佳日期模板。
     *
     * @param skeleton 日期骨架
     * @return 系统按当前 locale 返回的最佳 pattern。
     */
    String getBestPattern(String skeleton);
}
