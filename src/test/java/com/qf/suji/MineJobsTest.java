/*
 * Drives the Mine tab and the screens it opens against the shared StubServer: each test signs in a
 * fresh user, launches a screen through the UiTest helpers, pumps the main looper until server
 * answers fill the views, then checks them. The pay tests read the Alipay order string the page
 * posts on the LiveDataBus "ALIPAY" channel and find the success dialog through ShadowDialog.
 * PayTask's test result is set per test and cleared after each one. Voucher lists are reached by
 * the tags their pager gives its fragments, and rows far down a list are scrolled to before they
 * are read.
 */
package com.qf.suji;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.qf.base.mvvm.viewmodel.ViewStatus;
import com.qf.common.view.TextHintDialog;
import com.qf.server.MineRoutes;
import com.qf.suji.activity.BindAlipyActivity;
import com.qf.suji.activity.ExpensDetailActivity;
import com.qf.suji.activity.FeedBackActivity;
import com.qf.suji.activity.IntegDetailActivity;
import com.qf.suji.activity.LearnComeActivity;
import com.qf.suji.activity.MainActivity;
import com.qf.suji.activity.MessageActivity;
import com.qf.suji.activity.MoneyGetActivity;
import com.qf.suji.activity.MyCommitActivity;
import com.qf.suji.activity.PayBookActivity;
import com.qf.suji.activity.PersonDataActivity;
import com.qf.suji.activity.PromDetailActivity;
import com.qf.suji.activity.RenewalsActivity;
import com.qf.suji.activity.SetActivity;
import com.qf.suji.activity.VoucherActivity;
import com.qf.suji.activity.WebInfoActivity;
import com.qf.suji.app.MyApp;
import com.qf.suji.fragment.MineFragment;
import com.qf.suji.utils.LiveDataBus;
import com.qf.suji.viewmodel.MineFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab, points, vouchers, promotion, commission, Alipay binding and the pay pages. */
public class MineJobsTest extends UiTest {

