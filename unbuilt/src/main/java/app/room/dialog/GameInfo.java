package app.room.dialog;

import Ca.q_2;

import java.io.Serializable;

/**
 * Serializable game record. All four strings must be non-null. equals, hashCode and toString cover
 * gameUrl even though it has no getter.
 */
public final class GameInfo implements Serializable {
    private final String gameIcon;
    private final String gameName;
    private final String gameUrl;
    private final String platformGameId;

    public GameInfo(String gameName, String gameIcon, String gameUrl, String platformGameId) {
        q_2.h(gameName, "gameName");
        q_2.h(gameIcon, "gameIcon");
        q_2.h(gameUrl, "gameUrl");
        q_2.h(platformGameId, "platformGameId");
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
        return q_2.c(this.gameName, gameInfo.gameName) && q_2.c(this.gameIcon, gameInfo.gameIcon) && q_2.c(this.gameUrl, gameInfo.gameUrl) && q_2.c(this.platformGameId, gameInfo.platformGameId);
    }

    @Override
    public int hashCode() {
        // Fields combine in the same order as in equals, using multiplier 31. Change both
        // together.
        return (((((this.gameName.hashCode() * 31) + this.gameIcon.hashCode()) * 31) + this.gameUrl.hashCode()) * 31) + this.platformGameId.hashCode();
    }

    @Override
    public String toString() {
        return "GameInfo(gameName=" + this.gameName + ", gameIcon=" + this.gameIcon + ", gameUrl=" + this.gameUrl + ", platformGameId=" + this.platformGameId + ")";
    }
}
