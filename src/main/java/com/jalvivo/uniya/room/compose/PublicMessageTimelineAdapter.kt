/*
 * Renders a chat timeline in a RecyclerView as message rows and time separators, using three
 * layouts. getItemViewType picks a layout from the item kind and, for messages, from the message's
 * tab; onCreateViewHolder inflates that layout and onBindViewHolder hands the item to the holder's
 * bind method. The private adapter helpers handle URL-resolved image and SVGA loading, name
 * styling, badge binding and row sizing, and both message holders share them as inner classes.
 * Each message holder keeps its last bound ChatMessage, so onViewAttachedToWindow can reload the
 * avatar-frame SVGA when a row comes back on screen. Right-layout rows recompute the name's
 * maximum width after layout, and again when a badge resolves late.
 */
package com.jalvivo.uniya.room.compose

import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import avatarborder.applyBorder
import app.chat.MessageWidthCalculator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.opensource.svgaplayer.SVGAImageView
import com.jalvivo.uniya.honorary.HonoraryBadgeView
import com.jalvivo.uniya.honorary.HonoraryCatalog
import com.jalvivo.uniya.idshop.IdTierBadgeView
import com.jalvivo.uniya.network.basbean.TxkBean
import com.jalvivo.uniya.network.view.MySVGAImageView
import com.jalvivo.uniya.ui.room.compose.RoomComposeActivity
import de.hdodenhof.circleimageview.CircleImageView
import app.im.ModuleUtil
import app.im.UrlResolver
import resources.DrawableRes
import resources.IdRes
import resources.LayoutRes
import resources.StringRes
import app.skill.SkillMessageFormatter
import app.style.SvgaBadgeLoader
import app.style.VipColorfulName
import svga.SvgaAvatarLoader

/**
 * Public Message Timeline Adapter - Supports multiple layout types
 * - LEFT layout (MessageViewHolder) - COUNTRY messages
 * - RIGHT layout (ShortMessageViewHolder) - WORLD messages
 * - MIDDLE layout (TimeViewHolder) - Time display
 */
