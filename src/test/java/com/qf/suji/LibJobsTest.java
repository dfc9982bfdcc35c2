/*
 * Drives the word-library, unit-picker, favourites, learning-results, submissions, Find and video
 * screens under Robolectric, each test signed in as a new user. The user's token is reused for
 * direct HTTP calls, so a test can seed data on the server and then check a screen's effect both
 * in its views and in the server's replies. No real activity ever returns a result here. The tests
 * capture each started intent with nextStarted and replay a result with
 * shadowOf(...).receiveResult. The helpers at the end enter a name in the create dialog, check tab
 * labels, force a tall layout pass, find tree rows by exact text and fetch library word lists.
 */
package com.qf.suji;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qf.base.mvvm.viewmodel.ViewStatus;
import com.qf.suji.activity.BeginStudyActivity;
import com.qf.suji.activity.FavoritesBookActivity;
import com.qf.suji.activity.LearnComeActivity;
import com.qf.suji.activity.MainActivity;
import com.qf.suji.activity.MyCommitActivity;
import com.qf.suji.activity.MyWordLibActivity;
import com.qf.suji.activity.SelectWordLibActivity;
import com.qf.suji.activity.SelfCreateWordLibActivity;
import com.qf.suji.activity.ShowVideoActivity;
import com.qf.suji.activity.TestScopeActivity;
import com.qf.suji.activity.WordDetailActivity;
import com.qf.suji.app.MyApp;
import com.qf.suji.fragment.FindFragment;
import com.qf.suji.utils.LiveDataBus;
import com.qf.suji.viewmodel.FavoritesViwModel;
import com.qf.suji.viewmodel.LearnComeViewModel;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 7: my word libraries, one library, the picker, favourites, results, submissions, Find, video. */
public class LibJobsTest extends UiTest {

    /**
     * Read once per test after sign-in; every call() sends it, so server-side seeding and checks
     * act as the same user the screens show.
     */
    private String token;

    /**
     * Runs before every test, so each test starts from a new user with no libraries, favourites,
     * remembered words or submissions.
     */
    @Before
    public void signIn() {
        signIn(newUser());
        token = MMKV.defaultMMKV().decodeString("ACCESS_TOKEN");
        MMKV.defaultMMKV().encode("identy_choose", 1);
    }

    @Test
    public void myLibrariesCreateRefuseADuplicateAddUnitsOpenAndDelete() {
        MyWordLibActivity libs = launch(MyWordLibActivity.class);
        TextView hint = libs.findViewById(R.id.tv_hint);
        // Waiting for the empty hint first makes sure the initial load has finished, so the later
        // row count reflects only what create added.
        waitFor(() -> hint.getVisibility() == View.VISIBLE);
        create(libs, "四年级生词");
        RecyclerView list = libs.findViewById(R.id.rv_my_word_lib);
        waitForRows(list, 1);
        assertEquals(View.GONE, hint.getVisibility());
        assertEquals("四年级生词", ((TextView) row(list, 0).findViewById(R.id.tv_word_lib_name)).getText().toString());
        // A second create with the same name is checked in two places: the adapter and the
        // server's library list must both stay at one entry.
        create(libs, "四年级生词");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, call("/app/api/word/user/lib").getAsJsonArray("data").size());

        click(row(list, 0).findViewById(R.id.iv_word_lib));
        // The library row's icon starts the scope picker; its intent is launched by hand, and its
        // type extra must be 1.
        Intent pick = nextStarted(libs);
        assertEquals(1, pick.getIntExtra("type", 0));
        TestScopeActivity scope = launch(TestScopeActivity.class, pick);
        View root = scope.findViewById(R.id.recyclerview);
        waitForRows((RecyclerView) root, 2);
        // Each level opens by clicking the row that holds its tv_name; the third level is selected
        // through its layout_sel instead of being opened.
        click((View) named(root, "小学").getParent());
        click((View) named(root, "人教版").getParent());
        click(((View) named(root, "三年级上册").getParent()).findViewById(R.id.layout_sel));
        click(scope.findViewById(R.id.tv_right));
        waitFor(scope::isFinishing);
        // Replays the picker's result as the answer to pick, which is what triggers the add and
        // its toast.
        shadowOf(libs).receiveResult(pick, Activity.RESULT_OK, shadowOf(scope).getResultIntent());
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // With exactly one library on the server, entry 0 is the one just created.
        int libId = call("/app/api/word/user/lib").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        assertEquals(15, words(libId).size());

