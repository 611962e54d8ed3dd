// Stand-in for the ad library's FlowCallback; not the real library.
package callback;

/**
 * Consent dialog callback. Navigator.showPrivacyDialog calls onAgree, onDisagree,
 * onAgreementClick and onPolicyClick; Navigator.show calls onShow, onConfirm, onCancel, and
 * onClick followed by onAgreementClick or onPolicyClick. Callers override only the ones they need.
 */
public interface FlowCallback {

    default void onShow() {
    }

    default void onConfirm() {
    }

    default void onCancel() {
    }

    default void onClick() {
    }

    default void onAgree() {
    }

    default void onDisagree() {
    }

    default void onAgreementClick() {
    }

    default void onPolicyClick() {
    }
}