class PublicMessageTimelineAdapter(
    private val onAvatarClick: (ChatMessage) -> Unit
) : ListAdapter<TimelineItem, RecyclerView.ViewHolder>(ChatItemDiffCallback()) {

    /**
     * View-type ids returned by getItemViewType. Each one must have a branch in
     * onCreateViewHolder, which throws on any other value.
     */
    companion object {
        private const val VIEW_TYPE_COUNTRY = 0  // LEFT layout (COUNTRY mode)
        private const val VIEW_TYPE_WORLD = 1    // RIGHT layout (WORLD mode)
        private const val VIEW_TYPE_TIME = 2     // MIDDLE layout (TIME display)
    }

    /**
     * Message items are routed by tabType and every other item kind gets the time layout. The
     * inner when is an expression with no else, so it must cover every ChatTab value.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is TimelineItem.Message -> {
                // Determine layout based on TabType
                when (item.value.tabType) {
                    WorldChatActivity.ChatTab.COUNTRY -> VIEW_TYPE_COUNTRY  // LEFT layout
                    WorldChatActivity.ChatTab.WORLD -> VIEW_TYPE_WORLD         // RIGHT layout
                }
            }
            else -> VIEW_TYPE_TIME
        }
    }

    /** Load image with secure URL resolution; hides the view when the URL can't be resolved. */
    private fun loadAvatarImage(imageView: ImageView, url: String) {
        // A null result clears any pending Glide request, so a recycled view cannot receive the
        // previous row's image later. It also hides the view.
        val resolved = UrlResolver.INSTANCE.toSecureUrl(url)
        if (resolved == null) {
            Glide.with(imageView).clear(imageView)
            imageView.visibility = View.GONE
            return
        }
        // The view is shown again on success because an earlier bind of the same recycled view may
        // have set it to GONE.
        imageView.visibility = View.VISIBLE

        // A failed load shows the default avatar, the same drawable used as the placeholder.
        Glide.with(imageView)
            .load(resolved)
            .placeholder(DrawableRes.ic_default_avatar)
            .error(DrawableRes.ic_default_avatar)
            .centerCrop()
            .into(imageView)
    }

    /** Play/stop SVGA badge based on VIP level */
    private fun playSvgaBadge(svgaImageView: SVGAImageView, vipLevel: Int?) {
        // vipLevel may be null, and SvgaBadgeLoader decides what a null level shows.
        SvgaBadgeLoader.instance.bind(svgaImageView, vipLevel, true)
    }

    /**
     * Apply the colorful name style; a non-zero style also turns on fake bold.
     */
    private fun applyStrike(view: TextView, vipLevel: Int) {
        // The colour style comes from VipColorfulName. The paint flags are then set or cleared
        // explicitly below.
        VipColorfulName.apply(view, vipLevel, -1)

        // The flag is set or removed on every bind because a recycled TextView keeps its old paint
        // flags. For example, a row bound with style 3 and then rebound with style 0 has fake bold
        // cleared.
        view.paintFlags = if (vipLevel != 0) {
            view.paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
        } else {
            view.paintFlags and Paint.FAKE_BOLD_TEXT_FLAG.inv()
        }
    }

    private fun layoutItemViews(holder: MessageViewHolder, isSpecialCol: Boolean) {
        // Sizes the background bubble, avatar and content offset for a special (country card) row
        // or a normal row. dpToPx truncates, so at density 1.5 the -7dp margin becomes -10.5,
        // which truncates to -10px. Background resource 0 removes the row background for special
        // rows.
        val density = holder.itemView.resources.displayMetrics.density

        /** Convert dp int to px int */
        fun dpToPx(dp: Int): Int = (dp * density).toInt()

        // 特殊消息无背景
        holder.itemView.setBackgroundResource(
            if (isSpecialCol) 0 else DrawableRes.bg_public_message_item
        )

        // missing view (背景): 特殊消息 50dp, 普通消息 54dp
        val missingSize = if (isSpecialCol) 50 else 54
        
        // shapeable_item_avatar_image (头像): 特殊消息 50dp, 普通消息 40dp
        val avatarSize = if (isSpecialCol) 50 else 40
        
        // missing view 外边距: 特殊消息 0dp, 普通消息 -7dp
        val vipIconOffset = if (isSpecialCol) 0 else -7
        
        // --- 1. 修改背景大小 (missing view) ---
        val bgLayoutParams = holder.bubbleFrame.layoutParams as ViewGroup.MarginLayoutParams
        // Worked example at density 2.0: a normal row gets a 108px square bubble (54dp), while a
        // special row gets 100px (50dp).
        bgLayoutParams.width = dpToPx(missingSize)
        bgLayoutParams.height = dpToPx(missingSize)
        
        // --- 2. 居中显示偏移量 ---
        val marginOffset = vipIconOffset
        // The negative -7dp margin on normal rows lets the bubble extend past its slot on every
        // side. Special rows use 0.
        bgLayoutParams.setMargins(
            dpToPx(marginOffset),
            dpToPx(marginOffset),
            dpToPx(marginOffset),
            dpToPx(marginOffset)
        )
        // Start and end margins are set as well, so the horizontal margin resolves the same way in
        // both layout directions.
        bgLayoutParams.marginStart = dpToPx(marginOffset)
        bgLayoutParams.marginEnd = dpToPx(marginOffset)
        // The params are assigned back so the view requests a new layout. Mutating them in place
        // alone would not trigger one.
        holder.bubbleFrame.layoutParams = bgLayoutParams

        // --- 3. 修改头像大小 (shapeable_item_avatar_image) ---
        val avatarLayoutParams = holder.avatarView.layoutParams
        // At density 2.0 the avatar is 80px on normal rows and 100px on special rows.
        avatarLayoutParams.width = dpToPx(avatarSize)
        avatarLayoutParams.height = dpToPx(avatarSize)
        holder.avatarView.layoutParams = avatarLayoutParams

        // --- 4. 修改内容层级偏移量 (content_layout) ---
        val contentTopMargin = if (isSpecialCol) 2 else 7 // 特殊消息 2dp，普通消息 7dp

        // The cast requires content_layout's parent to supply MarginLayoutParams. Any other params
        // type throws ClassCastException here.
        val contentLayoutParams = holder.contentLayout.layoutParams as ViewGroup.MarginLayoutParams
        contentLayoutParams.topMargin = dpToPx(contentTopMargin)
        holder.contentLayout.layoutParams = contentLayoutParams
    }

    /**
     * 绑定特殊内容（国家卡片）。
     * Drawables, sizes and paddings are picked per card via [CountryBubbleArt];
     * the label text comes from [CountryCardRenderer].
     */
    private fun bindSpecialContent(holder: MessageViewHolder, countryCard: CountrySystemCard, message: ChatMessage) {
        // Fills the card artwork, its sizing, padding, label and room links for a message that
        // carries a CountrySystemCard. MessageViewHolder.bind calls it only in that case.
        val context = holder.itemView.context

        // The three images come from the art picked for this card: top, mid and bottom.
        val media = CountryBubbleArt.companion.artFor(countryCard)
        holder.iconLeft.setImageResource(media.top)
        holder.iconMiddle.setImageResource(media.mid)
        holder.iconRight.setImageResource(media.bottom)

        val density = context.resources.displayMetrics.density

        /** Convert dp int to px int */
        fun dpToPixels(dp: Int): Int = (dp * density).toInt()

        // Only the first and third icons get an explicit height. The middle icon keeps its
        // layout-defined height.
        holder.iconLeft.layoutParams = holder.iconLeft.layoutParams.apply {
            height = dpToPixels(media.topDp)
        }
        holder.iconRight.layoutParams = holder.iconRight.layoutParams.apply {
            height = dpToPixels(media.bottomDp)
        }

        // The background is cleared so no drawable from a previous bind remains behind the card
        // artwork.
        holder.badgeFrame.minimumHeight = dpToPixels(media.minHeightDp)
        holder.badgeFrame.background = null

        // RTL: mirror the artwork when the card supports it
        val isRtl = context.resources.configuration.layoutDirection ==
                View.LAYOUT_DIRECTION_RTL
        // Mirroring needs both an RTL layout and art that allows it. scaleX is reset to 1
        // otherwise, because recycled views would keep a -1 from an earlier card.
        val mirror = isRtl && media.mirrorsInRtl
        listOf(holder.iconLeft, holder.iconMiddle, holder.iconRight).forEach {
            it.scaleX = if (mirror) -1f else 1f
        }

        // 文本交给 [CountryCardRenderer]，adapter 只管 view 胶水。
        if (media.mirrorsInRtl) {
            // With mirroring art, relative padding swaps start and end in RTL. Otherwise the start
            // value always goes to the left and the end value to the right.
            holder.clickArea.setPaddingRelative(
                dpToPixels(media.startPaddingDp), dpToPixels(media.verticalPaddingTopDp),
                dpToPixels(media.endPaddingDp), dpToPixels(media.verticalPaddingBottomDp)
            )
        } else {
            holder.clickArea.setPadding(
                dpToPixels(media.startPaddingDp), dpToPixels(media.verticalPaddingTopDp),
                dpToPixels(media.endPaddingDp), dpToPixels(media.verticalPaddingBottomDp)
            )
        }
        // Label text is built entirely by CountryCardRenderer from the card and the context.
        holder.titleText.text = CountryCardRenderer.INSTANCE.buildCardText(context, countryCard)
        // timeText only shows when the card links to a public room.
        holder.timeText.visibility = if (countryCard.hasPublicRoomId()) View.VISIBLE else View.GONE

        // 点击 timeText 或卡片背景跳转公共房。
        val open = View.OnClickListener {
            // The listener checks the room id again at click time and does nothing when the
            // context is not a WorldChatActivity.
            if (countryCard.hasPublicRoomId()) {
                (context as? WorldChatActivity)?.let { activity ->
                    // 标题优先用卡片的房间名，空白时回退到消息的房间名。
                    val openTitle = countryCard.roomName.ifBlank { message.roomName }
                    // Opens the card's public room, titled with the card's room name, or with the
                    // message's room name when the card's is blank.
                    RoomComposeActivity.start(
                        act = activity,
                        roomName = openTitle,
                        publicRoomId = countryCard.publicRoomId,
                        roomNumber = "",
                        familyRoomExpected = false
                    )
                }
            }
        }
        // timeText always gets the listener, but it is GONE when there is no public room id, so it
        // cannot be tapped then.
        holder.timeText.setOnClickListener(open)
        // A null listener does not reset clickability, and setting a listener turns it on.
        // isClickable is therefore set explicitly on the next line, so a card without a room does
        // not inherit a clickable frame.
        holder.badgeFrame.setOnClickListener(if (countryCard.hasPublicRoomId()) open else null)
        holder.badgeFrame.isClickable = countryCard.hasPublicRoomId()
    }

    /** 加载 SVGA URL；无法解析时停止并隐藏 */
    private fun loadSvgaUrl(svgaImageView: MySVGAImageView, url: String) {
        // Mirrors loadAvatarImage for SVGA views: an unresolvable URL stops the animation, clears
        // the view and hides it.
        val resolved = UrlResolver.INSTANCE.toSecureUrl(url)
        if (resolved == null) {
            svgaImageView.stopAnimation(true)
            svgaImageView.clear()
            svgaImageView.visibility = View.GONE
            return
        }
        // Loading happens only inside a WorldChatActivity. In any other context the method returns
        // and leaves the view as it was.
        val activity = svgaImageView.context as? WorldChatActivity ?: return
        // The resolved URL is wrapped in a TxkBean and loaded through SvgaAvatarLoader, scoped to
        // the activity.
        SvgaAvatarLoader.load(svgaImageView, activity, TxkBean("", resolved))
    }

    /**
     * Honorary badge bind.
     *
     * System messages and VIP-mystery senders show no badge.
     * Cached assets paint on the first pass; cache misses clear the badge and
     * update once the async lookup resolves — gated by a `view.tag` check so a
     * rebind that already moved the holder can't get stale paint over.
     * [onDone] runs after such a late update.
     */
    private fun bindHonoraryBadgeView(
        view: HonoraryBadgeView,
        message: ChatMessage,
        onDone: () -> Unit = {}
    ) {
        // The id is kept only when it is non-null, the message is not a system message and
        // vipMysteryEnabled is not 1. Otherwise it becomes null and the badge is cleared.
        val id = message.senderHonoraryId.takeIf {
            it != null && !message.isSystemMessage && message.vipMysteryEnabled != 1
        }
        // The tag acts as a token naming the id this view currently expects. The async callback
        // compares against it.
        view.tag = id
        if (id == null) {
            view.clear()
            return
        }
        // Cache hit: the asset is painted at once and onDone is not called.
        val asset = HonoraryCatalog.INSTANCE.getAsset(id)
        if (asset != null) {
            view.bindAsset(asset); return
        }
        // Cleared before the lookup so a recycled view does not show the previous row's badge
        // while waiting.
        view.clear()
        // Stale results are dropped. For example, a view bound to id A misses the cache and is
        // then rebound to B, so when A's asset arrives the tag is B and nothing is painted. onDone
        // runs only on this late path.
        HonoraryCatalog.INSTANCE.getAssetAsync(id) { resolved ->
            if (view.tag == id && resolved != null) {
                // The callback's result is cast to HonoraryCatalog.Asset before binding.
                view.bindAsset(resolved as HonoraryCatalog.Asset)
                onDone()
            }
        }
    }

    /**
     * ID tier (贵族等级) badge. System messages and VIP-mystery senders get no
     * tier; [onDone] is handed to the badge view.
     */
    private fun bindIdTierBadge(
        view: IdTierBadgeView,
        message: ChatMessage,
        onDone: () -> Unit = {}
    ) {
        // Uses the same filter as the honorary badge: no tier for system messages or when
        // vipMysteryEnabled is 1.
        val tier = message.senderIdTier.takeIf {
            it != null && !message.isSystemMessage && message.vipMysteryEnabled != 1
        }
        // A null tier is passed through, and IdTierBadgeView decides how to show it.
        view.bindTier(tier, onDone)
    }

    /**
     * Each cast relies on getItemViewType and onCreateViewHolder pairing the holder class with the
     * item kind. A mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (holder) {
            is TimeViewHolder -> {
                // MIDDLE layout
                val timeItem = item as TimelineItem.Time
                holder.bindTimeItem(timeItem)
            }
            is MessageViewHolder -> {
                // LEFT layout (COUNTRY mode)
                val messageItem = item as TimelineItem.Message
                holder.bind(messageItem.value)
            }
            is ShortMessageViewHolder -> {
                // RIGHT layout (WORLD mode)
                val messageItem = item as TimelineItem.Message
                val message = messageItem.value
                holder.bind(message)

                // Re-clamp the name width once the row is laid out
                holder.contentLayout.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    // The listener removes itself before doing any work, so each bind re-clamps
                    // exactly once. By pre-draw the row is laid out and contentLayout has a real
                    // width. Returning true lets the frame draw.
                    override fun onPreDraw(): Boolean {
                        holder.contentLayout.viewTreeObserver.removeOnPreDrawListener(this)
                        holder.adjustNameWidth()
                        return true
                    }
                })
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches item views itself. It still uses the
     * parent for layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            VIEW_TYPE_COUNTRY -> {
                // LEFT layout (COUNTRY mode)
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutRes.item_message_left, parent, false)
                return MessageViewHolder(view)
            }
            VIEW_TYPE_WORLD -> {
                // RIGHT layout (WORLD mode)
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutRes.item_message_right, parent, false)
                return ShortMessageViewHolder(view)
            }
            VIEW_TYPE_TIME -> {
                // MIDDLE layout
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutRes.item_message_middle, parent, false)
                return TimeViewHolder(view)
            }
            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }
    }

    /**
     * 当 View 重新附着到窗口时调用，用于重新绑定头像装饰 SVGA。
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Reloads the avatar-frame SVGA for message rows when they re-attach to the window. Time
        // rows have no decoration and are skipped.
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is MessageViewHolder -> holder.rebindDecor()
            is ShortMessageViewHolder -> holder.rebindDecor()
        }
    }

    // ==================== Type: LEFT (COUNTRY mode) ====================
    inner class MessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * All views are looked up once when the holder is created. The !! throws if the inflated
         * layout lacks any of these ids.
         */
        val avatarView: CircleImageView = view.findViewById<CircleImageView>(IdRes.chat_room_user_portrait_image_view)!!
        // 头像装饰 SVGA
        val avatarDecorSvga: MySVGAImageView = view.findViewById<MySVGAImageView>(IdRes.vip_face_icon)!!
        /**
         * Resized per bind by layoutItemViews: 54dp or 50dp, with a -7dp or 0dp margin.
         */
        val bubbleFrame: FrameLayout = view.findViewById<FrameLayout>(IdRes.missing_view)!!
        val contentLayout: LinearLayout = view.findViewById<LinearLayout>(IdRes.content_layout)!!
        val nameText: TextView = view.findViewById<TextView>(IdRes.chat_room_user_name_text_view)!!
        val subtitleText: TextView = view.findViewById<TextView>(IdRes.content_text_view)!!
        val specialSvga: SVGAImageView = view.findViewById<SVGAImageView>(IdRes.svga_special_view)!!
        // Honorary tier badge
        val honoraryBadge: HonoraryBadgeView = view.findViewById<HonoraryBadgeView>(IdRes.honorary_badge_view)!!
        // 贵族等级 badge
        val idTierBadge: IdTierBadgeView = view.findViewById<IdTierBadgeView>(IdRes.svga_id_tier)!!

        // LEFT layout 特有：普通消息内容
        val headingText: TextView = view.findViewById<TextView>(IdRes.chat_room_user_head_text_view)!!
        val ornamentSvga: MySVGAImageView = view.findViewById<MySVGAImageView>(IdRes.svga_special_ornament)!!
        val coverImage: ImageView = view.findViewById<ImageView>(IdRes.image_view)!!
        val roomFrame: FrameLayout = view.findViewById<FrameLayout>(IdRes.room_msg_view)!!
        val quoteText: TextView = view.findViewById<TextView>(IdRes.quote_text_view)!!
        val thumbnailView: CircleImageView = view.findViewById<CircleImageView>(IdRes.thumbnail_image_view)!!

        // LEFT layout 特有：特殊消息内容
        val badgeFrame: FrameLayout = view.findViewById<FrameLayout>(IdRes.badge_frame)!!
        /**
         * The three card art images and the click area below are used only for country-card rows
         * and are filled in bindSpecialContent.
         */
        val iconLeft: ImageView = view.findViewById<ImageView>(IdRes.badge_icon_left)!!
        val iconMiddle: ImageView = view.findViewById<ImageView>(IdRes.badge_icon_middle)!!
        val iconRight: ImageView = view.findViewById<ImageView>(IdRes.badge_icon_right)!!
        val clickArea: View = view.findViewById<View>(IdRes.badge_click_area)!!
        val titleText: TextView = view.findViewById<TextView>(IdRes.badge_title_text)!!
        /**
         * Shown only when the country card has a public room id.
         */
        val timeText: TextView = view.findViewById<TextView>(IdRes.badge_time_text)!!

        // holder 级别持有 ChatMessage，rebindDecor 可直接取用头像装饰
        private var chatMessage: ChatMessage? = null

        /**
         * Binds one of three content kinds, checked in order: a country card, then a system
         * message, then an ordinary user message. Shared parts such as the avatar, frame, badges
         * and layout sizing are applied afterwards, and special rows are then stripped again.
         */
        fun bind(message: ChatMessage) {
            chatMessage = message
            val presentation = message.userPresentation
            val context = itemView.context

            // 获取显示名称（处理VIP神秘模式）
            val displayName = WorldChatManager.resolveDisplayName(context, message.name, message.vipMysteryEnabled)
            nameText.text = displayName
            applyStrike(nameText, presentation?.colorfulNameStyle ?: 0)

            val countryCard = message.countryCard
            // A message counts as special purely by having a countryCard. This flag drives the
            // layout sizes and the later clearing.
            val isSpecialMessage = countryCard != null

            // ===== 1. 赋值所有文本 =====
            badgeFrame.visibility = if (isSpecialMessage) View.VISIBLE else View.GONE
            // The card branch hides both the heading and the room frame, leaving only the badge
            // frame content.
            if (countryCard != null) {
                headingText.visibility = View.GONE
                roomFrame.visibility = View.GONE
                bindSpecialContent(this, countryCard, message)
            } else if (message.isSystemMessage) {
                // System messages show their text in the quote area inside roomFrame, which is
                // tappable through the listener set at the end.
                headingText.visibility = View.GONE
                roomFrame.visibility = View.VISIBLE
                quoteText.text = message.message
            } else {
                // The plain-text heading shows only when there is neither an expression nor an
                // image. For example, a non-blank expressionUrl hides the heading and leaves the
                // SVGA to show the content.
                val noExpr = message.expressionUrl.isBlank()
                val noImg = message.imageUrl.isBlank()
                headingText.visibility = if (noExpr && noImg) View.VISIBLE else View.GONE
                roomFrame.visibility = View.GONE
                // 技能消息显示格式化文本，否则退回原消息文本
                val skillBean = message.skillMessage
                // A formatter that returns null falls back to the raw message text.
                val displayText = if (skillBean != null) {
                    SkillMessageFormatter.instance.buildSpannedText(
                        itemView.context, skillBean, true
                    ) ?: message.message
                } else {
                    message.message
                }
                headingText.text = displayText
                loadSvgaUrl(ornamentSvga, message.expressionUrl)
                loadAvatarImage(coverImage, message.imageUrl)
            }

            // System messages have no expr/img — stop any stale SVGA/image.
            if (message.isSystemMessage) {
                // Clears the ornament and cover views for system messages.
                loadSvgaUrl(ornamentSvga, "")
                loadAvatarImage(coverImage, "")
            }

            // ===== 2. 加载 shapeable_item_avatar_image (头像圆圈) =====
            val options = RequestOptions()
                .placeholder(DrawableRes.ic_default_avatar)
                .error(DrawableRes.ic_default_avatar)
                .transform(CircleCrop())

            // 加载头像图片
            val avatarUrl = WorldChatManager.orEmpty(message.avatarUrl, message.vipMysteryEnabled)
            // Country cards use the fixed system avatar, except SUMMON cards, which load the
            // sender's avatar like a normal message.
            val shouldUseDefaultAvatar = isSpecialMessage && countryCard?.kind != CountrySystemCard.CardKind.SUMMON

            // Three outcomes: the system drawable for non-SUMMON cards, the resolved avatar URL
            // when non-empty, and otherwise the default avatar, all circle-cropped.
            if (shouldUseDefaultAvatar) {
                // 特殊消息使用固定的默认图片
                Glide.with(itemView.context)
                    .load(DrawableRes.ic_system_avatar)
                    .apply(options)
                    .into(avatarView)
            } else if (avatarUrl.isNotEmpty()) {
                Glide.with(itemView.context)
                    .load(avatarUrl)
                    .apply(options)
                    .into(avatarView)
            } else {
                Glide.with(itemView.context)
                    .load(DrawableRes.ic_default_avatar)
                    .apply(options)
                    .into(avatarView)
            }

            // 头像装饰：使用 userPresentation 的 avatarFrameUrl 加载
            val resolvedFrameUrl = presentation?.avatarFrameUrl
            // A missing frame URL is passed as an empty string.
            ModuleUtil.INSTANCE.loadSvga(resolvedFrameUrl ?: "", avatarDecorSvga)

            // 根据性别显示边框颜色
            applyBorder(
                avatarView,
                presentation?.sex,
                !resolvedFrameUrl.isNullOrBlank()
            )

            // The left layout never shows the subtitle.
            subtitleText.visibility = View.GONE

            // VIP 徽章
            playSvgaBadge(specialSvga, presentation?.vipBadgeLevel)

            // No onDone callback is passed here, because the left layout does not re-clamp widths
            // when badges resolve late.
            bindHonoraryBadgeView(honoraryBadge, message)
            bindIdTierBadge(idTierBadge, message)

            // 点击头像 → VIP 神秘时禁用；消息本身无效时也禁用，避免跳出空白 profile。
            // 带 summonRoomId 的卡片仍可点击。
            avatarView.setOnClickListener {
                // Clicks reach onAvatarClick only when mystery mode is off and either the card has
                // a summonRoomId, or the row is a non-system message with a platformUserId above
                // 0. For example, a system message with no card and user id 0 ignores the tap.
                if (message.vipMysteryEnabled != 1
                    && (message.countryCard?.summonRoomId != null
                            || (!message.isSystemMessage && (message.platformUserId ?: 0L) > 0L))
                ) {
                    onAvatarClick(message)
                }
            }

            // The room thumbnail uses the same circle-crop options, with the default avatar when
            // roomAvatarUrl is empty.
            if (message.roomAvatarUrl.isNotEmpty()) {
                Glide.with(itemView.context)
                    .load(message.roomAvatarUrl)
                    .apply(options)
                    .into(thumbnailView)
            } else {
                Glide.with(itemView.context)
                    .load(DrawableRes.ic_default_avatar)
                    .apply(options)
                    .into(thumbnailView)
            }

            // Cards with the default avatar show a masked white title
            if (shouldUseDefaultAvatar) {
                // Runs after the normal name binding, so this text and white colour replace
                // whatever name was set above.
                nameText.text = itemView.context.getString(StringRes.room_mask)
                nameText.setTextColor(Color.WHITE)
            }

            // Clear inherited state for special messages
            if (isSpecialMessage) {
                // Overrides the shared bindings above for card rows: no subtitle, no VIP badge,
                // hidden honorary and tier badges, and no avatar frame.
                subtitleText.visibility = View.GONE
                playSvgaBadge(specialSvga, null)
                honoraryBadge.visibility = View.GONE
                idTierBadge.visibility = View.GONE
                ModuleUtil.INSTANCE.loadSvga("", avatarDecorSvga)
            }

            // 应用布局/视觉
            layoutItemViews(this, isSpecialMessage)

            // 房间号为首位非零的 6 位数字时跳转公共房
            roomFrame.setOnClickListener {
                // Regex.matches requires the whole string to match. "123456" opens the room, while
                // "012345" and "1234567" do nothing. The context is cast with a plain as, so the
                // row must live in a WorldChatActivity.
                val roomCode = message.publicRoomId
                if (Regex("[1-9][0-9]{5}").matches(roomCode)) {
                    RoomComposeActivity.start(
                        act = itemView.context as WorldChatActivity,
                        roomName = message.roomName,
                        publicRoomId = roomCode,
                        roomNumber = "",
                        familyRoomExpected = false
                    )
                }
            }
        }

        /**
         * 重新加载头像装饰 SVGA。
         * 由 [onViewAttachedToWindow] 调用。
         */
        fun rebindDecor() {
            // Does nothing until bind has stored a message. It reloads only the frame URL of the
            // last bound message.
            val currentMessage = chatMessage ?: return
            val presentation = currentMessage.userPresentation
            ModuleUtil.INSTANCE.loadSvga(presentation?.avatarFrameUrl ?: "", avatarDecorSvga)
        }
    }

    // ==================== Type: MIDDLE (TIME) ====================
    inner class TimeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The TextView is looked up on every bind rather than cached in a field.
         */
        fun bindTimeItem(timeItem: TimelineItem.Time) {
            val timeTextView: TextView = itemView.findViewById<TextView>(IdRes.time)!!
            timeTextView.text = timeItem.text
        }
    }

    // ==================== Type: RIGHT (WORLD mode) ====================
    inner class ShortMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatarView: CircleImageView = view.findViewById<CircleImageView>(IdRes.item_avatar_view)!!
        val nameText: TextView = view.findViewById<TextView>(IdRes.name_text)!!
        val subtitleText: TextView = view.findViewById<TextView>(IdRes.second_text)!!
        val honoraryBadge: HonoraryBadgeView = view.findViewById<HonoraryBadgeView>(IdRes.world_honorary_badge_view)!!
        val idTierBadge: IdTierBadgeView = view.findViewById<IdTierBadgeView>(IdRes.id_tier_badge_view)!!
        val avatarSvg: MySVGAImageView = view.findViewById<MySVGAImageView>(IdRes.item_avatar_svga_view)!!
        val coverImage: ImageView = view.findViewById<ImageView>(IdRes.item_image_wheel)!!
        /**
         * Its measured width is the budget that adjustNameWidth splits between the name and its
         * visible siblings.
         */
        val contentLayout: LinearLayout = view.findViewById<LinearLayout>(IdRes.top_layout)!!
        val iconLeft: ImageView = view.findViewById<ImageView>(IdRes.icon_left_image)!!
        val detailText: TextView = view.findViewById<TextView>(IdRes.detail_text)!!
        val specialSvga: SVGAImageView = view.findViewById<SVGAImageView>(IdRes.special_svga_view)!!
        // 头像装饰 SVGA
        val ornamentSvga: MySVGAImageView = view.findViewById<MySVGAImageView>(IdRes.avatar_frame_svga_view)!!
        /**
         * Height is set by updateHeight after the subtitle has been laid out.
         */
        val bottomLayout: LinearLayout = view.findViewById<LinearLayout>(IdRes.bottom_view)!!

        // holder 级别持有 ChatMessage，rebindDecor 可直接取用头像装饰
        private var chatMessage: ChatMessage? = null

        /** Adjust name_text.maxWidth so it leaves room for the visible siblings
            (icon, level tag, VIP badge, tier badge, honorary badge). */
        fun adjustNameWidth() {
            // Worked example at density 2.0 with a 300px container: the honorary badge is visible
            // at 20px high, so 66 + 8 = 74px. iconLeft is 24px wide with a 4px start margin,
            // detailText is GONE, and specialSvga is 40px with no margin, so 68px. The tier badge
            // is 20px high with a 4px end margin, bringing the total to 92px. The name gets at
            // most 300 - 92 - 8 - 74 = 126px.
            val containerWidth = contentLayout.width
            // Before the first layout the width is 0, so nothing is changed. The pre-draw listener
            // calls this again once a width exists.
            if (containerWidth <= 0) return
            // Reserve room for the honorary badge only when it's visible;
            // its box is 3.3x its height.
            val badgeBoxWidth = if (honoraryBadge.visibility == View.VISIBLE) {
                (3.3f * honoraryBadge.layoutParams.height).toInt() + dpToPx(4)
            } else 0
            // Only visible siblings count, each by its measured width plus its start margin. The
            // cast requires them to sit directly in a LinearLayout.
            var reserved = listOf(iconLeft, detailText, specialSvga).fold(0) { acc, view ->
                if (view.visibility == View.VISIBLE) {
                    val lp = view.layoutParams as LinearLayout.LayoutParams
                    acc + view.width + lp.marginStart
                } else acc
            }
            if (idTierBadge.visibility == View.VISIBLE) {
                val lp = idTierBadge.layoutParams as LinearLayout.LayoutParams
                // The tier badge reserves its layout height as its width, plus its end margin.
                reserved += idTierBadge.layoutParams.height + lp.marginEnd
            }
            val nameMax = (containerWidth - reserved - dpToPx(4) - badgeBoxWidth)
            // When the siblings leave no positive space, the previous maxWidth stays as it was.
            if (nameMax > 0) nameText.maxWidth = nameMax
        }

        /** Late-bind height adjustment */
        private fun updateHeight(hasExpression: Boolean, hasImage: Boolean, holder: ShortMessageViewHolder) {
            // Expression and image rows count as one line. Text rows use the laid-out lineCount,
            // raised to at least 1 because it is 0 before layout.
            val lines = if (hasExpression || hasImage) 1 else holder.subtitleText.lineCount.coerceAtLeast(1)
            // The calculator's value is multiplied by density and rounded half up into pixels. For
            // example, 30 at density 2.75 gives 82.5 + 0.5, which becomes 83px of bottomLayout
            // height.
            val widthPx = MessageWidthCalculator.INSTANCE.calculateWidth(hasExpression, hasImage, lines)
            val dp = widthPx * holder.itemView.context.resources.displayMetrics.density
            val finalHeightPx = (dp + 0.5f).toInt()
            // The params are reassigned so the new height triggers a layout pass.
            holder.bottomLayout.layoutParams = holder.bottomLayout.layoutParams.apply {
                height = finalHeightPx
            }
        }

        /**
         * Rounds half up, unlike the truncating helpers in the adapter. For example, 4dp at
         * density 2.625 gives 11px here, where the adapter's helpers would give 10px.
         */
        private fun dpToPx(dp: Int): Int {
            return (dp * itemView.resources.displayMetrics.density + 0.5f).toInt()
        }

        /**
         * Re-clamp the name TextView's maxWidth once the honorary badge changes.
         */
        private fun onHonoraryLayoutChanged(holder: ShortMessageViewHolder) {
            // Passed as the honorary badge's onDone, so it runs only when the badge resolves after
            // bind.
            holder.adjustNameWidth()
        }

        /** Same as [onHonoraryLayoutChanged] but for the 贵族等级 tier badge. */
        private fun onIdTierLayoutChanged(holder: ShortMessageViewHolder) {
            // Passed to bindTier as onDone for the tier badge.
            holder.adjustNameWidth()
        }

        /**
         * Sets text, media, avatar, frame, level tag and badges for a right-layout row. It posts
         * the height update, and the adapter then adds a pre-draw listener to clamp the name
         * width.
         */
        fun bind(message: ChatMessage) {
            chatMessage = message
            val presentation = message.userPresentation
            val context = itemView.context
            
            // Resolve display name considering VIP stealth mode
            val displayName = WorldChatManager.resolveDisplayName(context, message.name, message.vipMysteryEnabled)
            nameText.text = displayName
            applyStrike(nameText, presentation?.colorfulNameStyle ?: 0)
            val skillBean = message.skillMessage
            // Passes false to the formatter where the left layout passes true. A null result falls
            // back to the raw text.
            subtitleText.text = if (skillBean != null) {
                SkillMessageFormatter.instance.buildSpannedText(itemView.context, skillBean, false) ?: message.message
            } else {
                message.message
            }
            // Calculate and apply measured height
            val hasExpression = !message.expressionUrl.isBlank()
            val hasImage = !message.imageUrl.isBlank()

            // Show/hide subtitle BEFORE measuring
            subtitleText.visibility = if (hasExpression || hasImage) View.GONE else View.VISIBLE
            loadSvgaUrl(avatarSvg, message.expressionUrl)
            // Visibility is set before the posted updateHeight runs, so lineCount reflects the
            // final layout. The posted runnable keeps the expression and image flags from this
            // bind.
            loadAvatarImage(coverImage, message.imageUrl)

            // Measure actual subtitle text lines after layout (with post for correct width)
            subtitleText.post { updateHeight(hasExpression, hasImage, this) }

            // Load avatar image
            val options = RequestOptions()
                .placeholder(DrawableRes.ic_default_avatar)
                .error(DrawableRes.ic_default_avatar)
                .transform(CircleCrop())
            
            // The URL goes through WorldChatManager.orEmpty with the mystery flag, and an empty
            // result loads the default avatar below.
            val avatarUrl = WorldChatManager.orEmpty(message.avatarUrl, message.vipMysteryEnabled)

            if (avatarUrl.isNotEmpty()) {
                Glide.with(context)
                    .load(avatarUrl)
                    .apply(options)
                    .into(avatarView)
            } else {
                Glide.with(context)
                    .load(DrawableRes.ic_default_avatar)
                    .apply(options)
                    .into(avatarView)
            }

            // 头像装饰
            val frameUrl = presentation?.avatarFrameUrl
            // Both branches call loadSvga, so a blank frame URL still replaces any frame left from
            // a previous bind.
            if (!frameUrl.isNullOrBlank()) {
                ModuleUtil.INSTANCE.loadSvga(frameUrl, ornamentSvga)
            } else {
                ModuleUtil.INSTANCE.loadSvga("", ornamentSvga)
            }

            applyBorder(
                avatarView,
                presentation?.sex,
                !frameUrl.isNullOrBlank()
            )

            // Level tag, hidden when blank
            detailText.text = presentation?.levelLabel ?: ""
            // Hiding a blank level tag also removes its width from the adjustNameWidth
            // reservation.
            detailText.visibility = if (presentation?.levelLabel.isNullOrBlank()) View.GONE else View.VISIBLE

            // 贵族等级 badge; re-clamp the name width when it changes.
            bindIdTierBadge(idTierBadge, message) { onIdTierLayoutChanged(this) }

            // VIP 徽章
            playSvgaBadge(specialSvga, presentation?.vipBadgeLevel)

            // The re-clamp runs only when the honorary asset arrives asynchronously. Cache hits
            // are covered by the pre-draw clamp.
            bindHonoraryBadgeView(honoraryBadge, message) { onHonoraryLayoutChanged(this) }

            // 点击头像 → VIP 神秘时禁用；无有效用户 ID 时也禁用，避免跳出空白 profile
            avatarView.setOnClickListener {
                // Unlike the left layout there is no card exception: the tap works only when
                // mystery mode is off and platformUserId is above 0.
                if (message.vipMysteryEnabled != 1
                    && (message.platformUserId ?: 0L) > 0L
                ) {
                    onAvatarClick(message)
                }
            }
        }

        /**
         * 对头像装饰重新加载 SVGA。由 [onViewAttachedToWindow] 调用。
         */
        fun rebindDecor() {
            // Called on re-attach, and a no-op until the holder has been bound once.
            val currentMessage = chatMessage ?: return
            val presentation = currentMessage.userPresentation
            ModuleUtil.INSTANCE.loadSvga(presentation?.avatarFrameUrl ?: "", ornamentSvga)
        }
    }
}
