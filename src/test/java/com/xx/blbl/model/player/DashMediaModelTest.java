/*
 * Checks how DashMediaModel orders its URLs and detects the codec. playableURLs puts the backup on
 * the preferred CDN host ahead of the base URL and the other backup. An hev1 codec string makes
 * isHevc true.
 */
package com.xx.blbl.model.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class DashMediaModelTest {
    @Test
    public void playableUrlsPutPreferredCdnHostsFirst() {
        DashMediaModel model = new DashMediaModel();
        model.setBase_url("http://a.example/v.m4s");
        model.setBackup_url(new ArrayList<>(Arrays.asList("http://b.example/v.m4s", "http://x.mcdn.bilivideo.cn/v.m4s")));
        model.setCodecs("hev1.1.6.L120.90");
        ArrayList<String> urls = model.playableURLs();
        assertEquals(Arrays.asList("http://x.mcdn.bilivideo.cn/v.m4s", "http://a.example/v.m4s", "http://b.example/v.m4s"), urls);
        assertTrue(model.isHevc());
    }
}
