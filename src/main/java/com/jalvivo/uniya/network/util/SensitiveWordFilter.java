/*
 * Checks user text for banned words and masks them, using a list read from the asset minganci.txt.
 * The file's lines are joined without separators and the result is split on "|", so entries are
 * "|"-delimited and may wrap across lines. The list is static and is filled by the first check or
 * replace call that finds it empty. A read error is rethrown, unchecked, to that caller. Matching
 * is case-sensitive plain substring search.
 */
package com.jalvivo.uniya.network.util;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * 敏感词过滤。从 assets/minganci.txt 读取敏感词条（用 | 分隔），提供包含检测 + 替换。
 *
 * 词表为空时才从文件加载。
 */
public final class SensitiveWordFilter {

    public static final SensitiveWordFilter INSTANCE = new SensitiveWordFilter();

    /**
     * Holds the words in file order, which decides which word is reported first and how
     * overlapping words are masked.
     */
    private static final ArrayList<String> sensitiveWords = new ArrayList<>();

    private SensitiveWordFilter() {}

    private void loadSensitiveWords(Context context) {
        try {
            InputStream inputStream = context.getAssets().open("minganci.txt");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
            Reader inputStreamReader = new InputStreamReader(
                    inputStream instanceof BufferedInputStream ? (BufferedInputStream) inputStream : new BufferedInputStream(inputStream, 8192),
                    kotlin.text.Charsets.UTF_8
            );
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);

            StringBuilder content = new StringBuilder();
            Throwable failure = null;
            try {
                // Lines are appended with no newline between them, so "ab|c" followed by "d|ef"
                // gives "ab|cd|ef" and the words ab, cd and ef.
                for (Iterator iterator = kotlin.io.TextStreamsKt.lineSequence(bufferedReader).iterator(); iterator.hasNext(); ) {
                    String line = (String) iterator.next();
                    content.append(line);
                }
            } catch (Throwable t) {
                failure = t;
                throw t;
            } finally {
                kotlin.io.CloseableKt.closeFinally(bufferedReader, failure);
            }
            sensitiveWords.clear();
            sensitiveWords.addAll(kotlin.text.StringsKt.split(content, new String[]{"|"}, false, 0));
            // Drops the empty entries left by "||" or by a leading or trailing "|". If the file
            // holds no words, the list stays empty and every later call reads the file again.
            sensitiveWords.removeAll(Collections.singleton(""));
        } catch (Throwable t) {
            // Rethrows IO and other errors unchanged without declaring them.
            throw sneakyThrow(t);
        }
    }

    public final boolean containsSensitiveWord(Context context, String text) {
        // A null context or null or empty text returns false without loading the list.
        if (context == null) return false;
        String inputText = (text == null || text.length() == 0) ? "" : text;
        if (inputText.length() == 0) return false;

        if (sensitiveWords.isEmpty()) {
            loadSensitiveWords(context);
        }

        LogUtil.INSTANCE.log("敏感词替换前:" + inputText, "敏感词");

        // Returns at the first word, in file order, that occurs anywhere in the text.
        for (String word : sensitiveWords) {
            if (kotlin.text.StringsKt.contains(inputText, word, false)) {
                LogUtil.INSTANCE.log("包含敏感词:" + word, "敏感词");
                return true;
            }
        }
        return false;
    }

    public final String replaceSensitiveWords(Context context, String text) {
        if (context == null) return "";
        String inputText = (text == null || text.length() == 0) ? "" : text;
        if (inputText.length() == 0) return "";

        if (sensitiveWords.isEmpty()) {
            loadSensitiveWords(context);
        }
        String output = inputText;
        LogUtil.INSTANCE.log("敏感词替换前:" + output, "敏感词");

        // 每个命中的敏感词替换为等长的 *
        for (String word : sensitiveWords) {
            // Each word is tested against the text as already masked, so an earlier hit can hide a
            // later one. With the words "abc" then "bc", "xabcx" becomes "x***x" and "bc" no
            // longer matches.
            if (kotlin.text.StringsKt.contains(output, word, false)) {
                LogUtil.INSTANCE.log("包含敏感词:" + word, "敏感词");
                String replacement = "";
                // Uses one "*" per UTF-16 char of the word, so the masked text keeps its original
                // length.
                int length = word.length();
                for (int i = 0; i < length; i++) {
                    replacement = replacement + "*";
                }
                output = kotlin.text.StringsKt.replace(output, word, replacement, false);
                LogUtil.INSTANCE.log("敏感词替换后:" + output, "敏感词");
            }
        }
        return output;
    }

    // 不声明受检异常地原样重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is required; the
        // return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
