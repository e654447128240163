/*
 * Builds one labeled row of an entry form as a FrameLayout: the constructor reads every styled
 * attribute once, inflates the row layout into itself, and sets up the title, an optional tip, a
 * divider line and two content views. The content exists twice, as a read-only TextView and as an
 * EditText, and setContentMode shows exactly one of them. The editMode flag it records then
 * decides which view the later hint, text and read calls act on. With bold content enabled, a
 * ContentTextWatcher on each content view switches the weight between bold and normal as the text
 * becomes non-empty or empty. Text read back in edit mode is passed through SensitiveWordFilter
 * before it is returned.
 */
package com.jalvivo.uniya.network.view;

import res.Colors;
import res.Dimens;
import res.Ids;
import res.Layouts;
import res.Styleables;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvivo.uniya.network.util.MessageUtil;
import com.jalvivo.uniya.network.util.SensitiveWordFilter;
import android.view.Gravity;

/**
 * 封装信息录入页面单行内容独立View
 * 包括标题、必填星号、提示、提示线、内容文本、内容输入框
 * 支持编辑/查看模式切换、图标显示、加粗样式等功能
 */
public final class LayoutTextWithContent extends FrameLayout {

    /**
     * Chooses between contentEdit (true) and contentText (false), both for visibility and for
     * setContentHint, setContentStr and getContentTextStr. It starts from the editable attribute,
     * default false, and changes only through setContentMode.
     */
    private boolean editMode;
    /**
     * When true, the title is passed through MessageUtil.highlightText with "*" and starColor,
     * both at construction and in setTitleStr.
     */
    private boolean titleRequired;
    /**
     * Comes from the contentBold attribute, default true, and decides whether the weight watchers
     * are attached to the two content views.
     */
    private boolean contentBold;

    private EditText contentEdit;
    private TextView tipText;
    private TextView titleText;
    private TextView contentText;
    private View viewLineTip;

    /**
     * Holds the requiredColor attribute so setTitleStr can highlight later titles with the same
     * color used at construction.
     */
    private int starColor;
    /**
     * Set at the start of parseAttributes; setTitleStr does nothing while it is null, and
     * getContentTextStr hands it to the word filter.
     */
    private Context context;
    private View rootView;
    private View titleLayout;

    /**
     * This is the only constructor, so every instance runs the full attribute parsing and layout
     * setup in parseAttributes.
     */
    public LayoutTextWithContent(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        parseAttributes(mContext, attrs);
    }

