package com.torrora.android.sdk.floatview;

/**
 * Data the game hands in: the signed-in user, and the agreement and privacy texts (a URL or the
 * text itself).
 */
public final class SDKDataManager {
    private static final SDKDataManager INSTANCE = new SDKDataManager();
    public String agreement;
    public String privacy;
    /**
     * Null until the game sets the signed-in user.
     */
    private String userInfo;

    private SDKDataManager() {
    }

    public static SDKDataManager getInstance() {
        return INSTANCE;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }
}
