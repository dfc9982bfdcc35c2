/*
 * Collects feedback text and up to nine pictures, then uploads them as one multipart form.
 * picShowInfoList holds the bound pictures and, while fewer than nine are bound, one unbound
 * placeholder at the end that acts as the add cell; the adapter shows this same list in a
 * three-column grid. maxPicInit rebuilds the placeholder after every add or delete. Tapping a
 * picture offers to delete its file and its entry. Tapping the placeholder checks camera and
 * storage permissions, then opens the camera or the Matisse gallery, and onActivityResult
 * compresses each result into the feedback cache and appends it. Submitting needs non-blank text
 * and sends every bound picture as a "files" part plus the text as "content".
 */
package com.qf.suji.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qf.base.custom.CustomProDialog;
import com.qf.suji.R;
import com.qf.suji.adapter.BaseRecyclerAdapter;
import com.qf.suji.adapter.PicShowAdapter;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityFeedbackBinding;
import com.qf.suji.entity.CodeMessageEntity;
import com.qf.suji.entity.Permission;
import com.qf.suji.entity.PicShowInfo;
import com.qf.suji.utils.Format;
import com.qf.suji.utils.ImageCompressUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 意见反馈
 */
public class FeedBackActivity extends AppCompatActivity implements View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener {
    /**
     * Set by setContentView in onCreate; all view access goes through it, so it must exist before
     * viewInit runs.
     */
    private ActivityFeedbackBinding binding;

    /**
     * Progress dialog shown for the whole upload and dismissed in onNext or onError.
     */
    private CustomProDialog customProDialog;
    /**
     * Limit on bound pictures, used by maxPicInit and to work out how many more the gallery may
     * return.
     */
    private static final int maxPicCount = 9;
    /**
     * The same list instance is handed to the adapter, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private List<PicShowInfo> picShowInfoList;
    private PicShowAdapter mPicShowAdapter;
    /**
     * Request code for the Matisse gallery; onActivityResult switches on it.
     */
    public static final int reqCode = 88;
    /**
     * Request code for the camera intent, handled in onActivityResult.
     */
    public static final int CAMERA_RESULT = 888;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode shifts the window so the focused text field stays visible instead of resizing
        // the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);

        /**添加Activity到堆栈，进行统一销毁管理*/
        MyApp.getInstance().addActivity(this);

        // The dialog style is looked up by name at runtime; getIdentifier returns 0 when no style
        // of that name exists.
        customProDialog = new CustomProDialog(this
                , this.getResources()
                .getIdentifier("MyDialogStyle", "style", getPackageName()));

