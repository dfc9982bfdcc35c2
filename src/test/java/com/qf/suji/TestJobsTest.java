/*
 * Exercises the word-test screens against the test server: the Test tab's form checks, the scope
 * tree picker, taking a test, its result page and the test history. The @Before registers and
 * signs in a fresh user and keeps its token. With that token, post() calls the server API directly
 * as the same user. These direct calls start and submit tests without the screens, and read back
 * what the screens stored. Screen results are handed to the caller by hand through receiveResult.
 * The mark-and-score checks rely on the server's detail reply, not on the screens.
 */
package com.qf.suji;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qf.common.Config;
import com.qf.suji.activity.HistoryTestActivity;
import com.qf.suji.activity.MainActivity;
import com.qf.suji.activity.StartTestActivity;
import com.qf.suji.activity.TestResultActivity;
import com.qf.suji.activity.TestScopeActivity;
import com.qf.suji.app.MyApp;
import com.qf.suji.entity.StartTestEntity;
import com.qf.suji.fragment.TestFragment;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 8: the word test, from the Test tab to the scope, the test, its result and the history. */
public class TestJobsTest extends UiTest {

    /**
     * This is the access token of this test's user, read right after signIn. post() uses it so its
     * requests run as the same user the screens act for.
     */
    private String token;

    @Before
    public void signIn() {
        signIn(newUser());
        token = MMKV.defaultMMKV().decodeString("ACCESS_TOKEN");
    }

