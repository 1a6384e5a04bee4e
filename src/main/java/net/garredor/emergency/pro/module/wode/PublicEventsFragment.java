/*
 * Shows a paged list of call logs for one event state, where the state is passed through
 * newInstance and sent to apiService.eventList. fetchData starts an automatic refresh, and the
 * refresh layout's listener then calls requestData with page 1 for a refresh or with mPage + 1 for
 * a load-more; mPage changes only after a successful response. Each row shows the call's details,
 * and its action buttons are shown or hidden according to mState and the user captured by the
 * adapter. A click on a button opens the map, dials the caller, or runs the spread or close flow;
 * the last two confirm in a dialog, then send an API request inside a wait dialog. Every
 * subscription is registered through addDisposable.
 */
package net.garredor.emergency.pro.module.wode;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.UserLiveData;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiConstant;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.Call;
import net.garredor.emergency.pro.api.bean.CallLog;
import net.garredor.emergency.pro.api.bean.User;
import net.garredor.emergency.pro.module.base.BasePageFragment;
import net.garredor.emergency.pro.module.jiuhuquan.JiuHuQuanMapActivity;
import net.garredor.emergency.pro.util.CommonUtil;
import net.garredor.emergency.pro.util.DlgUtil;
import net.garredor.emergency.pro.util.ToolsUtil;
import net.garredor.emergency.pro.widget.AudioRecoderButton;

public class PublicEventsFragment extends BasePageFragment {
    @Inject
    ApiService apiService;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * State filter read from the arguments in onViewCreated; it is sent to eventList as the query
     * and compared against the public-event constants when a row is bound.
     */
    private int mState;

    /**
     * Last page that loaded successfully, starting at 1. A failed load-more leaves it unchanged,
     * so the next pull asks for the same page again.
     */
    private int mPage = 1;

    /**
     * Stores the state under the "state" argument key; onViewCreated reads it back under the same
     * key.
     */
    public static PublicEventsFragment newInstance(int state) {
        PublicEventsFragment f = new PublicEventsFragment();
        Bundle bd = new Bundle();
        bd.putInt("state", state);
        f.setArguments(bd);
        return f;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments or a missing key both fall back to state 0.
        mState = getArguments() != null ? getArguments().getInt("state", 0) : 0;
        initSrl();
        initRv();
    }

    @Override
    public void fetchData() {
        // The 100 ms delayed autoRefresh puts the layout into its Refreshing state and fires
        // onRefresh, which loads page 1.
        srl.autoRefresh(100);
    }

    @BindDrawable(R.drawable.divider_line_gray)
    Drawable drawableLineGray;

