/*
 * Wraps a MutableLiveData of ConsumableEvent so a value can be observed either on every change or
 * at most once per stored instance. Every setter wraps the value in a fresh non-initial event. The
 * value constructor instead stores an initial event that both observe methods drop. Observers
 * receive the unwrapped value.
 */
package app.event;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class SingleLiveEvent2<T> {

    private MutableLiveData<ConsumableEvent<T>> liveData = new MutableLiveData<>();

    public SingleLiveEvent2(T value) {

        // Marked initial, so getValue returns this value while observers ignore it until the first
        // real set or post.
        liveData.setValue(new ConsumableEvent<>(value, true));

    }

    public void clear(){

        // Not initial, so active observers receive null, and observeOnce still delivers that null
        // once.
        liveData.setValue(new ConsumableEvent<>(null, false));

    }

    public T getValue(){

        ConsumableEvent<T> event = liveData.getValue();

        //  未设置过值时返回null
        if (event == null)

            return null;

        return event.getValue();

    }

    @MainThread
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<T> observer) {

        this.liveData.observe(owner, new Observer<ConsumableEvent<T>>() {

            @Override
            public void onChanged(@Nullable ConsumableEvent<T> liveData) {

                if (liveData == null)

                    return;

                //  去除第一次初始化的liveData
                if (liveData.isInitial())

                    return;

                observer.onChanged(liveData.getValue());

            }

        });

    }

    /**
     * 监听数据消息只消费一次
     */
    @MainThread
    public void observeOnce(@NonNull LifecycleOwner owner, @NonNull final Observer<T> observer) {

        // Handled lives on the shared event object, so across several observeOnce observers only
        // the first to run gets each value. It also suppresses the redelivery LiveData makes when
        // an owner becomes active again.
        this.liveData.observe(owner, new Observer<ConsumableEvent<T>>() {

            @Override
            public void onChanged(@Nullable ConsumableEvent<T> liveData) {

                if (liveData == null)

                    return;

                //  去除第一次初始化的liveData
                if (liveData.isInitial())

                    return;

                //  该liveData已处理则不进行消息抛发回去
                if (liveData.isHandled())

                    return;

                //  将已处理标志位置true
                liveData.markHandled();

                observer.onChanged(liveData.getValue());

            }

        });

    }

    public void postClear(){

        liveData.postValue(new ConsumableEvent<T>(null, false));

    }

    public void postNewValue(T value) {

        // postValue may be called from any thread, and several posts made before the main thread
        // runs can leave only the last one delivered.
        liveData.postValue(new ConsumableEvent<>(value, false));

    }

    /** Pairs setNewValue for Kotlin's property syntax. */
    public T getNewValue() {
        return getValue();
    }

    public void setNewValue(T value) {

        liveData.setValue(new ConsumableEvent<>(value, false));

    }

    public SingleLiveEvent2() {}

    /** Same as observe: every new value (not the initial one) reaches the observer. */
    @MainThread
    public void observeEvent(@NonNull LifecycleOwner owner, @NonNull final Observer<T> observer) {
        observe(owner, observer);
    }

    /** Same as observe. */
    @MainThread
    public void observeWith(@NonNull LifecycleOwner owner, @NonNull final Observer<T> observer) {
        observe(owner, observer);
    }

    /** Same as observeOnce: each value is consumed by one observer only. */
    @MainThread
    public void observeSingle(@NonNull LifecycleOwner owner, @NonNull final Observer<T> observer) {
        observeOnce(owner, observer);
    }

    /** Same as setNewValue. */
    public void setEventValue(T value) {
        setNewValue(value);
    }

    /** Same as setNewValue; lets Kotlin callers write {@code event.value = x}. */
    public void setValue(T value) {
        setNewValue(value);
    }
}
