/*
 * Shows a game list from the fragment arguments as a grid in a bottom sheet and turns a tap on a
 * game into either a restored game or a new room request. initViews reads the "game_list" argument
 * into gameList and copies it into displayList, which the adapter built in setupRecycler binds by
 * position; the reload button repeats that read. A tap passes through onItemClick to
 * handleGameSelected, then createRoom opens a RoomNameDialog whose confirmed name reaches
 * notifyRoomCreated and the listener stored by setRoomListener. Views are looked up lazily from
 * getRootView(), so the getters are only usable once the root view exists, as in initViews.
 */
package app.dialog2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.adapter.CommonAdapter;

import app.decoration.GridSpacingDecoration;

import app.fentatia.FloatManager;


import app.resources.DrawableRes;
import app.resources.ResourceIds;
import app.resources.ResourceIds2;
import app.resources.ViewIds;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalvivo.uniya.network.base.BaseBottomSheetFragment;
import com.jalvivo.uniya.network.util.CommonViewHolder;
import com.jalvivo.uniya.network.util.MessageUtil;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Unit;

import ui.image.RoundedCornersTransformation;

/**
 * Bottom sheet showing the games from the "game_list" argument in a five-column grid. Tapping a
 * game either calls dismiss() after FloatManager restores it, or asks for a room name and hands the
 * game and name to roomListener.
 */
public final class GameListSheet extends BaseBottomSheetFragment {
    public static final int STABLE = 8;

    /**
     * Each view delegate runs its finder on the first getValue() and caches the result, so a view
     * is resolved once per fragment instance.
     */
    private final kotlin.Lazy sheetContainer$delegate = kotlin.LazyKt.lazy(() -> findSheetContainer(this));

    private final kotlin.Lazy closeButton$delegate = kotlin.LazyKt.lazy(() -> findCloseButton(this));

    /**
     * Holds the list read from the arguments; it starts empty, so a sheet without "game_list"
     * shows an empty grid.
     */
    private ArrayList gameList = new ArrayList();
    /**
     * The adapter is built with this same list object, so it is cleared and refilled in place
     * rather than reassigned when the data changes.
     */
    private ArrayList displayList = new ArrayList();
    /**
     * Null until setupRecycler runs; onReloadClick checks for that before notifying.
     */
    private CommonAdapter adapter;
    private final kotlin.Lazy reloadButton$delegate = kotlin.LazyKt.lazy(() -> findReloadButton(this));

    private final kotlin.Lazy labelA$delegate = kotlin.LazyKt.lazy(() -> findLabelA(this));

    private final kotlin.Lazy labelB$delegate = kotlin.LazyKt.lazy(() -> findLabelB(this));

    private final kotlin.Lazy labelC$delegate = kotlin.LazyKt.lazy(() -> findLabelC(this));

    private final kotlin.Lazy gameRecycler$delegate = kotlin.LazyKt.lazy(() -> findRecyclerView(this));

    /**
     * Invoked with the GameInfo and the typed room name; when null, notifyRoomCreated shows a
     * failure toast instead.
     */
    private Function2 roomListener;

