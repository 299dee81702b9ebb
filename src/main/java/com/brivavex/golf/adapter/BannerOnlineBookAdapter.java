/*
 * Feeds a youth banner carousel with online-booking activity entries, each page showing the title
 * and subtitle of its bean. The banner library calls onCreateHolder to inflate
 * item_banner_online_book, then calls onBindView with the data for each page.
 */
package com.brivavex.golf.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.OnlineBookActivityListBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerOnlineBookAdapter extends BannerAdapter<OnlineBookActivityListBean, BannerOnlineBookAdapter.BannerViewHolder> {

    public BannerOnlineBookAdapter(List<OnlineBookActivityListBean> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, OnlineBookActivityListBean data, int position, int size) {

        holder.title.setText(data.getTitle());
        holder.subtitle.setText(data.getSubtitle());

    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflates with the application context from Utils.getApp() instead of the parent's
        // context, so the page views are created under the application context.
        View view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.item_banner_online_book, parent, false);
        return new BannerOnlineBookAdapter.BannerViewHolder(view);
    }

     /**
      * Looks up the page's title, subtitle and ll views once for each inflated page.
      */
     class BannerViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView subtitle;
        LinearLayout ll;
         public BannerViewHolder(@NonNull View itemView) {
             super(itemView);
             title = itemView.findViewById(R.id.title);
             subtitle = itemView.findViewById(R.id.subtitle);
             ll = itemView.findViewById(R.id.ll);
         }
     }
}
