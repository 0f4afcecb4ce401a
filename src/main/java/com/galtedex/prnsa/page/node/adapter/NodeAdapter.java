/*
 * Binds a two-level expandable list in which each group is a NiaDataBean shown as a country row
 * and each child is one of its QData entries shown as a city row. Each row shows a latency in ms,
 * coloured green, gnt_huanse or red by thresholds, or shows an animation view in its place when
 * the value is -1. The group arrow is set to xia or you when the row is bound and is switched by
 * the holder when the group expands or collapses. items is a raw List that is cast to NiaDataBean
 * on each read; setData swaps it and redraws the whole list.
 */
package com.galtedex.prnsa.page.node.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hgdendi.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter;
import com.galtedex.prnsa.R;
import com.galtedex.prnsa.data.model.NiaDataBean;
import com.galtedex.prnsa.databinding.LayoutCityBinding;
import com.galtedex.prnsa.databinding.LayoutCountryBinding;

import java.util.List;

public class NodeAdapter extends BaseExpandableRecyclerViewAdapter<NiaDataBean, NiaDataBean.QData, NodeAdapter.CountryViewHolder, NodeAdapter.CityViewHolder> {
    /**
     * Raw list whose elements must be NiaDataBean; other element types make getGroupItem return
     * null.
     */
    public List items;
    public Context context;

    public NodeAdapter(List items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setData(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    // Number of groups
    @Override
    public int getGroupCount() {
        // A null list counts as zero groups.
        return items != null ? items.size() : 0;
    }

    // Group at the given position, or null if it cannot be read
    @Override
    public NiaDataBean getGroupItem(int i) {
        // An index out of range, a null list or a failed cast is caught and returns null;
        // onBindGroupViewHolder binds nothing for a null group.
        try {
            return (NiaDataBean) items.get(i);
        } catch (Exception e) {
            e.getMessage();
        }
        return null;
    }

    // Creates the child (city) view holder
    @Override
    public CityViewHolder onCreateChildViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the view itself.
        return new CityViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_city, viewGroup, false));
    }

    // Creates the group (country) view holder
    @Override
    public CountryViewHolder onCreateGroupViewHolder(ViewGroup viewGroup, int i) {
        return new CountryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_country, viewGroup, false));
    }

    // Binds a group (country) row
    @Override
    public void onBindGroupViewHolder(CountryViewHolder holder, NiaDataBean countryModel, boolean isExpand) {
        // A group is bound only if it has at least one QData child; otherwise its views are left
        // untouched.
        if (countryModel != null && countryModel.getQList() != null && countryModel.getQList().size() > 0) {
            // The group row shows the latency of its first child only; -1 means no measurement, so
            // the animation view is shown instead.
            if (countryModel.getQList().get(0).getMs() != -1) {
                holder.binding.lav.setVisibility(View.GONE);
                holder.binding.ping.setVisibility(View.VISIBLE);
                // < 300 绿色
                if (countryModel.getQList().get(0).getMs() < 300) {
                    holder.binding.ping.setTextColor(ContextCompat.getColor(context, R.color.gnt_green));
                } else if (countryModel.getQList().get(0).getMs() >= 300 && countryModel.getQList().get(0).getMs() < 500) {
                    holder.binding.ping.setTextColor(ContextCompat.getColor(context, R.color.gnt_huanse));
                } else if (countryModel.getQList().get(0).getMs() >= 500) {
                    holder.binding.ping.setTextColor(ContextCompat.getColor(context, R.color.gnt_red));
                }
                // A value of 120 is shown as "120ms".
                holder.binding.ping.setText(countryModel.getQList().get(0).getMs() + "ms");
            } else {
                holder.binding.lav.setVisibility(View.VISIBLE);
                holder.binding.ping.setVisibility(View.GONE);
            }
            // getQ must not be null, since it is upper-cased directly.
            holder.binding.name.setText(countryModel.getQ().toUpperCase());
            holder.binding.icon.setImageResource(countryModel.getIcon());
            // A group that is not expandable or is expanded gets xia, the same drawable the holder
            // shows when expanded.
            if (!countryModel.isExpandable() || isExpand) {
                holder.binding.iconTwo.setImageResource(R.drawable.xia);
            } else {
                holder.binding.iconTwo.setImageResource(R.drawable.you);
            }
        }
    }

    // Binds a child (city) row
    @Override
    public void onBindChildViewHolder(CityViewHolder holder, NiaDataBean countryModel, NiaDataBean.QData cityModel) {
        // Uses the same -1 rule and thresholds as the group row, e.g. 650 shows "650ms" in red.
        if (cityModel.getMs() != -1) {
            holder.binding.lavAnimation.setVisibility(View.GONE);
            holder.binding.cityPing.setVisibility(View.VISIBLE);
            // < 300 绿色
            if (cityModel.getMs() < 300) {
                holder.binding.cityPing.setTextColor(ContextCompat.getColor(context, R.color.gnt_green));
            } else if (cityModel.getMs() >= 300 && cityModel.getMs() < 500) {
                holder.binding.cityPing.setTextColor(ContextCompat.getColor(context, R.color.gnt_huanse));
            } else if (cityModel.getMs() >= 500) {
                holder.binding.cityPing.setTextColor(ContextCompat.getColor(context, R.color.gnt_red));
            }
            holder.binding.cityPing.setText(cityModel.getMs() + "ms");
        } else {
            holder.binding.cityPing.setVisibility(View.GONE);
            holder.binding.lavAnimation.setVisibility(View.VISIBLE);
        }
        // Unlike group binding, cityModel is not null-checked, so it must not be null.
        holder.binding.cityType.setText(cityModel.getT());
        holder.binding.cityName.setText(cityModel.getH());
    }

    public static class CityViewHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is created once per holder, so binding a recycled row does no view lookups.
         */
        public LayoutCityBinding binding;

        public CityViewHolder(View itemView) {
            super(itemView);
            binding = LayoutCityBinding.bind(itemView);
        }
    }

    public static class CountryViewHolder extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder {

        public LayoutCountryBinding binding;

        public CountryViewHolder(View itemView) {
            super(itemView);
            binding = LayoutCountryBinding.bind(itemView);
        }

        // Updates the arrow when the group is expanded or collapsed
        @Override
        public void onExpandStatusChanged(RecyclerView.Adapter adapter, boolean isExpanded) {
            // Uses the same drawables as onBindGroupViewHolder, so the arrow looks the same
            // whether a bind or a toggle last set it.
            binding.iconTwo.setImageResource(isExpanded ? R.drawable.xia : R.drawable.you);
        }
    }
}
