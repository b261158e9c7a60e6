/*
 * Replacement of the RxJava Observable that RxPermissions returns (RxJava is not on the class
 * path): the request starts when subscribe is called and each answer goes to the consumer on the
 * main thread. An exception thrown by the consumer is printed and ends nothing else.
 */
package com.tbruyelle.rxpermissions2;

public final class PermissionResults<T> {

    /** What a subscriber gets for each answer; may throw like RxJava's Consumer. */
    public interface Consumer<T> {
        void accept(T t) throws Exception;
    }

    interface Source<T> {
        void start(Consumer<T> consumer);
    }

    private final Source<T> source;

    PermissionResults(Source<T> source) {
        this.source = source;
    }

    public void subscribe(final Consumer<? super T> consumer) {
        source.start(t -> {
            try {
                consumer.accept(t);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