    /**
     * 解析属性
     */
    private void parseAttributes(Context context, AttributeSet attrs) {
        this.context = context;

        // 解析自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.LayoutTextWithContent);
        // getString returns null for an absent attribute, so each string falls back to "". This
        // matters for contentText, whose length() is read by setContentMode in edit mode.
        String title = typedArray.getString(Styleables.LayoutTextWithContent_title);
        if (title == null) {
            title = "";
        }

        String tip = typedArray.getString(Styleables.LayoutTextWithContent_tip);
        if (tip == null) {
            tip = "";
        }

        String hint = typedArray.getString(Styleables.LayoutTextWithContent_contentHint);
        if (hint == null) {
            hint = "";
        }

        String contentText = typedArray.getString(Styleables.LayoutTextWithContent_contentText);
        if (contentText == null) {
            contentText = "";
        }

        // A contentGravity of 0, which is also the default, right-aligns both content views; any
        // other value left-aligns them.
        int contentGravity = typedArray.getInteger(Styleables.LayoutTextWithContent_contentGravity, 0);
        // A resource id of 0 means no drawable for setCompoundDrawablesWithIntrinsicBounds, and it
        // also selects the plain padding further down.
        int contentDrawable = typedArray.getResourceId(Styleables.LayoutTextWithContent_contentDrawable, 0);
        int titleDrawable = typedArray.getResourceId(Styleables.LayoutTextWithContent_titleDrawable, 0);
        boolean tipVisible = typedArray.getBoolean(Styleables.LayoutTextWithContent_tipVisible, false);
        // Read from the lineVisible attribute, default true; it controls only the visibility of
        // viewLineTip.
        boolean tipNeedFul = typedArray.getBoolean(Styleables.LayoutTextWithContent_lineVisible, true);
        this.editMode = typedArray.getBoolean(Styleables.LayoutTextWithContent_editable, false);
        this.titleRequired = typedArray.getBoolean(Styleables.LayoutTextWithContent_required, false);
        boolean titleBold = typedArray.getBoolean(Styleables.LayoutTextWithContent_titleBold, false);
        this.contentBold = typedArray.getBoolean(Styleables.LayoutTextWithContent_contentBold, true);

        int colorTip = typedArray.getColor(Styleables.LayoutTextWithContent_tipColor, getResources().getColor(Colors.colorHint));
        int colorTipCircle = typedArray.getColor(Styleables.LayoutTextWithContent_requiredColor, getResources().getColor(Colors.colorRequired));
        int colorContent = typedArray.getColor(Styleables.LayoutTextWithContent_contentColor, getResources().getColor(Colors.colorText));
        int colorTitle = typedArray.getColor(Styleables.LayoutTextWithContent_titleColor, getResources().getColor(Colors.colorText));
        int colorHind = typedArray.getColor(Styleables.LayoutTextWithContent_contentHintColor, getResources().getColor(Colors.colorHint));

        this.starColor = colorTipCircle;

        // A dimension of 0 means "not set", so the matching minimum size below is skipped and the
        // layout's own value stays.
        int minWidth_title = typedArray.getDimensionPixelSize(Styleables.LayoutTextWithContent_titleMinWidth, 0);
        int minHeight_title = typedArray.getDimensionPixelSize(Styleables.LayoutTextWithContent_titleMinHeight, 0);
        int minWidth_content = typedArray.getDimensionPixelSize(Styleables.LayoutTextWithContent_contentMinWidth, 0);
        int minHeight_content = typedArray.getDimensionPixelSize(Styleables.LayoutTextWithContent_contentMinHeight, 0);

        // Every value is copied into locals or fields before this point, because the TypedArray
        // must not be read after recycle.
        typedArray.recycle();

        // 加载布局
        View createView = LayoutInflater.from(context).inflate(Layouts.layoutTextWithContent, this);
        // With a non-null root, inflate attaches the layout to this FrameLayout and returns the
        // root, so rootView is this view and the next line sets this view's own layout params.
        this.rootView = createView;
        createView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // 初始化组件引用
        this.titleLayout = this.rootView.findViewById(Ids.titleLayoutHor);
        this.titleText = (TextView) this.rootView.findViewById(Ids.titleTextHor);
        this.tipText = (TextView) this.rootView.findViewById(Ids.tipTextHor);
        this.contentText = (TextView) this.rootView.findViewById(Ids.contentTextHor);
        this.contentEdit = (EditText) this.rootView.findViewById(Ids.contentEditHor);
        this.viewLineTip = this.rootView.findViewById(Ids.viewLineTipHor);

        // 设置最小宽高
        if (minWidth_title != 0) {
            this.titleLayout.setMinimumWidth(minWidth_title);
        }
        if (minHeight_title != 0) {
            this.titleLayout.setMinimumHeight(minHeight_title);
        }
        if (minWidth_content != 0) {
            this.contentText.setMinimumWidth(minWidth_content);
            this.contentEdit.setMinimumWidth(minWidth_content);
        }
        if (minHeight_content != 0) {
            this.contentText.setMinimumHeight(minHeight_content);
            this.contentEdit.setMinimumHeight(minHeight_content);
        }

        // 设置标题
        this.titleText.setText(title);
        if (this.titleRequired) {
            this.titleText.setText(MessageUtil.INSTANCE.highlightText(context, "*", title, this.starColor, null));
        }
        this.titleText.getPaint().setFakeBoldText(titleBold);
        this.titleText.setTextColor(colorTitle);

        // 设置提示
        this.tipText.setText(tip);
        // 0 and 8 are View.VISIBLE and View.GONE; the tip starts hidden unless tipVisible is set.
        this.tipText.setVisibility(tipVisible ? 0 : 8);
        this.tipText.setTextColor(colorTip);
        this.titleText.setCompoundDrawablesWithIntrinsicBounds(titleDrawable, 0, 0, 0);
        this.viewLineTip.setVisibility(tipNeedFul ? 0 : 8);

        // 设置编辑输入框
        if (this.contentBold) {
            CharSequence contentStr = this.contentEdit.getText();
            if (contentStr == null || contentStr.length() == 0) {
                MessageUtil.INSTANCE.setTextNormal(this.contentEdit, false);
            } else {
                MessageUtil.INSTANCE.setTextBold(this.contentEdit, false);
            }
        } else {
            MessageUtil.INSTANCE.setTextNormal(this.contentEdit, false);
        }
        // The watcher is registered before setContentMode runs at the end, so the initial text set
        // there fires afterTextChanged and gets the right weight. Without bold content the normal
        // weight set above stays for good.
        if (this.contentBold) {
            EditText editText = this.contentEdit;
            editText.addTextChangedListener(new ContentTextWatcher(editText, this.contentBold));
        }
        // 0: 右对齐并垂直居中，其他: 左对齐并垂直居中
        if (contentGravity == 0) {
            this.contentEdit.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        } else {
            this.contentEdit.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
        this.contentEdit.setHint(hint);
        this.contentEdit.setTextColor(colorContent);
        this.contentEdit.setHintTextColor(colorHind);
        this.contentEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, contentDrawable, 0);
        // With a right-hand drawable, the right padding uses contentPaddingIcon instead of
        // contentPadding; the other three sides always use contentPadding.
        if (contentDrawable == 0) {
            this.contentEdit.setPadding(
                    getResources().getDimensionPixelSize(Dimens.contentPadding),
                    getResources().getDimensionPixelSize(Dimens.contentPadding),
                    getResources().getDimensionPixelSize(Dimens.contentPadding),
                    getResources().getDimensionPixelSize(Dimens.contentPadding)
            );
        } else {
            this.contentEdit.setPadding(
                    getResources().getDimensionPixelSize(Dimens.contentPadding),
                    getResources().getDimensionPixelSize(Dimens.contentPadding),
                    getResources().getDimensionPixelSize(Dimens.contentPaddingIcon),
                    getResources().getDimensionPixelSize(Dimens.contentPadding)
            );
        }

        // 设置显示文本
        if (this.contentBold) {
            CharSequence contentStr2 = this.contentText.getText();
            if (contentStr2 == null || contentStr2.length() == 0) {
                MessageUtil.INSTANCE.setTextNormal(this.contentText, false);
            } else {
                MessageUtil.INSTANCE.setTextBold(this.contentText, false);
            }
        } else {
            MessageUtil.INSTANCE.setTextNormal(this.contentText, false);
        }
        if (this.contentBold) {
            TextView textView = this.contentText;
            textView.addTextChangedListener(new ContentTextWatcher(textView, this.contentBold));
        }
        if (contentGravity == 0) {
            this.contentText.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        } else {
            this.contentText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }

        this.contentText.setHint(hint);
        this.contentText.setTextColor(colorContent);
        this.contentText.setHintTextColor(colorHind);
        this.contentText.setCompoundDrawablesWithIntrinsicBounds(0, 0, contentDrawable, 0);

        if (contentDrawable == 0) {
            this.contentText.setPadding(
                    getResources().getDimensionPixelSize(Dimens.contentPadding),
                    getResources().getDimensionPixelSize(Dimens.contentPadding),
                    getResources().getDimensionPixelSize(Dimens.contentPadding),
                    getResources().getDimensionPixelSize(Dimens.contentPadding)
            );
        } else {
            this.contentText.setPadding(
                    getResources().getDimensionPixelSize(Dimens.contentPadding),
                    getResources().getDimensionPixelSize(Dimens.contentPadding),
                    getResources().getDimensionPixelSize(Dimens.contentPaddingIcon),
                    getResources().getDimensionPixelSize(Dimens.contentPadding)
            );
        }

        // 设置内容初始状态
        setContentMode(this.editMode, contentText);
    }

