/*
 * Starts MainActivity under Robolectric in a 1280×720 landscape television configuration and walks
 * the app's screens against the server started once for the class. The screens covered are the
 * home pages, categories, search, the live areas, video detail actions, the following feed, the Me
 * pages, settings and both sign-in paths. startController stores the accepted user agreement and
 * calls Host.remoteMode before building the activity, and every step that starts network or
 * fragment work is followed by Host.settle or by the polling waitFor, because answers arrive on
 * other threads. Fragments are found by their manager tags ("tab0" to "tab5" for the tabs, and
 * names such as "videoDetail" or "signIn" for pushed screens), and their lists are found through
 * the helpers list, page and clickRow. The signed-in state is read from the "user_mid" preference.
 * The server is shared by all tests, while Koin is stopped after each one.
 */
package com.xx.blbl.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.xx.blbl.host.Host;
import com.xx.blbl.ui.MainActivity;
import com.xx.blbl.ui.fragment.main.SearchNewFragment;
import com.xx.blbl.ui.fragment.main.category.CategorySubFragment;
import com.xx.blbl.ui.fragment.main.home.HotFragment;
import com.xx.blbl.model.video.VideoModel;

import androidx.viewpager.widget.ViewPager;
import com.bl.blxx.R;
import org.robolectric.shadows.ShadowToast;
import com.xx.blbl.ui.fragment.user.SignInFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The screens against the stand-in server: the home tab's hot grid and its next page, and the QR
 * sign-in (key drawn, confirmed at the stand-in, the app signed in).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-mdpi")
public class ScreensTest {
    /**
     * Set once in startServer. Besides building the stub URLs, it is written back into ApiHost
     * after the failing-load test has pointed the app elsewhere.
     */
    private static String base;

    /**
     * Runs once before all tests, so follows, coins and folders changed by one test stay on the
     * server for the tests after it.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        base = Host.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        Host.stopServer();
    }

    /**
     * Runs after each test. signInSurvivesARestart also calls Host.stopKoin in the middle of its
     * test to model a new process.
     */
    @After
    public void stopKoin() {
        Host.stopKoin();
    }

    /**
     * Returns only the activity. A test that must follow a recreated activity keeps the controller
     * from startController instead, because get on the controller returns the new instance.
     */
    private static MainActivity start() throws Exception {
        return startController().get();
    }

    /** Starts the app with the user agreement accepted; the controller follows a recreated activity. */
    private static org.robolectric.android.controller.ActivityController<MainActivity> startController() throws Exception {
        // commit stores the flag synchronously, so it is already in place when setup runs the
        // activity's onCreate below.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("BLBL", 0);
        prefs.edit().putBoolean("userAgree", true).commit();
        Host.remoteMode();
        // setup takes the activity through create, start and resume in one call.
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Settled once before returning, so callers start from the state after startup rather than
        // from a half-built activity.
        Host.settle();
        return controller;
    }

