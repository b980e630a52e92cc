/*
 * Binds BookTypeBean entries to data-bound type tabs showing the type name. The selected entry is
 * marked by swapping text and indicator colors.
 */
package app.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.xmxx.jjxsw.R;

import flc.ast.bean.BookTypeBean;

import databinding.AbstractTypeItemBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * 书籍分类类型
 */
public class TypeAdapter extends BaseDBRVAdapter<BookTypeBean, AbstractTypeItemBinding> {
    public TypeAdapter() {
        super(R.layout.item_type_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<AbstractTypeItemBinding> holder, BookTypeBean bean) {
        super.convert(holder, bean);
        AbstractTypeItemBinding dataBinding = holder.getDataBinding();
        dataBinding.typeName.setText(bean.getTypeName());
        // Both branches set both colors, so a recycled row never keeps the previous item's look. A
        // selected tab shows white text over a green indicator. An unselected tab shows grey text
        // over a white indicator.
        if (bean.isSelector()) {
            dataBinding.typeName.setTextColor(Color.parseColor("#FFFFFF"));
            dataBinding.indicator.setBackgroundColor(Color.parseColor("#55B68A"));
        } else {
            dataBinding.typeName.setTextColor(Color.parseColor("#999999"));
            dataBinding.indicator.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }
}
