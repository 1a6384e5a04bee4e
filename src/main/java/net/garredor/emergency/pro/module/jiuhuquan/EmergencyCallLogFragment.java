/*
 * Shows one paged list of emergency call logs for the state given to newInstance, and keeps it in
 * step with other lists through EventBus. Pull-to-refresh and load-more both go through
 * requestData. It fetches 15 records per page and either replaces or appends the adapter data, and
 * mPage holds the last page loaded. Which row buttons appear depends on the state. Confirming a
 * call removes the row here and posts an event that state-2 lists use to prepend it, and state-3
 * lists prepend the log on comment events.
 */
package net.garredor.emergency.pro.module.jiuhuquan;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.api.AbstractApiObserver;
import net.garredor.emergency.pro.api.ApiException;
import net.garredor.emergency.pro.api.ApiSchedulers;
import net.garredor.emergency.pro.api.ApiService;
import net.garredor.emergency.pro.api.bean.Ack;
import net.garredor.emergency.pro.api.bean.Call;
import net.garredor.emergency.pro.api.bean.CallLog;
import net.garredor.emergency.pro.event.CallLogCommentEvent;
import net.garredor.emergency.pro.event.CallLogCommentRemoveEvent;
import net.garredor.emergency.pro.event.CallLogConfirmEvent;
import net.garredor.emergency.pro.module.base.BasePageFragment;
import net.garredor.emergency.pro.util.CommonUtil;
import net.garredor.emergency.pro.util.DlgUtil;
import net.garredor.emergency.pro.util.ToolsUtil;
import net.garredor.emergency.pro.widget.AudioRecoderButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmergencyCallLogFragment extends BasePageFragment {

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @Inject
    ApiService apiService;

    @BindDrawable(R.drawable.divider_line_gray)
    Drawable drawableLineGray;

    /**
     * Last page loaded without error. It changes only after a successful response, so a failed
     * load-more asks for the same page number again.
     */
    private int mPage = 1;
    /**
     * Filter sent to the server and read by the event handlers and by row binding. It comes from
     * the "state" argument and is 0 when no argument was given.
     */
    private int mState;

    /**
     * Stores the state in the fragment arguments, which onViewCreated reads back, so the value
     * survives when the system re-creates the fragment.
     */
    public static EmergencyCallLogFragment newInstance(int state) {
        EmergencyCallLogFragment fragment = new EmergencyCallLogFragment();
        Bundle args = new Bundle();
        args.putInt("state", state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.jiuhuquan_fragment_call_log;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mState = getArguments() != null ? getArguments().getInt("state", 0) : 0;
        // Registered here and unregistered in onDestroyView, so events never reach a fragment
        // whose views are gone. The two calls must stay paired, because EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().register(this);
        initSrl();
        initRv();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CallLogConfirmEvent event) {
        // Only state-2 lists take confirmed logs, and each one is inserted at the top.
        if (mState != 2) {
            return;
        }
        rvAdapter.addData(0, event.getCallLog());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CallLogCommentRemoveEvent event) {
        if (mState != 2) {
            return;
        }
        // A position of -1 names no row, so nothing is removed.
        if (event.getPosition() == -1) {
            return;
        }
        rvAdapter.remove(event.getPosition());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CallLogCommentEvent event) {
        // Commented logs are prepended only in state-3 lists.
        if (mState != 3) {
            return;
        }
        rvAdapter.addData(0, event.getCallLog());
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void fetchData() {
        // Starts the refresh animation after 100 ms, which fires onRefresh and so loads page 1.
        srl.autoRefresh(100);
    }

    private void initSrl() {
        srl.setEnableLoadMore(true)
                .setEnableRefresh(true)
                .setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        // Asks for the page after the last one loaded. For example, once page 2
                        // has succeeded, the next load-more asks for page 3.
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

    private void initRv() {
        LinearLayoutManager llm = new LinearLayoutManager(Utils.getApp());
        llm.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(llm);
        DividerItemDecoration did = new DividerItemDecoration(Utils.getApp(), RecyclerView.VERTICAL);
        did.setDrawable(drawableLineGray);
        rv.addItemDecoration(did);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        rvAdapter.bindToRecyclerView(rv);
        rvAdapter.setEmptyView(R.layout.simple_empty, rv);
        rvAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_confirm:
                    // The item is looked up only after the user accepts. A null item, meaning the
                    // position is no longer in the list, skips the request.
                    DlgUtil.dlgSelect("救护员是否已经进行救助？", "确定", (dialog, v) -> {
                        CallLog item = rvAdapter.getItem(position);
                        if (item != null) {
                            handleConfirm(position, item);
                        }
                        return false;
                    });
                    break;
                case R.id.btn_comment:
                    CommonUtil.startActivity(EmergencyCallLogCommentActivity.createArgs(position, rvAdapter.getItem(position)), EmergencyCallLogCommentActivity.class);
                    break;
                case R.id.tv_call_phone:
                    // The number comes from the tag set in convert. Rows without an ack store an
                    // empty string there, so both checks end the click without dialing.
                    Object data = view.getTag(R.id.tag_data);
                    if (data == null) {
                        break;
                    }
                    String phone = data.toString();
                    if (TextUtils.isEmpty(phone)) {
                        break;
                    }
                    // Dials only when the call-permission check passes.
                    if (ToolsUtil.checkPermissonCall()) {
                        PhoneUtils.call(phone);
                    }
                    break;
            }
        });
    }

    private void handleConfirm(int position, CallLog item) {
        // Confirms the call by its id while a wait dialog is shown. The subscription goes through
        // addDisposable so it is tracked with the fragment's other requests.
        apiService.callConfirm(item.getCall().getId())
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<CallLog>() {
                    @Override
                    protected void onStart(Disposable disposable) {
                        super.onStart(disposable);
                        addDisposable(disposable);
                        DlgUtil.dlgWait();
                    }

                    @Override
                    protected void onComplete(CallLog data, ApiException error) {
                        DlgUtil.dlgWaitClose();
                        if (error != null) {
                            DlgUtil.dlgTipErr(error.getLocalizedMessage());
                            return;
                        }
                        // On success the row leaves this list and the returned log is broadcast,
                        // so a state-2 list can prepend it in onEvent.
                        rvAdapter.remove(position);
                        EventBus.getDefault().post(new CallLogConfirmEvent(data));
                    }
                });
    }

    /**
     * Created with the fragment, before onViewCreated sets mState. Because convert reads mState
     * only when rows are bound, button visibility follows the state that was read.
     */
    private BaseQuickAdapter<CallLog, BaseViewHolder> rvAdapter = new BaseQuickAdapter<CallLog, BaseViewHolder>(R.layout.simple_emergency_call_log_list_item_1) {
        @Override
        protected void convert(BaseViewHolder helper, CallLog item) {
            Call call = item.getCall();
            Ack ack = item.getAck();
            helper.setText(R.id.tv_time, call.getCreated())
                    .setText(R.id.tv_state, call.getStateFmt())
                    .setText(R.id.tv_caller_info, call.getCallerInfo())
                    .setText(R.id.label_voice, TextUtils.isEmpty(call.getVoice()) ? "留言信息：无" : "留言信息：");
            // The voice button shows only when the call has a voice URL. In that case its text is
            // the duration, and the URL is handed to the button.
            helper.setGone(R.id.btn_voice, !TextUtils.isEmpty(call.getVoice()));
            if (!TextUtils.isEmpty(call.getVoice())) {
                helper.setText(R.id.btn_voice, call.getDuration());
                AudioRecoderButton voiceControl = helper.getView(R.id.btn_voice);
                voiceControl.setAudioUrl(call.getVoice());
            }
            // Without an ack the rescuer section is hidden, and its text fields keep whatever they
            // were last bound to.
            if (ack == null) {
                helper.setGone(R.id.div_saver_info, false);
            } else {
                helper.setGone(R.id.div_saver_info, true);
                helper.setText(R.id.tv_saver_time, ack.getCreated())
                        .setText(R.id.tv_saver_group, "所在救护圈：" + ack.getGroup())
                        .setText(R.id.tv_saver_person, "救护人员：" + ack.getUname())
                        .setText(R.id.tv_call_phone, TextUtils.isEmpty(ack.getUphone()) ? "" : "【拨打电话】");
            }
            // Set on every bind, including rows without an ack, so a recycled row never keeps the
            // previous row's phone number.
            helper.setTag(R.id.tv_call_phone, R.id.tag_data, ack != null ? ack.getUphone() : "");
            helper.addOnClickListener(R.id.tv_call_phone);
            // Confirm appears only in state 1 and comment only in state 2. Click listeners are
            // registered for both either way.
            helper.setGone(R.id.btn_confirm, mState == 1)
                    .setGone(R.id.btn_comment, mState == 2)
                    .addOnClickListener(R.id.btn_confirm)
                    .addOnClickListener(R.id.btn_comment);
        }
    };

    private void requestData(int page) {
        // Asks for 15 records per page. The size check below uses the same 15 to decide whether
        // more pages exist.
        apiService.callList(mState, page, 15)
                .compose(ApiSchedulers.transformer())
                .subscribe(new AbstractApiObserver<List<CallLog>>() {
                    @Override
                    protected void onStart(Disposable disposable) {
                        super.onStart(disposable);
                        addDisposable(disposable);
                    }

                    @Override
                    protected void onComplete(List<CallLog> data, ApiException error) {
                        // Ends whichever animation is running and reports failure when an error is
                        // set. Any other state needs no finishing.
                        switch (srl.getState()) {
                            case Loading:
                                srl.finishLoadMore(error == null);
                                break;
                            case Refreshing:
                                srl.finishRefresh(error == null);
                                break;
                        }
                        if (error != null) {
                            DlgUtil.dlgTipErr(error.getLocalizedMessage());
                            return;
                        }
                        // Page 1 replaces the list, and later pages append to it.
                        if (page == 1) {
                            rvAdapter.replaceData(data);
                        } else {
                            rvAdapter.addData(data);
                        }
                        mPage = page;
                        // A short page marks the end. For example, 12 records on page 3 stops
                        // further load-more, while exactly 15 leaves it open, so the next page may
                        // come back empty.
                        if (data.size() < 15) {
                            srl.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }
}
