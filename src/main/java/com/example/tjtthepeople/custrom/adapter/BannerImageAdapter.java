/*
 * Supplies the banner library with one image per BannerBean.RowsBean. onCreateHolder builds a
 * plain ImageView that fills its parent and center-crops its picture, and ImageHolder keeps that
 * view. onBindView loads the row's small image URL into it through ImageLoaderHelper. setDatas
 * stores an empty list in place of null.
 */
package com.example.tjtthepeople.custrom.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tjtthepeople.bean.BannerBean;
import com.ralrobex.tjt.image.ImageLoaderHelper;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义的图片适配器
 */
public class BannerImageAdapter extends BannerAdapter<BannerBean.RowsBean, BannerImageAdapter.ImageHolder> {

    public BannerImageAdapter(List<BannerBean.RowsBean> datas, Context context) {
        super(datas);
    }

    @Override
    public void setDatas(List<BannerBean.RowsBean> datas) {
        // Null becomes an empty ArrayList, so item counts read zero instead of failing on a null
        // list.
        if (datas == null) {
            this.mDatas = new ArrayList<>();
        } else {
            this.mDatas = datas;
        }
    }

    @Override
    public void onBindView(ImageHolder holder, BannerBean.RowsBean data, int position, int size) {
        ImageLoaderHelper.load(holder.imageView, data.getSmall_img_url());
    }

    //创建viewholder
    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the whole slot and trims the edges when the image's aspect ratio
        // differs from the banner's.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(@NonNull View view) {
            super(view);
            // The root view built in onCreateHolder is the ImageView itself, so this cast holds
            // for those holders.
            imageView = (ImageView) view;
        }
    }
}
