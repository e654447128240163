/*
 * Builds chat text styling, status-bar setup, JSON and URL conversion, age, size and thread-count
 * arithmetic, and SVGA animation loading with a static-icon fallback. Most helpers are stateless,
 * but the object keeps shared mutable state. lastClickTime is read by isFastClick to debounce
 * every clickable span made here. svgaQueue, loadPosition, loadCount and activityRef are driven by
 * loadSvga. loadBeanAnimation decides between a static icon and loadSvga. loadSvga plays queued
 * animations one after another inside a FrameLayout by calling itself again from its finish and
 * error callbacks.
 */
package com.jalvivo.uniya.network.util

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.FrameLayout
import android.widget.TextView
import com.opensource.svgaplayer.SVGACallback
import core.AppContextHolder
import app.ColorIds
import app.StringIds
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.jalvivo.uniya.network.base.PrimitiveTypeAdapterFactory
import com.jalvivo.uniya.network.basbean.BaseDataBean
import com.jalvivo.uniya.network.basbean.ChatInfoExtBean
import com.jalvivo.uniya.network.basbean.ClickLinkTextViewEvent
import com.jalvivo.uniya.network.basbean.DataInfoBean
import com.jalvivo.uniya.network.basbean.GiftListInfoBean
import com.jalvivo.uniya.network.basbean.JueweiInfoBean
import com.jalvivo.uniya.network.basbean.SkillMessageContract
import com.jalvivo.uniya.network.basbean.SystemMessageContentBean
import image.isContextAlive
import image.loadRounded
import app.immersive.BarFlag
import app.immersive.HeaderContext
import app.locale.AppStrings
import ui.text2.PlainClickableSpan
import ui.text2.UnderlinedColorSpan
import java.io.File
import java.lang.ref.WeakReference
import java.net.URL
import java.net.URLDecoder
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

object MessageUtil {

    /**
     * Epoch milliseconds of the last click isFastClick accepted. It is shared by every span
     * created here, so a tap on one link also swallows a tap on any other within the window. It
     * starts at 0, so the first click always passes.
     */
    private var lastClickTime: Long = 0

