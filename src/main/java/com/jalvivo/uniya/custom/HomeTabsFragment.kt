/*
 * Hosts a two-page pager, with a chat list first and a friend list second, under a custom tab
 * strip, plus an overlay button that opens a popup menu of chat actions. newInstance packs four
 * values into the arguments Bundle, and initData copies them back into fields. initViews sizes the
 * header, wires the overlay, builds the tabs and starts listening for friend-request counts that
 * drive the second tab's badge. The chat fragment reference set in setupTabs is shared by the
 * popup and dialog actions, so tabs must be built before any menu action runs.
 */
package com.jalvivo.uniya.custom

import adapter.TabsPagerAdapter

import com.jalvivo.uniya.network.util.ViewUtils

import app.im.SocialEvent as ComposeEvent
import app.im.SocialEventBus

import core.FragmentUtils
import app.resources.ResourceIds
import resources.StringIds
import app.resources.ViewIds

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.jalvivo.uniya.network.base.BaseFragment
import com.jalvivo.uniya.network.util.MessageUtil
import com.jalvivo.uniya.network.view.TextViewApp
import com.jalvivo.uniya.network.view.xtablayout.XTabLayout

import friendlist.FriendListComposeFragment

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class HomeTabsFragment : BaseFragment() {

    companion object {
        /**
         * Every default (0 or false) equals what getInt and getBoolean return for a missing key,
         * so omitted arguments and passed defaults give the same state.
         */
        fun newInstance(
            entryType: Int = 0,
            categoryId: Int = 0,
            objectId: Int = 0,
            isSearch: Boolean = false
        ): HomeTabsFragment {
            return HomeTabsFragment().apply {
                arguments = Bundle().apply {
                    putInt("entryType", entryType)
                    putInt("categoryId", categoryId)
                    putInt("objectId", objectId)
                    putBoolean("isSearch", isSearch)
                }
            }
        }
    }

    /**
     * Each view is looked up on first access, and requireViewById throws if the id is absent, so
     * none may be touched before rootView() has the inflated layout.
     */
    private val overlayView: View by lazy { rootView().requireViewById(ViewIds.q1) }
    private val titleView: TextViewApp by lazy { rootView().requireViewById(ViewIds.M5) }
    private val tabLayout: XTabLayout by lazy { rootView().requireViewById(ViewIds.U6) }
    private val headerView: View by lazy { rootView().requireViewById(ViewIds.Y7) }
    private val viewPager: ViewPager by lazy { rootView().requireViewById(ViewIds.a8) }

    /**
     * These are filled only by initData, from the arguments.
     */
    private var entryType = 0
    private var categoryId = 0
    private var objectId = 0
    private var isSearch = false

    /**
     * Index 0 is the chat page and index 1 the friend page, matching the order setupTabs adds them
     * in.
     */
    fun selectChatTab() {
        viewPager.currentItem = 0
    }

    fun selectFriendTab() {
        viewPager.currentItem = 1
    }

    private lateinit var mAdapter: TabsPagerAdapter
    private val fragments: ArrayList<Fragment> = ArrayList()
    private var popupWindow: PopupWindow? = null
    private lateinit var mChatFragmentCustom: ChatListFragment

    override fun getLayoutId(): Int {
        return ResourceIds.t
    }

    override fun initViews(view: View) {
        // A width of -1 equals ViewGroup.LayoutParams.MATCH_PARENT, and the height is the status
        // bar height, so the header reserves that strip at the top.
        ViewUtils.setLayoutSize(headerView, -1, MessageUtil.resolveStatusBarHeight(appContext))
        hideTitleView(8)
        overlayView.setOnClickListener {
            onOverlayClicked(it)
        }
        setupTabs()
        collectFriendRequestCount()
    }

    fun hideTitleView(visibility: Int) {
        titleView.visibility = View.GONE
    }

    override fun initData(data: Bundle?) {
        // With no arguments Bundle, the fields keep their initial 0 and false values.
        arguments?.let {
            entryType = it.getInt("entryType")
            categoryId = it.getInt("categoryId")
            objectId = it.getInt("objectId")
            isSearch = it.getBoolean("isSearch")
        }
    }

    private fun onOverlayClicked(view: View) {
        // Taps that come too quickly after the previous one are dropped, so a burst of taps opens
        // one popup, not several.
        if (MessageUtil.isFastClick()) return
        showPopupMenu()
    }

    private fun setupTabs() {
        // Clearing first keeps a repeat call from appending a second pair of pages to the list.
        fragments.clear()

        val titles = ArrayList<String>().apply {
            add(getString(StringIds.X1))
            add(getString(StringIds.Y1))
        }

        val fm = childFragmentManager.fragments

        // Reuse fragments the child fragment manager already restored
        mChatFragmentCustom = FragmentUtils.findFragment(fm, ChatListFragment::class.java) as ChatListFragment?
            ?: ChatListFragment.newInstance()
        // The chat fragment must stay at index 0, because the popup actions and selectChatTab rely
        // on that position.
        fragments.add(mChatFragmentCustom)

        val friendFrag = FragmentUtils.findFragment(fm, FriendListComposeFragment::class.java)
            ?: FriendListComposeFragment()

        fragments.add(friendFrag)

        // With two pages the limit is 2, so neither page is destroyed while the other is shown.
        viewPager.offscreenPageLimit = fragments.size
        mAdapter = TabsPagerAdapter(childFragmentManager, fragments, titles)
        viewPager.adapter = mAdapter
        tabLayout.setupWithViewPager(viewPager)

        // Each tab gets an inflated custom view, and index 0 is styled as selected here because
        // the listener below only restyles tabs on later selection changes.
        for (i in fragments.indices) {
            val tab = tabLayout.getTabAt(i) ?: continue
            val customView = LayoutInflater.from(appContext)
                .inflate(ResourceIds.u, null)
            tab.setCustomView(customView)

            val textView = customView.requireViewById<TextViewApp>(ViewIds.V6)
            val imageView = customView.requireViewById<ImageView>(ViewIds.T6)
            textView.text = titles[i]

            if (i == 0) {
                imageView.visibility = View.VISIBLE
                textView.setTextColor(0xFFFFFFFF.toInt())
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                textView.paint.isFakeBoldText = true
            } else {
                imageView.visibility = View.GONE
                // 0x80FFFFFF is white at about half opacity (alpha 0x80 is 128 of 255), which sets
                // unselected titles apart from the opaque selected one.
                textView.setTextColor(0x80FFFFFF.toInt())
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                textView.paint.isFakeBoldText = false
            }
        }

        tabLayout.setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                tab?.customView?.let { view ->
                    val textView = view.requireViewById<TextViewApp>(ViewIds.V6)
                    val imageView = view.requireViewById<ImageView>(ViewIds.T6)
                    imageView.visibility = View.VISIBLE
                    textView.setTextColor(0xFFFFFFFF.toInt())
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                    textView.paint.isFakeBoldText = true
                }
                tab?.let {
                    val pos = it.position
                    viewPager.currentItem = pos
                    // The overlay button shows only on the chat page, since every popup action
                    // works on the chat fragment.
                    overlayView.visibility = if (pos == 0) View.VISIBLE else View.GONE
                }
            }

            override fun onTabReselected(tab: XTabLayout.Tab?) {}

            override fun onTabUnselected(tab: XTabLayout.Tab?) {
                tab?.customView?.let { view ->
                    val textView = view.requireViewById<TextViewApp>(ViewIds.V6)
                    val imageView = view.requireViewById<ImageView>(ViewIds.T6)
                    imageView.visibility = View.GONE
                    textView.setTextColor(0x80FFFFFF.toInt())
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    textView.paint.isFakeBoldText = false
                }
            }
        })
    }

    /**
     * Runs only after the user confirms the dialog, and hands runConfirmedAction one lambda that
     * shows the h1 toast and another that shows the e1 toast.
     */
    private fun bindChatCallbacks() {
        mChatFragmentCustom.runConfirmedAction(
            {
                showLoadErrorToast()
            },
            {
                showSendErrorToast()
            }
        )
    }

    private fun showLoadErrorToast() {
        Toast.makeText(appContext, StringIds.h1, Toast.LENGTH_SHORT).show()
    }

    private fun showSendErrorToast() {
        Toast.makeText(appContext, StringIds.e1, Toast.LENGTH_SHORT).show()
    }

    private fun showPopupMenu() {
        val popupView = LayoutInflater.from(appContext)
            .inflate(ResourceIds.o0, null)
        // Measuring with UNSPECIFIED specs gives the popup's natural width, which is needed both
        // to size the window and to compute the horizontal offset before it is shown.
        popupView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val popupWidth = popupView.measuredWidth

        // A focusable window with outside touches enabled and a transparent background is
        // dismissed by a tap outside it.
        val window = PopupWindow(
            popupView,
            popupWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            isOutsideTouchable = true
            elevation = 8f
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        popupWindow = window

        // Each menu item dismisses the popup before acting, so the popup never stays open over the
        // dialog or over the refreshed list.
        popupView.requireViewById<View>(ViewIds.V4).setOnClickListener {
            window.dismiss()
            mChatFragmentCustom.markAllRead()
        }

        popupView.requireViewById<View>(ViewIds.P4).setOnClickListener {
            window.dismiss()
            showConfirmDialog()
        }

        val isRtl =
            resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // For example, with a 300 px popup and a 60 px overlay, LTR gives xoff = -240, which moves
        // the popup left so its right edge lines up with the overlay's right edge. The sign flips
        // in RTL, and the popup sits 8 px below the anchor.
        val xoff = if (isRtl) popupWidth - overlayView.width
        else -(popupWidth - overlayView.width)

        window.showAsDropDown(overlayView, xoff, 8)
    }

    private fun showConfirmDialog() {
        // Returns without showing anything if the fragment is no longer attached to an activity.
        val activity = activity ?: return
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogView = LayoutInflater.from(activity).inflate(ResourceIds.G, null)
        dialogView.requireViewById<TextView>(ViewIds.s7).setText(StringIds.g1)
        dialog.setContentView(dialogView)
        dialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The dialog is 80% of the screen width, so a 1080 px screen gives 864 px.
            window.setLayout(
                (resources.displayMetrics.widthPixels * 0.8).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // This button only closes the dialog, while the B button also runs bindChatCallbacks.
        dialogView.requireViewById<View>(ViewIds.z)
            .setOnClickListener {
                dialog.dismiss()
            }
        dialogView.requireViewById<View>(ViewIds.B)
            .setOnClickListener {
                dialog.dismiss()
                bindChatCallbacks()
            }
        dialog.show()
    }

    private fun collectFriendRequestCount() {
        // The collection runs in the fragment's lifecycleScope and is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            SocialEventBus.sharedEvents
                .filter { event ->
                    event is ComposeEvent.FriendRequestCountChanged
                }
                .collect { event ->
                    val count = (event as ComposeEvent.FriendRequestCountChanged).count
                    // Index 1 is the friend tab.
                    updateTabBadge(count, 1)
                }
        }
    }

    /**
     * For example, a count of 5 shows "5", 150 shows "99+", and 0 or any negative count hides the
     * badge while keeping its space. A tab without a custom view leaves badge null, so every
     * update is silently skipped.
     */
    fun updateTabBadge(count: Int, tabIndex: Int) {
        val tab = tabLayout.getTabAt(tabIndex) ?: return
        val customView = tab.customView
        val badge = customView?.findViewById<TextView>(ViewIds.W7)
        if (count > 0) {
            badge?.visibility = View.VISIBLE
            if (count > 99) {
                badge?.text = "99+"
            } else {
                badge?.text = count.toString()
            }
        } else {
            badge?.visibility = View.INVISIBLE
        }
    }

}
