/*
 * Requests the En and Zh country-code lists through RequestHelper, each with its own call
 * provider. Both use code "1002", so a listener shared by both cannot tell them apart by request
 * code. The static helpers let a caller leave out the lifecycle owner and then forward to the
 * matching fetch method.
 */
package app.biz.config;

import androidx.lifecycle.LifecycleOwner;

import com.obbevo.chatlive.databus.CountryCodeModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.obbevo.chatlive.net2.RequestListener;
import unnamed.RequestHelper;

public final class ConfigBizV2 {
	@NotNull
	public static final app.biz.config.ConfigBizV2 INSTANCE = new app.biz.config.ConfigBizV2();

	public final void fetchCountryCodeEn(@NotNull RequestListener<CountryCodeModel> listener, @Nullable LifecycleOwner lifecycleOwner) {
		// mask 8 leaves the fourth argument at its default
		RequestHelper.request(lifecycleOwner, listener, "1002", null, CountryCodeEnCallProvider.INSTANCE, 8, null);
	}

	// Bit 2 of the mask means the lifecycle owner was left out
	public static void fetchCountryCodeEnDefault(app.biz.config.ConfigBizV2 configBiz, RequestListener listener, LifecycleOwner lifecycleOwner, int mask, Object marker) {
		if ((mask & 2) != 0) {
			lifecycleOwner = null;
		}

		// Only the owner has a default, so the listener always passes through as given; for
		// example mask 2 with any owner calls fetchCountryCodeEn(listener, null), while mask 0
		// keeps the owner.
		configBiz.fetchCountryCodeEn(listener, lifecycleOwner);
	}

	public final void fetchCountryCodeZh(@NotNull RequestListener<CountryCodeModel> listener, @Nullable LifecycleOwner lifecycleOwner) {
		// mask 8 leaves the fourth argument at its default
		RequestHelper.request(lifecycleOwner, listener, "1002", null, CountryCodeZhCallProvider.INSTANCE, 8, null);
	}

	// Bit 2 of the mask means the lifecycle owner was left out
	public static void fetchCountryCodeZhDefault(app.biz.config.ConfigBizV2 configBiz, RequestListener listener, LifecycleOwner lifecycleOwner, int mask, Object marker) {
		if ((mask & 2) != 0) {
			lifecycleOwner = null;
		}

		configBiz.fetchCountryCodeZh(listener, lifecycleOwner);
	}

	private ConfigBizV2() {
		super();
	}
}
