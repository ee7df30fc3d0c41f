/*
 * Shows the beauty groups in one horizontal row and the effects of the shown group in a second
 * row, with a 0–100 strength bar for the chosen effect. A tap on a group goes through
 * GroupTitleAdapter to selectBasic, which loads that group's effects and picks the first through
 * selectItem. Bar drags and the Clear button go through setStrength. setStrength updates the local
 * strength map, passes the value to EffectInfoDataHelper and reports it to the Listener. Strengths
 * start from LocalDataStore and can be replaced by setHighLight, and an effect with no stored
 * value shows its EffectType strength.
 */
package im.zego.sensetime.view.widget;

import android.content.Context;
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
import im.zego.sensetime.bean.BeautyItem;
import im.zego.sensetime.bean.BeautyOptionsItem;
import im.zego.sensetime.databinding.SenceBeautyItemBinding;
import im.zego.sensetime.databinding.SenceViewBasicEffectBinding;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

/**
 * The beauty tab of the beauty panel: the groups (base, reshape, fine-tune, 3D, tone), the effects
 * of the chosen group and the strength bar of the chosen effect. Strengths run from 0 to 1; the
 * bar shows them as 0 to 100.
 */
public class BasicEffectView extends LinearLayout {

    /**
     * Gets every strength change, with whether the user made it. On reset the view changes nothing
     * itself and only passes the shown group, so new strengths come back only through
     * setHighLight.
     */
    public interface Listener {
        void onProgressChangedBasicEffect(BeautyItem contentEntity, float progress, boolean fromUser);

        void onClickResetBasicEffect(BeautyOptionsItem currentTitleData);
    }

    private final SenceViewBasicEffectBinding mBind;
    /**
     * The group list in row order; titleIndex indexes into it, and each entry's type picks the
     * effect list in itemsOf.
     */
    private final List<BeautyOptionsItem> titles = LocalDataStore.getInstance().getBeautyOptionsList();
    /**
     * Strengths this view shows, keyed by effect. An effect missing here falls back to
     * EffectType.strength in strengthOf.
     */
    private final EnumMap<EffectType, Float> strengths = new EnumMap<>(EffectType.class);
    /**
     * Effects of the shown group, replaced whole by selectBasic with the list itemsOf returns.
     */
    private List<BeautyItem> items = new ArrayList<>();
    private int titleIndex = 0;
    /**
     * Chosen effect, compared by reference with the items. It is null when the shown group has no
     * effects, which leaves the bar disabled at 0.
     */
    private BeautyItem current;
    private Listener listener;

    /**
     * The row asks shown() at each bind, so the mark follows titleIndex once selectBasic notifies
     * the adapter.
     */
    private final GroupTitleAdapter titleAdapter = new GroupTitleAdapter(titles) {
        @Override
        int shown() {
            return titleIndex;
        }

        @Override
        void show(int index) {
            selectBasic(index);
        }
    };

