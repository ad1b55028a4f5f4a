// Stand-in for OkHttp: one prepared HTTP call.
package okhttp3;

public interface Call {
}
