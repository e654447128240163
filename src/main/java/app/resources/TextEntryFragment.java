/*
 * Fragment that displays a text string, optionally with a top view pushed down by the status bar
 * height. Factory.newInstance packs text, entryType and delayLoad into the arguments Bundle, and
 * initData reads them back into fields. initViews needs those fields to be set already, because it
 * decides the top view's visibility from entryType.
 */
package app.resources;

import android.view.View;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Bundle;
import android.widget.TextView;

import com.jalvivo.uniya.network.base.BaseFragment;
import com.jalvivo.uniya.network.util.MessageUtil;
import com.jalvivo.uniya.network.util.ViewUtils;

public final class TextEntryFragment extends BaseFragment {
	public static final int ITEM_SPACING = 8;
	public static final Factory factory = new Factory(null);

	/** Read from the arguments; not used otherwise. */
	private boolean isDelayLoad = true;
	/** When 1, the top view is shown and offset by the status bar height; otherwise it is hidden. */
	private int entryType;
	/** The text shown in the text view. */
	private String text = "";

    private static final void onEntryClick(android.view.View it) {
        MessageUtil.INSTANCE.isFastClick();
    }

    @Override public int getLayoutId() {
		return ResourceIds.textEntryLayout;
    }

    @Override public void initData(Bundle savedInstanceState) {
		// With no arguments the fields keep their defaults: entryType 0, which hides the top view,
		// and empty text. A missing text key also falls back to empty.
		Bundle p = getArguments();
		if (p != null) {
			this.isDelayLoad = p.getBoolean("isDelayLoad");
			this.entryType = p.getInt("entryType");
			String _tt = p.getString("text");
			this.text = _tt != null ? _tt : "";
		}
    }

    @Override public void initViews(android.view.View contentView) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentView, "mView");
		android.view.View statusBarView = contentView.findViewById(ViewIds.statusBarView);
		TextView textView = (TextView)contentView.findViewById(ViewIds.textView);
		boolean style0 = this.entryType == 1;
		// Any entryType other than 1 removes the view from layout.
		if (style0) {
			statusBarView.setVisibility(View.VISIBLE);
			kotlin.jvm.internal.Intrinsics.checkNotNull(statusBarView);
			android.content.Context _ctx = getAppContext();
			// The top margin equals the status bar height, so the view sits just below the bar.
			ViewUtils.setMargins(statusBarView, 0, MessageUtil.INSTANCE.resolveStatusBarHeight(_ctx), 0, 0);
		} else {
			statusBarView.setVisibility(View.GONE);
		}
		textView.setText(this.text);
		textView.setOnClickListener(_x -> {
			TextEntryFragment.onEntryClick(_x);
		});
    }

	/**
	 * Reached through the static factory field; the marker constructor only delegates to the
	 * private one.
	 */
	public static final class Factory {
		private Factory() {

		}

		public Factory(DefaultConstructorMarker marker) {
			this();
		}

		/** Fills in entryType = 1 and delayLoad = true for the arguments whose bits are set in mask. */
		public static TextEntryFragment newInstance$default(Factory factory, String text, int entryType, boolean delayLoad, int mask, Object marker) {
			// Example: mask 6 sets both bits, so newInstance(text, 1, true) is called whatever
			// entryType and delayLoad were passed, while mask 0 passes them through unchanged.
			return factory.newInstance(text, (mask & 2) != 0 ? 1 : entryType, (mask & 4) != 0 ? true : delayLoad);
		}

		public final TextEntryFragment newInstance(String text, int entryType, boolean delayLoad) {
			kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
			TextEntryFragment fragment = new TextEntryFragment();
			Bundle arguments = new Bundle();
			arguments.putString("text", text);
			arguments.putInt("entryType", entryType);
			arguments.putBoolean("isDelayLoad", delayLoad);
			fragment.setArguments(arguments);
			return fragment;
		}
	}
}
