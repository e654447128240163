/*
 * Builds the game tab: a rotating leaderboard strip with a region label, a row of game platforms
 * with a "more" sheet, and a refreshable list of online rooms that host a platform game.
 * requestGamePlatforms fills gameList and platformList. requestRooms sends a room-list request
 * whose RoomListCallback rebuilds roomList through updateRoomItems, and requestLeaderboardHome
 * feeds leaderboardAdapter. The counters requestSeq and enterSeq, together with the loading flag,
 * let callbacks discard outdated responses and keep one room request in flight at a time.
 * Lifecycle methods start and stop the 10-second refresh task and the leaderboard rotation timer.
 */
package app.dialog2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CommonAdapter;
import events.AppEvent;
import app.fentatia.FloatManager;
import app.gameplatform.PlatformGameCardInfo;
import app.gameplatform.PlatformGameCatalog;
import app.im.FlagUrlResolver;
import app.im.ImageViewExtensionsKt;
import app.im.UserProfileRepository;
import app.locale.AppLocaleManager;
import app.resources.DrawableRes;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.view.ViewLayoutUtils;

import com.bumptech.glide.Glide;
import com.jalvivo.uniya.game.GameRoomBackgroundView;
import com.jalvivo.uniya.leaderboard.LeaderboardActivity;
import com.jalvivo.uniya.network.basbean.GamePlatformGameBean;
import com.jalvivo.uniya.network.basbean.LeaderboardHomeBean;
import com.jalvivo.uniya.network.basbean.LiveOnlineRoomItemBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseFragment;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.util.CommonViewHolder;
import com.jalvivo.uniya.network.util.MessageUtil;
import com.jalvivo.uniya.network.util.UserPrefs;
import com.jalvivo.uniya.network.view.CustomSmartRefreshLayout;
import com.jalvivo.uniya.room.ChannelNameMatcher;
import com.jalvivo.uniya.room.ChannelTextUtils;
import com.jalvivo.uniya.room.CountryNames;
import com.jalvivo.uniya.ui.room.compose.RoomComposeActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import leaderboard.HandlerScheduler;
import leaderboard.LeaderboardAdapter;
import leaderboard.RotationTimer;
import app.leaderboard.CancelHandle;
import app.leaderboard.LeaderboardApi;
import app.leaderboard.LeaderboardApiProvider;
import app.leaderboard.ResultCallback;
import leaderboard2.LeaderboardCategory;

import ui.image.RoundedCornersTransformation;

/**
 * 游戏 Tab
 */
public final class GameTabFragment extends BaseFragment {
    
    public static final Factory FACTORY = new Factory();
    
    /**
     * Each lookup runs once, on the first call to its getter, and the Lazy caches the found view
     * from then on. Every getter therefore needs rootView() to be available on its first call,
     * which is why they are first used from initViews onward.
     */
    private final Lazy loadingView$delegate = LazyKt.lazy(new Function0() {
        public Object invoke() {
            return findLoadingView();
        }
    });
    private final Lazy moreContainer$delegate = LazyKt.lazy(new Function0() {
        public Object invoke() {
            return findMoreContainer();
        }
    });
    private final Lazy regionIcon$delegate = LazyKt.lazy(new Function0() {
        public Object invoke() {
            return findRegionIcon();
        }
    });
    private final Lazy regionName$delegate = LazyKt.lazy(new Function0() {
        public Object invoke() {
            return findRegionName();
        }
    });

    private final Lazy leaderboardRecycler$delegate = LazyKt.lazy(new Function0() {
        public Object invoke() {
            return findLeaderboardRecycler();
        }
    });
    
    private final Lazy moreButton$delegate = LazyKt.lazy(new Function0() {
        public Object invoke() {
            return findMoreButton();
        }
    });
    
    private final Lazy gameRecycler$delegate = LazyKt.lazy(new Function0() {
        public Object invoke() {
            return findGameRecycler();
        }
    });
    private final Lazy platformContainer$delegate = LazyKt.lazy(new Function0() {
        public Object invoke() {
            return findPlatformContainer();
        }
    });
    private final Lazy roomRecycler$delegate = LazyKt.lazy(new Function0() {
        public Object invoke() {
            return findRoomRecycler();
        }
    });
    
    private final Lazy refreshButton$delegate = LazyKt.lazy(new Function0() {
        public Object invoke() {
            return findRefreshButton();
        }
    });
    private final Lazy refreshLayout$delegate = LazyKt.lazy(new Function0() {
        public Object invoke() {
            return findRefreshLayout();
        }
    });
    
    /**
     * Games whose id and URL are both non-blank, in response order. It backs gameAdapter, is
     * handed to the more sheet, and is cleared and refilled on each platform response.
     */
    private final ArrayList gameList = new ArrayList();
    
    // 存储从接口获取的游戏平台数据
    private List platformList = CollectionsKt.emptyList();
    
    /**
     * True while a room-list request is in flight. Further refreshes are refused until a
     * RoomListCallback, onDestroyView() or a CLOSED event clears it.
     */
    private boolean loading;

    /**
     * requestRooms only proceeds for refreshes and always resets this to 0, so every request asks
     * for the first page.
     */
    private long cursor;
    
    /**
     * Rows of the room list. updateRoomItems rebuilds it and CLOSED events trim it, while
     * roomAdapter and its click listener read it by adapter position.
     */
    private final ArrayList roomList = new ArrayList();

    /**
     * Source for the leaderboard home data. roomSubscription holds the pending fetch so a newer
     * fetch or onDestroyView() can cancel it.
     */
    private final LeaderboardApi roomListSource = LeaderboardApiProvider.instance.createLeaderboardApi();
    private CancelHandle roomSubscription;

    /**
     * Created in setupLeaderboard and set to null in onDestroyView(). Every use checks for null.
     */
    private RotationTimer scrollTracker;
    /**
     * Snaps the horizontal leaderboard so that the closest card is centred after a drag or fling;
     * it is attached in setupLeaderboard.
     */
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();

    /**
     * Bound to the main looper, so refreshTask runs on the UI thread, where it touches views and
     * fragment state.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    
    // 页面可见时每 10 秒刷新一次房间列表
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // The task stops rescheduling itself once isAdded() is false or getView() is null, so the
            // 10-second chain ends on its own.
            if (GameTabFragment.this.isAdded() && GameTabFragment.this.getView() != null) {
                GameTabFragment.this.requestRooms(true);
                GameTabFragment.this.mainHandler.postDelayed(this, 10000L);
            }
        }
    };
    
    /**
     * Number of rooms asked for in each request, set to 20 by the constructor.
     */
    private int pageSize;
    
    // 房间列表请求序号，用于丢弃过期的回调
    private long requestSeq;
    
