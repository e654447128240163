/*
 * Provides a chat input EditText that inserts @-mentions as MentionSpans carrying a user id and
 * name, and reads back comma-joined ids or names of mentions whose covered text still equals their
 * mention text. MentionSpan compares the same two strings on each draw to color a mention as
 * intact or stale, and onTextChanged uses that comparison to delete a broken mention on backspace.
 * A back key seen before the input method is broadcast as a BackPressEvent. Every single-index
 * setSelection, including the one insertMention makes, is capped at the length limit reported by
 * KeyboardUtils.
 */
package com.jalvivo.uniya.network.view;

import res.Colors;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.MetricAffectingSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.jalvivo.uniya.network.util.EventBusUtils;
import com.jalvivo.uniya.network.util.KeyboardUtils;
import com.jalvivo.uniya.network.util.LogUtil;

public class MsgEditText extends AppCompatEditText {
    public MsgEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 为指定范围的文本应用提及样式
    private void applyMentionSpan(Spannable spannable, SpanRange range, String userId, String userName) {
        MentionSpan mentionSpan = new MentionSpan(range.text, userId, userName);
        spannable.setSpan(mentionSpan, range.start, range.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void insertMention(String textPrev, String tagName, String userId) {
        if (getText() == null) {
            return;
        }
        StringBuilder mentionText = new StringBuilder();
        if (!TextUtils.isEmpty(textPrev)) {
            mentionText.append(textPrev).append(tagName).append(" ");
        } else {
            mentionText.append(tagName).append(" ");
        }
        getText().insert(getSelectionStart(), mentionText.toString());
        // The copy keeps the spans that already exist, so earlier mentions survive the setText
        // below. setText resets the cursor, which is why the selection is restored to end
        // afterwards.
        SpannableString spannable = new SpannableString(getText());
        // Math.max keeps start at 0 when the mention is inserted at the very start, where no
        // preceding character exists.
        int start = Math.max(0, getSelectionEnd() - mentionText.toString().length() - (TextUtils.isEmpty(textPrev) ? 1 : 0));
        int end = getSelectionEnd();
        applyMentionSpan(spannable, new SpanRange(start, end, mentionText.toString()), userId, tagName);
        setText(spannable);
        setSelection(end);
    }

    /**
     * Collects the user id of every mention whose covered text still equals its mention text and
     * joins them with commas. For example, ids 7 and 9 give "7,9". The trailing comma is removed,
     * and with no intact mentions the result is "".
     */
    public String getUserIdString() {
        if (getText() == null) {
            return "";
        }
        MentionSpan[] spans = getText().getSpans(0, getText().length(), MentionSpan.class);
        StringBuilder userIds = new StringBuilder();
        for (MentionSpan span : spans) {
            String substring = getText().toString().substring(getText().getSpanStart(span), getText().getSpanEnd(span));
            String mentionText = span.getMentionText();
            if (substring.equals(mentionText)) {
                String userId = span.getUserId();
                userIds.append(userId).append(",");
            }
        }
        if (!TextUtils.isEmpty(userIds.toString())) {
            userIds.deleteCharAt(userIds.length() - 1);
        }
        String result = userIds.toString();
        LogUtil.INSTANCE.log("getUserIdString:" + result, "MsgEditText");
        return result;
    }

    /**
     * Same walk as getUserIdString, but it collects the stored user names instead of the ids.
     */
    public String getUserNameString() {
        if (getText() == null) {
            return "";
        }
        MentionSpan[] spans = getText().getSpans(0, getText().length(), MentionSpan.class);
        StringBuilder userNames = new StringBuilder();
        for (MentionSpan span : spans) {
            String substring = getText().toString().substring(getText().getSpanStart(span), getText().getSpanEnd(span));
            String mentionText = span.getMentionText();
            if (substring.equals(mentionText)) {
                String userName = span.getUserName();
                userNames.append(userName).append(",");
            }
        }
        if (!TextUtils.isEmpty(userNames.toString())) {
            userNames.deleteCharAt(userNames.length() - 1);
        }
        String result = userNames.toString();
        LogUtil.INSTANCE.log("getUserNameString:" + result, "MsgEditText");
        return result;
    }

    @Override // android.widget.TextView, android.view.View
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The event is posted once per press, on the down event, and super still runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            LogUtil.INSTANCE.log("onKeyPreIme onKeyDown Back执行", "onBackPressed");
            BackPressEvent backPressEvent = new BackPressEvent();
            EventBusUtils eventBusUtils = EventBusUtils.instance;
            eventBusUtils.postEvent(backPressEvent);
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override // android.widget.TextView
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (getText() == null) {
            return;
        }
        // A single-character deletion that ends exactly at a mention's end removes the rest of
        // that mention, unless the mention's covered text still equals its mention text. The nested delete
        // removes several characters, so its own callback skips this block.
        if (lengthBefore == 1 && lengthAfter == 0) {
            MentionSpan[] spans = getText().getSpans(0, getText().length(), MentionSpan.class);
            int length = spans.length;
            for (int i = 0; i < length; i++) {
                MentionSpan span = spans[i];
                if (getText().getSpanEnd(span) == start && !getText().toString().substring(getText().getSpanStart(span), getText().getSpanEnd(span)).equals(span.getMentionText())) {
                    // Returns after the first delete, because the collected spans and their
                    // offsets no longer match the changed text.
                    getText().delete(getText().getSpanStart(span), getText().getSpanEnd(span));
                    return;
                }
            }
        }
    }

    /**
     * Declared as an inner class so that updateDrawState can read the enclosing editor's text
     * around its own span.
     */
    private class MentionSpan extends MetricAffectingSpan {

        private String mentionText;
        private String userId;
        private String userName;

        public MentionSpan(String mentionText, String userId, String userName) {
            this.mentionText = mentionText;
            this.userId = userId;
            this.userName = userName;
        }

        public String getMentionText() {
            if (this.mentionText != null && !this.mentionText.startsWith("@")) {
                this.mentionText = "@" + this.mentionText;
            }
            return this.mentionText;
        }

        public String getUserId() {
            return this.userId;
        }

        public String getUserName() {
            return this.userName;
        }

        @Override // android.text.style.CharacterStyle
        public void updateDrawState(TextPaint tp) {
            if (MsgEditText.this.getText() == null) {
                return;
            }
            LogUtil.INSTANCE.log("=getText=" + MsgEditText.this.getText() + "====" + MsgEditText.this.getText().toString().substring(MsgEditText.this.getText().getSpanStart(this), MsgEditText.this.getText().getSpanEnd(this)) + "==showText==" + getMentionText() + "===", "edit");
            String substring = MsgEditText.this.getText().toString().substring(MsgEditText.this.getText().getSpanStart(this), MsgEditText.this.getText().getSpanEnd(this));
            String mentionText = getMentionText();
            if (!substring.equals(mentionText)) {
                tp.setColor(MsgEditText.this.getResources().getColor(Colors.colorMentionStale));
            } else {
                tp.setColor(MsgEditText.this.getResources().getColor(Colors.colorMention));
            }
        }

        @Override // android.text.style.MetricAffectingSpan
        public void updateMeasureState(TextPaint p) {
        }
    }

    @Override // android.widget.EditText, android.widget.TextView
    public Editable getText() {
        return super.getText();
    }

    @Override // android.widget.EditText, android.widget.TextView
    public void setSelection(int index) {
        int result = KeyboardUtils.INSTANCE.getMaxLength(this);
        if (result == 0) {
            super.setSelection(index);
        } else if (index <= result) {
            super.setSelection(index);
        } else {
            super.setSelection(result);
        }
    }

    /**
     * Carries the start, end and full inserted text from insertMention to applyMentionSpan.
     */
    private class SpanRange {

        int start;
        String text;
        int end;

        SpanRange(int start, int end, String copy) {
            this.start = start;
            this.end = end;
            this.text = copy;
        }
    }

    /**
     * An empty marker posted through EventBusUtils from onKeyPreIme when back is pressed.
     */
    public static class BackPressEvent {
    }
}
