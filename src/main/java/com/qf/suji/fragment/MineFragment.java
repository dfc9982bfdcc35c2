/*
 * Shows the personal-center page: a header with a message badge, the user's name, avatar, points
 * and commission, a membership list, and entries that open other screens. onViewCreated registers
 * with EventBus and wires the listeners and the list. Pull-to-refresh, a RESULT_OK from any screen
 * started with MINE_REQUEST, and EventBus events of type 1 or 4 all call viewModel.refresh(). The
 * answer arrives in onNetworkResponded. It fills the views, stores the agent flags that onClick
 * reads later, and always ends the refresh animation. userAllGoodsList holds every membership from
 * the last response, and the adapter shows userGoodsList, which holds either the first of those or
 * all of them, depending on isOpen.
 */
package com.qf.suji.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.view.BaseMvvmFragment;
import com.qf.common.view.TextHintDialog;
import com.qf.suji.R;
import com.qf.suji.activity.ExpensDetailActivity;
import com.qf.suji.activity.FeedBackActivity;
import com.qf.suji.activity.IntegDetailActivity;
import com.qf.suji.activity.LearnComeActivity;
import com.qf.suji.activity.MessageActivity;
import com.qf.suji.activity.MyCommitActivity;
import com.qf.suji.activity.PersonDataActivity;
import com.qf.suji.activity.PromDetailActivity;
import com.qf.suji.activity.RenewalsActivity;
import com.qf.suji.activity.SetActivity;
import com.qf.suji.activity.VoucherActivity;
import com.qf.suji.activity.WebInfoActivity;
import com.qf.suji.adapter.MinePayInfoAdapter;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.databinding.LayoutMineBinding;
import com.qf.suji.entity.EventEntity;
import com.qf.suji.entity.PointInfo;
import com.qf.suji.entity.UserEntity;
import com.qf.suji.utils.Format;
import com.qf.suji.utils.GlideUtils;
import com.qf.suji.viewmodel.MineFragmentViewModel;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 个人中心的界面
 */
public class MineFragment extends BaseMvvmFragment<LayoutMineBinding, MineFragmentViewModel, BaseViewModel> implements View.OnClickListener, OnRefreshListener, MinePayInfoAdapter.OnBuyVipClickListener {

    /**
     * Built over userGoodsList. The code never replaces that list object; it changes it in place
     * and then calls notifyDataSetChanged.
     */
    private MinePayInfoAdapter mMinePayInfoAdapter;
    /**
     * Rows the adapter shows: only the first entry of userAllGoodsList when collapsed, or all of
     * them when expanded. onBuyVip indexes into this list, so its positions must match what is on
     * screen.
     */
    private List<UserEntity.Data.UserGoods> userGoodsList;
    /**
     * Every membership from the last successful response that had goods. Each such response clears
     * and refills it, and a response with no goods leaves it unchanged.
     */
    private List<UserEntity.Data.UserGoods> userAllGoodsList;
    /**
     * True while the membership list is expanded. Each response with goods resets it to false,
     * together with the down arrow and the list anchor.
     */
    private boolean isOpen;
    /**
     * Request code for screens whose RESULT_OK should reload the page (see onActivityResult).
     * Screens opened with plain startActivity never trigger a reload.
     */
    private final int MINE_REQUEST = 777;
    private final int APPLY_REQUEST = 888;

    @Override
    protected void initView() {

    }

    @Override
    protected View getLoadSirView() {
        // The whole bound layout root is handed back to the base class from this hook.
        return viewDataBinding.getRoot();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_mine;
    }

    @Override
    public MineFragmentViewModel getViewModel() {
        // The provider is scoped to the host activity, not the fragment. The same view model
        // instance is returned while that activity lives, even when the fragment's view is
        // recreated.
        return new ViewModelProvider(getActivity(), new MineFragmentViewModel.MineFragmentViewModelFactory()).get(MineFragmentViewModel.class);
    }

    @Override
    protected void onViewCreated() {
        // Paired with unregister in onDestroyView. EventBus throws if the same subscriber
        // registers twice, so a second register without an unregister in between would fail.
        EventBus.getDefault().register(this);
        viewInit();
    }