    // 开启游戏请求序号，用于丢弃过期的回调
    private long enterSeq;
    
    /**
     * Null until setupGameAdapter runs; the platform response only notifies it when it is
     * non-null.
     */
    private CommonAdapter gameAdapter;
    
    private CommonAdapter roomAdapter;
    
    /**
     * The leaderboard callbacks use this without a null check, so requestLeaderboardHome must run
     * after setupLeaderboard has assigned it.
     */
    private LeaderboardAdapter leaderboardAdapter;

    public GameTabFragment() {
        // Starting with the empty handle lets the first cancel() in requestLeaderboardHome or
        // onDestroyView run before any fetch exists.
        this.roomSubscription = CancelHandle.Companion.getEmpty();
        this.pageSize = 20;
    }

    /**
     * Immutable description of one platform game. equals and hashCode compare all four fields, and
     * Serializable lets instances be stored in a Bundle.
     */
    public static final class GameInfo implements Serializable {
        
        private final String gameName;
        
        private final String gameIcon;
        
        private final String gameUrl;
        
        private final String platformGameId;

        public GameInfo(String gameName, String gameIcon, String gameUrl, String platformGameId) {
            this.gameName = gameName;
            this.gameIcon = gameIcon;
            this.gameUrl = gameUrl;
            this.platformGameId = platformGameId;
        }

        public final String getGameIcon() {
            return this.gameIcon;
        }

        public final String getGameName() {
            return this.gameName;
        }

        public final String getGameUrl() {
            return this.gameUrl;
        }

