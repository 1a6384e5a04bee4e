/*
 * Shows a summary screen loaded from the API: two video previews, an auto-playing ad banner and an
 * article list, then the address to act from. fetchData picks one of two request chains by user
 * role, and both end in requestAddress, which shows a server or app-wide address and then starts
 * location updates. EventBus delivers address choices, registered in onViewCreated and
 * unregistered in onDestroyView. Click handlers open search, call, video, map and favorite-address
 * screens, reading shared state such as addressWrapper and the view tags that initData sets.
 */
package net.garredor.emergency.pro.module.jiuhuquan;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import net.garredor.emergency.pro.AdGlideImageLoader;
import net.garredor.emergency.pro.App;
import net.garredor.emergency.pro.GlideApp;
import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.UserLiveData;
import net.garredor.emergency.pro.api.AbstractApiConsumer;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.Ad;
import net.garredor.emergency.pro.api.bean.Address;
import net.garredor.emergency.pro.api.bean.Art;
import net.garredor.emergency.pro.api.bean.CallOnOff;
import net.garredor.emergency.pro.api.bean.Home;
import net.garredor.emergency.pro.api.bean.HomeCallCnt;
import net.garredor.emergency.pro.api.bean.User;
import net.garredor.emergency.pro.api.bean.Video;
import net.garredor.emergency.pro.event.AddressEvent;
import net.garredor.emergency.pro.map.BdLocationLiveData;
import net.garredor.emergency.pro.map.bean.AddressWrapper;
import net.garredor.emergency.pro.module.base.BasePageTitleFragment;
import net.garredor.emergency.pro.module.base.MainActivity;
import net.garredor.emergency.pro.module.dongmanjijiu.VideoDetailActivity;
import net.garredor.emergency.pro.module.search.FullTextSearchActivity;
import net.garredor.emergency.pro.module.wode.EmergencyCallRecvActivity;
import net.garredor.emergency.pro.module.wode.FavoriteAddressActivity;
import net.garredor.emergency.pro.module.wode.PublicEventsActivity;
import net.garredor.emergency.pro.module.zixun.ZiXunDetailActivity;
import net.garredor.emergency.pro.util.CommonUtil;
import net.garredor.emergency.pro.util.DlgUtil;
import net.garredor.emergency.pro.util.ToolsUtil;
import net.garredor.emergency.pro.widget.ClearableEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NavJiuHuQuan extends BasePageTitleFragment {

    /**
     * Divider drawable bound by ButterKnife, used by initRvArts as the line between article rows.
     */
    @BindDrawable(R.drawable.divider_line_gray) Drawable drawableLineGray;

    /**
     * Set by NavJiuHuQuan_MembersInjector; every request method here dereferences it, so injection
     * must happen before fetchData or any click handler runs.
     */
    @Inject ApiService apiService;

    @BindView(R.id.et_search) ClearableEditText etSearch;
    @BindView(R.id.btn_search) View btnSearch;
    @BindView(R.id.tv_emergency_msg) TextView tvEmergencyMsg;
    @BindView(R.id.tv_location) TextView tvLocation;

    /**
     * Besides showing ads, the banner's tag holds the current List<Ad> set in initData, which the
     * click listener reads to map a tapped slide back to its Ad.
     */
    @BindView(R.id.ads) Banner adsView;

    @BindView(R.id.gif_answer) ImageView gifAnswer;
    @BindView(R.id.div_emergency_msg) View divEmergencyMsg;

    @BindView(R.id.div_alarm) View divAlarm;
    @BindView(R.id.tv_alarm_cnt) TextView tvAlarmCnt;

    @BindView(R.id.div_video_total) TextView tvVideoTotal;
    @BindView(R.id.gif_more_video) ImageView gifMoreVideo;

    /**
     * Each video block's tag holds the Video shown in it, set in initData and read by
     * onBtnVideoes.
     */
    @BindView(R.id.div_video_1) View divVideo1;
    @BindView(R.id.div_video_2) View divVideo2;

    @BindView(R.id.iv_video_cover_1) ImageView ivVideoCover1;
    @BindView(R.id.iv_video_cover_2) ImageView ivVideoCover2;
    @BindView(R.id.tv_video_title_1) TextView tvVideoTitle1;
    @BindView(R.id.tv_video_title_2) TextView tvVideoTitle2;
    @BindView(R.id.tv_video_time_1) TextView tvVideoTime1;
    @BindView(R.id.tv_video_time_2) TextView tvVideoTime2;

    @BindView(R.id.rv_arts) RecyclerView rvArts;

    @Override protected int contentViewLayoutRes() {
        return R.layout.nav_jiuhuquan;
    }

    @Override protected String getNavTitle() {
        return "救护圈";
    }

    /**
     * Together these cap how many location fixes may rewrite tvLocation; see the trace in
     * initBdLocation.
     */
    private boolean firstLoc = true;
    private int locTimes = 0;

    /**
     * The address currently shown in tvLocation, replaced by requestAddress, the location callback
     * and onEvent, and handed to FavoriteAddressActivity; it may be null.
     */
    private AddressWrapper addressWrapper = null;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);

        UserLiveData.get().observe(getViewLifecycleOwner(), user -> {
            // A null user is treated as a blank User, so the alarm block follows the role checks
            // either way; INVISIBLE rather than GONE keeps its layout space.
            user = (user == null) ? new User() : user;
            divAlarm.setVisibility(user.isSaver() || user.isEventor() ? View.VISIBLE : View.INVISIBLE);
        });
        etSearch.setOnClickListener((v) -> {
            // The cursor appears only after the field is tapped.
            etSearch.setCursorVisible(true);
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The search button is visible only while the field holds at least one character,
                // so clearing the text hides it again.
                btnSearch.setVisibility((editable.length() > 0) ? View.VISIBLE : View.GONE);
            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action starts a search and consumes the event; other
            // actions return false and get default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                gotoSearch();
                return true;
            }
            return false;
        });
        // Selecting the two text views lets them run a marquee when their layout uses marquee
        // ellipsizing.
        tvEmergencyMsg.setSelected(true);
        tvLocation.setSelected(true);

        initAdsView();
        initRvArts();
    }


    @Override public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in onViewCreated, so address events stop reaching a fragment
        // whose views are gone.
        EventBus.getDefault().unregister(this);
    }

    // 广告区
    private void initAdsView() {
        // Configures the banner once; its images arrive later through initData. A 5000 ms delay
        // advances one slide every five seconds while auto play runs, which onResume and onPause
        // toggle.
        adsView.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        adsView.setImageLoader(new AdGlideImageLoader());
        adsView.setBannerAnimation(Transformer.Accordion);
        adsView.isAutoPlay(true);
        adsView.setDelayTime(5000);
        adsView.setIndicatorGravity(BannerConfig.RIGHT);
        adsView.setOnBannerListener(position -> {
            // The banner loops, so its raw position is converted to an index into the ad list; the
            // tag is null until initData runs, and the range check drops any index outside the
            // list.
            int index = adsView.toRealPosition(position);
            List<Ad> ads = (List<Ad>) adsView.getTag();
            if (ads == null || index >= ads.size() || index < 0) {
                return;
            }
            Ad ad = ads.get(index);
            // Ads without a link do nothing when tapped.
            if (TextUtils.isEmpty(ad.getLink())) {
                return;
            }
            // The intent starts from the application context, which needs NEW_TASK, and
            // resolveActivity is checked first because startActivity throws when no activity can
            // handle the link.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getLink()));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PackageManager packageManager = Utils.getApp().getPackageManager();
            ResolveInfo resolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolveInfo == null) {
                return;
            }
            Utils.getApp().startActivity(intent);
        });
    }

    // 文章区域
    private void initRvArts() {
        // Rows are laid out vertically with a gray divider. Nested scrolling is off so the list
        // leaves scrolling to an enclosing scroll parent.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Utils.getApp());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvArts.setLayoutManager(linearLayoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(Utils.getApp(),
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(drawableLineGray);
        rvArts.addItemDecoration(itemDecoration);
        rvArts.setHasFixedSize(true);
        rvArts.setNestedScrollingEnabled(false);
        artAdapter.bindToRecyclerView(rvArts);
        artAdapter.setOnItemClickListener((adapterArts, view, position) -> {
            // getItem returns null for a position outside the data, so a stale click is ignored;
            // otherwise the detail screen gets the article id and favorite flag.
            Art art = artAdapter.getItem(position);
            if (art != null) {
                ZiXunDetailActivity.start(art.getId(), art.isFav());
            }
        });
    }

    /**
     * Created with the fragment, before any view exists, and attached to rvArts only in
     * initRvArts; convert relies on mContext, which the adapter takes from its bound RecyclerView.
     */
    private final BaseQuickAdapter<Art, BaseViewHolder> artAdapter = new BaseQuickAdapter<Art, BaseViewHolder>
            (R.layout.simple_arts_list_item_1) {

        @Override protected void convert(BaseViewHolder helper, Art item) {
            // A failed image load shows the default picture; the comment count is prefixed with an
            // empty string so it is passed as text rather than an int.
            GlideApp.with(mContext).load(item.getImg()).error(R.drawable.img_default).centerCrop().into((ImageView)
                    helper.getView(R.id.iv_img));
            helper.setText(R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_content, item.getRemark())
                    .setText(R.id.tv_comments, "" + item.getCommentCnt())
                    .setText(R.id.tv_date, item.getCreateTime());
        }
    };

    @Override public void fetchData() {
        // The rescue or event roles also need the live call count, so they take the longer chain;
        // everyone else loads the home data alone.
        if (UserLiveData.get().isSaver(false) || UserLiveData.get().isEventor(false)) {
            requestHomeAndCnt();
        } else {
            requestHome();
        }
    }

    private void requestHomeAndCnt() {
        // The wait dialog opens on subscribe and closes only in the final success or error
        // handler. Home data is drawn by initData before the call-count request starts, and
        // requestAddress runs only after the count succeeds.
        apiService.home()
                .compose(ApiSchedulers.transformer())
                .doOnSubscribe(disposable -> {
                    addDisposable(disposable);
                    DlgUtil.dlgWait();
                })
                .doOnNext(new AbstractApiConsumer<Home>() {
                    @Override protected void onComplete(Home data) {
                        initData(data);
                    }
                })
                .observeOn(Schedulers.io())
                .concatMap(response -> apiService.homeCallCnt())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractApiConsumer<HomeCallCnt>() {
                    @Override protected void onComplete(HomeCallCnt data) {
                        DlgUtil.dlgWaitClose();
                        // The emergency banner shows only when a call exists, with the caller info
                        // followed by a fixed suffix.
                        divEmergencyMsg.setVisibility((data.getCall() != null) ? View.VISIBLE : View.GONE);
                        if (data.getCall() != null) {
                            tvEmergencyMsg.setText(String.format("%s %s", data.getCall().getCall().getCallerInfo(), "正在呼救"));
                        }
                        // The alarm badge shows only for a positive count, e.g. 3 gives visible
                        // text "3", while 0 leaves it invisible but still in the layout.
                        tvAlarmCnt.setVisibility((data.getCntCalling() > 0) ? View.VISIBLE : View.INVISIBLE);
                        tvAlarmCnt.setText(String.format(Locale.getDefault(), "%d", data.getCntCalling()));

                        requestAddress();
                    }
                }, e -> {
                    DlgUtil.dlgWaitClose();
                    DlgUtil.dlgTipErr(e.getLocalizedMessage());
                });
    }

    private void requestHome() {
        // Single-request path: the wait dialog opens in onStart; on error the message is shown and
        // requestAddress is skipped.
        apiService.home()
                .compose(ApiSchedulers.transformer()).subscribe(new AbstractApiObserver<Home>() {

            @Override protected void onStart(Disposable d) {
                super.onStart(d);
                addDisposable(d);
                DlgUtil.dlgWait();
            }

            @Override protected void onComplete(Home data, ApiException exception) {
                DlgUtil.dlgWaitClose();
                if (exception != null) {
                    DlgUtil.dlgTipErr(exception.getLocalizedMessage());
                } else {
                    initData(data);
                    requestAddress();
                }
            }
        });
    }

    private void requestAddress() {
        // No wait dialog here; the disposable is still tracked so the request is disposed with the
        // fragment's other subscriptions.
        apiService.addressList()
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<List<Address>>() {

                    @Override protected void onStart(Disposable d) {
                        super.onStart(d);
                        addDisposable(d);
                    }

                    @Override protected void onComplete(List<Address> data, ApiException error) {
                        // Whether the request fails or returns nothing, the address falls back to
                        // the app-wide selected one, which may be null, and is shown when set.
                        // Either way, location is started once permission is available.
                        if (error != null) { // 请求默认位置
                            addressWrapper = App.getSelectedAddress();
                            if (addressWrapper != null) tvLocation.setText(addressWrapper.asString());

                            if (ToolsUtil.checkPermissionLocation(() -> NavJiuHuQuan.this.initBdLocation())) { // 请求位置
                                initBdLocation();
                            }
                        } else {
                            if (data == null || data.isEmpty()) {
                                addressWrapper = App.getSelectedAddress();
                                if (addressWrapper != null) tvLocation.setText(addressWrapper.asString());
                            } else {
                                // Only the first server address is used, shown as its pca text
                                // directly followed by the street address with no separator.
                                Address addr = data.get(0);
                                addressWrapper = new AddressWrapper(addr);
                                tvLocation.setText(String.format(Locale.CHINA, "%s%s", addr.getPca(), addr
                                        .getAddress()));
                            }

                            if (ToolsUtil.checkPermissionLocation(() -> NavJiuHuQuan.this.initBdLocation())) { // 请求位置
                                initBdLocation();
                            }
                        }
                    }
                });
    }

    private void initData(Home data) {
        // The video count fills the caption template. With one video, block 1 shows and block 2 is
        // GONE; with two or more, both show and any videos beyond the second are not displayed.
        tvVideoTotal.setText(String.format(Locale.getDefault(), "看动漫, 学习%d种急救技能", data.getVideoCnt()));
        divVideo1.setVisibility(data.getVideos().isEmpty() ? View.GONE : View.VISIBLE);
        divVideo2.setVisibility(data.getVideos().size() > 1 ? View.VISIBLE : View.GONE);

        if (data.getVideos().size() > 0) {
            Video d1 = data.getVideos().get(0);
            GlideApp.with(this)
                    .load(d1.getImg())
                    .error(R.drawable.img_default)
                    .centerCrop()
                    .into(ivVideoCover1);
            tvVideoTitle1.setText(d1.getTitle());
            tvVideoTime1.setText(d1.getDuration());
            // The tag is how onBtnVideoes learns which video the tapped block shows.
            divVideo1.setTag(d1);
        }
        if (data.getVideos().size() > 1) {
            Video d2 = data.getVideos().get(1);
            GlideApp.with(this)
                    .load(d2.getImg())
                    .error(R.drawable.img_default)
                    .centerCrop()
                    .into(ivVideoCover2);
            tvVideoTitle2.setText(d2.getTitle());
            tvVideoTime2.setText(d2.getDuration());
            divVideo2.setTag(d2);
        }

        // The ad list is stored as the banner tag right after updating the images, so the click
        // listener indexes into the same list the banner displays.
        adsView.update(data.getAds());
        adsView.setTag(data.getAds());
        adsView.start();

        // Replaces all article rows with the new list rather than appending.
        artAdapter.replaceData(data.getArts());

        // The same asset GIF feeds two image views; memory and disk caches are skipped so each
        // view decodes its own copy, and ARGB_8888 keeps full color.
        GlideApp.with(this)
                .asGif()
                .load("file:///android_asset/ic_more.gif")
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerInside()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .into(gifAnswer);
        GlideApp.with(this)
                .asGif()
                .load("file:///android_asset/ic_more.gif")
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerInside()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .into(gifMoreVideo);
    }

    private void initBdLocation() {
        // Observes with the fragment as lifecycle owner, so updates stop when it is destroyed.
        BdLocationLiveData.get().observe(this, location -> {
            if (location == null) {
                return;
            }
            // A manually chosen address, set through onEvent, takes priority and freezes
            // tvLocation against later fixes.
            if (App.getSelectedAddress() != null) { // 已手动设置了地址
                return;
            }
            if (firstLoc) {
                // Only the first two fixes are applied: locTimes 1 and 2 keep firstLoc true, the
                // third makes it false and returns, and from then on every fix returns.
                firstLoc = ++locTimes < 3 /* 3次 */;
            }
            if (!firstLoc) {
                return;
            }
            int locType = location.getLocType();
            // Only GPS and network fixes build an address. The first POI name, or an empty string,
            // becomes the title; an empty address string shows a fallback prompt instead of the
            // wrapper text.
            if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation) {
                List<Poi> poiList = location.getPoiList();
                String title = (poiList == null || poiList.isEmpty()) ? "" : poiList.get(0).getName();
                addressWrapper = new AddressWrapper(location.getAddress(), title, new LatLng(location.getLatitude(),
                        location.getLongitude()));
                tvLocation.setText(TextUtils.isEmpty(location.getAddrStr()) ? "定位失败, 请手动切换位置" : addressWrapper
                        .asString());
            } else {
                // Other location types show the SDK's own description of the result.
                tvLocation.setText(location.getLocTypeDescription());
            }
        });
    }

    @Override public void onResume() {
        super.onResume();
        // Banner auto play runs only while the fragment is resumed and stops in onPause.
        adsStart();
    }

    @Override public void onPause() {
        super.onPause();
        adsStop();
    }

    private void adsStop() {
        adsView.stopAutoPlay();
    }

    private void adsStart() {
        adsView.startAutoPlay();
    }

    @OnClick(R.id.div_alarm)
    public void onBtnAlarm() {
        // The rescue role goes to incoming calls; otherwise the event role goes to public events,
        // so a user with both roles lands on incoming calls.
        if (UserLiveData.get().isSaver(false)) {
            CommonUtil.startActivity(EmergencyCallRecvActivity.class);
        } else if (UserLiveData.get().isEventor()) {
            CommonUtil.startActivity(PublicEventsActivity.class);
        }
    }

    @OnClick(R.id.btn_search)
    public void onBtnSearch() {
        gotoSearch();
    }

    private void gotoSearch() {
        Editable s = etSearch.getText();
        // requireNonNull throws if the field returns no Editable; surrounding spaces are trimmed,
        // so a query of only spaces counts as empty and shows a warning.
        String query = Objects.requireNonNull(s).toString().trim();
        if (TextUtils.isEmpty(query)) {
            DlgUtil.dlgTipWarn("请输入搜索关键字");
            return;
        }
        // Clearing before leaving means the field is empty on return, and the text watcher hides
        // the search button.
        etSearch.setText(""); // clear
        KeyboardUtils.hideSoftInput(etSearch);
        CommonUtil.startActivity(FullTextSearchActivity.createArgs(query), FullTextSearchActivity.class);
    }

    @OnClick(R.id.btn_emergency_reply)
    public void onBtnEmergencyReply() {
        // Only the rescue role may open incoming calls from the emergency message.
        if (!UserLiveData.get().isSaver()) {
            return;
        }
        CommonUtil.startActivity(EmergencyCallRecvActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressEvent event) {
        // The field takes the event's value even when null, but only a non-null address is stored
        // app-wide and shown; storing it also makes initBdLocation ignore later fixes.
        addressWrapper = event.getAdderss();
        if (addressWrapper != null) {
            App.setSelectedAddress(addressWrapper);
            tvLocation.setText(addressWrapper.asString());
        }
    }

    @OnClick(R.id.btn_switch_location)
    public void onBtnSwitchLocation() {
        // Any open map screen is finished first so only one instance exists; the flag asks the map
        // to fetch a selected address.
        ActivityUtils.finishActivity(JiuHuQuanMapActivity.class);
        Bundle b = new Bundle();
        b.putBoolean(JiuHuQuanMapActivity.KEY_FETCH_ADDRESS, true); // 获取选中的地址
        CommonUtil.startActivity(b, JiuHuQuanMapActivity.class);
    }

    @OnClick(R.id.btn_add_location_usually)
    public void onBtnAddLocationUsually() {
        // Passes the current address, which may still be null if none has been resolved.
        CommonUtil.startActivity(FavoriteAddressActivity.addAddressBundle(addressWrapper),
                FavoriteAddressActivity.class);
    }

    @OnClick(R.id.btn_send_emergency)
    public void onBtnSendEmergency() {
        // The server decides whether calling is enabled: when on, the call screen opens, otherwise
        // its message is shown in a dialog.
        apiService.checkCallOnoff()
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<CallOnOff>() {

                    @Override protected void onStart(Disposable d) {
                        super.onStart(d);
                        addDisposable(d);
                        DlgUtil.dlgWait();
                    }

                    @Override protected void onComplete(CallOnOff data, ApiException error) {
                        DlgUtil.dlgWaitClose();
                        if (error != null) {
                            DlgUtil.dlgTipErr(error.getLocalizedMessage());
                        } else {
                            if (data.isOn()) {
                                CommonUtil.startActivity(EmergencyCallActivity.class);
                            } else {
                                DlgUtil.dlgMessage(data.getMsg());
                            }
                        }
                    }
                });
    }

    @OnClick({ R.id.div_video_1, R.id.div_video_2 })
    public void onBtnVideoes(View v) {
        // The tag is null until initData fills that block, so taps before loading are ignored.
        Video d = (Video) v.getTag();
        if (d == null) {
            return;
        }
        CommonUtil.startActivity(VideoDetailActivity.createArgs(d), VideoDetailActivity.class);
    }

    @OnClick(R.id.btn_video_more)
    public void onBtnVideoMore() {
        // The host activity is null once the fragment is detached; otherwise it switches to the
        // video tab.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            activity.switch2Dmjj();
        }
    }
}
