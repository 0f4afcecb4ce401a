// Stand-in for the expandable RecyclerView adapter library (not served): groups and the children of expanded groups as flat rows.
package com.hgdendi.expandablerecycleradapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Each group is one row, followed by one row per child while it is expanded. A tap on a group row
 * expands or collapses it unless the listener intercepts; the listener also hears group taps,
 * group long taps and child taps.
 */
public abstract class BaseExpandableRecyclerViewAdapter<GroupBean extends BaseExpandableRecyclerViewAdapter.BaseGroupBean<ChildBean>, ChildBean,
        GroupViewHolder extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder, ChildViewHolder extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GROUP = 0;
    private static final int TYPE_CHILD = 1;

    // Expanded groups by identity: group beans may be data classes whose fields change.
    private final Set<GroupBean> expandedGroups = Collections.newSetFromMap(new IdentityHashMap<>());
    private ExpandableRecyclerViewOnClickListener<GroupBean, ChildBean> listener;

    public abstract int getGroupCount();

    public abstract GroupBean getGroupItem(int groupIndex);

    public abstract GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int groupViewType);

    public abstract ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int childViewType);

    public abstract void onBindGroupViewHolder(GroupViewHolder holder, GroupBean groupBean, boolean isExpand);

    public abstract void onBindChildViewHolder(ChildViewHolder holder, GroupBean groupBean, ChildBean childBean);

    public void setListener(ExpandableRecyclerViewOnClickListener<GroupBean, ChildBean> listener) {
        this.listener = listener;
    }

    private boolean isExpanded(GroupBean group) {
        return group != null && expandedGroups.contains(group);
    }

    private int shownChildCount(GroupBean group) {
        return isExpanded(group) ? group.getChildCount() : 0;
    }

    /** Row position to {group index, child index}; the child index is -1 for the group row. */
    private int[] locate(int position) {
        int row = position;
        for (int group = 0, count = getGroupCount(); group < count; group++) {
            if (row == 0) {
                return new int[]{group, -1};
            }
            row--;
            int children = shownChildCount(getGroupItem(group));
            if (row < children) {
                return new int[]{group, row};
            }
            row -= children;
        }
        throw new IndexOutOfBoundsException("row " + position + " of " + getItemCount());
    }

    @Override
    public int getItemCount() {
        int rows = 0;
        for (int group = 0, count = getGroupCount(); group < count; group++) {
            rows += 1 + shownChildCount(getGroupItem(group));
        }
        return rows;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP) {
            final GroupViewHolder holder = onCreateGroupViewHolder(parent, 0);
            holder.itemView.setOnClickListener(v -> onGroupRowClicked(holder));
            holder.itemView.setOnLongClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                return position != RecyclerView.NO_POSITION && listener != null
                        && listener.onGroupLongClicked(getGroupItem(locate(position)[0]));
            });
            return holder;
        }
        final ChildViewHolder holder = onCreateChildViewHolder(parent, 0);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION || listener == null) {
                return;
            }
            int[] at = locate(position);
            GroupBean group = getGroupItem(at[0]);
            listener.onChildClicked(group, group.getChildAt(at[1]));
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        GroupBean group = getGroupItem(at[0]);
        if (at[1] < 0) {
            onBindGroupViewHolder((GroupViewHolder) holder, group, isExpanded(group));
        } else {
            onBindChildViewHolder((ChildViewHolder) holder, group, group.getChildAt(at[1]));
        }
    }

    /** Expands or collapses the tapped group (unless intercepted), then reports the tap. */
    private void onGroupRowClicked(GroupViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        GroupBean group = getGroupItem(locate(position)[0]);
        boolean expanded = isExpanded(group);
        if (group != null && group.isExpandable()
                && (listener == null || !listener.onInterceptGroupExpandEvent(group, expanded))) {
            if (expanded) {
                int children = group.getChildCount();
                expandedGroups.remove(group);
                notifyItemRangeRemoved(position + 1, children);
            } else {
                expandedGroups.add(group);
                notifyItemRangeInserted(position + 1, group.getChildCount());
            }
            holder.onExpandStatusChanged(this, !expanded);
        }
        if (listener != null) {
            listener.onGroupClicked(group);
        }
    }

    public interface BaseGroupBean<ChildBean> {
        int getChildCount();

        boolean isExpandable();

        ChildBean getChildAt(int childIndex);
    }

    public abstract static class BaseGroupViewHolder extends RecyclerView.ViewHolder {
        public BaseGroupViewHolder(View itemView) {
            super(itemView);
        }

        /** Told when its group expands (isExpanding true) or collapses. */
        protected abstract void onExpandStatusChanged(RecyclerView.Adapter relatedAdapter, boolean isExpanding);
    }

    public interface ExpandableRecyclerViewOnClickListener<GroupBean, ChildBean> {
        /** Returns true when it consumed the long tap. */
        boolean onGroupLongClicked(GroupBean groupItem);

        /** isExpand is the group's state before the tap; true keeps that state. */
        boolean onInterceptGroupExpandEvent(GroupBean groupItem, boolean isExpand);

        void onGroupClicked(GroupBean groupItem);

        void onChildClicked(GroupBean groupItem, ChildBean childItem);
    }
}
