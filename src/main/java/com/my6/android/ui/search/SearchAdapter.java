/*
 * Lists place suggestions for one results tab. The part of each description that matches the typed
 * query is drawn in a typeface loaded from the font asset named in resources. Property rows are
 * marked with a room icon and a brand name. updateResults stores the new list and the lowercased
 * query, and onBindViewHolder then finds that query in each lowercased description to place the
 * span. Row taps go to the listener held by BaseListAdapter.
 */
package com.my6.android.ui.search;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.my6.android.R;
import com.my6.android.data.custom.MotelBrand;
import com.my6.android.data.search.Search;
import com.my6.android.ui.base.BaseListAdapter;
import com.my6.android.ui.util.ViewHolderBinder;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.List;

public class SearchAdapter extends BaseListAdapter<Search, SearchAdapter.AutocompleteViewHolder> {

    /**
     * One span object is shared by every row; each new SpannableString gets it set on its own
     * range.
     */
    private final CalligraphyTypefaceSpan typefaceSpan;
    /**
     * Kept lowercased, so the match against the lowercased description ignores case.
     */
    private String query;

    /**
     * SearchActivity implements this, so row taps in both tabs reach the activity's bind method.
     */
    public interface SuggestionClickListener extends ViewHolderBinder<Search, SearchAdapter.AutocompleteViewHolder> {}

    public static class AutocompleteViewHolder extends RecyclerView.ViewHolder {

        TextView descriptionText;
        ImageView iconImage;
        TextView brandText;

        public AutocompleteViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public SearchAdapter(Context context) {
        super();
        typefaceSpan = new CalligraphyTypefaceSpan(TypefaceUtils.load(context.getAssets(),
                                                                      context.getString(R.string.__font_helvetica_neue_lt_std_bd)));
    }

    @Override
    public void onBindViewHolder(AutocompleteViewHolder holder, int position) {
        final Search item = getItem(position);
        final boolean isProperty = item.isProperty();

        String description = item.getPrediction().description();
        // For example, the description "San Diego, CA" and the query "die" give index 4 and end 7,
        // so the span covers "Die". A query that is not found gives index -1, and no span is set.
        int index = description.toLowerCase().indexOf(query);
        int end = index + query.length();

        SpannableString string = new SpannableString(description);

        // Checking end against the length keeps the span inside the displayed string, since the
        // index comes from the lowercased copy.
        if (index >= 0 && end <= string.length()) {
            string.setSpan(typefaceSpan, index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        holder.descriptionText.setText(string);
        // Icon and brand visibility are reset on every bind, so a recycled holder never carries
        // property state into a location row.
        holder.iconImage.setImageResource(isProperty ? R.drawable.ic_room_light_blue : R.drawable.ic_location_light_blue);
        if (isProperty) {
            holder.brandText.setVisibility(View.VISIBLE);
            holder.brandText.setText(MotelBrand.displayNameForId(item.getBrandId()));
        } else {
            holder.brandText.setVisibility(View.GONE);
        }

        // The listener is read when the row is tapped; with no listener set, the tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.bind(item, holder);
            }
        });
    }

    @Override
    public AutocompleteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AutocompleteViewHolder(LayoutInflater.from(parent.getContext())
                                                        .inflate(R.layout.view_search_item_suggestion, parent, false));
    }

    public void updateResults(List<Search> newResults, String query) {
        // The query must be non-null, because toLowerCase is called on it. It is lowercased once
        // here rather than on every bind.
        super.setItems(newResults);
        this.query = query.toLowerCase();
    }
}
