/*
 * Told which gift the user tapped in a gift grid (panel or bag).
 */
package gift.listener;

import com.obbevo.chatlive.biz2.model.gift.GiftEntity;

public interface OnGiftItemClickListener {
    void onGiftItemClick(GiftEntity data);
}