        click(row(list, 0));
        Intent open = nextStarted(libs);
        assertEquals(SelfCreateWordLibActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(libId, open.getIntExtra("SELF_WORD_LIB_ID", 0));
        assertEquals("四年级生词", open.getStringExtra("TITLE"));

        click(row(list, 0).findViewById(R.id.layout_round_del));
        // The library screen confirms deletion with an androidx AlertDialog; the submissions
        // screen below uses the framework one, and each cast must match its dialog.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> hint.getVisibility() == View.VISIBLE);
        assertEquals(0, call("/app/api/word/user/lib").getAsJsonArray("data").size());
    }

    @Test
    public void oneLibraryDeleteStudyAndReviewKeepDeletedWordsOutAndTestOpensTheTestTab() {
        // Seeds through the server: a library holding unit 5001, with word 1000 of that unit
        // already marked remembered.
        int libId = call("/app/api/word/create/lib", "libName", "L").get("data").getAsInt();
        call("/app/api/word/lib/add/batch", "libId", "" + libId, "units", "5001");
        call("/app/api/word/add/remember", "wordId", "1000", "unitId", "5001");
        Intent intent = new Intent(MyApp.getInstance(), SelfCreateWordLibActivity.class)
                .putExtra("TITLE", "L").putExtra("SELF_WORD_LIB_ID", libId);
        SelfCreateWordLibActivity lib = launch(SelfCreateWordLibActivity.class, intent);
        TabLayout tabs = lib.findViewById(R.id.tab_layout);
        waitFor(() -> tabs.getTabCount() == 2);
        // Unit 5001 gives 4 + 1 = 5 words, and the pre-remembered word 1000 sits in the second
        // tab.
        assertTabs(tabs, 4, 1);

        RecyclerView list = lib.findViewById(R.id.rv_book_unit_word);
        // Deleting the first strange word drops its tab from 4 to 3, and the server's library list
        // goes from 5 to 4 words.
        click(row(list, 0).findViewById(R.id.tv_del));
        waitFor(() -> tabs.getTabAt(0).getText().toString().equals("陌生词3"));
        assertEquals(4, words(libId).size());

        click(lib.findViewById(R.id.tv_begin_study));
        Intent study = nextStarted(lib);
        assertEquals(BeginStudyActivity.class.getName(), study.getComponent().getClassName());
        // Only the three strange words are handed to the study screen, not the remembered one.
        List<?> strange = (List<?>) study.getSerializableExtra("STRANGE_WORD");
        assertEquals(3, strange.size());
        ArrayList<Integer> remembered = new ArrayList<>();
        remembered.add(words(libId).get(1).getAsJsonObject().get("id").getAsInt());
        // A study result naming one more word as remembered moves it across: strange 3 → 2,
        // remembered 1 → 2.
        shadowOf(lib).receiveResult(study, Activity.RESULT_OK, new Intent().putIntegerArrayListExtra("RESULT_REMEMBER_WORD_IDS", remembered));
        assertTabs(tabs, 2, 2);

        tabs.getTabAt(1).select();
        // With the remembered tab selected, the same button starts a review, and the intent it
        // sends carries TYPE 1.
        assertEquals("开始复习", ((TextView) lib.findViewById(R.id.tv_begin_study)).getText().toString());
        click(lib.findViewById(R.id.tv_begin_study));
        Intent review = nextStarted(lib);
        assertEquals(1, review.getIntExtra("TYPE", 0));
        // A review result with no remembered ids sends both remembered words back: strange 2 + 2 =
        // 4, remembered 0.
        shadowOf(lib).receiveResult(review, Activity.RESULT_OK, new Intent().putIntegerArrayListExtra("RESULT_REMEMBER_WORD_IDS", new ArrayList<>()));
        assertTabs(tabs, 4, 0);

        List<Integer> bus = new ArrayList<>();
        Observer<Integer> observer = bus::add;
        // The observer must be registered before the click; with lib as owner it receives the
        // value posted when tv_right is pressed.
        LiveDataBus.getInstance().with("CHANGE_TAB", Integer.class).observe(lib, observer);
        click(lib.findViewById(R.id.tv_right));
        assertTrue(lib.isFinishing());
        // Exactly one post is expected, carrying tab index 3, alongside the screen finishing.
        assertEquals(List.of(3), bus);
    }

