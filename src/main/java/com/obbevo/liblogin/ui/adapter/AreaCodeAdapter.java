/*
 * Renders the area-code picker list, where each row shows a country's flag, its name followed by
 * the upper-cased short code in brackets, and its dialling prefix with a leading plus. Only view
 * type 2 has a layout, and convert binds rows of that type alone, so entities reporting any other
 * type get no binding here.
 */
package com.obbevo.liblogin.ui.adapter;

import android.widget.ImageView;

import com.obbevo.liblogin.R;
import com.obbevo.liblogin.ui.enity.AreaCodeBaseEntity;
import com.obbevo.liblogin.ui.enity.AreaCodeContentEntity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.image.ImageLoader;
import app.country.AreaCode;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class AreaCodeAdapter extends BaseMultiItemQuickAdapter<AreaCodeBaseEntity, BaseViewHolder> {
    public AreaCodeAdapter() {
        super(new ArrayList());
        // Entities must report type 2 to be drawn as a country row.
        this.addItemType(2, R.layout.item_area_code_content);
    }

    private final void bindContentItem(BaseViewHolder holder, AreaCodeContentEntity areaCodeContentEntity) {
        AreaCode realEntity = areaCodeContentEntity.getCountry();
        ImageLoader.loadResource((ImageView) holder.getView(R.id.image_flag), realEntity.getFlag());
        // For example, a name of Japan with code jp reads "Japan (JP)".
        holder.setText(R.id.textView_countryName, realEntity.getName() + " (" + realEntity.getNameCode().toUpperCase() + ')');
        holder.setText(R.id.textView_code, "+" + realEntity.getCode());
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull AreaCodeBaseEntity item) {
        if (helper.getItemViewType() == 2) {
            this.bindContentItem(helper, (AreaCodeContentEntity)item);
        }

    }
}
