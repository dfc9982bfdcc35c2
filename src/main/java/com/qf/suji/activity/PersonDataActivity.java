/*
 * Lets the user view and edit their own profile and submit it. The view model's response fills the
 * form, and the avatar, identity, gender and birthday rows open pickers whose results are kept in
 * fields or written into the views; the top-bar "done" button then posts everything as one
 * multipart form. The avatar comes from a camera capture into headTemp.jpg under the app's
 * Documents/sj_user folder or from a single Matisse gallery pick, and the compressed copy's path
 * is kept in headPath. identyId, stageId and gender are first set from the server response and
 * then overwritten by any picker, so commitUser sends whichever value came last.
 */
package com.qf.suji.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.qf.base.custom.BaseViewModel;
import com.qf.base.mvvm.view.BaseMvvmActivity;
import com.qf.suji.R;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityPersonDataBinding;
import com.qf.suji.entity.CodeMessageEntity;
import com.qf.suji.entity.Permission;
import com.qf.suji.entity.UserEntity;
import com.qf.suji.utils.Format;
import com.qf.suji.utils.GlideUtils;
import com.qf.suji.utils.ImageCompressUtil;
import com.qf.suji.viewmodel.PersonDataViewModel;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonDataActivity extends BaseMvvmActivity<ActivityPersonDataBinding, PersonDataViewModel, BaseViewModel> implements View.OnClickListener {

    /**
     * Request codes that route onActivityResult: reqCode for the gallery, CAMERA_RESULT for the
     * camera and IDENTY_CODE for the identity screen. They must stay distinct from each other.
     */
    public static final int reqCode = 88;
    public static final int CAMERA_RESULT = 888;
    public static final int IDENTY_CODE = 8888;

    /**
     * Path of the compressed avatar chosen in this session. While it is empty, no file part is
     * uploaded, so an unchanged avatar is not sent again.
     */
    private String headPath = "";
    /**
     * Holds the form value "1", "0" or "2". It stays null until the server response or the gender
     * dialog sets it, and a null value is left out of the upload.
     */
    private String gender;

    private String identyName, stageName;
    /**
     * An identyId of 0 means no identity is known, and then neither identity nor stage is sent. A
     * stageId of 0 means there is no stage, so the label shows the identity name alone.
     */
    private int identyId, stageId;

    @Override
    protected View getLoadSirView() {
        return viewDataBinding.getRoot();
    }

    @Override
    public PersonDataViewModel getViewModel() {
        return new ViewModelProvider(this, new PersonDataViewModel.PersonDataViewModelFactory()).get(PersonDataViewModel.class);
    }

    @Override
    public void onNetworkResponded(List<BaseViewModel> entityList, boolean success) {
        if (success) {
            UserEntity userEntity = (UserEntity) entityList.get(0);
            if (userEntity.code == 200) {
                System.out.println("data====" + new Gson().toJson(userEntity));
                UserEntity.Data.User user = userEntity.getData().getUser();
                if (TextUtils.isEmpty(user.getImgHead())) {
                    GlideUtils.getInstance().displayCirImage(this, R.mipmap.default_head, viewDataBinding.ivHead);
                } else {
                    // Paths that start with "http" are used as they are. Any other path is
                    // prefixed with the base that getFormal() returns.
                    GlideUtils.getInstance().displayCirImage(this, user.getImgHead().startsWith("http") ? user.getImgHead() : NetWorkApiUtils.getInstance().getFormal() + user.getImgHead(), viewDataBinding.ivHead);
                }
                viewDataBinding.etName.setText(TextUtils.isEmpty(user.getNickName()) ? "" : user.getNickName());
                identyId = user.getIdentity();
                stageId = user.getStage();
                String identyS = "";
                // For example, identity "A" and stage "B" with a nonzero stageId give "A-B", while
                // a stageId of 0 gives just "A".
                if (stageId != 0) {
                    identyS = user.getIdentityName() + "-" + user.getStageName();
                } else {
                    identyS = user.getIdentityName();
                }
                viewDataBinding.tvIdenty.setText(identyS);
                // getGender() returns a boxed value, so the null test must come first or unboxing
                // would throw. 1 maps to the first label and "1", 0 to the second label and "0",
                // and any other value or null to the third label and "2".
                if (user.getGender() != null) {
                    if (user.getGender() == 1) {
                        viewDataBinding.tvSex.setText("男");
                        gender = "1";
                    } else if (user.getGender() == 0) {
                        viewDataBinding.tvSex.setText("女");
                        gender = "0";
                    } else {
                        viewDataBinding.tvSex.setText("不详");
                        gender = "2";
                    }
                } else {
                    viewDataBinding.tvSex.setText("不详");
                    gender = "2";
                }
                viewDataBinding.tvBir.setText(TextUtils.isEmpty(user.getBirthday()) ? "" : user.getBirthday());
                viewDataBinding.etAdress.setText(TextUtils.isEmpty(user.getAddress()) ? "" : user.getAddress());
                viewDataBinding.etEduc.setText(TextUtils.isEmpty(user.getEducation()) ? "" : user.getEducation());
                viewDataBinding.etOccup.setText(TextUtils.isEmpty(user.getProfession()) ? "" : user.getProfession());
            } else {
                Toast.makeText(this, userEntity.message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void init() {
        // Shows the back arrow and turns the top bar's right text into the submit button. onClick
        // then routes a tap on it to commitUser.
        viewDataBinding.top.layoutBack.setVisibility(View.VISIBLE);
        viewDataBinding.top.ivBack.setVisibility(View.VISIBLE);
        viewDataBinding.top.titleTextTitle.setText("个人资料");
        viewDataBinding.top.tvRight.setVisibility(View.VISIBLE);
        viewDataBinding.top.tvRight.setText("完成");

        viewDataBinding.top.layoutBack.setOnClickListener(this);
        viewDataBinding.top.tvRight.setOnClickListener(this);
        viewDataBinding.ivHead.setOnClickListener(this);
        viewDataBinding.layoutIdenty.setOnClickListener(this);
        viewDataBinding.layoutSex.setOnClickListener(this);
        viewDataBinding.layoutBir.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_data;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                // Both permissions must be granted. If either is missing, the request is made and
                // the tap ends there; the chooser is not reopened after a grant, so the user taps
                // the avatar again.
                if (Build.VERSION.SDK_INT >= 23) {//6.0才用动态权限
                    if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // The request code is matched in onRequestPermissionsResult. Index 0 is the
                        // camera and index 1 is storage, in this order.
                        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, Permission.CAMERA_AND_WE_STORAGE);
                        return;
                    }
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setItems(new String[]{"拍照", "相册"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:

                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                File sjRoot = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/sj_user/");
                                // The sj_user folder must exist before launch so the camera app
                                // can write headTemp.jpg there. onActivityResult reads the same
                                // path afterwards.
                                if (!sjRoot.exists()) sjRoot.mkdirs();
                                if (intent.resolveActivity(getPackageManager()) != null) {
                                    if (Build.VERSION.SDK_INT < 24) {
                                        Uri imageUri = Uri.fromFile(new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/sj_user/", "headTemp.jpg"));
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                        startActivityForResult(intent, CAMERA_RESULT);
                                    } else {
                                        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/sj_user/", "headTemp.jpg");//把上步查询到的路径和文件名拼接起来组成最终路径
                                        Uri imageUri = FileProvider.getUriForFile(PersonDataActivity.this, getPackageName() + ".fileprovider", file);
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                        startActivityForResult(intent, CAMERA_RESULT);
                                    }
                                } else {
                                    Toast.makeText(PersonDataActivity.this, "照相机不存在", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case 1:
                                // Grid cells are a third of the screen width less 6dp. For
                                // example, a 1080px screen at density 3 gives (1080 − 18) / 3 =
                                // 354px.
                                float Width = getResources().getDisplayMetrics().widthPixels;
                                Matisse.from(PersonDataActivity.this)
                                        .choose(MimeType.ofImage())
                                        .theme(R.style.Matisse_Dracula)
                                        .showSingleMediaType(true)//使用自定义MediaType描述时设置为false，默认true
                                        .countable(true)//设置true显示序号,false为对号
                                        .capture(false)//启动相机设置true
                                        .maxSelectable(1)//单选，设置最多可选择的数目
                                        .gridExpectedSize((int)(Width - Format.dp2px(PersonDataActivity.this, 6)) / 3)
                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//图片显示表格的方向
                                        .thumbnailScale(0.85f)//缩略图缩放
                                        .imageEngine(new PicassoEngine())//加载方式
                                        .forResult(reqCode);
                                break;
                        }
                    }
                });
                builder.create().show();
                break;

            case R.id.layout_identy:
                Intent i = new Intent(this, IdentyActivity.class);
                // Passes to_identy_from = 2. The chosen ids and names come back under IDENTY_CODE.
                i.putExtra("to_identy_from", 2);
                startActivityForResult(i, IDENTY_CODE);
                break;
            case R.id.layout_sex:
                AlertDialog.Builder builder1 = new AlertDialog.Builder(PersonDataActivity.this);
                String[] strings = {"男", "女"};
                // A tap on the first label stores "1" and a tap on the second stores "0", which
                // matches the server mapping; "2" can only come from the server.
                builder1.setItems(strings, (dialog, which) -> {
//                    第一个参数表示当前对话框，第二个表示当前点击的item位置
                    viewDataBinding.tvSex.setText(strings[which]);
                    switch (which) {
                        case 0:
                            gender = "1";
                            break;
                        case 1:
                            gender = "0";
                            break;
                    }
                });
                builder1.create().show();
                break;
            case R.id.layout_bir:
                // The dialog opens on today's date. The picker's month is zero-based, so picking 5
                // March gives month 2, which becomes "3" before catchZero.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                        DatePickerDialog.THEME_HOLO_LIGHT, (datePicker, year, month, day) ->
                        viewDataBinding.tvBir.setText(year + "-" + Format.catchZero((month + 1) + "") + "-" + Format.catchZero(day + "")),
                        Calendar.getInstance().get(Calendar.YEAR),
                        Calendar.getInstance().get(Calendar.MONTH),
                        Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();

                break;
            case R.id.tv_right:
                //提交修改
                commitUser();
                break;
            case R.id.layout_back:
                // Returns RESULT_OK whether or not anything was submitted, the same as the back
                // key in onKeyDown.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }


    /**
     * Shows the progress dialog first, and both onNext and onError dismiss it. The nickname is
     * trimmed, and birthday, address, education and profession are sent even when they are empty.
     */
    private void commitUser() {
        customProDialog.showProDialog("正在加载");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (!TextUtils.isEmpty(headPath)) {
            File headFile = new File(headPath);
            // The avatar is sent under the field "file" as application/octet-stream, using the
            // compressed file's own name.
            RequestBody imgBody = RequestBody.create(MediaType.parse("application/octet-stream"), headFile);
            builder.addFormDataPart("file", headFile.getName(), imgBody);
        }
        builder.addFormDataPart("nickName", viewDataBinding.etName.getText().toString().trim());
        if (gender != null) {
            builder.addFormDataPart("gender", gender);
        }
        builder.addFormDataPart("birthday", viewDataBinding.tvBir.getText().toString());
        builder.addFormDataPart("address", viewDataBinding.etAdress.getText().toString());
        builder.addFormDataPart("education", viewDataBinding.etEduc.getText().toString());
        builder.addFormDataPart("profession", viewDataBinding.etOccup.getText().toString());
        if (identyId != 0) {
            builder.addFormDataPart("identity", identyId + "");
            builder.addFormDataPart("stage", stageId + "");
        }

        NetWorkApiUtils.getService(Api.class).updataUser(builder.build())
                .compose(NetWorkApiUtils.getInstance().applySchedulers(new Observer<CodeMessageEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CodeMessageEntity codeEntity) {
                        runOnUiThread(() -> {
                            // A code of 200 shows the success toast and any other code shows the
                            // server message. The profile is not reloaded, since the form already
                            // shows the submitted values.
                            if (codeEntity.getCode() == 200) {
                                Toast.makeText(PersonDataActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(PersonDataActivity.this, codeEntity.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                            customProDialog.dismiss();
                        });
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        customProDialog.dismiss();
                        Toast.makeText(PersonDataActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is acted on only when it is RESULT_OK, so a cancelled picker leaves headPath
        // and the identity fields unchanged.
        if (requestCode == reqCode) {
            if (resultCode == RESULT_OK) {
                List<String> strings = Matisse.obtainPathResult(data);
                // Each picked path is compressed into sj_user and shown. With maxSelectable(1) the
                // loop runs once, and headPath keeps the last path.
                for (String string : strings) {
                    headPath = Format.compress(this, "sj_user", string);
                    GlideUtils.getInstance().displayCirImage(this, headPath, viewDataBinding.ivHead);
                }
            }
        } else if (requestCode == CAMERA_RESULT) {
            if (resultCode == RESULT_OK) {
                // Compresses the headTemp.jpg that the camera app wrote and keeps the path of the
                // new file instead of the raw capture.
                headPath = ImageCompressUtil.getimage(this, "sj_user", getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/sj_user/headTemp.jpg").getPath();
                GlideUtils.getInstance().displayCirImage(this, headPath, viewDataBinding.ivHead);
            }
        } else if (requestCode == IDENTY_CODE) {
            if (resultCode == RESULT_OK) {
                // Extras that are missing default to 0 or null, so a missing stageId makes the
                // label show the identity name alone.
                identyId = data.getIntExtra("identyId", 0);
                identyName = data.getStringExtra("identyName");
                stageId = data.getIntExtra("stageId", 0);
                stageName = data.getStringExtra("stageName");

                String identyS = "";
                if (stageId != 0){
                    identyS = identyName + "-" + stageName;
                }else {
                    identyS = identyName;
                }
                viewDataBinding.tvIdenty.setText(identyS);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == Permission.CAMERA_AND_WE_STORAGE) {
            // The warning appears only for a denial. An empty result array, as on a cancelled
            // request, shows nothing. The dialog sends the user to system settings.
            if (grantResults.length != 0 && (grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED)) {
                Format.showPermisDialog(this, "在设置-应用-" + getResources().getString(R.string.app_name) + "-权限中开启相机和读写手机存储权限，以正常使用内部功能");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onViewCreated() {
        // Registers this activity with MyApp's instance once the view is created.
        MyApp.getInstance().addActivity(this);
    }
}
