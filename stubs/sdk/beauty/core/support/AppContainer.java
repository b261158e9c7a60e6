/*
 * Stand-in for the beauty SDK's container of shared results: Companion.getInstance() gives the one
 * container; getMakeupResult the result all makeup effects report to.
 */
package sdk.beauty.core.support;

import sdk.beauty.core.service.result.ModelResult;

public final class AppContainer {
    public static final Companion Companion = new Companion();
    private static final AppContainer INSTANCE = new AppContainer();

    private final ModelResult makeupResult = new ModelResult();

    private AppContainer() {
    }

    public ModelResult getMakeupResult() {
        return makeupResult;
    }

    public static final class Companion {
        private Companion() {
        }

        public AppContainer getInstance() {
            return INSTANCE;
        }
    }
}
