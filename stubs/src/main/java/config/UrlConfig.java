// Stand-in for the ad library's UrlConfig: pages shipped as plain assets; not the real library.
package config;

public class UrlConfig {
    public static final String USER_AGREEMENT_URL = "file:///android_asset/user_agreement.html";
    public static final String PRIVACY_URL = "file:///android_asset/privacy_policy.html";

    public static String getUserAgreementUrl() {
        return USER_AGREEMENT_URL;
    }

    public static String getPrivacyUrl() {
        return PRIVACY_URL;
    }
}
