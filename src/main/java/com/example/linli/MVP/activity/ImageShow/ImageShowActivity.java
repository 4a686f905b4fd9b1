package com.example.linli.MVP.activity.ImageShow;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.linli.R;
import com.example.linli.adapter.cos.ShopImagesCenterAdapter;
import com.example.linli.adapter.cos.ShopImagesTbAdapter;
import com.example.linli.base.BaseActivity;
import com.example.linli.okhttp3.entity.bean.cos.ShopDetailsBean;

import java.util.List;

/**
 * Full-screen image viewer. It shows either one image from a URL or a swipeable pager of images,
 * and a tap closes it.
 */
public class ImageShowActivity extends BaseActivity<ImageShowContract.View, ImageShowPresenter> implements ImageShowContract.View {

    public static final String IMAGE_URL = "imageUrl";
    public static final String DUODU_IMAGE_URL = "duoduImageUrl";
    public static final String IMAGE_LIST = "image_list";
    @BindView(R.id.iv_image_show)
    ImageView ivImageShow;
    @BindView(R.id.iv_image_list)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_image_show);
    }

    @Override
    protected ImageShowPresenter createPresenter() {
        return new ImageShowPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        hideTopBar(true);
        // The single image loads first. If a list extra is also present, the branch below hides
        // that view and shows the pager instead.
        if (getIntent().hasExtra(IMAGE_URL)) {
            String imageUrl = getIntent().getStringExtra(IMAGE_URL);
            Glide.with(this).load(imageUrl).into(ivImageShow);
        }
        // This key only chooses the bean-list branch. The list itself is read from the "images"
        // extra.
        if (getIntent().hasExtra(IMAGE_LIST)) {
            viewPager.setVisibility(View.VISIBLE);
            ivImageShow.setVisibility(View.GONE);
            List<ShopDetailsBean.DataBean.PathsBean> images = (List<ShopDetailsBean.DataBean.PathsBean>) getIntent().getSerializableExtra("images");
            // Falls back to the first page when no position is passed.
            int position = getIntent().getIntExtra("position", 0);
            ShopImagesCenterAdapter adapter = new ShopImagesCenterAdapter(this, null);
            viewPager.setAdapter(adapter);
            adapter.updateData(images);
            // This runs after updateData so the requested page lies within the adapter's count.
            viewPager.setCurrentItem(position);
            adapter.setOnImageClickListener(new ShopImagesCenterAdapter.OnImageClickListener() {
                @Override
                public void onImageClick(List<ShopDetailsBean.DataBean.PathsBean> pathsBeanList, int position) {
                    // Tapping any page closes the viewer.
                    finish();
                }
            });
        } else if (getIntent().hasExtra("imageslist_tb")) {
            viewPager.setVisibility(View.VISIBLE);
            ivImageShow.setVisibility(View.GONE);
            List<String> images = (List<String>) getIntent().getSerializableExtra("images");
            int position = getIntent().getIntExtra("position", 0);
            ShopImagesTbAdapter adapter = new ShopImagesTbAdapter(this, null);
            viewPager.setAdapter(adapter);
            adapter.updateData(images);
            viewPager.setCurrentItem(position);
            adapter.setOnImageClickListener(new ShopImagesTbAdapter.OnImageClickListener() {
                @Override
                public void onImageClick(List<String> stringList, int position) {
                    finish();
                }
            });
        }
    }

    @Override
    protected void initEvents() {

    }

    @OnClick(R.id.iv_image_show)
    public void onViewClicked() {
        finish();
    }
}
