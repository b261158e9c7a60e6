package app.game;

import com.obbevo.chatlive.biz2.model.game.GameSelectListBean;

import com.obbevo.chatlive.net2.RequestListener;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

import unnamed.RequestHelper;

/** 游戏业务 */
@Metadata(d1 = {"\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0014\u0010\u0003\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u00a8\u0006\b"}, d2 = {"Lcom/obbevo/chatlive/biz2/game/GameBiz;", "", "()V", "getStreamPreviewGameList", "", "requestListener", "Lcom/obbevo/chatlive/net2/RequestListener;", "Lcom/obbevo/chatlive/biz2/model/game/GameSelectListBean;", "libbiz2_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class GameBiz {
    @NotNull()
    public static final GameBiz INSTANCE = new GameBiz();
    
    private GameBiz() {
        super();
    }
    
    /** 加载开播预览游戏列表 */
    public final void getStreamPreviewGameList(@NotNull()
    RequestListener<GameSelectListBean> requestListener) {
        RequestHelper.gameRequest(null, requestListener, "4009", null, StreamPreviewCall.INSTANCE, 8, null);
    }
}
