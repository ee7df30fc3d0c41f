/*
 * Shows the filter groups in one horizontal row and the filters of the shown group in a second
 * row, with a strength bar for that group. The chosen filter and the strength are kept per group,
 * keyed by the group's EffectType. Both start from LocalDataStore and can be replaced by
 * setHighLight. Taps, drags and Clear update those maps, pass the value to EffectInfoDataHelper
 * and call refresh, which sets the bar and marks the chosen filter. A tap calls Listener methods
 * in both forms; a drag calls them only when the user moved the bar, and Clear calls
 * onClickClearFilter and onResetFilterListener.
 */
package im.zego.sensetime.view.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import im.zego.sensetime.EffectInfoDataHelper;
import im.zego.sensetime.LocalDataStore;
import im.zego.sensetime.bean.BeautyOptionsItem;
import im.zego.sensetime.bean.FilterItem;
import im.zego.sensetime.bean.LinkageEntity;
import im.zego.sensetime.databinding.SenceFilterItemBinding;
import im.zego.sensetime.databinding.SenceViewMakeupBinding;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

/**
 * The filter tab of the beauty panel: the filter groups, the filters of the chosen group and the
 * strength bar of the chosen filter. One filter per group can be chosen; strengths run from 0 to
 * 1, shown as 0 to 100. The user's choice and strengths are kept, and shown again in the next panel.
 */
public class FilterView extends LinearLayout {

    /**
     * Each event comes in two forms, the full one and a short one (the chosen filter's model, the
     * strength alone); a listener overrides the form it uses.
     */
    public interface Listener {
        /**
         * Defaults do nothing, so a listener may override any subset of these.
         */
        default void onItemClickFilter(int position, BeautyOptionsItem titleEntity, LinkageEntity contentEntity,
                boolean selected, float strength, RecyclerView.Adapter<?> adapter) {
        }

        default void onClickClearFilter() {
        }

        default void onProgressChangedFilter(BeautyOptionsItem titleEntity, SeekBar seekBar, float progress,
                boolean fromUser) {
        }

        default void onItemClickListener(String currentType) {
        }

        default void onResetFilterListener() {
        }

        default void onProgressChangedFilterListener(float progress) {
        }
    }

    private final SenceViewMakeupBinding mBind;
    /**
     * Filter groups in row order. Each group's type is the key into selectedIndex, strengths and
     * the filter content map.
     */
    private final List<BeautyOptionsItem> titles = LocalDataStore.getInstance().getFilterOptionsList();
    /**
     * Position of the chosen filter in each group. A missing entry or -1 means no filter is chosen
     * there.
     */
    private final EnumMap<EffectType, Integer> selectedIndex = new EnumMap<>(EffectType.class);
    /**
     * One strength per group, not per filter, so switching filters inside a group keeps the bar
     * where it was.
     */
    private final EnumMap<EffectType, Float> strengths = new EnumMap<>(EffectType.class);
    private List<FilterItem> items = new ArrayList<>();
    private int titleIndex = 0;
    private Listener listener;

    private final GroupTitleAdapter titleAdapter = new GroupTitleAdapter(titles) {
        @Override
        int shown() {
            return titleIndex;
        }

        @Override
        void show(int index) {
            selectTitle(index);
        }
    };

