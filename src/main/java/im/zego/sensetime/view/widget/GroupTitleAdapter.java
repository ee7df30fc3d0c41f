/*
 * Binds each group's name and marks the one whose position equals shown(); a tap calls show with
 * the row's position at click time. The owning view keeps the shown index, and both methods are
 * abstract, so the adapter reads the index at each bind. After the index changes, the owner has to
 * call notifyDataSetChanged to move the mark.
 */
package im.zego.sensetime.view.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.zego.sensetime.bean.BeautyOptionsItem;
import im.zego.sensetime.databinding.SenceBeautyOptionsItemBinding;

import java.util.List;

/**
 * The group row of a beauty panel tab (BasicEffectView, FilterView): each group's name with the
 * shown group marked; a tap shows that group.
 */
abstract class GroupTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the list it is given, so the row size and names track the owner's list.
     */
    private final List<BeautyOptionsItem> titles;

    GroupTitleAdapter(List<BeautyOptionsItem> titles) {
        this.titles = titles;
    }

    /**
     * Read at every bind rather than stored.
     */
    abstract int shown();

    abstract void show(int index);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(SenceBeautyOptionsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SenceBeautyOptionsItemBinding b = SenceBeautyOptionsItemBinding.bind(holder.itemView);
        b.ivBeautyOptions.setText(titles.get(position).name);
        // The name and the flag below it are both keyed to the same shown position.
        b.ivBeautyOptions.setSelected(position == shown());
        b.ivSelectFlag.setVisibility(position == shown() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> show(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }
}
