/*
 * Shows and edits the user's account details: avatar, name, birthday and gender, with card number
 * and phone shown as subtitles. Phone binding and password changes open other screens. The shown
 * values come from UserLiveData, which refills mUser and every subtitle each time it emits. Name,
 * birthday and gender edits live only in the new* fields and subtitles until the toolbar save item
 * runs postProfile, whose server reply is pushed back into UserLiveData. A new avatar takes its
 * own path: it arrives through onActivityResult, is previewed, then compressed and uploaded, and
 * the returned path goes into mUser, UserLiveData and the stored "key_user" config.
 */
package net.garredor.emergency.pro.module.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import net.garredor.emergency.pro.GlideApp;
import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.UserLiveData;
import net.garredor.emergency.pro.annotation.PermissionLogin;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.Upload;
import net.garredor.emergency.pro.api.bean.User;
import net.garredor.emergency.pro.module.wode.BindPhoneActivity;
import net.garredor.emergency.pro.module.wode.ChangePwdActivity;
import net.garredor.emergency.pro.util.CommonUtil;
import net.garredor.emergency.pro.util.DlgUtil;
import net.garredor.emergency.pro.util.GalleryUtil;
import net.garredor.emergency.pro.util.MimeTypeUtil;
import net.garredor.emergency.pro.util.SysConfUtil;
import net.garredor.emergency.pro.util.ToolsUtil;
import net.garredor.emergency.pro.widget.SettingItemView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