    /**
     * Milliseconds in one day, used to set membership expiry times relative to now.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private String phone;

    @Before
    public void signIn() {
        // Every test gets a new user, so points, vouchers and memberships start from the server's
        // defaults and no test sees another's data.
        phone = newUser();
        signIn(phone);
    }

    @After
    public void resetPayTask() {
        // Clears any PayTask result a test set, so the next test starts with no paid answer and
        // its order stays unpaid.
        PayTask.setResultForTest(null);
    }

    @Test
    public void mineTabShowsProfilePointsCommissionMembershipsBadgeAndOpensEveryEntry() {
        // Two memberships, in categories 1 and 2, expiring 30 and 60 days from now; both must
        // exist for the expand and collapse checks below.
        MineRoutes.holdMembership(server, phone, 1, System.currentTimeMillis() + 30 * DAY);
        MineRoutes.holdMembership(server, phone, 2, System.currentTimeMillis() + 60 * DAY);
        // One pushed message is what makes the badge below read "1".
        server.store.pushMessage(phone, "欢迎", "欢迎使用速记");
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.rl_navigation_mine));
        View mine = fragment(main, MineFragment.class).getView();
        // The profile fills in asynchronously; the point total reaching 350 marks that the answer
        // arrived, so the other fields can be read directly after.
        waitFor(() -> "350".equals(text(mine, R.id.tv_fract)));
        // The display name is "用户" followed by the phone number from index 7 onward.
        assertEquals("用户" + phone.substring(7), text(mine, R.id.tv_name));
        assertEquals("ID:" + MMKV.defaultMMKV().decodeInt("USER_ID"), text(mine, R.id.tv_id));
        assertEquals("211.70", text(mine, R.id.tv_comsion));
        assertEquals("1", text(mine, R.id.tv_point));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_point).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.layout_promo_detail).getVisibility());

        RecyclerView memberships = mine.findViewById(R.id.rv_pay_info);
        // The list shows only the first membership until layout_open_close expands it to both; a
        // second tap collapses it back to one.
        assertEquals(1, memberships.getAdapter().getItemCount());
        assertTrue(((TextView) row(memberships, 0).findViewById(R.id.tv_vip_show)).getText().toString().startsWith("小学阶段会员截至"));
        click(mine.findViewById(R.id.layout_open_close));
        assertEquals(2, memberships.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.layout_pay_other).getVisibility());
        // Buying from the second row starts a screen with categoryId 2, the category of the second
        // membership held above.
        click(row(memberships, 1).findViewById(R.id.tv_buy_vip));
        assertEquals(2, nextStarted(main).getIntExtra("categoryId", -1));
        click(mine.findViewById(R.id.layout_open_close));
        assertEquals(1, memberships.getAdapter().getItemCount());

        // Each entry pairs a view id with what tapping it must start: an activity class, or a
        // title string meaning WebInfoActivity opened with that title.
        Object[][] entries = {
                {R.id.layout_top, PersonDataActivity.class}, {R.id.tv_right, MessageActivity.class},
                {R.id.layout_feedback, FeedBackActivity.class}, {R.id.layout_set, SetActivity.class},
                {R.id.layout_gain, LearnComeActivity.class}, {R.id.layout_my_commit, MyCommitActivity.class},
                {R.id.layout_vouch, VoucherActivity.class}, {R.id.tv_fract_detail, IntegDetailActivity.class},
                {R.id.layout_promo_detail, PromDetailActivity.class}, {R.id.tv_comsion_detail, ExpensDetailActivity.class},
                {R.id.tv_pay_other, RenewalsActivity.class}, {R.id.tv_fract_rule, "积分规则"},
                {R.id.layout_my_promo, "我的二维码"}, {R.id.tv_comsion_get, "佣金提现"},
                {R.id.layout_see_price, "砍价"}, {R.id.layout_apply, "合作权益"}};
        for (Object[] entry : entries) {
            click(mine.findViewById((int) entry[0]));
            Intent intent = nextStarted(main);
            boolean page = entry[1] instanceof String;
            // For a string entry the expected component is WebInfoActivity; otherwise it is the
            // class in the entry.
            assertEquals((page ? WebInfoActivity.class : (Class<?>) entry[1]).getName(), intent.getComponent().getClassName());
            if (page) {
                assertEquals(entry[1], intent.getStringExtra("title"));
            }
        }

        // A pull to refresh whose request fails stops the refresh header.
        MineFragmentViewModel model = new ViewModelProvider(main).get(MineFragmentViewModel.class);
        // The view model comes from the activity's ViewModelProvider, so it is the same instance
        // the fragment posts its view status to.
        SmartRefreshLayout pull = mine.findViewById(R.id.smart_refresh_layout);
        // Only this pull runs with the server out of reach; the wait ends once the view model
        // reports REFRESH_ERROR, and the URL is restored afterwards.
        unreachable(() -> {
            pull.autoRefresh();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }, () -> model.viewStatusLiveData.getValue() == ViewStatus.REFRESH_ERROR);
        // One more second of looper time lets the layout finish closing its header before its
        // state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(RefreshState.None, pull.getState());
    }

    @Test
    public void pointRecordsArePaged() {
        IntegDetailActivity points = launch(IntegDetailActivity.class);
        RecyclerView list = points.findViewById(R.id.recyclerview);
        // The first page holds 20 records; the total and the newest record, the sign-up bonus of
        // +100, are checked on it.
        waitForRows(list, 20);
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("350", text(points, R.id.tv_integ_total));
        assertEquals("注册赠送", text(row(list, 0), R.id.tv_content));
        assertEquals("+100", text(row(list, 0), R.id.tv_integ));
        // Load more is called directly instead of by a drag; the second page brings the list to
        // 22, and row 21, its last, is −30.
        points.onLoadMore(points.viewDataBinding.smartRefreshLayout);
        waitForRows(list, 22);
        assertEquals("-30", text(rowAt(list, 21), R.id.tv_integ));
    }

    @Test
    public void vouchersByStateAndUsingOneOpensRenewalWithIt() {
        // The "from" extra of "mine" is what makes using a voucher here start the renewal screen,
        // as checked below.
        VoucherActivity vouchers = launch(VoucherActivity.class, new Intent(MyApp.getInstance(), VoucherActivity.class).putExtra("from", "mine"));
        // Tab 0 holds the unused vouchers; tabs 1 and 2 each hold one voucher in another state.
        RecyclerView unused = voucherList(vouchers, 0);
        waitForRows(unused, 2);
        waitForRows(voucherList(vouchers, 1), 1);
        waitForRows(voucherList(vouchers, 2), 1);
        assertEquals("¥10", text(row(unused, 0), R.id.tv_voucher_number));
        assertEquals("¥20", text(row(voucherList(vouchers, 1), 0), R.id.tv_voucher_number));
        assertEquals("¥8", text(row(voucherList(vouchers, 2), 0), R.id.tv_voucher_number));

        // Using the ¥10 voucher finishes this screen and starts renewal with it.
        click(row(unused, 0).findViewById(R.id.tv_voucher_use));
        assertTrue(vouchers.isFinishing());
        Activity renewals = follow(vouchers);
        // ¥19.9, the first category's price, less the ¥10 voucher gives ¥9.9.
        waitFor(() -> "¥9.9".equals(text(renewals, R.id.tv_renewals_real)));
        assertEquals("-¥10", text(renewals, R.id.tv_renewals_voucher));
    }

    @Test
    public void promotionListsTheUsersAgentsPaged() {
        PromDetailActivity promotion = launch(PromDetailActivity.class);
        RecyclerView list = promotion.findViewById(R.id.recyclerview);
        waitForRows(list, 20);
        // The header counts all 23 agents; the first page lists 20 and load more adds the
        // remaining 3.
        assertEquals("已推广23人，其中会员8人", text(promotion, R.id.tv_count));
        assertEquals("小明(会员)", text(row(list, 0), R.id.tv_name));
        assertEquals("13800000005", text(row(list, 4), R.id.tv_name));
        promotion.onLoadMore(promotion.viewDataBinding.smartRefreshLayout);
        waitForRows(list, 23);
    }

    @Test
    public void commissionRecordsArePaged() {
        ExpensDetailActivity commission = launch(ExpensDetailActivity.class);
        RecyclerView list = commission.findViewById(R.id.recyclerview);
        waitForRows(list, 20);
        assertEquals("211.70", text(commission, R.id.tv_expens_total));
        // Amounts are signed and carry two decimals; row 19, the last of the first page, is an
        // outflow of 50.00, and the next page adds one more record.
        assertEquals("+19.90", text(row(list, 0), R.id.tv_expens));
        assertEquals("-50.00", text(rowAt(list, 19), R.id.tv_expens));
        commission.onLoadMore(commission.viewDataBinding.smartRefreshLayout);
        waitForRows(list, 21);
    }

    @Test
    public void withdrawScreenShowsItsTitleAndGoesBack() {
        MoneyGetActivity withdraw = launch(MoneyGetActivity.class);
        assertEquals("佣金提现", text(withdraw, R.id.title_text_title));
        click(withdraw.findViewById(R.id.layout_back));
        assertTrue(withdraw.isFinishing());
    }

    @Test
    public void bindAlipaySendsAccountAndRealName() throws Exception {
        BindAlipyActivity bind = launch(BindAlipyActivity.class);
        // Submitting with empty fields only shows a toast; the screen stays open.
        click(bind.findViewById(R.id.tv_sure));
        assertEquals("请输入支付宝账号!", ShadowToast.getTextOfLatestToast());
        // The account is typed with spaces on both sides; the server record checked at the end
        // holds it trimmed.
        type(bind, R.id.et_alipy, " pay@example.com ");
        type(bind, R.id.et_real_name, "张三");
        click(bind.findViewById(R.id.tv_sure));
        // Binding answers asynchronously, so the wait is on the screen finishing, with RESULT_OK
        // as its result.
        waitFor(bind::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        assertEquals("pay@example.com", me().get("alipay").getAsString());
    }

    @Test
    public void renewalShowsServerGoodsAndOrdersByWeChatAndAlipayLeftUnpaid() {
        RenewalsActivity renewals = launch(RenewalsActivity.class);
        RecyclerView categories = renewals.findViewById(R.id.rv_sect);
        RecyclerView prices = renewals.findViewById(R.id.rv_vip);
        // Two category rows mean the goods loaded; the first category and its first price are
        // preselected, giving ¥19.9, and the points label shows the user's 350.
        waitForRows(categories, 2);
        assertEquals("¥19.9", text(renewals, R.id.tv_renewals_real));
        assertEquals("积分350", text(renewals, R.id.tv_renewals_integral));
        // The second category switches the price to ¥29.9.
        click(row(categories, 1));
        assertEquals("¥29.9", text(renewals, R.id.tv_renewals_real));
        // The second price option costs ¥298.0 and extends the expiry 12 months from today.
        click(row(prices, 1).findViewById(R.id.rl_parent));
        assertEquals("¥298.0", text(renewals, R.id.tv_renewals_real));
        assertEquals("付费后有效期截止至 : " + LocalDate.now().plusMonths(12), text(renewals, R.id.tv_renewals_effective));

        // Robolectric has no WeChat client installed, so paying with WeChat stops at this toast.
        click(renewals.findViewById(R.id.rb_wechat));
        click(renewals.findViewById(R.id.tv_pay));
        waitFor(() -> "您还未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));

        click(renewals.findViewById(R.id.rb_zhifubao));
        // The label shows 298.0 but the order sent to Alipay carries two decimals, 298.00.
        assertTrue(payByAlipay(renewals).contains("total_amount=298.00"));
        // No PayTask result is set here, so after the wait there is no success dialog and the page
        // stays open.
        settle();
        assertFalse(successShown());
        assertFalse(renewals.isFinishing());
    }

    @Test
    public void payForABookWithPointsLeftUnpaid() {
        // PayBookActivity gets price, count, goods id and the user's points from the intent, not
        // from the server.
        Intent intent = new Intent(MyApp.getInstance(), PayBookActivity.class).putExtra("price", 29.7).putExtra("goodCount", 3).putExtra("goodsId", 601).putExtra("point", 350);
        PayBookActivity pay = launch(PayBookActivity.class, intent);
        assertEquals("¥29.7", text(pay, R.id.tv_renewals_activity_price));
        click(pay.findViewById(R.id.cb_renewals_integral_select));
        // Using the 350 points deducts ¥3.5, so 29.7 − 3.5 leaves ¥26.2, sent as
        // total_amount=26.20.
        assertEquals("-¥3.5", text(pay, R.id.tv_renewals_integral_deduction));
        assertEquals("¥26.2", text(pay, R.id.tv_renewals_real));
        assertTrue(payByAlipay(pay).contains("total_amount=26.20"));
        settle();
        assertFalse(successShown());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void priceLessCouponAndPointsIsExactInTheOrderSent() {
        RenewalsActivity renewals = launch(RenewalsActivity.class);
        waitForRows(renewals.findViewById(R.id.rv_sect), 2);
        // Tapping the voucher row starts the voucher chooser; Robolectric only records the intent,
        // so the test launches that screen itself.
        click(renewals.findViewById(R.id.rv_voucher));
        Intent choose = nextStarted(renewals);
        Activity vouchers = launch(choose);
        RecyclerView unused = voucherList((FragmentActivity) vouchers, 0);
        waitForRows(unused, 3);
        click(row(unused, 1).findViewById(R.id.tv_voucher_use));
        // Robolectric does not deliver activity results on its own; receiveResult hands the
        // chooser's result intent back to renewal as onActivityResult.
        shadowOf(renewals).receiveResult(choose, Activity.RESULT_OK, shadowOf(vouchers).getResultIntent());
        click(renewals.findViewById(R.id.cb_renewals_integral_select));
        // 19.9 - 10 - 3.5 in plain doubles is 6.399999999999999
        assertEquals("¥6.4", text(renewals, R.id.tv_renewals_real));
        // The order amount matches the rounded label and not the raw double.
        assertTrue(payByAlipay(renewals).contains("total_amount=6.40"));
    }

    @Test
    public void thePaySdkAnsweringPaidShowsTheSuccessDialog() {
        // Set before the page launches, so PayTask returns this result when the order is paid and
        // the page shows its success dialog.
        PayTask.setResultForTest("9000");
        RenewalsActivity renewals = launch(RenewalsActivity.class);
        waitForRows(renewals.findViewById(R.id.rv_sect), 2);
        payByAlipay(renewals);
        waitFor(this::successShown);
    }

    @Test
    public void renewalFromAWebPageOpensTheCategoryItNames() throws Exception {
        WebInfoActivity web = launch(WebInfoActivity.class, new Intent(MyApp.getInstance(), WebInfoActivity.class).putExtra("title", "砍价").putExtra("url", server.url() + "/app/web/integral/rule"));
        // The bridge is reached through the WebView shadow; setAccessible lets the public
        // goRenewals be invoked even when the bridge's own class is not public.
        Object qifu = shadowOf(web.viewDataBinding.WebView).getJavascriptInterface("qifu");
        java.lang.reflect.Method goRenewals = qifu.getClass().getMethod("goRenewals", String.class);
        goRenewals.setAccessible(true);
        // "2" names the category; renewal then opens on it and shows ¥29.9, the same price the
        // second category shows in the renewal test.
        goRenewals.invoke(qifu, "2");
        Activity renewals = follow(web);
        waitFor(() -> "¥29.9".equals(text(renewals, R.id.tv_renewals_real)));
    }

    /** Taps 支付 with Alipay chosen and returns the order string the server gave PayTask. */
    private static String payByAlipay(Activity page) {
        // The value held before the tap, so a new order can be told apart from an old one.
        Object before = LiveDataBus.getInstance().with("ALIPAY", String.class).getValue();
        click(page.findViewById(R.id.tv_pay));
        // Compared by reference, so a newly posted string counts even if its text equals the old
        // one; if nothing is posted, waitFor fails after its timeout.
        waitFor(() -> LiveDataBus.getInstance().with("ALIPAY", String.class).getValue() != before);
        return LiveDataBus.getInstance().with("ALIPAY", String.class).getValue();
    }

    /** Lets the pay stand-in's answer come back to the page. */
    private static void settle() {
        // 300 ms of wall time, with the main looper run throughout by waitFor.
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    private boolean successShown() {
        // Only the most recent dialog is checked: it must be a TextHintDialog, be showing, and
        // carry the pay_success_msg text.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof TextHintDialog && dialog.isShowing()
                && MyApp.getInstance().getString(R.string.pay_success_msg).equals(text(dialog.getWindow().getDecorView(), R.id.tv_msg));
    }

    private static RecyclerView voucherList(FragmentActivity vouchers, int tab) {
        // FragmentPagerAdapter tags its fragments "android:switcher:" + pager id + ":" + position,
        // so the tag finds the fragment of one tab; a tab not yet created fails the assert.
        Fragment fragment = vouchers.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_voucher + ":" + tab);
        assertNotNull(fragment);
        return fragment.getView().findViewById(R.id.rv_voucher);
    }

    private static View rowAt(RecyclerView list, int position) {
        // Rows far down a RecyclerView are not laid out until scrolled to, so the list is scrolled
        // to the position first.
        list.scrollToPosition(position);
        return row(list, position);
    }
}
