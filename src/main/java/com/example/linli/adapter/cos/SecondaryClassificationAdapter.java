/*
 * Binds ShopItem goods into either a single-column layout or a card layout, chosen by the type
 * field when a view holder is created. Each bind loads the image, shows the price and a
 * struck-through original price, and in the single-column layout adds a styled source prefix to
 * the name. Whole-item taps go through setOnItemClick with the header count removed, and the
 * addCart view is registered as a child click.
 */
package com.example.linli.adapter.cos;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.linli.R;
import com.example.linli.base.BaseApplication;
import com.example.linli.okhttp3.entity.bean.cos.ShopItem;
import com.example.linli.tools.RoundBackgroundColorSpan;

public class SecondaryClassificationAdapter extends BaseQuickAdapter<ShopItem, SecondaryClassificationAdapter.MyViewHolder> {
    /**
     * Constructor context used for Glide loads; it hides the base adapter's field of the same
     * name.
     */
    private Context mContext;
    private static final int VERTICAL = 0;//竖着排列
    private static final int HORIZONTAL = 1;//横着排列
    /**
     * Read only in onCreateViewHolder, so changing it affects only holders created afterwards;
     * existing holders keep their layout until the list recreates them.
     */
    private int type = HORIZONTAL;

    public SecondaryClassificationAdapter(Context context) {
        super(R.layout.list_item_shops_two);
        mContext = context;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = null;
        // VERTICAL inflates the two-column layout with a card background, and anything else
        // inflates the single-column layout.
        if (type == VERTICAL) {
            View itemView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.list_item_shops_two, null);
            holder = new MyViewHolder(itemView);
            holder.itemView.setBackground(BaseApplication.getContext().getDrawable(R.drawable.ic_card_background));
        } else {
            View itemView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.list_item_shops_single, null);
            holder = new MyViewHolder(itemView);
        }
        // For the loading footer, the holder inflated above is dropped and the base class builds
        // its own.
        if (viewType == LOADING_VIEW) {
            return super.onCreateViewHolder(parent, viewType);
        } else {
            // Attaching the adapter lets child-click registrations such as addCart reach this
            // adapter's child listener.
            holder.setAdapter(this);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }


    @Override
    protected void convert(final MyViewHolder helper, ShopItem item) {
        helper.addOnClickListener(R.id.addCart);
        TextView shopIntro = helper.getView(R.id.shopIntro);
        ImageView imageView = helper.getView(R.id.shopPic);
        TextView shopPrice = helper.getView(R.id.shopPrice);
        TextView originalPrice = helper.getView(R.id.originalPrice);
        TextView shopIntroType = helper.getView(R.id.shopIntroType);


        // The same site image serves as both the placeholder and the error image.
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.site);//错误默认图片
        options.placeholder(R.mipmap.site);//加载中默认图片
        Glide.with(mContext).load(item.getImagePath()).apply(options).into(imageView);

        shopPrice.setText("¥" + item.getPrice());

        String source = item.getSource();
        if (type == HORIZONTAL) {

            // Source "02" shows the bare name. "01" and "03" each get their own prefix, and any
            // other source gets an empty prefix, so the spans below then cover zero characters.
            if ("02".equals(source) && !TextUtils.isEmpty(source)) {
                shopIntro.setText(item.getItemName());
            } else {
                String prefix = "";
                if ("01".equals(source)) {
                    prefix = "京东优选";
                } else if ("03".equals(source)) {
                    prefix = "淘宝优选";
                }
                SpannableString spannableString = new SpannableString(prefix + item.getItemName());
                RoundBackgroundColorSpan backgroundColorSpan = new RoundBackgroundColorSpan(
                        BaseApplication.getContext().getResources().getColor(R.color.themeRed),
                        BaseApplication.getContext().getResources().getColor(R.color.white));
                // Both spans cover only the prefix, 0 to prefix.length(). A four-character prefix
                // gets the rounded red background and the 30 px size, and the goods name keeps the
                // view's own style.
                spannableString.setSpan(backgroundColorSpan, 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableString.setSpan(new AbsoluteSizeSpan(30), 0,
                        prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                shopIntro.setText(spannableString);
            }

            // The type label is hidden only in the single-column layout; the card layout leaves it
            // as inflated.
            shopIntroType.setVisibility(View.GONE);
        } else {
            shopIntro.setText(item.getItemName());
            //竖着的 暂时没有逻辑
        }

        // The view is looked up by id, so this guards a layout that has no original-price view.
        if (originalPrice != null) {
            // Only the exact strings "0" and "0.00" hide the original price; any other text is
            // shown with strike-through.
            if (item.getOriPrice().equals("0") || item.getOriPrice().equals("0.00")) {
                originalPrice.setVisibility(View.GONE);
            } else {
                originalPrice.setVisibility(View.VISIBLE);
                originalPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                originalPrice.setText("¥" + item.getOriPrice());
            }
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout position includes header rows, so subtracting the header count turns
                // it into an index into the data list.
                setOnItemClick(v, helper.getLayoutPosition() - getHeaderLayoutCount());
            }
        });
    }

    /**
     * Overrides setAdapter only to make it callable from the enclosing adapter, because the
     * inherited method is protected in another package.
     */
    public class MyViewHolder extends BaseViewHolder {

        public MyViewHolder(View view) {
            super(view);
        }

        @Override
        protected BaseViewHolder setAdapter(BaseQuickAdapter adapter) {
            return super.setAdapter(adapter);
        }
    }
}
