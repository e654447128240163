/*
 * Extracts a medal id from a system IM message, or returns null when any check fails. The sender
 * must be a trusted system sender, the message must be at most a day old, and the content must be
 * JSON of type 126 that opens medals. The id itself comes from the medalId parameter.
 */
package ui.medalgrant;

import com.google.gson.Gson;
import com.jalvivo.uniya.network.basbean.PrivilegedMessageOriginContract;
import com.jalvivo.uniya.network.basbean.SystemMessageContentBean;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class MedalMessageParser {
    public static final MedalMessageParser INSTANCE = new MedalMessageParser();
    private static final Gson gson = new Gson();
    public static final int DEFAULT_LIMIT = 8;

    private MedalMessageParser() {}

    public final Integer parseMedalId(String senderId, String content, long messageTimeMillis, long nowMillis) {
        if(!PrivilegedMessageOriginContract.INSTANCE.isTrustedSystemSender(senderId)) {
            return null;
        } else if(messageTimeMillis > 0L && nowMillis - messageTimeMillis > 86400000L) {
            return null;
        } else if(!StringsKt.startsWith(StringsKt.trim((CharSequence) content).toString(), "{", false)) {
            return null;
        } else {
            SystemMessageContentBean bean;
            try {
                bean = gson.fromJson(content, SystemMessageContentBean.class);
            } catch (Throwable e) {
                bean = null;
            }

            if(bean == null) {
                return null;
            } else if(!Objects.equals(bean.getType(), "126") || !bean.opensMedals()) {
                return null;
            } else {
                String medalIdRaw = (String)bean.getParams().get("medalId");
                if(medalIdRaw != null) {
                    // The value is trimmed before parsing: " 42 " gives 42, while "0", "-3" or
                    // "abc" give null.
                    Integer medalId = StringsKt.toIntOrNull(StringsKt.trim((CharSequence) medalIdRaw).toString());
                    if(medalId != null && medalId > 0) {
                        return medalId;
                    }
                }

                return null;
            }
        }
    }
}