    private final RecyclerView.Adapter<Holder> contentAdapter = new RecyclerView.Adapter<Holder>() {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(SenceBeautyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            SenceBeautyItemBinding b = SenceBeautyItemBinding.bind(holder.itemView);
            BeautyItem item = items.get(position);
            // Identity comparison: the effect is marked only if it is the very object held in
            // current.
            boolean selected = item == current;
            b.beautyItemIv.setImageResource(selected ? item.selectedIcon : item.normalIcon);
            b.beautyItemDescription.setText(item.text);
            b.beautyItemDescription.setSelected(selected);
            // The caption under each effect is its strength on the 0–100 scale, e.g. a stored 0.3
            // reads "30".
            b.beautyItemSubscription.setText(String.valueOf(toProgress(strengthOf(item.type))));
            // The position is read at click time rather than captured at bind, so a click uses
            // where the row is now.
            holder.itemView.setOnClickListener(v -> selectItem(items.get(holder.getBindingAdapterPosition())));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };

    public BasicEffectView(Context context) {
        this(context, null);
    }

    public BasicEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mBind = SenceViewBasicEffectBinding.inflate(LayoutInflater.from(context), this, true);
        // Seeded before selectBasic(0) so the first bar position and captions already use stored
        // strengths.
        strengths.putAll(LocalDataStore.getInstance().getBasicStrengthMap());
        mBind.mTitleRecycleView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        mBind.mTitleRecycleView.setAdapter(titleAdapter);
        mBind.mContentRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        mBind.mContentRecycler.setAdapter(contentAdapter);
        // Progress is strength × 100, so the bar's 0–100 covers strengths 0 to 1.
        mBind.sbStrength.setMax(100);
        mBind.sbStrength.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // selectItem and setStrength move the bar from code, which calls back here. The
                // bar equals the stored strength then, so this returns and the listener is not
                // fired twice. For example, choosing an effect at 0.3 sets 30, and round(0.3 ×
                // 100) is 30.
                if (current == null || toProgress(strengthOf(current.type)) == progress) {
                    return;
                }
                // A drag to 45 stores 0.45.
                setStrength(current, progress / 100f, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mBind.dtBasicReset.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickResetBasicEffect(titles.get(titleIndex));
            }
        });
        // Clear turns every effect of the shown group off.
        mBind.dtBasicClear.setOnClickListener(v -> {
            // Each effect goes through setStrength as a user change, so the listener gets one call
            // per effect of the group.
            for (BeautyItem item : items) {
                setStrength(item, 0f, true);
            }
        });
        selectBasic(0);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Shows the group at index of the group list and chooses its first effect.
     */
    public void selectBasic(int index) {
        // An index outside the group list is ignored and the shown group stays as it was.
        if (index < 0 || index >= titles.size()) {
            return;
        }
        titleIndex = index;
        items = itemsOf(titles.get(index).type);
        titleAdapter.notifyDataSetChanged();
        // An empty group leaves no effect chosen, and selectItem then disables the bar.
        selectItem(items.isEmpty() ? null : items.get(0));
    }

    /**
     * Shows the given strengths, and the given group and effect when they are not null.
     */
    public void setHighLight(BeautyOptionsItem title, BeautyItem content, EnumMap<EffectType, Float> strengthMap) {
        // Merged rather than replaced: effects absent from strengthMap keep their current values.
        if (strengthMap != null) {
            strengths.putAll(strengthMap);
        }
        if (title != null) {
            // The loop does not stop at a match, so if two groups share a type the later one is
            // shown.
            for (int i = 0; i < titles.size(); i++) {
                if (titles.get(i).type == title.type) {
                    selectBasic(i);
                }
            }
        }
        // With no content this reselects current, which may be the new group's first effect, so
        // the bar and captions redraw with the merged strengths.
        selectItem(content != null ? content : current);
    }

    private void selectItem(BeautyItem item) {
        current = item;
        // Moving the bar here triggers its callback, but the value matches the stored strength, so
        // nothing is reported.
        mBind.sbStrength.setProgress(item == null ? 0 : toProgress(strengthOf(item.type)));
        mBind.sbStrength.setEnabled(item != null);
        contentAdapter.notifyDataSetChanged();
    }

    /** The user's strength of an effect is kept, and shown again in the next panel. */
    private void setStrength(BeautyItem item, float strength, boolean fromUser) {
        // Stored before the bar moves: the setProgress below triggers the bar callback, which then
        // finds the same value and returns instead of calling back in here.
        strengths.put(item.type, strength);
        EffectInfoDataHelper.getInstance().setStrength(item.type, strength);
        if (item == current) {
            mBind.sbStrength.setProgress(toProgress(strength));
        }
        contentAdapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onProgressChangedBasicEffect(item, strength, fromUser);
        }
    }

    private float strengthOf(EffectType type) {
        Float strength = strengths.get(type);
        // With no stored value the effect's EffectType strength is used, which starts at its
        // default, e.g. 0.3 for TYPE_BASIC_2.
        return strength != null ? strength : type.getStrength();
    }

    private static int toProgress(float strength) {
        // Rounds to the nearest step, e.g. 0.456 becomes 46.
        return Math.round(strength * 100);
    }

    /**
     * Maps a group to its effect list in LocalDataStore. Any other type gives an empty list, so
     * that group shows no effects and a disabled bar.
     */
    private static List<BeautyItem> itemsOf(EffectType group) {
        LocalDataStore store = LocalDataStore.getInstance();
        switch (group) {
            case TYPE_BASE:
                return store.getBeautyBaseList();
            case TYPE_RESHAPE:
                return store.getProfessionalBeautyList();
            case TYPE_PLASTIC:
                return store.getMicroBeautyList();
            case TYPE_3D_PLASTIC:
                return store.get3DWZhList();
            case TYPE_TONE:
                return store.getAdjustBeautyList();
            default:
                return new ArrayList<>();
        }
    }

    private static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
