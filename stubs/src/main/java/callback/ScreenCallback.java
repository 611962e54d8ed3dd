// Stand-in for the ad library's ScreenCallback; not the real library.
package callback;

public interface ScreenCallback {
    void onResult(boolean recording, boolean inBackground);
}
