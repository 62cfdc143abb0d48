/*
 * Receives a FontResult and routes it by kind. Kind 0 passes the result to the target object,
 * replacing null with a -3 failure. Every other kind treats the target as a request key. It
 * removes that key's waiting callbacks from FontLoader.pendingRequests while holding
 * FontLoader.lock, then passes the result to each callback.
 */
package app.font;

import callbacks.ValueConsumer;

import com.google.android.gms.internal.measurement.j4_2;

import java.util.ArrayList;

import cache.KeyedCallbackMap;

public final class FontResultCallback implements ValueConsumer {
    public final int kind;
    public final Object target;

    public FontResultCallback(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Both branches cast the value and hand it to dispatch, which does the kind-specific work.
        switch (this.kind) {
            case 0:
                FontResult fontResult = (FontResult) obj;
                dispatch(fontResult);
                return;
            default:
                FontResult fontResult2 = (FontResult) obj;
                dispatch(fontResult2);
        }
    }

    public final void dispatch(FontResult fontResult) {
        switch (this.kind) {
            case 0:
                if (fontResult == null) {
                    fontResult = new FontResult(-3);
                }
                ((j4_2) this.target).R(fontResult);
                return;
            default:
                ArrayList arrayList;
                Object obj;
                obj = FontLoader.lock;
                synchronized (obj) {
                    KeyedCallbackMap keyedCallbackMap = FontLoader.pendingRequests;
                    ArrayList arrayList2 = (ArrayList) keyedCallbackMap.getOrDefault((String) this.target, null);
                    // A missing list means the key was already dispatched or never registered, so
                    // a second dispatch for the same key delivers nothing.
                    if (arrayList2 == null) {
                        return;
                    }
                    keyedCallbackMap.remove((String) this.target);
                    arrayList = arrayList2;
                }
                // Callbacks run in list order after the lock is released.
                for (int i = 0; i < arrayList.size(); i++) {
                    ((ValueConsumer) arrayList.get(i)).accept(fontResult);
                }
        }
    }
}