    private void viewInit() {
        viewDataBinding.top.titleTextTitle.setText("个人中心");
        viewDataBinding.top.tvRight.setVisibility(View.VISIBLE);
        viewDataBinding.top.tvRight.setText("消息");
        viewDataBinding.top.tvRight.setOnClickListener(this);
        // Only pull-down refresh is used; load-more is switched off on the next line.
        viewDataBinding.smartRefreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));
        viewDataBinding.smartRefreshLayout.setEnableLoadMore(false);
        viewDataBinding.smartRefreshLayout.setOnRefreshListener(this);
        viewDataBinding.layoutTop.setOnClickListener(this);
        viewDataBinding.layoutGain.setOnClickListener(this);
        viewDataBinding.layoutMyCommit.setOnClickListener(this);
        viewDataBinding.layoutMyPromo.setOnClickListener(this);
        viewDataBinding.layoutPromoDetail.setOnClickListener(this);
        viewDataBinding.layoutVouch.setOnClickListener(this);
        viewDataBinding.layoutFeedback.setOnClickListener(this);
        viewDataBinding.layoutSet.setOnClickListener(this);
        viewDataBinding.tvBuyVip.setOnClickListener(this);
        viewDataBinding.tvFractDetail.setOnClickListener(this);
        viewDataBinding.tvFractRule.setOnClickListener(this);
        viewDataBinding.tvComsionDetail.setOnClickListener(this);
        viewDataBinding.tvComsionGet.setOnClickListener(this);
        viewDataBinding.layoutSeePrice.setOnClickListener(this);
        viewDataBinding.layoutApply.setOnClickListener(this);
        viewDataBinding.tvPayOther.setOnClickListener(this);
        viewDataBinding.layoutOpenClose.setOnClickListener(this);

        // The list must exist before the adapter is built on it, and the item decoration below
        // also reads its size.
        userGoodsList = new ArrayList<>();
        mMinePayInfoAdapter = new MinePayInfoAdapter(getActivity(), userGoodsList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        viewDataBinding.rvPayInfo.setLayoutManager(manager);
        // Nested scrolling is off so the list scrolls with the outer page instead of on its own.
        viewDataBinding.rvPayInfo.setNestedScrollingEnabled(false);
        viewDataBinding.rvPayInfo.setHasFixedSize(true);
        viewDataBinding.rvPayInfo.setFocusable(false);
        // Adds a 10dp gap below every row except the last, and the size is read live from
        // userGoodsList. Example: with 3 rows, positions 0 and 1 get 10dp and position 2 gets 0.
        // After collapsing to 1 row, that row is last and gets no gap.
        viewDataBinding.rvPayInfo.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = Format.dp2px(getActivity(), 10);
                if (parent.getChildLayoutPosition(view) == userGoodsList.size() - 1) {
                    outRect.bottom = 0;
                }
            }
        });
        viewDataBinding.rvPayInfo.setAdapter(mMinePayInfoAdapter);
        mMinePayInfoAdapter.setOnBuyVipClickListener(this);
        // Empty until the first successful response that contains goods.
        userAllGoodsList = new ArrayList<>();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The header keeps spinning until onNetworkResponded calls finishRefresh.
        viewModel.refresh();
    }

    @Override
    public void onClick(View v) {
        // A single handler serves every view registered in viewInit, choosing the action by view
        // id.
        switch (v.getId()) {
            case R.id.layout_top://个人信息
                Intent intent = new Intent(getActivity(), PersonDataActivity.class);
                // Started for result with MINE_REQUEST, so a RESULT_OK from that screen reloads
                // the user data.
                startActivityForResult(intent, MINE_REQUEST);
                break;
            case R.id.tv_right://消息
                Intent messageIntent = new Intent(getActivity(), MessageActivity.class);
                startActivityForResult(messageIntent, MINE_REQUEST);
                break;
            case R.id.layout_feedback:
                Intent feedbackIntent = new Intent(getActivity(), FeedBackActivity.class);
                startActivity(feedbackIntent);
                break;
            case R.id.layout_set://设置
                Intent setIntent = new Intent(getActivity(), SetActivity.class);
                startActivity(setIntent);
                break;
            case R.id.layout_gain:
                Intent learnIntent = new Intent(getActivity(), LearnComeActivity.class);
                startActivity(learnIntent);
                break;
            case R.id.layout_vouch://优惠卷
                Intent voucherIntent = new Intent(getActivity(), VoucherActivity.class);
                voucherIntent.putExtra("from", "mine");
                startActivity(voucherIntent);
                break;
            case R.id.layout_my_commit://我的预约
                Intent commitIntent = new Intent(getActivity(), MyCommitActivity.class);
                startActivity(commitIntent);
                break;
            case R.id.tv_buy_vip://立即开通
                Intent buyVipIntent = new Intent(getActivity(), RenewalsActivity.class);
                startActivity(buyVipIntent);
                break;
            case R.id.tv_fract_detail://积分明细
                Intent integIntent = new Intent(getActivity(), IntegDetailActivity.class);
                startActivity(integIntent);
                break;
            case R.id.tv_fract_rule://积分规则
                Intent integRuleIntent = new Intent(getActivity(), WebInfoActivity.class);
                integRuleIntent.putExtra("title", "积分规则");
                // The web page address is the base returned by getFormal() followed by a fixed
                // path.
                integRuleIntent.putExtra("url", NetWorkApiUtils.getInstance().getFormal() + "/app/web/integral/rule");
                startActivity(integRuleIntent);
                break;
            case R.id.layout_my_promo://我的推广
                Intent myPromoIntent = new Intent(getActivity(), WebInfoActivity.class);
                myPromoIntent.putExtra("title", "我的二维码");
                myPromoIntent.putExtra("webType", 111);
                // The user id comes from the default MMKV store under key USER_ID. decodeInt
                // returns 0 when the key is absent.
                myPromoIntent.putExtra("url", NetWorkApiUtils.getInstance().getFormal() + "/app/web/agent/code?userId=" + MMKV.defaultMMKV().decodeInt("USER_ID"));
                startActivityForResult(myPromoIntent, MINE_REQUEST);
                break;
            case R.id.layout_promo_detail://推广明细
                Intent detailIntent = new Intent(getActivity(), PromDetailActivity.class);
                startActivity(detailIntent);
                break;
            case R.id.tv_comsion_detail://佣金明细
                Intent commissionIntent = new Intent(getActivity(), ExpensDetailActivity.class);
                startActivity(commissionIntent);
                break;
            case R.id.tv_comsion_get://佣金提现
                // superAgent comes from the last successful response and is 0 before any response,
                // so until then the tap always goes on to the withdraw page.
                if (superAgent == 1) {
                    TextHintDialog textHintDialog = new TextHintDialog(getActivity());
                    textHintDialog.setTitle("提示");
                    textHintDialog.setMsg("您是合作商，请到管理后台进行提现操作！");
                    textHintDialog.setRightClick("知道了", v1 -> textHintDialog.dismiss());
                    textHintDialog.show();
                    // return rather than break; nothing follows the switch, so both end the
                    // handler.
                    return;
                }
                Intent withdrawIntent = new Intent(getActivity(), WebInfoActivity.class);
                withdrawIntent.putExtra("title", "佣金提现");
                withdrawIntent.putExtra("url", NetWorkApiUtils.getInstance().getFormal() + "/app/web/agent/withdraw/page?userId=" + MMKV.defaultMMKV().decodeInt("USER_ID"));
                startActivityForResult(withdrawIntent, MINE_REQUEST);
                break;
            case R.id.layout_see_price://砍价
                Intent priceIntent = new Intent(getActivity(), WebInfoActivity.class);
                priceIntent.putExtra("title", "砍价");
                // Besides the URL, the stored ACCESS_TOKEN string from MMKV is passed as its own
                // extra.
                priceIntent.putExtra("accessToken", MMKV.defaultMMKV().decodeString("ACCESS_TOKEN"));
                priceIntent.putExtra("url", NetWorkApiUtils.getInstance().getFormal() + "/app/api/active/p/cut");
                startActivityForResult(priceIntent, MINE_REQUEST);
                break;
            case R.id.layout_apply://商务合作 申请
                Intent applyIntent = new Intent(getActivity(), WebInfoActivity.class);
                // agent, set in onNetworkResponded, picks the page: 1 opens the cooperation-rights
                // page, and any other value opens the application page with the user id.
                if (agent == 1) {
                    applyIntent.putExtra("title", "合作权益");
                    applyIntent.putExtra("url", NetWorkApiUtils.getInstance().getFormal() + "/app/web/agent/rule");
                } else {
                    applyIntent.putExtra("title", "商务合作申请");
                    applyIntent.putExtra("url", NetWorkApiUtils.getInstance().getFormal() + "/app/web/agent/apply?userId=" + MMKV.defaultMMKV().decodeInt("USER_ID"));
                }
                startActivityForResult(applyIntent, MINE_REQUEST);
                break;
            case R.id.tv_pay_other://其他会员开通
                Intent payOtherIntent = new Intent(getActivity(), RenewalsActivity.class);
                startActivity(payOtherIntent);
                break;
            // Toggles the membership list. Collapsed: the other-payment area is hidden, this
            // control sits below rv_pay_info, and only the first entry is shown. Expanded: the
            // area is shown, the control sits below layout_pay_other, and all entries are shown.
            // Example: with 3 memberships, collapsed shows 1 row and expanded shows 3. This
            // control is visible only after a response with goods, so get(0) has an entry.
            case R.id.layout_open_close:
                if (isOpen) {
                    viewDataBinding.layoutPayOther.setVisibility(View.GONE);
                    viewDataBinding.ivOpenClose.setImageResource(R.mipmap.btn_down);
                    RelativeLayout.LayoutParams openCloseParams = (RelativeLayout.LayoutParams) viewDataBinding.layoutOpenClose.getLayoutParams();
                    // The old BELOW rule is removed before the new one is added, so only one
                    // anchor remains. setLayoutParams then applies the change.
                    openCloseParams.removeRule(RelativeLayout.BELOW);
                    openCloseParams.addRule(RelativeLayout.BELOW, R.id.rv_pay_info);
                    viewDataBinding.layoutOpenClose.setLayoutParams(openCloseParams);
                    userGoodsList.clear();
                    userGoodsList.add(userAllGoodsList.get(0));
                    mMinePayInfoAdapter.notifyDataSetChanged();
                } else {
                    viewDataBinding.layoutPayOther.setVisibility(View.VISIBLE);
                    viewDataBinding.ivOpenClose.setImageResource(R.mipmap.btn_up);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewDataBinding.layoutOpenClose.getLayoutParams();
                    params.removeRule(RelativeLayout.BELOW);
                    params.addRule(RelativeLayout.BELOW, R.id.layout_pay_other);
                    viewDataBinding.layoutOpenClose.setLayoutParams(params);
                    userGoodsList.clear();
                    userGoodsList.addAll(userAllGoodsList);
                    mMinePayInfoAdapter.notifyDataSetChanged();
                }
                // Flipped after the views change, so the next tap takes the other branch.
                isOpen = !isOpen;
                break;
        }
    }

    @Override
    public void onBuyVip(int position) {
        Intent intent = new Intent(getActivity(), RenewalsActivity.class);
        // position indexes userGoodsList, the list the adapter shows. The chosen item's categoryId
        // goes to the renewal screen.
        intent.putExtra("categoryId", userGoodsList.get(position).getCategoryId());
        startActivity(intent);
    }

    @Override
    public void onNetworkResponded(List<BaseViewModel> dataList, boolean isSuccess) {
        // On a failed request the views keep their previous content, but the refresh header is
        // still finished below.
        if (isSuccess) {
            // Only the first element of dataList is read, cast to UserEntity.
            UserEntity userEntity = (UserEntity) dataList.get(0);
            if (userEntity.code == 200) {
                UserEntity.Data.User user = userEntity.getData().getUser();
                // With unread messages, the badge shows the count, and an EventEntity of type 6
                // carrying isShow=1 and the count is posted. Example: 5 messages give the text
                // "5". Otherwise the badge is hidden and the type-6 event carries 0 and 0. This
                // fragment receives that event too, but onEventBus ignores type 6.
                if (userEntity.getData().getMessageCount() > 0) {
                    viewDataBinding.top.tvPoint.setVisibility(View.VISIBLE);
                    viewDataBinding.top.tvPoint.setText("" + userEntity.getData().getMessageCount());
                    PointInfo pointInfo = new PointInfo();
                    pointInfo.setIsShow(1);
                    pointInfo.setPointCount(userEntity.getData().getMessageCount());
                    EventEntity<PointInfo> eventEntity = new EventEntity<>(6);
                    eventEntity.setData(pointInfo);
                    EventBus.getDefault().post(eventEntity);
                } else {
                    viewDataBinding.top.tvPoint.setVisibility(View.GONE);
                    PointInfo pointInfo = new PointInfo();
                    pointInfo.setIsShow(0);
                    pointInfo.setPointCount(0);
                    EventEntity<PointInfo> eventEntity = new EventEntity<>(6);
                    eventEntity.setData(pointInfo);
                    EventBus.getDefault().post(eventEntity);
                }
                // A null or empty nickname shows an empty name.
                viewDataBinding.tvName.setText(!TextUtils.isEmpty(user.getNickName()) ? user.getNickName() : "");
                viewDataBinding.tvId.setText("ID:" + user.getId());
                if (TextUtils.isEmpty(user.getImgHead())) {
                    GlideUtils.getInstance().displayCirImage(getActivity(), R.mipmap.default_head, viewDataBinding.ivHead);
                } else {
                    // The avatar URL is used as-is when it starts with "http". Otherwise the
                    // getFormal() base is put in front. Example: "/img/a.png" becomes base +
                    // "/img/a.png". An empty value shows the bundled default head.
                    GlideUtils.getInstance().displayCirImage(getActivity(), user.getImgHead().startsWith("http") ? user.getImgHead() : (NetWorkApiUtils.getInstance().getFormal() + userEntity.getData().getUser().getImgHead()), viewDataBinding.ivHead);
                }
                // Points and commission show "0" when the server string is null or empty.
                viewDataBinding.tvFract.setText(TextUtils.isEmpty(user.getPoint()) ? "0" : user.getPoint());
                viewDataBinding.tvComsion.setText(!TextUtils.isEmpty(user.getBrokerage()) ? user.getBrokerage() : "0");
                // No goods, whether the list is null or empty: the no-member block and the
                // open-membership prompt are shown, and the list and toggle are hidden. Otherwise
                // the list starts collapsed to its first entry.
                if (userEntity.getData().getUserGoodsList() == null || userEntity.getData().getUserGoodsList().size() == 0) {
                    viewDataBinding.layoutNoPay.setVisibility(View.VISIBLE);
                    viewDataBinding.rvPayInfo.setVisibility(View.GONE);
                    viewDataBinding.layoutPayOther.setVisibility(View.GONE);
                    viewDataBinding.layoutOpenClose.setVisibility(View.GONE);
                    viewDataBinding.tvVip.setText("您还不是会员请开通");
                    viewDataBinding.tvVip.setTextColor(getResources().getColor(R.color.red_text));
                    viewDataBinding.tvBuyVip.setText("立即开通");
                } else {
                    viewDataBinding.layoutNoPay.setVisibility(View.GONE);
                    viewDataBinding.rvPayInfo.setVisibility(View.VISIBLE);
                    viewDataBinding.layoutPayOther.setVisibility(View.GONE);
                    viewDataBinding.layoutOpenClose.setVisibility(View.VISIBLE);
                    viewDataBinding.ivOpenClose.setImageResource(R.mipmap.btn_down);
                    RelativeLayout.LayoutParams openCloseParams = (RelativeLayout.LayoutParams) viewDataBinding.layoutOpenClose.getLayoutParams();
                    openCloseParams.removeRule(RelativeLayout.BELOW);
                    openCloseParams.addRule(RelativeLayout.BELOW, R.id.rv_pay_info);
                    viewDataBinding.layoutOpenClose.setLayoutParams(openCloseParams);
                    // Every response with goods resets to collapsed, whatever the user had
                    // expanded before, so isOpen, the arrow, the anchor and the rows stay
                    // consistent.
                    isOpen = false;
                    userAllGoodsList.clear();
                    userAllGoodsList.addAll(userEntity.getData().getUserGoodsList());
                    userGoodsList.clear();
                    userGoodsList.add(userAllGoodsList.get(0));
                    mMinePayInfoAdapter.notifyDataSetChanged();
                }
                // An agent or super agent sees the commission row and the promotion detail entry,
                // and the points text and rule link are aligned to the parent's right edge. Anyone
                // else has those hidden, and the points views are placed by a 140dp left margin
                // instead.
                if (user.getSupperAgent() == 1 || user.getAgent() == 1) {
                    viewDataBinding.viewComsion.setVisibility(View.VISIBLE);
                    viewDataBinding.layoutComsion.setVisibility(View.VISIBLE);
                    viewDataBinding.layoutPromoDetail.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams fractParams = (RelativeLayout.LayoutParams) viewDataBinding.tvFract.getLayoutParams();
                    fractParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    fractParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    viewDataBinding.tvFract.setLayoutParams(fractParams);
                    RelativeLayout.LayoutParams fractRuleParams = (RelativeLayout.LayoutParams) viewDataBinding.tvFractRule.getLayoutParams();
                    fractRuleParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    fractRuleParams.removeRule(RelativeLayout.ALIGN_BOTTOM);
                    fractRuleParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    fractRuleParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.tv_fract_detail);
                    viewDataBinding.tvFractRule.setLayoutParams(fractRuleParams);
                } else {
                    viewDataBinding.viewComsion.setVisibility(View.GONE);
                    viewDataBinding.layoutComsion.setVisibility(View.GONE);
                    viewDataBinding.layoutPromoDetail.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams fractParams = (RelativeLayout.LayoutParams) viewDataBinding.tvFract.getLayoutParams();
                    fractParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    // The 140dp is converted to pixels for the current screen density by
                    // Format.dp2px.
                    fractParams.leftMargin = Format.dp2px(getActivity(), 140);
                    viewDataBinding.tvFract.setLayoutParams(fractParams);
                    RelativeLayout.LayoutParams fractRuleParams = (RelativeLayout.LayoutParams) viewDataBinding.tvFractRule.getLayoutParams();
                    fractRuleParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    fractRuleParams.removeRule(RelativeLayout.ALIGN_BOTTOM);
                    fractRuleParams.leftMargin = Format.dp2px(getActivity(), 140);
                    fractRuleParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.tv_fract_detail);
                    viewDataBinding.tvFractRule.setLayoutParams(fractRuleParams);
                }
                // Kept in fields because onClick reads them later to choose the withdraw behavior
                // and the cooperation page.
                agent = user.getAgent();
                superAgent = user.getSupperAgent();
                if (agent == 1) {
                    viewDataBinding.tvApply.setText("查看合作权益");
                } else {
                    viewDataBinding.tvApply.setText("商务合作 申请");
                }
                // activeFlag 1 shows the bargain entry; any other value hides it.
                if (userEntity.getData().getActiveFlag() == 1) {//砍价活动
                    viewDataBinding.layoutSeePrice.setVisibility(View.VISIBLE);
                } else {
                    viewDataBinding.layoutSeePrice.setVisibility(View.GONE);
                }
            } else {
                // A code other than 200 shows the server message as a toast and leaves the views
                // as they were.
                Toast.makeText(getActivity(), userEntity.message, Toast.LENGTH_SHORT).show();
            }
        }
        // The refresh header is finished for every answer, including a failed request.
        viewDataBinding.smartRefreshLayout.finishRefresh();
    }

    /**
     * Both stay 0 until a successful response sets them; onClick treats 0 as not an agent.
     */
    private int agent = 0;
    private int superAgent = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only screens started with MINE_REQUEST that return RESULT_OK cause a reload; cancelled
        // or other results do nothing.
        if (requestCode == MINE_REQUEST && resultCode == Activity.RESULT_OK) {
            viewModel.refresh();
        }
    }

    @Subscribe
    public void onEventBus(EventEntity eventEntity) {
        if (eventEntity.getType() == 1) {
            viewModel.refresh();
        } else if (eventEntity.getType() == 3) {
            getActivity().runOnUiThread(() -> {
            });
        } else if (eventEntity.getType() == 4) {
            getActivity().runOnUiThread(() -> viewModel.refresh());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the registration made in onViewCreated, so events stop reaching this fragment
        // once its view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected String getFragmentTag() {
        return null;
    }
}
