/*
 * Covers the home tab, the word tab's book list, book and unit pages, study cards, search with its
 * splits, suggestions, search history, and the correction and edit screens, against the server
 * from ServerTest. The @Before signs in a fresh user and sets an identity. It caches the common
 * config in MMKV and installs a MediaPlayer info provider that records each data source, so sound
 * buttons can be checked by URL. Calls through the app's Api service, made blocking with
 * blockingFirst, set up server state before a screen opens or read back what a screen changed. The
 * helpers reach views through nested fragments, text and spans.
 */
package com.qf.suji;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.qf.base.mvvm.viewmodel.ViewStatus;
import com.qf.common.view.HintDialog;
import com.qf.suji.activity.BeginStudyActivity;
import com.qf.suji.activity.BookUnitWordActivity;
import com.qf.suji.activity.CorrectionActivity;
import com.qf.suji.activity.EditWordActivity;
import com.qf.suji.activity.HistoryRecordActivity;
import com.qf.suji.activity.LoginActivity;
import com.qf.suji.activity.MainActivity;
import com.qf.suji.activity.PayBookActivity;
import com.qf.suji.activity.RenewalsActivity;
import com.qf.suji.activity.SearchStudyActivity;
import com.qf.suji.activity.WordAutoHintSearchActivity;
import com.qf.suji.activity.WordDetailActivity;
import com.qf.suji.adapter.HistoryRecordAdapter;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.app.MyApp;
import com.qf.suji.entity.CommInitEntity;
import com.qf.suji.entity.KeywordEntity;
import com.qf.suji.entity.LevelVersionEntity;
import com.qf.suji.fragment.LevelFragment;
import com.qf.suji.fragment.LevelVersionFragment;
import com.qf.suji.fragment.MainFragment;
import com.qf.suji.fragment.WordFragment;
import com.qf.suji.utils.Format;
import com.qf.suji.utils.LiveDataBus;
import com.qf.suji.view.CustomDialog;
import com.qf.suji.viewmodel.LevelFragmentViewModel;
import com.qf.suji.viewmodel.SearchStudyViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 6: the home tab, the word library, studying and searching words, on the stand-in server. */
public class WordJobsTest extends UiTest {

    /**
     * This service is shared by all tests, and each call is made blocking with blockingFirst.
     */
    private static final Api api = NetWorkApiUtils.getService(Api.class);
    /** The sound sources handed to MediaPlayer. */
    private final List<DataSource> played = new ArrayList<>();

    /** A new user signed in as LoginActivity does, with the common config MainFragment caches. */
    @Before
    public void signIn() {
        signIn(newUser());
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("identy_choose", 1);
        CommInitEntity.Data init = api.getCommInit(5).blockingFirst().getData();
        mmkv.encode("PRO_EVDAY", init.getProbationEverydayDisassembles());
        mmkv.encode("PRO_TIP", init.getProbationTip());
        mmkv.encode("PRO_DIS_TIP", init.getNoDisassembleTip());
        mmkv.encode("word_detail_tip", init.getWordDetailTip());
        mmkv.encode("no_word_tip", init.getNoWordTip());
        // The provider records every source a MediaPlayer is given. It answers with a 1000 ms
        // duration and no preparation delay, so playing succeeds without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
    }

