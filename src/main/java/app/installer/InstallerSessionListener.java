/*
 * Session callback that ties platform session events back to one ApkInstaller; only progress
 * updates have an effect, and every other event is ignored.
 */
package app.installer;

import android.content.pm.PackageInstaller;

public final class InstallerSessionListener extends PackageInstaller.SessionCallback {
    public final ApkInstaller owner;

    public InstallerSessionListener(ApkInstaller owner) {
        this.owner = owner;
    }

    @Override
    public final void onActiveChanged(int sessionId, boolean active) {
    }

    @Override
    public final void onBadgingChanged(int sessionId) {
    }

    @Override
    public final void onCreated(int sessionId) {
    }

    @Override
    public final void onFinished(int sessionId, boolean success) {
    }

    @Override
    public final void onProgressChanged(int sessionId, float progress) {
        ApkInstaller apkInstaller = this.owner;
        // Locks the owner, like ApkInstaller's synchronized methods, and acts only on the owner's
        // current session.
        synchronized (apkInstaller) {
            if (apkInstaller.sessionId == sessionId) {
                apkInstaller.installing = false;
            }
        }
    }
}
