/*
 * Wraps a value with two flags. Initial marks a placeholder that observers skip, and handled
 * records that a one-shot consumer already took the value.
 */
package app.event;

/**
 * 消息事件：主要用于加工
 * 1、如果使用ViewModel，则可以用此类生产消息类
 * 2、如果不使用ViewModel，则可以在生产的消息类里聚合此类
 */
public class ConsumableEvent<T> {

    //  协助区分liveData的第一次初始化
    private boolean initial = false;

    //  为生产的消息类特殊携带的类
    private T value;

    //  协助区分消息当前已经被处理过的状态
    private boolean handled = false;

    public ConsumableEvent(T value) {

        this.value = value;

    }

    public boolean isHandled() {

        return handled;

    }

    public boolean isInitial() {

        return initial;

    }

    public T getValue() {

        return value;

    }

    /**
     * One-way, since nothing resets handled, so a consumed instance stays consumed.
     */
    public void markHandled() {

        handled = true;

    }

    /**
     * 协助清除消息的时候使用
     */
    public ConsumableEvent(T value, boolean initial) {

        this.value = value;

        this.initial = initial;

    }

}
