/*
 * Requests the client configuration with code "1001" through RequestHelper, with
 * ClientConfigCallProvider building the call and null as the lifecycle owner.
 */
package app.biz.config;

import com.obbevo.chatlive.biz2.model.config.ClientConfModel;

import org.jetbrains.annotations.NotNull;

import com.obbevo.chatlive.net2.RequestListener;
import unnamed.RequestHelper;

public final class ClientConfigBiz {
    @NotNull
    public static final app.biz.config.ClientConfigBiz INSTANCE = new ClientConfigBiz();

    private ClientConfigBiz() {
        super();
    }

    public final void fetchClientConfig(@NotNull RequestListener<ClientConfModel> listener) {
        // mask 8 leaves the fourth argument at its default
        RequestHelper.request(null, listener, "1001", null, app.biz.config.ClientConfigCallProvider.INSTANCE, 8, null);
    }
}
