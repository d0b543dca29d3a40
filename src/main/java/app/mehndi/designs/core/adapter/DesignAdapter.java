/*
 * Binds each name in the given list to a grid cell, decoding its image from assets on every bind,
 * and wires the cell's button to the shared static MainActivity.selectedDesigns list. The mode is
 * read once, when the adapter is built, so callers must set showFavorites before constructing it.
 * In remove mode FavActivity passes selectedDesigns itself, so a removal followed by a full
 * refresh redraws the shortened list.
 */
package app.mehndi.designs.core.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.studio.aone.mehndidesigns2019.MainActivity;
import com.studio.aone.mehndidesigns2019.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * One cell a design: the image assets/img/NAME and a favourite control. Made while
 * MainActivity.showFavorites is true (FavActivity being entered), the control removes the design
 * from the favourites; otherwise it adds it.
 */
public class DesignAdapter extends RecyclerView.Adapter<DesignAdapter.Holder> {
    private final Context context;
    private final ArrayList<String> designs;
    /**
     * Captured at construction; changing showFavorites later does not switch an adapter that
     * already exists.
     */
    private final boolean favorites = MainActivity.showFavorites;

    public DesignAdapter(Context context, ArrayList<String> designs) {
        this.context = context;
        this.designs = designs;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.design_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final String name = designs.get(position);
        // A missing or unreadable asset is only printed; the cell then keeps whatever image its
        // recycled holder showed before.
        try (InputStream in = context.getAssets().open("img/" + name)) {
            holder.image.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
        holder.favorite.setText(favorites ? "Remove" : "Favourite");
        holder.favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal edits the list this adapter shows when it was given selectedDesigns,
                // hence the full refresh.
                if (favorites) {
                    MainActivity.selectedDesigns.remove(name);
                    notifyDataSetChanged();
                } else if (!MainActivity.selectedDesigns.contains(name)) {
                    MainActivity.selectedDesigns.add(name);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return designs.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final Button favorite;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.design_image);
            favorite = view.findViewById(R.id.design_favorite);
        }
    }
}
