/*
 * Type-tagged event marker whose bus key is its hashCode as a decimal string.
 */
package app.eventbus;

/**
 * EventKey, 标记事件类型
 */
public class EventKey<T> {
    public String getKey() {
        return String.valueOf(hashCode());
    }
}
