// Stand-in for the HMS games players service (stubs/): answers from the signed-in account, keeps
// each GAMEBEGIN session to time it, and fails with NOT_SIGNED_IN where no account is given. An
// account registered outside the Chinese mainland has no real-name info: NOT_IN_MAINLAND.
package com.huawei.hms.jos.games;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.jos.games.player.PlayerExtraInfo;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PlayersClient {
    public static final int NOT_SIGNED_IN = 7018;
    public static final int NOT_IN_MAINLAND = 7006;
    private static final Map<String, Long> sessionStarts = new HashMap<>();
    private final AuthHuaweiId account;

    PlayersClient(AuthHuaweiId account) {
        this.account = account;
    }

    private static <T> Task<T> notSignedIn() {
        return Task.failed(new ApiException(NOT_SIGNED_IN, "no signed-in account"));
    }

    public Task<Player> getCurrentPlayer() {
        if (account == null) {
            return notSignedIn();
        }
        // This stub derives the sign from the openId alone, so it is the same on every call; in
        // HMS, playerSign is a signature from the server for checking the player.
        String sign = UUID.nameUUIDFromBytes(account.getOpenId().getBytes(StandardCharsets.UTF_8)).toString();
        return Task.succeeded(new Player(account.getOpenId(), account.getDisplayName(), sign));
    }

    public Task<String> submitPlayerEvent(String playerId, String eventId, String eventType) {
        if (account == null) {
            return notSignedIn();
        }
        if ("GAMEBEGIN".equals(eventType)) {
            String transactionId = UUID.randomUUID().toString();
            sessionStarts.put(transactionId, System.currentTimeMillis());
            return Task.succeeded("{\"transactionId\":\"" + transactionId + "\"}");
        }
        sessionStarts.remove(eventId);
        return Task.succeeded("{}");
    }

    public Task<PlayerExtraInfo> getPlayerExtraInfo(String sessionId) {
        if (account == null) {
            return notSignedIn();
        }
        if (!"CN".equals(account.getServiceCountryCode())) {
            return Task.failed(new ApiException(NOT_IN_MAINLAND, "account registered outside the Chinese mainland"));
        }
        Long start = sessionStarts.get(sessionId);
        long minutes = start == null ? 0 : (System.currentTimeMillis() - start) / 60000;
        return Task.succeeded(new PlayerExtraInfo(account.isRealName(), account.isAdult(), account.getOpenId(), minutes));
    }
}
