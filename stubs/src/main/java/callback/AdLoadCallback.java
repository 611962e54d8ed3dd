// Stand-in for the ad library's AdLoadCallback; not the real library.
package callback;

/**
 * Ad unit callback: load result, error, and closing (always called last).
 */
public abstract class AdLoadCallback {

    public void onLoaded(boolean success) {
    }

    public void onError(String msg) {
    }

    public abstract void onClosed(boolean success);
}