    @Test
    public void testTabChecksItsFormAndStartsATest() {
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.rl_navigation_test));
        View tab = fragment(main, TestFragment.class).getView();
        click(tab.findViewById(R.id.tv_commit));
        assertEquals("请选择测验单词范围!", ShadowToast.getTextOfLatestToast());
        // layout_plus lowers the seconds and layout_add raises them. Both loops tap past each
        // limit so the limit's toast appears. One step down from 99 then leaves 98, which the
        // started test later carries as its time extra.
        for (int i = 0; i < 15; i++) {
            click(tab.findViewById(R.id.layout_plus));
        }
        assertEquals("最少1秒", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 99; i++) {
            click(tab.findViewById(R.id.layout_add));
        }
        assertEquals("最多99秒", ShadowToast.getTextOfLatestToast());
        click(tab.findViewById(R.id.layout_plus));
        assertEquals("98秒", text(tab, R.id.tv_second));

        click(tab.findViewById(R.id.layout_chos_scope));
        // The scope picker is opened with type 2. Its reply is delivered by hand with the extras
        // TestScopeActivity returns: isAll 2 for chosen units, the unit ids, the label and the
        // records.
        Intent picker = nextStarted(main);
        assertEquals(2, picker.getIntExtra("type", 0));
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("isAll", 2)
                .putExtra("show", "三年级上册-Unit 1").putExtra("ids", "5001").putExtra("records", "101,5001"));
        assertEquals("三年级上册-Unit 1", text(tab, R.id.tv_chos_scope));
        // The form checks run in a fixed order: scope first, then an empty count, then a count of
        // zero. Each check only raises a toast and starts no screen.
        click(tab.findViewById(R.id.tv_commit));
        assertEquals("请填写测验单词数量!", ShadowToast.getTextOfLatestToast());
        ((TextView) tab.findViewById(R.id.et_count)).setText("0");
        click(tab.findViewById(R.id.tv_commit));
        assertEquals("测验单词数量不能为0!", ShadowToast.getTextOfLatestToast());

        ((TextView) tab.findViewById(R.id.et_count)).setText("3");
        click(tab.findViewById(R.id.tv_commit));
        Intent test = nextStarted(main);
        assertEquals(StartTestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals(98, test.getIntExtra("time", 0));
        // The three words drawn for the chosen unit must each be one of these five.
        List<?> words = (List<?>) test.getSerializableExtra("word");
        assertEquals(3, words.size());
        for (Object word : words) {
            assertTrue(Arrays.asList("apple", "banana", "orange", "pear", "teacher").contains(((StartTestEntity.Data.Word) word).getWord()));
        }
    }

    @Test
    public void scopeTreeSelectsWithDescendantsAndNamesTheScope() {
        TestScopeActivity scope = launch(TestScopeActivity.class, scopeIntent());
        RecyclerView libraries = scope.findViewById(R.id.recyclerview);
        // There are four top-level rows. Row 0 is the whole-library choice (全词库, as the second
        // half shows), row 1 is 小学 and row 3 is 我的词库.
        waitForRows(libraries, 4);
        assertEquals("我的词库", text(row(libraries, 3), R.id.tv_name));
        // Confirming with nothing chosen only shows a toast; the screen stays open.
        click(scope.findViewById(R.id.tv_right));
        assertEquals("请选择测验单元", ShadowToast.getTextOfLatestToast());

        // A layout_top tap expands a level into a nested RecyclerView inside that row, while a
        // layout_sel tap toggles that level's selection.
        click(row(libraries, 1).findViewById(R.id.layout_top));                 // 小学
        RecyclerView editions = row(libraries, 1).findViewById(R.id.recyclerview);
        click(row(editions, 0).findViewById(R.id.layout_top));                  // 人教版
        RecyclerView books = row(editions, 0).findViewById(R.id.recyclerview);
        click(row(books, 0).findViewById(R.id.layout_top));                     // 三年级上册
        // Selecting a book selects all three of its units. Deselecting Unit 3 then leaves ids
        // "5001,5002". The label joins the book name and unit names with '-'.
        click(row(books, 0).findViewById(R.id.layout_sel));                     // with its three units
        // This looks the units up afresh, since row() lays the list out again and returns
        // whichever view holds that position now.
        RecyclerView units = row(row(editions, 0).findViewById(R.id.recyclerview), 0).findViewById(R.id.recyclerview);
        assertEquals(3, units.getAdapter().getItemCount());
        click(row(units, 2).findViewById(R.id.layout_sel));                     // but not Unit 3
        click(scope.findViewById(R.id.tv_right));
        // The tv_right button finishes the screen with a result. The test waits for isFinishing
        // before reading the result intent.
        waitFor(scope::isFinishing);
        Intent picked = shadowOf(scope).getResultIntent();
        assertEquals(2, picked.getIntExtra("isAll", 0));
        assertEquals("5001,5002", picked.getStringExtra("ids"));
        assertEquals("三年级上册-Unit 1-Unit 2", picked.getStringExtra("show"));

        // "全词库" clears every other choice.
        scope = launch(TestScopeActivity.class, scopeIntent());
        libraries = scope.findViewById(R.id.recyclerview);
        waitForRows(libraries, 4);
        // 小学 is chosen first and the whole-library row second. The result must then drop the
        // earlier choice: isAll 1, label 全词库 and empty records.
        click(row(libraries, 1).findViewById(R.id.layout_sel));
        click(row(libraries, 0).findViewById(R.id.layout_sel));
        click(scope.findViewById(R.id.tv_right));
        waitFor(scope::isFinishing);
        picked = shadowOf(scope).getResultIntent();
        assertEquals(1, picked.getIntExtra("isAll", 0));
        assertEquals("全词库", picked.getStringExtra("show"));
        assertEquals("", picked.getStringExtra("records"));
    }

    @Test
    public void takingATestScoresEachAnswerAndOpensTheResult() throws Exception {
        Intent intent = testIntent(3, 15);
        List<StartTestEntity.Data.Word> words = words(intent);
        StartTestActivity quit = launch(StartTestActivity.class, intent);
        // Leaving through the back button asks for confirmation. The positive button finishes the
        // screen, and the message says no score is kept.
        click(quit.findViewById(R.id.layout_back));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认停止测验？中途退出将不记录成绩！", shadowOf(ask).getMessage().toString());
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(quit.isFinishing());

        // A second screen is launched from the same intent, so it answers the same testId the
        // server started.
        StartTestActivity test = launch(StartTestActivity.class, intent);
        assertEquals(words.get(0).getChinese(), text(test, R.id.tv_subj));
        // The first answer is padded, upper-cased and ends in "!", yet the detail check below
        // expects two right answers. This counts that first answer as right, next to the exact
        // third answer.
        type(test, R.id.et_ans, " " + words.get(0).getWord().toUpperCase() + "! ");
        click(test.findViewById(R.id.tv_next));
        type(test, R.id.et_ans, "wrong");
        click(test.findViewById(R.id.tv_next));
        // After two answers the progress shows the last of three, and the next button has become
        // the submit button.
        assertEquals("进度    3/3", text(test, R.id.tv_rate));
        assertEquals("提  交", text(test, R.id.tv_next));
        type(test, R.id.et_ans, words.get(2).getWord());
        click(test.findViewById(R.id.tv_next));

        Intent result = nextStarted(test);
        assertEquals(TestResultActivity.class.getName(), result.getComponent().getClassName());
        // The score is read back from the server's test detail. wordJson is a JSON array stored as
        // a string, so it is parsed a second time. A key of 0 marks the wrong second answer.
        JsonObject detail = post("/app/api/word/test/detail", "testId", "" + result.getIntExtra("testId", 0)).getAsJsonObject("data");
        assertEquals(2, detail.get("rightWordNum").getAsInt());
        JsonArray answers = JsonParser.parseString(detail.get("wordJson").getAsString()).getAsJsonArray();
        assertEquals("wrong", answers.get(1).getAsJsonObject().get("answ").getAsString());
        assertEquals(0, answers.get(1).getAsJsonObject().get("key").getAsInt());
    }

    @Test
    public void theCountdownSubmitsAnEmptyAnswer() throws Exception {
        // This is a one-word test with a one-second limit and nothing typed. The countdown alone
        // submits it, so the stored answer is empty and counts as one error.
        StartTestActivity test = launch(StartTestActivity.class, testIntent(1, 1));
        Intent result = nextStarted(test);
        JsonObject detail = post("/app/api/word/test/detail", "testId", "" + result.getIntExtra("testId", 0)).getAsJsonObject("data");
        assertEquals(1, detail.get("errorWordNum").getAsInt());
        assertEquals("", JsonParser.parseString(detail.get("wordJson").getAsString()).getAsJsonArray().get(0).getAsJsonObject().get("answ").getAsString());
    }

    @Test
    public void resultShowsTheScoreSharesItAndLeadsToHistory() throws Exception {
        // finishedTest(2) gives 2 right of 3 answers with testTime 75. That yields 2/3 = 66.7%,
        // shown as 67%, and 75 s, shown as 1分15秒.
        int id = finishedTest(2);
        TestResultActivity result = launch(TestResultActivity.class, new Intent(MyApp.getInstance(), TestResultActivity.class).putExtra("testId", id));
        RecyclerView rows = result.findViewById(R.id.recyclerview);
        waitForRows(rows, 3);
        assertEquals("正确率67%", text(result, R.id.tv_accur));
        assertEquals("3个，正确2个，错误1个", text(result, R.id.tv_test_res));
        assertEquals("三年级上册-Unit 1", text(result, R.id.tv_test_scope));
        assertEquals("1分15秒", text(result, R.id.tv_time));
        // The test time must have the form yyyy-MM-dd HH:mm.
        assertTrue(text(result, R.id.tv_test_time).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        // Row 2 is the answer submitted as "x": it shows the × mark, the typed x and the visible
        // layout_wrong block.
        assertEquals("×", text(row(rows, 2), R.id.tv_result));
        assertEquals("x", text(row(rows, 2), R.id.tv_word));
        assertEquals(View.VISIBLE, row(rows, 2).findViewById(R.id.layout_wrong).getVisibility());
        assertEquals("√", text(row(rows, 0), R.id.tv_result));

        // Sharing opens a chooser. The shared text must end with the share link for this testId,
        // and that page, fetched by GET, shows the same accuracy.
        click(result.findViewById(R.id.tv_share));
        Intent chooser = nextStarted(result);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        String link = Config.url + "/app/web/test/share?testId=" + id;
        assertTrue(shared, shared.endsWith(link));
        assertTrue(get(link).contains("正确率67%"));

        // The tv_right button opens the history and finishes the result screen.
        click(result.findViewById(R.id.tv_right));
        assertEquals(HistoryTestActivity.class.getName(), nextStarted(result).getComponent().getClassName());
        assertTrue(result.isFinishing());
    }

    @Test
    public void historyPagesOpensAndDeletesTests() throws Exception {
        // Twenty-one tests are submitted, each with 1 of 3 right, so 33%. Each id is inserted at
        // the front, so ids.get(0) is the newest, which the list shows first. The first page holds
        // 20 rows, so the 21st appears only after onLoadMore.
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < 21; i++) {
            ids.add(0, finishedTest(1));
        }
        HistoryTestActivity history = launch(HistoryTestActivity.class);
        RecyclerView list = history.findViewById(R.id.recyclerview);
        waitForRows(list, 20);
        assertEquals("正确率33%", text(row(list, 0), R.id.tv_acc));
        history.onLoadMore(history.viewDataBinding.smartRefreshLayout);
        waitForRows(list, 21);

        // Deleting row 0 asks for confirmation, shrinks the list back to 20 and removes the id
        // from the server's first page. The trailing comma in the match keeps an id such as 12
        // from matching inside 123.
        click(row(list, 0).findViewById(R.id.layout_del));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定删除该成绩记录吗？", shadowOf(ask).getMessage().toString());
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        String page = post("/app/api/word/test/his/list", "page", "1", "pageSize", "20").toString();
        assertFalse(page.contains("\"id\":" + ids.get(0) + ","));

        // After the deletion, row 0 holds the second newest test, ids.get(1).
        click(row(list, 0));
        Intent opened = nextStarted(history);
        assertEquals(TestResultActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals((int) ids.get(1), opened.getIntExtra("testId", 0));
    }

    private static Intent scopeIntent() {
        // Type 2 matches the extra the Test tab passes when it opens the picker.
        return new Intent(MyApp.getInstance(), TestScopeActivity.class).putExtra("title", "测验单词范围").putExtra("type", 2);
    }

    /** A test of `count` words of 三年级上册 Unit 1 started on the server, as the Test tab opens it. */
    private Intent testIntent(int count, int seconds) throws Exception {
        // This starts a test on the server for unit 5001 with isAll 2, the chosen-units mode. It
        // maps the reply's data to StartTestEntity.Data and puts the testId, the time limit and
        // the word list on the intent, as the screen tests launch StartTestActivity with.
        JsonObject data = post("/app/api/word/test/start", "isAll", "2", "scope", "5001", "type", "1", "wordCount", "" + count).getAsJsonObject("data");
        StartTestEntity.Data test = new Gson().fromJson(data, StartTestEntity.Data.class);
        return new Intent(MyApp.getInstance(), StartTestActivity.class).putExtra("testId", test.getTestId())
                .putExtra("time", seconds).putExtra("word", (Serializable) test.getWordList());
    }

    @SuppressWarnings("unchecked")
    private static List<StartTestEntity.Data.Word> words(Intent intent) {
        // This unchecked cast reads back the word list that testIntent stored as a Serializable.
        return (List<StartTestEntity.Data.Word>) intent.getSerializableExtra("word");
    }

    /** A 3-word test submitted with the first `right` answers right and the rest "x". */
    private int finishedTest(int right) throws Exception {
        // Answers are built in word order, and answers.size() counts those already added, so only
        // the first `right` entries get the real word. For example, with right = 2, sizes 0 and 1
        // give the word and size 2 gives "x". The test is submitted straight to the server with
        // testTime 75, without any screen.
        Intent intent = testIntent(3, 15);
        JsonArray answers = new JsonArray();
        for (StartTestEntity.Data.Word word : words(intent)) {
            JsonObject answer = new JsonObject();
            answer.addProperty("word", word.getWord());
            answer.addProperty("answ", answers.size() < right ? word.getWord() : "x");
            answers.add(answer);
        }
        int id = intent.getIntExtra("testId", 0);
        post("/app/api/word/test/submit", "testId", "" + id, "testTime", "75", "resultJson", answers.toString());
        return id;
    }

    /** A POST to the stand-in server as the signed-in user, which must answer 200; its JSON reply. */
    private JsonObject post(String path, String... params) {
        // Any reply whose code is not 200 fails the test, and the whole reply becomes the
        // assertion message.
        JsonElement reply = JsonParser.parseString(http(path, token, form(params)));
        assertEquals(reply.toString(), 200, reply.getAsJsonObject().get("code").getAsInt());
        return reply.getAsJsonObject();
    }
}