    /**
     * 内容加粗输入监听
     */
    public static class ContentTextWatcher implements TextWatcher {
        private final boolean bold;
        private final TextView textView;

        public ContentTextWatcher(TextView textView, boolean bold) {
            this.textView = textView;
            this.bold = bold;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (this.bold) {
                CharSequence contentStr = this.textView.getText();
                if (contentStr == null || contentStr.length() == 0) {
                    MessageUtil.INSTANCE.setTextNormal(this.textView, false);
                } else {
                    MessageUtil.INSTANCE.setTextBold(this.textView, false);
                }
            } else {
                MessageUtil.INSTANCE.setTextNormal(this.textView, false);
            }
        }
    }

    /**
     * 设置内容模式
     */
    public final void setContentMode(boolean editmode, String contentText) {
        this.editMode = editmode;
        if (editmode) {
            this.contentText.setVisibility(View.GONE);
            this.contentEdit.setVisibility(View.VISIBLE);
            this.contentEdit.setText(contentText);
            // Puts the cursor after the last character; for example, "abc" gives selection 3.
            this.contentEdit.setSelection(contentText.length());
            return;
        }
        this.contentText.setVisibility(View.VISIBLE);
        this.contentEdit.setVisibility(View.GONE);
        this.contentText.setText(contentText);
    }

