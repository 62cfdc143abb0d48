/*
 * Installs an APK through the platform PackageInstaller session API. install registers a broadcast
 * receiver for the INSTALL_STATUS action and a session callback, each only if not already set,
 * under the instance lock, then posts a task with the URI to the handler. createSession and
 * copyToSession open a session sized to the file and stream the file into it. sessionId names the
 * one current session: onInstallResult and onInstallFailed ignore any other id, and clear undoes
 * the registrations and abandons that session.
 */
package app.installer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelFileDescriptor;

import androidx.appcompat.app.y_2;
import androidx.media3.exoplayer.c_2;

import com.google.common.util.concurrent.i_2;
import com.microsoft.appcenter.distribute.install.ReleaseInstallerActivity;
import com.microsoft.appcenter.distribute.m_2;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.installer.base.AbstractInstaller;
import app.installer.callback.InstallerCallback;

public final class ApkInstaller extends AbstractInstaller {
    /**
     * Null when no session callback is registered; set in install and cleared in
     * unregisterListeners.
     */
    public InstallerSessionListener sessionCallback;
    public y_2 receiver;
    public boolean installing;
    /**
     * -1 means no current session; createSession sets it, and onInstallFailed and clear reset it.
     */
    public int sessionId = -1;

    public ApkInstaller(Context context, Handler handler, m_2 listener) {
        super(context, handler, listener);
    }

    @Override
    public final void install(Uri uri) {
        synchronized (this) {
            // The receiver is registered only while the field is null; unregisterListeners nulls
            // it, so the next install registers again.
            if (this.receiver == null) {
                y_2 statusReceiver = new y_2(this, 6, 0);
                this.receiver = statusReceiver;
                // On API 33 and above the receiver and filter go through c_2.t instead of the
                // direct registerReceiver call below.
                if (Build.VERSION.SDK_INT >= 33) {
                    Context context = this.context;
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("com.microsoft.appcenter.action.INSTALL_STATUS");
                    c_2.t(context, statusReceiver, filter);
                } else {
                    Context context = this.context;
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("com.microsoft.appcenter.action.INSTALL_STATUS");
                    context.registerReceiver(statusReceiver, filter);
                }
            }
            if (this.sessionCallback == null) {
                InstallerSessionListener sessionCallback = new InstallerSessionListener(this);
                this.sessionCallback = sessionCallback;
                getInstaller().registerSessionCallback(sessionCallback);
            }
        }
        // Posted after the lock is released, with both listeners already registered before the
        // task can run.
        handler.post(new i_2(this, uri, 8));
    }

    @Override
    public final synchronized void clear() {
        unregisterListeners();
        // Only a session still recorded is abandoned, and afterwards the instance holds no
        // session.
        if (this.sessionId != -1) {
            PackageInstaller pm = getInstaller();
            pm.abandonSession(this.sessionId);
            this.sessionId = -1;
        }
    }

    public static void copyToSession(ParcelFileDescriptor descriptor, PackageInstaller.Session session) throws IOException {
        // The write starts at offset 0 with the file's stat size as the declared length, and
        // try-with-resources closes both streams.
        try (OutputStream out = session.openWrite("AppCenterPackageInstallerStream", 0L, descriptor.getStatSize());
             InputStream in = new FileInputStream(descriptor.getFileDescriptor())) {
            byte[] buffer = new byte[65536];
            // Copies in 64 KiB chunks until read returns -1: a 150,000-byte file takes reads of
            // 65536, 65536 and 18928 bytes, then fsync flushes the session stream before
            // returning.
            while (true) {
                int read = in.read(buffer);
                if (read >= 0) {
                    out.write(buffer, 0, read);
                } else {
                    session.fsync(out);
                    return;
                }
            }
        }
    }

    public final PackageInstaller.Session createSession(ParcelFileDescriptor descriptor) throws IOException {
        PackageInstaller pm = getInstaller();
        // Mode 1 is a full install; the size and this app's own package name are set on the
        // params.
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(1);
        params.setSize(descriptor.getStatSize());
        params.setAppPackageName(context.getPackageName());
        // The id is stored before openSession, so clear can abandon the session even if opening
        // fails.
        int createdId = this.sessionId = pm.createSession(params);
        try {
            return pm.openSession(createdId);
        } catch (IllegalStateException ignored) {
            // Abandon this app's other existing sessions, then retry.
            for (PackageInstaller.SessionInfo info : getInstaller().getMySessions()) {
                info.getSessionId();
                if (info.getSessionId() != createdId) pm.abandonSession(info.getSessionId());
            }
            // The retry happens once; if it throws again, the exception reaches the caller.
            return pm.openSession(this.sessionId);
        }
    }

    public final PackageInstaller getInstaller() {
        return context.getPackageManager().getPackageInstaller();
    }

    public final synchronized void onInstallResult(Intent intent, int sessionId) {
        if (this.sessionId != sessionId) {
            return;
        }
        // installing is set true here and cleared by InstallerSessionListener when progress
        // arrives for the same session.
        this.installing = true;
        com.google.android.gms.internal.measurement.c_2 task = ReleaseInstallerActivity.a(context, intent);
        // When the lookup yields null, nothing further runs and sessionId stays set.
        if (task == null) {
            return;
        }
        task.r(new InstallerCallback(this, 1));
    }

    public final synchronized void onInstallFailed(int sessionId, String reason) {
        if (this.sessionId != sessionId) {
            return;
        }
        // Reset before reporting, so a later clear does not abandon the failed session.
        this.sessionId = -1;
        reportError(reason);
    }

    public final synchronized void unregisterListeners() {
        y_2 receiver = this.receiver;
        // Each registration is undone only if present and then nulled, so calling this twice is
        // harmless.
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            this.receiver = null;
        }
        if (this.sessionCallback != null) {
            getInstaller().unregisterSessionCallback(this.sessionCallback);
            this.sessionCallback = null;
        }
    }

    @Override
    public final String toString() {
        return "PackageInstaller";
    }
}
