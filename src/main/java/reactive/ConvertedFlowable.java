/*
 * Lets fixed-arity RxJava combiners stand behind one function that takes an array: apply checks
 * the array length against kind, then casts the stored function and passes the elements in order
 * as separate arguments.
 */
package reactive;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function4;
import io.reactivex.functions.Function5;

/**
 * A BiFunction (kind 0) or Function3, 4 or 5 (kinds 1 to 3) applied to an argument array, which
 * must have exactly as many elements as the function takes.
 */
public final class ConvertedFlowable implements Function<Object[], Object> {
    private final Object function;
    private final int kind;

    public ConvertedFlowable(Object function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object apply(Object[] args) throws Exception {
        // kind + 2 is the arity, so kind 0 needs 2 elements and kind 3 needs 5; a 3-element array
        // with kind 0 throws here, before any cast.
        if (args.length != kind + 2) {
            throw new IllegalArgumentException("Array of size " + (kind + 2) + " expected but got " + args.length);
        }
        switch (kind) {
            case 0:
                return ((BiFunction) function).apply(args[0], args[1]);
            case 1:
                return ((Function3) function).apply(args[0], args[1], args[2]);
            case 2:
                return ((Function4) function).apply(args[0], args[1], args[2], args[3]);
            // Kind 3 reaches this branch holding the five elements that the length check required.
            default:
                return ((Function5) function).apply(args[0], args[1], args[2], args[3], args[4]);
        }
    }
}
