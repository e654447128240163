/*
 * DialogFragment that shows welcome pack items in a Compose card. Factory.newInstance flattens the
 * items into parallel arrays in the arguments Bundle. readItems zips them back by index when the
 * view is created, and DialogContent renders them with callbacks into this fragment. Opening the
 * backpack and dismissing the dialog both request that the SYSTEM inbox category be marked read,
 * and markedRead limits that request to one per instance.
 */
package app.invite;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.util.MessageUtil;
import com.jalvivo.uniya.ui.beibao.BeibaoActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.invite2.WelcomePackItem;

public final class InviteWelcomePackDialog extends DialogFragment {
    public static final Factory FACTORY = new Factory(null);
    public static final int MAX_ITEMS = 8;
    /**
     * This flag is set by the first markInboxRead2 call. It is not saved in the Bundle, so a
     * recreated fragment starts false again.
     */
    private boolean markedRead;

    /* Result of marking the inbox as read is ignored. */
    public static final class MarkReadCallback extends BaseHttpObserver {
        MarkReadCallback() {
        }

        @Override
        public void showError(String str) {
        }

        @Override
        public void handleData(BaseResponse t) {
        }
    }

    public static final class Factory {
        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        /**
         * Each item field is stored as its own array in the same order, so index i in every array
         * refers to the same item. For example, two items give two keys and an int[2] of
         * quantities. An empty list gives five empty arrays.
         */
        public final InviteWelcomePackDialog newInstance(List items) {
            InviteWelcomePackDialog inviteWelcomePackDialog = new InviteWelcomePackDialog();
            Bundle bundle = new Bundle();
            Iterable $this$mapTo$iv$iv = items;
            Iterable $this$map$iv$iv = $this$mapTo$iv$iv;
            // collectionSizeOrDefault presizes the list to the collection's size, or to 10 when
            // the Iterable is not a Collection.
            ArrayList keyList = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$mapTo$iv$iv, 10));
            for (Object item$iv$iv : $this$map$iv$iv) {
                WelcomePackItem it = (WelcomePackItem) item$iv$iv;
                keyList.add(it.getKey());
            }
            // putStringArrayList takes an ArrayList of String, so the mapped values are copied
            // into one.
            bundle.putStringArrayList("keys", new ArrayList<>((Collection<? extends String>) keyList));
            Iterable $this$mapTo$iv$iv2 = items;
            Iterable $this$map$iv$iv2 = $this$mapTo$iv$iv2;
            ArrayList nameList = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$mapTo$iv$iv2, 10));
            for (Object item$iv$iv : $this$map$iv$iv2) {
                WelcomePackItem it = (WelcomePackItem) item$iv$iv;
                nameList.add(it.getName());
            }
            bundle.putStringArrayList("names", new ArrayList<>((Collection<? extends String>) nameList));
            Iterable $this$mapTo$iv$iv3 = items;
            Iterable $this$map$iv$iv3 = $this$mapTo$iv$iv3;
            ArrayList quantityList = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$mapTo$iv$iv3, 10));
            for (Object item$iv$iv : $this$map$iv$iv3) {
                WelcomePackItem it = (WelcomePackItem) item$iv$iv;
                quantityList.add(Integer.valueOf(it.getQuantity()));
            }
            // Quantities are boxed while mapping and then unboxed into an int[] for putIntArray.
            bundle.putIntArray("quantities", CollectionsKt.toIntArray(quantityList));
            Iterable $this$mapTo$iv$iv4 = items;
            Iterable $this$map$iv$iv4 = $this$mapTo$iv$iv4;
            ArrayList dayList = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$mapTo$iv$iv4, 10));
            for (Object item$iv$iv : $this$map$iv$iv4) {
                WelcomePackItem it = (WelcomePackItem) item$iv$iv;
                dayList.add(Integer.valueOf(it.getDays()));
            }
            bundle.putIntArray("days", CollectionsKt.toIntArray(dayList));
            Iterable $this$mapTo$iv$iv5 = items;
            Iterable $this$map$iv$iv5 = $this$mapTo$iv$iv5;
            ArrayList imageList = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$mapTo$iv$iv5, 10));
            for (Object item$iv$iv : $this$map$iv$iv5) {
                WelcomePackItem it = (WelcomePackItem) item$iv$iv;
                imageList.add(it.getImage());
            }
            bundle.putStringArrayList("images", new ArrayList<>((Collection<? extends String>) imageList));
            inviteWelcomePackDialog.setArguments(bundle);
            return inviteWelcomePackDialog;
        }
    }

    public static final void openBackpackAction(InviteWelcomePackDialog dialog) {
        dialog.openBackpack();
    }

    /**
     * The keys array decides how many items come back. Other arrays that are shorter fill the gaps
     * with "" or 0, and extra entries past the last key are ignored. For example, keys [a, b] with
     * names [x] give the second item an empty name. Missing arguments give an empty list.
     */
    private final List readItems() {
        Bundle it = getArguments();
        List keys = (List) (it != null ? it.getStringArrayList("keys") : null);
        if (keys == null) {
            keys = CollectionsKt.emptyList();
        }
        List names = (List) (it != null ? it.getStringArrayList("names") : null);
        if (names == null) {
            names = CollectionsKt.emptyList();
        }
        int[] quantities = it != null ? it.getIntArray("quantities") : null;
        if (quantities == null) {
            quantities = new int[0];
        }
        int[] days = it != null ? it.getIntArray("days") : null;
        if (days == null) {
            days = new int[0];
        }
        List images = (List) (it != null ? it.getStringArrayList("images") : null);
        if (images == null) {
            images = CollectionsKt.emptyList();
        }
        List $this$mapIndexed$iv$iv = keys;
        Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$mapIndexed$iv$iv, 10));
        int index$iv$iv = 0;
        Iterator iterator = $this$mapIndexed$iv$iv.iterator();
        while (iterator.hasNext()) {
            Object item$iv$iv = iterator.next();
            int i = index$iv$iv;
            index$iv$iv++;
            // The index wraps negative only after Integer.MAX_VALUE items, and this guard throws
            // in that case.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            String key = (String) item$iv$iv;
            String name = (String) CollectionsKt.getOrNull(names, i);
            if (name == null) {
                name = "";
            }
            int quantity;
            // Bounds are checked because the int arrays can be shorter than keys or empty when
            // absent.
            if (i >= 0 && i < quantities.length) {
                quantity = quantities[i];
            } else {
                quantity = 0;
            }
            int dayCount;
            if (i >= 0 && i < days.length) {
                dayCount = days[i];
            } else {
                dayCount = 0;
            }
            String image = (String) CollectionsKt.getOrNull(images, i);
            if (image == null) {
                image = "";
            }
            destination$iv$iv.add(new WelcomePackItem(key, name, quantity, dayCount, image));
        }
        return (List) destination$iv$iv;
    }

    /**
     * The flag is set before the request, so a later call from onDismiss returns at once even
     * while the first request is in flight. MarkReadCallback ignores both the response and errors.
     */
    private final void markInboxRead2() {
        if (this.markedRead) {
            return;
        }
        this.markedRead = true;
        BaseRequestBody.InboxMarkReadBody params = new BaseRequestBody.InboxMarkReadBody();
        params.category = "SYSTEM";
        ApiProvider.INSTANCE.subscribeAgain(ApiProvider.INSTANCE.getApi().markInboxRead(params), new MarkReadCallback());
    }

    private final void openBackpack() {
        // A fast repeat click returns here without marking, navigating or dismissing.
        if (MessageUtil.INSTANCE.isFastClick()) {
            return;
        }
        FragmentActivity it = getActivity();
        // With no activity, for example after detaching, nothing happens and the dialog stays
        // open.
        if (it == null) {
            return;
        }
        // The order is mark read, start BeibaoActivity, then dismiss. dismiss leads to onDismiss,
        // which calls markInboxRead2 again, but the flag makes that a no-op.
        markInboxRead2();
        BeibaoActivity.Companion.start(it);
        dismiss();
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        Window dialogWindow;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && (dialogWindow = dialog.getWindow()) != null) {
            // Width is MATCH_PARENT (-1) and height WRAP_CONTENT (-2). The transparent background
            // leaves only the Compose card visible.
            dialogWindow.setLayout(-1, -2);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The feature must be requested before the dialog's content is set, which is why it
        // happens here.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only outside touches are blocked. Back still cancels, which also ends in onDismiss.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override // androidx.fragment.app.DialogFragment, android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialog) {
        // Every dismissal path marks the inbox read, and the markedRead flag keeps it to a single
        // request.
        markInboxRead2();
        super.onDismiss(dialog);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Items come from the arguments Bundle, so they are rebuilt the same way when the view is
        // recreated.
        final List items = readItems();
        Context context = requireContext();
        ComposeView composeView = new ComposeView(context);
        // The composition is disposed when the lifecycle owner of the view tree is destroyed, not
        // merely when the view detaches.
        composeView.setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        // The key matches the group key traced in DialogContent, and tracked = true lets the
        // lambda be recomposed when it is replaced.
        composeView.setContent((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1687413297, true, new DialogContent(items, this)));
        return composeView;
    }
}
