// Stand-in for the ad SDK's entry point, which no served registry holds. It loads and shows no ad:
// initialize reports itself finished with an empty error list, and no ad type is ever loaded.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.ArrayList;

public final class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int REWARDED_VIDEO = 128;

    private Appodeal() {}

    public static void initialize(Context context, String appKey, int adTypes, ApdInitializationCallback callback) {
        callback.onInitializationFinished(new ArrayList<>());
    }

    public static boolean show(Activity activity, int adTypes) {
        return false;
    }

    public static boolean isLoaded(int adTypes) {
        return false;
    }

    /**
     * The callbacks are dropped and never called, unlike the SDK, which reports ad events through
     * them.
     */
    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
    }
}
