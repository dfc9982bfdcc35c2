/*
 * Loads one word's detail from the network for a study screen and wraps it in a one-element list
 * for the base model's listener. It also runs side actions on the same word. One reports the word
 * and shows a thank-you dialog when the server answers 200. Two open the edit screen with the
 * word, and optionally its Chinese meaning, as extras. Four send praise or tread votes for a
 * pronunciation. One plays an audio file from the configured base URL.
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
import com.qf.suji.entity.BeginStudyWordEntity;
import com.qf.suji.entity.CodeMessageEntity;
import com.qf.suji.utils.MediaPlayerUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BeginStudyModel extends BaseMvvmModel<BeginStudyWordEntity, List<BaseViewModel>> {

    private Activity context;

    private int wordId;
    private int unitId;

    /**
     * The context must be an Activity. The cast fails with ClassCastException otherwise, and
     * report and edit both rely on it as an Activity.
     */
    public BeginStudyModel(Context context,int wordId, int unitId) {
        super(false);
        this.context = (Activity) context;
        this.wordId = wordId;
        this.unitId = unitId;
    }

    @Override
    protected void load() {
        // Requests the detail for the stored wordId and unitId. applySchedulers wraps the call
        // around a BaseObserver that is given this model.
        NetWorkApiUtils.getService(Api.class)
                .wordDetail(wordId,unitId).compose(NetWorkApiUtils.getInstance().applySchedulers(new BaseObserver<BeginStudyWordEntity>(this, BeginStudyModel.this)));
    }

    @Override
    public void onSuccess(BeginStudyWordEntity entity, boolean isForceLoad) {
        List<BaseViewModel> list = new ArrayList<>();
        list.add(entity);
        //数据成功加载了
        notifyResultDataToListener(entity, list, isForceLoad);
    }

    @Override
    public void onFailure(Throwable e) {
        loadFail(e.getMessage());
    }

    /**
     * The wordId parameter shadows the field, so the id reported is the argument, not the one
     * passed to the constructor.
     */
    public void report(int wordId) {
        NetWorkApiUtils.getService(Api.class)
                .report(wordId).compose(NetWorkApiUtils.getInstance().applySchedulers(new Observer<CodeMessageEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CodeMessageEntity entity) {
                // Only code 200 shows the dialog. Any other code, an error or completion does
                // nothing visible.
                if (entity.getCode() == 200) {
                    // runOnUiThread puts the dialog on the main thread, whatever thread onNext is
                    // delivered on.
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            HintDialog hintDialog = new HintDialog(context);
                            hintDialog.setHintDes("生词已提交，感谢您的参与，示例团队\n将尽快安排处理！\n");
                            hintDialog.show();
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

    /**
     * Starts EditWordActivity with the word under the "keyword" extra.
     */
    public void edit(String word) {
        Intent intent = new Intent(context,EditWordActivity.class);
        intent.putExtra("keyword",word);
        context.startActivity(intent);
    }

    /**
     * Same as edit(word), plus the word's Chinese meaning under the "chinese" extra.
     */
    public void edit(String word,String chinese) {
        Intent intent = new Intent(context,EditWordActivity.class);
        intent.putExtra("keyword",word);
        intent.putExtra("chinese",chinese);
        context.startActivity(intent);
    }

    /**
     * All four vote methods call disassembleLike with the pronunciation id. The second argument is
     * 1 for the praise pair and 0 for the tread pair. The third is 1 to set the vote and 0 to
     * cancel it, so a praise sends (id,1,1). Each call subscribes on the io scheduler and delivers
     * the result on the main thread to the caller's observer.
     */
    public void onPraise(BeginStudyWordEntity.Data.PronunciationList pronunciationList,CustomObserver<CodeMessageEntity> customObserver) {
        NetWorkApiUtils.getService(Api.class)
                .disassembleLike(pronunciationList.getId(),1,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customObserver);
    }

    /**
     * Tread vote: sends (id,0,1).
     */
    public void onTread(BeginStudyWordEntity.Data.PronunciationList pronunciationList,CustomObserver<CodeMessageEntity> customObserver) {
        NetWorkApiUtils.getService(Api.class)
                .disassembleLike(pronunciationList.getId(),0,1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customObserver);
    }

    /**
     * Cancels a praise: sends (id,1,0).
     */
    public void onCancelPraise(BeginStudyWordEntity.Data.PronunciationList pronunciationList,CustomObserver<CodeMessageEntity> customObserver) {
        NetWorkApiUtils.getService(Api.class)
                .disassembleLike(pronunciationList.getId(),1,0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customObserver);
    }

    /**
     * Cancels a tread: sends (id,0,0).
     */
    public void onCancelTread(BeginStudyWordEntity.Data.PronunciationList pronunciationList,CustomObserver<CodeMessageEntity> customObserver) {
        NetWorkApiUtils.getService(Api.class)
                .disassembleLike(pronunciationList.getId(),0,0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customObserver);
    }

    /**
     * Each call creates a new MediaPlayerUtils and keeps no reference to it. The URL is Config.url
     * followed directly by path, so path "a.mp3" becomes Config.url + "a.mp3".
     */
    public void playVoice(String path) {
        MediaPlayerUtils mediaPlayerUtils = new MediaPlayerUtils();
        mediaPlayerUtils.setNetPath(Config.url+path);
        mediaPlayerUtils.start();
    }
}