    /**
     * Unlike UiTest.fragment, this waits for the fragment to attach. It takes any FragmentManager,
     * so it also reaches child fragments of a fragment.
     */
    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        waitFor(() -> manager.getFragments().stream().anyMatch(type::isInstance));
        return type.cast(manager.getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** The view showing this text (for views that have no id). */
    private static View withText(View root, String text) {
        // The search is depth-first in child order and returns the first match. contentEquals
        // compares the characters, so styled or spanned text still matches a plain String.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void assertPlayed(String path) {
        // The path must give the exact URL the app handed to MediaPlayer, since DataSource
        // equality compares the whole source.
        assertTrue(path, played.contains(DataSource.toDataSource(server.url() + path)));
    }

    /** The word tab of the main screen, down to the book list of its first stage and edition. */
    private static LevelVersionFragment bookList(MainActivity main) {
        // This switches to the word tab, waits until both stage tabs exist and checks the first
        // stage's edition tabs. It then waits for the first page of five books in the first
        // edition.
        click(main.findViewById(R.id.rl_navigation_word));
        WordFragment words = fragment(main.getSupportFragmentManager(), WordFragment.class);
        TabLayout stages = words.getView().findViewById(R.id.tablayout);
        waitFor(() -> stages.getTabCount() == 2);
        assertEquals("小学", stages.getTabAt(0).getText());
        assertEquals("初中", stages.getTabAt(1).getText());
        LevelFragment stage = fragment(words.getChildFragmentManager(), LevelFragment.class);
        TabLayout editions = stage.getView().findViewById(R.id.tablayout);
        assertEquals("人教版", editions.getTabAt(0).getText());
        assertEquals("外研版", editions.getTabAt(1).getText());
        LevelVersionFragment books = fragment(stage.getChildFragmentManager(), LevelVersionFragment.class);
        waitForRows(books.getView().findViewById(R.id.rv_book), 5);
        return books;
    }

    /** Taps a word link inside a split, as LinkMovementMethod would. */
    private static void tapWord(TextView view, String word) {
        // This finds the ClickableSpan whose covered text equals the word exactly and calls its
        // onClick directly, since no touch is delivered. The test fails when no span covers that
        // word.
        Spanned text = (Spanned) view.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (word.equals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString())) {
                span.onClick(view);
                waitFor(() -> true);
                return;
            }
        }
        throw new AssertionError("no link " + word);
    }

    private static Intent unitIntent(int unitId) {
        return new Intent(MyApp.getInstance(), BookUnitWordActivity.class).putExtra("TITLE", "Unit 1").putExtra("UNIT_ID", unitId);
    }

    /** The word card at a page of the study screen, once its word has arrived. */
    private static View card(BeginStudyActivity study, int page) {
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which is
        // the position by default. The card is only returned once its word text is filled.
        waitFor(() -> study.getSupportFragmentManager().findFragmentByTag("f" + page) != null);
        View card = study.getSupportFragmentManager().findFragmentByTag("f" + page).getView();
        waitFor(() -> text(card, R.id.tv_study_word).length() > 0);
        return card;
    }

    /** Leaves the study screen with the back key and hands its result to the unit screen. */
    private static void back(Activity unit, Intent request, Activity study) {
        // After the back key, the study screen's result code and intent are passed to the unit
        // screen by hand with receiveResult, so the unit screen reacts as it would on return.
        study.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(unit).receiveResult(request, shadowOf(study).getResultCode(), shadowOf(study).getResultIntent());
        waitFor(() -> true);
    }

    private static String tab(Activity unit, int position) {
        return ((TabLayout) unit.findViewById(R.id.tab_layout)).getTabAt(position).getText().toString();
    }

    private static Intent searchIntent(String keyword) {
        return new Intent(MyApp.getInstance(), SearchStudyActivity.class).putExtra("keyword", keyword);
    }

    private static void pressBack(Activity activity) {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitFor(() -> true);
    }

    @Test
    public void homeTabShowsTheTrialAndNoticeAndOpensSearchAndHistory() {
        // A new user is not a member, so IS_VIP is 0 and the home tab shows the five-entry free
        // trial text.
        MainActivity main = launch(MainActivity.class);
        View home = fragment(main.getSupportFragmentManager(), MainFragment.class).getView();
        waitFor(() -> text(home, R.id.tv_main_vip_des).endsWith("5个速记词条"));
        assertEquals("非会员可免费体验5个速记词条", text(home, R.id.tv_main_vip_des));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_main_vip_des).getVisibility());
        assertEquals(0, MMKV.defaultMMKV().decodeInt("IS_VIP", -1));
        assertEquals("新词书《初中英语七年级上册》已上线", text(home, R.id.tv_notice));

        click(home.findViewById(R.id.tv_main_search_show));
        assertEquals(WordAutoHintSearchActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        // The history entry has no id, so it is found by its text.
        click(withText(home, "历史记录"));
        assertEquals(HistoryRecordActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void aDeadSessionSendsTheHomeTabBackToLogin() {
        // With both tokens rejected, opening the main screen must send the user to LoginActivity
        // with a session-expired toast and clear the stored access token.
        MMKV.defaultMMKV().encode("ACCESS_TOKEN", "dead");
        MMKV.defaultMMKV().encode("REFRESH_TOKEN", "dead");
        MainActivity main = launch(MainActivity.class);

        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(null, MMKV.defaultMMKV().decodeString("ACCESS_TOKEN"));
    }

    @Test
    public void aSessionThatEndsAsTheHomeScreenIsLeftStillLeadsToLogin() {
        // The controller is built without launch(), so it is not in the list destroyScreens ends;
        // this test destroys it itself. authChecked is read by reflection to know the first check
        // has answered before the tokens expire.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainFragment home = fragment(main.get().getSupportFragmentManager(), MainFragment.class);
        waitFor(() -> ReflectionHelpers.<Boolean>getField(home, "authChecked")); // the first check has answered
        server.store.expireAccessTokens();
        MMKV.defaultMMKV().encode("REFRESH_TOKEN", "dead");
        synchronized (server.store) { // the check made on coming back is answered once the screen is gone
            main.pause().resume().pause().stop().destroy();
        }
        // Even after the screen is destroyed, the failed check still clears the token and records
        // a start of LoginActivity on it.
        waitFor(() -> MMKV.defaultMMKV().decodeString("ACCESS_TOKEN") == null);
        assertEquals(LoginActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wordTabListsCategoriesAndBooksFavouritesAndOpensABook() {
        MainActivity main = launch(MainActivity.class);
        // Each row's tag holds its LevelVersionEntity.Data.Rows. The favourite tap must set
        // isCollect on that tag, and the server's detail for book 101, the first row, must agree.
        RecyclerView rows = bookList(main).getView().findViewById(R.id.rv_book);
        assertEquals(5, rows.getAdapter().getItemCount());
        assertEquals("三年级上册", text(row(rows, 0), R.id.tv_book_name));
        // The cover loads asynchronously, so the test waits until the ImageView holds a
        // BitmapDrawable.
        waitFor(() -> ((ImageView) row(rows, 0).findViewById(R.id.iv_book)).getDrawable() instanceof BitmapDrawable);

        click(row(rows, 0).findViewById(R.id.iv_favorites));
        waitFor(() -> ((LevelVersionEntity.Data.Rows) row(rows, 0).getTag()).getIsCollect() == 1);
        assertEquals(1, api.bookDetail(101).blockingFirst().getData().getIsCollect());

        // The second row is book 102, and the detail screen receives that id as bookId.
        click(row(rows, 1));
        Intent detail = nextStarted(main);
        assertEquals(WordDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(102, detail.getIntExtra("bookId", 0));

        // Leaving the tab and coming back rebuilds its pages from their arguments.
        click(main.findViewById(R.id.rl_navigation_mine));
        // Running bookList again checks the word tab's pages come back fully after switching to
        // the mine tab.
        bookList(main);
    }

    @Test
    public void theBookListPagesFiveAtATimeAndStopsAtTheLastPage() {
        LevelVersionFragment books = bookList(launch(MainActivity.class));
        RecyclerView rows = books.getView().findViewById(R.id.rv_book);
        SmartRefreshLayout refresh = books.getView().findViewById(R.id.srl_book);
        LevelFragmentViewModel pages = new ViewModelProvider(books).get(LevelFragmentViewModel.class);
        // The first load-more runs inside unreachable() and must end in LOAD_MORE_FAILED, with the
        // five books still shown.
        unreachable(() -> books.onLoadMore(refresh), () -> pages.viewStatusLiveData.getValue() == ViewStatus.LOAD_MORE_FAILED);
        assertTrue(rows.isShown()); // a next page that fails leaves the books shown

        // There are seven books at five per page. The second page adds two, the third ends with
        // the "no more data" toast, and refreshing goes back to five.
        books.onLoadMore(refresh);
        waitForRows(rows, 7);
        books.onLoadMore(refresh);
        waitFor(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(7, rows.getAdapter().getItemCount());
        books.onRefresh(refresh);
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
    }

    @Test
    @Config(qualifiers = "de") // a comma as the decimal separator
    public void bookDetailListsUnitsKeepsTheStarInStepAndLeadsToPayment() {
        MainActivity main = launch(MainActivity.class);
        RecyclerView rows = bookList(main).getView().findViewById(R.id.rv_book);
        click(row(rows, 0));
        Activity detail = follow(main);
        RecyclerView units = detail.findViewById(R.id.rv_book_unit);
        waitForRows(units, 3);
        assertEquals("Unit 3", text(row(units, 2), R.id.tv_book_unit));
        assertTrue(text(detail, R.id.tv_book_word_num).contains("15"));

        // Favouriting on the detail screen must also update the tag of the row in the book list
        // still open underneath, so both stars agree.
        click(detail.findViewById(R.id.iv_favorites));
        waitFor(() -> ((LevelVersionEntity.Data.Rows) row(rows, 0).getTag()).getIsCollect() == 1);
        assertEquals(1, api.bookDetail(101).blockingFirst().getData().getIsCollect());

        click(detail.findViewById(R.id.tv_book_go_buy));
        Dialog unlock = ShadowDialog.getLatestDialog();
        // Two taps on iv_add take the count from 1 to 3.
        click(unlock.findViewById(R.id.iv_add));
        click(unlock.findViewById(R.id.iv_add));
        assertEquals("3", text(unlock.getWindow().getDecorView(), R.id.tv_count));
        // The button CustomDialog exposes as getCancelBtn is the one that proceeds to
        // PayBookActivity with the price, count and goodsId 601.
        click(((CustomDialog) unlock).getCancelBtn());
        Intent pay = nextStarted(detail);
        assertEquals(PayBookActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(29.7, pay.getDoubleExtra("price", 0), 0.001);
        assertEquals(3, pay.getIntExtra("goodCount", 0));
        assertEquals(601, pay.getIntExtra("goodsId", 0));

        // The title's right button closes the page and switches the main screen to the test tab.
        click(detail.findViewById(R.id.tv_right));
        assertTrue(detail.isFinishing());
        // Page 3 of the main pager is the test tab, the same index the unit screen posts as
        // CHANGE_TAB.
        assertEquals(3, ((ViewPager2) main.findViewById(R.id.view_pager2)).getCurrentItem());
    }

    @Test
    public void unitWordsStartStudyAndAReviewedWordUnRemembered() {
        // Word 1000 is marked as remembered in unit 5001 before the screen opens. The tabs then
        // start at four strange words and one remembered word.
        api.addRemember(1000, 5001).blockingFirst();
        Activity unit = launch(BookUnitWordActivity.class, unitIntent(5001));
        RecyclerView words = unit.findViewById(R.id.rv_book_unit_word);
        waitForRows(words, 4);
        assertEquals("陌生词4", tab(unit, 0));
        assertEquals("已牢记1", tab(unit, 1));
        assertEquals("banana", text(row(words, 0), R.id.tv_word));

        click(unit.findViewById(R.id.tv_begin_study));
        Intent study = nextStarted(unit);
        assertEquals(BeginStudyActivity.class.getName(), study.getComponent().getClassName());
        // Starting the study passes the four strange words and the unit id.
        assertEquals(4, ((List<?>) study.getSerializableExtra("STRANGE_WORD")).size());
        assertEquals(5001, study.getIntExtra("UNIT_ID", 0));

        ((TabLayout) unit.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // On the remembered tab the begin button becomes a review button.
        assertEquals("开始复习", text(unit, R.id.tv_begin_study));
        click(row(words, 0));
        Intent request = nextStarted(unit);
        // Opening a remembered word asks for a study screen of TYPE 1. That request is launched
        // here as it would be.
        assertEquals(1, request.getIntExtra("TYPE", 0));
        BeginStudyActivity review = launch(BeginStudyActivity.class, request);
        assertEquals("apple", text(card(review, 0), R.id.tv_study_word));
        click(review.findViewById(R.id.tv_remember));
        // Tapping remember on a remembered word un-remembers it. Its text colour then leaves
        // white, the colour it shows for a remembered word in these tests.
        waitFor(() -> ((TextView) review.findViewById(R.id.tv_remember)).getCurrentTextColor() != Color.WHITE);
        back(unit, request, review);
        assertEquals("陌生词5", tab(unit, 0));
        assertEquals("已牢记0", tab(unit, 1));
        // Back on the unit screen, the word has moved to the strange tab, and the server now
        // reports it as not remembered.
        assertEquals(0, api.unitDetail(5001).blockingFirst().getData().getWordList().get(0).getRemeber());

        click(unit.findViewById(R.id.tv_right));
        assertTrue(unit.isFinishing());
        // The unit screen's right button finishes it and posts tab 3 on the CHANGE_TAB channel of
        // LiveDataBus.
        assertEquals(3, (int) LiveDataBus.getInstance().with("CHANGE_TAB", Integer.class).getValue());
    }

    @Test
    public void aWordRememberedInStudyMovesToTheRememberedList() {
        // Unit 5002 starts with five strange words and none remembered.
        Activity unit = launch(BookUnitWordActivity.class, unitIntent(5002));
        waitForRows(unit.findViewById(R.id.rv_book_unit_word), 5);
        click(unit.findViewById(R.id.tv_begin_study));
        Intent request = nextStarted(unit);
        BeginStudyActivity study = launch(BeginStudyActivity.class, request);
        card(study, 0);
        click(study.findViewById(R.id.tv_next));
        assertEquals("school", text(card(study, 1), R.id.tv_study_word));
        // next is tapped before the server answers: the answer marks school, not the word shown
        study.findViewById(R.id.tv_remember).performClick();
        study.findViewById(R.id.tv_next).performClick();
        // The test waits until the server reports one remembered word in the unit, then checks the
        // button on the card now shown is not white.
        waitFor(() -> api.unitDetail(5002).blockingFirst().getData().getWordList().stream().anyMatch(word -> word.getRemeber() == 1));
        waitFor(() -> true);
        assertNotEquals(Color.WHITE, ((TextView) study.findViewById(R.id.tv_remember)).getCurrentTextColor());
        // Going back to the school card shows the button white, since that word is the remembered
        // one.
        click(study.findViewById(R.id.tv_previous));
        waitFor(() -> ((TextView) study.findViewById(R.id.tv_remember)).getCurrentTextColor() == Color.WHITE);
        back(unit, request, study);

        assertEquals("陌生词4", tab(unit, 0));
        assertEquals("已牢记1", tab(unit, 1));
        // A fresh unit screen loads from the server and still counts one remembered word.
        Activity again = launch(BookUnitWordActivity.class, unitIntent(5002));
        waitFor(() -> ((TabLayout) again.findViewById(R.id.tab_layout)).getTabCount() == 2);
        assertEquals("已牢记1", tab(again, 1));
    }

    @Test
    public void studyCardShowsTheWordPlaysItsSoundsAndOffersItsActions() {
        // This creates a word library named 我的生词, which the add-words dialog must list further
        // down.
        api.createWord("我的生词").blockingFirst();
        Intent intent = new Intent(MyApp.getInstance(), BeginStudyActivity.class).putExtra("TITLE", "Unit 1").putExtra("TYPE", 0).putExtra("UNIT_ID", 5001)
                .putExtra("STRANGE_WORD", (Serializable) api.unitDetail(5001).blockingFirst().getData().getWordList());
        BeginStudyActivity study = launch(BeginStudyActivity.class, intent);
        View card = card(study, 0);
        assertEquals("apple", text(card, R.id.tv_study_word));
        assertEquals("陌生词 1/5", text(study, R.id.tv_strange));
        // The card shows the US phonetic, the meaning and a single split with its association
        // text.
        assertEquals("[美] [ˈæpl]", text(card, R.id.tv_study_symbols_us));
        assertEquals("n. 苹果", text(card, R.id.tv_study_speech));
        RecyclerView splits = card.findViewById(R.id.rv_begin_study);
        waitForRows(splits, 1);
        assertEquals("app + le", text(row(splits, 0), R.id.tv_study_list_dismantling_des));
        assertTrue(text(row(splits, 0), R.id.tv_study_list_associate_des).startsWith("app 应用里的"));

        // Each sound button must hand MediaPlayer its own URL, /audio/us/ or /audio/uk/ followed
        // by the word's file name.
        click(card.findViewById(R.id.layout_noise_us));
        click(card.findViewById(R.id.layout_noise_en));
        assertPlayed("/audio/us/apple.mp3");
        assertPlayed("/audio/uk/apple.mp3");
        click(study.findViewById(R.id.tv_next));
        assertEquals("banana", text(card(study, 1), R.id.tv_study_word));
        assertEquals("陌生词 2/5", text(study, R.id.tv_strange));
        click(study.findViewById(R.id.tv_previous));
        assertEquals("陌生词 1/5", text(study, R.id.tv_strange));

        // Tapping the "app" link inside the split opens a search whose keyword extra is app.
        tapWord(row(splits, 0).findViewById(R.id.tv_study_list_dismantling_des), "app");
        assertEquals("app", nextStarted(study).getStringExtra("keyword"));
        // The report button opens a HintDialog, the edit button opens EditWordActivity, and the
        // correction button opens CorrectionActivity with wordId 1000.
        click(card.findViewById(R.id.tv_study_report));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof HintDialog);
        click(card.findViewById(R.id.tv_study_edit));
        assertEquals(EditWordActivity.class.getName(), nextStarted(study).getComponent().getClassName());
        click(card.findViewById(R.id.tv_study_correction));
        Intent correction = nextStarted(study);
        assertEquals(CorrectionActivity.class.getName(), correction.getComponent().getClassName());
        assertEquals(1000, correction.getIntExtra("wordId", 0));
        click(card.findViewById(R.id.tv_study_add_words));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        View libs = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> withText(libs, "我的生词") != null);
        // The label's parent is clicked, not the label itself. After the tap the add-success toast
        // is awaited.
        click((View) withText(libs, "我的生词").getParent());
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void searchShowsSplitsTakesVotesAndSearchesAKnownWordInPlace() {
        SearchStudyActivity search = launch(SearchStudyActivity.class, searchIntent("apple"));
        RecyclerView splits = search.findViewById(R.id.recycler_view);
        waitForRows(splits, 1);
        assertEquals("apple", text(search, R.id.tv_study_word));
        View split = row(splits, 0);
        assertEquals("app + le", text(split, R.id.tv_study_list_dismantling_des));
        // Praising then treading leaves praise 0 and tread 1: the tread takes the praise back, and
        // the server's saved split agrees.
        click(split.findViewById(R.id.tv_study_list_praise));
        waitFor(() -> "1".equals(text(split, R.id.tv_study_list_praise)));
        click(split.findViewById(R.id.tv_study_list_tread));
        waitFor(() -> "1".equals(text(split, R.id.tv_study_list_tread)));
        assertEquals("0", text(split, R.id.tv_study_list_praise));
        KeywordEntity.Data.WordList.DisassembleList saved = api.searchKeyword("apple", 1, 10).blockingFirst().getData().getWordList().get(0).getDisassembleList().get(0);
        assertEquals(1, saved.getIsTread());
        assertEquals(0, (int) saved.getPraise());

        // The search for a tapped word fails; tapping the error page searches that word again.
        SearchStudyViewModel model = new ViewModelProvider(search).get(SearchStudyViewModel.class);
        // The search for the tapped word runs inside unreachable() and must end in REFRESH_ERROR.
        unreachable(() -> tapWord(split.findViewById(R.id.tv_study_list_dismantling_des), "app"),
                () -> model.viewStatusLiveData.getValue() == ViewStatus.REFRESH_ERROR);
        click((View) withText(search.getWindow().getDecorView(), "加载失败，点击重试").getParent());
        waitFor(() -> "app".equals(text(search, R.id.tv_study_word)));
        // Back first returns to the earlier word apple, and only a second back finishes the
        // screen.
        pressBack(search);
        waitFor(() -> "apple".equals(text(search, R.id.tv_study_word)));
        pressBack(search);
        assertTrue(search.isFinishing());
    }

    @Test
    public void aSearchWithNoResultKeepsTheScreenEmpty() {
        Activity search = launch(SearchStudyActivity.class, searchIntent("zzz"));
        waitFor(() -> "zzz".equals(text(search, R.id.et_study_search)));
        // With no result, the list never gets an adapter.
        assertEquals(null, ((RecyclerView) search.findViewById(R.id.recycler_view)).getAdapter());
    }

    @Test
    public void pastTheDaysAllowanceASplitIsMaskedAndUnlockingOffersTheWordsStages() {
        // Searching these five words first uses up the day's allowance. The sixth word, orange, is
        // then shown with its split masked and its praise button gone.
        for (String word : new String[]{"banana", "pear", "teacher", "student", "school"}) {
            api.searchKeyword(word, 1, 10).blockingFirst();
        }
        Activity search = launch(SearchStudyActivity.class, searchIntent("orange"));
        RecyclerView splits = search.findViewById(R.id.recycler_view);
        waitForRows(splits, 1);
        View split = row(splits, 0);
        assertEquals(View.VISIBLE, split.findViewById(R.id.iv_study_list_mask).getVisibility());
        assertEquals(View.GONE, split.findViewById(R.id.tv_study_list_praise).getVisibility());
        assertEquals("注册后3天内可免费体验速记词条", text(search, R.id.tv_study_search_end_hint));

        // Tapping the mask opens a stage chooser. Choosing 初中, the second row, leads to
        // RenewalsActivity with categoryId 2.
        click(split.findViewById(R.id.iv_study_list_mask));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview) != null);
        Dialog chooser = ShadowDialog.getLatestDialog();
        RecyclerView grades = chooser.findViewById(R.id.recyclerview);
        waitForRows(grades, 2);
        assertEquals("小学", text(row(grades, 0), R.id.tv_grade));
        assertEquals("初中", text(row(grades, 1), R.id.tv_grade));
        click(row(grades, 1));
        click(chooser.findViewById(R.id.tv_sure));
        Intent renew = nextStarted(search);
        assertEquals(RenewalsActivity.class.getName(), renew.getComponent().getClassName());
        assertEquals(2, renew.getIntExtra("categoryId", 0));
    }

    @Test
    public void suggestionsFollowTheTypedTextAndOpenTheChosenWord() {
        Activity hint = launch(WordAutoHintSearchActivity.class);
        ListView list = hint.findViewById(R.id.list_view);
        // The suggestion list starts with three entries, app first, and narrows to two once rai is
        // typed.
        waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals("app", ((KeywordEntity.Data.WordList) list.getAdapter().getItem(0)).getWord());
        type(hint, R.id.actv, "rai");
        waitFor(() -> list.getAdapter().getCount() == 2);
        // The row view is built directly with getView, since the ListView has not laid out its
        // children.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("rain", text(first, R.id.tv_word));
        assertEquals("n. 雨；v. 下雨", text(first, R.id.tv_chinese));
        click(first.findViewById(R.id.cl_word));
        Intent open = nextStarted(hint);
        assertEquals(SearchStudyActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("rain", open.getStringExtra("keyword"));

        // An unknown word turns the button into 取消 and shows the not-found hint.
        type(hint, R.id.actv, "zzz");
        waitFor(() -> "取消".equals(text(hint, R.id.btn)));
        assertEquals("没有找到该单词", text(hint, R.id.tv_hint));
    }

    @Test
    public void historyListsTheSearchedWordsUnderTheirDayAndOpensOne() {
        // Rain is searched after apple, so it is listed first. Both rows sit under one header at
        // row 0, named with today's date as Format.millisecondsToDay gives it.
        api.searchKeyword("apple", 1, 10).blockingFirst();
        api.searchKeyword("rain", 1, 10).blockingFirst();
        Activity history = launch(HistoryRecordActivity.class);
        RecyclerView rows = history.findViewById(R.id.rv_history);
        waitForRows(rows, 2);
        assertEquals("rain", text(row(rows, 0), R.id.tv_history_word));
        assertEquals("apple", text(row(rows, 1), R.id.tv_history_word));
        HistoryRecordAdapter adapter = (HistoryRecordAdapter) rows.getAdapter();
        assertTrue(adapter.isCeilingHeader(0));
        assertFalse(adapter.isCeilingHeader(1));
        assertEquals(Format.millisecondsToDay(System.currentTimeMillis()), adapter.getCeilingName(0));

        click(row(rows, 0).findViewById(R.id.rl_top));
        assertEquals("rain", nextStarted(history).getStringExtra("keyword"));
    }

    @Test
    public void correctionRefusesAnEmptyReportAndSendsAWrittenOne() {
        Activity correction = launch(CorrectionActivity.class, new Intent(MyApp.getInstance(), CorrectionActivity.class).putExtra("keyword", "apple").putExtra("wordId", 1000));
        assertEquals("apple", text(correction, R.id.tv_correction_word));
        // Confirming with an empty report only raises a toast. A written one is sent and finishes
        // the screen.
        click(correction.findViewById(R.id.tv_correction_confirm));
        assertEquals("请填写报错信息", ShadowToast.getTextOfLatestToast());
        type(correction, R.id.et_correction, "英式音标有误");
        click(correction.findViewById(R.id.tv_correction_confirm));
        waitFor(correction::isFinishing);
    }

    @Test
    public void editWordSearchesPlaysAndSubmitsASplitWithTheRulePages() {
        // Opened as "I have an idea" opens it, with the word's meaning.
        Activity edit = launch(EditWordActivity.class, new Intent(MyApp.getInstance(), EditWordActivity.class).putExtra("keyword", "apple").putExtra("chinese", "n. 苹果"));
        waitFor(() -> "apple".equals(text(edit, R.id.tv_edit_word)));
        click(edit.findViewById(R.id.layout_noise_en));
        assertPlayed("/audio/uk/apple.mp3");
        // Searching from the edit screen replaces the shown word's phonetic and meaning with those
        // of the searched word.
        type(edit, R.id.et_edit_search, "rain");
        click(edit.findViewById(R.id.tv_edit_search));
        waitFor(() -> "[美] [reɪn]".equals(text(edit, R.id.tv_study_symbols_us)));
        assertEquals("n. 雨；v. 下雨", text(edit, R.id.tv_edit_speech));

        click(edit.findViewById(R.id.tv_edit_rule));
        // The rule and agreement links open pages on the server, passed as the url extra.
        assertEquals(server.url() + "/word_edit_rule.html", nextStarted(edit).getStringExtra("url"));
        click(edit.findViewById(R.id.tv_edit_agree));
        assertEquals(server.url() + "/idea_agreement.html", nextStarted(edit).getStringExtra("url"));
        type(edit, R.id.et_edit_disassemble, "ra + in");
        type(edit, R.id.et_edit_associate, "雨啦啦地下进屋里");
        // Submitting is refused with a toast until the agreement box is ticked. Once it is ticked,
        // the submit finishes the screen.
        click(edit.findViewById(R.id.tv_edit_submit));
        assertEquals("请勾选同意《创意编辑服务协议》", ShadowToast.getTextOfLatestToast());
        ((CheckBox) edit.findViewById(R.id.cb_edit_agree)).setChecked(true);
        click(edit.findViewById(R.id.tv_edit_submit));
        waitFor(edit::isFinishing);

        // a word the server does not know: its sound buttons play nothing
        Activity unknown = launch(EditWordActivity.class, new Intent(MyApp.getInstance(), EditWordActivity.class).putExtra("keyword", "zzz"));
        // For a word the server does not know, the test only taps the sound button. No played
        // source is checked, so the test just requires that the tap throws nothing.
        click(unknown.findViewById(R.id.layout_noise_us));
    }
}
