/*
 * Stand-in for the beauty SDK's per-effect render result. No renderer runs here: the parameters
 * handed to it are dropped.
 */
package sdk.beauty.core.service.result;

public class ModelResult {
    public void apply(String key, Object value) {
    }
}