    @Test
    public void thePickerShowsTheScopeTreeAndReturnsTheChosenUnits() {
        Intent intent = new Intent(MyApp.getInstance(), SelectWordLibActivity.class).putExtra("title", "选择题库");
        SelectWordLibActivity picker = launch(SelectWordLibActivity.class, intent);
        View root = picker.findViewById(R.id.recyclerview);
        waitForRows((RecyclerView) root, 2);
        click((View) named(root, "初中").getParent());
        click((View) named(root, "牛津版").getParent());
        click((View) named(root, "八年级上册").getParent());
        // Here the tree is four levels deep, so the unit row at the fourth level is the one
        // selected through layout_sel.
        click(((View) named(root, "Unit 2").getParent()).findViewById(R.id.layout_sel));
        click(picker.findViewById(R.id.tv_right));
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        // The result names the whole path joined with "-", and isAll is 2 for a selection of a
        // single unit.
        assertEquals(2, result.getIntExtra("isAll", 0));
        assertEquals("初中-牛津版-八年级上册-Unit 2", result.getStringExtra("show"));
    }

    @Test
    public void favouritesListPagesAndOpenABook() {
        // Two books are collected through the server so the favourites list has two rows on its
        // first page.
        call("/app/api/word/book/collect", "bookId", "101");
        call("/app/api/word/book/collect", "bookId", "102");
        FavoritesBookActivity favourites = launch(FavoritesBookActivity.class);
        RecyclerView list = favourites.findViewById(R.id.rv_favorites);
        waitForRows(list, 2);
        assertEquals("三年级上册", ((TextView) row(list, 0).findViewById(R.id.tv_book_name)).getText().toString());
        FavoritesViwModel pages = new ViewModelProvider(favourites).get(FavoritesViwModel.class);
        favourites.onLoadMore(favourites.findViewById(R.id.srl_favorites));
        // The wait is on dataList reaching two entries after one load-more; the adapter must then
        // still hold two books, so the extra page added no rows.
        waitFor(() -> pages.dataList.getValue().size() == 2);
        assertEquals(2, list.getAdapter().getItemCount());

        click(row(list, 1));
        Intent book = nextStarted(favourites);
        assertEquals(WordDetailActivity.class.getName(), book.getComponent().getClassName());
        // Row 1 is the second collected book, so its id, 102, travels in the bookId extra.
        assertEquals(102, book.getIntExtra("bookId", 0));
    }

