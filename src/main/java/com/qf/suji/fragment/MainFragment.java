/*
 * Drives the home screen: membership display, server notice, message badge and login validity.
 * User info from the view model reaches onNetworkResponded, which stores the VIP end time and VIP
 * flag in MMKV, sets the VIP views, then calls commInit and authCheck. commInit loads common
 * settings, posts a type 6 EventBus event with the unread message count, saves probation tips in
 * MMKV and shows the notice. authCheck logs the user out on code 401 and, once it has answered,
 * runs again on every resume. A countdown thread ticks timeHandler once a second, which steps
 * mHour, mMin and mSecond through computeTime and displays them.
 */
package com.qf.suji.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.qf.base.mvvm.view.BaseMvvmFragment;
import com.qf.network.observer.CustomObserver;
import com.qf.suji.R;
import com.qf.suji.activity.LoginActivity;
import com.qf.suji.activity.WordAutoHintSearchActivity;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.LayoutMainBinding;
import com.qf.suji.entity.CodeMessageEntity;
import com.qf.suji.entity.CommInitEntity;
import com.qf.suji.entity.EventEntity;
import com.qf.suji.entity.MyInfoEntity;
import com.qf.suji.entity.PointInfo;
import com.qf.suji.viewmodel.MainFragmentViewModel;
import com.tencent.mmkv.MMKV;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainFragment extends BaseMvvmFragment<LayoutMainBinding, MainFragmentViewModel, MyInfoEntity> implements View.OnClickListener {
    private boolean authChecked;

    /**
     * The provider is bound to the activity, so fragments of the same activity asking for this
     * class share one view model.
     */
    @Override
    public MainFragmentViewModel getViewModel() {
        //创建factory 对象传入自定义参数
        MainFragmentViewModel.MainFragmentViewModelFactory factory = new MainFragmentViewModel.MainFragmentViewModelFactory(getActivity());
        //通过ViewModelProvider获得ViewModel对象
        ViewModelProvider viewmodelProvider = new ViewModelProvider(getActivity(), factory);
        //返回MainFragmentViewModel对象
        return viewmodelProvider.get(MainFragmentViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_main;
    }

    @Override
    protected View getLoadSirView() {
        return viewDataBinding.getRoot();
    }

    @Override
    public void onNetworkResponded(List<MyInfoEntity> myInfoEntityList, boolean isSuccess) {
        // Only the first element is used; an empty or null list leaves the screen unchanged and
        // starts no auth check.
        if (myInfoEntityList != null && myInfoEntityList.size() > 0) {
            MyInfoEntity myInfoEntity = myInfoEntityList.get(0);
            if (myInfoEntity.getCode() == 200) {
                Long vipEndTime = myInfoEntity.getData().getUser()
                        .getVipEndTime();
                MMKV.defaultMMKV().encode("VIP_END_TIME", vipEndTime.longValue());
                // A zero end time or one already in the past counts as non-member: IS_VIP is 0 and
                // the free-trial text is shown; otherwise IS_VIP is 1 and that text is hidden.
                // Both branches hide llVipTime and call commInit.
                if (vipEndTime == 0 || vipEndTime < System.currentTimeMillis()) {
                    MMKV.defaultMMKV().encode("IS_VIP", 0);
                    //非会员
                    viewDataBinding.tvMainVipDes.setVisibility(View.VISIBLE);
                    viewDataBinding.llVipTime.setVisibility(View.GONE);
                    commInit();
                } else {
                    MMKV.defaultMMKV().encode("IS_VIP", 1);
                    viewDataBinding.tvMainVipDes.setVisibility(View.GONE);
                    viewDataBinding.llVipTime.setVisibility(View.GONE);
                    commInit();
                }
            }
            // Runs whenever a first element exists, even if its code was not 200.
            authCheck();
        }
    }

    /**
     * The request is keyed by the stored auth_type, which defaults to 0 when unset.
     */
    private void commInit() {
        Observable<CommInitEntity> commInit = NetWorkApiUtils.getService(Api.class)
                .getCommInit(MMKV.defaultMMKV().decodeInt("auth_type",0));
        commInit.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<CommInitEntity>(getActivity()) {
                    @Override
                    public void onSuccess(CommInitEntity commInitEntity) {
                        System.out.println("entiy==="+new Gson().toJson(commInitEntity));
                        if (commInitEntity.code == 200) {
                            CommInitEntity.Data data = commInitEntity.getData();
                            // Both branches post a type 6 event: a positive message count shows
                            // the badge with that count, otherwise the badge is hidden with count
                            // 0.
                            if (data.getMessageCount() > 0) {
                                PointInfo pointInfo = new PointInfo();
                                pointInfo.setIsShow(1);
                                pointInfo.setPointCount(data.getMessageCount());
                                EventEntity<PointInfo> eventEntity = new EventEntity<>(6);
                                eventEntity.setData(pointInfo);
                                EventBus.getDefault().post(eventEntity);
                            } else {
                                PointInfo pointInfo = new PointInfo();
                                pointInfo.setIsShow(0);
                                pointInfo.setPointCount(0);
                                EventEntity<PointInfo> eventEntity = new EventEntity<>(6);
                                eventEntity.setData(pointInfo);
                                EventBus.getDefault().post(eventEntity);
                            }
                            MMKV.defaultMMKV().encode("PRO_DAYS",data.getProbationDays());
                            MMKV.defaultMMKV().encode("PRO_TIP",data.getProbationTip());
                            MMKV.defaultMMKV().encode("PRO_EVDAY",data.getProbationEverydayDisassembles());
                            MMKV.defaultMMKV().encode("PRO_OVER_TIP",data.getOverProbationTip());
                            MMKV.defaultMMKV().encode("PRO_DIS_TIP",data.getNoDisassembleTip());
                            MMKV.defaultMMKV().encode("word_detail_tip",data.getWordDetailTip());
                            MMKV.defaultMMKV().encode("no_word_tip",data.getNoWordTip());
                            // A null or empty notice hides the notice view instead of showing
                            // blank text.
                            if(TextUtils.isEmpty(data.getNotice())){
                                viewDataBinding.tvNotice.setVisibility(View.GONE);
                            }else{
                                viewDataBinding.tvNotice.setVisibility(View.VISIBLE);
                                viewDataBinding.tvNotice.setText(data.getNotice());
                            }
                            // The text tells non-members how many shorthand entries they can try
                            // free, using the same daily count that was just stored under
                            // PRO_EVDAY.
                            viewDataBinding.tvMainVipDes.setText("非会员可免费体验"+data.getProbationEverydayDisassembles()+"个速记词条");
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }

    /**
     * Compares the time since the account's createTime with a trial length of PRO_DAYS days in
     * milliseconds; for "3" that is 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms. Past it, FREE_SEARCH
     * becomes 0 and the clock shows 00:00:00; inside it, FREE_SEARCH becomes 1 and the countdown
     * is seeded with the remaining time and started.
     */
    private void freeTry(MyInfoEntity myInfoEntity) {
        Long createTime = myInfoEntity.getData().getUser().getCreateTime();
        long currentTime = System.currentTimeMillis();
        long difference = currentTime - createTime;

        //试用时长
        long l = Integer.valueOf(MMKV.defaultMMKV().decodeString("PRO_DAYS")) * 24 * 60 * 60 * 1000;
        if (difference > l) {
            MMKV.defaultMMKV().encode("FREE_SEARCH", 0);
            viewDataBinding.tvMainTimeHour.setText("00");
            viewDataBinding.tvMainTimeMinute.setText("00");
            viewDataBinding.tvMainTimeSecond.setText("00");
        } else {
            MMKV.defaultMMKV().encode("FREE_SEARCH", 1);
            formatDuring(l - difference);
            initCountDownTimer();
        }

    }

    /**
     * Splits milliseconds into the countdown fields without capping hours at 24: 90,061,000 ms
     * gives 25 hours, 61,000 ms left over, hence 1 minute and 1 second.
     */
    public void formatDuring(long mss) {
        long hours = (mss / 1000L) / 60L / 60L;
        long minutes = (mss % (60 * 60 * 1000)) / (60 * 1000);
        long seconds = (mss % (60 * 1000)) / 1000;
        mHour = hours;
        mMin = minutes;
        mSecond = seconds;

    }

    @Override
    protected String getFragmentTag() {
        return null;
    }

    @Override
    protected void onViewCreated() {
        EventBus.getDefault().register(this);
        initListener();
        initSearchDate();
    }

    private void initSearchDate() {
        if (!DateUtils.isToday(Objects.requireNonNull(MMKV.defaultMMKV()).decodeLong("LAST_SEACH_DATE"))) {
            long l = System.currentTimeMillis();

        }
    }

    @Override
    protected void initView() {
        // Binds the view model to the layout's vm variable so data-bound views read from it
        // directly.
        viewDataBinding.setVm(viewModel);
    }

    private void initListener() {
        // Both views share this listener, but onClick only acts on tv_main_search_show.
        viewDataBinding.tvMainSearch.setOnClickListener(this);
        viewDataBinding.tvMainSearchShow.setOnClickListener(this);
    }

    /**
     * Countdown state shared between the ticking thread's handler and formatDuring; 72 hours until
     * formatDuring replaces it.
     */
    private long mHour = 72;
    private long mMin = 0;
    private long mSecond = 0;
    /**
     * Loop condition of the ticking thread; it stays true, so the loop keeps going for as long as
     * the thread lives.
     */
    private boolean isRun = true;

    /**
     * The background thread only sleeps and posts what = 1 messages; all field and view changes
     * happen in timeHandler.
     */
    private void initCountDownTimer() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (isRun) {
                    try {
                        Thread.sleep(1000);
                        Message msg = Message.obtain();
                        msg.what = 1;
                        timeHandler.sendMessage(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }


    /**
     * The no-argument Handler uses the Looper of the thread that constructs the fragment, so the
     * view updates in handleMessage run on that thread.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The time is stepped before it is shown, so the first display after a tick is
                // already one second lower.
                computeTime();
                viewDataBinding.tvMainTimeHour.setText("" + mHour);
                viewDataBinding.tvMainTimeMinute.setText("" + mMin);
                viewDataBinding.tvMainTimeSecond.setText("" + mSecond);
                // The clock row is hidden when the displayed time reaches 0:0:0.
                if (mHour == 0 && mMin == 0 && mSecond == 0) {
                    viewDataBinding.llVipTime.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Borrows from the next unit up when a field drops below zero: 1:0:0 becomes 0:59:59. A tick
     * from 0:0:0 wraps to 23:59:59.
     */
    private void computeTime() {
        mSecond--;
        if (mSecond < 0) {
            mMin--;
            mSecond = 59;
            if (mMin < 0) {
                mMin = 59;
                mHour--;
                if (mHour < 0) {
                    mHour = 23;
                }
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onViewCreated.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_main_search_show) {
            Intent intent = new Intent(getActivity(), WordAutoHintSearchActivity.class);
            startActivity(intent);
        }
    }

    /**
     * With no thread mode given, EventBus calls this on the posting thread.
     */
    @Subscribe
    public void onEventBus(EventEntity eventEntity) {
        // A type 1 event re-requests the user info, which again flows into onNetworkResponded.
        if (eventEntity.getType() == 1) {
            viewModel.refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // authChecked is set only after the first authCheck response, and that first check is
        // started from onNetworkResponded. Until then, resuming triggers no check.
        if(authChecked){
            authCheck();
        }
    }

    private void authCheck(){
        // Kept for the answer, which may come once this fragment is detached from it.
        Activity activity = getActivity();
        NetWorkApiUtils.getService(Api.class).authCheck()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<CodeMessageEntity>(activity,false) {
                    @Override
                    public void onSuccess(CodeMessageEntity codeMessageEntity) {
                        System.out.println("authCheck==="+new Gson().toJson(codeMessageEntity));
                        // Set before the code is inspected, so every answered check, including a
                        // 401, turns on the resume-time checks.
                        authChecked = true;
                        // On code 401 a toast shows the server message, the login, membership and
                        // search keys are removed from MMKV, the app is told to exit and the login
                        // screen is started.
                        if(codeMessageEntity.getCode()==401){
                            //重新登录
                            activity.runOnUiThread(()->{
                                Toast.makeText(MyApp.getInstance(), codeMessageEntity.getMessage(), Toast.LENGTH_SHORT).show();
                            });
                            MMKV.defaultMMKV().removeValuesForKeys(new String[]{
                                    "ACCESS_TOKEN",
                                    "USER_ID",
                                    "REFRESH_TOKEN",
                                    "VIP_END_TIME",
                                    "IS_VIP",
                                    "SEARCH_KEYWORD_COUNT",
                                    "FREE_SEARCH",
                                    "auth_type",
                                    "identy_choose"
                            });
                            MyApp.getInstance().exit();
                            // The application context is used because the app has just been told
                            // to exit; the activity kept above starts it.
                            activity.startActivity(new Intent(MyApp.getInstance(), LoginActivity.class));

                        }
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }
                });
    }
}
