/*
 * Feeds a RecyclerView of teaching videos. Each row inflates a layout holding a JzvdStd player.
 * Binding gives that player the video URL and title from the TeachVideoBean at the position, and
 * loads the cover image into the player's poster view. The adapter keeps the given list by
 * reference, so getData returns the same list that getItemCount and binding read.
 */
package com.brivavex.golf.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.TeachVideoBean;
import com.brivavex.golf.utils.UiUtils;
import com.brivavex.golf.weight.CornerTransform;

import java.util.List;

public class AdapterRecyclerView extends RecyclerView.Adapter<AdapterRecyclerView.MyViewHolder> {
    /**
     * 视频播放列表适配器
     */


    public static final String TAG = "AdapterRecyclerView";
    private Context context = null;
    private List<TeachVideoBean> teachVideoBeanList;

    //数据源
    public AdapterRecyclerView(Context context, List<TeachVideoBean> teachVideoBeanList) {
        this.context = context;
        this.teachVideoBeanList = teachVideoBeanList;
    }

    public List<TeachVideoBean> getData() {
        return teachVideoBeanList;
    }


    @Override
    public int getItemCount() {
        return teachVideoBeanList.size();
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        String bindMessage = "onBindViewHolder [" + holder.jzvdStd.hashCode() + "] position=" + position;
        final String url = teachVideoBeanList.get(position).getVideourl();
        final String title = teachVideoBeanList.get(position).getName();
        final String coverImg = teachVideoBeanList.get(position).getPicurl();

        holder.jzvdStd.setUp(url, title, 0);

        // A plain cover load runs first. The rounded-corner request below targets the same poster
        // view and replaces it, so if building the corner transform throws, the row still shows
        // the unrounded cover.
        Glide.with(holder.jzvdStd.getContext())
                .load(coverImg)
                .into(holder.jzvdStd.posterImageView);
        try {
            // The corner radius is 8dp, converted to pixels for the screen density.
            CornerTransform transformation = new CornerTransform(context, UiUtils.dip2px(context, 8.0F));
            transformation.setExceptCorner(false, false, false, false);
            RequestBuilder glideRequest = (RequestBuilder) Glide.with(holder.jzvdStd.getContext())
                    .load(coverImg)
                    .transform(transformation);
            glideRequest.into(holder.jzvdStd.posterImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with the parent and attachToRoot false gives the row the parent's layout
        // params without adding it to the parent here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_videoview, parent, false);
        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }

    //ViewHolder 缓存子 View，避免每次都 findViewById()
    class MyViewHolder extends RecyclerView.ViewHolder {
        JzvdStd jzvdStd;

        public MyViewHolder(View itemView) {
            super(itemView);

            jzvdStd = itemView.findViewById(R.id.videoplayer);
        }
    }
}