@PermissionLogin
public class ProfileActivity extends BaseTitleActivity {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.siv_name)
    SettingItemView sivName;
    @BindView(R.id.siv_birthday)
    SettingItemView sivBirthday;
    @BindView(R.id.siv_gender)
    SettingItemView sivGender;
    @BindView(R.id.siv_card_no)
    SettingItemView sivCardNO;
    @BindView(R.id.siv_phone)
    SettingItemView sivPhone;

    /**
     * Order matters: onBtnAvatar switches on the index, so 0 ("我的相册") opens the gallery and 1
     * ("拍照") opens the camera.
     */
    private static final String[] AVATAR_CHANNEL = {"我的相册", "拍照"};
    /**
     * The picked index is both the label shown and the gender value sent: 0 is "女", 1 is "男".
     */
    private static final String[] GENDER_CHANNEL = {"女", "男"};

    /**
     * Request codes let onActivityResult tell the camera result, a single string, from the gallery
     * result, a string list.
     */
    private static final int REQ_CAMERA = 1;
    private static final int REQ_GALLERY = 2;

    private User mUser;
    /**
     * -1 means no gender was picked on this screen, and postProfile then sends null for it.
     */
    private int newGender = -1;
    /**
     * Empty or null name and birth both count as unchanged and are sent as null.
     */
    private String newName;
    private String newBirth;
    /**
     * Local path of the chosen image, not the server path; the server path comes back from the
     * upload.
     */
    private String newAvatar;
    @Inject
    ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableBack();
        toolBar.inflateMenu(R.menu.menu_save);
        // Returns true only for the save item, so other menu items keep their default handling.
        toolBar.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.menu_save) {
                postProfile();
                return true;
            }
            return false;
        });
        UserLiveData.get().observe(this, user -> {
            // A null user becomes an empty User so the getters below always have an object to
            // read.
            this.mUser = user == null ? new User() : user;
            GlideApp.with(this).load(mUser.getAvatar()).placeholder(R.mipmap.ic_default_avatar_style_1).error(R.mipmap.ic_default_avatar_style_1).into(ivAvatar);
            // Every emission rewrites the subtitles from mUser, so a name picked but not yet saved
            // disappears from view after an avatar upload, while newName still holds it for the
            // next save.
            sivName.setSubTitle(mUser.getName());
            sivBirthday.setSubTitle(mUser.getBirth());
            sivGender.setSubTitle(mUser.getGender());
            sivCardNO.setSubTitle(mUser.getCardNo());
            sivPhone.setSubTitle(mUser.getPhone());
        });
    }

    private void postProfile() {
        // Only fields set on this screen are sent; for example, changing just the name to "Li"
        // calls accountInfoUpdate("Li", null, null). The avatar is never part of this call.
        apiService.accountInfoUpdate(TextUtils.isEmpty(newName) ? null : newName,
                TextUtils.isEmpty(newBirth) ? null : newBirth,
                newGender != -1 ? Integer.valueOf(newGender) : null)
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<User>() {
                    @Override
                    protected void onStart(Disposable d) {
                        super.onStart(d);
                        ProfileActivity.this.addDisposable(d);
                        DlgUtil.dlgWait();
                    }

                    @Override
                    protected void onComplete(User data, ApiException apiException) {
                        DlgUtil.dlgWaitClose();
                        if (apiException != null) {
                            DlgUtil.dlgTipErr(apiException.getLocalizedMessage());
                        } else {
                            // The returned User replaces the live one, which refreshes mUser and
                            // the subtitles through the observer in onCreate.
                            UserLiveData.get().update(data);
                            DlgUtil.dlgTipOk("保存成功");
                        }
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches need RESULT_OK and a non-null intent; anything else leaves the avatar
        // unchanged.
        if (RESULT_OK == resultCode) {
            if (REQ_CAMERA == requestCode && data != null) {
                String result = data.getStringExtra("result");
                if (result == null) return;
                if (!TextUtils.isEmpty(result)) {
                    newAvatar = result;
                    // Skipping the disk cache keeps Glide from caching this local preview file.
                    GlideApp.with(this).load(newAvatar).dontTransform().dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE).into(ivAvatar);
                    // The upload starts 500 ms later on the main thread, after the preview has
                    // been queued.
                    getWindow().getDecorView().postDelayed(this::handleUploadAvatar, 500);
                }
            }
            if (REQ_GALLERY == requestCode && data != null) {
                List<String> select = data.getStringArrayListExtra("result");
                if (select != null) {
                    // Only the first selected path is used.
                    newAvatar = select.get(0);
                    GlideApp.with(this).load(newAvatar).dontTransform().dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE).into(ivAvatar);
                    getWindow().getDecorView().postDelayed(this::handleUploadAvatar, 500);
                }
            }
        }
    }

    private void handleUploadAvatar() {
        if (TextUtils.isEmpty(newAvatar)) return;
        // Compression runs on the io scheduler, and the compressed File comes back on the main
        // thread.
        Flowable.just(newAvatar)
                .subscribeOn(Schedulers.io())
                .map(path -> Luban.with(Utils.getApp())
                        .ignoreBy(60)
                        .get(path)
                )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> DlgUtil.dlgWait())
                .doOnError(e -> DlgUtil.dlgWaitClose())
                .subscribe(file -> {
                    // The MIME type is taken from the compressed file, which may differ from the
                    // original pick.
                    RequestBody body = RequestBody.create(MediaType.parse(MimeTypeUtil.getMimeType(file)), file);
                    // The server receives the image as multipart form field "file" under the
                    // compressed file's name.
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
                    apiService.avatarUpdate(part)
                            .compose(ApiSchedulers.transformer())
                            .doFinally(DlgUtil::dlgWaitClose)
                            .subscribe(new AbstractApiObserver<Upload>() {
                                @Override
                                protected void onStart(Disposable d) {
                                    super.onStart(d);
                                    ProfileActivity.this.addDisposable(d);
                                }

                                @Override
                                protected void onComplete(Upload data, ApiException e) {
                                    if (e != null) {
                                        ToastUtils.showShort(e.getLocalizedMessage());
                                    } else {
                                        // The same mUser object is changed in place, then pushed
                                        // to UserLiveData and saved under "key_user" so both hold
                                        // the server path.
                                        mUser.setAvatar(data.getPath());
                                        UserLiveData.get().update(mUser);
                                        SysConfUtil.get().set("key_user", mUser);
                                    }
                                }
                            });

                }, e -> DlgUtil.dlgTipErr(e.getLocalizedMessage()));
    }

    @OnClick(R.id.div_avatar)
    public void onBtnAvatar() {
        DlgUtil.dlgBottomSheet(AVATAR_CHANNEL, (text, index) -> {
            switch (index) {
                case 0:
                    GalleryUtil.selectAsAvatar(REQ_GALLERY);
                    break;
                case 1:
                    // The camera opens directly only when the check returns true; otherwise it
                    // opens only through the callback given to the check.
                    if (ToolsUtil.checkPermissonCamera(() -> GalleryUtil.cameraAsAvatar(REQ_CAMERA))) {
                        GalleryUtil.cameraAsAvatar(REQ_CAMERA);
                    }
                    break;
            }
        });
    }

    @OnClick(R.id.siv_name)
    public void onBtnSivName() {
        // The hint shows the current name when there is one, else the example "eg. 张三".
        DlgUtil.dlgInput("请输入姓名", (mUser != null && !TextUtils.isEmpty(mUser.getName())) ? mUser.getName() : "eg. 张三",
                (dialog, view, s) -> {
                    // Empty input shows a toast and records nothing.
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.showShort("请输入姓名");
                        return true;
                    }
                    newName = s;
                    sivName.setSubTitle(s);
                    return false;
                });
    }

    @OnClick(R.id.siv_birthday)
    public void onBtnSivBirthday() {
        // The pattern is replaced, so both format and parse use yyyy-MM-dd, for example
        // 1990-05-03.
        final SimpleDateFormat sdf = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance();
        sdf.applyPattern("yyyy-MM-dd");
        Calendar min = Calendar.getInstance();
        // Selectable range runs from 1900-01-01 up to the moment the picker opens, taken from max.
        min.set(1900, Calendar.JANUARY, 1);
        Calendar max = Calendar.getInstance();
        // 2 = time picker
        PickerOptions pickerOptions = new PickerOptions(2);
        pickerOptions.context = this;
        pickerOptions.cyclic = true;
        pickerOptions.cancelable = true;
        pickerOptions.textColorTitle = Color.parseColor("#353535");
        pickerOptions.bgColorTitle = Color.WHITE;
        pickerOptions.textContentTitle = "请选择生日";
        // Shows year, month and day columns only.
        pickerOptions.type = new boolean[]{true, true, true, false, false, false};
        pickerOptions.label_year = "年";
        pickerOptions.label_month = "月";
        pickerOptions.label_day = "日";
        pickerOptions.startDate = min;
        pickerOptions.endDate = max;
        pickerOptions.timeSelectListener = (date, v) -> {
            // The choice is only held in newBirth and the subtitle; it is sent on the next save.
            newBirth = sdf.format(date);
            sivBirthday.setSubTitle(newBirth);
        };

        // For a valid user with a stored birth, the picker starts on the unsaved pick if there is
        // one, else on the stored birth.
        if (mUser != null && mUser.isValide() && !TextUtils.isEmpty(mUser.getBirth())) { // 有效的用户信息
            final String birth = TextUtils.isEmpty(newBirth) ? mUser.getBirth() : newBirth;
            try {
                Date date = sdf.parse(birth);
                Calendar selectedDate = Calendar.getInstance();
                if (date != null) selectedDate.setTime(date);
                pickerOptions.date = selectedDate;
            } catch (ParseException e) {
                // If parsing fails, pickerOptions.date stays unset and the picker falls back to
                // its own default.
                e.printStackTrace();
            }
        } else {
            // Otherwise it starts on newBirth if that parses, and on today if not.
            Calendar selectedDate = Calendar.getInstance();
            if (!TextUtils.isEmpty(newBirth)) {
                try {
                    Date date = sdf.parse(newBirth);
                    if (date != null) selectedDate.setTime(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            pickerOptions.date = selectedDate;
        }

        new TimePickerView(pickerOptions).show();
    }

    @OnClick(R.id.siv_gender)
    public void onBtnSivGender() {
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            // The row index is stored as the gender value, matching GENDER_CHANNEL.
            newGender = options1;
            sivGender.setSubTitle(GENDER_CHANNEL[options1]);
        }).setSubmitText("确定").setCancelText("取消").setTitleText("请选择性别")
                .setSubCalSize(18).setTitleSize(18).setContentTextSize(18)
                .setTitleColor(Color.parseColor("#353535")).setTitleBgColor(Color.WHITE).setBgColor(Color.WHITE)
                .setLabels("", "", "").isCenterLabel(false).setCyclic(false, false, false)
                .setSelectOptions(newGender == -1 ? 0 : newGender, 0, 0)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true)
                .build();
        // A single column; the second and third levels are null.
        optionsPickerView.setPicker(Arrays.asList(GENDER_CHANNEL), null, null);
        optionsPickerView.show();
    }

    @OnClick(R.id.siv_change_pwd)
    public void onBtnSivChangePwd() {
        CommonUtil.startActivity(ChangePwdActivity.class);
    }

    @OnClick(R.id.siv_phone)
    public void onBtnSivPhone() {
        CommonUtil.startActivity(BindPhoneActivity.class);
    }

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.base_activity_profile;
    }

    @Override
    protected String getNavTitle() {
        return "账号设置";
    }
}