    @Test
    public void learningResultsAreEmptyForANewUser() {
        LearnComeActivity results = launch(LearnComeActivity.class);
        LearnComeViewModel pages = new ViewModelProvider(results).get(LearnComeViewModel.class);
        // A non-null dataList marks the end of the first load, so the zero count and empty list
        // are final values rather than the state before loading.
        waitFor(() -> pages.dataList.getValue() != null);
        assertEquals("0", ((TextView) results.findViewById(R.id.tv_abc)).getText().toString());
        assertEquals(0, ((RecyclerView) results.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void learningResultsListRememberedWordsPageByPage() {
        int libId = call("/app/api/word/create/lib", "libName", "all").get("data").getAsInt();
        call("/app/api/word/lib/add/batch", "libId", "" + libId, "units", "5001,5002,5003,5004,5005");
        // Every word of the five units is marked remembered with its own unitId, giving 25
        // remembered words.
        for (Object word : words(libId)) {
            JsonObject row = (JsonObject) word;
            call("/app/api/word/add/remember", "wordId", row.get("id").getAsString(), "unitId", row.get("unitId").getAsString());
        }
        LearnComeActivity results = launch(LearnComeActivity.class);
        RecyclerView list = results.findViewById(R.id.recyclerview);
        // The first page holds 20 of the 25 words, while tv_abc shows the full total.
        waitForRows(list, 20);
        assertEquals("25", ((TextView) results.findViewById(R.id.tv_abc)).getText().toString());
        assertEquals(20, list.getAdapter().getItemCount());
        LearnComeViewModel pages = new ViewModelProvider(results).get(LearnComeViewModel.class);
        // A next page that fails leaves the rows already loaded on screen.
        unreachable(() -> results.onLoadMore(results.findViewById(R.id.smart_refresh_layout)),
                () -> pages.viewStatusLiveData.getValue() == ViewStatus.LOAD_MORE_FAILED);
        assertTrue(list.isShown());
        // A retry after the failed page appends the remaining 5, bringing the list to 25.
        results.onLoadMore(results.findViewById(R.id.smart_refresh_layout));
        waitForRows(list, 25);
        // One more load past the end adds a third dataList entry but no rows, so the adapter stays
        // at 25.
        results.onLoadMore(results.findViewById(R.id.smart_refresh_layout));
        waitFor(() -> pages.dataList.getValue().size() == 3);
        assertEquals(25, list.getAdapter().getItemCount());
    }

    @Test
    public void mySubmissionsByStateAndDeleteOne() {
        // Two submissions are made in order, and the later one, ba-na-na, must be listed first.
        call("/app/api/index/disassemble/commit", "wordId", "1000", "disassemble", "ap-ple", "associate", "一个苹果", "remark", "");
        call("/app/api/index/disassemble/commit", "wordId", "1001", "disassemble", "ba-na-na", "associate", "香蕉", "remark", "");
        MyCommitActivity commits = launch(MyCommitActivity.class);
        RecyclerView list = commits.findViewById(R.id.recyclerview);
        waitForRows(list, 2);
        assertEquals("ba-na-na", ((TextView) row(list, 0).findViewById(R.id.tv_disassemble)).getText().toString());

        // Both submissions are in state 0, so the state-1 filter shows none, and switching back
        // lists both again.
        click(commits.findViewById(R.id.layout_state1));
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        click(commits.findViewById(R.id.layout_state0));
        waitForRows(list, 2);
        click(row(list, 0).findViewById(R.id.layout_del));
        click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, list.getAdapter().getItemCount());
        // The server's state-0 list confirms the delete, not only the adapter.
        assertEquals(1, call("/app/api/user/category/book", "state", "0").getAsJsonObject("data").getAsJsonArray("list").size());
    }

    @Test
    public void findTabShowsTheServedPageReloadsOnEnteringAndOpensAVideo() throws Exception {
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.rl_navigation_find));
        // The Find page's views are only read after this layout pass.
        layout(main);
        WebView web = main.findViewById(R.id.WebView);
        // The WebView loads a page from the test server's own base address.
        assertEquals(server.url() + "/api/find/index", shadowOf(web).getLastLoadedUrl());
        FindFragment find = fragment(main, FindFragment.class);
        // The loading dialog stays open because the page load has not been completed yet.
        assertTrue(find.customProDialog.isShowing());
        // From here on a page load finishes, which closes the loading dialog: entering reloads.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        // The dialog is checked once after leaving Find and again after returning; now that page
        // loads complete, the reload on entering ends with it closed.
        click(main.findViewById(R.id.rl_navigation_main));
        assertTrue(find.customProDialog.isShowing());
        click(main.findViewById(R.id.rl_navigation_find));
        assertFalse(find.customProDialog.isShowing());

        // The page is fetched directly. The regex pulls out the two single-quoted arguments of the
        // first qifu.openVideo call, and the page text serves as the failure message.
        String page = get(server.url() + "/api/find/index");
        Matcher video = Pattern.compile("qifu\\.openVideo\\('([^']*)','([^']*)'\\)").matcher(page);
        assertTrue(page, video.find());
        // The object registered under the name qifu is called by reflection. setAccessible lets
        // the call through even if that object's class is not public.
        Object qifu = shadowOf(web).getJavascriptInterface("qifu");
        Method openVideo = qifu.getClass().getMethod("openVideo", String.class, String.class);
        openVideo.setAccessible(true);
        openVideo.invoke(qifu, video.group(1), video.group(2));
        Intent play = nextStarted(main);
        assertEquals(ShowVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(video.group(1), play.getStringExtra("videoTitle"));
        // The page passes a relative path, and the screen prefixes the server's base address to it
        // before starting the player.
        assertEquals(server.url() + video.group(2), play.getStringExtra("videoUrl"));
    }

    @Test
    public void videoShowsItsTitleHandsTheAddressToThePlayerAndBackCloses() {
        Intent intent = new Intent(MyApp.getInstance(), ShowVideoActivity.class)
                .putExtra("videoTitle", "拆词记忆法入门").putExtra("videoUrl", server.url() + "/video/find/1.mp4");
        ShowVideoActivity video = launch(ShowVideoActivity.class, intent);
        assertEquals("拆词记忆法入门", ((TextView) video.findViewById(R.id.title_text_title)).getText().toString());
        ViewGroup player = video.findViewById(R.id.standard_gsy_videoplayer);
        // The address given to the player is read back from the player view's first child.
        assertEquals(server.url() + "/video/find/1.mp4", ((TextView) player.getChildAt(0)).getText().toString());
        click(video.findViewById(R.id.layout_back));
        assertTrue(video.isFinishing());
    }

    /**
     * Both a new name and a duplicate must close the input dialog, or the wait on the latest
     * dialog cannot succeed.
     */
    private static void create(MyWordLibActivity libs, String name) {
        click(libs.findViewById(R.id.tv_create_word));
        Dialog input = ShadowDialog.getLatestDialog();
        ((TextView) input.findViewById(R.id.et_input)).setText(name);
        click(input.findViewById(R.id.tv_input_confirm));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Each label is a fixed prefix followed directly by its count, so strange 4 and remembered 1
     * give "陌生词4" and "已牢记1".
     */
    private static void assertTabs(TabLayout tabs, int strange, int remembered) {
        assertEquals("陌生词" + strange, tabs.getTabAt(0).getText().toString());
        assertEquals("已牢记" + remembered, tabs.getTabAt(1).getText().toString());
    }

    private static void layout(Activity activity) {
        View top = activity.getWindow().getDecorView();
        // The width is exact at 1080, and the height may grow up to 20000. A RecyclerView only
        // creates rows that fit, so the tall bound lets a whole expanded tree exist as views.
        top.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        top.layout(0, 0, 1080, top.getMeasuredHeight());
        waitFor(() -> true);
    }

    /** The tv_name of the tree row with this text, with the whole tree laid out. */
    private static TextView named(View list, String text) {
        // Layout runs first because findViewsWithText only reaches views that exist, and collapsed
        // or off-screen rows would be missed.
        layout((Activity) list.getContext());
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches case-insensitive substrings, so "Unit 2" would also match a
        // "Unit 21" row. The id check and exact equality below keep only the intended row.
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.getId() == R.id.tv_name && ((TextView) view).getText().toString().equals(text)) {
                return (TextView) view;
            }
        }
        // Failing here names the missing row text instead of failing later on a null.
        throw new AssertionError("no row " + text);
    }

    private JsonArray words(int libId) {
        // One page of 100 returns every word of the libraries used here; the largest has 25.
        return call("/app/api/word/lib/word/list", "libId", "" + libId, "page", "1", "pageSize", "100").getAsJsonObject("data").getAsJsonArray("list");
    }

    /** A POST to the stand-in server as the signed-in user; its JSON reply. */
    private JsonObject call(String path, String... params) {
        // The params go through form() as the request body, and the reply must be a JSON object,
        // or parsing throws.
        return JsonParser.parseString(http(path, token, form(params))).getAsJsonObject();
    }
}
