/*
 * Holds one game's name, icon, URL and platform game id as an immutable, serializable value.
 * Equality and hashing cover all four strings. The constructor rejects null for every field, so
 * later methods read the fields without null checks.
 */
package app.room.dialog;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class GameInfo implements Serializable {
    private final String gameIcon;
    private final String gameName;
    private final String gameUrl;
    private final String platformGameId;

    /**
     * Each argument is checked before any field is assigned, so a null throws from Intrinsics and
     * no partly built object is returned.
     */
    public GameInfo(String gameName, String gameIcon, String gameUrl, String platformGameId) {
        Intrinsics.checkNotNullParameter(gameName, "gameName");
        Intrinsics.checkNotNullParameter(gameIcon, "gameIcon");
        Intrinsics.checkNotNullParameter(gameUrl, "gameUrl");
        Intrinsics.checkNotNullParameter(platformGameId, "platformGameId");
        this.gameName = gameName;
        this.gameIcon = gameIcon;
        this.gameUrl = gameUrl;
        this.platformGameId = platformGameId;
    }

    public final String getGameName() {
        return this.gameName;
    }

    public final String getGameIcon() {
        return this.gameIcon;
    }

    public final String getPlatformGameId() {
        return this.platformGameId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameInfo)) {
            return false;
        }
        GameInfo gameInfo = (GameInfo) obj;
        // All four strings must match, so two instances that differ only in gameUrl are unequal.
        return Intrinsics.areEqual(this.gameName, gameInfo.gameName) && Intrinsics.areEqual(this.gameIcon, gameInfo.gameIcon) && Intrinsics.areEqual(this.gameUrl, gameInfo.gameUrl) && Intrinsics.areEqual(this.platformGameId, gameInfo.platformGameId);
    }

    @Override
    public int hashCode() {
        // Folds the same four fields that equals compares, using multiplier 31, so equal objects
        // share a hash. Int arithmetic wraps silently on overflow.
        return (((((this.gameName.hashCode() * 31) + this.gameIcon.hashCode()) * 31) + this.gameUrl.hashCode()) * 31) + this.platformGameId.hashCode();
    }

    @Override
    public String toString() {
        return "GameInfo(gameName=" + this.gameName + ", gameIcon=" + this.gameIcon + ", gameUrl=" + this.gameUrl + ", platformGameId=" + this.platformGameId + ")";
    }
}
