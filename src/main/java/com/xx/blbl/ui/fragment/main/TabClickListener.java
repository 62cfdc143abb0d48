package com.xx.blbl.ui.fragment.main;

/**
 * Only c() acts. It sends "clickTopTab", or "clickLiveTopTab" for type 1, followed by tab.d, to
 * zb.e_2.b().e.
 */
public final class TabClickListener implements f6.d_2 {
    public final int type;

    public TabClickListener(int i) {
        this.type = i;
    }

    @Override
    public final void a(f6.f_2 tab) {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c(f6.f_2 tab) {
        switch (this.type) {
            case 0:
                StringBuilder sb = new StringBuilder("clickTopTab");
                // A null tab appends "null", giving "clickTopTabnull".
                sb.append(tab != null ? Integer.valueOf(tab.d) : null);
                zb.e_2.b().e(sb.toString());
                return;
            case 1:
                StringBuilder sb2 = new StringBuilder("clickLiveTopTab");
                sb2.append(tab != null ? Integer.valueOf(tab.d) : null);
                zb.e_2.b().e(sb2.toString());
                return;
            default:
                StringBuilder sb3 = new StringBuilder("clickTopTab");
                sb3.append(tab != null ? Integer.valueOf(tab.d) : null);
                zb.e_2.b().e(sb3.toString());
                return;
        }
    }
}
