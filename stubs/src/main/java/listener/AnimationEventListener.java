// Stand-in for the ad library's AnimationEventListener; not the real library.
package listener;

/**
 * What the splash flow asks of the splash animation.
 */
public interface AnimationEventListener {
    /** An ad takes over the screen: pause the loading animation. */
    void onHideLoading();

    /** Consent is needed before going on. */
    void onSkip();

    /** The splash is done: leave it. */
    void onFinish();

    /** The ad step is over: resume the loading animation. */
    void onAdShow();
}
