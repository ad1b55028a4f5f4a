// Stand-in for React Native's JSC executor.
package com.facebook.react.jscexecutor;

public class JSCExecutor {
    public static int a;
}
