/*
 * Given a Retrofit instance, creates the ConfigServerV2 interface and returns its getCountryCodeEN
 * call without running it. ConfigBizV2.fetchCountryCodeEn hands this to RequestHelper, and the one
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

public final class CountryCodeEnCallProvider extends Lambda<Call<CountryCodeModel>> implements Function1<Retrofit, Call<CountryCodeModel>> {
   public static final CountryCodeEnCallProvider INSTANCE = new CountryCodeEnCallProvider();

   @Override
   @NotNull
   public final Call<CountryCodeModel> invoke(@NotNull Retrofit it) {
      return it.create(ConfigServerV2.class).getCountryCodeEN();
   }

   public CountryCodeEnCallProvider() {
      // Arity 1 matches the single Retrofit argument.
      super(1);
   }
}