    /** Settles until condition holds (network answers come from other threads), at most about 15 s. */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
        // 30 rounds of a 200 ms sleep and a settle give the bound of about 15 s. Unlike the helper
        // in PlayerFragmentTest, this one never asserts, so each caller checks the condition
        // itself afterwards to get a failing message.
        for (int i = 0; i < 30 && !condition.getAsBoolean(); i++) {
            Thread.sleep(200);
            Host.settle();
        }
    }

    /**
     * A missing home tab fails the assertion with "home tab", and a home tab without a HotFragment
     * child throws "no hot page". Either way the test fails with a message instead of a null
     * pointer.
     */
    private static HotFragment hot(FragmentActivity activity) {
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("tab0");
        assertNotNull("home tab", home);
        // The first child that is a HotFragment wins; the order is the child manager's fragment
        // list.
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (page instanceof HotFragment) {
                return (HotFragment) page;
            }
        }
        throw new AssertionError("no hot page");
    }

    @Test
    public void hotGridShowsVideosAndPagesOn() throws Exception {
        MainActivity activity = start();
        HotFragment hot = hot(activity);
        // The first page does not fill the screen; with the end of the grid in view (as the focus
        // reaching it scrolls it there) the next page is appended.
        waitFor(() -> !hot.isLoading && hot.adapter.items.size() >= hot.getPageSize3());
        // At most one page loaded means paging has not happened on its own, so the scroll below
        // starts it. With more items already loaded, the scroll is skipped.
        if (hot.adapter.items.size() <= hot.getPageSize3()) {
            // The target is the last adapter position, getItemCount() - 1.
            hot.getRecyclerView().scrollToPosition(hot.adapter.getItemCount() - 1);
            waitFor(() -> hot.adapter.items.size() > hot.getPageSize3());
        }
        assertTrue("the stand-in's hot videos, more than one page: " + hot.adapter.items.size(),
                hot.adapter.items.size() > hot.getPageSize3());
    }

    @Test
    public void recommendedGridPagesOnAndEnterOpensTheVideo() throws Exception {
        MainActivity activity = start();
        ViewPager pager = activity.getSupportFragmentManager().findFragmentByTag("tab0").getView().findViewById(R.id.viewPager);
        // Home pager index 0 is expected to hold the recommended page, and settling lets the pager
        // create it.
        pager.setCurrentItem(0);
        Host.settle();
        com.xx.blbl.ui.fragment.main.home.RecommendFragment recommend = page(activity, "tab0", com.xx.blbl.ui.fragment.main.home.RecommendFragment.class);
        assertNotNull("the recommended page", recommend);
        // Waits until the page is no longer loading and has items, so that first below measures a
        // complete first page.
        waitFor(() -> !recommend.isLoading && !recommend.adapter.items.isEmpty());
        // first is kept so that any growth after the scroll proves a second page was appended,
        // whatever the page size.
        int first = recommend.adapter.items.size();
        assertTrue("the stand-in's videos", first > 0);
        list(recommend).scrollToPosition(recommend.adapter.getItemCount() - 1);
        waitFor(() -> recommend.adapter.items.size() > first);
        assertTrue("the next page appended", recommend.adapter.items.size() > first);

        // Either a detail screen or a player screen counts, because the test accepts whichever
        // screen the app opens for this item.
        clickRow(list(recommend), 0);
        assertTrue("the video opened", activity.getSupportFragmentManager().findFragmentByTag("videoDetail") != null
                || activity.getSupportFragmentManager().findFragmentByTag("videoPlayer") != null);
    }

    /** The home tab's lane page of the given type (1 animation, 2 film/TV). */
    private static com.xx.blbl.ui.fragment.main.home.LaneFragment lanePage(MainActivity activity, int laneType) {
        // Searches the home tab's children for a LaneFragment whose getLaneType equals laneType.
        // It returns null instead of failing, so callers assert with their own message; the home
        // tab itself must exist, or the chained call throws.
        for (Fragment child : activity.getSupportFragmentManager().findFragmentByTag("tab0").getChildFragmentManager().getFragments()) {
            if (child instanceof com.xx.blbl.ui.fragment.main.home.LaneFragment
                    && ((com.xx.blbl.ui.fragment.main.home.LaneFragment) child).getLaneType() == laneType) {
                return (com.xx.blbl.ui.fragment.main.home.LaneFragment) child;
            }
        }
        return null;
    }

    @Test
    public void filmPageShowsLanesAndMoreOpensTheAllSeriesIndex() throws Exception {
        MainActivity activity = start();
        ViewPager pager = activity.getSupportFragmentManager().findFragmentByTag("tab0").getView().findViewById(R.id.viewPager);
        // The test expects pager index 3 to be the page that lanePage then finds with lane type 2.
        pager.setCurrentItem(3);
        Host.settle();
        com.xx.blbl.ui.fragment.main.home.LaneFragment film = lanePage(activity, 2);
        assertNotNull("the film/TV page", film);
        com.xx.blbl.ui.fragment.main.home.LaneFragment lanes = film;
        // More than one item means lanes arrived beyond a single row.
        waitFor(() -> lanes.adapter.items.size() > 1);
        assertTrue("film/TV lanes: " + lanes.adapter.items.size(), lanes.adapter.items.size() > 1);

        // Scrolling to the top and settling lays out position 0. findViewHolderForAdapterPosition
        // returns null for a position that is not laid out.
        list(lanes).scrollToPosition(0);
        Host.settle();
        com.xx.blbl.ui.viewHolder.AllSeriesHeaderViewHolder lane =
                (com.xx.blbl.ui.viewHolder.AllSeriesHeaderViewHolder) list(lanes).findViewHolderForAdapterPosition(0);
        assertNotNull("the first lane", lane);
        // The first lane's more button must push the all-series index under the tag "allSeries".
        lane.moreButton.performClick();
        Host.settle();
        assertNotNull("the all-series index", activity.getSupportFragmentManager().findFragmentByTag("allSeries"));
    }

    @Test
    public void aFailedLoadShowsTheErrorViewAndRetryLoadsAgain() throws Exception {
        // A port nothing listens on: every request of the start fails.
        com.xx.blbl.network.ApiHost.setAddress("http://127.0.0.1:9/");
        MainActivity activity;
        try {
            activity = start();
            HotFragment hot = hot(activity);
            // Loading must end after the failure before the error view is checked.
            waitFor(() -> !hot.isLoading);
            android.view.View error = hot.getView().findViewById(R.id.view_error);
            assertEquals("the error view", android.view.View.VISIBLE, error.getVisibility());
            assertTrue(hot.adapter.items.isEmpty());
        } finally {
            // Restored before the retry below, so the retry's request goes to the working server.
            com.xx.blbl.network.ApiHost.setAddress(base);
        }
        HotFragment hot = hot(activity);
        // hot is looked up again because the earlier local belongs to the try block. The retry
        // must load items and hide the error view again.
        hot.getView().findViewById(R.id.button_retry).performClick();
        waitFor(() -> !hot.adapter.items.isEmpty());
        assertFalse("loaded again", hot.adapter.items.isEmpty());
        // GONE rather than INVISIBLE is required here.
        assertEquals(android.view.View.GONE, hot.getView().findViewById(R.id.view_error).getVisibility());
    }

    @Test
    public void qrSignInSignsTheAppIn() throws Exception {
        MainActivity activity = start();
        activity.showSignIn();
        Host.settle();
        SignInFragment signIn = (SignInFragment) activity.getSupportFragmentManager().findFragmentByTag("signIn");
        assertNotNull("sign-in screen", signIn);
        // The key and the QR image must both exist before confirming, which shows the screen
        // fetched them from the server.
        assertFalse("a key from the stand-in", signIn.getQrcodeKey().isEmpty());
        assertNotNull("the QR image", signIn.qrImage.getDrawable());
        // A user_mid of 0 means signed out, and it is also the default when the preference is
        // missing.
        assertEquals(0L, RuntimeEnvironment.getApplication().getSharedPreferences("BLBL", 0).getLong("user_mid", 0L));

        // A plain GET on the confirm URL acts as the phone approving the key.
        HttpURLConnection phone = (HttpURLConnection) new URL(base + "stub/confirm?key=" + signIn.getQrcodeKey()).openConnection();
        try (InputStream in = phone.getInputStream()) {
            // Reading the whole body makes sure the server has handled the confirmation before
            // polling starts.
            in.readAllBytes();
        }
        // The screen polls every 1.5 s; the answer arrives within a few polls.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("BLBL", 0);
        // At most 10 rounds of 500 ms, about 5 s, which covers several of the screen's polls. The
        // loop ends early once user_mid is non-zero.
        for (int i = 0; i < 10 && prefs.getLong("user_mid", 0L) == 0L; i++) {
            Thread.sleep(500);
            Host.settle();
        }
        assertNotEquals("signed in", 0L, prefs.getLong("user_mid", 0L));
        // Either state counts as closed, because removal may still be in progress when this is
        // checked.
        assertTrue("the sign-in screen closed", signIn.isRemoving() || !signIn.isAdded());
    }

    @Test
    public void webPageSignInCopiesThePageCookiesIntoTheStore() throws Exception {
        MainActivity activity = start();
        activity.showSignIn();
        Host.settle();
        Fragment signIn = activity.getSupportFragmentManager().findFragmentByTag("signIn");
        // The button must push the web sign-in page under the tag "otherWayLogin".
        signIn.getView().findViewById(R.id.button_other_way_login).performClick();
        Host.settle();
        Fragment web = activity.getSupportFragmentManager().findFragmentByTag("otherWayLogin");
        assertNotNull("the web sign-in page", web);
        // The WebView is expected as the first child of the web container; the cast fails
        // otherwise.
        android.webkit.WebView page = (android.webkit.WebView) ((android.view.ViewGroup) web.getView().findViewById(R.id.web_container)).getChildAt(0);
        // Robolectric's WebView loads nothing: the stand-in's sign-in page gives the cookies the
        // page would leave in the WebView, and the page's finish is reported to the app's client.
        String url = org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl();
        // The request with user 1001 returns the Set-Cookie headers that the page would have left.
        // Each header is written into CookieManager for the page's last loaded URL.
        HttpURLConnection login = (HttpURLConnection) new URL(base + "login?user=1001").openConnection();
        // The server must send at least one Set-Cookie header here; for a missing header, get
        // returns null.
        for (String cookie : login.getHeaderFields().get("Set-Cookie")) {
            android.webkit.CookieManager.getInstance().setCookie(url, cookie);
        }
        // Only the headers are needed; closing the stream completes the exchange.
        login.getInputStream().close();
        // Calling the client's onPageFinished directly is the step that makes the app take the
        // cookies from CookieManager and close the page.
        org.robolectric.Shadows.shadowOf(page).getWebViewClient().onPageFinished(page, url);
        Host.settle();
        java.util.Map<String, String> stored = new java.util.HashMap<>();
        // Reads the persisted store through a new SharedPrefsCookiePersistor, not the app's live
        // cookie jar, so the check covers what was written to storage.
        for (okhttp3.Cookie cookie : new com.xx.blbl.util.SharedPrefsCookiePersistor(
                (com.xx.blbl.AppController) RuntimeEnvironment.getApplication()).loadAll()) {
            // Kept for the site's API host, so that API calls send them.
            assertTrue(cookie.matches(okhttp3.HttpUrl.get("https://api." + okhttp3.HttpUrl.get(url).topPrivateDomain() + "/x/web-interface/nav")));
            stored.put(cookie.name(), cookie.value());
        }
        // CookieManager's values for the URL must contain the same CSRF and session values as the
        // store, name=value pair by pair.
        String copied = android.webkit.CookieManager.getInstance().getCookie(url);
        assertTrue("the CSRF cookie copied: " + stored, copied.contains("bili_jct=" + stored.get("bili_jct")));
        assertTrue("the session cookie copied: " + stored, copied.contains("SESSDATA=" + stored.get("SESSDATA")));
        assertTrue("the web page closed on sign-in", web.isRemoving() || !web.isAdded());
    }

    @Test
    public void signInSurvivesARestart() throws Exception {
        MainActivity activity = start();
        signIn(activity);
        // A restart: a new Koin (a new cookie jar from the store, a new UserState) and a new activity.
        activity.finish();
        Host.stopKoin();
        RuntimeEnvironment.getApplication().onCreate();
        MainActivity again = start();
        // With a stored session, the avatar must open the user info dialog; a signed-out app would
        // show the QR screen.
        again.findViewById(R.id.image_avatar).performClick();
        Host.settle();
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("the user info dialog, not the QR screen", shown instanceof com.xx.blbl.ui.dialog.UserInfoDialog && shown.isShowing());
        com.xx.blbl.ui.dialog.UserInfoDialog info = (com.xx.blbl.ui.dialog.UserInfoDialog) shown;
        // The count of followed users (changed by other tests) comes only with the session.
        waitFor(() -> info.getTextFollowing().getText().toString().matches(".*[1-9].*"));
        assertTrue("the profile loads with the stored session: " + info.getTextFollowing().getText(),
                info.getTextFollowing().getText().toString().matches(".*[1-9].*"));
    }

    /**
     * Switches the category pager to index, then returns the titles from the CategorySubFragment
     * whose category id equals id. Pager index and category id are separate, as with music at
     * index 2 and id 3 below. If no page matches, it throws.
     */
    private static java.util.List<String> ranking(MainActivity activity, int index, int id) throws Exception {
        Fragment category = activity.getSupportFragmentManager().findFragmentByTag("tab1");
        ViewPager pager = category.getView().findViewById(R.id.viewPager);
        pager.setCurrentItem(index);
        Host.settle();
        for (Fragment page : category.getChildFragmentManager().getFragments()) {
            // Several category pages may be alive at once, so the page is matched by its category
            // id rather than taken as the first CategorySubFragment.
            if (page instanceof CategorySubFragment && ((CategorySubFragment) page).getCategory().getId() == id) {
                java.util.List<String> titles = new java.util.ArrayList<>();
                // The adapter's items are typed as Object and cast to VideoModel.
                for (Object item : ((CategorySubFragment) page).getAdapter3().items) {
                    titles.add(((VideoModel) item).getTitle());
                }
                return titles;
            }
        }
        throw new AssertionError("no category page " + id);
    }

    @Test
    public void eachCategoryShowsItsOwnRanking() throws Exception {
        MainActivity activity = start();
        activity.selectTab(1);
        Host.settle();
        waitFor(() -> {
            try {
                return !ranking(activity, 0, 0).isEmpty();
            } catch (Exception e) {
                return false;
            }
        });
        // Read again after the wait, because the list inside the lambda is not kept.
        java.util.List<String> all = ranking(activity, 0, 0);
        java.util.List<String> music = ranking(activity, 2, 3);
        assertFalse("the whole site's ranking", all.isEmpty());
        assertFalse("the music ranking", music.isEmpty());
        // The two lists must differ, which shows each page asks for its own category's ranking.
        assertNotEquals(all, music);
    }

    @Test
    public void aVideoTagOpensItsChannelVideos() throws Exception {
        MainActivity activity = start();
        VideoModel video = new VideoModel();
        video.setAid(100001L);
        // The detail screen is pushed as the app does it, with a model that carries only the aid.
        activity.pushFragment(com.xx.blbl.ui.fragment.detail.RxFunctions.createDetailFragment(video), "videoDetail");
        Host.settle();
        com.xx.blbl.ui.fragment.detail.VideoDetailFragment detail = (com.xx.blbl.ui.fragment.detail.VideoDetailFragment)
                activity.getSupportFragmentManager().findFragmentByTag("videoDetail");
        // More than two adapter items means the content beyond the head has arrived.
        waitFor(() -> detail.getAdapter().getItemCount() > 2);
        com.xx.blbl.ui.viewHolder.videoDetail.VideoDetailHeadViewHolder head =
                (com.xx.blbl.ui.viewHolder.videoDetail.VideoDetailHeadViewHolder) list(detail).findViewHolderForAdapterPosition(0);
        // Tags fill the head's tag layout after the head binds, so they get a wait of their own.
        waitFor(() -> head.tagLayout.getChildCount() > 0);
        assertTrue("the video's tags", head.tagLayout.getChildCount() > 0);
        // The first tag must push the channel screen under the tag "channelDetail".
        head.tagLayout.getChildAt(0).performClick();
        Host.settle();
        com.xx.blbl.ui.fragment.detail.NewChannelDetailFragment channel = (com.xx.blbl.ui.fragment.detail.NewChannelDetailFragment)
                activity.getSupportFragmentManager().findFragmentByTag("channelDetail");
        assertNotNull("the channel screen", channel);
        waitFor(() -> !channel.adapter.items.isEmpty());
        assertFalse("the channel's videos", channel.adapter.items.isEmpty());
    }

    @Test
    public void allSeriesBackClosesTheFilterPanelFirstAndEnterOpensASeries() throws Exception {
        MainActivity activity = start();
        com.xx.blbl.ui.fragment.detail.AllSeriesFragment index = openAllSeries(activity);
        // The filter panel is opened directly, and the BACK press after it must close only the
        // panel.
        index.setFilterVisible(true);
        Host.settle();
        // The press goes through the activity, so the index's own back handling must consume it
        // while the panel is shown.
        activity.onBackPressed();
        Host.settle();
        assertFalse("the panel closed", index.getFilterShown());
        assertTrue("the index stays", index.isAdded());

        // With the panel closed, the first row must open the series detail.
        clickRow(list(index), 0);
        assertNotNull("the series opened", activity.getSupportFragmentManager().findFragmentByTag("seriesDetail"));
    }

    @Test
    public void searchShowsResultsAndAnEmptyKeywordAsksForOne() throws Exception {
        MainActivity activity = start();
        activity.selectTab(5);
        Host.settle();
        SearchNewFragment search = (SearchNewFragment) activity.getSupportFragmentManager().findFragmentByTag("tab5");
        // Submitting with no keyword must show the empty_keyword toast.
        search.submitSearch();
        Host.settle();
        assertEquals(activity.getString(R.string.empty_keyword), ShadowToast.getTextOfLatestToast());

        // The keyword goes in through the input path and is also set on the field before the
        // search is submitted.
        search.appendKeyword("cat");
        search.keyword = "cat";
        search.submitSearch();
        waitFor(() -> search.getSearchResultView().getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.VISIBLE, search.getSearchResultView().getVisibility());
        assertFalse("result tabs", search.getPagerAdapter().items.isEmpty());
        // A submitted keyword must be kept in hotWords.
        assertTrue("kept in the history", search.hotWords.contains("cat"));
    }

    /** Signs in through the QR screen, confirming the key at the stand-in as the phone would. */
    private static void signIn(MainActivity activity) throws Exception {
        // Assumes the QR screen opens with a key. Unlike qrSignInSignsTheAppIn, it asserts
        // nothing, so callers that need the session rely on the later screens or check user_mid
        // themselves.
        activity.showSignIn();
        Host.settle();
        SignInFragment signIn = (SignInFragment) activity.getSupportFragmentManager().findFragmentByTag("signIn");
        HttpURLConnection phone = (HttpURLConnection) new URL(base + "stub/confirm?key=" + signIn.getQrcodeKey()).openConnection();
        try (InputStream in = phone.getInputStream()) {
            in.readAllBytes();
        }
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("BLBL", 0);
        // The same bounded poll as in the QR test: up to 10 rounds of 500 ms, ending once user_mid
        // is set.
        for (int i = 0; i < 10 && prefs.getLong("user_mid", 0L) == 0L; i++) {
            Thread.sleep(500);
            Host.settle();
        }
    }

    @Test
    public void signedInTheFollowingFeedAndHistoryShow() throws Exception {
        MainActivity activity = start();
        activity.selectTab(2);
        Host.settle();
        com.xx.blbl.ui.fragment.main.DynamicFragment dynamic =
                (com.xx.blbl.ui.fragment.main.DynamicFragment) activity.getSupportFragmentManager().findFragmentByTag("tab2");
        // Signed out, the right-hand adapter may not exist yet, so a null adapter counts as
        // listing nothing.
        assertTrue("signed out: nothing listed", dynamic.rightAdapter == null || dynamic.rightAdapter.items.isEmpty());

        signIn(activity);
        // The tab is selected again after sign-in, and the waits below expect the feed and the
        // uploader column to load then.
        activity.selectTab(2);
        waitFor(() -> dynamic.leftAdapter.items.size() > 1 && !dynamic.rightAdapter.items.isEmpty());
        assertTrue("followed uploaders after \"all\"", dynamic.leftAdapter.items.size() > 1);
        assertFalse("their videos", dynamic.rightAdapter.items.isEmpty());

        // One uploader chosen in the left column: only that uploader's videos.
        dynamic.leftAdapter.selectedPosition = 1;
        String uid = dynamic.leftAdapter.getSelectedUid();
        ((listener.ItemClickListener) dynamic.leftAdapter.extra).onClick(null, 1);
        Host.settle();
        // loading is false once the filtered request has finished. After that, the owner mid of
        // every listed video must equal uid.
        waitFor(() -> !dynamic.loading);
        assertFalse("the uploader's videos", dynamic.rightAdapter.items.isEmpty());
        for (VideoModel video : dynamic.rightAdapter.items) {
            assertEquals(uid, String.valueOf(video.getOwner().getMid()));
        }

        // Tab 4 is Me; its history page is found by type among the pager's children.
        activity.selectTab(4);
        Host.settle();
        Fragment me = activity.getSupportFragmentManager().findFragmentByTag("tab4");
        com.xx.blbl.ui.fragment.main.me.HistoryFragment history = null;
        // The loop does not break, so the last HistoryFragment found is used.
        for (Fragment page : me.getChildFragmentManager().getFragments()) {
            if (page instanceof com.xx.blbl.ui.fragment.main.me.HistoryFragment) {
                history = (com.xx.blbl.ui.fragment.main.me.HistoryFragment) page;
            }
        }
        assertNotNull("history page", history);
        assertFalse("what was played", history.adapter.items.isEmpty());
    }

    @Test
    public void dynamicAsksSignedOutToSignInAndSignedInItsFeedPagesOnByOffset() throws Exception {
        MainActivity activity = start();
        activity.selectTab(2);
        Host.settle();
        com.xx.blbl.ui.fragment.main.DynamicFragment dynamic =
                (com.xx.blbl.ui.fragment.main.DynamicFragment) activity.getSupportFragmentManager().findFragmentByTag("tab2");
        android.widget.TextView gate = dynamic.getView().findViewById(R.id.text_error);
        // text_error is the gate view, and signed out it must show need_sign_in.
        assertTrue("the need-sign-in view", gate.isShown());
        assertEquals(activity.getString(R.string.need_sign_in), gate.getText().toString());

        signIn(activity);
        activity.selectTab(2);
        // The grid's end comes into view with the first page (12): the next page, from its offset, follows.
        java.util.function.IntSupplier distinct = () -> (int) dynamic.rightAdapter.items.stream().mapToLong(VideoModel::getAid).distinct().count();
        waitFor(() -> distinct.getAsInt() > 12);
        assertTrue("videos beyond the first page: " + distinct.getAsInt(), distinct.getAsInt() > 12);

        // A refresh (the menu key) after paging on starts again from the feed's top, not its last offset.
        long top = dynamic.rightAdapter.items.get(0).getAid();
        // The menu key reaches the fragment as the string "keyMenuPress" posted on the default
        // EventBus, which triggers a refresh.
        org.greenrobot.eventbus.EventBus.getDefault().post("keyMenuPress");
        Host.settle();
        waitFor(() -> distinct.getAsInt() > 12);
        // An empty list compares 0 with top and fails, rather than throwing on get(0).
        assertEquals("the feed's top again", top, dynamic.rightAdapter.items.isEmpty() ? 0L : dynamic.rightAdapter.items.get(0).getAid());
    }

    /** The Me tab's followed-animation (page 2) or followed-series (page 3) page once shown. */
    private static com.xx.blbl.ui.fragment.main.me.MyFollowingSeriesFragment followed(MainActivity activity, int page, int type) throws Exception {
        ((ViewPager) activity.getSupportFragmentManager().findFragmentByTag("tab4").getView().findViewById(R.id.viewPager)).setCurrentItem(page);
        // page chooses the Me pager page and type chooses the fragment by getType; for example,
        // page 2 with type 1 gives animation and page 3 with type 2 gives series. Settling lets
        // the pager create the page before the search.
        Host.settle();
        // Both followed pages are MyFollowingSeriesFragment, so getType is what tells them apart.
        // If none matches, AssertionError is thrown.
        for (Fragment child : activity.getSupportFragmentManager().findFragmentByTag("tab4").getChildFragmentManager().getFragments()) {
            if (child instanceof com.xx.blbl.ui.fragment.main.me.MyFollowingSeriesFragment
                    && ((com.xx.blbl.ui.fragment.main.me.MyFollowingSeriesFragment) child).getType() == type) {
                return (com.xx.blbl.ui.fragment.main.me.MyFollowingSeriesFragment) child;
            }
        }
        throw new AssertionError("no followed page " + type);
    }

    @Test
    public void meListsFollowedAnimationAndSeriesSignedInAndAsksToSignInSignedOut() throws Exception {
        MainActivity activity = start();
        activity.selectTab(4);
        Host.settle();
        com.xx.blbl.ui.fragment.main.me.MyFollowingSeriesFragment animation = followed(activity, 2, 1);
        android.widget.TextView gate = animation.getView().findViewById(R.id.text_error);
        assertTrue("signed out: the need-sign-in view", gate.isShown());
        assertEquals(activity.getString(R.string.need_sign_in), gate.getText().toString());

        signIn(activity);
        // The Me tab is selected again after sign-in, and the page is fetched anew below, because
        // the signed-out instance was read before.
        activity.selectTab(4);
        Host.settle();
        com.xx.blbl.ui.fragment.main.me.MyFollowingSeriesFragment anime = followed(activity, 2, 1);
        waitFor(() -> !anime.adapter.items.isEmpty());
        assertFalse("followed animation", anime.adapter.items.isEmpty());
        com.xx.blbl.ui.fragment.main.me.MyFollowingSeriesFragment series = followed(activity, 3, 2);
        waitFor(() -> !series.adapter.items.isEmpty());
        assertFalse("followed series", series.adapter.items.isEmpty());
        // The first items must differ, so the two pages do not show the same list.
        assertNotEquals(anime.adapter.items.get(0), series.adapter.items.get(0));
    }

    @Test
    public void allSeriesFilterReloadsAFilteredList() throws Exception {
        MainActivity activity = start();
        com.xx.blbl.ui.fragment.detail.AllSeriesFragment index = openAllSeries(activity);
        // The grid adapter is kept, so its size can be compared before and after the filter.
        com.xx.blbl.ui.adapter.CellTypeAdapter grid = (com.xx.blbl.ui.adapter.CellTypeAdapter) list(index).getAdapter();
        int all = grid.items.size();
        assertTrue("the index lists series", all > 1);

        // ENTER on the status row opens its options; "finished" chosen there.
        java.util.List<?> filters = (java.util.List<?>) index.adapterFilter.data;
        // Clicks every filter row whose key is "is_finish", which opens that row's option dialog.
        for (int i = 0; i < filters.size(); i++) {
            if ("is_finish".equals(((com.xx.blbl.model.series.AllSeriesFilterModel) filters.get(i)).getKey())) {
                index.adapterFilter.listener.onClick(null, i);
            }
        }
        Host.settle();
        androidx.appcompat.app.AlertDialog options = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Position and id 1 select the dialog's second option.
        options.getListView().performItemClick(null, 1, 1);
        Host.settle();
        // Strictly fewer but non-empty rules out both an unchanged list and a list emptied without
        // a reload.
        assertTrue("fewer series", grid.items.size() < all && !grid.items.isEmpty());
    }

    @Test
    public void clearingTheCacheShrinksTheShownSize() throws Exception {
        MainActivity activity = start();
        // A file of the app's own list cache (UserState's disk cache directory).
        java.io.File dir = new java.io.File(activity.getCacheDir(), "BLBL");
        // mkdirs creates the directory if it is missing, and it does nothing if the directory
        // already exists.
        dir.mkdirs();
        java.io.File junk = new java.io.File(dir, "junk.bin");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(junk)) {
            // Three MiB of zero bytes is enough for the shown size to be reported in MB before
            // clearing.
            out.write(new byte[3 * 1024 * 1024]);
        }
        com.talbelia.ui.fragment.SettingsFragment settings = openSettings(activity);
        // Row 0's info text is the shown cache size.
        String before = ((com.xx.blbl.model.SettingModel) settings.getDataSourceCommon().get(0)).getInfo();
        assertTrue("the cache holds the 3 MB file: " + before, before.contains("MB"));

        // Row 0 of the common group is "clear cache".
        settings.getCommonListener().onClick(settings.getView(), 0);
        Host.settle();
        String after = ((com.xx.blbl.model.SettingModel) settings.getDataSourceCommon().get(0)).getInfo();
        // After clearing, no MB figure may remain, and the file must be deleted as well.
        assertFalse("cleared: " + after, after.contains("MB"));
        assertFalse(junk.exists());
    }

    @Test
    public void startPageSettingPersistsAndTheAppOpensOnThatTab() throws Exception {
        MainActivity activity = start();
        com.talbelia.ui.fragment.SettingsFragment settings = openSettings(activity);
        // Row 3 of the common group is "start page"; its list's third entry is the category page.
        chooseCommonOption(settings, 3, 2);
        assertEquals("分区", ((com.xx.blbl.model.SettingModel) settings.getDataSourceCommon().get(3)).getInfo());

        // The app started again opens on the category tab.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();
        Fragment category = again.getSupportFragmentManager().findFragmentByTag("tab1");
        assertNotNull("category tab", category);
        assertTrue(category.isVisible());
        // tab0 was never added, which means the app opened straight on the category tab.
        assertNull(again.getSupportFragmentManager().findFragmentByTag("tab0"));
    }

    @Test
    public void aThemeChoiceRecreatesTheAppInItWithSettingsStillOnTop() throws Exception {
        // The controller is kept because the theme choice recreates the activity, and
        // controller.get then returns the new instance.
        org.robolectric.android.controller.ActivityController<MainActivity> controller = startController();
        MainActivity activity = controller.get();
        com.talbelia.ui.fragment.SettingsFragment settings = openSettings(activity);
        // Row 5 of the common group is "theme"; its list's third entry is Light.
        chooseCommonOption(settings, 5, 2);

        MainActivity again = controller.get();
        // A different instance proves the activity was recreated.
        assertNotSame(activity, again);
        android.util.TypedValue text = new android.util.TypedValue();
        again.getTheme().resolveAttribute(android.R.attr.textColorPrimary, text, true);
        // The recreated activity's theme must resolve textColorPrimary to this fixed ARGB value.
        assertEquals(0xFF202020, text.data);
        // After recreation, settings must still be on top, while tab0 exists but stays hidden.
        assertTrue(again.getSupportFragmentManager().findFragmentByTag("setting").isVisible());
        assertFalse("the home tab stays hidden under the settings", again.getSupportFragmentManager().findFragmentByTag("tab0").isVisible());
    }

    /** The all-series index of animation (season type 1), pushed as the app does, once it lists series. */
    private static com.xx.blbl.ui.fragment.detail.AllSeriesFragment openAllSeries(MainActivity activity) throws Exception {
        // The season type goes into the arguments before the fragment is pushed. Waiting for more
        // than two adapter items means series arrived beyond the first rows.
        com.xx.blbl.ui.fragment.detail.AllSeriesFragment index = new com.xx.blbl.ui.fragment.detail.AllSeriesFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putInt("seasonType", 1);
        index.setArguments(args);
        activity.pushFragment(index, "allSeries");
        Host.settle();
        waitFor(() -> list(index).getAdapter().getItemCount() > 2);
        return index;
    }

    /**
     * Pushed under the tag "setting", which the theme test looks up after recreation.
     */
    private static com.talbelia.ui.fragment.SettingsFragment openSettings(MainActivity activity) throws Exception {
        com.talbelia.ui.fragment.SettingsFragment settings = new com.talbelia.ui.fragment.SettingsFragment();
        activity.pushFragment(settings, "setting");
        Host.settle();
        return settings;
    }

    /** Clicks a row of the common settings group and picks an entry of the list dialog it opens. */
    private static void chooseCommonOption(com.talbelia.ui.fragment.SettingsFragment settings, int row, int option) throws Exception {
        // The row click opens a list dialog; performItemClick on the latest AlertDialog, with
        // option as both position and id, picks that entry, and the settle lets the choice apply.
        settings.getCommonListener().onClick(settings.getView(), row);
        Host.settle();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, option, option);
        Host.settle();
    }

    /** The child page of a tab that is an instance of the given class (the first one found). */
    private static <T extends Fragment> T page(MainActivity activity, String tab, Class<T> type) {
        // The tab must exist, or the assertion fails with the tab's tag. The method returns null
        // when no child matches, so callers assert with their own message.
        Fragment parent = activity.getSupportFragmentManager().findFragmentByTag(tab);
        assertNotNull(tab, parent);
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
        }
        return null;
    }

    /**
     * Expects the fragment's list under R.id.recyclerView; a fragment without a view throws here.
     */
    private static androidx.recyclerview.widget.RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.recyclerView);
    }

    /** Clicks a row of a list as ENTER on it does: the row's clickable view. */
    private static void clickRow(androidx.recyclerview.widget.RecyclerView list, int position) throws Exception {
        // Scrolling and then settling lays out the row, so a view holder exists for the position.
        list.scrollToPosition(position);
        Host.settle();
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        // The row itself is used if it is clickable; otherwise the first clickable view inside it
        // is used.
        android.view.View view = clickable(holder.itemView);
        assertNotNull("a clickable view in row " + position, view);
        view.performClick();
        Host.settle();
    }

    /**
     * Depth-first search in child order that returns the first clickable view, or null if there is
     * none. For example, a row whose root is not clickable but whose first child card is clickable
     * yields that card.
     */
    private static android.view.View clickable(android.view.View view) {
        if (view.isClickable()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = clickable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void animationPageShowsLanesWithTheWeeklyTimeline() throws Exception {
        MainActivity activity = start();
        ViewPager pager = activity.getSupportFragmentManager().findFragmentByTag("tab0").getView().findViewById(R.id.viewPager);
        // The animation page is found by its title rather than a fixed index; if several titles
        // match, the last one wins.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if (activity.getString(R.string.animation).contentEquals(pager.getAdapter().getPageTitle(i))) {
                pager.setCurrentItem(i);
            }
        }
        Host.settle();
        com.xx.blbl.ui.fragment.main.home.LaneFragment lanes = lanePage(activity, 1);
        assertNotNull("the animation page", lanes);
        com.xx.blbl.ui.fragment.main.home.LaneFragment animation = lanes;
        // True once any lane carries a non-empty timelineDay list.
        java.util.function.BooleanSupplier timeline = () -> {
            for (Object lane : animation.adapter.items) {
                if (lane instanceof com.xx.blbl.model.lane.LaneInfoModel
                        && ((com.xx.blbl.model.lane.LaneInfoModel) lane).getTimelineDay() != null
                        && !((com.xx.blbl.model.lane.LaneInfoModel) lane).getTimelineDay().isEmpty()) {
                    return true;
                }
            }
            return false;
        };
        // Waiting on the timeline also covers the other lanes, which are counted right after.
        waitFor(timeline);
        assertTrue("lanes besides the timeline: " + animation.adapter.items.size(), animation.adapter.items.size() > 2);
        assertTrue("the weekly timeline lane", timeline.getAsBoolean());

        // A plain Monday-to-Sunday week with no day flagged as today: choosing Wednesday shows its episodes.
        java.util.List<com.xx.blbl.model.series.timeline.SeriesTimeLineModel> episodes = null;
        // episodes ends up as the list of the last non-empty day found across all timeline lanes.
        for (Object lane : animation.adapter.items) {
            if (lane instanceof com.xx.blbl.model.lane.LaneInfoModel && ((com.xx.blbl.model.lane.LaneInfoModel) lane).getTimelineDay() != null) {
                for (com.xx.blbl.model.series.timeline.TimeLineADayModel day : ((com.xx.blbl.model.lane.LaneInfoModel) lane).getTimelineDay()) {
                    if (day.getEpisodes() != null && !day.getEpisodes().isEmpty()) {
                        episodes = day.getEpisodes();
                    }
                }
            }
        }
        assertNotNull("a day with episodes", episodes);
        java.util.List<com.xx.blbl.model.series.timeline.TimeLineADayModel> week = new java.util.ArrayList<>();
        // Only day 3 receives those episodes, and every other day gets an empty list, so selecting
        // day 3 must show exactly them.
        for (int dayOfWeek = 1; dayOfWeek <= 7; dayOfWeek++) {
            com.xx.blbl.model.series.timeline.TimeLineADayModel day = new com.xx.blbl.model.series.timeline.TimeLineADayModel();
            day.setDay_of_week(dayOfWeek);
            day.setEpisodes(dayOfWeek == 3 ? episodes : new java.util.ArrayList<>());
            week.add(day);
        }
        // The holder is built from its layout with no parent, so selectDay can be checked without
        // a list.
        com.xx.blbl.ui.viewHolder.series.TimelineViewHolder holder = new com.xx.blbl.ui.viewHolder.series.TimelineViewHolder(
                android.view.LayoutInflater.from(activity).inflate(R.layout.cell_lane_series_time_line, null, false));
        holder.days = week;
        holder.selectDay(3);
        assertEquals(android.view.View.VISIBLE, holder.recyclerView.getVisibility());
        // The episode adapter must show as many items as day 3 was given.
        assertEquals(episodes.size(), holder.episodeAdapter.getItemCount());
    }

    @Test
    public void liveTabShowsRoomsAreasAndTheRoomsOfASubArea() throws Exception {
        MainActivity activity = start();
        signIn(activity);
        // Tab 3 is the live tab; its recommended rooms are loaded after sign-in.
        activity.selectTab(3);
        Host.settle();
        com.xx.blbl.ui.fragment.main.live.LiveRecommendFragment recommend =
                page(activity, "tab3", com.xx.blbl.ui.fragment.main.live.LiveRecommendFragment.class);
        assertNotNull("recommended rooms page", recommend);
        waitFor(() -> list(recommend).getAdapter().getItemCount() > 0);
        assertTrue("recommended rooms", list(recommend).getAdapter().getItemCount() > 0);

        // The area tabs come from the stand-in after "recommended"; the first area's page lists its sub-areas.
        ViewPager pager = activity.getSupportFragmentManager().findFragmentByTag("tab3").getView().findViewById(R.id.viewPager);
        // The pager grows beyond its first page only once the area list answers.
        waitFor(() -> pager.getAdapter().getCount() > 1);
        assertTrue("area tabs", pager.getAdapter().getCount() > 1);
        pager.setCurrentItem(1);
        Host.settle();
        com.xx.blbl.ui.fragment.main.live.LiveAreaFragment area =
                page(activity, "tab3", com.xx.blbl.ui.fragment.main.live.LiveAreaFragment.class);
        assertNotNull("area page", area);
        waitFor(() -> !area.adapter.items.isEmpty());
        assertFalse("sub-areas", area.adapter.items.isEmpty());
        // The first sub-area is kept, so that every room listed later can be checked against its
        // id.
        com.xx.blbl.model.live.LiveAreaCategory sub = (com.xx.blbl.model.live.LiveAreaCategory) area.adapter.items.get(0);

        // The row click must push the rooms screen under the tag "liveCategoryDetail".
        clickRow(list(area), 0);
        com.xx.blbl.ui.fragment.main.live.LiveCategoryDetailFragment rooms = (com.xx.blbl.ui.fragment.main.live.LiveCategoryDetailFragment)
                activity.getSupportFragmentManager().findFragmentByTag("liveCategoryDetail");
        assertNotNull("the sub-area's rooms screen", rooms);
        waitFor(() -> !rooms.adapter.items.isEmpty());
        assertFalse("rooms of the sub-area", rooms.adapter.items.isEmpty());
        for (Object room : rooms.adapter.items) {
            // Each room's area_v2_id must equal the chosen sub-area's id.
            assertEquals(sub.getId(), ((com.xx.blbl.model.live.LiveRoomItem) room).getArea_v2_id());
        }
    }

    @Test
    public void videoDetailShowsHeadPartsRelatedAndLikeChangesTheState() throws Exception {
        MainActivity activity = start();
        signIn(activity);
        VideoModel video = new VideoModel();
        video.setAid(100001L);
        activity.pushFragment(com.xx.blbl.ui.fragment.detail.RxFunctions.createDetailFragment(video), "videoDetail");
        Host.settle();
        com.xx.blbl.ui.fragment.detail.VideoDetailFragment detail = (com.xx.blbl.ui.fragment.detail.VideoDetailFragment)
                activity.getSupportFragmentManager().findFragmentByTag("videoDetail");
        waitFor(() -> detail.getAdapter().getItemCount() > 2);
        // The adapter's data is read as the VideoDetailModel that the screen built from the
        // answer.
        com.xx.blbl.model.video.detail.VideoDetailModel model = (com.xx.blbl.model.video.detail.VideoDetailModel) detail.getAdapter().data;
        assertEquals("the stand-in's video", "Morning jazz on the balcony", model.getView().getTitle());
        // The pages come back as a Collection; the test expects three parts for this video.
        assertEquals("its three parts", 3, ((java.util.Collection<?>) model.getView().getPages()).size());
        assertFalse("related videos", ((java.util.Collection<?>) model.getRelated()).isEmpty());

        com.xx.blbl.ui.viewHolder.videoDetail.VideoDetailHeadViewHolder head =
                (com.xx.blbl.ui.viewHolder.videoDetail.VideoDetailHeadViewHolder) list(detail).findViewHolderForAdapterPosition(0);
        assertNotNull("the head", head);
        assertEquals("Morning jazz on the balcony", head.titleText.getText().toString());
        assertFalse("not liked yet", head.liked);
        // The like click sends a request, and liked changes only when the answer arrives, so it is
        // awaited.
        head.likeButton.performClick();
        waitFor(() -> head.liked);
        assertTrue("liked after the click", head.liked);
    }

    /**
     * Pushes a detail screen for aid and returns the view holder at position 0 once the content
     * has loaded. The extra settle lets that row be laid out; if it is not laid out, the result is
     * null.
     */
    private static com.xx.blbl.ui.viewHolder.videoDetail.VideoDetailHeadViewHolder openDetailHead(MainActivity activity, long aid) throws Exception {
        VideoModel video = new VideoModel();
        video.setAid(aid);
        activity.pushFragment(com.xx.blbl.ui.fragment.detail.RxFunctions.createDetailFragment(video), "videoDetail");
        Host.settle();
        com.xx.blbl.ui.fragment.detail.VideoDetailFragment detail = (com.xx.blbl.ui.fragment.detail.VideoDetailFragment)
                activity.getSupportFragmentManager().findFragmentByTag("videoDetail");
        waitFor(() -> detail.getAdapter().getItemCount() > 2);
        Host.settle();
        return (com.xx.blbl.ui.viewHolder.videoDetail.VideoDetailHeadViewHolder) list(detail).findViewHolderForAdapterPosition(0);
    }

    @Test
    public void coinAndFolderChosenInTheirDialogsStayWhenThePageOpensAgain() throws Exception {
        MainActivity activity = start();
        signIn(activity);
        com.xx.blbl.ui.viewHolder.videoDetail.VideoDetailHeadViewHolder head = openDetailHead(activity, 100005L);
        assertFalse("no coins yet", head.coined);
        assertFalse("not in a folder yet", head.favoured);
        // A long press opens the coin dialog: one coin chosen, confirmed.
        head.coinButton.performLongClick();
        Host.settle();
        androidx.appcompat.app.AlertDialog coins = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Entry 0 is chosen with its view passed, and the positive button confirms the choice.
        coins.getListView().performItemClick(coins.getListView().getChildAt(0), 0, 0);
        coins.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> head.coined);
        assertTrue("coined", head.coined);
        // A long press on favourite opens the folder dialog: the second folder chosen, confirmed.
        head.favoriteButton.performLongClick();
        // Waits until the latest dialog is no longer the coin dialog, which means the folder
        // dialog has opened.
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != coins);
        androidx.appcompat.app.AlertDialog folders = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Entry 1 of the folder list is chosen and then confirmed.
        folders.getListView().performItemClick(folders.getListView().getChildAt(1), 1, 1);
        folders.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> head.favoured);
        assertTrue("in a folder", head.favoured);

        // Back pops the detail screen; opening it again for the same aid must show both coined and
        // favoured from the server's answer.
        activity.onBackPressed();
        Host.settle();
        com.xx.blbl.ui.viewHolder.videoDetail.VideoDetailHeadViewHolder again = openDetailHead(activity, 100005L);
        waitFor(() -> again.coined && again.favoured);
        assertTrue("the stand-in keeps the coins", again.coined);
        assertTrue("the stand-in keeps the folder", again.favoured);
    }

    @Test
    public void userSpaceShowsFollowStateAndUploadsAndFollowingListsUsers() throws Exception {
        MainActivity activity = start();
        signIn(activity);
        // 1006 uploads the jazz video and is followed by the signed-in stand-in user.
        com.xx.blbl.util.NavigationHelper.openUserSpace(activity, "1006", "");
        // The screen is expected under the tag "userSpace".
        Host.settle();
        com.xx.blbl.ui.fragment.detail.UserSpaceFragment space = (com.xx.blbl.ui.fragment.detail.UserSpaceFragment)
                activity.getSupportFragmentManager().findFragmentByTag("userSpace");
        assertNotNull("user space", space);
        waitFor(() -> !space.getAdapter().videos.isEmpty());
        assertFalse("uploads", space.getAdapter().videos.isEmpty());
        for (Object upload : space.getAdapter().videos) {
            // Every upload listed must belong to user 1006.
            assertEquals("1006", String.valueOf(((VideoModel) upload).getOwner().getMid()));
        }
        com.xx.blbl.ui.viewHolder.user.UserSpaceHeadViewHolder head =
                (com.xx.blbl.ui.viewHolder.user.UserSpaceHeadViewHolder) list(space).findViewHolderForAdapterPosition(0);
        // followState 1 means followed and 0 means not followed. The click must move it from 1 to
        // 0 once the server answers.
        waitFor(() -> head.followState == 1);
        assertEquals("followed", 1, head.followState);
        head.followButton.performClick();
        waitFor(() -> head.followState == 0);
        assertEquals("unfollowed after the click", 0, head.followState);

        // Opens the following list for user 1001 under the tag "followingFollowerUser".
        com.xx.blbl.util.NavigationHelper.openFollowingUsers(0, activity, "1001");
        Host.settle();
        com.xx.blbl.ui.fragment.user.FollowingFollowerUserFragment following = (com.xx.blbl.ui.fragment.user.FollowingFollowerUserFragment)
                activity.getSupportFragmentManager().findFragmentByTag("followingFollowerUser");
        assertNotNull("following list", following);
        waitFor(() -> !following.getUserAdapter().items.isEmpty());
        assertFalse("followed users", following.getUserAdapter().items.isEmpty());
    }

    @Test
    public void userInfoDialogShowsCountsAndSignOutSignsTheAppOut() throws Exception {
        MainActivity activity = start();
        signIn(activity);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("BLBL", 0);
        assertNotEquals("signed in", 0L, prefs.getLong("user_mid", 0L));
        activity.findViewById(R.id.image_avatar).performClick();
        Host.settle();
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("the user info dialog", shown instanceof com.xx.blbl.ui.dialog.UserInfoDialog && shown.isShowing());
        com.xx.blbl.ui.dialog.UserInfoDialog info = (com.xx.blbl.ui.dialog.UserInfoDialog) shown;
        // The dialog's following text must contain 7 once the counts load.
        waitFor(() -> info.getTextFollowing().getText().toString().contains("7"));
        assertTrue("following count: " + info.getTextFollowing().getText(), info.getTextFollowing().getText().toString().contains("7"));

        info.findViewById(R.id.button_sign_out).performClick();
        // Signing out is polled for up to 10 rounds of 300 ms, until user_mid is back to 0.
        for (int i = 0; i < 10 && prefs.getLong("user_mid", 0L) != 0L; i++) {
            Thread.sleep(300);
            Host.settle();
        }
        assertEquals("signed out", 0L, prefs.getLong("user_mid", 0L));
        assertFalse("the dialog closed", info.isShowing());
    }

    @Test
    public void favouriteFoldersOpenTheirVideosAndWatchLaterLists() throws Exception {
        MainActivity activity = start();
        signIn(activity);
        activity.selectTab(4);
        Host.settle();
        ViewPager pager = activity.getSupportFragmentManager().findFragmentByTag("tab4").getView().findViewById(R.id.viewPager);
        // Page 1 of the Me pager is expected to be the favourite folders.
        pager.setCurrentItem(1);
        Host.settle();
        com.xx.blbl.ui.fragment.main.me.FavoriteFragment folders = page(activity, "tab4", com.xx.blbl.ui.fragment.main.me.FavoriteFragment.class);
        assertNotNull("favourite folders page", folders);
        waitFor(() -> !folders.getAdapter().items.isEmpty());
        assertFalse("folders", folders.getAdapter().items.isEmpty());
        // The first folder's row must push the folder screen under the tag "favoriteDetail".
        clickRow(list(folders), 0);
        com.xx.blbl.ui.fragment.main.me.FavoriteFolderDetailFragment folder = (com.xx.blbl.ui.fragment.main.me.FavoriteFolderDetailFragment)
                activity.getSupportFragmentManager().findFragmentByTag("favoriteDetail");
        assertNotNull("folder screen", folder);
        waitFor(() -> !folder.adapter.items.isEmpty());
        assertFalse("the folder's videos", folder.adapter.items.isEmpty());

        // Back pops the folder screen, so the Me tab's pager is in front again.
        activity.onBackPressed();
        Host.settle();
        // Page 4 of the same pager is expected to hold watch later.
        pager.setCurrentItem(4);
        Host.settle();
        com.xx.blbl.ui.fragment.main.me.LaterWatchFragment later = page(activity, "tab4", com.xx.blbl.ui.fragment.main.me.LaterWatchFragment.class);
        assertNotNull("watch later page", later);
        waitFor(() -> !later.adapter.items.isEmpty());
        assertFalse("watch later videos", later.adapter.items.isEmpty());
    }
}
