// Stand-in for the ad library's AdCallback; not the real library.
package listener;

public interface AdCallback {
    void onComplete();
}
