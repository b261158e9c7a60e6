/*
 * Supplies RequestHelper with the client-configuration call. Given a Retrofit instance, it creates
 * the ClientConfigServer interface and returns its getClientConfig call without running it. One
 * shared INSTANCE serves every request.
 */
package app.biz.config;

import com.obbevo.chatlive.biz2.config.ClientConfigServer;
import com.obbevo.chatlive.biz2.model.config.ClientConfModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class ClientConfigCallProvider extends Lambda<Call<ClientConfModel>> implements Function1<Retrofit, Call<ClientConfModel>> {
   public static final ClientConfigCallProvider INSTANCE = new ClientConfigCallProvider();

   @Override
   @NotNull
   public final Call<ClientConfModel> invoke(@NotNull Retrofit it) {
      return it.create(ClientConfigServer.class).getClientConfig();
   }

   public ClientConfigCallProvider() {
      // Arity 1 matches the single Retrofit argument of Function1.
      super(1);
   }
}