        viewInit();
    }

    /**
     * Builds the list and its first placeholder before the adapter is created, so the first render
     * already shows the add cell.
     */
    public void viewInit() {
        //标题
        binding.top.layoutBack.setVisibility(View.VISIBLE);
        binding.top.ivBack.setVisibility(View.VISIBLE);
        binding.top.layoutBack.setOnClickListener(this);
        binding.top.titleTextTitle.setText("意见反馈");

        //初始化一些数据
        picShowInfoList = new ArrayList<>();

        /**判断可选图片总数是否小于最大可选数量*/
        maxPicInit(maxPicCount);

        mPicShowAdapter = new PicShowAdapter(this, picShowInfoList);
        GridLayoutManager gridLayoutmanager = new GridLayoutManager(this, 3);
        binding.recyclerview.setLayoutManager(gridLayoutmanager);
        // Nested scrolling is turned off so the grid does not take part in nested scroll handling
        // itself.
        binding.recyclerview.setNestedScrollingEnabled(false);
        binding.recyclerview.setHasFixedSize(true);
        binding.recyclerview.setFocusable(false);
        // Gives every cell a 10dp bottom gap except the last three list positions. With five
        // entries (four pictures plus the placeholder), positions 2, 3 and 4 get 0.
        binding.recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = Format.dp2px(FeedBackActivity.this, 10);
                if (parent.getChildLayoutPosition(view) == picShowInfoList.size() - 1 ||
                        parent.getChildLayoutPosition(view) == picShowInfoList.size() - 2 ||
                        parent.getChildLayoutPosition(view) == picShowInfoList.size() - 3) {
                    outRect.bottom = 0;
                }
            }
        });
        binding.recyclerview.setAdapter(mPicShowAdapter);
        binding.tvCommit.setOnClickListener(this);
        mPicShowAdapter.setOnItemClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Back closes the screen. Commit only uploads when the trimmed text is not empty;
        // otherwise it shows a toast and stops.
        switch (v.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_commit:
                if (TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
                    Toast.makeText(this, "请输入反馈内容!", Toast.LENGTH_SHORT).show();
                    return;
                }
                getFeedBack();
                break;
        }
    }

    @Override
    public void OnItemClickListener(BaseRecyclerAdapter adapter, int position) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        if (picShowInfoList.get(position).isBind()) {
            builder.setItems(new String[]{"删除"}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    /**删除缓存中的图片*/
                    File temp = new File(picShowInfoList.get(position).getFilePath());
                    if (temp.exists() && temp.isFile()) {   //文件存在才删除
                        // The cached file is removed from disk before its entry is dropped.
                        // maxPicInit then adds the add cell back if needed: a full list of nine
                        // becomes eight pictures plus a placeholder.
                        temp.delete();
                    }
                    picShowInfoList.remove(position);
                    /**重新校准当前编辑所有图片*/
                    maxPicInit(maxPicCount);
                    mPicShowAdapter.notifyDataSetChanged();
                }
            });
        } else {
            /**权限申请*/
            if (Build.VERSION.SDK_INT >= 23) {
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, Permission.CAMERA_AND_WE_STORAGE);
                    return;
                }
            }

            /**判断是添加图片*/
            builder.setItems(new String[]{"拍照", "相册"}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case 0: {   //拍照
                            Intent intentMain = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            //设置拍照缓存图路径
                            File cacheFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/feedback/");
                            if (!cacheFile.exists()) {
                                //文件不存在就创建他
                                cacheFile.mkdirs();
                            }

                            //判断是否有照相机组件
                            if (intentMain.resolveActivity(getPackageManager()) != null) {
                                // Below API 24 a plain file Uri is passed. From 24 on, a
                                // FileProvider content Uri with authority packageName +
                                // ".fileprovider" is used instead, and the grant flags let the
                                // camera app write to it.
                                if (Build.VERSION.SDK_INT < 24) {
                                    intentMain.putExtra(MediaStore.EXTRA_OUTPUT
                                            , Uri.fromFile(new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
                                                    + "/feedback/", "feedTemp.jpg")));
                                    startActivityForResult(intentMain, CAMERA_RESULT);
                                } else {
                                    // 将拍摄的照片保存到指定URI
                                    File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
                                            + "/feedback/", "feedTemp.jpg");
                                    Uri cameraUri = FileProvider.getUriForFile(FeedBackActivity.this
                                            , getPackageName() + ".fileprovider", file);

                                    intentMain.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                    // 写入Uri
                                    intentMain.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                                    startActivityForResult(intentMain, CAMERA_RESULT);
                                }
                            } else {
                                Toast.makeText(FeedBackActivity.this, "照相机不存在", Toast.LENGTH_SHORT).show();
                            }
                            break;
                        }
                        case 1: {   //相册
                            // Only the screen width is used, to size the gallery grid.
                            Resources resources = FeedBackActivity.this.getResources();
                            DisplayMetrics dm = resources.getDisplayMetrics();
                            //计算列表样式图片大小
                            float itemImgSize = dm.widthPixels;

                            //已选图片数量
                            int restSelectCount = 0;
                            for (PicShowInfo temp : picShowInfoList) {
                                if (temp.isBind()) {
                                    restSelectCount++;
                                }
                            }

                            Matisse.from(FeedBackActivity.this)
                                    .choose(MimeType.ofImage())//图片类型
                                    .theme(R.style.Matisse_Dracula)//黑色主题
                                    .showSingleMediaType(true)//是否只能选择单一类型
                                    .countable(true)//显示选中数量，true显示选中数字，默认，false红点
                                    .capture(false)//拍照功能
                                    .maxSelectable(maxPicCount - restSelectCount)//可选最大数
                                    .gridExpectedSize((int) (itemImgSize - Format.dp2px(FeedBackActivity.this, 6)) / 3)//列表中视图大小
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                    .thumbnailScale(0.85f)//缩放比例
                                    .imageEngine(new PicassoEngine())//加载引擎
                                    .forResult(reqCode);//回调
                            break;
                        }
                    }
                }
            });
        }
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case reqCode:
                /**正常回调*/
                if (resultCode == RESULT_OK) {
                    /**图片路径 同样视频地址也是这个 */
                    List<String> mSelected = Matisse.obtainPathResult(data);
                    PicShowInfo tempInfo;
                    // maxPicInit runs after each append. The new entry lands after the old
                    // placeholder, and maxPicInit moves the placeholder back to the end: [A, +]
                    // plus B becomes [A, +, B], then [A, B, +].
                    for (String str : mSelected) {
                        //构造可编辑图片对象
                        tempInfo = new PicShowInfo();
                        //图片压缩一下
                        tempInfo.setFilePath(ImageCompressUtil.getimage(this
                                , "feedback", str).getPath());
                        tempInfo.setBind(true);
                        tempInfo.setPic(true);
                        picShowInfoList.add(tempInfo);
                        maxPicInit(maxPicCount);
                        mPicShowAdapter.notifyDataSetChanged();
                    }
                }
                break;
            // The camera wrote to the fixed feedTemp.jpg path set when the intent was launched, so
            // that path is compressed here.
            case CAMERA_RESULT: {
                if (resultCode == RESULT_OK) {
                    PicShowInfo tempInfo = new PicShowInfo();
                    //图片压缩一下
                    tempInfo.setFilePath(ImageCompressUtil.getimage(this, "feedback"
                            , getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/feedback/feedTemp.jpg")
                            .getPath());
                    tempInfo.setBind(true);
                    tempInfo.setPic(true);
                    picShowInfoList.add(tempInfo);

                    maxPicInit(maxPicCount);
                    mPicShowAdapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }


    /**
     * 意见反馈
     */
    private void getFeedBack() {
        customProDialog.showProDialog("正在加载");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (PicShowInfo info : picShowInfoList) {
            if (info.isBind() && info.isPic()) {
                File file = new File(info.getFilePath());
                builder.addFormDataPart("files", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
        }
        builder.addFormDataPart("content", binding.etContent.getText().toString().trim());

        // The response code decides the outcome: 200 shows success and closes the screen; any
        // other code shows the server message. onError only dismisses the dialog, with no toast.
        NetWorkApiUtils.getService(Api.class).sendFeedBack(builder.build())
                .compose(NetWorkApiUtils.getInstance().applySchedulers(new Observer<CodeMessageEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CodeMessageEntity codeMessageEntity) {
                        // The UI work and the dialog dismissal are posted to the main thread,
                        // whatever thread onNext is called on.
                        runOnUiThread(() -> {
                            if (codeMessageEntity.getCode() == 200) {
                                Toast.makeText(FeedBackActivity.this, "反馈成功", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Toast.makeText(FeedBackActivity.this, codeMessageEntity.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                            customProDialog.dismiss();
                        });
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        customProDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * @param maxPicCount 判断可选图片总数是否小于最大可选数量
     */
    private void maxPicInit(int maxPicCount) {
        for (int i = picShowInfoList.size() - 1; i >= 0; i--) {
            if (!picShowInfoList.get(i).isBind()) {
                picShowInfoList.remove(i);
            }
        }
        if (picShowInfoList.size() < maxPicCount) {
            if (!(picShowInfoList.size() > 0 && !picShowInfoList.get(picShowInfoList.size() - 1).isBind())) {
                PicShowInfo tempPicShowInfo = new PicShowInfo();
                tempPicShowInfo.setBind(false);
                picShowInfoList.add(tempPicShowInfo);
            }
        }
    }

    /**
     * Android 6.0 以上权限请求
     *
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 结果集
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case Permission.CAMERA_AND_WE_STORAGE: {
                // The code matches the request above. Index 0 is the camera and index 1 is storage,
                // in the order they were requested. An empty result array shows no dialog.
                if (grantResults.length != 0 && (grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED)) {
                    String result = "在设置-应用-" + this.getResources().getString(R.string.app_name) + "-权限中开启相机和读写手机存储权限，以正常使用内部功能";
                    Format.showPermisDialog(this, result);
                }
                break;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 页面销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 清除文件数据
     */
    private void clearFile() {
        File parent = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/feedback/");
        if (parent.exists() && parent.isDirectory()) {
            File[] files = parent.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].exists() && files[i].isFile()) {
                    files[i].delete();
                }
            }
        }
    }
}