        public final String getPlatformGameId() {
            return this.platformGameId;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof GameInfo)) return false;
            GameInfo gameInfo = (GameInfo) other;
            if (!Intrinsics.areEqual(this.gameName, gameInfo.gameName)) return false;
            if (!Intrinsics.areEqual(this.gameIcon, gameInfo.gameIcon)) return false;
            if (!Intrinsics.areEqual(this.gameUrl, gameInfo.gameUrl)) return false;
            return Intrinsics.areEqual(this.platformGameId, gameInfo.platformGameId);
        }

        /**
         * Hashes every field directly, so all four must be non-null. requestGamePlatforms ensures
         * this for its instances by replacing each null with "".
         */
        public int hashCode() {
            return (((((this.gameName.hashCode() * 31) + this.gameIcon.hashCode()) * 31) + this.gameUrl.hashCode()) * 31) + this.platformGameId.hashCode();
        }

        public String toString() {
            return "GameInfo(gameName=" + this.gameName + ", gameIcon=" + this.gameIcon + ", gameUrl=" + this.gameUrl + ", platformGameId=" + this.platformGameId + ')';
        }
    }

    /**
     * One row of the room list. updateRoomItems builds it from a LiveOnlineRoomItemBean and passes
     * "" for roomNumber and providerGroupId.
     */
    public static final class RoomInfo {
        
        private final String name;
        
        private final String regionCountry;
        
        private final String roomNumber;
        
        private final String publicRoomId;
        
        private final String providerGroupId;
        
        private final int roomCls;
        
        private final String ownUserId;
        
        private final List gameUserList;
        
        private final int gamePlayerCount;
        
        private final int onlineCount;
        
        private final int maxSeatCount;
        
        private final int maxMemberCount;
        
        private final String regionCountryUrl;
        
        private final String platformGameId;

        public RoomInfo(String name, String regionCountry, String roomNumber, String publicRoomId, String providerGroupId, int roomCls, String ownUserId, List gameUserList, int gamePlayerCount, int onlineCount, int maxSeatCount, int maxMemberCount, String regionCountryUrl, String platformGameId) {
            this.name = name;
            this.regionCountry = regionCountry;
            this.roomNumber = roomNumber;
            this.publicRoomId = publicRoomId;
            this.providerGroupId = providerGroupId;
            this.roomCls = roomCls;
            this.ownUserId = ownUserId;
            this.gameUserList = gameUserList;
            this.gamePlayerCount = gamePlayerCount;
            this.onlineCount = onlineCount;
            this.maxSeatCount = maxSeatCount;
            this.maxMemberCount = maxMemberCount;
            this.regionCountryUrl = regionCountryUrl;
            this.platformGameId = platformGameId;
        }

        public final int getGamePlayerCount() {
            return this.gamePlayerCount;
        }

        public final List getGameUserList() {
            return this.gameUserList;
        }

        public final int getMaxSeatCount() {
            return this.maxSeatCount;
        }

        public final String getName() {
            return this.name;
        }

        public final int getOnlineCount() {
            return this.onlineCount;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof RoomInfo)) return false;
            RoomInfo roomInfo = (RoomInfo) other;
            if (!Intrinsics.areEqual(this.name, roomInfo.name)) return false;
            if (!Intrinsics.areEqual(this.regionCountry, roomInfo.regionCountry)) return false;
            if (!Intrinsics.areEqual(this.roomNumber, roomInfo.roomNumber)) return false;
            if (!Intrinsics.areEqual(this.publicRoomId, roomInfo.publicRoomId)) return false;
            if (!Intrinsics.areEqual(this.providerGroupId, roomInfo.providerGroupId)) return false;
            if (this.roomCls != roomInfo.roomCls) return false;
            if (!Intrinsics.areEqual(this.ownUserId, roomInfo.ownUserId)) return false;
            if (!Intrinsics.areEqual(this.gameUserList, roomInfo.gameUserList)) return false;
            if (this.gamePlayerCount != roomInfo.gamePlayerCount) return false;
            if (this.onlineCount != roomInfo.onlineCount) return false;
            if (this.maxSeatCount != roomInfo.maxSeatCount) return false;
            if (this.maxMemberCount != roomInfo.maxMemberCount) return false;
            if (!Intrinsics.areEqual(this.regionCountryUrl, roomInfo.regionCountryUrl)) return false;
            return Intrinsics.areEqual(this.platformGameId, roomInfo.platformGameId);
        }

        public final String getPlatformGameId() {
            return this.platformGameId;
        }

        public final String getProviderGroupId() {
            return this.providerGroupId;
        }

        public final String getPublicRoomId() {
            return this.publicRoomId;
        }

        public final String getRegionCountry() {
            return this.regionCountry;
        }

        public final String getRegionCountryUrl() {
            return this.regionCountryUrl;
        }

        public final int getRoomCls() {
            return this.roomCls;
        }

        public final String getRoomNumber() {
            return this.roomNumber;
        }

        public final String getOwnUserId() {
            return this.ownUserId;
        }

        /**
         * gameUserList and regionCountryUrl may be null and then add 0. The other string fields
         * are hashed directly, which relies on them being non-null.
         */
        public int hashCode() {
            int result = ((((this.name.hashCode() * 31) + this.regionCountry.hashCode()) * 31) + this.roomNumber.hashCode()) * 31;
            int hashCode = this.publicRoomId.hashCode();
            int i = 0;
            int result2 = (((((result + hashCode) * 31) + this.providerGroupId.hashCode()) * 31) + Integer.hashCode(this.roomCls)) * 31;
            int hashCode2 = this.ownUserId.hashCode();
            int result3 = result2 + hashCode2;
            List list = this.gameUserList;
            if (list != null) {
                i = list.hashCode();
            }
            return (((((((((((((result3 * 31) + i) * 31) + Integer.hashCode(this.gamePlayerCount)) * 31) + Integer.hashCode(this.onlineCount)) * 31) + Integer.hashCode(this.maxSeatCount)) * 31) + Integer.hashCode(this.maxMemberCount)) * 31) + (this.regionCountryUrl == null ? 0 : this.regionCountryUrl.hashCode())) * 31) + this.platformGameId.hashCode();
        }

        public String toString() {
            return "RoomInfo(name=" + this.name + ", regionCountry=" + this.regionCountry + ", roomNumber=" + this.roomNumber + ", publicRoomId=" + this.publicRoomId + ", providerGroupId=" + this.providerGroupId + ", roomCls=" + this.roomCls + ", ownUserId=" + this.ownUserId + ", gameUserList=" + this.gameUserList + ", gamePlayerCount=" + this.gamePlayerCount + ", onlineCount=" + this.onlineCount + ", maxSeatCount=" + this.maxSeatCount + ", maxMemberCount=" + this.maxMemberCount + ", regionCountryUrl=" + this.regionCountryUrl + ", platformGameId=" + this.platformGameId + ')';
        }
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.fragment_game_tab;
    }


    /**
     * Bumping enterSeq and requestSeq first makes any enter-room or room-list response still in
     * flight fail its seq check and be dropped. The refresh task, the leaderboard fetch and the
     * rotation timer are all stopped before super.onDestroyView().
     */
    @Override
    public void onDestroyView() {
        this.enterSeq++;
        this.mainHandler.removeCallbacks(this.refreshTask);
        this.requestSeq++;
        // Clearing loading here means a request started after the view is recreated is not refused
        // because of the dropped one.
        this.loading = false;
        this.roomSubscription.cancel();
        RotationTimer rotationTimer = this.scrollTracker;
        if (rotationTimer != null) {
            rotationTimer.destroy();
        }
        // With the field null, onPause, onResume and the touch handler skip the timer until
        // setupLeaderboard creates a new one.
        this.scrollTracker = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Stops the periodic refresh and the leaderboard rotation while the page is not resumed;
        // onResume restarts both.
        this.mainHandler.removeCallbacks(this.refreshTask);
        RotationTimer rotationTimer = this.scrollTracker;
        if (rotationTimer != null) {
            rotationTimer.stop();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        RotationTimer rotationTimer = this.scrollTracker;
        if (rotationTimer != null) {
            rotationTimer.start();
        }
        // Removing any queued task before posting keeps a single 10-second chain alive, even
        // across repeated pause and resume cycles.
        this.mainHandler.removeCallbacks(this.refreshTask);
        // When initViews has just started a request, this call finds loading set and only ends the
        // refresh indicator.
        requestRooms(true);
        this.mainHandler.postDelayed(this.refreshTask, 10000L);
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initViews(View view) {
        final MessageUtil messageUtil = MessageUtil.INSTANCE;
        final int color = -1;
        // Gives the status-bar placeholder view a size based on the height returned by
        // resolveStatusBarHeight.
        ViewLayoutUtils.setSize(getLoadingView(), color, messageUtil.resolveStatusBarHeight(getAppContext()));
        setupLeaderboard();
        getMoreButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Taps that isFastClick reports as too quick are ignored, so a double tap does not
                // open two sheets.
                if (MessageUtil.INSTANCE.isFastClick()) {
                    return;
                }
                GameTabFragment.this.showMoreDialog();
            }
        });
        // If the child FragmentManager already holds a sheet under the tag that showMoreDialog
        // uses, its room listener is set again here, so its choices still reach launchGame.
        Fragment fragment = getChildFragmentManager().findFragmentByTag("GameMoreDialog");
        GameListSheet sheet = fragment instanceof GameListSheet ? (GameListSheet) fragment : null;
        if (sheet != null) {
            bindMoreDialog(sheet);
        }
        getRefreshButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (MessageUtil.INSTANCE.isFastClick()) {
                    return;
                }
                GameTabFragment.this.requestRooms(true);
            }
        });
        // The adapters are created before loadPlatforms and requestRooms start, so the response
        // callbacks find non-null adapters to notify.
        setupGameAdapter();
        setupRoomAdapter();
        setupRefresh();
        loadPlatforms();
        requestRooms(true);
    }
    
    private final void setupLeaderboard() {
        // Fills the region label straight away from the cached country code; onHomeLoaded may
        // replace it once the leaderboard response arrives.
        applyRegion(UserPrefs.getCachedCountryCode(getAppContext()));
        LeaderboardAdapter adapter = new LeaderboardAdapter(new Function1() {
            public Object invoke(Object arg) {
                return GameTabFragment.openLeaderboard(GameTabFragment.this, (LeaderboardCategory) arg);
            }
        }, new LeaderboardHomeRequester(this));
        this.leaderboardAdapter = adapter;
        getLeaderboardRecycler().setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        RecyclerView recyclerView = getLeaderboardRecycler();
        recyclerView.setAdapter(this.leaderboardAdapter);
        this.snapHelper.attachToRecyclerView(getLeaderboardRecycler());
        // The timer calls back with a card position, which scrollLeaderboardTo smooth-scrolls the
        // strip to.
        this.scrollTracker = new RotationTimer(4, new HandlerScheduler(), new Function1() {
            public Object invoke(Object arg0) {
                return GameTabFragment.scrollLeaderboardTo(GameTabFragment.this, (Integer) arg0);
            }
        });
        getLeaderboardRecycler().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                // The handler returns false, so the RecyclerView still receives and handles the
                // touch itself.
                return GameTabFragment.onLeaderboardTouch(GameTabFragment.this, v, event);
            }
        });
        getMoreContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                GameTabFragment.openWealthLeaderboard(GameTabFragment.this, v);
            }
        });
        // Runs after leaderboardAdapter is assigned above, because both result callbacks
        // dereference it.
        requestLeaderboardHome();
    }
    
    private static final Unit openLeaderboard(GameTabFragment this$0, LeaderboardCategory it) {
        LeaderboardActivity.Companion companion = LeaderboardActivity.Companion;
        Context requireContext = this$0.requireContext();
        companion.start(requireContext, it);
        return Unit.INSTANCE;
    }
    
    private static final Unit scrollLeaderboardTo(GameTabFragment this$0, int it) {
        this$0.getLeaderboardRecycler().smoothScrollToPosition(it);
        return Unit.INSTANCE;
    }
    
    /**
     * ACTION_DOWN (0) pauses the rotation. ACTION_UP (1) or ACTION_CANCEL (3) hand the first
     * visible card to jumpTo, using 0 when the layout manager is not a LinearLayoutManager. Other
     * actions are ignored.
     */
    private static final boolean onLeaderboardTouch(GameTabFragment this$0, View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == 0) {
            RotationTimer rotationTimer = this$0.scrollTracker;
            if (rotationTimer != null) {
                rotationTimer.pause();
            }
        } else if (action == 1 || action == 3) {
            int firstVisible = 0;
            RecyclerView.LayoutManager layoutManager = this$0.getLeaderboardRecycler().getLayoutManager();
            LinearLayoutManager manager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
            if (manager != null) {
                firstVisible = manager.findFirstVisibleItemPosition();
            }
            RotationTimer rotationTimer2 = this$0.scrollTracker;
            if (rotationTimer2 != null) {
                rotationTimer2.jumpTo(firstVisible);
            }
        }
        return false;
    }
    
    private static final void openWealthLeaderboard(GameTabFragment this$0, View it) {
        LeaderboardActivity.Companion companion = LeaderboardActivity.Companion;
        Context requireContext = this$0.requireContext();
        companion.start(requireContext, LeaderboardCategory.WEALTH);
    }
    
    private void requestLeaderboardHome() {
        // Cancelling first means only the latest fetch can reach the adapter, and storing the new
        // handle lets onDestroyView or a later call cancel it.
        this.roomSubscription.cancel();
        this.roomSubscription = this.roomListSource.fetchLeaderboardHome(new ResultCallback() {
            @Override
            public void onError(String message) {
                GameTabFragment.this.leaderboardAdapter.showLoadFailed();
            }

            @Override
            public void onSuccess(Object o) {
                onHomeLoaded((LeaderboardHomeBean) o);
            }

            public void onHomeLoaded(LeaderboardHomeBean value) {
                // A null or blank code from the response falls back to the cached country code.
                // For example, "" or "  " becomes the cached code, while "DE" is used as given.
                String countryCode = value.getCountryCode();
                if (countryCode != null) {
                    if (StringsKt.isBlank(countryCode)) {
                        countryCode = null;
                    }
                    if (countryCode == null) {
                        countryCode = UserPrefs.getCachedCountryCode(GameTabFragment.this.getAppContext());
                    }
                } else {
                    countryCode = UserPrefs.getCachedCountryCode(GameTabFragment.this.getAppContext());
                }
                GameTabFragment.this.applyRegion(countryCode);
                GameTabFragment.this.leaderboardAdapter.submitCards(value.getCards());
            }
        });
    }
    
    private void applyRegion(String regionCode) {
        // A code that normalizes to blank becomes "US". "INTL" resets the flag to its placeholder,
        // and any other code loads the flag URL that FlagUrlResolver gives.
        String code = CountryNames.INSTANCE.normalizeCode(regionCode);
        if (StringsKt.isBlank(code)) {
            code = "US";
        }
        getRegionName().setText(localizeRegionOf(code));
        if (Intrinsics.areEqual(code, "INTL")) {
            ImageViewExtensionsKt.resetToPlaceholder(getRegionIcon());
        } else {
            ImageViewExtensionsKt.loadImageUrl(getRegionIcon(), FlagUrlResolver.INSTANCE.getFlagUrl(code, null));
        }
    }
    
    /**
     * Returns the input unchanged when it normalizes to blank. Otherwise it asks CountryNames for
     * a name in the app locale, passing the code twice and the region_name_fallback string.
     */
    private String localizeRegionOf(String regionCode) {
        CountryNames countryNames = CountryNames.INSTANCE;
        String code = countryNames.normalizeCode(regionCode);
        if (StringsKt.isBlank(code)) {
            return regionCode;
        }
        Locale locale = AppLocaleManager.getLocale(getAppContext());
        String string = getString(StringIds.region_name_fallback);
        return countryNames.localizedName(code, code, locale, string);
    }

    private final void setupGameAdapter() {
        // The platform row is emptied before the adapter is created. requestGamePlatforms later
        // adds at most five inline cards to it, while the horizontal recycler lists every game in
        // gameList.
        getPlatformContainer().removeAllViews();
        this.gameAdapter = new CommonAdapter(ResourceIds.item_game_platform, this.gameList) {
            @Override
            public void bindItem(RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof CommonViewHolder) {
                    View itemView = holder.itemView;
                    final GameInfo gameInfo = (GameInfo) GameTabFragment.this.gameList.get(position);
                    ImageView gameIcon = itemView.findViewById(ViewIds.iv_game_icon);
                    ((TextView) itemView.findViewById(ViewIds.tv_game_name)).setText(gameInfo.getGameName());
                    // An empty icon URL skips Glide and shows the placeholder. Otherwise the icon
                    // loads centre-cropped with a rounded-corner radius argument of 14, and the
                    // placeholder is shown during loading and on error.
                    if (gameInfo.getGameIcon().length() > 0) {
                        Glide.with(GameTabFragment.this.getAppContext()).load(gameInfo.getGameIcon())
                                .placeholder(DrawableRes.ic_game_placeholder).error(DrawableRes.ic_game_placeholder)
                                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCornersTransformation(GameTabFragment.this.getAppContext(), 14))
                                .into(gameIcon);
                    } else {
                        gameIcon.setImageResource(DrawableRes.ic_game_placeholder);
                    }
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            if (MessageUtil.INSTANCE.isFastClick()) {
                                return;
                            }
                            GameTabFragment.this.openGameFromCard(gameInfo);
                        }
                    });
                }
            }
        };
        getGameRecycler().setLayoutManager(new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.HORIZONTAL, false));
        getGameRecycler().setAdapter(this.gameAdapter);
    }
    
    private final void setupRoomAdapter() {
        this.roomAdapter = new CommonAdapter(ResourceIds.item_game_room, this.roomList) {
            @Override
            public void bindItem(RecyclerView.ViewHolder holder, int position) {
                if (!(holder instanceof CommonViewHolder)) {
                    return;
                }
                View itemView = holder.itemView;
                RoomInfo room = (RoomInfo) GameTabFragment.this.roomList.get(position);
                TextView roomName = itemView.findViewById(ViewIds.tv_room_name);
                ImageView statusIcon = itemView.findViewById(ViewIds.iv_room_status);
                CircleImageView firstAvatar = itemView.findViewById(ViewIds.iv_player_first);
                CircleImageView secondAvatar = itemView.findViewById(ViewIds.iv_player_second);
                View thirdAvatar = itemView.findViewById(ViewIds.iv_player_third);
                View moreAvatars = itemView.findViewById(ViewIds.fl_player_more);
                TextView moreCount = itemView.findViewById(ViewIds.tv_player_more);
                ImageView flagView = itemView.findViewById(ViewIds.iv_room_flag);
                TextView regionView = itemView.findViewById(ViewIds.tv_room_region);
                TextView seatCount = itemView.findViewById(ViewIds.tv_seat_count);
                TextView onlineCount = itemView.findViewById(ViewIds.tv_online_count);
                GameRoomBackgroundView background = itemView.findViewById(ViewIds.game_room_background);
                // Holders are reused, so the background image and game icon are reset on every
                // bind before this room's data is applied.
                background.setImageResource(DrawableRes.bg_game_room);
                GameTabFragment.this.bindGameBackground(background, room);
                roomName.setText(room.getName());
                GameTabFragment.this.bindRoomView(itemView, room);
                // Plays the "playing" status animation as a GIF on each row.
                Glide.with(statusIcon).asGif().load(DrawableRes.anim_room_playing).into(statusIcon);

                // 人数优先取游戏人数，其次取玩家列表长度，最后取在线人数
                int playerCount;
                // For example, gamePlayerCount 0, a user list of three ids and onlineCount 7 give
                // playerCount 3. A maxSeatCount of 0 falls back to 2, so the label reads "3/2". A
                // negative onlineCount is clamped to 0, both here and in the online label.
                if (room.getGamePlayerCount() > 0) {
                    playerCount = room.getGamePlayerCount();
                } else {
                    List users = room.getGameUserList();
                    if (users != null && users.size() > 0) {
                        playerCount = users.size();
                    } else {
                        playerCount = RangesKt.coerceAtLeast(room.getOnlineCount(), 0);
                    }
                }
                int maxSeat = room.getMaxSeatCount() > 0 ? room.getMaxSeatCount() : 2;
                seatCount.setText(playerCount + "/" + maxSeat);
                onlineCount.setText(String.valueOf(RangesKt.coerceAtLeast(room.getOnlineCount(), 0)));

                List users = room.getGameUserList();
                if (users != null && !users.isEmpty()) {
                    // Only the first two users get avatar views, and loadAvatar sends one
                    // user-detail request for each visible avatar on every bind.
                    List avatarViews = CollectionsKt.listOf(new CircleImageView[]{firstAvatar, secondAvatar});
                    int min = Math.min(users.size(), 2);
                    for (int i = 0; i < min; i++) {
                        CircleImageView avatar = (CircleImageView) avatarViews.get(i);
                        avatar.setVisibility(View.VISIBLE);
                        int userId = ((Number) users.get(i)).intValue();
                        GameTabFragment.this.loadAvatar(userId, avatar);
                    }
                    // Hides the second slot when the list holds a single user, so a reused holder
                    // does not keep an earlier avatar.
                    for (; min < 2; min++) {
                        ((CircleImageView) avatarViews.get(min)).setVisibility(View.GONE);
                    }
                    thirdAvatar.setVisibility(View.GONE);
                    // Users beyond the first two are counted in the badge. Five users show "+3",
                    // 100 show "+98", and 101 or more show "99+".
                    int extra = users.size() - 2;
                    if (extra > 0) {
                        moreAvatars.setVisibility(View.VISIBLE);
                        moreCount.setText(extra >= 99 ? "99+" : "+" + extra);
                    } else {
                        moreAvatars.setVisibility(View.GONE);
                    }
                } else {
                    // Rooms without a user list show one default avatar and hide the other slots
                    // and the badge.
                    firstAvatar.setVisibility(View.VISIBLE);
                    secondAvatar.setVisibility(View.GONE);
                    thirdAvatar.setVisibility(View.GONE);
                    moreAvatars.setVisibility(View.GONE);
                    firstAvatar.setImageResource(DrawableRes.ic_default_avatar);
                }

                // A room with a region shows its localized name and loads regionCountryUrl, or the
                // FlagUrlResolver URL when that field is null. The early return skips the hiding
                // below.
                if (room.getRegionCountry().length() > 0) {
                    regionView.setVisibility(View.VISIBLE);
                    regionView.setText(GameTabFragment.this.localizeRegionOf(room.getRegionCountry()));
                    String flagUrl = room.getRegionCountryUrl();
                    ImageViewExtensionsKt.loadImageUrl(flagView, flagUrl == null ? FlagUrlResolver.INSTANCE.getFlagUrl(room.getRegionCountry(), null) : flagUrl);
                    return;
                }
                // Rooms with an empty region hide both the flag and the region label.
                ImageViewExtensionsKt.loadImageUrl(flagView, null);
                flagView.setVisibility(View.GONE);
                regionView.setVisibility(View.GONE);
            }
        };
        getRoomRecycler().setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        getRoomRecycler().setAdapter(this.roomAdapter);
        CommonAdapter adapter = this.roomAdapter;
        if (adapter != null) {
            adapter.setOnItemClickListener(new CommonAdapter.ItemListener() {
                @Override
                public void onItemClick(int position, RecyclerView.ViewHolder holder) {
                    if (MessageUtil.INSTANCE.isFastClick()) {
                        return;
                    }
                    RoomInfo roomInfo = (RoomInfo) GameTabFragment.this.roomList.get(position);
                    // isOwner is true when the room's owner id and the current user's personal id
                    // match by ChannelNameMatcher.isSameNonBlank. It is passed on together with a
                    // flag that is true when roomCls equals 1.
                    boolean isOwner = ChannelNameMatcher.instance.isSameNonBlank(roomInfo.getOwnUserId(), UserPrefs.getPersonalId(GameTabFragment.this.getAppContext()));
                    RoomComposeActivity.Companion.start(GameTabFragment.this.getBaseActivity(), roomInfo.getName(), roomInfo.getRoomNumber(), roomInfo.getPublicRoomId(), roomInfo.getProviderGroupId(), "", isOwner, false, null, false, roomInfo.getRoomCls() == 1, "");
                }

                @Override
                public void onItemLongClick(int position, RecyclerView.ViewHolder holder) {
                    // Long clicks fall through to the interface's default implementation.
                    CommonAdapter.ItemListener.DefaultImpls.onItemLongClick(this, position, holder);
                }
            });
        }
    }
    
    private final void setupRefresh() {
        getRefreshLayout().setEnableRefresh(true);
        getRefreshLayout().setEnableLoadMore(false);
        // Pull-to-refresh always calls requestRooms(true), and load-more stays disabled because
        // requestRooms ignores non-refresh calls.
        getRefreshLayout().setOnRefreshListener(() -> requestRooms(true));
    }
    
    private void finishRefresh() {
        // Checking isRefreshing first means refreshes started by the button, a lifecycle method or
        // an event leave the layout untouched.
        if (getRefreshLayout().isRefreshing()) {
            getRefreshLayout().finishRefresh();
        }
    }
    
    private final void loadPlatforms() {
        requestGamePlatforms();
    }
    
    private final void requestGamePlatforms() {
        ApiProvider api = ApiProvider.INSTANCE;
        api.subscribeLatest(api.getApi().gamePlatformList(), new BaseHttpObserver() {
            @Override
            public void showError(String msg) {
                // Failures are only logged, so the game row and platformList keep their previous
                // contents.
                Log.e("GameTabFragment", "game platform list failed: " + msg);
            }
            
            @Override
            public void handleData(BaseResponse t) {
                GameTabFragment fragment = GameTabFragment.this;
                // The response is ignored unless isAdded() holds and getView() is non-null, since the views
                // below are touched.
                if (fragment.isAdded() && fragment.getView() != null) {
                    // Clearing the list and the inline row before refilling keeps a repeated
                    // response from duplicating cards.
                    fragment.gameList.clear();
                    fragment.getPlatformContainer().removeAllViews();
                    List platforms = (List) t.getData();
                    if (platforms == null) {
                        platforms = CollectionsKt.emptyList();
                    }
                    // platformList keeps every platform in the response, including those skipped
                    // below, so room rows can still look up their game name and icon.
                    fragment.platformList = platforms;
                    PlatformGameCatalog.instance.updatePlatforms(fragment.platformList);
                    List items = (List) t.getData();
                    if (items == null) {
                        items = CollectionsKt.emptyList();
                    }
                    for (Object platform : items) {
                        GamePlatformGameBean gamePlatformGameBean = (GamePlatformGameBean) platform;
                        String platformId = gamePlatformGameBean.getGameId();
                        if (platformId == null) {
                            platformId = "";
                        }
                        String gameUrl = gamePlatformGameBean.getGameUrl();
                        if (gameUrl == null) {
                            gameUrl = "";
                        }
                        // Entries with a blank id or URL are skipped. For example, a bean whose
                        // gameUrl is null becomes "" and gets neither a list entry nor a card.
                        if (StringsKt.isBlank(platformId) || StringsKt.isBlank(gameUrl)) continue;
                        String gameName = gamePlatformGameBean.getGameName();
                        if (gameName == null) {
                            gameName = "";
                        }
                        String gameIcon = gamePlatformGameBean.getGameIcon();
                        if (gameIcon == null) {
                            gameIcon = "";
                        }
                        GameInfo gameInfo = new GameInfo(gameName, gameIcon, gameUrl, platformId);
                        fragment.gameList.add(gameInfo);
                        fragment.addPlatformView(gameInfo);
                    }
                    RecyclerView.Adapter adapter = fragment.gameAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    CommonAdapter roomAdapter = fragment.roomAdapter;
                    if (roomAdapter != null) {
                        // Room rows are redrawn because bindGameBackground and bindRoomView read
                        // platformList, which has just changed.
                        roomAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
    
    private final void addPlatformView(final GameInfo gameInfo) {
        // At most five inline cards are added; later games appear only in the recycler and the
        // more sheet.
        if (getPlatformContainer().getChildCount() >= 5) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getAppContext());
        int id = ResourceIds.item_game_platform;
        View view = inflater.inflate(id, getPlatformContainer(), false);
        // A width of 0 with weight 1 makes the inline cards share the row's width equally.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -2, 1.0f);
        view.setLayoutParams(params);
        int gameIconId = ViewIds.iv_game_icon;
        ImageView gameIcon = view.findViewById(gameIconId);
        int gameNameId = ViewIds.tv_game_name;
        TextView gameName = view.findViewById(gameNameId);
        gameName.setText(gameInfo.getGameName());
        if (gameInfo.getGameIcon().length() > 0) {
            final int res = DrawableRes.ic_game_placeholder;
            RoundedCornersTransformation transformation = new RoundedCornersTransformation(getAppContext(), 14);
            ImageView iconView = gameIcon;
            Glide.with(getAppContext()).load(gameInfo.getGameIcon()).placeholder(res).error(res).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), transformation).into(iconView);
        } else {
            gameIcon.setImageResource(DrawableRes.ic_game_placeholder);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                if (MessageUtil.INSTANCE.isFastClick()) {
                    return;
                }
                GameTabFragment.this.openGameFromCard(gameInfo);
            }
        });
        getPlatformContainer().addView(view);
    }
    
    private final void openGameFromCard(final GameInfo game) {
        // When FloatManager reports that it brought this game's running session to the foreground,
        // nothing else happens. Otherwise an empty game URL stops here with a log entry, and a
        // valid one opens the room-name dialog that leads to launchGame.
        if (FloatManager.INSTANCE.tryRestoreForeground(getBaseActivity(), game.getPlatformGameId())) return;
        if (game.getGameUrl().length() == 0) {
            Log.e("GameTabFragment", "游戏URL为空，无法开启游戏");
            return;
        }
        RoomNameDialog dialog = new RoomNameDialog(getBaseActivity(), game.getGameName());
        dialog = dialog.buildDialog(ResourceIds.dialog_room_name, true, 0.5f);
        dialog.setListener(new Function1() {
            public Object invoke(Object roomName) {
                GameTabFragment.this.launchGame(game, (String) roomName);
                return Unit.INSTANCE;
            }
        }).show();
    }
    
    private final void launchGame(GameInfo game, String roomName) {
        String effectiveRoomName = roomName;
        // A blank name becomes null, so the default room name, formatted with the game's name, is
        // used instead.
        if (StringsKt.isBlank(roomName)) {
            effectiveRoomName = null;
        }
        if (effectiveRoomName == null) {
            effectiveRoomName = getString(StringIds.default_game_room_name, game.getGameName());
        }
        Log.d("GameTabFragment", "开启游戏 - gameId: " + game.getPlatformGameId() + ", gameUrl: " + game.getGameUrl() + ", roomName: " + effectiveRoomName);
        // enterSeq is bumped before the user-id check, so even an aborted attempt invalidates any
        // earlier EnterRoomCallback that is still pending.
        long requestSeq = this.enterSeq + 1L;
        this.enterSeq = requestSeq;
        int currentUserId = UserPrefs.getId(getAppContext());
        // A non-positive stored user id aborts with the failure toast and sends no request.
        if (currentUserId <= 0) {
            Toast.makeText(getAppContext(), getString(StringIds.enter_room_failed), Toast.LENGTH_SHORT).show();
            return;
        }
        BaseRequestBody.UserDetailBody userDetailBody = new BaseRequestBody.UserDetailBody();
        userDetailBody.userId = currentUserId;
        ApiProvider.INSTANCE.subscribeOnce(UserProfileRepository.INSTANCE.getUserDetail3(userDetailBody), new EnterRoomCallback(requestSeq, this, currentUserId, game, effectiveRoomName));
    }
    
    /**
     * Sends one user-detail request per call, and AvatarCallback writes the result into the given
     * view.
     */
    private void loadAvatar(int userId, CircleImageView view) {
        BaseRequestBody.UserDetailBody userDetailBody = new BaseRequestBody.UserDetailBody();
        userDetailBody.userId = userId;
        ApiProvider.INSTANCE.subscribeOnce(UserProfileRepository.INSTANCE.getUserDetail3(userDetailBody), new AvatarCallback(view));
    }
    
    private void requestRooms(boolean isRefresh) {
        // Only refreshes are supported, so calls with false do nothing.
        if (!isRefresh) {
            return;
        }
        // While a request is in flight, a further refresh only stops the pull indicator.
        // RoomListCallback, onDestroyView or a CLOSED event clear loading again.
        if (this.loading) {
            finishRefresh();
            return;
        }
        this.loading = true;
        // For example, requestSeq 4 becomes 5 and the callback carries 5. Any later bump makes
        // that callback's check fail, and its response is dropped.
        long requestSeq = this.requestSeq + 1L;
        this.requestSeq = requestSeq;
        long currentCursor = isRefresh ? 0L : this.cursor;
        if (isRefresh) {
            this.cursor = 0L;
        }
        BaseRequestBody.LiveOnlineRoomBody requestBody = new BaseRequestBody.LiveOnlineRoomBody();
        requestBody.cursor = currentCursor;
        requestBody.pageSize = this.pageSize;
        Context context = getContext();
        // The region sent is the cached country code, or null when getContext() returns null.
        requestBody.regionCountry = context != null ? UserPrefs.getCachedCountryCode(context) : null;
        requestBody.publicRoomId = null;
        // The scene is fixed to "GAME_PLATFORM", and no publicRoomId filter is sent.
        requestBody.scene = "GAME_PLATFORM";
        ApiProvider api = ApiProvider.INSTANCE;
        api.subscribeOnce(api.getApi().liveOnlineRoom(requestBody), new RoomListCallback(requestSeq, this, "在线房间列表"));
    }
    
    private void updateRoomItems(List list) {
        this.roomList.clear();
        for (Object o : list) {
            LiveOnlineRoomItemBean itemBean = (LiveOnlineRoomItemBean) o;
            // The row title comes from ChannelTextUtils.trimOrDefault, which receives the room
            // name, public room id and room class.
            String roomName = ChannelTextUtils.trimOrDefault(getAppContext(), itemBean.getRoomName(), itemBean.getPublicRoomId(), itemBean.getRoomCls(), null);
            String platformGameId = itemBean.getPlatformGameId();
            if (platformGameId == null) {
                platformGameId = "";
            }
            String publicRoomId = itemBean.getPublicRoomId();
            if (publicRoomId == null) {
                publicRoomId = "";
            }
            int mode = itemBean.getRoomCls();
            String regionCountry = itemBean.getRegionCountry();
            if (regionCountry == null) {
                regionCountry = "";
            }
            // regionCountryUrl is allowed to stay null; when it does, bindItem falls back to
            // FlagUrlResolver for the flag.
            String regionCountryUrl = itemBean.getRegionCountryUrl();
            
            String ownUserId = itemBean.getOwnerPersonalId();
            if (ownUserId == null) {
                ownUserId = "";
            }
            
            List gameUserList = itemBean.getGameUserList();
            int realPlayerCount = itemBean.getGamePlayerCount();
            int onlineMembers = itemBean.getOnlineCount();
            int maxSeatCount = itemBean.getMaxSeatCount();
            int maxMemberCount = itemBean.getMaxMemberCount();
            
            // roomNumber and providerGroupId are stored as "", and both are later passed to
            // RoomComposeActivity on item click.
            this.roomList.add(new RoomInfo(roomName, regionCountry, "", publicRoomId, "", mode, ownUserId, gameUserList, realPlayerCount, onlineMembers, maxSeatCount, maxMemberCount, regionCountryUrl, platformGameId));
        }
        CommonAdapter view = this.roomAdapter;
        if (view != null) {
            view.notifyDataSetChanged();
        }
    }
    
    private void showMoreDialog() {
        // The sheet receives gameList and is shown under the "GameMoreDialog" tag, which initViews
        // uses to find it again.
        GameListSheet dialog = GameListSheet.Companion.newInstance(this.gameList);
        bindMoreDialog(dialog);
        dialog.show(getChildFragmentManager(), "GameMoreDialog");
    }
    
    private void bindMoreDialog(GameListSheet dialog) {
        // Choices made in the sheet go straight to launchGame with the chosen game and room name.
        dialog.setRoomListener(new Function2() {
            public Object invoke(Object gameInfo, Object roomName) {
                GameTabFragment.this.launchGame((GameInfo) gameInfo, (String) roomName);
                return Unit.INSTANCE;
            }
        });
    }
    
    private void bindGameBackground(GameRoomBackgroundView view, RoomInfo room) {
        // The colour value is used as given for both the initial icon and the fallback in
        // GameIconTarget.
        int placeHolder = -14144682;
        ColorDrawable fallbackIconDrawable = new ColorDrawable(placeHolder);
        // Clearing the view's Glide request first stops an icon that is still loading for the
        // previous room from landing on this reused view.
        Glide.with(view).clear(view);
        view.setGameIcon(fallbackIconDrawable);
        // The icon is found by matching the room's platformGameId in platformList; no match or an
        // empty URL keeps the colour placeholder.
        PlatformGameCardInfo info = PlatformGameCardInfo.Companion.findCardInfo(room.getPlatformGameId(), this.platformList);
        String url = info != null ? info.getIconUrl() : null;
        String iconUrl = url == null ? "" : url;
        if (iconUrl.length() == 0) {
            return;
        }
        GameIconTarget target = new GameIconTarget(view, fallbackIconDrawable);
        Glide.with(view).load(iconUrl).centerCrop().into(target);
    }
    
    private void bindRoomView(View view, RoomInfo room) {
        LinearLayout container = view.findViewById(ViewIds.ll_room_game);
        ImageView iconView = view.findViewById(ViewIds.iv_room_game_icon);
        TextView nameView = view.findViewById(ViewIds.tv_room_game_name);
        PlatformGameCardInfo info = PlatformGameCardInfo.Companion.findCardInfo(room.getPlatformGameId(), this.platformList);
        // The icon is cleared before the null check, so even a hidden container drops the previous
        // row's image load.
        Glide.with(iconView).clear(iconView);
        if (info == null) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        nameView.setText(info.getName());
        // An empty name hides the label (GONE, 8), and any other name shows it (VISIBLE, 0).
        nameView.setVisibility(info.getName().length() == 0 ? 8 : 0);
        if (info.getIconUrl().length() == 0) {
            iconView.setVisibility(View.GONE);
            return;
        }
        iconView.setVisibility(View.VISIBLE);
        // Loads the icon centre-cropped with a rounded-corner radius argument of 4, falling back
        // to the game placeholder while loading and on error.
        Glide.with(iconView).load(info.getIconUrl()).placeholder(DrawableRes.ic_game_placeholder).error(DrawableRes.ic_game_placeholder).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCornersTransformation(getAppContext(), 4)).into(iconView);
    }
    
    private static boolean isClosedRoom(String roomNumber, RoomInfo it) {
        // True when the row's roomNumber equals the closed room number.
        return Intrinsics.areEqual(it.getRoomNumber(), roomNumber);
    }
    
    /**
     * Only ROOM_DIRECTORY_CHANGED is handled. For key CLOSED with a non-blank payload, the
     * in-flight room request is invalidated, loading is cleared so the refresh below can start,
     * and matching rows are removed. Every such event then refreshes while isAdded() holds.
     */
    @Override
    public void handleNormalEvent(AppEvent event) {
        if (event.type != AppEvent.EventType.ROOM_DIRECTORY_CHANGED) {
            return;
        }
        
        Object payload = event.payload;
        String roomNumber = payload instanceof String ? (String) payload : null;
        if (Intrinsics.areEqual(event.key, "CLOSED") && roomNumber != null && !StringsKt.isBlank(roomNumber)) {
            // Bumping requestSeq drops any in-flight response that could put the closed room back
            // into the list.
            this.requestSeq += 1L;
            this.loading = false;
            final String closedRoomNumber = roomNumber;
            CollectionsKt.removeAll(this.roomList, new Function1() {
                public Object invoke(Object room) {
                    return GameTabFragment.isClosedRoom(closedRoomNumber, (RoomInfo) room);
                }
            });
            RecyclerView.Adapter adapter = this.roomAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        
        // The refresh runs for every directory-change event, whether or not it was a CLOSED event,
        // as long as the fragment is added.
        if (isAdded()) {
            requestRooms(true);
        }
    }
    
    // 以下静态方法供同包的回调类访问内部状态
    public static final long getEnterSeq(GameTabFragment fragment) {
        return fragment.enterSeq;
    }
    
    public static final long requestSeqOf(GameTabFragment fragment) {
        return fragment.requestSeq;
    }
    
    /**
     * RoomListCallback uses this to clear the flag once its response is current.
     */
    public static final void setLoading(GameTabFragment fragment, boolean loading) {
        fragment.loading = loading;
    }
    
    public static final void onFinishRefresh(GameTabFragment fragment) {
        fragment.finishRefresh();
    }
    
    public static final void setRoomList(GameTabFragment fragment, List list) {
        fragment.updateRoomItems(list);
    }
    
    public static final void requestLeaderboardHome(GameTabFragment fragment) {
        fragment.requestLeaderboardHome();
    }
    
    /**
     * These methods back the Lazy fields above and each runs once. A missing id yields null, which
     * the getters return as it is.
     */
    private View findLoadingView() {
        return rootView().findViewById(ViewIds.status_bar);
    }
    
    private FrameLayout findMoreContainer() {
        return (FrameLayout) rootView().findViewById(ViewIds.fl_leaderboard_more);
    }
    
    private ImageView findRegionIcon() {
        return (ImageView) rootView().findViewById(ViewIds.iv_region_flag);
    }
    
    private TextView findRegionName() {
        return (TextView) rootView().findViewById(ViewIds.tv_region);
    }
    
    private RecyclerView findLeaderboardRecycler() {
        return (RecyclerView) rootView().findViewById(ViewIds.rv_leaderboard);
    }
    
    private TextView findMoreButton() {
        return (TextView) rootView().findViewById(ViewIds.tv_more_games);
    }
    
    private RecyclerView findGameRecycler() {
        return (RecyclerView) rootView().findViewById(ViewIds.rv_games);
    }
    
    private LinearLayout findPlatformContainer() {
        return (LinearLayout) rootView().findViewById(ViewIds.ll_games);
    }
    
    private RecyclerView findRoomRecycler() {
        return (RecyclerView) rootView().findViewById(ViewIds.rv_rooms);
    }
    
    private TextView findRefreshButton() {
        return (TextView) rootView().findViewById(ViewIds.tv_refresh);
    }
    
    private CustomSmartRefreshLayout findRefreshLayout() {
        return (CustomSmartRefreshLayout) rootView().findViewById(ViewIds.refresh_layout);
    }
    
    private TextView getRefreshButton() {
        Object value = this.refreshButton$delegate.getValue();
        return (TextView) value;
    }
    
    private RecyclerView getRoomRecycler() {
        Object value = this.roomRecycler$delegate.getValue();
        return (RecyclerView) value;
    }

    private LinearLayout getPlatformContainer() {
        Object value = this.platformContainer$delegate.getValue();
        return (LinearLayout) value;
    }

    private RecyclerView getLeaderboardRecycler() {
        Object value = this.leaderboardRecycler$delegate.getValue();
        return (RecyclerView) value;
    }

    private ImageView getRegionIcon() {
        Object value = this.regionIcon$delegate.getValue();
        return (ImageView) value;
    }

    private TextView getRegionName() {
        Object value = this.regionName$delegate.getValue();
        return (TextView) value;
    }

    private FrameLayout getMoreContainer() {
        Object value = this.moreContainer$delegate.getValue();
        return (FrameLayout) value;
    }

    private TextView getMoreButton() {
        Object value = this.moreButton$delegate.getValue();
        return (TextView) value;
    }

    private RecyclerView getGameRecycler() {
        Object value = this.gameRecycler$delegate.getValue();
        return (RecyclerView) value;
    }

    private View getLoadingView() {
        Object value = this.loadingView$delegate.getValue();
        return (View) value;
    }

    private CustomSmartRefreshLayout getRefreshLayout() {
        Object value = this.refreshLayout$delegate.getValue();
        return (CustomSmartRefreshLayout) value;
    }

    public static final class Factory {
        
        private Factory() {
        }

        public final GameTabFragment createInstance() {
            // Returns a new fragment with no arguments, so no Bundle is read at startup.
            return new GameTabFragment();
        }
    }
}
