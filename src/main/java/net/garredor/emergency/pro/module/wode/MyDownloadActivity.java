/*
 * Lists videos stored in the local download database. Tapping a row's play icon opens the player,
 * and tapping the row elsewhere opens the video detail screen. onCreate sets up the list, then
 * posts loadVideoInfos to the decor view so the query runs after setup, on the main thread. Both
 * click paths convert the stored VideoInfo with Video.from before passing it as screen arguments.
 * The list loads once per onCreate, and nothing here reloads it.
 */
package net.garredor.emergency.pro.module.wode;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import javax.inject.Inject;

import net.garredor.emergency.pro.GlideApp;
import net.garredor.emergency.pro.R;
import net.garredor.emergency.pro.annotation.PermissionLogin;
import net.garredor.emergency.pro.api.bean.Video;
import net.garredor.emergency.pro.database.download.VideoInfo;
import net.garredor.emergency.pro.database.download.VideoInfoDb;
import net.garredor.emergency.pro.module.base.BaseTitleActivity;
import net.garredor.emergency.pro.module.base.VideoPlayerActivity;
import net.garredor.emergency.pro.module.dongmanjijiu.VideoDetailActivity;
import net.garredor.emergency.pro.util.CommonUtil;

@PermissionLogin
public class MyDownloadActivity extends BaseTitleActivity {

    /**
     * Local store of downloaded video records, read by loadVideoInfos through videoInfoDao.
     */
    @Inject
    VideoInfoDb videoInfoDb;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindDrawable(R.drawable.divider_line_gray)
    Drawable drawableLineGray;
    /**
     * 结果列表
     */
    private final BaseQuickAdapter<VideoInfo, BaseViewHolder> rvAdapter =
            new BaseQuickAdapter<VideoInfo, BaseViewHolder>(R.layout.simple_video_list_item_1) {
                @Override
                protected void convert(BaseViewHolder helper, VideoInfo videoInfo) {
                    // Thumbnails show the default image both while loading and when loading fails,
                    // and are cropped to fill the view.
                    GlideApp.with(mContext)
                            .load(videoInfo.getImg())
                            .error(R.drawable.img_default)
                            .placeholder(R.drawable.img_default)
                            .centerCrop()
                            .into((ImageView) helper.getView(R.id.iv_img));
                    // The tag icon distinguishes free videos from family ones; registering iv_play
                    // as a child click sends taps on it to the child listener set in initRv.
                    helper.setText(R.id.tv_duration, videoInfo.getDuration())
                            .setImageResource(R.id.iv_tag, videoInfo.isFree() ? R.mipmap.ic_tag_free : R.mipmap.ic_tag_family)
                            .setText(R.id.tv_title, videoInfo.getTitle())
                            .setText(R.id.tv_content, videoInfo.getRemark())
                            .addOnClickListener(R.id.iv_play);
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableBack();

        initRv();

        // Posting runs the load after onCreate's setup; the database query itself still runs on
        // the main thread.
        getWindow().getDecorView().post(this::loadVideoInfos);
    }

    /**
     * 加载已经下载的数据
     */
    private void loadVideoInfos() {
        // Whatever loadAll returns replaces the adapter's whole list; an empty result shows the
        // empty layout.
        List<VideoInfo> videoInfos = videoInfoDb.videoInfoDao().loadAll();
        rvAdapter.replaceData(videoInfos);
    }

    /**
     * 加载rv
     */
    private void initRv() {
        LinearLayoutManager manager = new LinearLayoutManager(Utils.getApp());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        DividerItemDecoration decoration = new DividerItemDecoration(Utils.getApp(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(drawableLineGray);
        rv.addItemDecoration(decoration);

        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);

        rvAdapter.bindToRecyclerView(rv);
        rvAdapter.setEmptyView(R.layout.simple_empty, rv);
        rvAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            VideoInfo videoInfo = rvAdapter.getItem(position);
            // iv_play is the only child view registered in convert, so it is the only case
            // handled.
            switch (view.getId()) {
                case R.id.iv_play:
                    // A null item, such as for a position no longer in the list, starts nothing.
                    if (null != videoInfo) {
                        CommonUtil.startActivity(VideoPlayerActivity.createArgs(Video.from(videoInfo)),
                                VideoPlayerActivity.class);
                    }
                    break;
            }
        });
        // Taps elsewhere on the row open the detail screen instead of playing directly.
        rvAdapter.setOnItemClickListener((adapter, view, position) -> {
            final VideoInfo videoInfo = rvAdapter.getItem(position);
            if (null != videoInfo) {
                CommonUtil.startActivity(VideoDetailActivity.createArgs(Video.from(videoInfo)), VideoDetailActivity.class);
            }
        });
    }

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.wode_activity_my_downloads;
    }

    @Override
    protected String getNavTitle() {
        return "我的下载";
    }
}
