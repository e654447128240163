/*
 * Shows a header over a pull-to-refresh layout that has no content. It reads an optional title
 * from the launching intent and styles the header as an immersive bar. It then sets refresh
 * callbacks that end any refresh at once. Both views are looked up lazily on first access, and a
 * Kotlin Lazy keeps its first result, so neither getter may run before the layout is inflated.
 */
package com.jalvivo.uniya.ui.empty;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.resources.ResourceIds;
import app.resources.ViewIds;

import android.os.Bundle;

import com.geaosu.refreshx.PullToRefreshLayout;
import com.jalvivo.uniya.AppBaseActivity;
import app.ColorIds;
import com.jalvivo.uniya.network.util.MessageUtil;
import com.jalvivo.uniya.network.view.LayoutHeader;

import refresh.OnRefreshListener;

/** 空白页面：标题栏加下拉刷新，刷新后立即结束 */
public final class EmptyActivity extends AppBaseActivity {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private String title = "";
    private final Lazy header = LazyKt.lazy(() -> (LayoutHeader) findViewById(ViewIds.header));
    private final Lazy refreshLayout = LazyKt.lazy(() -> (PullToRefreshLayout) findViewById(ViewIds.refreshLayout));

    private LayoutHeader getHeader() {
        return (LayoutHeader)this.header.getValue();
    }

    private PullToRefreshLayout getRefreshLayout() {
        return (PullToRefreshLayout)this.refreshLayout.getValue();
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.activityEmpty;
    }

    @Override
    public void initData(Bundle bundle) {
        String stringExtra = getIntent().getStringExtra("title");
        // getStringExtra gives null when the extra is absent, so the title falls back to an empty
        // string and is never null.
        if (stringExtra == null) {
            stringExtra = "";
        }

        this.title = stringExtra;
    }

    @Override
    public void initView() {
        // The guide screen makes the same immersive-bar call with the same flags and default
        // color, passing its toolbar instead of this header.
        MessageUtil.INSTANCE.applyImmersiveBar(this.getProgressHelper(), this.getAppContext(), this.getHeader(), true, true, ColorIds.defaultColor, true);
        this.getRefreshLayout().setCanRefresh(true);
        this.getRefreshLayout().setCanLoadMore(false);
        // 没有可加载的数据，刷新和加载都直接结束
        this.getRefreshLayout().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                EmptyActivity.this.getRefreshLayout().finishRefresh();
            }

            @Override
            public void onLoadMore() {
                EmptyActivity.this.getRefreshLayout().finishRefresh();
            }
        });
        // Runs only after the listener is attached, so a refresh started here is ended by the
        // callbacks above.
        this.getRefreshLayout().autoRefresh();
    }

}