    /**
     * 获取内容输入框
     */
    public final EditText getContentEdit() {
        return this.contentEdit;
    }

    /**
     * 获取内容是否加粗
     */
    public final boolean getContentIsBold() {
        return this.contentBold;
    }

    /**
     * 获取内容文本显示
     */
    public final TextView getContentText() {
        return this.contentText;
    }

    /**
     * 获取内容文本内容
     */
    public final String getContentTextStr() {
        if (this.editMode) {
            String editText = this.contentEdit.getText().toString();
            SensitiveWordFilter filter = SensitiveWordFilter.INSTANCE;
            return filter.replaceSensitiveWords(this.context, editText);
        }
        return this.contentText.getText().toString();
    }

    /**
     * 获取提示文本显示
     */
    public final TextView getTipText() {
        return this.tipText;
    }

    /**
     * 获取标题文本显示
     */
    public final TextView getTitleText() {
        return this.titleText;
    }

    /**
     * 获取标题文本内容，处理星号
     */
    public final String getTitleTextStr() {
        // toString yields the plain characters only, without any styling spans, before the leading
        // star is checked.
        String title = this.titleText.getText().toString();
        // Drops the first character when StringsKt.startsWith accepts the title and more than one character
        // remains. A title of just "*" is returned unchanged.
        if (StringsKt.startsWith(title, "*", false) && title.length() > 1) {
            title = title.substring(1);
        }
        return title;
    }

    /**
     * 获取提示线视图
     */
    public final View getViewTip() {
        return this.viewLineTip;
    }

    /**
     * 设置内容提示文本
     */
    public final void setContentHint(String hint) {
        // Only the view for the current mode gets the new hint, so after switching modes the other
        // view still shows the hint from the attributes; null becomes "".
        if (this.editMode) {
            getContentEdit().setHint(hint != null ? hint : "");
        } else {
            getContentText().setHint(hint != null ? hint : "");
        }
    }

    /**
     * 设置内容文本
     */
    public final void setContentStr(String contentText) {
        // Works like setContentMode but keeps the current mode and visibility; null is treated as
        // "", so the cursor lands at 0.
        if (this.editMode) {
            getContentEdit().setText(contentText != null ? contentText : "");
            getContentEdit().setSelection((contentText != null ? contentText : "").length());
        } else {
            getContentText().setText(contentText != null ? contentText : "");
        }
    }

    /**
     * 设置提示文本
     */
    public final void setTipText(String tip) {
        // Always shows the tip, even when tipVisible was false and even for a null or empty tip.
        getTipText().setVisibility(View.VISIBLE);
        getTipText().setText(tip != null ? tip : "");
    }

    /**
     * 设置标题文本
     */
    public final void setTitleStr(String contentText) {
        // Nothing changes while context is null. Otherwise the plain text is set, then replaced by
        // the highlighted version when the title is required.
        Context context2 = this.context;
        if (context2 != null) {
            getTitleText().setText(contentText != null ? contentText : "");
            if (this.titleRequired) {
                getTitleText().setText(MessageUtil.INSTANCE.highlightText(context2, "*", contentText, this.starColor, null));
            }
        }
    }
}
