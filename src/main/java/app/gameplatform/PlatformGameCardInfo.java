/*
 * Holds a game's display name and icon URL, and looks them up by game id in a list of
 * GamePlatformGameBean. findCardInfo trims the id and returns the first game whose trimmed id
 * matches. It trims that game's name and icon, treating null as empty. resolveDisplayName builds
 * on it to choose between the found name and the caller's current text.
 */
package app.gameplatform;

import com.jalvivo.uniya.network.basbean.GamePlatformGameBean;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * 游戏平台卡片的展示信息（名称、图标 URL），以及按 gameId 从游戏列表中查找的工具方法。
 */
public final class PlatformGameCardInfo {
    /**
     * Stateless holder for the lookup methods, reached as PlatformGameCardInfo.Companion.
     */
    public static final Companion Companion = new Companion();

    private final String name;
    private final String iconUrl;

    public PlatformGameCardInfo(String name, String iconUrl) {
        this.name = name;
        this.iconUrl = iconUrl;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlatformGameCardInfo)) {
            return false;
        }
        PlatformGameCardInfo other = (PlatformGameCardInfo) o;
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!Objects.equals(this.iconUrl, other.iconUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode();
        return (result * 31) + this.iconUrl.hashCode();
    }

    @Override
    public String toString() {
        return "PlatformGameCardInfo(name=" + this.name + ", iconUrl=" + this.iconUrl + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /** 按去掉首尾空白后的 gameId 查找游戏；找不到，或名称与图标都为空时返回 null。 */
        public final PlatformGameCardInfo findCardInfo(String gameId, Collection<GamePlatformGameBean> games) {
            // A null, empty or whitespace-only gameId gives null before the list is read; games
            // itself must be non-null because its iterator is used.
            String trimmedId = gameId == null ? null : StringsKt.trim(gameId).toString();
            String id = trimmedId == null ? "" : trimmedId;
            if (id.length() == 0) {
                return null;
            }
            GamePlatformGameBean found = null;
            Iterator<GamePlatformGameBean> iterator = games.iterator();
            // Linear scan that stops at the first match, so with duplicate ids the earlier entry
            // wins; candidates with null ids never match.
            while (true) {
                if (iterator.hasNext()) {
                    GamePlatformGameBean candidate = iterator.next();
                    String candidateId = candidate.getGameId();
                    String trimmedCandidateId = candidateId == null ? null : StringsKt.trim(candidateId).toString();
                    if (Objects.equals(trimmedCandidateId, id)) {
                        found = candidate;
                        break;
                    }
                } else {
                    break;
                }
            }
            GamePlatformGameBean game = found;
            if (game == null) {
                return null;
            }
            String gameName = game.getGameName();
            String trimmedName = gameName == null ? null : StringsKt.trim(gameName).toString();
            String safeName = trimmedName == null ? "" : trimmedName;
            String gameIcon = game.getGameIcon();
            String trimmedIcon = gameIcon == null ? null : StringsKt.trim(gameIcon).toString();
            String iconUrl = trimmedIcon == null ? "" : trimmedIcon;
            // Returns a card when either value is non-empty. For example, a name of "  Chess "
            // with a null icon gives ("Chess", ""), while a blank name with a null icon gives
            // null.
            if (safeName.length() <= 0 && iconUrl.length() <= 0) {
                return null;
            }
            return new PlatformGameCardInfo(safeName, iconUrl);
        }

        /** 找到的游戏名称非空时返回它，否则返回 currentText。 */
        public final String resolveDisplayName(String currentText, String gameId, Collection<GamePlatformGameBean> games) {
            PlatformGameCardInfo info = findCardInfo(gameId, games);
            if (info == null) {
                return currentText;
            }
            CharSequence name = info.getName();
            // An icon-only card has an empty name, so the caller's text is kept; no match, or a
            // name of "", also returns currentText unchanged.
            String displayName = (name == null || name.length() <= 0) ? null : info.getName();
            return displayName == null ? currentText : displayName;
        }
    }
}
