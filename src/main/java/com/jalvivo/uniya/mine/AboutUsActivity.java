/*
 * Shows the About Us screen: a header tinted white with a back icon, and two contact rows
 * (WhatsApp and email) whose titles are filled from a one-shot contact-info request, with
 * string-resource defaults. initViews sets up the header, then binds the row click listeners, then
 * starts the request. The request's observer is kept in a field so that onDestroy can dispose of
 * it. Tapping a row copies the text that row shows at that moment to the clipboard.
 */
package com.jalvivo.uniya.mine;

import app.resources.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ColorIds;
import com.jalvivo.uniya.AppBaseActivity;
import com.jalvivo.uniya.network.basbean.ContactInfoBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.util.MessageUtil;
import com.jalvivo.uniya.network.view.LayoutHeader;
import com.jalvivo.uniya.network.view.LayoutTextWithContent;

public final class AboutUsActivity extends com.jalvivo.uniya.AppBaseActivity {

    /** Back icon click: finishes the screen unless it is a repeated fast click. */
    private static void finishOnBack(AboutUsActivity self, View v) {
        if (MessageUtil.INSTANCE.isFastClick()) return;
        self.finish();
    }

    public static final int DEFAULT_COUNT = 8;

    public static final Launcher Companion = new Launcher();

    public static final class Launcher {
        private Launcher() {
        }


        /**
         * Starts this screen with no extras; initData ignores its bundle, so the screen needs
         * nothing else to open.
         */
        public final void start(Activity act) {
            Intent intent = new Intent(act, AboutUsActivity.class);
            act.startActivity(intent);
        }
    }

    /**
     * Stays null until loadContactInfo runs from initViews, which is why onDestroy checks it for
     * null before disposing.
     */
    private BaseHttpObserver<ContactInfoBean> contactObserver;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    protected void onDestroy() {
        if (contactObserver != null) {
            contactObserver.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        LayoutHeader header = findViewById(R.id.layout_header);

        // mask 96: the last two arguments take their default values
        MessageUtil.INSTANCE.applyImmersiveBar(getProgressHelper(), getActivity(), header, true, true, ColorIds.defaultColor, true);
        header.setTitle(getString(R.string.about_us));
        header.getTitle().setTextColor(0xFFFFFFFF);
        header.getBackImg().setColorFilter(0xFFFFFFFF);
        header.getBackImg().setOnClickListener(view -> finishOnBack(this, view));
        // The listeners are bound before the request starts, so a tap that lands before the
        // response arrives copies whatever title the row shows at that moment.
        bindClickListeners();
        loadContactInfo();
    }

    private void loadContactInfo() {
        final LayoutTextWithContent whatsappView = findViewById(R.id.whatsapp);
        final LayoutTextWithContent emailView = findViewById(R.id.email);
        String defaultWhatsapp = getString(R.string.contact_info_default_whatsapp);
        String defaultEmail = getString(R.string.contact_info_default_email);
        // fromBean receives both the response data and these resource defaults, and the values it
        // returns are what the two rows display.
        final ContactInfo defaults = new ContactInfo(defaultWhatsapp, defaultEmail);
        BaseHttpObserver<ContactInfoBean> baseHttpObserver = new BaseHttpObserver<ContactInfoBean>() {
            @Override
            public void showError(String str) {
            }

            @Override
            public void handleData(BaseResponse<ContactInfoBean> response) {
                // The response can arrive after the user has left the screen; this check stops
                // handleData from writing into the views of an activity that is finishing or
                // destroyed.
                if (AboutUsActivity.this.isFinishing() || AboutUsActivity.this.isDestroyed()) {
                    return;
                }
                ContactInfoBean data = response.getData();
                ContactInfo contactInfo = ContactInfo.Companion.fromBeanOrDefault(data, defaults);
                whatsappView.setTitleStr(contactInfo.getWhatsapp());
                emailView.setTitleStr(contactInfo.getEmail());
            }
        };
        this.contactObserver = baseHttpObserver;
        ApiProvider apiProvider = ApiProvider.INSTANCE;
        apiProvider.subscribeOnce(apiProvider.getApi().getContactInfo(), baseHttpObserver);
    }

    private void bindClickListeners() {
        AboutUsActivity self = this;
        final LayoutTextWithContent firstItem = findViewById(R.id.whatsapp);
        final LayoutTextWithContent secondItem = findViewById(R.id.email);

        firstItem.setOnClickListener(view -> {
            onFirstItemClick(firstItem, self, view);
        });
        secondItem.setOnClickListener(view -> {
            onSecondItemClick(secondItem, self, view);
        });
    }

    /** Handles a click on the first contact row. */
    private static void onFirstItemClick(LayoutTextWithContent firstItem, AboutUsActivity self, View view) {
        if (MessageUtil.INSTANCE.isFastClick()) return;
        // The copied value is read from the row when the user clicks, not taken from the response,
        // so it is whatever loadContactInfo last set, or the layout's own text if no response has
        // arrived yet.
        String whatsappValue = firstItem.getTitleTextStr();
        MessageUtil.INSTANCE.copyToClipboard(self.getActivity(), whatsappValue, self.getString(R.string.label_whatsapp));
    }

    /** Handles a click on the second contact row. */
    private static void onSecondItemClick(LayoutTextWithContent secondItem, AboutUsActivity self, View view) {
        if (MessageUtil.INSTANCE.isFastClick()) return;
        String emailValue = secondItem.getTitleTextStr();
        MessageUtil.INSTANCE.copyToClipboard(self.getActivity(), emailValue, self.getString(R.string.label_email));
    }
}
