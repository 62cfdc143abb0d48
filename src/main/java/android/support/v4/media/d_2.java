/*
 * Holds eight untyped Object fields that are given different meanings depending on how an instance
 * is built. The static factory a fills them with application identity values taken from the
 * package manager. The Context constructor fills them with resolved calendar styles and a Paint.
 * Method b expects b to be a Map used as a cache, c to be a Set and e to be a
 * MediaSourceFactoryHolder, so it only works on an instance whose fields were set up that way.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Build;

import androidx.appcompat.widget.s_2;
import androidx.media3.exoplayer.dash.DashMediaSource$Factory;
import androidx.media3.exoplayer.hls.HlsMediaSource$Factory;
import androidx.media3.exoplayer.p_2;

import com.google.android.material.R$attr;
import com.google.android.material.R$styleable;
import com.google.android.material.datepicker.r_2;
import com.google.common.base.p0_2;

import theme.ContextUtils;

import app.mediasource.MediaSourceFactory;
import app.mediasource.SourceFactoryCreator;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import info.AppInfoProvider;

import metadata.AppMetadata;

import factory.MediaSourceFactoryHolder;

public final class d_2 {
    public Object a;
    public Object g;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object h;

    /**
     * Throws NameNotFoundException if the package manager cannot find this app's own package. The
     * caller's values and the values derived from the package are stored in fixed slots: a appId,
     * b key, c entries, d provider id, e package name, f version code, g version name, h metadata.
     */
    public static d_2 a(Context context, AppInfoProvider appInfoProvider, String appId, String key, ArrayList entries, AppMetadata metadata) throws PackageManager.NameNotFoundException {
        String applicationId = context.getPackageName();
        String id = appInfoProvider.getId();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(applicationId, 0);
        // API 28 and later expose a long version code; older releases only have the int field.
        String versionCode = Build.VERSION.SDK_INT >= 28 ? Long.toString(packageInfo.getLongVersionCode()) : Integer.toString(packageInfo.versionCode);
        String versionName = packageInfo.versionName;
        // versionName may be null in package info, so "0.0" is substituted.
        if (versionName == null) {
            versionName = "0.0";
        }
        d_2 appData = new d_2();
        appData.a = appId;
        appData.b = key;
        appData.c = entries;
        appData.d = id;
        appData.e = applicationId;
        appData.f = versionCode;
        appData.g = versionName;
        appData.h = metadata;
        return appData;
    }

    /**
     * Returns the creator for a content type, building it at most once per type and caching the
     * outcome in the map held in b.
     */
    public final p0_2 b(int contentType) {
        Class<? extends Object> rtspFactoryClass;
        Class<? extends Object> hlsFactoryClass;
        Class<? extends Object> factoryClass;
        // containsKey is used instead of a null check, so a cached null for an unavailable type is
        // returned without trying the class lookup again.
        if (((Map) this.b).containsKey(contentType)) {
            return (p0_2) ((Map) this.b).get(contentType);
        }
        MediaSourceFactoryHolder mediaSourceFactoryHolder = (MediaSourceFactoryHolder) this.e;
        // getClass forces a NullPointerException early if e is null.
        mediaSourceFactoryHolder.getClass();
        p0_2 sourceFactoryCreator = null;
        try {
            // Content types outside 0 to 4 match no case, so null is cached and returned for them.
            switch (contentType) {
                case 0:
                    factoryClass = DashMediaSource$Factory.class.asSubclass(MediaSourceFactory.class);
                    sourceFactoryCreator = new SourceFactoryCreator(factoryClass, mediaSourceFactoryHolder, 0);
                    break;
                case 1:
                    // Smooth streaming and RTSP are looked up by name, so their absence from the
                    // classpath becomes a null creator instead of a failure.
                    factoryClass = Class.forName("androidx.media3.exoplayer.smoothstreaming.SsMediaSource$Factory").asSubclass(MediaSourceFactory.class);
                    sourceFactoryCreator = new SourceFactoryCreator(factoryClass, mediaSourceFactoryHolder, 1);
                    break;
                case 2:
                    hlsFactoryClass = HlsMediaSource$Factory.class.asSubclass(MediaSourceFactory.class);
                    sourceFactoryCreator = new SourceFactoryCreator(hlsFactoryClass, mediaSourceFactoryHolder, 2);
                    break;
                case 3:
                    rtspFactoryClass = Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource$Factory").asSubclass(MediaSourceFactory.class);
                    sourceFactoryCreator = new p_2(rtspFactoryClass, 2);
                    break;
                case 4:
                    // Case 4 passes this holder rather than a factory class.
                    sourceFactoryCreator = new SourceFactoryCreator(this, mediaSourceFactoryHolder, 3);
                    break;
            }
        } catch (ClassNotFoundException unused) {
            // the module for this content type is not on the classpath
        }
        ((Map) this.b).put(contentType, sourceFactoryCreator);
        // Only types with a working creator are recorded in the set held in c.
        if (sourceFactoryCreator != null) {
            ((Set) this.c).add(contentType);
        }
        return sourceFactoryCreator;
    }

    public d_2() {
    }

    public d_2(Context context) {
        // Resolves the theme's materialCalendarStyle attribute and reads the MaterialCalendar
        // attributes from that style; a missing resource id defaults to 0.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(ContextUtils.resolveOrThrow(R$attr.materialCalendarStyle, context, r_2.class.getCanonicalName()).data, R$styleable.MaterialCalendar);
        this.a = s_2.b(context, typedArrayObtainStyledAttributes.getResourceId(R$styleable.MaterialCalendar_dayStyle, 0));
        this.g = s_2.b(context, typedArrayObtainStyledAttributes.getResourceId(R$styleable.MaterialCalendar_dayInvalidStyle, 0));
        this.b = s_2.b(context, typedArrayObtainStyledAttributes.getResourceId(R$styleable.MaterialCalendar_daySelectedStyle, 0));
        this.c = s_2.b(context, typedArrayObtainStyledAttributes.getResourceId(R$styleable.MaterialCalendar_dayTodayStyle, 0));
        ColorStateList rangeFillColor = com.bumptech.glide.d_2.v(context, typedArrayObtainStyledAttributes, R$styleable.MaterialCalendar_rangeFillColor);
        this.d = s_2.b(context, typedArrayObtainStyledAttributes.getResourceId(R$styleable.MaterialCalendar_yearStyle, 0));
        this.e = s_2.b(context, typedArrayObtainStyledAttributes.getResourceId(R$styleable.MaterialCalendar_yearSelectedStyle, 0));
        this.f = s_2.b(context, typedArrayObtainStyledAttributes.getResourceId(R$styleable.MaterialCalendar_yearTodayStyle, 0));
        Paint paint = new Paint();
        this.h = paint;
        // The range fill color list supplies only its default color, used as the Paint color
        // stored in h.
        paint.setColor(rangeFillColor.getDefaultColor());
        // Recycle is called last because no attribute may be read from the array after it.
        typedArrayObtainStyledAttributes.recycle();
    }
}
