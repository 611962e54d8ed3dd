// Stand-in for the ad library's SimpleCallback; not the real library.
package callback;

public interface SimpleCallback {
    void onFail();

    void onSuccess();
}