    private final RecyclerView.Adapter<Holder> contentAdapter = new RecyclerView.Adapter<Holder>() {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(SenceFilterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            SenceFilterItemBinding b = SenceFilterItemBinding.bind(holder.itemView);
            FilterItem item = items.get(position);
            // The icon is decoded on first bind and cached on the item. If opening fails, it stays
            // null, shows no picture, and is tried again on the next bind.
            if (item.icon == null && item.iconPath != null) {
                // iconPath names a picture in the assets, beside the filter's model.
                try (InputStream in = getContext().getAssets().open(item.iconPath)) {
                    item.icon = BitmapFactory.decodeStream(in);
                } catch (IOException ignored) {
                }
            }
            b.ivFilterImage.setImageBitmap(item.icon);
            b.filterText.setText(item.name);
            // Only the row at the shown group's chosen position shows its background mark.
            b.ivBg.setVisibility(position == selectedOf(currentType()) ? VISIBLE : INVISIBLE);
            // The position is read at click time; selectItem ignores any position outside the
            // list.
            holder.itemView.setOnClickListener(v -> selectItem(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };

    public FilterView(Context context) {
        this(context, null);
    }

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mBind = SenceViewMakeupBinding.inflate(LayoutInflater.from(context), this, true);
        // Both maps are seeded before selectTitle(0), so the first group opens with its stored
        // choice and strength.
        selectedIndex.putAll(LocalDataStore.getInstance().getFilterContentSelectedIndexMap());
        strengths.putAll(LocalDataStore.getInstance().getFilterStrengthMap());
        mBind.mTitleRecycleView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        mBind.mTitleRecycleView.setAdapter(titleAdapter);
        mBind.mContentRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        mBind.mContentRecycler.setAdapter(contentAdapter);
        mBind.sbStrength.setMax(100);
        mBind.sbStrength.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Bar moves made by refresh are not from the user and return here, so restoring a
                // group's strength sends no event.
                if (!fromUser) {
                    return;
                }
                // Stored under the shown group, e.g. a drag to 73 stores 0.73.
                strengths.put(currentType(), progress / 100f);
                EffectInfoDataHelper.getInstance().setStrength(currentType(), progress / 100f);
                if (listener != null) {
                    listener.onProgressChangedFilter(titles.get(titleIndex), seekBar, progress / 100f, true);
                    listener.onProgressChangedFilterListener(progress / 100f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mBind.dtClear.setOnClickListener(v -> {
            // Clearing keeps the group's strength in the map, so choosing a filter again brings
            // the bar back to it.
            selectedIndex.put(currentType(), -1);
            EffectInfoDataHelper.getInstance().setContentSelectedIndex(currentType(), -1);
            refresh();
            if (listener != null) {
                listener.onClickClearFilter();
                listener.onResetFilterListener();
            }
        });
        selectTitle(0);
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Shows the given chosen filters and strengths of each group, and the given group when it is
     * not null.
     */
    public void setHighLight(BeautyOptionsItem title, EnumMap<EffectType, Integer> selectedIndexMap,
            EnumMap<EffectType, Float> strengthMap) {
        // Merged rather than replaced: groups absent from either map keep their current values.
        if (selectedIndexMap != null) {
            selectedIndex.putAll(selectedIndexMap);
        }
        if (strengthMap != null) {
            strengths.putAll(strengthMap);
        }
        // With no title, or no group of that type, titleIndex stays as it was, and the group is
        // still shown again below with the merged values.
        for (int i = 0; title != null && i < titles.size(); i++) {
            if (titles.get(i).type == title.type) {
                titleIndex = i;
            }
        }
        selectTitle(titleIndex);
    }

    @SuppressWarnings("unchecked")
    private void selectTitle(int index) {
        if (index < 0 || index >= titles.size()) {
            return;
        }
        titleIndex = index;
        // The content map is keyed by group type; a group without an entry shows an empty row.
        List<?> list = LocalDataStore.getInstance().getFilterContentList().get(currentType());
        // The map's values are untyped lists, and this view reads them as filter items.
        items = list != null ? (List<FilterItem>) list : new ArrayList<>();
        titleAdapter.notifyDataSetChanged();
        refresh();
    }

    private void selectItem(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        // Recorded before refresh so the bar and the marked row reflect the new choice.
        selectedIndex.put(currentType(), position);
        EffectInfoDataHelper.getInstance().setContentSelectedIndex(currentType(), position);
        refresh();
        if (listener != null) {
            // The full form always reports selected as true; a re-tap on the chosen filter reports
            // it again rather than clearing it.
            listener.onItemClickFilter(position, titles.get(titleIndex), items.get(position), true,
                    strengthOf(currentType()), contentAdapter);
            // The short form gets the filter, then the strength it starts with.
            listener.onItemClickListener(items.get(position).model);
            listener.onProgressChangedFilterListener(strengthOf(currentType()));
        }
    }

    private void refresh() {
        // A position of 0 or more means a filter is chosen; otherwise the bar is disabled and set
        // to 0.
        boolean chosen = selectedOf(currentType()) >= 0;
        mBind.sbStrength.setEnabled(chosen);
        // For example, a stored 0.73 shows as 73.
        mBind.sbStrength.setProgress(chosen ? Math.round(strengthOf(currentType()) * 100) : 0);
        contentAdapter.notifyDataSetChanged();
    }

    private EffectType currentType() {
        // Every strength and selection lookup goes through this type, so all of them follow
        // titleIndex.
        return titles.get(titleIndex).type;
    }

    private int selectedOf(EffectType type) {
        Integer index = selectedIndex.get(type);
        // A group with no entry counts as having no filter chosen.
        return index != null ? index : -1;
    }

    private float strengthOf(EffectType type) {
        Float strength = strengths.get(type);
        // -2 means no stored strength: a filter starts at full strength.
        return strength == null || strength < 0 ? 1f : strength;
    }

    private static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