    /**
     * The getters throw a NullPointerException through the Intrinsics check if findViewById found
     * no view with that id.
     */
    private final ImageView getCloseButton() {
        Object value = this.closeButton$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ImageView) value;
    }

    private final RecyclerView getGameRecycler() {
        Object value = this.gameRecycler$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (RecyclerView) value;
    }

    private final LinearLayout getSheetContainer() {
        Object value = this.sheetContainer$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (LinearLayout) value;
    }

    private final TextView getReloadButton() {
        Object value = this.reloadButton$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TextView) value;
    }

    private final TextView getLabelC() {
        Object value = this.labelC$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TextView) value;
    }

    private final TextView getLabelA() {
        Object value = this.labelA$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TextView) value;
    }

    private final TextView getLabelB() {
        Object value = this.labelB$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TextView) value;
    }

    /**
     * The finders search the fragment's root view and cast to the expected widget type, so an id
     * pointing at another widget type fails with a ClassCastException.
     */
    private static final ImageView findCloseButton(GameListSheet self) {
        View v = self.getRootView();
        return (ImageView) v.findViewById(ViewIds.closeButton);
    }

    private static final RecyclerView findRecyclerView(GameListSheet self) {
        View v = self.getRootView();
        return (RecyclerView) v.findViewById(ViewIds.gameRecycler);
    }

    private static final LinearLayout findSheetContainer(GameListSheet self) {
        View v = self.getRootView();
        return (LinearLayout) v.findViewById(ViewIds.sheetContainer);
    }

    private static final TextView findReloadButton(GameListSheet self) {
        View v = self.getRootView();
        return (TextView) v.findViewById(ViewIds.reloadButton);
    }

    private static final TextView findLabelC(GameListSheet self) {
        View v = self.getRootView();
        return (TextView) v.findViewById(ViewIds.labelC);
    }

    private static final TextView findLabelA(GameListSheet self) {
        View v = self.getRootView();
        return (TextView) v.findViewById(ViewIds.labelA);
    }

    private static final TextView findLabelB(GameListSheet self) {
        View v = self.getRootView();
        return (TextView) v.findViewById(ViewIds.labelB);
    }

    /**
     * Must run after displayList is filled, because the adapter reads items straight from
     * displayList by position.
     */
    private final void setupRecycler() {
        int layoutId = ResourceIds.itemGame;
        ArrayList data = this.displayList;
        this.adapter = new CommonAdapter(layoutId, data) {

            @Override
            public void bindItem(RecyclerView.ViewHolder holder, int position) {
                Intrinsics.checkNotNullParameter(holder, "holder");
                // Holders of any other type are left unbound.
                if (holder instanceof CommonViewHolder) {
                    View v = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(v, "itemView");
                    Object obj = GameListSheet.this.displayList.get(position);
                    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                    final GameTabFragment.GameInfo item = (GameTabFragment.GameInfo) obj;

                    final ImageView iconView = (ImageView) v.findViewById(ViewIds.gameIcon);
                    TextView nameView = (TextView) v.findViewById(ViewIds.gameName);
                    nameView.setText(item.getGameName());
                    // A non-empty icon URL is loaded by Glide with the default icon as placeholder
                    // and error image, center-cropped and then given rounded corners. An empty URL
                    // sets the default icon directly.
                    if (item.getGameIcon().length() > 0) {

                        RequestBuilder request = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(GameListSheet.this.getAppContext()).load(item.getGameIcon())).placeholder(DrawableRes.defaultGameIcon)).error(DrawableRes.defaultGameIcon);
                        Intrinsics.checkNotNull(((RequestBuilder) request.transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCornersTransformation(GameListSheet.this.getAppContext(), 14))).into(iconView));
                    }
                    else iconView.setImageResource(DrawableRes.defaultGameIcon);

                    // The click listener is set on every bind, so a recycled row always opens the
                    // game it currently shows.
                    v.setOnClickListener(view -> onItemClick(GameListSheet.this, item, view));
                }
            }
        };
        // Five items per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getAppContext(), 5);
        getGameRecycler().setLayoutManager(layoutManager);
        // Spacing values are given in dp and converted to pixels so gaps scale with screen
        // density. The colour has alpha 0, so nothing is painted in the gaps.
        RecyclerView.ItemDecoration decoration = new GridSpacingDecoration(MessageUtil.INSTANCE.dpToPx(34.0f), MessageUtil.INSTANCE.dpToPx(0.0f), Color.parseColor("#00000000"), false);
        getGameRecycler().addItemDecoration(decoration);
        getGameRecycler().setAdapter(this.adapter);
    }

    private static final void onItemClick(GameListSheet self, GameTabFragment.GameInfo item, View it) {
        // When isFastClick() reports true the tap is dropped and nothing is selected.
        if (MessageUtil.INSTANCE.isFastClick()) {
            return;
        }
        self.handleGameSelected(item);
    }

    private static final void onCloseClick(GameListSheet self, View it) {
        if (MessageUtil.INSTANCE.isFastClick()) {
            return;
        }
        self.dismiss();
    }

    private static final boolean onKeyBack(GameListSheet self, DialogInterface d, int keyCode, KeyEvent event) {
        // Only the release of BACK is consumed, so dismiss() runs once
        // per press. The DOWN event returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            self.dismiss();
            return true;
        }
        return false;
    }

    /**
     * A game that FloatManager can restore for its platform id ends the sheet via dismiss() without
     * creating a room. A game with an empty URL is ignored silently.
     */
    private final void handleGameSelected(GameTabFragment.GameInfo item) {
        FragmentActivity activity = getActivity();
        // With no activity, the restore check is skipped and the game goes on to the URL check.
        if (activity != null && FloatManager.INSTANCE.restoreIfCurrentGame(activity, item.getPlatformGameId())) {
            dismiss();
            return;
        }

        boolean isEmptyUrl = item.getGameUrl().length() == 0;
        if (isEmptyUrl) {
            return;
        }

        createRoom(item);
    }

    /**
     * Sets the sheet container to two thirds of the usable screen height. Below API 30 the display
     * metrics height is used. From API 35 the full window bounds height is used without
     * subtracting insets.
     */
    private final void adjustSheetHeight() {
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 30 the window bounds are used; up to API 34 navigation bar and cutout insets are subtracted
        if (sdkInt >= 30) {
            Activity activity = getActivity();
            WindowManager windowManager;
            WindowMetrics metrics;
            if (activity != null && (windowManager = activity.getWindowManager()) != null) {
                metrics = windowManager.getCurrentWindowMetrics();
            } else {
                metrics = null;
            }
            // If no window metrics could be read (no activity), the display metrics height stays
            // in use.
            if (metrics != null && sdkInt <= 34) {
                Insets insets = metrics.getWindowInsets()
                        .getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars()
                        | WindowInsets.Type.displayCutout());
                Intrinsics.checkNotNullExpressionValue(insets, "getInsetsIgnoringVisibility(...)");
                // Example: bounds height 2400, top inset 100 and bottom inset 60 give 2240.
                screenHeight = metrics.getBounds().height() - insets.top - insets.bottom;
            } else if (metrics != null) {
                Rect bounds = metrics.getBounds();
                if (bounds != null) {
                    screenHeight = bounds.height();
                }
            }
        }
        // Integer division truncates: 2240 * 2 / 3 gives 1493.
        int targetHeight = (screenHeight * 2) / 3;
        // The existing LayoutParams are changed and set back so the new height takes effect.
        ViewGroup.LayoutParams p = getSheetContainer().getLayoutParams();
        p.height = targetHeight;
        getSheetContainer().setLayoutParams(p);
    }

    private final void bindReloadButton() {
        // Reload reads the same argument key as initViews and rebuilds the grid from it.
        getReloadButton().setOnClickListener(v -> onReloadClick(this, v));
    }

    private static final void onReloadClick(GameListSheet self, View it) {
        if (MessageUtil.INSTANCE.isFastClick()) {
            return;
        }
        // If getArguments() returns null or has no "game_list", the grid keeps its current contents.
        Bundle args = self.getArguments();
        if (args != null) {
            Serializable serializable = args.getSerializable("game_list");
            if (serializable != null) {
                // gameList takes the new reference, while displayList keeps its identity for the
                // adapter.
                self.gameList = (ArrayList) serializable;
                // Clearing first keeps the refill from appending a second copy of every game.
                self.displayList.clear();
                self.displayList.addAll(self.gameList);

                CommonAdapter commonAdapter = self.adapter;
                // The whole data set is refreshed because any number of entries may differ.
                if (commonAdapter != null) commonAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Does nothing when getActivity() returns null. The typed name is delivered asynchronously through the
     * dialog listener.
     */
    private final void createRoom(GameTabFragment.GameInfo item) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        String title = item.getGameName();
        RoomNameDialog dialog = new RoomNameDialog(activity, title);
        // The returned dialog object is the one the listener is set on and shown.
        RoomNameDialog cfg = dialog.buildDialog(ResourceIds.dialogRoomName, true, 0.5f);

        // The name arrives as an untyped value and is cast to String. The item is the one captured
        // when the game was tapped.
        cfg.setListener(name -> notifyRoomCreated(this, item, (String) name));
        cfg.show();
    }

    /**
     * Returns Unit because the dialog listener is a Kotlin function type. A null name fails the
     * Intrinsics check with a NullPointerException.
     */
    private static final Unit notifyRoomCreated(GameListSheet self, GameTabFragment.GameInfo item, String name) {
        Intrinsics.checkNotNullParameter(name, "roomName");
        Function2 callback = self.roomListener;
        // With no listener set, a failure toast is shown and the sheet stays open. Otherwise the
        // listener runs first and dismiss() is called after it.
        if (callback == null) {
            Toast.makeText(self.getAppContext(), self.getString(ResourceIds2.createRoomFailed), Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }

        callback.invoke(item, name);
        self.dismiss();
        return Unit.INSTANCE;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog exists by onStart, so the back-key handler is attached here. It is set again
        // on every start, replacing the previous one. With no dialog, BACK is left to default
        // handling.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener((dialog2, keyCode, event) -> onKeyBack(this, dialog2, keyCode, event));
        }
    }

    /**
     * Passing null clears the listener, so later room names end in the failure toast.
     */
    public final void setRoomListener(Function2 listener) {
        this.roomListener = listener;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.dialogGameList;
    }

    /**
     * The order matters: the height is set first, then gameList and displayList are filled before
     * setupRecycler builds the adapter over displayList.
     */
    @Override
    public void initViews(View view) {

        Intrinsics.checkNotNullParameter(view, "view");
        adjustSheetHeight();

        Bundle args = getArguments();
        if (args != null) {
            Serializable serializable = args.getSerializable("game_list");
            if (serializable != null) {
                this.gameList = (ArrayList) serializable;
            }
        }

        // Appends to displayList, which starts empty on a new instance.
        this.displayList.addAll(this.gameList);
        getCloseButton().setOnClickListener(v -> onCloseClick(this, v));
        getLabelA().setVisibility(View.GONE);
        getLabelB().setVisibility(View.GONE);
        getLabelC().setVisibility(View.GONE);
        // The colour value -1 is opaque white (0xFFFFFFFF).
        getReloadButton().setTextColor(-1);
        bindReloadButton();
        setupRecycler();
    }

    /**
     * Creates sheets whose arguments carry the list under "game_list", the key that initViews and
     * onReloadClick read.
     */
    public static final class Factory {
        public final GameListSheet newInstance(ArrayList gameList) {
            Intrinsics.checkNotNullParameter(gameList, "gameList");
            GameListSheet sheet = new GameListSheet();
            Bundle args = new Bundle();
            args.putSerializable("game_list", gameList);
            sheet.setArguments(args);
            return sheet;
        }

        private Factory() {
        }

        /**
         * Public constructor that only delegates to the private one. Companion is created through
         * it with a null marker.
         */
        public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The shared factory instance, used as GameListSheet.Companion.newInstance(list).
     */
    public static final Factory Companion = new Factory(null);
}