    /**
     * 将文本中的 keywords 高亮（默认前景色），可选点击事件回调。
     */
    fun highlightClickable(
        view: TextView?,
        context: Context,
        keywords: Array<String>?,
        idtype: Array<Int>?,
        strtext: CharSequence,
        eventType: String,
        colorRes: Int
    ): SpannableString {
        // Empty text returns an empty SpannableString before the TextView's movement method is
        // touched.
        if (TextUtils.isEmpty(strtext)) return SpannableString("")
        // Clickable spans only receive taps when the TextView uses a link-aware movement method.
        // It is installed only when idtype is given, because without idtype no clickable span is
        // created.
        if (idtype != null && view != null) {
            view.movementMethod = LinkTouchMovementMethod.getInstance()
        }
        val spanned = SpannableString(strtext)

        // Null or empty keywords return the text as an unstyled copy.
        if (keywords.isNullOrEmpty()) return spanned

        // ptIndex pairs each keyword with idtype[ptIndex], so a non-null idtype must be at least
        // as long as keywords.
        for ((ptIndex, keyword) in keywords.withIndex()) {
            if (keyword.isEmpty()) continue
            // Pattern.quote makes the keyword match literally, so "." or "+" are not regex syntax.
            // Every occurrence is styled, not just the first.
            val pattern = Pattern.compile(Pattern.quote(keyword))
            val matcher = pattern.matcher(spanned)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                if (idtype != null) {
                    LogUtil.log("===========" + idtype[ptIndex])
                    val pattId = idtype[ptIndex]
                    // An id of 0 means the match is colored but not clickable.
                    if (pattId != 0) {
                        spanned.setSpan(object : PlainClickableSpan() {
                            override fun onClick(widget: View) {
                                if (isFastClick()) return
                                // The event carries the id from idtype and the keyword text. It
                                // goes through EventBusUtils to whoever handles eventType.
                                val event = ClickLinkTextViewEvent(eventType)
                                event.setObjectId(pattId)
                                event.setName(keywords[ptIndex])
                                EventBusUtils.postEvent(event)
                            }
                        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                // The color span is added to every match, clickable or not, covering the same
                // range as any clickable span.
                spanned.setSpan(
                    ForegroundColorSpan(context.resources.getColor(colorRes)),
                    start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spanned
    }

    /**
     * 将文本中的 keyword 高亮成指定 [color]，可选 [textSize] 同时变大/变小。
     */
    fun highlightText(
        context: Context,
        keyword: String?,
        text: CharSequence,
        color: Int,
        textSize: Int? = null
    ): SpannableString {
        if (TextUtils.isEmpty(text)) return SpannableString("")
        val spanned = SpannableString(text)

        // A null or empty keyword leaves the copy without spans.
        if (!TextUtils.isEmpty(keyword)) {
            val pattern = Pattern.compile(Pattern.quote(keyword ?: ""))
            val matcher = pattern.matcher(spanned)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                spanned.setSpan(
                    ForegroundColorSpan(color),
                    start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // AbsoluteSizeSpan with a single argument takes pixels, so textSize is a pixel
                // size. Null keeps the original size.
                textSize?.let {
                    spanned.setSpan(
                        AbsoluteSizeSpan(it),
                        start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        return spanned
    }

    fun linkifyUrls(
        textView: TextView,
        context: Context,
        strtext: CharSequence,
        colorRes: Int,
        eventType: String
    ): SpannableString {
        if (TextUtils.isEmpty(strtext)) return SpannableString("")
        val spanned = SpannableString(strtext)
        try {
            // The trailing $ is used without MULTILINE, so a match must run to the end of the
            // text. Since a match can never be empty, at most one URL-like token is found: the one
            // that ends the text. The pattern accepts an optional http or https scheme, an IPv4
            // address or a dotted host with a 1 to 10 letter suffix, an optional port of up to
            // four digits, and a path.
            val pattern = Pattern.compile(
                "((https|http)://)?(([0-9]{1,3}\\.){3}[0-9]{1,3}" +
                    "|([0-9a-z_!~*'()-]+\\.)*" +
                    "([0-9a-z][0-9a-z-]{0,61})?[0-9a-z]\\.[a-z]{1,10})" +
                    "(:[0-9]{1,4})?((/?)|(/[0-9a-z_!~*'().;?:@&=+$,%#-]+)+/?)$",
                Pattern.CASE_INSENSITIVE
            )
            val matcher = pattern.matcher(spanned)
            while (matcher.find()) {
                // This is set inside the loop, so a TextView whose text has no match keeps its
                // current movement method.
                textView.movementMethod = LinkTouchMovementMethod.getInstance()
                val start = matcher.start()
                val end = matcher.end()
                val color = context.resources.getColor(colorRes)
                spanned.setSpan(object : UnderlinedColorSpan(color) {
                    override fun onClick(widget: View) {
                        if (isFastClick()) return
                        // The event text is cut from strtext using the match offsets. This works
                        // because spanned is a copy with identical indices.
                        LogUtil.log("正则链接" + strtext.subSequence(start, end), "url")
                        val event = ClickLinkTextViewEvent(eventType)
                        event.setName(strtext.subSequence(start, end).toString())
                        EventBusUtils.postEvent(event)
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // A plain foreground color span is also laid over the range covered by the
                // underlined clickable span.
                spanned.setSpan(
                    ForegroundColorSpan(context.resources.getColor(colorRes)),
                    start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e: Exception) {
            // A regex or resource error keeps the spans set so far, and the text is still
            // returned.
            e.printStackTrace()
        }
        return spanned
    }

    /**
     * 设定状态栏色（沉浸式），[view] 下移顶部边距以避开状态栏。
     */
    fun applyImmersiveBar(
        header: HeaderContext?,
        context: Context?,
        view: View,
        isTran: Boolean = false,
        isAlpha: Boolean = true,
        color: Int = ColorIds.defaultColor,
        isOffset: Boolean = true
    ) {
        // A null header or context makes the call a no-op, including the margin change.
        if (header == null || context == null) return
        // Settings accumulate on config and take effect only at commit(), so commit has to stay
        // after every setter.
        val config = header.newHeader(false)
        // With isTran, light mode is used and color is ignored.
        if (isTran) {
            config.setLightMode()
        } else {
            config.setBackgroundColor(color)
        }
        if (isAlpha) {
            // isAlpha applies the alpha bar with a 0.2 value; otherwise the default alpha is
            // turned off.
            config.setAlphaBar(true, 0.2.toFloat())
        } else {
            config.setDefaultAlpha(false)
        }
        if (!isOffset) {
            config.setOffset(false, 50)
        }
        config.commit()
        // After the bar is committed, view's top margin becomes the status bar height and its
        // other margins become 0. This happens whatever isTran or isOffset are.
        ViewUtils.setMargins(
            view, 0, resolveStatusBarHeight(context), 0, 0
        )
    }

    /**
     * 设定状态栏样式，[visible] 为 true 时隐藏导航栏，否则显示。
     */
    fun applyStatusBarMode(
        header: HeaderContext?,
        context: Context?,
        isTran: Boolean = true,
        isAlpha: Boolean = true,
        color: Int = ColorIds.defaultColor,
        isOffset: Boolean = true,
        visible: Boolean = false
    ) {
        // Unlike applyImmersiveBar, this makes no margin change, defaults isTran to true, and
        // picks a bar flag from visible.
        if (header == null || context == null) return
        val config = header.newHeader(false)
        if (isTran) {
            config.setLightMode()
        } else {
            config.setBackgroundColor(color)
        }
        if (isAlpha) {
            config.setAlphaBar(true, 0.2.toFloat())
        } else {
            config.setDefaultAlpha(false)
        }
        // visible true sets FLAG_HIDE_BAR and false sets FLAG_SHOW_BAR.
        if (visible) {
            config.setFlag(BarFlag.FLAG_HIDE_BAR)
        } else {
            config.setFlag(BarFlag.FLAG_SHOW_BAR)
        }
        if (!isOffset) {
            config.setOffset(false, 48)
        }
        config.commit()
    }

    fun setStatusBarColor(color: Int) {
        UserPrefs.setKeyboardHeight(AppContextHolder.Companion.context, color)
    }

    /**
     * 设置粗体
     */
    fun setTextBold(textView: TextView, fontType: Boolean = false) {
        // fontType also swaps the typeface to the default bold one; fake bold on the paint is set
        // in every case.
        if (fontType) {
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
        textView.paint.isFakeBoldText = true
    }

    fun setTextNormal(textView: TextView, fontType: Boolean = false) {
        // This mirrors setTextBold. Fake bold is always cleared; the typeface is reset to normal
        // only when fontType is true.
        if (fontType) {
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        textView.paint.isFakeBoldText = false
    }

    fun toJsonString(any: Any): String {
        // A new Gson carrying PrimitiveTypeAdapterFactory is built on each call, so that factory
        // decides how values are written.
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(PrimitiveTypeAdapterFactory())
            .create()
        val name = gson.toJson(any) ?: ""
        // The JSON is logged under the tag toJsonCustom before it is returned.
        LogUtil.log(name, "toJsonCustom")
        return name
    }

    fun copyToClipboard(mContext: Activity, text: String?, toast: String) {
        // For null or empty text, the copyEmptyTip toast is shown instead of toast, and the
        // clipboard is untouched.
        if (text == null || text.isEmpty()) {
            mContext.showCenterToast(AppStrings.formatString(StringIds.copyEmptyTip))
            return
        }
        val cbm = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cbm.text = text
        mContext.showCenterToast(toast)
    }

    fun decodeUrl(url: String?): String {
        if (TextUtils.isEmpty(url)) return ""
        // Each % not followed by two hex digits is escaped as %25 so URLDecoder does not fail on
        // it. For example, "50%off" becomes "50%25off" and decodes back to "50%off".
        var params = url?.replace(Regex("%(?![0-9a-fA-F]{2})"), "%25")
        // A bare + would decode to a space, so it is escaped to %2B. "a+b" then decodes to "a+b"
        // rather than "a b".
        params = params?.replace(Regex("\\+"), "%2B")
        try {
            // On a decoding error, params keeps the escaped text produced above.
            params = URLDecoder.decode(params, "UTF-8")
        } catch (e: Exception) {
            // 解码失败时返回转义后的原文
        }
        // params cannot be null here, because url was non-empty and both replace calls ran.
        return params!!
    }

    fun dpToPx(dp: Float): Int {
        val context: Context = AppContextHolder.Companion.context
        // Multiplying by density and adding 0.5 before truncation rounds to the nearest pixel. For
        // example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (dp * context.resources.displayMetrics.density + .5f).toInt()
    }


    /**
     * [format2] 是否严格使用 [formatDouble]; the rule stands in [FormatUtils.formatNumber].
     */
    fun formatNumber(
        num: Double,
        format2: Boolean = false,
        formatDouble: DecimalFormat = FormatUtils.createDecimalFormat("0.00")
    ): String = FormatUtils.formatNumber(num, format2, formatDouble)

    /**
     * Calculate user age from birthday.
     *
     * @param birthday The birthday date
     * @return User age in years
     */
    fun calculateAge(birthday: Date): Int {
        try {
            // Both calendars use the default time zone, so the year, month and day compared below
            // are local values.
            val today = Calendar.getInstance()
            today.time = Date()
            val birthDate = Calendar.getInstance()
            birthDate.time = birthday

            // A birthday later than now gives 0.
            if (birthDate.after(today)) {
                return 0
            }

            // The age is the difference in years, reduced by one when this year's birthday month
            // and day are still ahead. For example, a year gap of 24, the same month, today's day
            // 14 and birthday day 15 give 23. Any exception gives 0.
            var age = today[Calendar.YEAR] - birthDate[Calendar.YEAR]
            if (today[Calendar.MONTH] < birthDate[Calendar.MONTH] ||
                (today[Calendar.MONTH] == birthDate[Calendar.MONTH] &&
                    today[Calendar.DAY_OF_MONTH] < birthDate[Calendar.DAY_OF_MONTH])
            ) {
                age--
            }
            return age
        } catch (_: Exception) {
            return 0
        }
    }

    /**
     * 根据时间戳获取用户年龄
     *
     * @param timestamp 时间戳(秒)
     * @return 用户年龄
     */
    fun calculateAgeFromSeconds(timestamp: Long?): Int {
        // The timestamp is in seconds and is multiplied by 1000 for Date: 86400 becomes 86,400,000
        // ms. Null, 0 or negative values give 0.
        return if (timestamp != null && timestamp > 0) {
            try {
                calculateAge(Date(timestamp * 1000))
            } catch (_: Exception) {
                0
            }
        } else {
            0
        }
    }

    fun parseChatInfo(raw: String?): ChatInfoExtBean? {
        // Only text whose first character is "{" is parsed. Null, empty, arrays or text with
        // leading whitespace return null without touching Gson.
        if (raw.isNullOrEmpty() || !raw.startsWith("{")) return null
        return try {
            // The raw text is parsed as ChatInfoExtBean first. It is parsed again as
            // SystemMessageContentBean only when content is null or blank.
            val chatInfo = Gson().fromJson<ChatInfoExtBean>(
                raw,
                object : TypeToken<ChatInfoExtBean>() {}.type
            )
            // Fallback: if chatInfo.content is empty, try SystemMessageContentBean
            if (chatInfo.content.isNullOrBlank()) {
                val systemMsg = Gson().fromJson<SystemMessageContentBean>(
                    raw,
                    object : TypeToken<SystemMessageContentBean>() {}.type
                )
                // If validate passes, text fills content. Otherwise text fills content only when
                // typeInt is 301 and text is not blank. If neither holds, content stays blank.
                if (SkillMessageContract.validate(systemMsg)) {
                    chatInfo.content = systemMsg.text
                } else if (systemMsg.typeInt == 301
                    && systemMsg.text.isNotBlank()
                ) {
                    chatInfo.content = systemMsg.text
                }
            }
            chatInfo
        } catch (e: Exception) {
            // Malformed JSON or a type mismatch is printed and gives null.
            e.printStackTrace()
            null
        }
    }

    fun getThreadCount(): Int {
        // Clamps processor count minus one into 2..4. With 8 cores, min(7, 4) gives 4. With 2
        // cores the value is 1, which max raises to 2.
        return Math.max(
            2,
            Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)
        )
    }

    fun getScreenHeight(): Int {
        // Read from the application context's display metrics, in pixels.
        return AppContextHolder.Companion.context.resources.displayMetrics.heightPixels
    }

    fun getScreenWidth(): Int {
        return AppContextHolder.Companion.context.resources.displayMetrics.widthPixels
    }

    fun getVideoDuration(videoPath: String): Int {
        // Only local video files pass isVideoUrl. Remote URLs or other files return 0 before any
        // retriever work.
        if (!isVideoUrl(videoPath)) return 0

        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(Uri.parse(videoPath).path ?: videoPath)
            // The duration metadata is a millisecond string. A missing or non-numeric value gives
            // 0.
            retriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_DURATION
            )?.toIntOrNull() ?: 0; // 返回总时长（毫秒）
        } catch (e: Exception) {
            e.printStackTrace()
            0
        } finally {
            // The retriever is released in finally, even after a failure. runCatching stops a
            // release error from replacing the returned value.
            runCatching { retriever.release() }
        }
    }

    /**
     * 获得状态栏的高度
     *
     * @param context 上下文
     * @return 状态栏高度
     */
    fun getStatusBarHeight(context: Context): Int {
        var statusHeight = 0
        // Looks up the platform's status_bar_height dimension by name. An id of 0 means it was not
        // found, and the height stays 0 pixels.
        val resourceId =
            context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusHeight = context.resources.getDimensionPixelSize(resourceId)
        }
        return statusHeight
    }

    fun resolveStatusBarHeight(mContext: Context): Int {
        // Passes straight through to getStatusBarHeight. applyImmersiveBar uses it for the top
        // margin.
        return getStatusBarHeight(mContext)
    }

    /**
     * Normalize image URL by replacing its last path segment with 0.
     *
     * @param url Original URL
     * @return URL whose last path segment is 0
     */
    fun normalizeImageUrl(url: String?): String {
        // Null or empty input gives an empty string.
        if (TextUtils.isEmpty(url)) return ""

        var resultUrl = ""
        val list = ArrayList<String?>()
        // Splitting on "/" makes the last element the text after the final slash, which is empty
        // when the URL ends with "/".
        list.addAll(url!!.split("/"))
        if (list[list.size - 1] != "46" || list[list.size - 1] != "64" || list[list.size - 1] != "96"
            || list[list.size - 1] != "132"
        ) {
            // The last segment is replaced with "0", so a URL ending in "/132" comes back ending
            // in "/0".
            list[list.size - 1] = "0"
        }
        // Every part is followed by "/" and the final slash is cut off, so the result has the same
        // slashes as the input.
        for (str in list) {
            resultUrl = "$resultUrl$str/"
        }
        resultUrl = resultUrl.substring(0, resultUrl.length - 1)
        return resultUrl
    }

    fun hideKeyboard(activity: Activity) {
        try {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            // The keyboard is hidden only when the input method is active and some view has focus,
            // whose window token is used.
            if (imm.isActive && activity.currentFocus != null) {
                imm.hideSoftInputFromWindow(
                    activity.currentFocus!!.windowToken,
                    0
                )
            }
        } catch (e: Exception) {
            // Errors are printed and not rethrown.
            e.printStackTrace()
        }
    }

    fun isPlaybackBlocked(): Boolean {
        return false
    }

    fun isFastClick(): Boolean {
        val time = System.currentTimeMillis()
        // Ignore click if within 1000ms
        val isFast = time - lastClickTime < 1000
        // Only accepted clicks move lastClickTime, so the window is counted from the last accepted
        // tap. A tap accepted at 0 ms, another at 600 ms (ignored) and one at 1100 ms give accept,
        // reject, accept.
        if (!isFast) {
            lastClickTime = time
        }
        return isFast
    }

    private fun isVideoUrl(url: String): Boolean {
        // Blank input is never a video.
        if (url.isBlank()) return false

        val uri = Uri.parse(url)
        val scheme = uri.scheme
        // A non-blank scheme other than file, such as http or content, is rejected. No scheme
        // means the string is treated as a plain path.
        if (!scheme.isNullOrBlank() && uri.scheme != "file") return false

        val file = File(uri.path ?: url)
        // The path must be an existing regular file with a non-zero length.
        if (!file.isFile || file.length() <= 0L) return false

        // The MIME type comes from the lowercased extension, so "MP4" maps through "mp4". An
        // unknown extension gives null and false.
        val extension = file.extension
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
            extension.lowercase(Locale.US)
        )
        return mimeType?.startsWith("video/") == true
    }

    // ===== 礼物动画加载工具方法 =====
    private var activityRef: WeakReference<Activity?>? = null

    private val maxLoadCount: Int = -1
    /**
     * Counts direct-mode decodes that are started but not finished. It is incremented before a
     * decode, decremented in onComplete and onError, and set to 0 whenever the queue is reset.
     */
    private var loadCount = 0
    /**
     * Index into svgaQueue of the entry being played in queue mode. It moves forward after each
     * finish or error and returns to 0 on reset.
     */
    private var loadPosition = 0

    /**
     * Holds URLs or asset names in arrival order for playback inside a FrameLayout. Entries are
     * not removed as they play, only cleared all at once on reset, so entries before loadPosition
     * have already played. With activityRef, the queue belongs to one activity.
     */
    private val svgaQueue: MutableList<String> = ArrayList<String>()

    /**
     * 加载动画，不加载或加载失败时降级为静态图标
     *
     * 1. 根据特效开关、全局开关与内存情况尝试加载 SVGA 动画
     * 2. 若不加载或加载失败 → 根据 [giftBean] 类型加载对应图标
     *
     * @param mContext                当前 Activity
     * @param avatarBorderSvgaUrl     动画 URL
     * @param sourceSvgaUrl           无动画 URL 时使用的动画来源
     * @param giftAnimationView       动画播放视图
     * @param giftAnimationViewLayout 动画容器布局
     * @param giftBean                礼物/爵位/用户 Bean（用于降级时获取图标 URL）
     * @param givePaying              为 false 时不加载动画
     * @param canLoadVIP              为 true 时跳过降级条件检查
     * @param isCheckAnimateOn        是否检查特效开关（关闭时直接返回）
     * @param isCheckAnimateOn2       是否检查特效开关（关闭时降级为静态图标）
     */
    fun loadBeanAnimation(
        mContext: Activity,
        avatarBorderSvgaUrl: String?,
        sourceSvgaUrl: String?,
        giftAnimationView: SVGAImageView?,
        giftAnimationViewLayout: FrameLayout?,
        giftBean: BaseDataBean?,
        givePaying: Boolean,
        canLoadVIP: Boolean,
        isCheckAnimateOn: Boolean,
        isCheckAnimateOn2: Boolean
    ): Boolean {
        // --- 检查特效开关 ---
        if (isCheckAnimateOn) {
            // When isCheckAnimateOn is set and the effects preference is off, the view is stopped,
            // cleared and hidden. false is returned with no static icon.
            if (!UserPrefs.isTexiaoTixingTxkTitleAlt(mContext)) {
                // 停止 SVGA 播放
                giftAnimationView?.stopAnimation(true)
                giftAnimationView?.clear()
                giftAnimationView?.setVisibility(View.GONE)
                return false
            }
        }

        // --- 内存检查 ---
        val currentLevelMem = AppUtils.logMemoryUsage()
        // Memory counts as over the limit only when usage is above two thirds of the maximum and
        // free memory is below 30, in the units of these AppUtils methods. For example, a max of
        // 512, use of 400 (above 341.3) and 20 free gives true.
        val isOverLevel = (currentLevelMem > AppUtils.getMaxMemoryMb() * 2 / 3.0f
            && AppUtils.getFreeMemoryMb() < 30.0f)

        // 是否降级为静态图标：未跳过检查且（特效开关关闭、全局开关开启、非付费或内存不足）
        val canLoadAnimation = if (!canLoadVIP) {
            (isCheckAnimateOn2 && !UserPrefs.isTexiaoTixingTxkTitleAlt(mContext)) ||
                AppFlags.enabled || !givePaying || isOverLevel
        } else {
            // canLoadVIP skips every check, including memory, so loadSvga is always attempted.
            false
        }

        // True here selects the static icon and returns false without calling loadSvga. Without
        // canLoadVIP, it is chosen when isCheckAnimateOn2 holds and the preference is off, or when
        // AppFlags.enabled is set, givePaying is false, or memory is over the limit.
        if (canLoadAnimation) {
            // --- 降级: 加载静态缩略图 ---
            if (giftBean != null && giftAnimationView != null) {
                // The icon is loaded only when the view's loops is 0 or less; otherwise the view
                // is left as it is.
                if (giftAnimationView.loops <= 0) {
                    // Each supported bean type supplies its own icon field. Other BaseDataBean
                    // types and empty URLs leave the view unchanged. The animation is stopped and
                    // cleared before loadRounded so no SVGA content is left in the view.
                    when (giftBean) {
                        is JueweiInfoBean -> {
                            val icoUrl = giftBean.icoUrl
                            if (!icoUrl.isNullOrEmpty()) {
                                giftAnimationView.stopAnimation(true)
                                giftAnimationView.clear()
                                giftAnimationView.loadRounded(giftBean.icoUrl)
                            }
                        }

                        is GiftListInfoBean.GiftListBean -> {
                            val giftUrl = giftBean.url
                            if (!giftUrl.isNullOrEmpty()) {
                                giftAnimationView.stopAnimation(true)
                                giftAnimationView.clear()
                                giftAnimationView.loadRounded(giftBean.url)
                            }
                        }

                        is DataInfoBean -> {
                            val dataIcoUrl = giftBean.icoUrl
                            if (!dataIcoUrl.isNullOrEmpty()) {
                                giftAnimationView.stopAnimation(true)
                                giftAnimationView.clear()
                                giftAnimationView.loadRounded(giftBean.icoUrl)
                            }
                        }
                    }
                }
            }
            return false
        }

        // --- 优先: 加载 SVGA 动画 ---
        val ret = loadSvga(
            mContext,
            avatarBorderSvgaUrl,
            sourceSvgaUrl,
            giftAnimationView,
            giftAnimationViewLayout
        )

        // --- SVGA 加载成功 ---
        if (ret) {
            // avatarBorderSvgaUrl goes to loadSvga as its network URL, and sourceSvgaUrl as its
            // asset-name alternative. true means loading was queued or started, not that the
            // animation played.
            return true
        }

        // --- 降级: 加载静态缩略图 ---
        if (giftBean != null && giftAnimationView != null) {
            // This is the same fallback as above. It is reached when loadSvga returns false: both
            // URLs are empty, or the network branch refused because of AppFlags.enabled or memory.
            if (giftAnimationView.loops <= 0) {
                when (giftBean) {
                    is JueweiInfoBean -> {
                        val icoUrl = giftBean.icoUrl
                        if (!icoUrl.isNullOrEmpty()) {
                            giftAnimationView.stopAnimation(true)
                            giftAnimationView.clear()
                            giftAnimationView.loadRounded(giftBean.icoUrl)
                        }
                    }

                    is GiftListInfoBean.GiftListBean -> {
                        val giftUrl = giftBean.url
                        if (!giftUrl.isNullOrEmpty()) {
                            giftAnimationView.stopAnimation(true)
                            giftAnimationView.clear()
                            giftAnimationView.loadRounded(giftBean.url)
                        }
                    }

                    is DataInfoBean -> {
                        val dataIcoUrl = giftBean.icoUrl
                        if (!dataIcoUrl.isNullOrEmpty()) {
                            giftAnimationView.stopAnimation(true)
                            giftAnimationView.clear()
                            giftAnimationView.loadRounded(giftBean.icoUrl)
                        }
                    }
                }
            }
        }
        // The fallback path returns false even when an icon was loaded.
        return false
    }

    fun loadSvga(
        mContext: Activity,
        sourceSvgaUrl: String?,
        sourceSvgaUrl2: String?,
        giftAnimationView: SVGAImageView?,
        giftAnimationViewLayout: FrameLayout? = null,
        isSkipAddList: Boolean = false,
        isAnimateAgain: Boolean = false
    ): Boolean {
        // A non-empty first argument takes the network branch. Otherwise a non-empty second
        // argument takes the asset branch. If both are empty, the result is false.
        if (!sourceSvgaUrl.isNullOrEmpty()) {
            try {
                // Same memory test as loadBeanAnimation. Here, together with AppFlags.enabled, it
                // also discards the queue, counters and activity binding before returning false.
                // Only the network branch performs this check.
                val currentLevelMem = AppUtils.logMemoryUsage()
                val isOverLevel = (currentLevelMem > AppUtils.getMaxMemoryMb() * 2 / 3.0f
                    && AppUtils.getFreeMemoryMb() < 30.0f)
                if (AppFlags.enabled || isOverLevel) {
                    svgaQueue.clear()
                    loadPosition = 0
                    loadCount = 0
                    activityRef?.clear()
                    activityRef = null
                    return false
                }
                // The queue and counters belong to one activity. A call from another activity, or
                // after the previous one was collected, resets them. activityRef is then rebound
                // to mContext.
                if (activityRef?.get() != mContext) {
                    svgaQueue.clear()
                    loadPosition = 0
                    loadCount = 0
                    activityRef?.clear()
                    activityRef = null
                }
                activityRef = WeakReference<Activity?>(mContext)

                val isAnimating = giftAnimationView?.isAnimating() ?: false
                // With no view, loops defaults to 1, so a call carrying only a layout enters queue
                // mode. The finish and error callbacks rely on this when they pass a null view.
                val swLoops = giftAnimationView?.loops ?: 1

                // Queue mode needs a layout, isAnimateAgain false and positive loops. A replay, a
                // null layout or a view with loops of 0 or less uses direct mode instead.
                if (!isAnimateAgain && (giftAnimationViewLayout != null
                        && swLoops > 0)
                ) {
                    // Calls from the callbacks pass isSkipAddList as true, because the entry they
                    // play is already in the queue.
                    if (!isSkipAddList) {
                        svgaQueue.add(sourceSvgaUrl)
                    }
                    // A child in the layout means an item is playing, so this URL waits and true
                    // is returned. Trace: A arrives, the queue becomes [A] and A plays. B arrives
                    // while A plays, so the queue becomes [A, B] and the call returns. A finishes,
                    // loadPosition becomes 1 and B plays.
                    if (giftAnimationViewLayout.childCount >= 1) {
                        return true
                    }
                    // Each queued item gets a fresh SVGAImageView that fills the layout, centered,
                    // with loops set to 1 so onFinished fires after a single play.
                    val image = SVGAImageView(mContext)
                    val layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    layoutParams.gravity = Gravity.CENTER
                    image.setLayoutParams(layoutParams)
                    image.loops = 1
                    image.setVisibility(View.VISIBLE)
                    image.callback = object : SVGACallback {
                        override fun onFinished() {
                            try {
                                image.setVisibility(View.GONE)
                                image.stopAnimation(true)
                                image.clear()
                                // The finished view is removed first, so the next call sees no
                                // child and builds a new view.
                                giftAnimationViewLayout.removeView(image)
                                if (isContextAlive(mContext)) {
                                    // Moves to the next entry and, if it exists, re-enters queue
                                    // mode with a null view. Past the end nothing plays, but
                                    // loadPosition already points at the next slot, so a later
                                    // addition plays at once.
                                    loadPosition++
                                    if (loadPosition >= 0 && loadPosition <= svgaQueue.size - 1) {
                                        loadSvga(
                                            mContext,
                                            svgaQueue[loadPosition], sourceSvgaUrl2, null,
                                            giftAnimationViewLayout, true,
                                            false
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onStep(frame: Int, percentage: Double) {
                            try {
                                // When the activity is finishing, playback is stopped and cleared,
                                // but the view stays in the layout.
                                if (mContext.isFinishing) {
                                    image.stopAnimation(true)
                                    image.clear()
                                    return
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } //播放过程中回调
                        }

                        override fun onPause() {
                            LogUtil.log(
                                "svgaImageview2 onPause",
                                "SVGAImageView"
                            ) //暂停播放回调
                        }

                        override fun onRepeat() {
                            LogUtil.log(
                                "svgaImageview2 onRepeat",
                                "SVGAImageView"
                            ) //重复播放动画
                        }
                    }
                    // The view is added before decoding so childCount blocks other queue starts.
                    // The recursive call with isAnimateAgain true then decodes
                    // svgaQueue[loadPosition] into this view through direct mode.
                    giftAnimationViewLayout.addView(image)
                    if (loadPosition >= 0 && loadPosition <= svgaQueue.size - 1) {
                        loadSvga(
                            mContext,
                            svgaQueue[loadPosition], sourceSvgaUrl2, image,
                            giftAnimationViewLayout, false, true
                        )
                    }
                } else {
                    if (giftAnimationView != null) {
                        if (maxLoadCount > 0 && loadCount >= maxLoadCount) {
                            return false
                        }
                        // This decode counts as in flight until onComplete or onError.
                        loadCount += 1

                        giftAnimationView.setVisibility(View.VISIBLE)

                        val parser = SVGAParser(mContext)
                        // A callback is set only when the view has none. A queue-mode view keeps
                        // its queue-advancing callback, and a caller's own callback is never
                        // replaced.
                        if (giftAnimationView.callback == null) {
                            giftAnimationView.callback = object : SVGACallback {
                                override fun onFinished() {
                                    LogUtil.log(
                                        "svgaImageview.callback onFinished",
                                        "SVGAImageView"
                                    ) //播放结束回调
                                    // In direct mode, a finished animation is stopped and cleared
                                    // but not hidden.
                                    giftAnimationView.stopAnimation(true)
                                    giftAnimationView.clear()
                                }

                                override fun onStep(frame: Int, percentage: Double) {
                                    try {
                                        val isPlaybackBlocked = isPlaybackBlocked()
                                        if (mContext.isFinishing || isPlaybackBlocked) {
                                            giftAnimationView.stopAnimation(true)
                                            giftAnimationView.clear()
                                            return
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    } //播放过程中回调
                                }

                                override fun onPause() {
                                    LogUtil.log(
                                        "svgaImageview.callback onPause",
                                        "SVGAImageView"
                                    ) //暂停播放回调
                                }

                                override fun onRepeat() {
                                    LogUtil.log(
                                        "svgaImageview.callback onRepeat",
                                        "SVGAImageView"
                                    ) //重复播放动画
                                }
                            }
                        }
                        // A malformed URL throws here. The outer catch prints it, and the method
                        // still reaches its final return.
                        val url = URL(sourceSvgaUrl)
                        parser.decodeFromURL(url, object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                // The decoded item is applied only while the activity is alive;
                                // otherwise it is dropped.
                                if (isContextAlive(mContext)) {
                                    loadCount -= 1
                                    DebugLog.logSvga(
                                        "AppUtil", "加载用户头像的svga",
                                        "222 - loadGiftAnimation_v2"
                                    )
                                    // The previous item is stopped and cleared before the new one
                                    // is set. stepToFrame(0, true) starts from the first frame and
                                    // plays.
                                    giftAnimationView.stopAnimation(true)
                                    giftAnimationView.clear()
                                    giftAnimationView.setVideoItem(videoItem)
                                    giftAnimationView.stepToFrame(
                                        0,
                                        true
                                    )
                                }
                            }

                            override fun onError() {
                                // On error, a view inside a layout is hidden, removed and the
                                // queue advances, as in onFinished. Without a layout, only the
                                // counter changes.
                                loadCount -= 1
                                LogUtil.log("加载动画错误", "SVGAImageView")
                                try {
                                    if (giftAnimationViewLayout != null) {
                                        giftAnimationView.setVisibility(View.GONE)
                                        giftAnimationView.stopAnimation(true)
                                        giftAnimationView.clear()
                                        giftAnimationViewLayout.removeView(
                                            giftAnimationView
                                        )
                                        if (isContextAlive(mContext)) {
                                            loadPosition++
                                            if (loadPosition >= 0 && loadPosition <= svgaQueue.size - 1) {
                                                loadSvga(
                                                    mContext,
                                                    svgaQueue[loadPosition], sourceSvgaUrl2,
                                                    null,
                                                    giftAnimationViewLayout, true,
                                                    false
                                                )
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        })
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (!sourceSvgaUrl2.isNullOrEmpty()) {
            // In the asset branch, sourceSvgaUrl2 is an asset name decoded by decodeFromAssets.
            // Queue and activity handling match the network branch, but there is no AppFlags or
            // memory check.
            try {
                if (activityRef?.get() != mContext) {
                    svgaQueue.clear()
                    loadPosition = 0
                    loadCount = 0
                    activityRef?.clear()
                    activityRef = null
                }
                activityRef = WeakReference<Activity?>(mContext)

                val isAnimating = giftAnimationView?.isAnimating() ?: false
                val swLoops = giftAnimationView?.loops ?: 1

                LogUtil.log(
                    "svgaUrl 加载动画" + " isAnimating:" + isAnimating + "  loops:" + swLoops + "   parentLayout != null:" + (giftAnimationViewLayout != null) + "  mListLoadSvgaCount:" + loadCount,
                    "SVGAImageView"
                )
                if (!isAnimateAgain && (giftAnimationViewLayout != null
                        && swLoops > 0)
                ) {
                    LogUtil.log(
                        "svgaUrl 加载动画" + "  parentLayout.childCount:" + giftAnimationViewLayout.childCount + "   isSkipAddList:" + isSkipAddList + "   mContext:" + mContext + "  loadPosition:" + loadPosition + "   mListLoadGift.size:" + svgaQueue.size,
                        "SVGAImageView"
                    )
                    if (!isSkipAddList) {
                        // Asset names join the same svgaQueue as network URLs.
                        svgaQueue.add(sourceSvgaUrl2)
                    }
                    if (giftAnimationViewLayout.childCount >= 1) {
                        return true
                    }
                    val image = SVGAImageView(mContext)
                    val layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    layoutParams.gravity = Gravity.CENTER
                    image.setLayoutParams(layoutParams)
                    image.loops = 1
                    image.setVisibility(View.VISIBLE)
                    image.callback = object : SVGACallback {
                        override fun onFinished() {
                            LogUtil.log(
                                "svgaImageview2 onFinished",
                                "SVGAImageView"
                            ) //播放结束回调
                            try {
                                image.setVisibility(View.GONE)
                                image.stopAnimation(true)
                                image.clear()
                                giftAnimationViewLayout.removeView(image)
                                if (isContextAlive(mContext)) {
                                    loadPosition++
                                    if (loadPosition >= 0 && loadPosition <= svgaQueue.size - 1) {
                                        // The empty sourceSvgaUrl is passed first and the queue
                                        // entry second, so the recursive call stays in the asset
                                        // branch.
                                        loadSvga(
                                            mContext,
                                            sourceSvgaUrl,
                                            svgaQueue[loadPosition],
                                            null, giftAnimationViewLayout, true,
                                            false
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onStep(frame: Int, percentage: Double) {
                            try {
                                val isPlaybackBlocked = isPlaybackBlocked()
                                // Playback stops when the activity is finishing or
                                // isPlaybackBlocked returns true.
                                if (mContext.isFinishing || isPlaybackBlocked) {
                                    image.stopAnimation(true)
                                    image.clear()
                                    return
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } //播放过程中回调
                        }

                        override fun onPause() {
                            LogUtil.log(
                                "svgaImageview2 onPause",
                                "SVGAImageView"
                            ) //暂停播放回调
                        }

                        override fun onRepeat() {
                            LogUtil.log(
                                "svgaImageview2 onRepeat",
                                "SVGAImageView"
                            ) //重复播放动画
                        }
                    }
                    giftAnimationViewLayout.addView(image)
                    // As in the network branch, the view is added before decoding, and
                    // svgaQueue[loadPosition] plays into it through direct mode.
                    if (loadPosition >= 0 && loadPosition <= svgaQueue.size - 1) {
                        loadSvga(
                            mContext,
                            sourceSvgaUrl, svgaQueue[loadPosition], image,
                            giftAnimationViewLayout, false, true
                        )
                    }
                } else {
                    if (giftAnimationView != null) {
                        if (maxLoadCount > 0 && loadCount >= maxLoadCount) {
                            return false
                        }
                        // Counted as in flight until onComplete or onError, as in the network
                        // branch.
                        ++loadCount

                        giftAnimationView.setVisibility(View.VISIBLE)

                        if (giftAnimationView.callback == null) {
                            giftAnimationView.callback = object : SVGACallback {
                                override fun onFinished() {
                                    LogUtil.log(
                                        "svgaImageview.callback onFinished",
                                        "SVGAImageView"
                                    ) //播放结束回调
                                    giftAnimationView.stopAnimation(true)
                                    giftAnimationView.clear()
                                }

                                override fun onStep(frame: Int, percentage: Double) {
                                    try {
                                        val isPlaybackBlocked = isPlaybackBlocked()
                                        if (mContext.isFinishing || isPlaybackBlocked) {
                                            giftAnimationView.stopAnimation(true)
                                            giftAnimationView.clear()
                                            return
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    } //播放过程中回调
                                }

                                override fun onPause() {
                                    LogUtil.log(
                                        "svgaImageview.callback onPause",
                                        "SVGAImageView"
                                    ) //暂停播放回调
                                }

                                override fun onRepeat() {
                                    LogUtil.log(
                                        "svgaImageview.callback onRepeat",
                                        "SVGAImageView"
                                    ) //重复播放动画
                                }
                            }
                        }
                        val parser = SVGAParser(mContext)
                        // SVGAParser reads the named file from the app's assets rather than the
                        // network.
                        parser.decodeFromAssets(sourceSvgaUrl2, object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                if (isContextAlive(mContext)) {
                                    loadCount -= 1
                                    giftAnimationView.stopAnimation(true)
                                    giftAnimationView.clear()
                                    giftAnimationView.setVideoItem(videoItem)
                                    giftAnimationView.stepToFrame(
                                        0,
                                        true
                                    )
                                }
                            }

                            override fun onError() {
                                // On error, a view inside a layout is hidden, removed and the
                                // queue advances. Without a layout, only the counter changes.
                                loadCount -= 1
                                LogUtil.log("加载动画错误", "SVGAImageView")
                                try {
                                    if (giftAnimationViewLayout != null) {
                                        giftAnimationView.setVisibility(View.GONE)
                                        giftAnimationView.stopAnimation(true)
                                        giftAnimationView.clear()
                                        giftAnimationViewLayout.removeView(
                                            giftAnimationView
                                        )
                                        if (isContextAlive(mContext)) {
                                            loadPosition++
                                            if (loadPosition >= 0 && loadPosition <= svgaQueue.size - 1) {
                                                loadSvga(
                                                    mContext,
                                                    sourceSvgaUrl,
                                                    svgaQueue[loadPosition],
                                                    null, giftAnimationViewLayout, true,
                                                    false
                                                )
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        })
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            return false
        }
        // Both branches end here, including when a direct-mode view is null or an exception was
        // caught. true only says loading was attempted.
        return true
    }
}
