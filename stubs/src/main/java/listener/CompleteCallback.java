// Stand-in for the ad library's CompleteCallback; not the real library.
package listener;

public interface CompleteCallback {
    void onComplete();
}
