/*
 * Replaces Retrofit.Builder.build in Robolectric tests that list this shadow. Each build first
 * sets a main-Looper callback executor and an OkHttp client sharing one static dispatcher, then
 * calls the real build through the reflector. That shared dispatcher is what settle watches. A
 * test makes its network calls, then calls settle before asserting, so their callbacks have run on
 * the main Looper.
 */
package org.evvidex.moneygame;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.os.Handler;
import android.os.Looper;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import retrofit2.Retrofit;

/**
 * Shadow for tests (@Config(shadows = MainThreadRetrofit.class)): Retrofit posts callbacks to the main Looper only
 * on Android's own VM, so every client the app builds here posts them there too, as on a device, and runs its calls
 * on one dispatcher that settle() waits on.
 */
@Implements(Retrofit.Builder.class)
public class MainThreadRetrofit {
    /**
     * Shared by every client built in the JVM, so settle sees calls from every Retrofit instance
     * the app creates.
     */
    private static final Dispatcher DISPATCHER = new Dispatcher();

    @RealObject private Retrofit.Builder builder;

    @Implementation
    protected Retrofit build() {
        Handler main = new Handler(Looper.getMainLooper());
        builder.callbackExecutor(main::post).client(new OkHttpClient.Builder().dispatcher(DISPATCHER).build());
        // The Direct reflector calls the real build, not this shadow again, so the builder changed
        // above is built without recursion.
        return reflector(BuilderReflector.class, builder).build();
    }

    /** Waits for the calls in flight and runs their callbacks on the main thread, until no call is left. */
    public static void settle() throws InterruptedException {
        // One 20-second budget covers all rounds, so a call that never ends stops the wait rather
        // than hanging the test.
        long end = System.currentTimeMillis() + 20_000;
        do {
            // OkHttp counts a call as running until its callback has been posted.
            while (DISPATCHER.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
                Thread.sleep(5);
            }
            // Runs the callbacks posted to the main Looper; they may start new calls, which is why
            // the outer loop checks the count again.
            shadowOf(Looper.getMainLooper()).idle();
        } while (DISPATCHER.runningCallsCount() > 0 && System.currentTimeMillis() < end);
    }

    @ForType(Retrofit.Builder.class)
    interface BuilderReflector {
        @Direct
        Retrofit build();
    }
}