    /**
     * The row adapter is created when the fragment is instantiated, before any view exists; initRv
     * binds it to rv later.
     */
    private BaseQuickAdapter<CallLog, BaseViewHolder> rvAdapter = new BaseQuickAdapter<CallLog, BaseViewHolder>(R.layout.simple_public_event_list_item_1) {

        // Evaluated once, when the adapter is built, so rows keep using this user even if
        // UserLiveData changes afterwards.
        private User user = UserLiveData.get().getValue();

        @Override
        protected void convert(BaseViewHolder helper, CallLog item) {
            Call call = item.getCall();
            // Each setGone flag shows the view when true and hides it when false. Worked cases:
            // with mState equal to PUBLIC_EVENT_CLOSE, the map, phone, close and spread buttons
            // are all hidden. With PUBLIC_EVENT_SPREADED, only spread is hidden. Close also needs
            // the captured user's id to equal the call's spreadUid. The voice button appears only
            // for a non-empty voice URL.
            helper.setText(R.id.tv_time, call.getCreated())
                    .setText(R.id.tv_state, call.getStateFmt())
                    .setText(R.id.tv_name, call.getUname())
                    .setText(R.id.tv_sex, call.getUsexFmt())
                    .setText(R.id.tv_age, call.getAge())
                    .setText(R.id.tv_address, call.getAddress())
                    .setText(R.id.tv_event, call.getService())
                    .setText(R.id.btn_voice, call.getDuration())
                    .setGone(R.id.btn_voice, !TextUtils.isEmpty(call.getVoice()))
                    .setGone(R.id.div_eventor_op, user != null && user.isEventor())
                    .setGone(R.id.btn_look_map, mState != ApiConstant.PUBLIC_EVENT_CLOSE)
                    .setGone(R.id.btn_call_phone, mState != ApiConstant.PUBLIC_EVENT_CLOSE)
                    .setGone(R.id.btn_close_event, mState != ApiConstant.PUBLIC_EVENT_CLOSE && user != null && call.getSpreadUid() == user.getUserId())
                    .setGone(R.id.btn_spread_event, mState != ApiConstant.PUBLIC_EVENT_CLOSE && mState != ApiConstant.PUBLIC_EVENT_SPREADED)
                    .addOnClickListener(R.id.btn_look_map)
                    .addOnClickListener(R.id.btn_call_phone)
                    .addOnClickListener(R.id.btn_close_event)
                    .addOnClickListener(R.id.btn_spread_event);

            // The audio URL is set even when the voice button is hidden, in which case it is null
            // or empty.
            AudioRecoderButton btnVoice = helper.getView(R.id.btn_voice);
            btnVoice.setAudioUrl(call.getVoice());
        }
    };

    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(Utils.getApp());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(Utils.getApp(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(drawableLineGray);
        rv.addItemDecoration(dividerItemDecoration);

        // Row heights do not change the RecyclerView's own size, and nested scrolling is turned
        // off so that scrolling works inside the refresh layout.
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);

        // Attaches the adapter to rv; the simple_empty layout is shown whenever the adapter's data
        // list is empty.
        rvAdapter.bindToRecyclerView(rv);
        rvAdapter.setEmptyView(R.layout.simple_empty, rv);
        // position is the adapter position and is used directly as an index into getData().
        rvAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CallLog log = rvAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.btn_look_map:
                    CommonUtil.startActivity(CommonUtil.createCallLogBundle(log), JiuHuQuanMapActivity.class);
                    break;
                case R.id.btn_spread_event:
                    // Spread and close check the current eventor status at click time, not the
                    // user captured in the adapter.
                    if (UserLiveData.get().isEventor()) {
                        spreadEvent(log);
                    }
                    break;
                case R.id.btn_close_event:
                    if (UserLiveData.get().isEventor()) {
                        closeEvent(log);
                    }
                    break;
                case R.id.btn_call_phone:
                    // Dials only when the call has a phone number and the permission check passes;
                    // otherwise the click does nothing.
                    if (!TextUtils.isEmpty(log.getCall().getUphone()) && ToolsUtil.checkPermissonCall()) {
                        PhoneUtils.call(log.getCall().getUphone());
                    }
                    break;
            }
        });
    }

    /**
     * A closed or already-spread call only gets a tip. Any other state asks for confirmation, then
     * calls callEventSpread and shows the error or an "已扩散" tip. The list is not reloaded
     * afterwards, so the row keeps its old state until the next refresh.
     */
    private void spreadEvent(CallLog callLog) {
        switch (callLog.getCall().getState()) {
            case ApiConstant.STATE_CLOSED:
                DlgUtil.dlgTipOk("该事件已关闭");
                break;
            case ApiConstant.STATE_SPREAD:
                DlgUtil.dlgTipOk("该事件已扩散");
                break;
            default:
                DlgUtil.dlgSelect("确定对该事件进行大范围呼救？", "扩散", (dialog, v) -> {
                    DlgUtil.dlgWait();
                    apiService.callEventSpread(callLog.getCall().getId())
                            .compose(ApiSchedulers.transformer())
                            .subscribe(new AbstractApiObserver<Object>() {
                                @Override
                                protected void onStart(Disposable disposable) {
                                    super.onStart(disposable);
                                    addDisposable(disposable);
                                }

                                @Override
                                protected void onComplete(Object data, ApiException error) {
                                    DlgUtil.dlgWaitClose();
                                    if (error != null) {
                                        DlgUtil.dlgTipErr(error.getLocalizedMessage());
                                        return;
                                    }
                                    DlgUtil.dlgTipOk("已扩散");
                                }
                            });
                    // Returning false from the confirm callback does not stop the dialog's normal
                    // handling of the click.
                    return false;
                });
        }


    }

    /**
     * Only a closed call is refused here; a spread call can still be closed. The reason is the
     * text of the checked radio button in panel_event_close_reason, or an empty string when none
     * is checked. Like spreading, a successful close does not reload the list.
     */
    private void closeEvent(CallLog callLog) {
        // -2 表示事件已关闭
        if (callLog.getCall().getState() == ApiConstant.STATE_CLOSED) {
            DlgUtil.dlgTipOk("该事件已关闭");
            return;
        }

        // Inflated with the application context and without a parent, because it becomes the
        // dialog's custom view.
        View customView = View.inflate(Utils.getApp(), R.layout.panel_event_close_reason, null);
        RadioGroup rgReason = customView.findViewById(R.id.rg_reason);
        // 显示对话框
        MessageDialog.show((AppCompatActivity) ActivityUtils.getTopActivity(), "温馨提示", "确定对该事件进行关闭操作？")
                .setCancelable(false)
                .setCustomView(customView)
                .setOkButton("关闭事件")
                .setOnOkButtonClickListener((baseDialog, v) -> {

                    String content = "";
                    int radioButtonId = rgReason.getCheckedRadioButtonId();
                    // With no radio button checked, getCheckedRadioButtonId returns NO_ID and the
                    // reason stays "".
                    if (radioButtonId != RadioGroup.NO_ID) {
                        RadioButton radioButton = rgReason.findViewById(radioButtonId);
                        content = radioButton.getText().toString();
                    }

                    // 弹出等待对话框
                    DlgUtil.dlgWait();

                    // 执行关闭事件的接口调用
                    apiService.callEventClose(callLog.getCall().getId(), content)
                            .compose(ApiSchedulers.transformer())
                            .subscribe(new AbstractApiObserver<Object>() {
                                @Override
                                protected void onStart(Disposable disposable) {
                                    super.onStart(disposable);
                                    addDisposable(disposable);
                                }

                                @Override
                                protected void onComplete(Object data, ApiException error) {
                                    DlgUtil.dlgWaitClose();
                                    if (error != null) {
                                        DlgUtil.dlgTipErr(error.getLocalizedMessage());
                                        return;
                                    }
                                    DlgUtil.dlgTipOk("已关闭");
                                }
                            });

                    // Returning false lets MessageDialog dismiss itself after the OK click.
                    return false;
                }).setCancelButton("取消")
                .setOnCancelButtonClickListener((baseDialog, v) -> {
            // do nothing
            return false;
        });
    }


    /**
     * Auto load-more is disabled, so the next page loads only when the user pulls up at the end of
     * the list. Content scrolls once loaded so that the new rows come into view.
     */
    private void initSrl() {
        srl.setEnableLoadMore(true)
                .setEnableRefresh(true)
                .setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        requestData(mPage + 1);
                    }

                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        requestData(1);
                    }
                })
                .setEnableAutoLoadMore(false)
                .setEnableScrollContentWhenLoaded(true);
    }

    /**
     * Serves both refresh and load-more. On error it shows the message and leaves the data and
     * mPage untouched. Page 1 replaces the list and later pages append to it. A page shorter than
     * PAGE_SIZE marks the end; for example, if page 3 returns fewer items than that, load-more is
     * switched to its no-more-data state.
     */
    private void requestData(int page) {
        apiService.eventList(mState, page, ApiConstant.PAGE_SIZE)
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<List<CallLog>>() {
                    @Override
                    protected void onStart(Disposable disposable) {
                        super.onStart(disposable);
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onComplete(List<CallLog> data, ApiException error) {
                        // Ends whichever indicator is running and passes along the success flag;
                        // if neither is running, nothing is finished.
                        switch (srl.getState()) {
                            case Refreshing:
                                srl.finishRefresh(error == null);
                                break;
                            case Loading:
                                srl.finishLoadMore(error == null);
                                break;
                        }

                        if (error != null) {
                            DlgUtil.dlgTipErr(error.getLocalizedMessage());
                            return;
                        }
                        if (page == 1) {
                            rvAdapter.replaceData(data);
                        } else {
                            rvAdapter.addData(data);
                        }

                        // Stored only after success, so that the next load-more asks for page + 1.
                        mPage = page;
                        if (data.size() < ApiConstant.PAGE_SIZE) {
                            srl.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    /**
     * The layout must contain the srl and rv views bound above.
     */
    @Override
    protected int contentViewLayoutRes() {
        return R.layout.jiuhuquan_fragment_call_log;
    }

}
