package com.xx.blbl.host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.xx.blbl.network.ApiHost;

import app.koin.KoinHolder;

import org.koin.core.context.GlobalContext;
import org.robolectric.shadows.ShadowInstrumentation;

import java.time.Duration;

import stub.StubServer;

/**
 * What the device gives the app and a JVM does not, for tests that start it under Robolectric:
 * the stand-in server with the host setting pointed at it, network answers delivered on the main
 * looper, D-pad (not touch) mode, and time passing.
 */
public final class Host {
    private static StubServer server;
    private static String vmName;

    private Host() {
    }

    /**
     * Call before the application starts (@BeforeClass). Retrofit hands its answers to the main
     * thread only when it sees the device's VM, so the VM name says so while the app runs; the
     * server's own client is made first, under the JVM's name.
     */
    public static String startServer() throws Exception {
        server = new StubServer();
        String base = server.start();
        System.setProperty("blbl.api.host", base);
        ApiHost.setAddress(base);
        vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        return base;
    }

    /** @AfterClass */
    public static void stopServer() throws Exception {
        if (vmName != null) {
            System.setProperty("java.vm.name", vmName);
        }
        System.clearProperty("blbl.api.host");
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** A remote's keys put the screen out of touch mode, so buttons take the focus. */
    public static void remoteMode() {
        ShadowInstrumentation.getInstrumentation().setInTouchMode(false);
    }

    /**
     * Runs the main looper until it has stayed idle for a while: network answers come from other
     * threads, so real time passes too, and the clock moves on for animations and delayed posts.
     */
    public static void settle() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 8000;
        int quiet = 0;
        while (System.currentTimeMillis() < deadline && quiet < 6) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            quiet = busy ? 0 : quiet + 1;
        }
    }

    /** Lets seconds of the app's time pass (timers, polling), with the network answering meanwhile. */
    public static void wait(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        settle();
    }

    /** @After: the application started Koin for this test; the next test's application starts it again. */
    public static void stopKoin() {
        KoinHolder.koin = null;
        GlobalContext.INSTANCE.stopKoin();
    }
}
