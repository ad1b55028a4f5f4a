// Stand-in for React Native: the default red-box handler of the given kind.
package com.facebook.imagepipeline.producers;

public class k1_2 {
    public final int kind;

    public k1_2(int kind) {
        this.kind = kind;
    }
}
