// Stand-in for an HMS games player (stubs/).
package com.huawei.hms.jos.games.player;

public class Player {
    private final String playerId;
    private final String displayName;
    private final String playerSign;

    public Player(String playerId, String displayName, String playerSign) {
        this.playerId = playerId;
        this.displayName = displayName;
        this.playerSign = playerSign;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPlayerSign() {
        return playerSign;
    }
}
