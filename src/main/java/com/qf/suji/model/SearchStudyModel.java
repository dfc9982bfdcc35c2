/*
 * Drives the keyword search: load() sends searchKeyword with the current keyword, mPage and 10,
 * and onSuccess wraps the whole reply in a one-item list for the listener. Besides the search, it
 * sends word reports and praise or tread votes on disassembly entries. It also opens the word
 * editor and plays audio. The Activity kept from the constructor is used for the report dialog and
 * to start the editor, so the model holds a reference to it for its whole life.
 */
package com.qf.suji.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.model.BaseMvvmModel;
import com.qf.common.Config;
import com.qf.common.view.HintDialog;
import com.qf.network.observer.BaseObserver;
import com.qf.network.observer.CustomObserver;
import com.qf.suji.activity.EditWordActivity;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.entity.CodeMessageEntity;
import com.qf.suji.entity.KeywordEntity;
import com.qf.suji.utils.MediaPlayerUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchStudyModel extends BaseMvvmModel<KeywordEntity, List<BaseViewModel>> {

    private String keyword;
    /**
     * Held as an Activity so that runOnUiThread and startActivity can be called on it directly.
     */
    private Activity context;

    public SearchStudyModel(boolean loadMore, String keyword, Context context) {
        super(loadMore);
        this.keyword = keyword;
        // The cast throws ClassCastException unless the Context passed in is an Activity.
        this.context = (Activity) context;
    }

    @Override
    protected void load() {

        NetWorkApiUtils.getService(Api.class)
                .searchKeyword(keyword, mPage, 10)
                .compose(NetWorkApiUtils.getInstance().applySchedulers(new BaseObserver<KeywordEntity>(this, this)));
    }

    @Override
    public void onSuccess(KeywordEntity keywordEntity, boolean isLoadMore) {
        List<BaseViewModel> list = new ArrayList<>();
        list.add(keywordEntity);
        notifyResultDataToListener(keywordEntity, list, isLoadMore);
    }

    @Override
    public void onFailure(Throwable e) {
        loadFail(e.getMessage());
    }

    /**
     * Searches the given keyword at the current mPage. It becomes the keyword field, so a later
     * load() searches it again.
     */
    public void modelSearchKeyword(String keyword) {
        this.keyword = keyword;
        // load() reads the field that was just set, so the order of these two lines matters.
        load();
    }

    public void report(int wordId) {
        // Reports a word by id. Only a reply with code 200 produces anything, a hint dialog; other
        // codes, errors and completion are ignored here.
        NetWorkApiUtils.getService(Api.class)
                .report(wordId)
                .compose(NetWorkApiUtils.getInstance().applySchedulers(new Observer<CodeMessageEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CodeMessageEntity codeMessageEntity) {
                        int code = codeMessageEntity.getCode();
                        if (code == 200) {
                            // The dialog is built inside runOnUiThread because onNext may run on
                            // whatever thread applySchedulers chose, and Android views must be
                            // created on the main thread.
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    HintDialog dialog = new HintDialog(context);
                                    dialog.setHintDes("生词已提交，感谢您的参与，示例小组\n将尽快安排处理！\n");
                                    dialog.show();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));

    }


    public void edit(String keyword) {
        // Because context is an Activity, the new screen starts in the current task without
        // FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(context, EditWordActivity.class);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }


    /**
     * The four vote methods send the same disassembleLike request and differ only in its last two
     * arguments: onPraise 1,1; onTread 0,1; onCancelPraise 1,0; onCancelTread 0,0. The request
     * runs on the io scheduler, and customObserver is called on the main thread.
     */
    public void onPraise(KeywordEntity.Data.WordList.DisassembleList disassembleList, CustomObserver<CodeMessageEntity> customObserver) {
        NetWorkApiUtils.getService(Api.class)
                .disassembleLike(disassembleList.getId(), 1, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customObserver);
    }

    public void onTread(KeywordEntity.Data.WordList.DisassembleList disassembleList, CustomObserver<CodeMessageEntity> customObserver) {
        NetWorkApiUtils.getService(Api.class)
                .disassembleLike(disassembleList.getId(), 0, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customObserver);
    }

    public void onCancelPraise(KeywordEntity.Data.WordList.DisassembleList disassembleList, CustomObserver<CodeMessageEntity> customObserver) {
        NetWorkApiUtils.getService(Api.class)
                .disassembleLike(disassembleList.getId(), 1, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customObserver);
    }

    public void onCancelTread(KeywordEntity.Data.WordList.DisassembleList disassembleList, CustomObserver<CodeMessageEntity> customObserver) {
        NetWorkApiUtils.getService(Api.class)
                .disassembleLike(disassembleList.getId(), 0, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customObserver);
    }

    /**
     * A new MediaPlayerUtils is made on every call, and the model keeps no reference to it.
     */
    public void playVoice(String path) {
        MediaPlayerUtils mediaPlayerUtils = new MediaPlayerUtils();
        // Config.url and path are joined by plain concatenation with nothing in between, so path
        // must already fit onto the end of Config.url.
        mediaPlayerUtils.setNetPath(Config.url + path);
        mediaPlayerUtils.start();
    }


}
