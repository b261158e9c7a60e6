/*
 * Given a Retrofit instance, creates the ConfigServerV2 interface and returns its getCountryCodeZH
 * call without running it. ConfigBizV2.fetchCountryCodeZh hands this to RequestHelper, and the one
 * INSTANCE is reused by every request.
 */
package app.biz.config;

import com.obbevo.chatlive.biz2.config.ConfigServerV2;
import com.obbevo.chatlive.databus.CountryCodeModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Retrofit;

public final class CountryCodeZhCallProvider extends Lambda<Call<CountryCodeModel>> implements Function1<Retrofit, Call<CountryCodeModel>> {
   public static final CountryCodeZhCallProvider INSTANCE = new CountryCodeZhCallProvider();

   @Override
   @NotNull
   public final Call<CountryCodeModel> invoke(@NotNull Retrofit it) {
      return it.create(ConfigServerV2.class).getCountryCodeZH();
   }

   public CountryCodeZhCallProvider() {
      // Arity 1 matches the single Retrofit argument.
      super(1);
   }
}
