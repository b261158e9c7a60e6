/*
 * Immutable holder of two possibly null values of independent types. equals and hashCode are not
 * overridden, so two pairs with equal members are still different objects.
 */
package app.drawable;

/**
 * {@code Pair2<F,S>} holds two values.
 */
public class Pair2<F, S> {
    /**
     * The first element.
     */
    public final F first;

    /**
     * The second element.
     */
    public final S second;

    /**
     * Constructs a {@link Pair2} from the given arguments.
     */
    public Pair2(F first, S second) {

        this.first = first;

        this.second = second;

    }


    /**
     * Returns a {@link Pair2} from the given arguments.
     */
    public static <A, B> Pair2<A, B> of(A first, B second) {
        return new Pair2<>(first, second);
    }

}
