/*
 * Runs a two-request flow on behalf of a page: addWordLib fetches the user's libraries, chooseLib
 * shows them in a list dialog, and a row click calls add with that library's id. Every request's
 * Disposable goes into one CompositeDisposable and the chooser is kept in a field, so clear() can
 * stop both when the owner goes away.
 */
package com.qf.suji.viewmodel;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qf.network.observer.CustomObserver;
import com.qf.suji.adapter.AddWordLibAdapter;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.entity.CodeMessageEntity;
import com.qf.suji.entity.MyWordLibEntity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Adds a word to one of the user's own libraries: loads them (POST /app/api/word/user/lib), lets
 * the user pick one in a small dialog, then POST /app/api/word/lib/add/lib. Shared by
 * BeginStudyViewModel and SearchStudyViewModel.
 */
class AddWordLibHelper {

    private final Activity activity;
    /**
     * Filled by LibObserver.onSubscribe. clear() empties it but leaves it usable for later
     * requests.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Only the latest chooser is kept, and a row click dismisses it before the add request starts.
     */
    private AlertDialog dialog;

    AddWordLibHelper(Activity activity) {
        this.activity = activity;
    }

    void addWordLib(int wordId, int unitId) {
        NetWorkApiUtils.getService(Api.class)
                .myWord()
                .compose(NetWorkApiUtils.getInstance().applySchedulers(new LibObserver<MyWordLibEntity>() {
                    @Override
                    public void onSuccess(MyWordLibEntity entity) {
                        // A non-200 code shows the server's message and stops before any dialog is
                        // built.
                        if (entity.getCode() != 200) {
                            toast(entity.getMessage());
                            return;
                        }
                        List<MyWordLibEntity.Data> libs = entity.getData();
                        // A null or empty list means the user has no library yet, so a toast is
                        // shown instead of an empty chooser.
                        if (libs == null || libs.isEmpty()) {
                            toast("请先创建词库");
                            return;
                        }
                        chooseLib(libs, wordId, unitId);
                    }
                }));
    }

    private void chooseLib(List<MyWordLibEntity.Data> libs, int wordId, int unitId) {
        // The response may arrive after the page has started finishing, so the chooser is only
        // built while the activity is alive.
        if (!isAlive()) {
            return;
        }
        AddWordLibAdapter adapter = new AddWordLibAdapter(new ArrayList<>(libs));
        // Set before the rows are created, so every row gets the click
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            add(adapter.getItem(position).getId(), wordId, unitId);
        });
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        dialog = new AlertDialog.Builder(activity)
                .setTitle("加入词库")
                .setView(recyclerView)
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
    }

    private void add(int libId, int wordId, int unitId) {
        NetWorkApiUtils.getService(Api.class)
                .wordAdd(libId, wordId, unitId)
                .compose(NetWorkApiUtils.getInstance().applySchedulers(new LibObserver<CodeMessageEntity>() {
                    @Override
                    public void onSuccess(CodeMessageEntity entity) {
                        String message = entity.getMessage();
                        if (TextUtils.isEmpty(message)) {
                            // The server's message wins. Only when it is empty does the code pick
                            // a local success or failure text from the code.
                            message = entity.getCode() == 200 ? "添加成功" : "添加失败";
                        }
                        toast(message);
                    }
                }));
    }

    private void toast(String message) {
        // Empty messages, including a null error message, show nothing.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    private boolean isAlive() {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * Stops pending requests and closes the chooser when the page goes away.
     */
    void clear() {
        disposables.clear();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * Shows the progress dialog while a request runs, if the page is still there.
     */
    private abstract class LibObserver<T> extends CustomObserver<T> {

        LibObserver() {
            // isAlive() is evaluated when the observer is built, so whether the progress dialog
            // shows is decided at request time, not when the response arrives.
            super(activity, isAlive());
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Registered before delegating, so clear() can cancel the request while it is still in
            // flight.
            disposables.add(d);
            super.onSubscribe(d);
        }

        @Override
        public void onFail(Throwable e) {
            toast(e.getMessage());
        }
    }
}
