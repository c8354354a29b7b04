// Stand-in for the ad SDK's initialization error, which no served registry holds; the stand-in reports none.
package com.appodeal.ads.initializing;

public class ApdInitializationError {
}
