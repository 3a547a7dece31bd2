// Stand-in for HMS games player extra info (stubs/): real-name state and minutes played.
package com.huawei.hms.jos.games.player;

public class PlayerExtraInfo {
    private final boolean realName;
    private final boolean adult;
    private final String playerId;
    private final long playerDuration;

    public PlayerExtraInfo(boolean realName, boolean adult, String playerId, long playerDuration) {
        this.realName = realName;
        this.adult = adult;
        this.playerId = playerId;
        this.playerDuration = playerDuration;
    }

    public boolean getIsRealName() {
        return realName;
    }

    public boolean getIsAdult() {
        return adult;
    }

    public String getPlayerId() {
        return playerId;
    }

    public long getPlayerDuration() {
        return playerDuration;
    }
}
