/*
 * A gift chosen for a chat: the gift dialog sets pending and posts the gift; the open chat screen
 * sends it as a gift message once and clears pending.
 */
package app.module.gift.config;

import androidx.lifecycle.MutableLiveData;

import com.obbevo.chatlive.biz2.model.gift.GiftEntity;

public class GiftConfig {
    public static final GiftConfig INSTANCE = new GiftConfig();

    private final MutableLiveData<GiftEntity> giftLiveData = new MutableLiveData<>();
    private boolean pending;

    public MutableLiveData<GiftEntity> getGiftLiveData() {
        return giftLiveData;
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }
}
